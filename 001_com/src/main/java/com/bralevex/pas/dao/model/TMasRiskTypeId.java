/*
 * Two-int composite key for TMasRiskType, with equals and hashCode over both codes so that equal
 * keys hash alike.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TMasRiskTypeId implements Serializable {


     private int rtRskCode;
     private int rtCode;

    public TMasRiskTypeId() {
    }

    public TMasRiskTypeId(int rtRskCode, int rtCode) {
       this.rtRskCode = rtRskCode;
       this.rtCode = rtCode;
    }
   
    public int getRtRskCode() {
        return this.rtRskCode;
    }
    
    public void setRtRskCode(int rtRskCode) {
        this.rtRskCode = rtRskCode;
    }
    public int getRtCode() {
        return this.rtCode;
    }
    
    public void setRtCode(int rtCode) {
        this.rtCode = rtCode;
    }


   /**
    * Equal only when both rtRskCode and rtCode match. A null argument or an object of another type
    * gives false.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof TMasRiskTypeId) ) return false;
		 TMasRiskTypeId castOther = ( TMasRiskTypeId ) other; 
         
		 return (this.getRtRskCode()==castOther.getRtRskCode())
 && (this.getRtCode()==castOther.getRtCode());
   }
   
   /**
    * For (1,2): 37*17+1 = 630, then 37*630+2 = 23312. Order matters, so (2,1) gives 631 and then
    * 23348.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + this.getRtRskCode();
         result = 37 * result + this.getRtCode();
         return result;
   }   


}
