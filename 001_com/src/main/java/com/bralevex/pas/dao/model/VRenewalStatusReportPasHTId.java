/*
 * Identifies a VRenewalStatusReportPasHT record by policy id, endorsement id, class code and
 * policy number. Equality and hashing use only the last three, so two ids differing only in
 * policyId behave as the same key.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class VRenewalStatusReportPasHTId implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long policyId;
	private Long polEndtId;
	private Integer polClassCode;
	private Long policyNo;

	public VRenewalStatusReportPasHTId() {
	}

	public VRenewalStatusReportPasHTId(Long quotationNo, Long policyId, Long polEndtId, Integer polClassCode,
			Long polRefPolicyId, Long policyNo) {
		this.policyId = policyId;
		this.polEndtId = polEndtId;
		this.polClassCode = polClassCode;
		this.policyNo = policyNo;
	}
	
	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}
	
	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getPolEndtId() {
		return polEndtId;
	}

	public void setPolEndtId(Long polEndtId) {
		this.polEndtId = polEndtId;
	}

	public Integer getPolClassCode() {
		return polClassCode;
	}

	public void setPolClassCode(Integer polClassCode) {
		this.polClassCode = polClassCode;
	}

	@Override
	public int hashCode() {
		// Folds polClassCode, polEndtId and policyNo with multiplier 31, using 0 for null. With
		// all three null the result is ((31*1+0)*31+0)*31+0 = 29791. Int overflow simply wraps,
		// and the field set must stay the same as in equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((polClassCode == null) ? 0 : polClassCode.hashCode());
		result = prime * result + ((polEndtId == null) ? 0 : polEndtId.hashCode());
		result = prime * result + ((policyNo == null) ? 0 : policyNo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass never equals an instance of this
		// class, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		VRenewalStatusReportPasHTId other = (VRenewalStatusReportPasHTId) obj;
		// Each field check treats two nulls as equal and null against non-null as unequal. Order
		// matters only for speed; all three must match for true.
		if (polClassCode == null) {
			if (other.polClassCode != null)
				return false;
		} else if (!polClassCode.equals(other.polClassCode))
			return false;
		if (polEndtId == null) {
			if (other.polEndtId != null)
				return false;
		} else if (!polEndtId.equals(other.polEndtId))
			return false;
		// policyId is not part of equality
		if (policyNo == null) {
			if (other.policyNo != null)
				return false;
		} else if (!policyNo.equals(other.policyNo))
			return false;
		return true;
	}

}
