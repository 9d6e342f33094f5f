/*
 * Composite key of five numeric codes, three short and two int, with value equality and a matching
 * hash so that equal keys are interchangeable in hash-based collections.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TMasPolicyConditionId implements Serializable {
	private short							pcClCode;
	private short							pcPtCode;
	private short							pcCode;
	private int								pcCovCode;
	private int								pcSchCode;

	public TMasPolicyConditionId() {
	}

	public TMasPolicyConditionId(short pcClCode, short pcPtCode, short pcCode, int pcCovCode, int pcSchCode) {
		this.pcClCode = pcClCode;
		this.pcPtCode = pcPtCode;
		this.pcCode = pcCode;
		this.pcCovCode = pcCovCode;
		this.pcSchCode = pcSchCode;
	}

	public short getPcClCode() {
		return this.pcClCode;
	}

	/**
	 * Setters change the fields that feed equals and hashCode, so a key changed while stored in a
	 * HashMap or HashSet is no longer found.
	 */
	public void setPcClCode(short pcClCode) {
		this.pcClCode = pcClCode;
	}

	public short getPcPtCode() {
		return this.pcPtCode;
	}

	public void setPcPtCode(short pcPtCode) {
		this.pcPtCode = pcPtCode;
	}

	public short getPcCode() {
		return this.pcCode;
	}

	public void setPcCode(short pcCode) {
		this.pcCode = pcCode;
	}

	public int getPcCovCode() {
		return this.pcCovCode;
	}

	public void setPcCovCode(int pcCovCode) {
		this.pcCovCode = pcCovCode;
	}

	public int getPcSchCode() {
		return this.pcSchCode;
	}

	public void setPcSchCode(int pcSchCode) {
		this.pcSchCode = pcSchCode;
	}
	/**
	 * Two keys are equal only when all five codes match; null or an object of another class is
	 * unequal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasPolicyConditionId))
			return false;
		TMasPolicyConditionId castOther = (TMasPolicyConditionId) other;
		return (this.getPcClCode() == castOther.getPcClCode()) && (this.getPcPtCode() == castOther.getPcPtCode())
				&& (this.getPcCode() == castOther.getPcCode()) && (this.getPcCovCode() == castOther.getPcCovCode())
				&& (this.getPcSchCode() == castOther.getPcSchCode());
	}

	/**
	 * Starts at 17, then for each code multiplies by 37 and adds the code, using the fields equals
	 * compares. With all five codes 1 the steps give 630, 23311, 862508, 31912797 and 1180773490;
	 * larger codes make the int wrap silently.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + this.getPcClCode();
		result = 37 * result + this.getPcPtCode();
		result = 37 * result + this.getPcCode();
		result = 37 * result + this.getPcCovCode();
		result = 37 * result + this.getPcSchCode();
		return result;
	}

}
