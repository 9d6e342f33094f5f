/*
 * Carries one condition row as a mutable, serializable bean keyed by a TMasPolicyConditionId, with
 * two text fields, several integer codes, an amount kept as text, audit values, document and print
 * flags, and an effective/expiry date pair. Objects are built empty, from the id alone, or from
 * the sixteen-argument constructor, then completed through setters. Nothing compares, validates or
 * derives values; the class only stores what it is given.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class members; adding or
 * removing a member changes it, and earlier serialized copies then fail to load.
 */
public class TMasPolicyCondition implements Serializable {
	private TMasPolicyConditionId		id;
	private String						pcAText;
	private String						pcEText;
	private Integer						pcDefaultInd;
	private Integer						pcCtCode;
	private Integer						pcCstCode;
	private Integer						pcUserCode;
	private Integer						pcPhrCode;
	/**
	 * The amount is a String, not a number; no parsing or format check happens here, so any text,
	 * empty or null, is kept as given.
	 */
	private String						pcAmount;
	private Integer						pcPreparedBy;
	private Date						pcPreparedDt;
	private Integer						pcModifiedBy;
	private Date						pcModifiedDt;
	private String						pcDocRef;
	/**
	 * Boolean wrappers allow three states: true, false and null. Unboxing a null flag into a
	 * boolean throws NullPointerException.
	 */
	private Boolean						pcDocFlag;
	private Boolean						pcPrintFlag;
	/**
	 * Neither date is checked against the other, so an expiry before the effective date is stored
	 * as is.
	 */
	private Date						pcEffectiveDate;
	private Date			            pcExpiryDate;
	private Integer                     pcOldCode;
	

	public Date getPcEffectiveDate() {
		return pcEffectiveDate;
	}

	public void setPcEffectiveDate(Date pcEffectiveDate) {
		this.pcEffectiveDate = pcEffectiveDate;
	}

	public Date getPcExpiryDate() {
		return pcExpiryDate;
	}

	public void setPcExpiryDate(Date pcExpiryDate) {
		this.pcExpiryDate = pcExpiryDate;
	}

	public Integer getPcOldCode() {
		return pcOldCode;
	}

	public void setPcOldCode(Integer pcOldCode) {
		this.pcOldCode = pcOldCode;
	}

	/**
	 * Leaves the id null, as well as every other field.
	 */
	public TMasPolicyCondition() {
	}

	public TMasPolicyCondition(TMasPolicyConditionId id) {
		this.id = id;
	}

	/**
	 * Sets sixteen fields in declaration order but not pcEffectiveDate, pcExpiryDate or pcOldCode,
	 * which stay null until their setters run. Several neighbouring parameters share a type, so
	 * swapping two Integer codes still compiles.
	 */
	public TMasPolicyCondition(TMasPolicyConditionId id, String pcAText, String pcEText,
			Integer pcDefaultInd, Integer pcCtCode, Integer pcCstCode, Integer pcUserCode, Integer pcPhrCode,
			String pcAmount, Integer pcPreparedBy, Date pcPreparedDt, Integer pcModifiedBy, Date pcModifiedDt,
			String pcDocRef, Boolean pcDocFlag, Boolean pcPrintFlag) {
		this.id = id;
		this.pcAText = pcAText;
		this.pcEText = pcEText;
		this.pcDefaultInd = pcDefaultInd;
		this.pcCtCode = pcCtCode;
		this.pcCstCode = pcCstCode;
		this.pcUserCode = pcUserCode;
		this.pcPhrCode = pcPhrCode;
		this.pcAmount = pcAmount;
		this.pcPreparedBy = pcPreparedBy;
		this.pcPreparedDt = pcPreparedDt;
		this.pcModifiedBy = pcModifiedBy;
		this.pcModifiedDt = pcModifiedDt;
		this.pcDocRef = pcDocRef;
		this.pcDocFlag = pcDocFlag;
		this.pcPrintFlag = pcPrintFlag;
	}

	public TMasPolicyConditionId getId() {
		return id;
	}

	public void setId(TMasPolicyConditionId id) {
		this.id = id;
	}

	public String getPcAText() {
		return pcAText;
	}

	public void setPcAText(String pcAText) {
		this.pcAText = pcAText;
	}

	public String getPcEText() {
		return pcEText;
	}

	public void setPcEText(String pcEText) {
		this.pcEText = pcEText;
	}

	public Integer getPcDefaultInd() {
		return pcDefaultInd;
	}

	public void setPcDefaultInd(Integer pcDefaultInd) {
		this.pcDefaultInd = pcDefaultInd;
	}

	public Integer getPcCtCode() {
		return pcCtCode;
	}

	public void setPcCtCode(Integer pcCtCode) {
		this.pcCtCode = pcCtCode;
	}

	public Integer getPcCstCode() {
		return pcCstCode;
	}

	public void setPcCstCode(Integer pcCstCode) {
		this.pcCstCode = pcCstCode;
	}

	public Integer getPcUserCode() {
		return pcUserCode;
	}

	public void setPcUserCode(Integer pcUserCode) {
		this.pcUserCode = pcUserCode;
	}

	public Integer getPcPhrCode() {
		return pcPhrCode;
	}

	public void setPcPhrCode(Integer pcPhrCode) {
		this.pcPhrCode = pcPhrCode;
	}

	public String getPcAmount() {
		return pcAmount;
	}

	public void setPcAmount(String pcAmount) {
		this.pcAmount = pcAmount;
	}

	public Integer getPcPreparedBy() {
		return pcPreparedBy;
	}

	public void setPcPreparedBy(Integer pcPreparedBy) {
		this.pcPreparedBy = pcPreparedBy;
	}

	public Date getPcPreparedDt() {
		return pcPreparedDt;
	}

	public void setPcPreparedDt(Date pcPreparedDt) {
		this.pcPreparedDt = pcPreparedDt;
	}

	public Integer getPcModifiedBy() {
		return pcModifiedBy;
	}

	public void setPcModifiedBy(Integer pcModifiedBy) {
		this.pcModifiedBy = pcModifiedBy;
	}

	public Date getPcModifiedDt() {
		return pcModifiedDt;
	}

	public void setPcModifiedDt(Date pcModifiedDt) {
		this.pcModifiedDt = pcModifiedDt;
	}

	public String getPcDocRef() {
		return pcDocRef;
	}

	public void setPcDocRef(String pcDocRef) {
		this.pcDocRef = pcDocRef;
	}

	public Boolean getPcDocFlag() {
		return pcDocFlag;
	}

	public void setPcDocFlag(Boolean pcDocFlag) {
		this.pcDocFlag = pcDocFlag;
	}

	public Boolean getPcPrintFlag() {
		return pcPrintFlag;
	}

	public void setPcPrintFlag(Boolean pcPrintFlag) {
		this.pcPrintFlag = pcPrintFlag;
	}

}
