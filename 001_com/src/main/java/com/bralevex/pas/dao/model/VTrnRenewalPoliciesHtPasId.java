/*
 * Wraps a single policy id as the identity of a renewal row, with equality and hashing on that id
 * alone.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a home or travel policy due for renewal.
 */
public class VTrnRenewalPoliciesHtPasId implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long policyId;

	public VTrnRenewalPoliciesHtPasId() {
	}

	public Long getPolicyId() {
		return this.policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VTrnRenewalPoliciesHtPasId))
			return false;
		VTrnRenewalPoliciesHtPasId castOther = (VTrnRenewalPoliciesHtPasId) other;

		return ((this.getPolicyId() == castOther.getPolicyId()) || (this.getPolicyId() != null
					&& castOther.getPolicyId() != null && this.getPolicyId().equals(castOther.getPolicyId())));
	}

	/**
	 * A policy id of 5 hashes to 37*17+5 = 634, and a null id gives 629.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getPolicyId() == null ? 0 : this.getPolicyId().hashCode());
		return result;
	}
}
