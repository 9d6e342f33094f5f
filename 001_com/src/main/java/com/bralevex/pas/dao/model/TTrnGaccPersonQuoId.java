/*
 * Keys a named person row by id and validity start date, and adapts that key to the generic
 * POJOWrapperId accessors. setId and getId map onto gprId, and setVSD and getVSD map onto the
 * date. The endorsement and policy accessors keep nothing. Equality and hashing use only the two
 * fields.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a named person row: the person id and its validity start date.
 */
public class TTrnGaccPersonQuoId implements Serializable, POJOWrapperId {

	private static final long serialVersionUID = 1L;

	private long gprId;
	private Date gprValidityStartDate;

	public TTrnGaccPersonQuoId() {
	}

	public long getGprId() {
		return this.gprId;
	}

	public void setGprId(long gprId) {
		this.gprId = gprId;
	}

	public Date getGprValidityStartDate() {
		return this.gprValidityStartDate;
	}

	public void setGprValidityStartDate(Date gprValidityStartDate) {
		this.gprValidityStartDate = gprValidityStartDate;
	}

	public void setId(Long value) {
		// The Long is unboxed into the primitive field, so a null value throws
		// NullPointerException; getId boxes the value back.
		this.gprId = value;
	}

	public void setVSD(Date value) {
		this.gprValidityStartDate = value;
	}

	/**
	 * This key has no endorsement id or policy id column: its setter keeps nothing and its getter answers null.
	 */
	public void setEndtId(Long value) {
	}

	public void setPolicyId(Long value) {
	}

	public Long getId() {
		return this.gprId;
	}

	public Date getVSD() {
		return this.gprValidityStartDate;
	}

	/**
	 * getEndtId and getPolicyId always answer null, whatever was passed to the matching setters.
	 */
	public Long getEndtId() {
		return null;
	}

	public Long getPolicyId() {
		return null;
	}

	public String toStringPojoId() {
		// Delegates to toString, so both give the same text, such as gprId=10 with
		// gprValidityStartDate=null.
		return this.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnGaccPersonQuoId))
			return false;
		TTrnGaccPersonQuoId castOther = (TTrnGaccPersonQuoId) other;

		// The ids are compared with ==. The date matches when both are the same reference, which
		// includes both null, or when Date.equals holds.
		return (this.getGprId() == castOther.getGprId())
				&& ((this.getGprValidityStartDate() == castOther.getGprValidityStartDate()) || (this.getGprValidityStartDate() != null
					&& castOther.getGprValidityStartDate() != null && this.getGprValidityStartDate().equals(castOther.getGprValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// Example: id 10 and no date give 17*37+10=639, then 639*37+0=23643. The cast keeps only
		// the low 32 bits of the id.
		result = 37 * result + (int) this.getGprId();
		result = 37 * result + (getGprValidityStartDate() == null ? 0 : this.getGprValidityStartDate().hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "TTrnGaccPersonQuoId [gprId=" + gprId + ", gprValidityStartDate=" + gprValidityStartDate + "]";
	}
}
