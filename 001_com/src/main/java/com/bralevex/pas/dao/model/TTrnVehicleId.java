/*
 * Three-part value key for TTrnVehicle, made of two long ids and a validity start date, that
 * compares and hashes on all three parts. The date may be null.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * TTrnVehicleId entity.
 */

public class TTrnVehicleId implements Serializable {

	// Fields

	private long vehPolicyId;
	private long vehId;
	/**
	 * A mutable Date, stored and returned by reference. Changing it after the key is in a hash set
	 * or map changes its hash, and the entry can no longer be found by lookup.
	 */
	private Date vehValidityStartDate;

	// Constructors

	/** default constructor */
	public TTrnVehicleId() {
	}

	/** full constructor */
	public TTrnVehicleId(long vehPolicyId, long vehId,
			Date vehValidityStartDate) {
		this.vehPolicyId = vehPolicyId;
		this.vehId = vehId;
		this.vehValidityStartDate = vehValidityStartDate;
	}

	// Property accessors

	public long getVehPolicyId() {
		return this.vehPolicyId;
	}

	public void setVehPolicyId(long vehPolicyId) {
		this.vehPolicyId = vehPolicyId;
	}

	public long getVehId() {
		return this.vehId;
	}

	public void setVehId(long vehId) {
		this.vehId = vehId;
	}

	public Date getVehValidityStartDate() {
		return this.vehValidityStartDate;
	}

	public void setVehValidityStartDate(Date vehValidityStartDate) {
		this.vehValidityStartDate = vehValidityStartDate;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnVehicleId))
			return false;
		TTrnVehicleId castOther = (TTrnVehicleId) other;

		// Two null dates match, a null date against a non-null one does not, and otherwise
		// Date.equals compares the millisecond times.
		return (this.getVehPolicyId() == castOther.getVehPolicyId())
				&& (this.getVehId() == castOther.getVehId())
				&& ((this.getVehValidityStartDate() == castOther
						.getVehValidityStartDate()) || (this
						.getVehValidityStartDate() != null
						&& castOther.getVehValidityStartDate() != null && this
						.getVehValidityStartDate().equals(
								castOther.getVehValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		result = 37 * result + (int) this.getVehPolicyId();
		result = 37 * result + (int) this.getVehId();
		// A null date adds 0, consistent with equals treating two null dates as equal.
		result = 37
				* result
				+ (getVehValidityStartDate() == null ? 0 : this
						.getVehValidityStartDate().hashCode());
		return result;
	}

}
