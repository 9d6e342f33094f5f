/*
 * Holds the four values that identify one row of the report view and compares them as a single
 * value. equals and hashCode use all four parts in the same order, with a null part counting as
 * equal only to another null.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a row of the renewal status report view.
 */
public class VRenewalStatusReportPasId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * All four parts are boxed, so each may be null, and a new key has every part null until its
	 * setters run.
	 */
	private Long policyId;
	private Long polEndtId;
	private Integer polClassCode;
	private Long policyNo;

	public VRenewalStatusReportPasId() {
	}

	public Long getPolicyId() {
		return this.policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getPolEndtId() {
		return this.polEndtId;
	}

	public void setPolEndtId(Long polEndtId) {
		this.polEndtId = polEndtId;
	}

	public Integer getPolClassCode() {
		return this.polClassCode;
	}

	public void setPolClassCode(Integer polClassCode) {
		this.polClassCode = polClassCode;
	}

	public Long getPolicyNo() {
		return this.policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * A part passes if both getters return the same reference or if both are non-null and equals
	 * agrees. Long.equals compares by value, so two separately boxed 500s match even where ==
	 * alone would not.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VRenewalStatusReportPasId))
			return false;
		VRenewalStatusReportPasId castOther = (VRenewalStatusReportPasId) other;

		return ((this.getPolicyId() == castOther.getPolicyId()) || (this.getPolicyId() != null
					&& castOther.getPolicyId() != null && this.getPolicyId().equals(castOther.getPolicyId())))
				&& ((this.getPolEndtId() == castOther.getPolEndtId()) || (this.getPolEndtId() != null
					&& castOther.getPolEndtId() != null && this.getPolEndtId().equals(castOther.getPolEndtId())))
				&& ((this.getPolClassCode() == castOther.getPolClassCode()) || (this.getPolClassCode() != null
					&& castOther.getPolClassCode() != null && this.getPolClassCode().equals(castOther.getPolClassCode())))
				&& ((this.getPolicyNo() == castOther.getPolicyNo()) || (this.getPolicyNo() != null
					&& castOther.getPolicyNo() != null && this.getPolicyNo().equals(castOther.getPolicyNo())));
	}

	/**
	 * Example with policyId 10 and the rest null (a small Long hashes to its value): 17*37 + 10 =
	 * 639, then *37 once for each null part gives 23643, 874791 and 32367267.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getPolicyId() == null ? 0 : this.getPolicyId().hashCode());
		result = 37 * result + (getPolEndtId() == null ? 0 : this.getPolEndtId().hashCode());
		result = 37 * result + (getPolClassCode() == null ? 0 : this.getPolClassCode().hashCode());
		result = 37 * result + (getPolicyNo() == null ? 0 : this.getPolicyNo().hashCode());
		return result;
	}
}
