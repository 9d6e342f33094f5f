/*
 * Keys a quote or policy condition by six parts: policy id, endorsement id, three integer codes
 * and a risk id. The same key class serves both TTrnPolicyCondition and TTrnPolicyConditionQuo.
 * equals and hashCode walk the parts in the same order and agree with each other, so two keys with
 * equal parts land in the same hash bucket. The setters change the hash, so a key must stay
 * unchanged while it is held in a hash-based set or map.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Key of a condition chosen on a quote or policy. Any part may be null; equals and hashCode treat
 * null as a value of its own.
 */
public class TTrnPolicyConditionQuoId implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long tpcPolicyId;
	private Long tpcEndtId;
	private Integer tpcClCode;
	private Integer tpcPtCode;
	private Integer tpcCode;
	private Long tpcRskId;

	public TTrnPolicyConditionQuoId() {
	}

	public Long getTpcPolicyId() {
		return this.tpcPolicyId;
	}

	public void setTpcPolicyId(Long tpcPolicyId) {
		this.tpcPolicyId = tpcPolicyId;
	}

	public Long getTpcEndtId() {
		return this.tpcEndtId;
	}

	public void setTpcEndtId(Long tpcEndtId) {
		this.tpcEndtId = tpcEndtId;
	}

	public Integer getTpcClCode() {
		return this.tpcClCode;
	}

	public void setTpcClCode(Integer tpcClCode) {
		this.tpcClCode = tpcClCode;
	}

	public Integer getTpcPtCode() {
		return this.tpcPtCode;
	}

	public void setTpcPtCode(Integer tpcPtCode) {
		this.tpcPtCode = tpcPtCode;
	}

	public Integer getTpcCode() {
		return this.tpcCode;
	}

	public void setTpcCode(Integer tpcCode) {
		this.tpcCode = tpcCode;
	}

	public Long getTpcRskId() {
		return this.tpcRskId;
	}

	public void setTpcRskId(Long tpcRskId) {
		this.tpcRskId = tpcRskId;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnPolicyConditionQuoId))
			return false;
		TTrnPolicyConditionQuoId castOther = (TTrnPolicyConditionQuoId) other;

		// The == test catches two nulls or the same boxed instance, such as a small Long from the
		// cache. Other values fall through to equals, which compares by value, so a null never
		// equals a non-null.
		return ((this.getTpcPolicyId() == castOther.getTpcPolicyId()) || (this.getTpcPolicyId() != null
					&& castOther.getTpcPolicyId() != null && this.getTpcPolicyId().equals(castOther.getTpcPolicyId())))
				&& ((this.getTpcEndtId() == castOther.getTpcEndtId()) || (this.getTpcEndtId() != null
					&& castOther.getTpcEndtId() != null && this.getTpcEndtId().equals(castOther.getTpcEndtId())))
				&& ((this.getTpcClCode() == castOther.getTpcClCode()) || (this.getTpcClCode() != null
					&& castOther.getTpcClCode() != null && this.getTpcClCode().equals(castOther.getTpcClCode())))
				&& ((this.getTpcPtCode() == castOther.getTpcPtCode()) || (this.getTpcPtCode() != null
					&& castOther.getTpcPtCode() != null && this.getTpcPtCode().equals(castOther.getTpcPtCode())))
				&& ((this.getTpcCode() == castOther.getTpcCode()) || (this.getTpcCode() != null
					&& castOther.getTpcCode() != null && this.getTpcCode().equals(castOther.getTpcCode())))
				&& ((this.getTpcRskId() == castOther.getTpcRskId()) || (this.getTpcRskId() != null
					&& castOther.getTpcRskId() != null && this.getTpcRskId().equals(castOther.getTpcRskId())));
	}

	public int hashCode() {
		int result = 17;

		// Each step multiplies the running value by 37 before adding the next part's hash, so the
		// order of parts matters. After two parts, policy 1 with endorsement 2 gives 23312, while
		// policy 2 with endorsement 1 gives 23348. A null part adds 0.
		result = 37 * result + (getTpcPolicyId() == null ? 0 : this.getTpcPolicyId().hashCode());
		result = 37 * result + (getTpcEndtId() == null ? 0 : this.getTpcEndtId().hashCode());
		result = 37 * result + (getTpcClCode() == null ? 0 : this.getTpcClCode().hashCode());
		result = 37 * result + (getTpcPtCode() == null ? 0 : this.getTpcPtCode().hashCode());
		result = 37 * result + (getTpcCode() == null ? 0 : this.getTpcCode().hashCode());
		result = 37 * result + (getTpcRskId() == null ? 0 : this.getTpcRskId().hashCode());
		return result;
	}
}
