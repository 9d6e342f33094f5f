/*
 * Bean for one master exclusion row: its composite key sits in a separate TMasPolicyExclusionId,
 * and the other fields are plain values. The class defines no equals or hashCode, so instances
 * compare by identity, and comparing keys must go through getId().
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Master exclusion text offered for a scheme, class and header code within its effective dates.
 */
public class TMasPolicyExclusion implements Serializable {

	private static final long serialVersionUID = 1L;

	private TMasPolicyExclusionId id;
	private String pexEText;
	private Integer pexDefaultInd;
	private Integer pexPhrCode;
	/**
	 * The amount is held as text rather than a number, so any arithmetic needs the caller to parse
	 * it first.
	 */
	private String pexAmount;
	/**
	 * The effective and expiry dates are stored as given; nothing here checks that the expiry
	 * comes after the effective date.
	 */
	private Date pexEffectiveDate;
	private Date pexExpiryDate;

	public TMasPolicyExclusion() {
	}

	public TMasPolicyExclusionId getId() {
		return this.id;
	}

	public void setId(TMasPolicyExclusionId id) {
		this.id = id;
	}

	public String getPexEText() {
		return this.pexEText;
	}

	public void setPexEText(String pexEText) {
		this.pexEText = pexEText;
	}

	public Integer getPexDefaultInd() {
		return this.pexDefaultInd;
	}

	public void setPexDefaultInd(Integer pexDefaultInd) {
		this.pexDefaultInd = pexDefaultInd;
	}

	public Integer getPexPhrCode() {
		return this.pexPhrCode;
	}

	public void setPexPhrCode(Integer pexPhrCode) {
		this.pexPhrCode = pexPhrCode;
	}

	public String getPexAmount() {
		return this.pexAmount;
	}

	public void setPexAmount(String pexAmount) {
		this.pexAmount = pexAmount;
	}

	public Date getPexEffectiveDate() {
		return this.pexEffectiveDate;
	}

	public void setPexEffectiveDate(Date pexEffectiveDate) {
		this.pexEffectiveDate = pexEffectiveDate;
	}

	public Date getPexExpiryDate() {
		return this.pexExpiryDate;
	}

	public void setPexExpiryDate(Date pexExpiryDate) {
		this.pexExpiryDate = pexExpiryDate;
	}
}
