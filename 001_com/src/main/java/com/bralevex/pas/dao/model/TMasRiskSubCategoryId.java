/*
 * Composite key of four int codes whose equals and hashCode both use all four, so instances can
 * serve as keys in hash-based collections and as the id of TMasRiskSubCategory.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TMasRiskSubCategoryId implements Serializable {


    private int rscRskCode;
    private int rscRtCode;
    private int rscRcCode;
    private int rscCode;


    /**
     * All four codes stay at 0 until the setters are called.
     */
    public TMasRiskSubCategoryId() {
    }

	
    public TMasRiskSubCategoryId(int rscRskCode, int rscRtCode, int rscRcCode, int rscCode) {
        this.rscRskCode = rscRskCode;
        this.rscRtCode = rscRtCode;
        this.rscRcCode = rscRcCode;
        this.rscCode = rscCode;
    }

    public int getRscRskCode() {
        return this.rscRskCode;
    }
    
    public void setRscRskCode(int rscRskCode) {
        this.rscRskCode = rscRskCode;
    }
    public int getRscRtCode() {
        return this.rscRtCode;
    }
    
    public void setRscRtCode(int rscRtCode) {
        this.rscRtCode = rscRtCode;
    }
    public int getRscRcCode() {
        return this.rscRcCode;
    }
    
    public void setRscRcCode(int rscRcCode) {
        this.rscRcCode = rscRcCode;
    }
    public int getRscCode() {
        return this.rscCode;
    }
    
    public void setRscCode(int rscCode) {
        this.rscCode = rscCode;
    }


   /**
    * Compares the codes field by field. Because the type test is instanceof, an instance of a
    * subclass with the same four codes also counts as equal.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof TMasRiskSubCategoryId) ) return false;
		 TMasRiskSubCategoryId castOther = ( TMasRiskSubCategoryId ) other; 
         
		 return (this.getRscRskCode()==castOther.getRscRskCode())
 && (this.getRscRtCode()==castOther.getRscRtCode())
 && (this.getRscRcCode()==castOther.getRscRcCode())
 && (this.getRscCode()==castOther.getRscCode());
   }
   
   /**
    * Folds the codes in order with multiplier 37 from seed 17. For example, (1,2,3,4) gives 630,
    * 23312, 862547, then 31914243. Large codes overflow int and wrap, which still keeps the result
    * consistent with equals. Changing a code after the object is placed in a HashMap or HashSet
    * leaves it in the wrong bucket.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + this.getRscRskCode();
         result = 37 * result + this.getRscRtCode();
         result = 37 * result + this.getRscRcCode();
         result = 37 * result + this.getRscCode();
         return result;
   }   


}
