/*
 * Holds one section record whose key, TTrnSectionDetailsId, combines a long, a short and a start
 * Date. Alongside that key it keeps an endorsement id, two short codes, a BigDecimal value, an
 * expiry date and free text. Values pass in through the constructors or the setters with no
 * checks. The class defines no equals or hashCode, so instances compare by identity.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnSectionDetails  implements Serializable {


     private TTrnSectionDetailsId id;
     /**
      * The non-key fields use wrapper types, so each can stay null, unlike the primitive fields of
      * the key; unboxing one that is unset throws NullPointerException.
      */
     private Long secEndtId;
     private Short secClCode;
     private Short secPtCode;
     private BigDecimal secCommVal;
     private Date secValidityExpiryDate;
     private String secNonStdText;

    public TTrnSectionDetails() {
    }

	
    /**
     * Sets only the key, leaving every other field null.
     */
    public TTrnSectionDetails(TTrnSectionDetailsId id) {
        this.id = id;
    }
    public TTrnSectionDetails(TTrnSectionDetailsId id, Long secEndtId, Short secClCode, Short secPtCode, BigDecimal secCommVal, Date secValidityExpiryDate, String secNonStdText) {
       this.id = id;
       this.secEndtId = secEndtId;
       this.secClCode = secClCode;
       this.secPtCode = secPtCode;
       this.secCommVal = secCommVal;
       this.secValidityExpiryDate = secValidityExpiryDate;
       this.secNonStdText = secNonStdText;
    }
   
    public TTrnSectionDetailsId getId() {
        return this.id;
    }
    
    public void setId(TTrnSectionDetailsId id) {
        this.id = id;
    }
    public Long getSecEndtId() {
        return this.secEndtId;
    }
    
    public void setSecEndtId(Long secEndtId) {
        this.secEndtId = secEndtId;
    }
    public Short getSecClCode() {
        return this.secClCode;
    }
    
    public void setSecClCode(Short secClCode) {
        this.secClCode = secClCode;
    }
    public Short getSecPtCode() {
        return this.secPtCode;
    }
    
    public void setSecPtCode(Short secPtCode) {
        this.secPtCode = secPtCode;
    }
    public BigDecimal getSecCommVal() {
        return this.secCommVal;
    }
    
    public void setSecCommVal(BigDecimal secCommVal) {
        this.secCommVal = secCommVal;
    }
    public Date getSecValidityExpiryDate() {
        return this.secValidityExpiryDate;
    }
    
    public void setSecValidityExpiryDate(Date secValidityExpiryDate) {
        this.secValidityExpiryDate = secValidityExpiryDate;
    }
    public String getSecNonStdText() {
        return this.secNonStdText;
    }
    
    public void setSecNonStdText(String secNonStdText) {
        this.secNonStdText = secNonStdText;
    }




}
