/*
 * Serves as a four-part string key whose equals and hashCode let separately built instances
 * holding the same roleFk, functionFk, screenFk and sectionFk act as one key in hash collections.
 * Any part may be null, and each part is compared by the same null-safe rule that hashCode
 * mirrors, so equal keys always hash alike.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TTrnRoleFunScrSecPrivId  implements Serializable {


     private String roleFk;
     private String functionFk;
     private String screenFk;
     private String sectionFk;

    public TTrnRoleFunScrSecPrivId() {
    }

    public TTrnRoleFunScrSecPrivId(String roleFk, String functionFk, String screenFk, String sectionFk) {
       this.roleFk = roleFk;
       this.functionFk = functionFk;
       this.screenFk = screenFk;
       this.sectionFk = sectionFk;
    }
   
    public String getRoleFk() {
        return this.roleFk;
    }
    
    /**
     * Changing any field after the key is stored in a HashMap or HashSet changes its hash, so the
     * entry can no longer be found under the new value.
     */
    public void setRoleFk(String roleFk) {
        this.roleFk = roleFk;
    }
    public String getFunctionFk() {
        return this.functionFk;
    }
    
    public void setFunctionFk(String functionFk) {
        this.functionFk = functionFk;
    }
    public String getScreenFk() {
        return this.screenFk;
    }
    
    public void setScreenFk(String screenFk) {
        this.screenFk = screenFk;
    }
    public String getSectionFk() {
        return this.sectionFk;
    }
    
    public void setSectionFk(String sectionFk) {
        this.sectionFk = sectionFk;
    }


   /**
    * For each field, the same reference or two nulls match, a null against a non-null fails, and
    * otherwise String.equals decides; all four fields must match for the result to be true.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof TTrnRoleFunScrSecPrivId) ) return false;
		 TTrnRoleFunScrSecPrivId castOther = ( TTrnRoleFunScrSecPrivId ) other; 
         
		 return ( (this.getRoleFk()==castOther.getRoleFk()) || ( this.getRoleFk()!=null && castOther.getRoleFk()!=null && this.getRoleFk().equals(castOther.getRoleFk()) ) )
 && ( (this.getFunctionFk()==castOther.getFunctionFk()) || ( this.getFunctionFk()!=null && castOther.getFunctionFk()!=null && this.getFunctionFk().equals(castOther.getFunctionFk()) ) )
 && ( (this.getScreenFk()==castOther.getScreenFk()) || ( this.getScreenFk()!=null && castOther.getScreenFk()!=null && this.getScreenFk().equals(castOther.getScreenFk()) ) )
 && ( (this.getSectionFk()==castOther.getSectionFk()) || ( this.getSectionFk()!=null && castOther.getSectionFk()!=null && this.getSectionFk().equals(castOther.getSectionFk()) ) );
   }
   
   /**
    * A null field adds 0, in line with equals treating two nulls as equal; with all four fields
    * null the result is 17 multiplied by 37 four times, 31860737.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + ( getRoleFk() == null ? 0 : this.getRoleFk().hashCode() );
         result = 37 * result + ( getFunctionFk() == null ? 0 : this.getFunctionFk().hashCode() );
         result = 37 * result + ( getScreenFk() == null ? 0 : this.getScreenFk().hashCode() );
         result = 37 * result + ( getSectionFk() == null ? 0 : this.getSectionFk().hashCode() );
         return result;
   }   


}
