/*
 * Composite key for TTrnVehicleQuo made of a vehicle id and a validity start date; equals and
 * hashCode compare by these values, so separately built keys with the same pair match in
 * hash-based collections.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

public class TTrnVehicleQuoId implements Serializable, POJOId {

	private long vehId;
	private Date vehValidityStartDate;

	public TTrnVehicleQuoId() {
	}

	public TTrnVehicleQuoId(long vehId, Date vehValidityStartDate) {
		this.vehId = vehId;
		this.vehValidityStartDate = vehValidityStartDate;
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

	/**
	 * Ids must match exactly; the dates must both be null or be equal by Date.equals, so one null
	 * and one set date are unequal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnVehicleQuoId))
			return false;
		TTrnVehicleQuoId castOther = (TTrnVehicleQuoId) other;

		return (this.getVehId() == castOther.getVehId())
				&& ((this.getVehValidityStartDate() == castOther
						.getVehValidityStartDate()) || (this
						.getVehValidityStartDate() != null
						&& castOther.getVehValidityStartDate() != null && this
						.getVehValidityStartDate().equals(
								castOther.getVehValidityStartDate())));
	}

	/**
	 * Casting the long id to int keeps only its low 32 bits, so ids differing only above them
	 * collide while equals still separates them; vehId 5 with no date gives 37*17+5 = 634, then
	 * 37*634 = 23458.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (int) this.getVehId();
		result = 37
				* result
				+ (getVehValidityStartDate() == null ? 0 : this
						.getVehValidityStartDate().hashCode());
		return result;
	}

}
