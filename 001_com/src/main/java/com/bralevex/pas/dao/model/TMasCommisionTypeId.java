/*
 * Two-part key of nullable Integer codes, with equals and hashCode that let equal contents stand
 * in for each other. Two keys match when each code is equal or both codes are null. The setters
 * change fields that hashCode reads, so a key must not change while it is held in a hashed
 * collection.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a commission type: commission code and class code.
 */
public class TMasCommisionTypeId implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer comCode;
	private Integer comClCode;

	public TMasCommisionTypeId() {
	}

	public Integer getComCode() {
		return this.comCode;
	}

	public void setComCode(Integer comCode) {
		this.comCode = comCode;
	}

	public Integer getComClCode() {
		return this.comClCode;
	}

	public void setComClCode(Integer comClCode) {
		this.comClCode = comClCode;
	}

	/**
	 * For each part, == first catches the same box or two nulls. Only when both sides are non-null
	 * does it fall back to Integer.equals.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasCommisionTypeId))
			return false;
		TMasCommisionTypeId castOther = (TMasCommisionTypeId) other;

		return ((this.getComCode() == castOther.getComCode()) || (this.getComCode() != null
					&& castOther.getComCode() != null && this.getComCode().equals(castOther.getComCode())))
				&& ((this.getComClCode() == castOther.getComClCode()) || (this.getComClCode() != null
					&& castOther.getComClCode() != null && this.getComClCode().equals(castOther.getComClCode())));
	}

	/**
	 * A null part adds 0. For comCode 2 and comClCode 5: 37*17+2 = 631, then 37*631+5 = 23352.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getComCode() == null ? 0 : this.getComCode().hashCode());
		result = 37 * result + (getComClCode() == null ? 0 : this.getComClCode().hashCode());
		return result;
	}
}
