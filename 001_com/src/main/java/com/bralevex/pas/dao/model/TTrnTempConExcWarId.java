/*
 * Composite key of two Long ids, two Short codes and a String flag. Two keys are equal only when
 * all five fields match, with null matching only null. hashCode combines the same five fields, so
 * equal keys always hash alike, which keeps the key usable in hash-based collections. Because
 * instanceof is used, an instance of a subclass can compare equal to a plain key with the same
 * fields.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TTrnTempConExcWarId implements Serializable {

	// Fields

	private Long tempPolicyId;
	private Long tempEndtId;
	private Short tempSecId;
	private Short tempCode;
	private String tempFlag;

	// Constructors

	/** default constructor */
	public TTrnTempConExcWarId() {
	}

	/** full constructor */
	public TTrnTempConExcWarId(Long tempPolicyId, Long tempEndtId, Short tempSecId, Short tempCode,
			String tempFlag) {
		// Stores the references as given; any of the five may be null.
		this.tempPolicyId = tempPolicyId;
		this.tempEndtId = tempEndtId;
		this.tempSecId = tempSecId;
		this.tempCode = tempCode;
		this.tempFlag = tempFlag;
	}

	// Property accessors

	public Long getTempPolicyId() {
		return this.tempPolicyId;
	}

	public void setTempPolicyId(Long tempPolicyId) {
		this.tempPolicyId = tempPolicyId;
	}

	public Long getTempEndtId() {
		return this.tempEndtId;
	}

	public void setTempEndtId(Long tempEndtId) {
		this.tempEndtId = tempEndtId;
	}

	public Short getTempSecId() {
		return this.tempSecId;
	}

	public void setTempSecId(Short tempSecId) {
		this.tempSecId = tempSecId;
	}

	public Short getTempCode() {
		return this.tempCode;
	}

	public void setTempCode(Short tempCode) {
		this.tempCode = tempCode;
	}

	public String getTempFlag() {
		return this.tempFlag;
	}

	public void setTempFlag(String tempFlag) {
		this.tempFlag = tempFlag;
	}

	@Override
	public boolean equals(Object other) {
		// The identity check returns early for the same object before any field is read.
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// instanceof also returns false for null, so the null test above is only a shortcut.
		if (!(other instanceof TTrnTempConExcWarId))
			return false;
		TTrnTempConExcWarId castOther = (TTrnTempConExcWarId) other;

		// Each field matches when both sides are the same reference (which covers both null) or
		// both are non-null and equal by value, since boxed values outside the cache are distinct
		// objects.
		return ((this.getTempPolicyId() == castOther.getTempPolicyId()) || (this.getTempPolicyId() != null
				&& castOther.getTempPolicyId() != null && this.getTempPolicyId().equals(castOther.getTempPolicyId())))
				&& ((this.getTempEndtId() == castOther.getTempEndtId()) || (this.getTempEndtId() != null
						&& castOther.getTempEndtId() != null && this.getTempEndtId().equals(castOther.getTempEndtId())))
				&& ((this.getTempSecId() == castOther.getTempSecId()) || (this.getTempSecId() != null
						&& castOther.getTempSecId() != null && this.getTempSecId().equals(castOther.getTempSecId())))
				&& ((this.getTempCode() == castOther.getTempCode()) || (this.getTempCode() != null
						&& castOther.getTempCode() != null && this.getTempCode().equals(castOther.getTempCode())))
				&& ((this.getTempFlag() == castOther.getTempFlag()) || (this.getTempFlag() != null
						&& castOther.getTempFlag() != null && this.getTempFlag().equals(castOther.getTempFlag())));
	}

	@Override
	public int hashCode() {
		// Starts at 17 and, per field, multiplies by 37 then adds that field's hash or 0 for null;
		// with all fields null the result is 17·37^5 = 1178847269, which still fits in an int.
		int result = 17;

		result = 37 * result + (getTempPolicyId() == null ? 0 : this.getTempPolicyId().hashCode());
		result = 37 * result + (getTempEndtId() == null ? 0 : this.getTempEndtId().hashCode());
		result = 37 * result + (getTempSecId() == null ? 0 : this.getTempSecId().hashCode());
		result = 37 * result + (getTempCode() == null ? 0 : this.getTempCode().hashCode());
		result = 37 * result + (getTempFlag() == null ? 0 : this.getTempFlag().hashCode());
		return result;
	}

}
