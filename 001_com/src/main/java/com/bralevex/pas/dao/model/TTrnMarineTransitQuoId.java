/*
 * Identifies a goods-in-transit declaration row by declaration, policy and endorsement ids and a
 * validity start date. equals compares all four parts and hashCode folds them in the same order,
 * so keys equal in every part share a hash.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a goods-in-transit declaration row: declaration, policy and endorsement ids and the
 * validity start date.
 */
public class TTrnMarineTransitQuoId implements Serializable, POJOId {

	private static final long serialVersionUID = 1L;

	private long mtDeclarationId;
	private long mtPolicyId;
	private long mtEndtId;
	/**
	 * The only nullable part of the key; two keys whose dates are both null count as equal.
	 */
	private Date mtValidityStartDate;

	public TTrnMarineTransitQuoId() {
	}

	public long getMtDeclarationId() {
		return this.mtDeclarationId;
	}

	public void setMtDeclarationId(long mtDeclarationId) {
		this.mtDeclarationId = mtDeclarationId;
	}

	public long getMtPolicyId() {
		return this.mtPolicyId;
	}

	public void setMtPolicyId(long mtPolicyId) {
		this.mtPolicyId = mtPolicyId;
	}

	public long getMtEndtId() {
		return this.mtEndtId;
	}

	public void setMtEndtId(long mtEndtId) {
		this.mtEndtId = mtEndtId;
	}

	public Date getMtValidityStartDate() {
		return this.mtValidityStartDate;
	}

	public void setMtValidityStartDate(Date mtValidityStartDate) {
		this.mtValidityStartDate = mtValidityStartDate;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnMarineTransitQuoId))
			return false;
		TTrnMarineTransitQuoId castOther = (TTrnMarineTransitQuoId) other;

		// The three ids are compared with ==. The date matches when both are the same reference,
		// which includes both null, or when Date.equals holds.
		return (this.getMtDeclarationId() == castOther.getMtDeclarationId())
				&& (this.getMtPolicyId() == castOther.getMtPolicyId())
				&& (this.getMtEndtId() == castOther.getMtEndtId())
				&& ((this.getMtValidityStartDate() == castOther.getMtValidityStartDate()) || (this.getMtValidityStartDate() != null
					&& castOther.getMtValidityStartDate() != null && this.getMtValidityStartDate().equals(castOther.getMtValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// Order matters and each long is cut to its low 32 bits. Example: declaration 1, policy 2,
		// endorsement 3 and no date give 630, then 23312, then 862547, then 31914239.
		result = 37 * result + (int) this.getMtDeclarationId();
		result = 37 * result + (int) this.getMtPolicyId();
		result = 37 * result + (int) this.getMtEndtId();
		result = 37 * result + (getMtValidityStartDate() == null ? 0 : this.getMtValidityStartDate().hashCode());
		return result;
	}
}
