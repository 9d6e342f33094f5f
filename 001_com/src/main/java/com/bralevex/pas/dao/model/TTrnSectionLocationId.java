/*
 * Serves as a four-part key of long and short numbers with value-based equals and hashCode, and
 * implements POJOId so it can be passed wherever the generic POJO id type is expected. All four
 * fields are primitives, so none can be null, and the default constructor leaves each at 0.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;

public class TTrnSectionLocationId  implements Serializable, POJOId {


     private long tslPolLinkingId;
     private long tslPolEndtNo;
     private short tslSecId;
     private long tslLocId;

    public TTrnSectionLocationId() {
    }

    public TTrnSectionLocationId(long tslPolLinkingId, long tslPolEndtNo, short tslSecId, long tslLocId) {
       this.tslPolLinkingId = tslPolLinkingId;
       this.tslPolEndtNo = tslPolEndtNo;
       this.tslSecId = tslSecId;
       this.tslLocId = tslLocId;
    }
   
    public long getTslPolLinkingId() {
        return this.tslPolLinkingId;
    }
    
    public void setTslPolLinkingId(long tslPolLinkingId) {
        this.tslPolLinkingId = tslPolLinkingId;
    }
    public long getTslPolEndtNo() {
        return this.tslPolEndtNo;
    }
    
    public void setTslPolEndtNo(long tslPolEndtNo) {
        this.tslPolEndtNo = tslPolEndtNo;
    }
    public short getTslSecId() {
        return this.tslSecId;
    }
    
    public void setTslSecId(short tslSecId) {
        this.tslSecId = tslSecId;
    }
    public long getTslLocId() {
        return this.tslLocId;
    }
    
    public void setTslLocId(long tslLocId) {
        this.tslLocId = tslLocId;
    }


   /**
    * All four numbers must match; null or any other type gives false.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof TTrnSectionLocationId) ) return false;
		 TTrnSectionLocationId castOther = ( TTrnSectionLocationId ) other; 
         
		 return (this.getTslPolLinkingId()==castOther.getTslPolLinkingId())
 && (this.getTslPolEndtNo()==castOther.getTslPolEndtNo())
 && (this.getTslSecId()==castOther.getTslSecId())
 && (this.getTslLocId()==castOther.getTslLocId());
   }
   
   /**
    * Each long keeps only its low 32 bits and the short is widened with its sign; for (1,0,2,5)
    * the result is 31911469. Two keys whose longs differ only above bit 31 therefore hash alike
    * while still being unequal.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + (int) this.getTslPolLinkingId();
         result = 37 * result + (int) this.getTslPolEndtNo();
         result = 37 * result + this.getTslSecId();
         result = 37 * result + (int) this.getTslLocId();
         return result;
   }


}
