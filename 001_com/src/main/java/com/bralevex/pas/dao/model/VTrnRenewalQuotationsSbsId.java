package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class VTrnRenewalQuotationsSbsId implements Serializable {

	private Long polLinkingId;

	public VTrnRenewalQuotationsSbsId() {
	}

	public VTrnRenewalQuotationsSbsId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Long getPolLinkingId() {
		return this.polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	/**
	 * Two ids match when both links are null or their values are equal; the == check on its own
	 * covers only the same instance or both null.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VTrnRenewalQuotationsSbsId))
			return false;
		VTrnRenewalQuotationsSbsId castOther = (VTrnRenewalQuotationsSbsId) other;

		return ((this.getPolLinkingId() == castOther.getPolLinkingId()) || (this
				.getPolLinkingId() != null
				&& castOther.getPolLinkingId() != null && this
				.getPolLinkingId().equals(castOther.getPolLinkingId())));
	}

	public int hashCode() {
		int result = 17;

		// A null link gives 629 (17 * 37), in step with equals.
		result = 37 * result
				+ (getPolLinkingId() == null ? 0 : this.getPolLinkingId()
						.hashCode());
		return result;
	}

}
