/*
 * Wraps one BigDecimal id as a key whose equals and hashCode follow BigDecimal, so ids 7 and 7.0
 * are different keys.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Key of a row of the location view: the building or premise id.
 */
public class VTrnBldWbdQuoId implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	public VTrnBldWbdQuoId() {
	}

	public BigDecimal getId() {
		return this.id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VTrnBldWbdQuoId))
			return false;
		VTrnBldWbdQuoId castOther = (VTrnBldWbdQuoId) other;

		return ((this.getId() == castOther.getId()) || (this.getId() != null
					&& castOther.getId() != null && this.getId().equals(castOther.getId())));
	}

	/**
	 * Example: id 5 hashes to 31*5+0 = 155, so the key hashes to 17*37 + 155 = 784.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getId() == null ? 0 : this.getId().hashCode());
		return result;
	}
}
