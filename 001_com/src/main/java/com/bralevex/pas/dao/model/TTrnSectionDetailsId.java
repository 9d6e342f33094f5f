/*
 * Combines a long, a short and a start Date into one key with value-based equals and hashCode, so
 * a row is told apart only by all three together. The date is the only part that can be null, and
 * it is compared null-safely.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TTrnSectionDetailsId  implements Serializable {


     private long secPolicyId;
     private short secSecId;
     private Date secValidityStartDate;

    public TTrnSectionDetailsId() {
    }

    public TTrnSectionDetailsId(long secPolicyId, short secSecId, Date secValidityStartDate) {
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
    
    public void setSecValidityStartDate(Date secValidityStartDate) {
        this.secValidityStartDate = secValidityStartDate;
    }


   /**
    * Two null dates count as equal and a null against a set date does not; set dates are compared
    * with Date.equals, which matches on the millisecond value.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof TTrnSectionDetailsId) ) return false;
		 TTrnSectionDetailsId castOther = ( TTrnSectionDetailsId ) other; 
         
		 return (this.getSecPolicyId()==castOther.getSecPolicyId())
 && (this.getSecSecId()==castOther.getSecSecId())
 && ( (this.getSecValidityStartDate()==castOther.getSecValidityStartDate()) || ( this.getSecValidityStartDate()!=null && castOther.getSecValidityStartDate()!=null && this.getSecValidityStartDate().equals(castOther.getSecValidityStartDate()) ) );
   }
   
   public int hashCode() {
         int result = 17;
         
         // The long keeps only its low 32 bits and the short is widened with its sign, so a
         // secSecId of -1 subtracts 1 from the running total.
         result = 37 * result + (int) this.getSecPolicyId();
         result = 37 * result + this.getSecSecId();
         result = 37 * result + ( getSecValidityStartDate() == null ? 0 : this.getSecValidityStartDate().hashCode() );
         return result;
   }   


}
