/*
 * Identifies a consequential loss row by policy id, endorsement id and validity start date. equals
 * and hashCode are value-based over all three parts, so keys with equal parts match in hash-based
 * collections.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a consequential loss row: policy and endorsement ids and the validity start date.
 */
public class TTrnConsequentialLossQuoId implements Serializable, POJOId {

	private static final long serialVersionUID = 1L;

	private long colPolicyId;
	private long colEndtId;
	/**
	 * The only nullable part of the key; two keys whose dates are both null count as equal.
	 */
	private Date colValidityStartDate;

	public TTrnConsequentialLossQuoId() {
	}

	public long getColPolicyId() {
		return this.colPolicyId;
	}

	public void setColPolicyId(long colPolicyId) {
		this.colPolicyId = colPolicyId;
	}

	public long getColEndtId() {
		return this.colEndtId;
	}

	public void setColEndtId(long colEndtId) {
		this.colEndtId = colEndtId;
	}

	public Date getColValidityStartDate() {
		return this.colValidityStartDate;
	}

	public void setColValidityStartDate(Date colValidityStartDate) {
		this.colValidityStartDate = colValidityStartDate;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnConsequentialLossQuoId))
			return false;
		TTrnConsequentialLossQuoId castOther = (TTrnConsequentialLossQuoId) other;

		// The two ids are compared with ==. The date matches when both are the same reference,
		// which includes both null, or when Date.equals holds.
		return (this.getColPolicyId() == castOther.getColPolicyId())
				&& (this.getColEndtId() == castOther.getColEndtId())
				&& ((this.getColValidityStartDate() == castOther.getColValidityStartDate()) || (this.getColValidityStartDate() != null
					&& castOther.getColValidityStartDate() != null && this.getColValidityStartDate().equals(castOther.getColValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// Each long id is cut to its low 32 bits. Example: policy 7, endorsement 0 and no date
		// give 17*37+7=636, then 636*37+0=23532, then 23532*37+0=870684.
		result = 37 * result + (int) this.getColPolicyId();
		result = 37 * result + (int) this.getColEndtId();
		result = 37 * result + (getColValidityStartDate() == null ? 0 : this.getColValidityStartDate().hashCode());
		return result;
	}
}
