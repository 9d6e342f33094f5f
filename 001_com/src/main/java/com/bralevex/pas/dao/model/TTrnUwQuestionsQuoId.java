/*
 * Four-part value key (policy id, endorsement id, a short code and a location id) that compares
 * and hashes on all four parts and also serves the generic POJOWrapperId accessors. Those
 * accessors map the generic id onto uqtUwqCode and the policy and endorsement ids onto their own
 * fields. setVSD ignores its argument and getVSD returns null, since the key has no date part.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

public class TTrnUwQuestionsQuoId implements Serializable, POJOWrapperId {

	
	private long uqtPolPolicyId;
	public long getUqtPolPolicyId() {
		return uqtPolPolicyId;
	}

	public void setUqtPolPolicyId(long uqtPolPolicyId) {
		this.uqtPolPolicyId = uqtPolPolicyId;
	}

	public long getUqtPolEndtId() {
		return uqtPolEndtId;
	}

	public void setUqtPolEndtId(long uqtPolEndtId) {
		this.uqtPolEndtId = uqtPolEndtId;
	}

	public short getUqtUwqCode() {
		return uqtUwqCode;
	}

	public void setUqtUwqCode(short uqtUwqCode) {
		this.uqtUwqCode = uqtUwqCode;
	}

	private long uqtPolEndtId;
	private short uqtUwqCode;
	/**
	 * Counts in equals and hashCode, but no POJOWrapperId accessor reaches it, so code using only
	 * that interface leaves it at whatever the constructor or setUqtLocId stored.
	 */
	private long uqtLocId;
	
	public long getUqtLocId() {
		return uqtLocId;
	}

	public void setUqtLocId(long uqtLocId) {
		this.uqtLocId = uqtLocId;
	}

	public TTrnUwQuestionsQuoId() {
	}


	public TTrnUwQuestionsQuoId(long uqtPolPolicyId, long uqtPolEndtId,
			short uqtUwqCode,long uqtLocId) {
		this.uqtPolPolicyId = uqtPolPolicyId;
		this.uqtPolEndtId = uqtPolEndtId;
		this.uqtUwqCode = uqtUwqCode;
		this.uqtLocId= uqtLocId;
	}


	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnUwQuestionsQuoId))
			return false;
		TTrnUwQuestionsQuoId castOther = (TTrnUwQuestionsQuoId) other;

		return (this.getUqtPolPolicyId() == castOther.getUqtPolPolicyId())
				&& (this.getUqtPolEndtId() == castOther.getUqtPolEndtId())
				&& (this.getUqtUwqCode() == castOther.getUqtUwqCode())
				&& (this.getUqtLocId()==castOther.getUqtLocId());
	}

	/**
	 * Each long is cast to int, which keeps only its low 32 bits, so ids 1 and 4294967297 add the
	 * same term; equal keys still hash alike. With every part 0, the result is 17*37*37*37*37 =
	 * 31860737.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (int) this.getUqtPolPolicyId();
		result = 37 * result + (int) this.getUqtPolEndtId();
		result = 37 * result + (int) this.getUqtUwqCode();
		result = 37 * result + (int) this.getUqtLocId();
		return result;
	}


	@Override
	public void setId(Long id) {
		// shortValue narrows, so an id of 70000 is stored as 4464. A null id throws
		// NullPointerException, as does a null passed to setEndtId or setPolicyId when it is
		// unboxed.
		this.uqtUwqCode = id.shortValue();

	}


	@Override
	public void setVSD(Date vsd) {
		
	}


	@Override
	public void setEndtId(Long endtId) {
		this.uqtPolEndtId = endtId;

	}


	@Override
	public void setPolicyId(Long policyId) {
		this.uqtPolPolicyId = policyId;

	}


	@Override
	public Long getId() {
		// Widens the stored short back to long, so after setId(70000) this returns 4464, not the
		// value passed in.
		return (long) this.getUqtUwqCode();
	}


	@Override
	public Date getVSD() {
		return null;
	}


	@Override
	public Long getEndtId() {
		return this.getUqtPolEndtId();
	}


	@Override
	public Long getPolicyId() {
		return this.getUqtPolPolicyId();
	}


	@Override
	public String toStringPojoId() {
		return this.toString();
	}


	@Override
	public String toString() {
		return "TTrnUwQuestionsQuoId [uqtPolPolicyId=" + uqtPolPolicyId + ", uqtPolEndtId=" + uqtPolEndtId
				+ ", uqtUwqCode=" + uqtUwqCode + ", uqtLocId=" + uqtLocId + "]";
	}

}
