/*
 * Identifies a commodity row by six parts: policy, endorsement, declaration and commodity ids, a
 * serial number and the validity start date. equals compares all six and hashCode folds all six.
 * Keys that are equal in every part therefore always share a hash.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a commodity row of a goods-in-transit declaration.
 */
public class TTrnMarineDetailQuoId implements Serializable, POJOId {

	private static final long serialVersionUID = 1L;

	private long mdPolicyId;
	private long mdEndtId;
	private long mdDeclarationId;
	private long mdCommodityId;
	/**
	 * The only int part of the key, so it enters the hash without a cast.
	 */
	private int mdSerialNo;
	/**
	 * The only nullable part of the key; two keys whose dates are both null count as equal.
	 */
	private Date mdValidityStartDate;

	public TTrnMarineDetailQuoId() {
	}

	public long getMdPolicyId() {
		return this.mdPolicyId;
	}

	public void setMdPolicyId(long mdPolicyId) {
		this.mdPolicyId = mdPolicyId;
	}

	public long getMdEndtId() {
		return this.mdEndtId;
	}

	public void setMdEndtId(long mdEndtId) {
		this.mdEndtId = mdEndtId;
	}

	public long getMdDeclarationId() {
		return this.mdDeclarationId;
	}

	public void setMdDeclarationId(long mdDeclarationId) {
		this.mdDeclarationId = mdDeclarationId;
	}

	public long getMdCommodityId() {
		return this.mdCommodityId;
	}

	public void setMdCommodityId(long mdCommodityId) {
		this.mdCommodityId = mdCommodityId;
	}

	public int getMdSerialNo() {
		return this.mdSerialNo;
	}

	public void setMdSerialNo(int mdSerialNo) {
		this.mdSerialNo = mdSerialNo;
	}

	public Date getMdValidityStartDate() {
		return this.mdValidityStartDate;
	}

	public void setMdValidityStartDate(Date mdValidityStartDate) {
		this.mdValidityStartDate = mdValidityStartDate;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnMarineDetailQuoId))
			return false;
		TTrnMarineDetailQuoId castOther = (TTrnMarineDetailQuoId) other;

		// The five primitive parts are compared with ==. The date needs the null-aware check on
		// the last line, where the same reference, including both null, also counts as a match.
		return (this.getMdPolicyId() == castOther.getMdPolicyId())
				&& (this.getMdEndtId() == castOther.getMdEndtId())
				&& (this.getMdDeclarationId() == castOther.getMdDeclarationId())
				&& (this.getMdCommodityId() == castOther.getMdCommodityId())
				&& (this.getMdSerialNo() == castOther.getMdSerialNo())
				&& ((this.getMdValidityStartDate() == castOther.getMdValidityStartDate()) || (this.getMdValidityStartDate() != null
					&& castOther.getMdValidityStartDate() != null && this.getMdValidityStartDate().equals(castOther.getMdValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// Each step multiplies by 37 before adding, so the order of the parts matters. Each long
		// id is cut to its low 32 bits, and int overflow simply wraps, which a hash tolerates.
		result = 37 * result + (int) this.getMdPolicyId();
		result = 37 * result + (int) this.getMdEndtId();
		result = 37 * result + (int) this.getMdDeclarationId();
		result = 37 * result + (int) this.getMdCommodityId();
		result = 37 * result + this.getMdSerialNo();
		result = 37 * result + (getMdValidityStartDate() == null ? 0 : this.getMdValidityStartDate().hashCode());
		return result;
	}
}
