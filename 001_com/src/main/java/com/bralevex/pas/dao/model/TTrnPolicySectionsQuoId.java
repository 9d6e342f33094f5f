/*
 * Composite key of a linking id, an endorsement number and a section id, compared field by field
 * in equals and folded into hashCode in the same order.
 */
package com.bralevex.pas.dao.model;

public class TTrnPolicySectionsQuoId implements java.io.Serializable {
	
	/**
	 * Primitives default to 0, and tpsSecId is a short, so section ids are limited to -32768
	 * through 32767.
	 */
	private long tpsLinkingId;
	private long tpsEndtNo;
	private short tpsSecId;

	public TTrnPolicySectionsQuoId() {
	}

	public TTrnPolicySectionsQuoId(long tpsLinkingId, long tpsEndtNo, short tpsSecId) {
		this.tpsLinkingId = tpsLinkingId;
		this.tpsEndtNo = tpsEndtNo;
		this.tpsSecId = tpsSecId;
	}
	
	public long getTpsLinkingId() {
		return this.tpsLinkingId;
	}

	public void setTpsLinkingId(long tpsLinkingId) {
		this.tpsLinkingId = tpsLinkingId;
	}
	
	public long getTpsEndtNo() {
		return this.tpsEndtNo;
	}

	public void setTpsEndtNo(long tpsEndtNo) {
		this.tpsEndtNo = tpsEndtNo;
	}
	
	public short getTpsSecId() {
		return this.tpsSecId;
	}

	public void setTpsSecId(short tpsSecId) {
		this.tpsSecId = tpsSecId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnPolicySectionsQuoId))
			return false;
		TTrnPolicySectionsQuoId castOther = (TTrnPolicySectionsQuoId) other;

		return (this.getTpsLinkingId() == castOther.getTpsLinkingId())
		 && (this.getTpsEndtNo() == castOther.getTpsEndtNo())
				&& (this.getTpsSecId() == castOther.getTpsSecId());
	}

	/**
	 * The short is widened and added directly while the longs are cast to int; for (1, 0, 3) this
	 * gives 630, then 23310, then 862473.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (int) this.getTpsLinkingId();
		result = 37 * result + (int) this.getTpsEndtNo();
		result = 37 * result + this.getTpsSecId();
		return result;
	}

}
