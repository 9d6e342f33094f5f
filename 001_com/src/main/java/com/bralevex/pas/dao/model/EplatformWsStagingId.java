/*
 * Pairs two long identifiers into one Serializable value that compares by content. Two instances
 * are equal exactly when both numbers match, and hashCode combines the same two numbers.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public  class EplatformWsStagingId implements Serializable {

	private long polPolicyId;
	private long polEndtId;

	public EplatformWsStagingId() {
	}

	public EplatformWsStagingId(long polPolicyId, long polEndtId) {
		this.polPolicyId = polPolicyId;
		this.polEndtId = polEndtId;
	}

	public long getPolPolicyId() {
		return this.polPolicyId;
	}

	public void setPolPolicyId(long polPolicyId) {
		this.polPolicyId = polPolicyId;
	}

	public long getPolEndtId() {
		return this.polEndtId;
	}

	public void setPolEndtId(long polEndtId) {
		this.polEndtId = polEndtId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof EplatformWsStagingId))
			return false;
		EplatformWsStagingId castOther = (EplatformWsStagingId) other;
		return (this.getPolPolicyId() == castOther.getPolPolicyId())
				&& (this.getPolEndtId() == castOther.getPolEndtId());
	}

	/**
	 * Each long is cast to int, which keeps only its low 32 bits. For example, (1, 2) gives
	 * 17*37+1 = 630, then 630*37+2 = 23312.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (int) this.getPolPolicyId();
		result = 37 * result + (int) this.getPolEndtId();
		return result;
	}

}
