/*
 * Holds the two-part key of an unnamed-employee row and exposes it to generic code through
 * POJOWrapperId. getId and setId work on the long row id, and getVSD and setVSD on the validity
 * start date, reading the same fields as the wup-named accessors. equals and hashCode use both
 * parts, so rows with the same id but different start dates are different keys.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of an unnamed-employee row: the row id and its validity start date.
 */
public class TTrnWctplUnnamedPersonQuoId implements Serializable, POJOWrapperId {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so a new key has id 0 and getId, which boxes it, never returns null; setId
	 * with a null Long throws NullPointerException when unboxing.
	 */
	private long wupId;
	private Date wupValidityStartDate;

	public TTrnWctplUnnamedPersonQuoId() {
	}

	public long getWupId() {
		return this.wupId;
	}

	public void setWupId(long wupId) {
		this.wupId = wupId;
	}

	public Date getWupValidityStartDate() {
		return this.wupValidityStartDate;
	}

	public void setWupValidityStartDate(Date wupValidityStartDate) {
		this.wupValidityStartDate = wupValidityStartDate;
	}

	public void setId(Long value) {
		this.wupId = value;
	}

	public void setVSD(Date value) {
		this.wupValidityStartDate = value;
	}

	/**
	 * This key has no endorsement id or policy id column: its setter keeps nothing and its getter answers null.
	 */
	public void setEndtId(Long value) {
	}

	public void setPolicyId(Long value) {
	}

	public Long getId() {
		return this.wupId;
	}

	public Date getVSD() {
		return this.wupValidityStartDate;
	}

	public Long getEndtId() {
		return null;
	}

	public Long getPolicyId() {
		return null;
	}

	/**
	 * Returns the toString form, e.g. "TTrnWctplUnnamedPersonQuoId [wupId=5,
	 * wupValidityStartDate=null]".
	 */
	public String toStringPojoId() {
		return this.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnWctplUnnamedPersonQuoId))
			return false;
		TTrnWctplUnnamedPersonQuoId castOther = (TTrnWctplUnnamedPersonQuoId) other;

		// The id is compared as a primitive with ==, and the date with the same null-safe test as
		// the other keys.
		return (this.getWupId() == castOther.getWupId())
				&& ((this.getWupValidityStartDate() == castOther.getWupValidityStartDate()) || (this.getWupValidityStartDate() != null
					&& castOther.getWupValidityStartDate() != null && this.getWupValidityStartDate().equals(castOther.getWupValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// The cast keeps only the low 32 bits of the id, so ids 1 and 4294967297 hash the same;
		// equals still tells them apart.
		result = 37 * result + (int) this.getWupId();
		result = 37 * result + (getWupValidityStartDate() == null ? 0 : this.getWupValidityStartDate().hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "TTrnWctplUnnamedPersonQuoId [wupId=" + wupId + ", wupValidityStartDate=" + wupValidityStartDate + "]";
	}
}
