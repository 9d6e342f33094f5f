/*
 * Maps one policy exclusion row: a TTrnPolicyExclusionQuoId key shared with
 * TTrnPolicyExclusionQuo, an amount held as text, a nullable Byte status and an end of validity
 * date.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A exclusion chosen on a policy (T_TRN_POLICY_EXCLUSION); status 4 marks it deleted.
 */
public class TTrnPolicyExclusion implements Serializable {

	private static final long serialVersionUID = 1L;

	private TTrnPolicyExclusionQuoId id;
	/**
	 * The amount is a String, so parse it before any arithmetic.
	 */
	private String tpeAmount;
	/**
	 * Byte status, limited to -128 to 127 and null until set.
	 */
	private Byte tpeStatus;
	private Date tpeValidityEndDate;

	public TTrnPolicyExclusion() {
	}

	public TTrnPolicyExclusionQuoId getId() {
		return this.id;
	}

	public void setId(TTrnPolicyExclusionQuoId id) {
		this.id = id;
	}

	public String getTpeAmount() {
		return this.tpeAmount;
	}

	public void setTpeAmount(String tpeAmount) {
		this.tpeAmount = tpeAmount;
	}

	public Byte getTpeStatus() {
		return this.tpeStatus;
	}

	public void setTpeStatus(Byte tpeStatus) {
		this.tpeStatus = tpeStatus;
	}

	public Date getTpeValidityEndDate() {
		return this.tpeValidityEndDate;
	}

	public void setTpeValidityEndDate(Date tpeValidityEndDate) {
		this.tpeValidityEndDate = tpeValidityEndDate;
	}
}
