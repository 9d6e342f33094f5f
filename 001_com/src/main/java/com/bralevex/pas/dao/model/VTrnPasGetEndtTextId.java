/*
 * Holds the five values that identify one endorsement text line and compares them as one value.
 * equals and hashCode read every part through its getter in the same order, so a key matches
 * another only when all five parts match.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of an endorsement text line: the quote or policy, its endorsement and the line number.
 */
public class VTrnPasGetEndtTextId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every part is boxed and may be null; in equals, a null part matches only another null part.
	 */
	private Long polLinkingId;
	private Long polEndtId;
	private Long polEndtNo;
	private Long policyId;
	/**
	 * Integer.hashCode is the value itself, so a serial of 3 adds 3 in the last step of hashCode.
	 */
	private Integer edlSerialNo;

	public VTrnPasGetEndtTextId() {
	}

	public Long getPolLinkingId() {
		return this.polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Long getPolEndtId() {
		return this.polEndtId;
	}

	public void setPolEndtId(Long polEndtId) {
		this.polEndtId = polEndtId;
	}

	public Long getPolEndtNo() {
		return this.polEndtNo;
	}

	public void setPolEndtNo(Long polEndtNo) {
		this.polEndtNo = polEndtNo;
	}

	public Long getPolicyId() {
		return this.policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Integer getEdlSerialNo() {
		return this.edlSerialNo;
	}

	public void setEdlSerialNo(Integer edlSerialNo) {
		this.edlSerialNo = edlSerialNo;
	}

	/**
	 * Each part is tested as the same reference, or as both non-null and equal. The parts are
	 * joined by &&, so the first mismatch ends the test and the later getters are not called.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VTrnPasGetEndtTextId))
			return false;
		VTrnPasGetEndtTextId castOther = (VTrnPasGetEndtTextId) other;

		return ((this.getPolLinkingId() == castOther.getPolLinkingId()) || (this.getPolLinkingId() != null
					&& castOther.getPolLinkingId() != null && this.getPolLinkingId().equals(castOther.getPolLinkingId())))
				&& ((this.getPolEndtId() == castOther.getPolEndtId()) || (this.getPolEndtId() != null
					&& castOther.getPolEndtId() != null && this.getPolEndtId().equals(castOther.getPolEndtId())))
				&& ((this.getPolEndtNo() == castOther.getPolEndtNo()) || (this.getPolEndtNo() != null
					&& castOther.getPolEndtNo() != null && this.getPolEndtNo().equals(castOther.getPolEndtNo())))
				&& ((this.getPolicyId() == castOther.getPolicyId()) || (this.getPolicyId() != null
					&& castOther.getPolicyId() != null && this.getPolicyId().equals(castOther.getPolicyId())))
				&& ((this.getEdlSerialNo() == castOther.getEdlSerialNo()) || (this.getEdlSerialNo() != null
					&& castOther.getEdlSerialNo() != null && this.getEdlSerialNo().equals(castOther.getEdlSerialNo())));
	}

	/**
	 * Starts at 17 and, for each part, multiplies by 37 and adds its hash or 0, wrapping on int
	 * overflow. With only edlSerialNo = 3 set the steps are 629, 23273, 861101, 31860737, then
	 * 31860737*37 + 3 = 1178847272.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getPolLinkingId() == null ? 0 : this.getPolLinkingId().hashCode());
		result = 37 * result + (getPolEndtId() == null ? 0 : this.getPolEndtId().hashCode());
		result = 37 * result + (getPolEndtNo() == null ? 0 : this.getPolEndtNo().hashCode());
		result = 37 * result + (getPolicyId() == null ? 0 : this.getPolicyId().hashCode());
		result = 37 * result + (getEdlSerialNo() == null ? 0 : this.getEdlSerialNo().hashCode());
		return result;
	}
}
