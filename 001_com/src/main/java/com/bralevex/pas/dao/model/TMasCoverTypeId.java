/*
 * Four-part key of primitive short codes. equals compares all four, and hashCode mixes them in the
 * same order, so keys built from the same codes hash alike. Primitives cannot be null, so a code
 * that was never set is 0 and matches a code set to 0 on purpose.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a cover type: class, policy type and cover codes with the cover type code, the parent part
 * of TMasCoverSubTypeId.
 */
public class TMasCoverTypeId implements Serializable {

	private static final long serialVersionUID = 1L;

	private short ctClCode;
	private short ctPtCode;
	private short ctCovCode;
	private short ctCode;

	public TMasCoverTypeId() {
	}

	public short getCtClCode() {
		return this.ctClCode;
	}

	public void setCtClCode(short ctClCode) {
		this.ctClCode = ctClCode;
	}

	public short getCtPtCode() {
		return this.ctPtCode;
	}

	public void setCtPtCode(short ctPtCode) {
		this.ctPtCode = ctPtCode;
	}

	public short getCtCovCode() {
		return this.ctCovCode;
	}

	public void setCtCovCode(short ctCovCode) {
		this.ctCovCode = ctCovCode;
	}

	public short getCtCode() {
		return this.ctCode;
	}

	public void setCtCode(short ctCode) {
		this.ctCode = ctCode;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasCoverTypeId))
			return false;
		TMasCoverTypeId castOther = (TMasCoverTypeId) other;

		// Every part is a primitive, so == compares values and no null checks are needed.
		return (this.getCtClCode() == castOther.getCtClCode())
				&& (this.getCtPtCode() == castOther.getCtPtCode())
				&& (this.getCtCovCode() == castOther.getCtCovCode())
				&& (this.getCtCode() == castOther.getCtCode());
	}

	/**
	 * Each short widens to int before it is added. For codes 1, 2, 3, 4 the steps give 630, 23312,
	 * 862547 and 31914243. Larger codes wrap in int arithmetic, and equal keys still hash alike.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getCtClCode();
		result = 37 * result + this.getCtPtCode();
		result = 37 * result + this.getCtCovCode();
		result = 37 * result + this.getCtCode();
		return result;
	}
}
