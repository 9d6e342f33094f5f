/*
 * Single-part key around one nullable String code, with null-safe equals. hashCode is 629 plus the
 * string's hash, or just 629 when the code is null.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a discount cover row of a promotional code.
 */
public class TMasPromoDiscCoverId implements Serializable {

	private static final long serialVersionUID = 1L;

	private String pdcProCode;

	public TMasPromoDiscCoverId() {
	}

	public String getPdcProCode() {
		return this.pdcProCode;
	}

	public void setPdcProCode(String pdcProCode) {
		this.pdcProCode = pdcProCode;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasPromoDiscCoverId))
			return false;
		TMasPromoDiscCoverId castOther = (TMasPromoDiscCoverId) other;

		// Two null codes make equal keys; a null code never equals a non-null one.
		return ((this.getPdcProCode() == castOther.getPdcProCode()) || (this.getPdcProCode() != null
					&& castOther.getPdcProCode() != null && this.getPdcProCode().equals(castOther.getPdcProCode())));
	}

	public int hashCode() {
		int result = 17;

		result = 37 * result + (getPdcProCode() == null ? 0 : this.getPdcProCode().hashCode());
		return result;
	}
}
