/*
 * Identifies a work sheet item by policy id, item code and validity start date. equals and
 * hashCode are value-based, so separate key objects with equal parts match in hash-based
 * collections.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a consequential loss work sheet item: policy id, item code and validity start date.
 */
public class TTrnColWorkSheetQuoId implements Serializable, POJOId {

	private static final long serialVersionUID = 1L;

	private long cwsPolicyId;
	private short cwsItemCode;
	/**
	 * The only nullable part of the key; two keys whose dates are both null count as equal.
	 */
	private Date cwsValidityStartDate;

	public TTrnColWorkSheetQuoId() {
	}

	public long getCwsPolicyId() {
		return this.cwsPolicyId;
	}

	public void setCwsPolicyId(long cwsPolicyId) {
		this.cwsPolicyId = cwsPolicyId;
	}

	public short getCwsItemCode() {
		return this.cwsItemCode;
	}

	public void setCwsItemCode(short cwsItemCode) {
		this.cwsItemCode = cwsItemCode;
	}

	public Date getCwsValidityStartDate() {
		return this.cwsValidityStartDate;
	}

	public void setCwsValidityStartDate(Date cwsValidityStartDate) {
		this.cwsValidityStartDate = cwsValidityStartDate;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnColWorkSheetQuoId))
			return false;
		TTrnColWorkSheetQuoId castOther = (TTrnColWorkSheetQuoId) other;

		// Dates match when both are the same reference, which includes both being null, or when
		// both are non-null and Date.equals holds.
		return (this.getCwsPolicyId() == castOther.getCwsPolicyId())
				&& (this.getCwsItemCode() == castOther.getCwsItemCode())
				&& ((this.getCwsValidityStartDate() == castOther.getCwsValidityStartDate()) || (this.getCwsValidityStartDate() != null
					&& castOther.getCwsValidityStartDate() != null && this.getCwsValidityStartDate().equals(castOther.getCwsValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// The cast keeps only the low 32 bits of the id. Example: policy 5, item 2 and no date
		// give 17*37+5=634, then 634*37+2=23460, then 23460*37+0=868020.
		result = 37 * result + (int) this.getCwsPolicyId();
		result = 37 * result + this.getCwsItemCode();
		result = 37 * result + (getCwsValidityStartDate() == null ? 0 : this.getCwsValidityStartDate().hashCode());
		return result;
	}
}
