/*
 * Three-part key of a String id and two Integer codes, all nullable, with null-safe equals and
 * hashCode so it can serve as a lookup key. The String part compares with String.equals, so a
 * difference in case or surrounding spaces makes two keys differ.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a row of default values: the partner it belongs to, class and policy type.
 */
public class TMasDefaultValuesId implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dftPmmId;
	private Integer dftClass;
	private Integer dftPolicyType;

	public TMasDefaultValuesId() {
	}

	public String getDftPmmId() {
		return this.dftPmmId;
	}

	public void setDftPmmId(String dftPmmId) {
		this.dftPmmId = dftPmmId;
	}

	public Integer getDftClass() {
		return this.dftClass;
	}

	public void setDftClass(Integer dftClass) {
		this.dftClass = dftClass;
	}

	public Integer getDftPolicyType() {
		return this.dftPolicyType;
	}

	public void setDftPolicyType(Integer dftPolicyType) {
		this.dftPolicyType = dftPolicyType;
	}

	/**
	 * All three parts must match. A part matches when both sides are null, or when both are
	 * non-null and equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasDefaultValuesId))
			return false;
		TMasDefaultValuesId castOther = (TMasDefaultValuesId) other;

		return ((this.getDftPmmId() == castOther.getDftPmmId()) || (this.getDftPmmId() != null
					&& castOther.getDftPmmId() != null && this.getDftPmmId().equals(castOther.getDftPmmId())))
				&& ((this.getDftClass() == castOther.getDftClass()) || (this.getDftClass() != null
					&& castOther.getDftClass() != null && this.getDftClass().equals(castOther.getDftClass())))
				&& ((this.getDftPolicyType() == castOther.getDftPolicyType()) || (this.getDftPolicyType() != null
					&& castOther.getDftPolicyType() != null && this.getDftPolicyType().equals(castOther.getDftPolicyType())));
	}

	/**
	 * A null part adds 0. With dftPmmId null, dftClass 1 and dftPolicyType 2: 629, then 37*629+1 =
	 * 23274, then 37*23274+2 = 861140.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getDftPmmId() == null ? 0 : this.getDftPmmId().hashCode());
		result = 37 * result + (getDftClass() == null ? 0 : this.getDftClass().hashCode());
		result = 37 * result + (getDftPolicyType() == null ? 0 : this.getDftPolicyType().hashCode());
		return result;
	}
}
