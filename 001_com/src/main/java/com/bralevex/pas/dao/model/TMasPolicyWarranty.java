/*
 * Carries one policy warranty record keyed by a TMasPolicyWarrantyId, with text fields, boxed
 * codes, an amount kept as a String, and several dates. Fields are filled either through the full
 * constructor or through setters. The three fields declared last can only be reached through their
 * setters. No equals or hashCode is defined, so instances compare by identity.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TMasPolicyWarranty implements Serializable {

	private TMasPolicyWarrantyId id;
	private String pwAText;
	private String pwEText;
	private Integer pwDefaultInd;
	private Integer pwCtCode;
	private Integer pwCstCode;
	private Integer pwUserCode;
	private Integer pwPhrCode;
	/**
	 * Kept as a String rather than a number, so any parsing or arithmetic on the amount happens
	 * outside this class. A null or non-numeric text passes through unchecked.
	 */
	private String pwAmount;
	private Integer pwPreparedBy;
	private Date pwPreparedDt;
	private Integer pwModifiedBy;
	private Date pwModifiedDt;
	private String pwDocRef;
	/**
	 * A Boolean wrapper, so besides true and false it can be null when the flag was never set.
	 */
	private Boolean pwDocFlag;
	
	/**
	 * No constructor sets these three fields. After the full constructor they stay null until
	 * setPwEffectiveDate, setPwExpiryDate or setPwOldCode is called.
	 */
	private Date pwEffectiveDate;
	private Date pwExpiryDate;
	private Integer pwOldCode;
	

	public Date getPwEffectiveDate() {
		return pwEffectiveDate;
	}

	public void setPwEffectiveDate(Date pwEffectiveDate) {
		this.pwEffectiveDate = pwEffectiveDate;
	}

	public Date getPwExpiryDate() {
		return pwExpiryDate;
	}

	public void setPwExpiryDate(Date pwExpiryDate) {
		this.pwExpiryDate = pwExpiryDate;
	}

	public Integer getPwOldCode() {
		return pwOldCode;
	}

	public void setPwOldCode(Integer pwOldCode) {
		this.pwOldCode = pwOldCode;
	}

	public TMasPolicyWarranty() {
	}

	/**
	 * Sets only the key; every other field, including the three that only setters reach, stays
	 * null.
	 */
	public TMasPolicyWarranty(TMasPolicyWarrantyId id) {
		this.id = id;
	}

	/**
	 * Assigns the fourteen values besides the id exactly as given, with no validation and no
	 * copying. The Date arguments are mutable and remain shared with the caller.
	 */
	public TMasPolicyWarranty(TMasPolicyWarrantyId id, String pwAText, String pwEText, Integer pwDefaultInd,
			Integer pwCtCode, Integer pwCstCode, Integer pwUserCode, Integer pwPhrCode, String pwAmount,
			Integer pwPreparedBy, Date pwPreparedDt, Integer pwModifiedBy, Date pwModifiedDt, String pwDocRef,
			Boolean pwDocFlag) {
		this.id = id;
		this.pwAText = pwAText;
		this.pwEText = pwEText;
		this.pwDefaultInd = pwDefaultInd;
		this.pwCtCode = pwCtCode;
		this.pwCstCode = pwCstCode;
		this.pwUserCode = pwUserCode;
		this.pwPhrCode = pwPhrCode;
		this.pwAmount = pwAmount;
		this.pwPreparedBy = pwPreparedBy;
		this.pwPreparedDt = pwPreparedDt;
		this.pwModifiedBy = pwModifiedBy;
		this.pwModifiedDt = pwModifiedDt;
		this.pwDocRef = pwDocRef;
		this.pwDocFlag = pwDocFlag;
	}

	public TMasPolicyWarrantyId getId() {
		return this.id;
	}

	public void setId(TMasPolicyWarrantyId id) {
		this.id = id;
	}

	public String getPwAText() {
		return this.pwAText;
	}

	public void setPwAText(String pwAText) {
		this.pwAText = pwAText;
	}

	public String getPwEText() {
		return this.pwEText;
	}

	public void setPwEText(String pwEText) {
		this.pwEText = pwEText;
	}

	public Integer getPwDefaultInd() {
		return this.pwDefaultInd;
	}

	public void setPwDefaultInd(Integer pwDefaultInd) {
		this.pwDefaultInd = pwDefaultInd;
	}

	public Integer getPwCtCode() {
		return this.pwCtCode;
	}

	public void setPwCtCode(Integer pwCtCode) {
		this.pwCtCode = pwCtCode;
	}

	public Integer getPwCstCode() {
		return this.pwCstCode;
	}

	public void setPwCstCode(Integer pwCstCode) {
		this.pwCstCode = pwCstCode;
	}

	public Integer getPwUserCode() {
		return this.pwUserCode;
	}

	public void setPwUserCode(Integer pwUserCode) {
		this.pwUserCode = pwUserCode;
	}

	public Integer getPwPhrCode() {
		return this.pwPhrCode;
	}

	public void setPwPhrCode(Integer pwPhrCode) {
		this.pwPhrCode = pwPhrCode;
	}

	public String getPwAmount() {
		return this.pwAmount;
	}

	public void setPwAmount(String pwAmount) {
		this.pwAmount = pwAmount;
	}

	public Integer getPwPreparedBy() {
		return this.pwPreparedBy;
	}

	public void setPwPreparedBy(Integer pwPreparedBy) {
		this.pwPreparedBy = pwPreparedBy;
	}

	public Date getPwPreparedDt() {
		return this.pwPreparedDt;
	}

	public void setPwPreparedDt(Date pwPreparedDt) {
		this.pwPreparedDt = pwPreparedDt;
	}

	public Integer getPwModifiedBy() {
		return this.pwModifiedBy;
	}

	public void setPwModifiedBy(Integer pwModifiedBy) {
		this.pwModifiedBy = pwModifiedBy;
	}

	public Date getPwModifiedDt() {
		return this.pwModifiedDt;
	}

	public void setPwModifiedDt(Date pwModifiedDt) {
		this.pwModifiedDt = pwModifiedDt;
	}

	public String getPwDocRef() {
		return this.pwDocRef;
	}

	public void setPwDocRef(String pwDocRef) {
		this.pwDocRef = pwDocRef;
	}

	public Boolean getPwDocFlag() {
		return this.pwDocFlag;
	}

	public void setPwDocFlag(Boolean pwDocFlag) {
		this.pwDocFlag = pwDocFlag;
	}

}
