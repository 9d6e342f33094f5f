/*
 * Serializable key value pairing a BigDecimal compulsoryExcess with an int rtCode, with equals and
 * hashCode both built on the pair.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class VParBldDeductiblesId implements Serializable {

	private BigDecimal compulsoryExcess;
	private int rtCode;

	public VParBldDeductiblesId() {
	}

	/**
	 * Leaves compulsoryExcess null, which equals and hashCode both accept.
	 */
	public VParBldDeductiblesId(int rtCode) {
		this.rtCode = rtCode;
	}

	public VParBldDeductiblesId(BigDecimal compulsoryExcess, int rtCode) {
		this.compulsoryExcess = compulsoryExcess;
		this.rtCode = rtCode;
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
		if (!(other instanceof VParBldDeductiblesId))
			return false;
		VParBldDeductiblesId castOther = (VParBldDeductiblesId) other;

		// Two ids match when both amounts are null or BigDecimal.equals holds, which also compares
		// scale, so 5.0 and 5.00 differ; rtCode must match exactly.
		return ((this.getCompulsoryExcess() == castOther.getCompulsoryExcess()) || (this
				.getCompulsoryExcess() != null
				&& castOther.getCompulsoryExcess() != null && this
				.getCompulsoryExcess().equals(castOther.getCompulsoryExcess())))
				&& (this.getRtCode() == castOther.getRtCode());
	}

	public int hashCode() {
		int result = 17;

		// A null amount adds 0; for a null amount and rtCode 5 the result is 37*17 = 629, then
		// 37*629+5 = 23278.
		result = 37
				* result
				+ (getCompulsoryExcess() == null ? 0 : this
						.getCompulsoryExcess().hashCode());
		result = 37 * result + this.getRtCode();
		return result;
	}

}
