/*
 * Keys a referral by linking id, endorsement id and field name, and any of the three may be null.
 * equals and hashCode agree: both take all three parts and treat two nulls as equal. Because the
 * setters change the hash, a key must not be changed while it is stored in a hash-based
 * collection.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a stored referral: the quote or policy, its endorsement and the fact referred.
 */
public class TTrnPasReferralDetailsId implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long polLinkingId;
	private Long refEndtId;
	private String refField;

	public TTrnPasReferralDetailsId() {
	}

	public Long getPolLinkingId() {
		return this.polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Long getRefEndtId() {
		return this.refEndtId;
	}

	public void setRefEndtId(Long refEndtId) {
		this.refEndtId = refEndtId;
	}

	public String getRefField() {
		return this.refField;
	}

	public void setRefField(String refField) {
		this.refField = refField;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnPasReferralDetailsId))
			return false;
		TTrnPasReferralDetailsId castOther = (TTrnPasReferralDetailsId) other;

		// The == test catches the same reference or two nulls. Otherwise both parts must be
		// non-null and equal by value, so a null never matches a non-null.
		return ((this.getPolLinkingId() == castOther.getPolLinkingId()) || (this.getPolLinkingId() != null
					&& castOther.getPolLinkingId() != null && this.getPolLinkingId().equals(castOther.getPolLinkingId())))
				&& ((this.getRefEndtId() == castOther.getRefEndtId()) || (this.getRefEndtId() != null
					&& castOther.getRefEndtId() != null && this.getRefEndtId().equals(castOther.getRefEndtId())))
				&& ((this.getRefField() == castOther.getRefField()) || (this.getRefField() != null
					&& castOther.getRefField() != null && this.getRefField().equals(castOther.getRefField())));
	}

	public int hashCode() {
		int result = 17;

		// A null part adds 0, so a key with all three parts null hashes to 17 times 37 cubed,
		// which is 861101.
		result = 37 * result + (getPolLinkingId() == null ? 0 : this.getPolLinkingId().hashCode());
		result = 37 * result + (getRefEndtId() == null ? 0 : this.getRefEndtId().hashCode());
		result = 37 * result + (getRefField() == null ? 0 : this.getRefField().hashCode());
		return result;
	}
}
