/*
 * Serves as the key of TTrnSectionDetailsQuo, combining a long, a short and a start Date with
 * value-based equals and hashCode. It implements POJOId so the owning row can hand it out through
 * the generic id accessors.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

public class TTrnSectionDetailsQuoId  implements Serializable, POJOId {


     private long secPolicyId;
     private short secSecId;
     private Date secValidityStartDate;

    public TTrnSectionDetailsQuoId() {
    }

    public TTrnSectionDetailsQuoId(long secPolicyId, short secSecId, Date secValidityStartDate) {
       this.secPolicyId = secPolicyId;
       this.secSecId = secSecId;
       this.secValidityStartDate = secValidityStartDate;
    }
   
    public long getSecPolicyId() {
        return this.secPolicyId;
    }
    
    public void setSecPolicyId(long secPolicyId) {
        this.secPolicyId = secPolicyId;
    }
    public short getSecSecId() {
        return this.secSecId;
    }
    
    public void setSecSecId(short secSecId) {
        this.secSecId = secSecId;
    }
    public Date getSecValidityStartDate() {
        return this.secValidityStartDate;
    }
    
    /**
     * The owning row's setValidityStartDate also writes here, so changing the date while this key
     * sits in a HashMap or HashSet changes its hash and leaves the entry under the old bucket.
     */
    public void setSecValidityStartDate(Date secValidityStartDate) {
        this.secValidityStartDate = secValidityStartDate;
    }


   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof TTrnSectionDetailsQuoId) ) return false;
		 TTrnSectionDetailsQuoId castOther = ( TTrnSectionDetailsQuoId ) other; 
         
		 // The numbers must match exactly; two null dates are equal, a null against a set date is
		 // not, and set dates are compared by Date.equals.
		 return (this.getSecPolicyId()==castOther.getSecPolicyId())
 && (this.getSecSecId()==castOther.getSecSecId())
 && ( (this.getSecValidityStartDate()==castOther.getSecValidityStartDate()) || ( this.getSecValidityStartDate()!=null && castOther.getSecValidityStartDate()!=null && this.getSecValidityStartDate().equals(castOther.getSecValidityStartDate()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // For policy id 1, section 2 and a null date, the result is ((17*37+1)*37+2)*37+0 =
         // 862544; the long keeps only its low 32 bits.
         result = 37 * result + (int) this.getSecPolicyId();
         result = 37 * result + this.getSecSecId();
         result = 37 * result + ( getSecValidityStartDate() == null ? 0 : this.getSecValidityStartDate().hashCode() );
         return result;
   }


}
