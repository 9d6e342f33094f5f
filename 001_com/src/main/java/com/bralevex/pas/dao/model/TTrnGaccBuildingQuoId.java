/*
 * Composite key for a building quotation record that combines a numeric building id with the
 * validity start date. Two rows with the same building id but different start dates are therefore
 * distinct keys. equals and hashCode cover both parts and treat two null dates as equal.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

public class TTrnGaccBuildingQuoId implements Serializable, POJOId {

	private static final long serialVersionUID = 1L;
	private long gbdId;
	private Date gbdValidityStartDate;

	public TTrnGaccBuildingQuoId() {
	}

	public TTrnGaccBuildingQuoId(long gbdId, Date gbdValidityStartDate) {
		this.gbdId = gbdId;
		this.gbdValidityStartDate = gbdValidityStartDate;
	}

	public long getGbdId() {
		return this.gbdId;
	}

	public void setGbdId(long gbdId) {
		this.gbdId = gbdId;
	}

	public Date getGbdValidityStartDate() {
		return this.gbdValidityStartDate;
	}

	public void setGbdValidityStartDate(Date gbdValidityStartDate) {
		this.gbdValidityStartDate = gbdValidityStartDate;
	}

	/**
	 * Dates match when both are null, or when Date.equals finds the same millisecond value; a null
	 * date never equals a non-null one.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof TTrnGaccBuildingQuoId)) {
			return false;
		}
		TTrnGaccBuildingQuoId castOther = (TTrnGaccBuildingQuoId) other;

		return (this.getGbdId() == castOther.getGbdId()) && ((this.getGbdValidityStartDate() == castOther
				.getGbdValidityStartDate()) || (this.getGbdValidityStartDate() != null
						&& castOther.getGbdValidityStartDate() != null
						&& this.getGbdValidityStartDate().equals(castOther.getGbdValidityStartDate())));
	}

	/**
	 * A null date contributes 0; for gbdId 5 and no date the result is (17*37+5)*37 = 23458.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + (int) this.getGbdId();
		result = 37 * result + (this.getGbdValidityStartDate() == null ? 0 : this.getGbdValidityStartDate().hashCode());
		return result;
	}

}
