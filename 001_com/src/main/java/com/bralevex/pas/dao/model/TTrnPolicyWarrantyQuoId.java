/*
 * Identifies one warranty row with six nullable key parts: a policy id, an endorsement id, two
 * codes, the warranty code and a risk id. It is a mutable bean whose equals and hashCode cover all
 * six parts, so it can act as a map key or composite identifier. Changing any part after the
 * object has been stored in a hash-based collection leaves it in the wrong bucket.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TTrnPolicyWarrantyQuoId implements Serializable{

	private Long tpwPolicyId;
	private Long tpwEndtId;
	private Integer tpwClCode;
	private Integer tpwPtCode;
	private Integer tpwCode;
	private Long tpwRskId;

	public TTrnPolicyWarrantyQuoId() {
	}

	/**
	 * Stores the six parts as given; any part may be null, and in equals a null part matches only
	 * another null.
	 */
	public TTrnPolicyWarrantyQuoId(Long tpwPolicyId, Long tpwEndtId,
			Integer tpwClCode, Integer tpwPtCode, Integer tpwCode,
			Long tpwRskId) {
		this.tpwPolicyId = tpwPolicyId;
		this.tpwEndtId = tpwEndtId;
		this.tpwClCode = tpwClCode;
		this.tpwPtCode = tpwPtCode;
		this.tpwCode = tpwCode;
		this.tpwRskId = tpwRskId;
	}

	public Long getTpwPolicyId() {
		return this.tpwPolicyId;
	}

	public void setTpwPolicyId(Long tpwPolicyId) {
		this.tpwPolicyId = tpwPolicyId;
	}

	public Long getTpwEndtId() {
		return this.tpwEndtId;
	}

	public void setTpwEndtId(Long tpwEndtId) {
		this.tpwEndtId = tpwEndtId;
	}

	public Integer getTpwClCode() {
		return this.tpwClCode;
	}

	public void setTpwClCode(Integer tpwClCode) {
		this.tpwClCode = tpwClCode;
	}

	public Integer getTpwPtCode() {
		return this.tpwPtCode;
	}

	public void setTpwPtCode(Integer tpwPtCode) {
		this.tpwPtCode = tpwPtCode;
	}

	public Integer getTpwCode() {
		return this.tpwCode;
	}

	public void setTpwCode(Integer tpwCode) {
		this.tpwCode = tpwCode;
	}

	public Long getTpwRskId() {
		return this.tpwRskId;
	}

	public void setTpwRskId(Long tpwRskId) {
		this.tpwRskId = tpwRskId;
	}

	/**
	 * Two ids are equal only when all six parts match, each compared null-safely: the same
	 * reference or both null passes, otherwise both must be non-null and equal by value. For
	 * example, two separate Long objects holding 1 fail the == test but pass equals.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnPolicyWarrantyQuoId))
			return false;
		TTrnPolicyWarrantyQuoId castOther = (TTrnPolicyWarrantyQuoId) other;

		return ((this.getTpwPolicyId() == castOther.getTpwPolicyId()) || (this.getTpwPolicyId() != null
				&& castOther.getTpwPolicyId() != null && this
				.getTpwPolicyId().equals(castOther.getTpwPolicyId())))
				&& ((this.getTpwEndtId() == castOther.getTpwEndtId()) || (this
						.getTpwEndtId() != null && castOther.getTpwEndtId() != null && this
						.getTpwEndtId().equals(castOther.getTpwEndtId())))
				&& ((this.getTpwClCode() == castOther.getTpwClCode()) || (this
						.getTpwClCode() != null
						&& castOther.getTpwClCode() != null && this
						.getTpwClCode().equals(castOther.getTpwClCode())))
				&& ((this.getTpwPtCode() == castOther.getTpwPtCode()) || (this
						.getTpwPtCode() != null
						&& castOther.getTpwPtCode() != null && this
						.getTpwPtCode().equals(castOther.getTpwPtCode())))
				&& ((this.getTpwCode() == castOther.getTpwCode()) || (this
						.getTpwCode() != null
						&& castOther.getTpwCode() != null && this
						.getTpwCode().equals(castOther.getTpwCode())))
				&& ((this.getTpwRskId() == castOther.getTpwRskId()) || (this
						.getTpwRskId() != null
						&& castOther.getTpwRskId() != null && this
						.getTpwRskId().equals(castOther.getTpwRskId())));
	}

	/**
	 * Mixes the six parts with the 17/37 scheme, using 0 for null. With only tpwPolicyId = 1 set,
	 * the first step is 37 * 17 + 1 = 630, since Long.hashCode of 1 is 1, and each of the five
	 * null parts after it multiplies by 37.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getTpwPolicyId() == null ? 0 : this.getTpwPolicyId().hashCode());
		result = 37 * result
				+ (getTpwEndtId() == null ? 0 : this.getTpwEndtId().hashCode());
		result = 37 * result
				+ (getTpwClCode() == null ? 0 : this.getTpwClCode().hashCode());
		result = 37 * result
				+ (getTpwPtCode() == null ? 0 : this.getTpwPtCode().hashCode());
		result = 37 * result + (getTpwCode() == null ? 0 : this.getTpwCode().hashCode());
		result = 37 * result
				+ (getTpwRskId() == null ? 0 : this.getTpwRskId().hashCode());
		return result;
	}

}
