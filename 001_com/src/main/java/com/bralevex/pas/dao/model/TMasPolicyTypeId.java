/*
 * Pairs two short codes into a Serializable key, used as the id of TMasPolicyType, with equality
 * and hashing based on both values.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TMasPolicyTypeId implements Serializable {


	 private short ptClCode;
	 private short ptCode;


	 public TMasPolicyTypeId() {
	 }

	
	 public TMasPolicyTypeId(short ptClCode, short ptCode) {
	        this.ptClCode = ptClCode;
	        this.ptCode = ptCode;
	    }

	public short getPtClCode() {
		return this.ptClCode;
	}
	
	public void setPtClCode(short ptClCode) {
		this.ptClCode = ptClCode;
	}
	public short getPtCode() {
		return this.ptCode;
	}
	
	public void setPtCode(short ptCode) {
		this.ptCode = ptCode;
	}
	
	/**
	 * Equal when both codes match; instanceof also accepts subclasses.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof TMasPolicyTypeId) ) return false;
		 TMasPolicyTypeId castOther = ( TMasPolicyTypeId ) other; 
		 
		 return (this.getPtClCode()==castOther.getPtClCode())
 && (this.getPtCode()==castOther.getPtCode());
   }
   
   /**
    * Uses the same 17/37 scheme over both codes. For ptClCode 1 and ptCode 2: 37*17+1 = 630, then
    * 37*630+2 = 23312.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + this.getPtClCode();
         result = 37 * result + this.getPtCode();
         return result;
   }   


}
