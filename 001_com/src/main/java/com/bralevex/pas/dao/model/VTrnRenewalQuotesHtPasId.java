/*
 * Composite key of a primitive polPolicyId and a nullable BigDecimal polEndtId, with equals and
 * hashCode built from both, so matching pairs act as one key.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class VTrnRenewalQuotesHtPasId implements Serializable {

	private long polPolicyId;
	  private BigDecimal polEndtId;

	public VTrnRenewalQuotesHtPasId() {
	}

	/**
	 * Leaves polEndtId null, which equals only another null polEndtId.
	 */
	public VTrnRenewalQuotesHtPasId(long polPolicyId) {
		this.polPolicyId = polPolicyId;
	}

	public VTrnRenewalQuotesHtPasId(long polPolicyId, BigDecimal polEndtId) {
		this.polPolicyId = polPolicyId;
		this.polEndtId = polEndtId;
	}

	public long getPolPolicyId() {
		return this.polPolicyId;
	}

	public void setPolPolicyId(long polPolicyId) {
		this.polPolicyId = polPolicyId;
	}

	public BigDecimal getPolEndtId() {
		return this.polEndtId;
	}

	public void setPolEndtId(BigDecimal polEndtId) {
		this.polEndtId = polEndtId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VTrnRenewalQuotesHtPasId))
			return false;
		VTrnRenewalQuotesHtPasId castOther = (VTrnRenewalQuotesHtPasId) other;

		// polPolicyId is compared by value; polEndtId is null-safe but uses BigDecimal.equals,
		// which also checks scale, so 1 and 1.0 give different keys.
		return (this.getPolPolicyId() == castOther.getPolPolicyId())
				&& ((this.getPolEndtId() == castOther.getPolEndtId()) || (this
						.getPolEndtId() != null
						&& castOther.getPolEndtId() != null && this
						.getPolEndtId().equals(castOther.getPolEndtId())));
	}

	public int hashCode() {
		int result = 17;

		// The cast keeps only the low 32 bits of the id. For polPolicyId 5 and a null polEndtId:
		// 37 * 17 + 5 = 634, then 37 * 634 + 0 = 23458.
		result = 37 * result + (int) this.getPolPolicyId();
		result = 37 * result
				+ (getPolEndtId() == null ? 0 : this.getPolEndtId().hashCode());
		return result;
	}

}
