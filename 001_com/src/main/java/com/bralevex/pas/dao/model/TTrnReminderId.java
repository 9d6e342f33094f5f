/*
 * Holds the five values that together identify a reminder row and compares them as one value.
 * equals and hashCode both read every field through its getter, so two keys match only when all
 * five fields match, and a null field counts as equal only to another null. Equality depends on
 * fields that setters can change, so a key changed after it is put into a hash-based set or map is
 * no longer found there.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a diary reminder: who made it and when, its serial number, and the item it is about.
 */
public class TTrnReminderId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a boxed type, so a new key starts with all five fields null until each setter
	 * is called.
	 */
	private Integer remPreparedBy;
	private Date remPreparedDt;
	private Short remSrlNo;
	/**
	 * Boolean, so as a key part it has three states (true, false and null), and null matches only
	 * null in equals.
	 */
	private Boolean remType;
	private Long remTypeId;

	public TTrnReminderId() {
	}

	public Integer getRemPreparedBy() {
		return this.remPreparedBy;
	}

	public void setRemPreparedBy(Integer remPreparedBy) {
		this.remPreparedBy = remPreparedBy;
	}

	public Date getRemPreparedDt() {
		return this.remPreparedDt;
	}

	public void setRemPreparedDt(Date remPreparedDt) {
		this.remPreparedDt = remPreparedDt;
	}

	public Short getRemSrlNo() {
		return this.remSrlNo;
	}

	public void setRemSrlNo(Short remSrlNo) {
		this.remSrlNo = remSrlNo;
	}

	public Boolean getRemType() {
		return this.remType;
	}

	public void setRemType(Boolean remType) {
		this.remType = remType;
	}

	public Long getRemTypeId() {
		return this.remTypeId;
	}

	public void setRemTypeId(Long remTypeId) {
		this.remTypeId = remTypeId;
	}

	/**
	 * For each field the test passes when both getters give the same reference, which covers two
	 * nulls, or when both are non-null and equals agrees; a null against a value fails. The fields
	 * are joined by &&, so the first mismatch ends the check.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnReminderId))
			return false;
		TTrnReminderId castOther = (TTrnReminderId) other;

		return ((this.getRemPreparedBy() == castOther.getRemPreparedBy()) || (this.getRemPreparedBy() != null
					&& castOther.getRemPreparedBy() != null && this.getRemPreparedBy().equals(castOther.getRemPreparedBy())))
				&& ((this.getRemPreparedDt() == castOther.getRemPreparedDt()) || (this.getRemPreparedDt() != null
					&& castOther.getRemPreparedDt() != null && this.getRemPreparedDt().equals(castOther.getRemPreparedDt())))
				&& ((this.getRemSrlNo() == castOther.getRemSrlNo()) || (this.getRemSrlNo() != null
					&& castOther.getRemSrlNo() != null && this.getRemSrlNo().equals(castOther.getRemSrlNo())))
				&& ((this.getRemType() == castOther.getRemType()) || (this.getRemType() != null
					&& castOther.getRemType() != null && this.getRemType().equals(castOther.getRemType())))
				&& ((this.getRemTypeId() == castOther.getRemTypeId()) || (this.getRemTypeId() != null
					&& castOther.getRemTypeId() != null && this.getRemTypeId().equals(castOther.getRemTypeId())));
	}

	/**
	 * Starts at 17 and, for each field in the same order as equals, multiplies by 37 and adds the
	 * field's hash or 0 for null, letting int overflow wrap. With only remSrlNo = 3 set (a Short
	 * hashes to its value) the steps are 629, 23273, 861104, 31860848, 1178851376.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getRemPreparedBy() == null ? 0 : this.getRemPreparedBy().hashCode());
		result = 37 * result + (getRemPreparedDt() == null ? 0 : this.getRemPreparedDt().hashCode());
		result = 37 * result + (getRemSrlNo() == null ? 0 : this.getRemSrlNo().hashCode());
		result = 37 * result + (getRemType() == null ? 0 : this.getRemType().hashCode());
		result = 37 * result + (getRemTypeId() == null ? 0 : this.getRemTypeId().hashCode());
		return result;
	}
}
