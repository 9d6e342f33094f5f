/*
 * Holds a two-part key and compares it by value. The excess is compared through BigDecimal.equals,
 * which also compares scale, so 100 and 100.00 are different keys; rtCode is compared as an int.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Key of a contents deductible row: the excess and the risk type code.
 */
public class VParCntDeductiblesId implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal compulsoryExcess;
	/**
	 * Primitive int, so a new key has rtCode 0 rather than null.
	 */
	private int rtCode;

	public VParCntDeductiblesId() {
	}

	public BigDecimal getCompulsoryExcess() {
		return this.compulsoryExcess;
	}

	public void setCompulsoryExcess(BigDecimal compulsoryExcess) {
		this.compulsoryExcess = compulsoryExcess;
	}

	public int getRtCode() {
		return this.rtCode;
	}

	public void setRtCode(int rtCode) {
		this.rtCode = rtCode;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VParCntDeductiblesId))
			return false;
		VParCntDeductiblesId castOther = (VParCntDeductiblesId) other;

		return ((this.getCompulsoryExcess() == castOther.getCompulsoryExcess()) || (this.getCompulsoryExcess() != null
					&& castOther.getCompulsoryExcess() != null && this.getCompulsoryExcess().equals(castOther.getCompulsoryExcess())))
				&& (this.getRtCode() == castOther.getRtCode());
	}

	/**
	 * Example with an excess of 100 (BigDecimal hash 31*100+0 = 3100) and rtCode 2: 17*37 = 629,
	 * +3100 = 3729, *37 = 137973, +2 = 137975.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getCompulsoryExcess() == null ? 0 : this.getCompulsoryExcess().hashCode());
		result = 37 * result + this.getRtCode();
		return result;
	}
}
