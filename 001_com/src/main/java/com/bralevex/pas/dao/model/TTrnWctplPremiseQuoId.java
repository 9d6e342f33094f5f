/*
 * Composite key pairing a numeric id with a validity start date. Both parts feed equals and
 * hashCode, so keys with the same id but different start dates are distinct.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

public class TTrnWctplPremiseQuoId implements Serializable, POJOId {

	private long wbdId;
	private Date wbdValidityStartDate;

	public TTrnWctplPremiseQuoId() {
	}

	public TTrnWctplPremiseQuoId(long wbdId, Date wbdValidityStartDate) {
		this.wbdId = wbdId;
		this.wbdValidityStartDate = wbdValidityStartDate;
	}

	public long getWbdId() {
		return this.wbdId;
	}

	public void setWbdId(long wbdId) {
		this.wbdId = wbdId;
	}

	public Date getWbdValidityStartDate() {
		return this.wbdValidityStartDate;
	}

	public void setWbdValidityStartDate(Date wbdValidityStartDate) {
		this.wbdValidityStartDate = wbdValidityStartDate;
	}

	/**
	 * Requires the same id and either two null start dates or two equal ones; a key with a null
	 * date never equals one with a date.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnWctplPremiseQuoId))
			return false;
		TTrnWctplPremiseQuoId castOther = (TTrnWctplPremiseQuoId) other;

		return (this.getWbdId() == castOther.getWbdId())
				&& ((this.getWbdValidityStartDate() == castOther
						.getWbdValidityStartDate()) || (this
						.getWbdValidityStartDate() != null
						&& castOther.getWbdValidityStartDate() != null && this
						.getWbdValidityStartDate().equals(
								castOther.getWbdValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// Casting the long to int keeps only its low 32 bits, so ids differing only above bit 31
		// share a hash but are still told apart by equals. For id 5 and a null date: 17*37+5 =
		// 634, then 634*37+0 = 23458.
		result = 37 * result + (int) this.getWbdId();
		result = 37
				* result
				+ (getWbdValidityStartDate() == null ? 0
						: this.getWbdValidityStartDate().hashCode());
		return result;
	}

}
