/*
 * Maps one quote condition row with the same key type and fields as TTrnPolicyCondition. A row can
 * therefore move between the quote and policy forms by copying same-named properties and reusing
 * the key.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A condition chosen on a quote (T_TRN_POLICY_CONDITION_QUO); status 4 marks it deleted.
 */
public class TTrnPolicyConditionQuo implements Serializable {

	private static final long serialVersionUID = 1L;

	private TTrnPolicyConditionQuoId id;
	/**
	 * The amount is a String, not a number; parse it before any arithmetic.
	 */
	private String tpcAmount;
	/**
	 * Byte, so only values from -128 to 127 fit; null means unset.
	 */
	private Byte tpcStatus;
	private Date tpcValidityEndDate;

	public TTrnPolicyConditionQuo() {
	}

	public TTrnPolicyConditionQuoId getId() {
		return this.id;
	}

	public void setId(TTrnPolicyConditionQuoId id) {
		this.id = id;
	}

	public String getTpcAmount() {
		return this.tpcAmount;
	}

	public void setTpcAmount(String tpcAmount) {
		this.tpcAmount = tpcAmount;
	}

	public Byte getTpcStatus() {
		return this.tpcStatus;
	}

	public void setTpcStatus(Byte tpcStatus) {
		this.tpcStatus = tpcStatus;
	}

	public Date getTpcValidityEndDate() {
		return this.tpcValidityEndDate;
	}

	public void setTpcValidityEndDate(Date tpcValidityEndDate) {
		this.tpcValidityEndDate = tpcValidityEndDate;
	}
}
