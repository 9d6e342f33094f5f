/*
 * Identifies a record by a primitive long policy id plus a validity start date, and exposes both
 * through the generic POJOWrapperId accessors. The id and policy-id accessors share the one long
 * field, and the endorsement id is never stored. equals and hashCode compare both fields by value,
 * so equal ids and dates match as keys.
 */
package com.bralevex.pas.gen.domain;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

public class TMasCashCustomerQuoId implements Serializable,POJOWrapperId {

	private long cshPolicyId;
	private Date cshValidityStartDate;

	public TMasCashCustomerQuoId() {
	}

	public TMasCashCustomerQuoId(long cshPolicyId, Date cshValidityStartDate) {
		this.cshPolicyId = cshPolicyId;
		this.cshValidityStartDate = cshValidityStartDate;
	}

	public long getCshPolicyId() {
		return this.cshPolicyId;
	}

	public void setCshPolicyId(long cshPolicyId) {
		this.cshPolicyId = cshPolicyId;
	}

	public Date getCshValidityStartDate() {
		return this.cshValidityStartDate;
	}

	public void setCshValidityStartDate(Date cshValidityStartDate) {
		this.cshValidityStartDate = cshValidityStartDate;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasCashCustomerQuoId))
			return false;
		TMasCashCustomerQuoId castOther = (TMasCashCustomerQuoId) other;

		// A null date equals only another null date; otherwise Date.equals compares the two
		// instants.
		return (this.getCshPolicyId() == castOther.getCshPolicyId())
				&& ((this.getCshValidityStartDate() == castOther
						.getCshValidityStartDate()) || (this
						.getCshValidityStartDate() != null
						&& castOther.getCshValidityStartDate() != null && this
						.getCshValidityStartDate().equals(
								castOther.getCshValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// The cast keeps only the low 32 bits of the id; with id 5 and a null date this gives
		// 37*17+5 = 634, then 37*634+0 = 23458.
		result = 37 * result + (int) this.getCshPolicyId();
		result = 37
				* result
				+ (getCshValidityStartDate() == null ? 0 : this
						.getCshValidityStartDate().hashCode());
		return result;
	}
     
	@Override
	public void setId(Long id) {
		// Unboxing the Long into the primitive field means a null id throws NullPointerException.
		this.setCshPolicyId(id);
		
	}

	@Override
	public void setVSD(Date vsd) {
		this.setCshValidityStartDate(vsd);
		
	}

	@Override
	public void setEndtId(Long endtId) {
		// this key has no endorsement id
		
	}

	@Override
	public void setPolicyId(Long policyId) {
		// Writes the same field as setId, so whichever of the two is called last wins.
		this.setCshPolicyId(policyId);
		
	}

	@Override
	public Long getId() {
		return this.getCshPolicyId();
	}

	@Override
	public Date getVSD() {
		return this.getCshValidityStartDate();
	}

	@Override
	public Long getEndtId() {
		// Always null, because setEndtId discards its argument.
		return null;
	}

	@Override
	public Long getPolicyId() {
		return this.getCshPolicyId();
	}

	@Override
	public String toStringPojoId() {
		return this.toString();
	}

	@Override
	public String toString() {
		return "TMasCashCustomerQuoId [cshPolicyId=" + cshPolicyId
				+ ", cshValidityStartDate=" + cshValidityStartDate + "]";
	}

	
}
