/*
 * Composite key of a policy id, hpEndtId, a validity start date and hpCode, compared and hashed on
 * all four. Besides its own getters and setters it offers generic-named accessors (setId, getVSD,
 * getEndtId, getPolicyId and others) that map onto the same fields. getId and getPolicyId both
 * read hpPolicyId, and setId and setPolicyId both write it. hpCode has no generic accessor, so
 * code that uses only those accessors leaves it as the constructor or setHpCode set it.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

public class TTrnHirePurchaseQuoId implements Serializable,POJOWrapperId {
	
	private static final long serialVersionUID = 452L;
	private long hpPolicyId;
	private long hpEndtId;
	private Date hpValidityStartDate;

	private Integer hpCode;
	
	

	public Integer getHpCode() {
		
		return hpCode;
	}

	public void setHpCode(Integer hpCode) {
		
		this.hpCode = hpCode;
	}

	public TTrnHirePurchaseQuoId() { }

	public TTrnHirePurchaseQuoId(long hpPolicyId, long hpEndtId, Date hpValidityStartDate, Integer hpCode) {
		this.hpPolicyId = hpPolicyId;
		this.hpEndtId = hpEndtId;
		this.hpValidityStartDate = hpValidityStartDate;
		this.hpCode=hpCode;
	}

	public long getHpPolicyId() {
		return hpPolicyId;
	}

	public void setHpPolicyId(long hpPolicyId) {
		this.hpPolicyId = hpPolicyId;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((hpCode == null) ? 0 : hpCode.hashCode());
		// Folds the upper 32 bits into the lower ones, as Long.hashCode does: hpEndtId 5 gives 5,
		// and 1L<<32 gives 1.
		result = prime * result + (int) (hpEndtId ^ (hpEndtId >>> 32));
		result = prime * result + (int) (hpPolicyId ^ (hpPolicyId >>> 32));
		result = prime * result + ((hpValidityStartDate == null) ? 0 : hpValidityStartDate.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if (getClass() != obj.getClass())
			return false;
		TTrnHirePurchaseQuoId other = (TTrnHirePurchaseQuoId) obj;
		if (hpCode == null) {
			if (other.hpCode != null)
				return false;
		} else if (!hpCode.equals(other.hpCode))
			return false;
		if (hpEndtId != other.hpEndtId)
			return false;
		if (hpPolicyId != other.hpPolicyId)
			return false;
		if (hpValidityStartDate == null) {
			if (other.hpValidityStartDate != null)
				return false;
		} else if (!hpValidityStartDate.equals(other.hpValidityStartDate))
			return false;
		return true;
	}

	public long getHpEndtId() {
		return hpEndtId;
	}

	public void setHpEndtId(long hpEndtId) {
		this.hpEndtId = hpEndtId;
	}

	public Date getHpValidityStartDate() {
		return hpValidityStartDate;
	}

	public void setHpValidityStartDate(Date hpValidityStartDate) {
		this.hpValidityStartDate = hpValidityStartDate;
	}

	public void setId(Long id) {
		// A null id leaves hpPolicyId unchanged instead of failing on unboxing.
		if (id != null) {
			this.setHpPolicyId(id);
		}
	}
	public void setVSD(Date vsd) {
		this.setHpValidityStartDate(vsd);
	}
	public void setEndtId(Long endtId) {
		// Has no null check, unlike setId, so a null endtId throws NullPointerException when it is
		// unboxed to long. setPolicyId behaves the same way.
		this.setHpEndtId(endtId);
	}


	public void setPolicyId(Long policyId) {
		this.setHpPolicyId(policyId);
	}

	/**
	 * Boxes the primitive, so this never returns null; a policy id that was never set reads as 0.
	 */
	public Long getId() {
		return this.getHpPolicyId();
	}

	public Date getVSD() {
		return this.getHpValidityStartDate();
	}

	public Long getEndtId() {
		return this.getHpEndtId();
	}

	public Long getPolicyId() {
		return this.getHpPolicyId();
	}

	@Override
	public String toStringPojoId() {
		// Prints the four key fields; a null date or hpCode appears as the text null.
		return "TTrnHirePurchaseQuoId ["
				+ "hpPolicyId = " + hpPolicyId
				+ ", hpEndtId = " + hpEndtId
				+ ", hpValidityStartDate = " + hpValidityStartDate
				+ ", hpCode = " + hpCode + "]";

	}
	
}
