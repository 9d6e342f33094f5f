/*
 * Wraps one nullable Long, polLinkingId, as a key object whose equals and hashCode depend only on
 * that value, so two instances holding the same number act as one key in hash-based collections.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class VTrnRenewalPoliciesSbsId implements Serializable {

	private Long polLinkingId;

	public VTrnRenewalPoliciesSbsId() {
	}

	public VTrnRenewalPoliciesSbsId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Long getPolLinkingId() {
		return this.polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VTrnRenewalPoliciesSbsId))
			return false;
		VTrnRenewalPoliciesSbsId castOther = (VTrnRenewalPoliciesSbsId) other;

		// The == test catches the same Long object or both null; otherwise both must be non-null
		// and equal by value, so a null id matches only another null id.
		return ((this.getPolLinkingId() == castOther.getPolLinkingId()) || (this
				.getPolLinkingId() != null
				&& castOther.getPolLinkingId() != null && this
				.getPolLinkingId().equals(castOther.getPolLinkingId())));
	}

	public int hashCode() {
		int result = 17;

		// A null id gives 37 * 17 = 629; id 5 gives 629 + 5 = 634, because Long.hashCode of a
		// small non-negative value is the value itself.
		result = 37 * result
				+ (getPolLinkingId() == null ? 0 : this.getPolLinkingId()
						.hashCode());
		return result;
	}

}
