/*
 * Five-part key of primitive codes, three short and two int, with equals over all five parts and
 * hashCode mixing them in declaration order. Unset parts default to 0, so a key built without
 * calling every setter still compares and hashes. It then matches only keys with the same zero
 * parts.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a master exclusion: class, policy type, exclusion code, cover and scheme codes.
 */
public class TMasPolicyExclusionId implements Serializable {

	private static final long serialVersionUID = 1L;

	private short pexClCode;
	private short pexPtCode;
	private short pexCode;
	private int pexCovCode;
	private int pexSchCode;

	public TMasPolicyExclusionId() {
	}

	public short getPexClCode() {
		return this.pexClCode;
	}

	public void setPexClCode(short pexClCode) {
		this.pexClCode = pexClCode;
	}

	public short getPexPtCode() {
		return this.pexPtCode;
	}

	public void setPexPtCode(short pexPtCode) {
		this.pexPtCode = pexPtCode;
	}

	public short getPexCode() {
		return this.pexCode;
	}

	public void setPexCode(short pexCode) {
		this.pexCode = pexCode;
	}

	public int getPexCovCode() {
		return this.pexCovCode;
	}

	public void setPexCovCode(int pexCovCode) {
		this.pexCovCode = pexCovCode;
	}

	public int getPexSchCode() {
		return this.pexSchCode;
	}

	public void setPexSchCode(int pexSchCode) {
		this.pexSchCode = pexSchCode;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasPolicyExclusionId))
			return false;
		TMasPolicyExclusionId castOther = (TMasPolicyExclusionId) other;

		// All parts are primitives, so == compares values directly and no part can be null.
		return (this.getPexClCode() == castOther.getPexClCode())
				&& (this.getPexPtCode() == castOther.getPexPtCode())
				&& (this.getPexCode() == castOther.getPexCode())
				&& (this.getPexCovCode() == castOther.getPexCovCode())
				&& (this.getPexSchCode() == castOther.getPexSchCode());
	}

	/**
	 * For codes 1, 1, 1, 1, 1 the steps give 630, 23311, 862508, 31912797 and 1180773490. Larger
	 * codes wrap in int arithmetic, and equal keys still hash alike.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getPexClCode();
		result = 37 * result + this.getPexPtCode();
		result = 37 * result + this.getPexCode();
		result = 37 * result + this.getPexCovCode();
		result = 37 * result + this.getPexSchCode();
		return result;
	}
}
