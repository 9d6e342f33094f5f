/*
 * Carries one stored referral row: its composite key in id, plus the policy id, value, text,
 * status and last change date as nullable fields. It declares no equals or hashCode, so two
 * instances compare by object identity. Comparing rows by key means comparing their ids.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A referral raised by the rules on a quote or policy (T_TRN_PAS_REFERRAL_DETAILS): the fact, its value,
 * the message shown and the referral status.
 */
public class TTrnPasReferralDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private TTrnPasReferralDetailsId id;
	/**
	 * Kept apart from the key's polLinkingId; the class never sets either from the other.
	 */
	private Long refPolicyId;
	private String refValue;
	private String refText;
	/**
	 * Integer status, left null until set.
	 */
	private Integer refStatus;
	private Date refModifiedDate;

	public TTrnPasReferralDetails() {
	}

	public TTrnPasReferralDetailsId getId() {
		return this.id;
	}

	public void setId(TTrnPasReferralDetailsId id) {
		this.id = id;
	}

	public Long getRefPolicyId() {
		return this.refPolicyId;
	}

	public void setRefPolicyId(Long refPolicyId) {
		this.refPolicyId = refPolicyId;
	}

	public String getRefValue() {
		return this.refValue;
	}

	public void setRefValue(String refValue) {
		this.refValue = refValue;
	}

	public String getRefText() {
		return this.refText;
	}

	public void setRefText(String refText) {
		this.refText = refText;
	}

	public Integer getRefStatus() {
		return this.refStatus;
	}

	public void setRefStatus(Integer refStatus) {
		this.refStatus = refStatus;
	}

	public Date getRefModifiedDate() {
		return this.refModifiedDate;
	}

	public void setRefModifiedDate(Date refModifiedDate) {
		this.refModifiedDate = refModifiedDate;
	}
}
