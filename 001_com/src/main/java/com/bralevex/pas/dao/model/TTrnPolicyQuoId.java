/*
 * Same two-part policy key as TTrnPolicyId, held as primitive longs, with equals and hashCode over
 * both fields and the POJOWrapperId getters mapping getId and getPolicyId to polPolicyId and
 * getEndtId to polEndtId.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.util.Date;

public class TTrnPolicyQuoId implements java.io.Serializable , POJOWrapperId{
	
	private long polPolicyId;
	private long polEndtId;
	
	public TTrnPolicyQuoId() {
	}
	public TTrnPolicyQuoId(long polPolicyId, long polEndtId) {
        super();
        this.polPolicyId = polPolicyId;
        this.polEndtId = polEndtId;
    }
	
    public long getPolPolicyId() {
		return polPolicyId;
	}
	public void setPolPolicyId(long polPolicyId) {
		this.polPolicyId = polPolicyId;
	}
	public long getPolEndtId() {
		return polEndtId;
	}
	public void setPolEndtId(long polEndtId) {
		this.polEndtId = polEndtId;
	}

	
	
	/**
	 * Only another TTrnPolicyQuoId can match; a TTrnPolicyId holding the same two numbers fails
	 * the instanceof test.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof TTrnPolicyQuoId) ) return false;
		TTrnPolicyQuoId castOther = (TTrnPolicyQuoId) other; 
		
		return (this.getPolPolicyId()==castOther.getPolPolicyId())
		 && (this.getPolEndtId()==castOther.getPolEndtId());
	}
   
	/**
	 * Hashes exactly like TTrnPolicyId, so both classes give the same hash code for the same
	 * numbers even though they never compare equal.
	 */
	public int hashCode() {
		int result = 17;
		
		result = 37 * result + (int)this.getPolPolicyId();
		result = 37 * result + (int)this.getPolEndtId();
		return result;
	}
	@Override
	public void setId(Long id) {
	
	}
	@Override
	public void setVSD(Date vsd) {
	
	}
	@Override
	public void setEndtId(Long endtId) {
		// Unboxes endtId, so a null argument throws NullPointerException; setPolicyId unboxes the
		// same way.
		setPolEndtId(endtId);	
	}
	@Override
	public void setPolicyId(Long policyId) {
		setPolPolicyId(policyId);
		
	}
	@Override
	public Long getId() {
		return getPolPolicyId();
	}
	@Override
	public Date getVSD() {
		return null;
	}
	@Override
	public Long getEndtId() {
		return getPolEndtId();
	}
	@Override
	public Long getPolicyId() {
		return getPolPolicyId();
	}
	@Override
	public String toStringPojoId() {
		return toString();
	}
	@Override
	public String toString() {
		return "TTrnPolicyId [polPolicyId=" + polPolicyId + ", polEndtId="
				+ polEndtId + "]";
	}
    
    
    
    
}
