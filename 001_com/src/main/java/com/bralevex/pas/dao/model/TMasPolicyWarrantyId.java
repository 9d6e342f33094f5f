/*
 * Five-part key of primitive codes, three short and two int. equals requires every part to match,
 * and hashCode mixes the parts in declaration order, so the two stay consistent. Parts never set
 * read as 0, which is a real value that matches only other zero parts.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a master warranty: class, policy type, warranty code, cover and scheme codes.
 */
public class TMasPolicyWarrantyId implements Serializable {

	private static final long serialVersionUID = 1L;

	private short pwClCode;
	private short pwPtCode;
	private short pwCode;
	private int pwCovCode;
	private int pwSchCode;

	public TMasPolicyWarrantyId() {
	}

	public short getPwClCode() {
		return this.pwClCode;
	}

	public void setPwClCode(short pwClCode) {
		this.pwClCode = pwClCode;
	}

	public short getPwPtCode() {
		return this.pwPtCode;
	}

	public void setPwPtCode(short pwPtCode) {
		this.pwPtCode = pwPtCode;
	}

	public short getPwCode() {
		return this.pwCode;
	}

	public void setPwCode(short pwCode) {
		this.pwCode = pwCode;
	}

	public int getPwCovCode() {
		return this.pwCovCode;
	}

	public void setPwCovCode(int pwCovCode) {
		this.pwCovCode = pwCovCode;
	}

	public int getPwSchCode() {
		return this.pwSchCode;
	}

	public void setPwSchCode(int pwSchCode) {
		this.pwSchCode = pwSchCode;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasPolicyWarrantyId))
			return false;
		TMasPolicyWarrantyId castOther = (TMasPolicyWarrantyId) other;

		// Comparison stops at the first differing part. Because all parts are primitives, ==
		// compares values.
		return (this.getPwClCode() == castOther.getPwClCode())
				&& (this.getPwPtCode() == castOther.getPwPtCode())
				&& (this.getPwCode() == castOther.getPwCode())
				&& (this.getPwCovCode() == castOther.getPwCovCode())
				&& (this.getPwSchCode() == castOther.getPwSchCode());
	}

	/**
	 * For codes 2, 0, 3, 0, 1 the steps give 631, 23347, 863842, 31962154 and 1182599699; int
	 * overflow on larger codes wraps.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getPwClCode();
		result = 37 * result + this.getPwPtCode();
		result = 37 * result + this.getPwCode();
		result = 37 * result + this.getPwCovCode();
		result = 37 * result + this.getPwSchCode();
		return result;
	}
}
