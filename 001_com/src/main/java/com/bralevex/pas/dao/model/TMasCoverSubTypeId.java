/*
 * Holds five short codes as one identifier value. equals and hashCode are both built from all five
 * codes, so two instances with the same codes count as the same key in hashed maps and sets. The
 * no-argument constructor leaves every code at zero, and setters fill the codes in afterwards.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TMasCoverSubTypeId implements Serializable {

	// Fields

	private short cstClCode;
	private short cstPtCode;
	private short cstCovCode;
	private short cstCtCode;
	private short cstCode;

	// Constructors

	/** default constructor */
	public TMasCoverSubTypeId() {
	}

	/** full constructor */
	public TMasCoverSubTypeId(short cstClCode, short cstPtCode,
			short cstCovCode, short cstCtCode, short cstCode) {
		this.cstClCode = cstClCode;
		this.cstPtCode = cstPtCode;
		this.cstCovCode = cstCovCode;
		this.cstCtCode = cstCtCode;
		this.cstCode = cstCode;
	}

	// Property accessors

	public short getCstClCode() {
		return this.cstClCode;
	}

	/**
	 * Changing any code changes hashCode, so an instance should not be mutated while it sits in a
	 * HashSet or is used as a HashMap key.
	 */
	public void setCstClCode(short cstClCode) {
		this.cstClCode = cstClCode;
	}

	public short getCstPtCode() {
		return this.cstPtCode;
	}

	public void setCstPtCode(short cstPtCode) {
		this.cstPtCode = cstPtCode;
	}

	public short getCstCovCode() {
		return this.cstCovCode;
	}

	public void setCstCovCode(short cstCovCode) {
		this.cstCovCode = cstCovCode;
	}

	public short getCstCtCode() {
		return this.cstCtCode;
	}

	public void setCstCtCode(short cstCtCode) {
		this.cstCtCode = cstCtCode;
	}

	public short getCstCode() {
		return this.cstCode;
	}

	public void setCstCode(short cstCode) {
		this.cstCode = cstCode;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasCoverSubTypeId))
			return false;
		TMasCoverSubTypeId castOther = (TMasCoverSubTypeId) other;

		// Every one of the five codes must match, and it compares the primitive shorts by value.
		return (this.getCstClCode() == castOther.getCstClCode())
				&& (this.getCstPtCode() == castOther.getCstPtCode())
				&& (this.getCstCovCode() == castOther.getCstCovCode())
				&& (this.getCstCtCode() == castOther.getCstCtCode())
				&& (this.getCstCode() == castOther.getCstCode());
	}

	public int hashCode() {
		// It folds each code in with the 17/37 multiply-add scheme, so order matters: codes
		// (1,0,0,0,0) give 1180721430 while (0,0,0,0,1) give 1178847270; large or negative codes
		// just wrap in int arithmetic.
		int result = 17;

		result = 37 * result + this.getCstClCode();
		result = 37 * result + this.getCstPtCode();
		result = 37 * result + this.getCstCovCode();
		result = 37 * result + this.getCstCtCode();
		result = 37 * result + this.getCstCode();
		return result;
	}

}
