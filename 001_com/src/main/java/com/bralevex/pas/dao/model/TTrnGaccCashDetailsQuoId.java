/*
 * Composite key pairing a numeric id with a validity start date; equals and hashCode both use the
 * two parts, so keys with the same id but different start dates are unequal.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

public class TTrnGaccCashDetailsQuoId implements
		Serializable,POJOId {

	private long gcdId;
	private Date gcdValidityStartDate;

	public TTrnGaccCashDetailsQuoId() {
	}

	public TTrnGaccCashDetailsQuoId(long gcdId, Date gcdValidityStartDate) {
		this.gcdId = gcdId;
		this.gcdValidityStartDate = gcdValidityStartDate;
	}

	public long getGcdId() {
		return this.gcdId;
	}

	public void setGcdId(long gcdId) {
		this.gcdId = gcdId;
	}

	public Date getGcdValidityStartDate() {
		return this.gcdValidityStartDate;
	}

	/**
	 * Both setters feed hashCode, so changing either while the key sits in a hash-based collection
	 * leaves it unfindable there.
	 */
	public void setGcdValidityStartDate(Date gcdValidityStartDate) {
		this.gcdValidityStartDate = gcdValidityStartDate;
	}

	public boolean equals(Object other) {
		if (this == other){
			return true;
		}
		if (other == null){
			return false;
		}
		if (!(other instanceof TTrnGaccCashDetailsQuoId)){
			return false;
		}
		TTrnGaccCashDetailsQuoId castOther = (TTrnGaccCashDetailsQuoId) other;

		// Ids compare with ==; dates match when both are null (the == branch) or both are set and
		// Date.equals agrees, so one null and one set date are unequal.
		return (this.getGcdId() == castOther.getGcdId())
				&& ((this.getGcdValidityStartDate() == castOther
						.getGcdValidityStartDate()) || (this
						.getGcdValidityStartDate() != null
						&& castOther.getGcdValidityStartDate() != null && this
						.getGcdValidityStartDate().equals(
								castOther.getGcdValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// The cast keeps only the low 32 bits of the id. Example: id 5 with a null date gives
		// 17*37+5 = 634, then 634*37+0 = 23458.
		result = 37 * result + (int) this.getGcdId();
		result = 37
				* result
				+ (getGcdValidityStartDate() == null ? 0 : this
						.getGcdValidityStartDate().hashCode());
		return result;
	}

}
