/*
 * Holds the six-part composite key of a policy exclusion: policy id, endorsement id, three Integer
 * codes and a risk id, each a nullable wrapper. equals and hashCode read the same six values
 * through the getters in the same order, so keys that are equal always hash alike and the class
 * can serve as a map or set key.
 */
package com.bralevex.pas.dao.model;

public class TTrnPolicyExclusionQuoId implements java.io.Serializable {
	
	/**
	 * Every part is a wrapper type, so any of them may be null, and the no-argument constructor
	 * leaves all six null until the setters run.
	 */
	private Long tpePolicyId;
	private Long tpeEndtId;
	private Integer tpeClCode;
	private Integer tpePtCode;
	private Integer tpeCode;
	private Long tpeRskId;
	
	public TTrnPolicyExclusionQuoId() {
	}
	
	public TTrnPolicyExclusionQuoId( Long tpePolicyId, Long tpeEndtId,
	        Integer tpeClCode, Integer tpePtCode, Integer tpeCode, Long tpeRskId) {
	    this.tpePolicyId = tpePolicyId;
	    this.tpeEndtId = tpeEndtId;
	    this.tpeClCode = tpeClCode;
	    this.tpePtCode = tpePtCode;
	    this.tpeCode = tpeCode;
	    this.tpeRskId = tpeRskId;
	}
	
	public Long getTpePolicyId() {
	    return tpePolicyId;
	}
	
	public void setTpePolicyId(Long tpePolicyId) {
	    this.tpePolicyId = tpePolicyId;
	}
	
	public Long getTpeEndtId() {
	    return tpeEndtId;
	}
	
	public void setTpeEndtId(Long tpeEndtId) {
	    this.tpeEndtId = tpeEndtId;
	}
	
	public Integer getTpeClCode() {
	    return tpeClCode;
	}
	
	public void setTpeClCode(Integer tpeClCode) {
	    this.tpeClCode = tpeClCode;
	}
	
	public Integer getTpePtCode() {
	    return tpePtCode;
	}
	
	public void setTpePtCode(Integer tpePtCode) {
	    this.tpePtCode = tpePtCode;
	}
	
	public Integer getTpeCode() {
	    return tpeCode;
	}
	
	public void setTpeCode(Integer tpeCode) {
	    this.tpeCode = tpeCode;
	}
	
	public Long getTpeRskId() {
	    return tpeRskId;
	}
	
	public void setTpeRskId(Long tpeRskId) {
	    this.tpeRskId = tpeRskId;
	}
	
	
	/**
	 * A part matches when both sides are null, when both hold the same wrapper object, or when
	 * both are non-null and equal by value; a null against a non-null never matches. So a key
	 * whose tpeRskId is null does not equal one whose tpeRskId is 0L.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof TTrnPolicyExclusionQuoId) ) return false;
		TTrnPolicyExclusionQuoId castOther = (TTrnPolicyExclusionQuoId) other; 
		
		// The == test covers the both-null case and shared instances, and the equals call after it
		// covers distinct wrappers holding the same value.
		return ( (this.getTpePolicyId()==castOther.getTpePolicyId()) || ( this.getTpePolicyId()!=null && castOther.getTpePolicyId()!=null && this.getTpePolicyId().equals(castOther.getTpePolicyId()) ) ) 
		 && ( (this.getTpeEndtId()==castOther.getTpeEndtId()) || ( this.getTpeEndtId()!=null && castOther.getTpeEndtId()!=null && this.getTpeEndtId().equals(castOther.getTpeEndtId()) ) ) 
		 && ( (this.getTpeClCode()==castOther.getTpeClCode()) || ( this.getTpeClCode()!=null && castOther.getTpeClCode()!=null && this.getTpeClCode().equals(castOther.getTpeClCode()) ) ) 
		 && ( (this.getTpePtCode()==castOther.getTpePtCode()) || ( this.getTpePtCode()!=null && castOther.getTpePtCode()!=null && this.getTpePtCode().equals(castOther.getTpePtCode()) ) ) 
		 && ( (this.getTpeCode()==castOther.getTpeCode()) || ( this.getTpeCode()!=null && castOther.getTpeCode()!=null && this.getTpeCode().equals(castOther.getTpeCode()) ) )
		 && ( (this.getTpeRskId()==castOther.getTpeRskId()) || ( this.getTpeRskId()!=null && castOther.getTpeRskId()!=null && this.getTpeRskId().equals(castOther.getTpeRskId()) ) );
	}
   
	/**
	 * Folds each part in with the 37-multiplier scheme and uses 0 for a null part, so a null part
	 * and a part of value 0 hash alike while equals still tells them apart; the int arithmetic
	 * wraps silently on overflow.
	 */
	public int hashCode() {
		int result = 17;
		
		result = 37 * result + ( getTpePolicyId() == null ? 0 : this.getTpePolicyId().hashCode() );
		result = 37 * result + ( getTpeEndtId() == null ? 0 : this.getTpeEndtId().hashCode() );
		result = 37 * result + ( getTpeClCode() == null ? 0 : this.getTpeClCode().hashCode() );
		result = 37 * result + ( getTpePtCode() == null ? 0 : this.getTpePtCode().hashCode() );
		result = 37 * result + ( getTpeCode() == null ? 0 : this.getTpeCode().hashCode() );
		result = 37 * result + ( getTpeRskId() == null ? 0 : this.getTpeRskId().hashCode() );
		return result;
	}   


}
