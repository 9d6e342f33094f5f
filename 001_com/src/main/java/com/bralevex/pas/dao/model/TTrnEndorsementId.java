/*
 * Composite key for an endorsement, pairing a policy id with an endorsement number as primitive
 * longs, so neither part can be null and both default to 0.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TTrnEndorsementId implements Serializable {

	private long endPolicyId;
	private long endNo;

	public TTrnEndorsementId() {
	}

	public TTrnEndorsementId(long endPolicyId, long endNo) {
		this.endPolicyId = endPolicyId;
		this.endNo = endNo;
	}

	public long getEndPolicyId() {
		return endPolicyId;
	}

	public void setEndPolicyId(long endPolicyId) {
		this.endPolicyId = endPolicyId;
	}

	public long getEndNo() {
		return endNo;
	}

	public void setEndNo(long endNo) {
		this.endNo = endNo;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof TTrnEndorsementId)) {
			return false;
		}
		TTrnEndorsementId castOther = (TTrnEndorsementId) other;

		return (this.getEndPolicyId() == castOther.getEndPolicyId()) && (this.getEndNo() == castOther.getEndNo());
	}

	/**
	 * The int casts keep only the low 32 bits of each long; for policy 1 and number 2 the result
	 * is (17*37+1)*37+2 = 23312.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + (int) this.getEndPolicyId();

		result = 37 * result + (int) this.getEndNo();

		return result;
	}

}
