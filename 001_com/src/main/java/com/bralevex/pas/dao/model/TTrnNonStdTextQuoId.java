/*
 * Identifies a non-standard clause text by policy id, endorsement id and type code. All three are
 * primitives, so an unset part reads as zero rather than null. The POJOWrapperId methods map onto
 * the same three fields: setId and setPolicyId both write the policy id, and getId and getPolicyId
 * both return it boxed. equals and hashCode use all three parts, so a key must not change while it
 * sits in a hash-based collection.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

/**
 * Key of a non-standard clause text: policy and endorsement ids and the clause type (1 condition,
 * 2 warranty, 3 exclusion).
 */
public class TTrnNonStdTextQuoId implements Serializable, POJOWrapperId {

	private static final long serialVersionUID = 1L;

	private long nstPolicyId;
	private long nstEndtId;
	private int nstTypeCode;

	public TTrnNonStdTextQuoId() {
	}

	public long getNstPolicyId() {
		return this.nstPolicyId;
	}

	public void setNstPolicyId(long nstPolicyId) {
		this.nstPolicyId = nstPolicyId;
	}

	public long getNstEndtId() {
		return this.nstEndtId;
	}

	public void setNstEndtId(long nstEndtId) {
		this.nstEndtId = nstEndtId;
	}

	public int getNstTypeCode() {
		return this.nstTypeCode;
	}

	public void setNstTypeCode(int nstTypeCode) {
		this.nstTypeCode = nstTypeCode;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnNonStdTextQuoId))
			return false;
		TTrnNonStdTextQuoId castOther = (TTrnNonStdTextQuoId) other;

		return (this.getNstPolicyId() == castOther.getNstPolicyId())
				&& (this.getNstEndtId() == castOther.getNstEndtId())
				&& (this.getNstTypeCode() == castOther.getNstTypeCode());
	}

	public int hashCode() {
		int result = 17;

		// The cast keeps the low 32 bits of each long. For policy 1, endorsement 2 and type 3, the
		// result runs 17, 630, 23312, then 862547.
		result = 37 * result + (int) this.getNstPolicyId();
		result = 37 * result + (int) this.getNstEndtId();
		result = 37 * result + this.getNstTypeCode();
		return result;
	}

	public void setId(Long id) {
		// Unboxing a null id throws NullPointerException, and setEndtId and setPolicyId do the
		// same.
		this.nstPolicyId = id;
	}

	public void setVSD(Date vsd) {
		// the key holds no validity start date
	}

	public void setEndtId(Long endtId) {
		this.nstEndtId = endtId;
	}

	public void setPolicyId(Long polId) {
		this.nstPolicyId = polId;
	}

	public Long getId() {
		return this.nstPolicyId;
	}

	/** The key holds no validity start date, so a changed text is changed in place. */
	public Date getVSD() {
		return null;
	}

	public Long getEndtId() {
		return this.nstEndtId;
	}

	public Long getPolicyId() {
		return this.nstPolicyId;
	}

	public String toStringPojoId() {
		// Joins the parts with slashes, for example 1/2/3 for policy 1, endorsement 2, type 3.
		return this.nstPolicyId + "/" + this.nstEndtId + "/" + this.nstTypeCode;
	}
}
