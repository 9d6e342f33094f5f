/*
 * Stores one section row with a status byte and adapts it to the POJO base class by mapping each
 * generic accessor onto its own field: status to secStatus, endorsement id to secEndtId, expiry
 * date to secValidityExpiryDate, and the POJO id to its TTrnSectionDetailsQuoId key. The start
 * date lives inside that key, so setting it through the base-class method changes the key and
 * therefore its equals and hashCode. Code that handles POJO objects generally can thus update this
 * row without knowing its field names.
 */
package com.bralevex.pas.dao.model;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnSectionDetailsQuo extends POJO implements Serializable {

    
     private TTrnSectionDetailsQuoId id;
     private Long secEndtId;
     private Short secClCode;
     private Short secPtCode;
     private BigDecimal secCommVal;
     private Date secValidityExpiryDate;
     private String secNonStdText;
     private Byte secStatus;

    public TTrnSectionDetailsQuo() {
    }

    
    public TTrnSectionDetailsQuo(TTrnSectionDetailsQuoId id) {
        this.id = id;
    }
    public TTrnSectionDetailsQuo(TTrnSectionDetailsQuoId id, Long secEndtId, Short secClCode, Short secPtCode, BigDecimal secCommVal, Date secValidityExpiryDate, String secNonStdText, Byte secStatus) {
       this.id = id;
       this.secEndtId = secEndtId;
       this.secClCode = secClCode;
       this.secPtCode = secPtCode;
       this.secCommVal = secCommVal;
       this.secValidityExpiryDate = secValidityExpiryDate;
       this.secNonStdText = secNonStdText;
       this.secStatus = secStatus;
    }
   
    public TTrnSectionDetailsQuoId getId() {
        return this.id;
    }
    
    public void setId(TTrnSectionDetailsQuoId id) {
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
    
    public Byte getSecStatus() {
		return secStatus;
	}


	public void setSecStatus(Byte secStatus) {
		this.secStatus = secStatus;
	}


	@Override
	public int getStatus() {
		// Widens the Byte to int, so a stored -1 reads as -1; when secStatus is null, unboxing
		// throws NullPointerException.
		return this.getSecStatus();
	}


	@Override
	public void setStatus(Integer status) {
		// byteValue keeps only the low 8 bits, so 300 is stored as 44 and 200 as -56; a null
		// status throws NullPointerException.
		this.setSecStatus(status.byteValue());
	}


	@Override
	public void setEndtId(Long endtId) {
		this.setSecEndtId(endtId);
		
	}


	@Override
	public void setValidityExpiryDate(Date ved) {
		this.setSecValidityExpiryDate(ved);
		
	}


	@Override
	public void setValidityStartDate(Date vsd) {
		// The date goes into the key only when Utils.isEmpty reports the key as not empty;
		// otherwise the call returns without storing the date anywhere.
		if(!Utils.isEmpty(this.getId())){
			this.getId().setSecValidityStartDate(vsd);
		}
		
	}


	@Override
	public POJOId getPOJOId() {
		return this.getId();
	}


	@Override
	public void setPOJOId(POJOId id) {
		// The cast throws ClassCastException for any POJOId other than a TTrnSectionDetailsQuoId.
		this.setId((TTrnSectionDetailsQuoId) id);
		
	}


}
