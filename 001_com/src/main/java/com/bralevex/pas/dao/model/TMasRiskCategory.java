/*
 * Risk category row whose three int code parts sit directly on the row. equals and hashCode use
 * exactly those three parts, so two rows with the same codes count as the same category, whatever
 * else they hold.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Risk category master row, the parent of TMasRiskSubCategory. Its key parts are held on the row
 * itself, so equals and hashCode compare them.
 */
public class TMasRiskCategory implements Serializable {

	private static final long serialVersionUID = 1L;

	private int rcRskCode;
	private int rcRtCode;
	private int rcCode;

	public TMasRiskCategory() {
	}

	public int getRcRskCode() {
		return this.rcRskCode;
	}

	public void setRcRskCode(int rcRskCode) {
		this.rcRskCode = rcRskCode;
	}

	public int getRcRtCode() {
		return this.rcRtCode;
	}

	public void setRcRtCode(int rcRtCode) {
		this.rcRtCode = rcRtCode;
	}

	public int getRcCode() {
		return this.rcCode;
	}

	public void setRcCode(int rcCode) {
		this.rcCode = rcCode;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasRiskCategory))
			return false;
		TMasRiskCategory castOther = (TMasRiskCategory) other;

		// The parts are primitive ints, so unset parts are 0 and compare by value.
		return (this.getRcRskCode() == castOther.getRcRskCode())
				&& (this.getRcRtCode() == castOther.getRcRtCode())
				&& (this.getRcCode() == castOther.getRcCode());
	}

	/**
	 * For codes 1, 2, 3: 630, then 37*630+2 = 23312, then 37*23312+3 = 862547.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getRcRskCode();
		result = 37 * result + this.getRcRtCode();
		result = 37 * result + this.getRcCode();
		return result;
	}
}
