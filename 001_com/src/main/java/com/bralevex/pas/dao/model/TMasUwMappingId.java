/*
 * Two-short composite key with equals and hashCode over both codes, usable as a key in hash-based
 * collections.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TMasUwMappingId implements Serializable {


     /**
      * Primitive shorts, so both codes default to 0, cannot be null, and range from -32768 to
      * 32767.
      */
     private short uwmUwqCode;
     private short uwmTarCode;

    public TMasUwMappingId() {
    }

    public TMasUwMappingId(short uwmUwqCode, short uwmTarCode) {
       this.uwmUwqCode = uwmUwqCode;
       this.uwmTarCode = uwmTarCode;
    }
   
    public short getUwmUwqCode() {
        return this.uwmUwqCode;
    }
    
    public void setUwmUwqCode(short uwmUwqCode) {
        this.uwmUwqCode = uwmUwqCode;
    }
    public short getUwmTarCode() {
        return this.uwmTarCode;
    }
    
    public void setUwmTarCode(short uwmTarCode) {
        this.uwmTarCode = uwmTarCode;
    }


   /**
    * After the identity, null and instanceof checks, compares the two short codes by value.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof TMasUwMappingId) ) return false;
		 TMasUwMappingId castOther = ( TMasUwMappingId ) other; 
         
		 return (this.getUwmUwqCode()==castOther.getUwmUwqCode())
 && (this.getUwmTarCode()==castOther.getUwmTarCode());
   }
   
   /**
    * Each short widens to int before the addition, so negative values work. For example, (3,-1)
    * gives 37*17+3 = 632, then 37*632-1 = 23383.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + this.getUwmUwqCode();
         result = 37 * result + this.getUwmTarCode();
         return result;
   }   


}
