/*
 * Identifies a policy record by a policy id and an endorsement id, both primitive longs, and also
 * exposes them through POJOWrapperId. The interface methods map onto the same two fields: setId,
 * setPolicyId, getId and getPolicyId all use polPolicyId, while setEndtId and getEndtId use
 * polEndtId.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.util.Date;

public class TTrnPolicyId implements java.io.Serializable , POJOWrapperId {
	/**
	 * Primitives default to 0, so a key from the no-argument constructor reads as policy 0,
	 * endorsement 0.
	 */
	private long polPolicyId;
	private long polEndtId;
	
	public TTrnPolicyId() {
	}
	public TTrnPolicyId(long polPolicyId, long polEndtId) {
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

	
	
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof TTrnPolicyId) ) return false;
		TTrnPolicyId castOther = (TTrnPolicyId) other; 
		
		return (this.getPolPolicyId()==castOther.getPolPolicyId())
		 && (this.getPolEndtId()==castOther.getPolEndtId());
	}
   
	/**
	 * Each long is cast to int, keeping its low 32 bits; for policy 5, endorsement 2 the result is
	 * 37*17+5 = 634, then 37*634+2 = 23460.
	 */
	public int hashCode() {
		int result = 17;
		
		result = 37 * result + (int)this.getPolPolicyId();
		result = 37 * result + (int)this.getPolEndtId();
		return result;
	}
	@Override
    public void setId(Long id) {
          // Unboxes id, so passing null throws NullPointerException; setEndtId and setPolicyId
          // unbox the same way.
          setPolPolicyId(id);
    }
    @Override
    public void setVSD(Date vsd) {
          
    }
    @Override
    public void setEndtId(Long endtId) {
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

    /**
     * The key holds no date field, so getVSD always returns null.
     */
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
