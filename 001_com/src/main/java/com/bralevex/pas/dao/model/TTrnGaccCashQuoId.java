/*
 * Composite key of gchId plus validity start date; equals and hashCode are built on both parts, so
 * header rows that differ only by start date are distinct keys.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

public class TTrnGaccCashQuoId implements Serializable, POJOId {

	private static final long serialVersionUID = 1L;
	private long gchId;
	private Date gchValidityStartDate;

	public TTrnGaccCashQuoId() {
	}

	public TTrnGaccCashQuoId(long gchId, Date gchValidityStartDate) {
		this.gchId = gchId;
		this.gchValidityStartDate = gchValidityStartDate;
	}

	public long getGchId() {
		return this.gchId;
	}

	public void setGchId(long gchId) {
		this.gchId = gchId;
	}

	public Date getGchValidityStartDate() {
		return this.gchValidityStartDate;
	}

	/**
	 * Both setters feed hashCode, so changing either while the key is in a hash-based collection
	 * leaves it unfindable there.
	 */
	public void setGchValidityStartDate(Date gchValidityStartDate) {
		this.gchValidityStartDate = gchValidityStartDate;
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof TTrnGaccCashQuoId))
			return false;
		TTrnGaccCashQuoId castOther = (TTrnGaccCashQuoId) other;

		// Ids compare with ==; dates match when both are null or both are set and equal, so a null
		// date never equals a set one.
		return (this.getGchId() == castOther.getGchId())
				&& ((this.getGchValidityStartDate() == castOther
						.getGchValidityStartDate()) || (this
						.getGchValidityStartDate() != null
						&& castOther.getGchValidityStartDate() != null && this
						.getGchValidityStartDate().equals(
								castOther.getGchValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// The long is cast to int, keeping its low 32 bits. Example: gchId 7 with a null date
		// gives 17*37+7 = 636, then 636*37+0 = 23532.
		result = 37 * result + (int) this.getGchId();
		result = 37
				* result
				+ (getGchValidityStartDate() == null ? 0 : this
						.getGchValidityStartDate().hashCode());
		return result;
	}

}
