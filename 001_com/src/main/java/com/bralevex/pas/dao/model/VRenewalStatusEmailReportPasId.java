/*
 * Composite key of a nullable Integer polClassCode and a nullable Long policyNo, with equals and
 * hashCode both over the two fields so equal keys hash alike in hash-based collections.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class VRenewalStatusEmailReportPasId implements Serializable {
	private static final long serialVersionUID = 1L;
	private java.lang.Integer polClassCode;
	private java.lang.Long policyNo;

	public VRenewalStatusEmailReportPasId() {

	}

	public VRenewalStatusEmailReportPasId(Integer polClassCode, Long policyNo) {
		this.polClassCode = polClassCode;
		this.policyNo = policyNo;
	}

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	public Integer getPolClassCode() {
		return polClassCode;
	}

	public void setPolClassCode(Integer polClassCode) {
		this.polClassCode = polClassCode;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each null field adds 0; for polClassCode 2 and policyNo 5 the result is 31*1+2 = 33,
		// then 31*33+5 = 1028.
		result = prime * result
				+ ((polClassCode == null) ? 0 : polClassCode.hashCode());
		result = prime * result
				+ ((policyNo == null) ? 0 : policyNo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if (getClass() != obj.getClass())
			return false;
		VRenewalStatusEmailReportPasId other = (VRenewalStatusEmailReportPasId) obj;
		// A null field matches only a null field in the other id.
		if (polClassCode == null) {
			if (other.polClassCode != null)
				return false;
		} else if (!polClassCode.equals(other.polClassCode))
			return false;
		if (policyNo == null) {
			if (other.policyNo != null)
				return false;
		} else if (!policyNo.equals(other.policyNo))
			return false;
		return true;
	}

}
