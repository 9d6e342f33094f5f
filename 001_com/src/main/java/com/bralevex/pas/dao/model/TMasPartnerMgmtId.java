/*
 * Single-part key around one nullable String id: equal strings, or two nulls, give equal keys.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a partner row (PMM_ID).
 */
public class TMasPartnerMgmtId implements Serializable {

	private static final long serialVersionUID = 1L;

	private String pmmId;

	public TMasPartnerMgmtId() {
	}

	public String getPmmId() {
		return this.pmmId;
	}

	public void setPmmId(String pmmId) {
		this.pmmId = pmmId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasPartnerMgmtId))
			return false;
		TMasPartnerMgmtId castOther = (TMasPartnerMgmtId) other;

		return ((this.getPmmId() == castOther.getPmmId()) || (this.getPmmId() != null
					&& castOther.getPmmId() != null && this.getPmmId().equals(castOther.getPmmId())));
	}

	/**
	 * The result is 629 plus the string's hash, so a null id hashes to 629 and "A" hashes to 694.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getPmmId() == null ? 0 : this.getPmmId().hashCode());
		return result;
	}
}
