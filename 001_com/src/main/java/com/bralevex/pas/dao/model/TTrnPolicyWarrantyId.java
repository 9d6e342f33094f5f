/*
 * Six-part key for a warranty record: policy id, endorsement id, three int codes and a risk id,
 * all primitives. equals compares the six values with ==, and hashCode folds the same six in the
 * same order, so equal keys always hash alike.
 */
package com.bralevex.pas.dao.model;

public class TTrnPolicyWarrantyId implements java.io.Serializable{
	/**
	 * As primitives no part can be null, and the no-argument constructor yields a key of six
	 * zeros.
	 */
	private long tpwPolicyId;
	private long tpwEndtId;
	private int tpwClCode;
	private int tpwPtCode;
	private int tpwCode;
	private long tpwRskId;
	
	public TTrnPolicyWarrantyId(){
	}
	
	/**
	 * Parameters follow the field order, with the three int codes between the endorsement id and
	 * the risk id.
	 */
	public TTrnPolicyWarrantyId(long tpwPolicyId, long tpwEndtId, int tpwClCode, int tpwPtCode,
            int tpwCode, long tpwRskId) {
        super();
        this.tpwPolicyId = tpwPolicyId;
        this.tpwEndtId = tpwEndtId;
        this.tpwClCode = tpwClCode;
        this.tpwPtCode = tpwPtCode;
        this.tpwCode = tpwCode;
        this.tpwRskId = tpwRskId;
    }
	
    public long getTpwPolicyId() {
        return tpwPolicyId;
    }
    public void setTpwPolicyId(long tpwPolicyId) {
        this.tpwPolicyId = tpwPolicyId;
    }
    public long getTpwEndtId() {
        return tpwEndtId;
    }
    public void setTpwEndtId(long tpwEndtId) {
        this.tpwEndtId = tpwEndtId;
    }
    public int getTpwClCode() {
        return tpwClCode;
    }
    public void setTpwClCode(int tpwClCode) {
        this.tpwClCode = tpwClCode;
    }
    public int getTpwPtCode() {
        return tpwPtCode;
    }
    public void setTpwPtCode(int tpwPtCode) {
        this.tpwPtCode = tpwPtCode;
    }
    public int getTpwCode() {
        return tpwCode;
    }
    public void setTpwCode(int tpwCode) {
        this.tpwCode = tpwCode;
    }
    public long getTpwRskId() {
        return tpwRskId;
    }
    public void setTpwRskId(long tpwRskId) {
        this.tpwRskId = tpwRskId;
    }
    
    
    
    /**
     * Unlike TTrnPolicyExclusionQuoId, every part is primitive, so there is no null case and ==
     * compares values directly.
     */
    public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof TTrnPolicyWarrantyId) ) return false;
		TTrnPolicyWarrantyId castOther = (TTrnPolicyWarrantyId) other; 
		
		return (this.getTpwPolicyId()==castOther.getTpwPolicyId())
		 && (this.getTpwEndtId()==castOther.getTpwEndtId())
		 && (this.getTpwClCode()==castOther.getTpwClCode())
		 && (this.getTpwPtCode()==castOther.getTpwPtCode())
		 && (this.getTpwCode()==castOther.getTpwCode())
		 && (this.getTpwRskId()==castOther.getTpwRskId());
	}
   
	/**
	 * The int codes are added as they are and the longs are cast to int, keeping only their low 32
	 * bits; the running total wraps on overflow.
	 */
	public int hashCode() {
		int result = 17;
		
		result = 37 * result + (int)this.getTpwPolicyId();
		result = 37 * result + (int)this.getTpwEndtId();
		result = 37 * result + (int)this.getTpwClCode();
		result = 37 * result + (int)this.getTpwPtCode();
		result = 37 * result + (int)this.getTpwCode();
		result = 37 * result + (int)this.getTpwRskId();
		return result;
	}
}
