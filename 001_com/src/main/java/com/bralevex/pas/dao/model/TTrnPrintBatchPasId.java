/*
 * Serves as a key made of three long identifiers, with equals and hashCode both defined over all
 * three, so two separately built instances holding the same numbers act as one key in hash
 * collections; the no-argument constructor leaves each number at 0.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TTrnPrintBatchPasId implements Serializable {

	private long prnBatchReqId;
	private long polLinkingId;
	private long policyId;

	public TTrnPrintBatchPasId() {
	}

	public TTrnPrintBatchPasId(long prnBatchReqId, long polLinkingId, long policyId) {
		this.prnBatchReqId = prnBatchReqId;
		this.polLinkingId = polLinkingId;
		this.policyId = policyId;
	}

	public long getPrnBatchReqId() {
		return prnBatchReqId;
	}

	public void setPrnBatchReqId(long prnBatchReqId) {
		this.prnBatchReqId = prnBatchReqId;
	}

	public long getPolLinkingId() {
		return polLinkingId;
	}

	public void setPolLinkingId(long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(long policyId) {
		this.policyId = policyId;
	}

	/**
	 * Returns true only for another instance of this class, or a subclass, whose three numbers all
	 * match; null and any other type give false.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnPrintBatchPasId))
			return false;
		TTrnPrintBatchPasId castOther = (TTrnPrintBatchPasId) other;

		return (this.getPrnBatchReqId() == castOther.getPrnBatchReqId())
				&& (this.getPolLinkingId() == castOther.getPolLinkingId())
				&& (this.getPolicyId() == castOther.getPolicyId());
	}

	/**
	 * Each long is cast to int, which keeps only its low 32 bits; for (1,2,3) the result is
	 * ((17*37+1)*37+2)*37+3 = 862547.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (int) this.getPrnBatchReqId();
		result = 37 * result + (int) this.getPolLinkingId();
		result = 37 * result + (int) this.getPolicyId();
		return result;
	}

}
