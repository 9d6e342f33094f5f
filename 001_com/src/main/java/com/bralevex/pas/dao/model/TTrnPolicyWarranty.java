/*
 * Holds one policy warranty record: a TTrnPolicyWarrantyId composite key plus nullable codes, a
 * validity period, a status, prepared and modified audit pairs, an amount and a print flag. State
 * comes in through either constructor or the setters, with nothing validated or derived, and since
 * equals and hashCode are not overridden, two records with equal keys are still distinct objects.
 */
package com.bralevex.pas.dao.model;

import java.util.Date;

public class TTrnPolicyWarranty implements java.io.Serializable{

	/**
	 * The key is held by reference, so changing the TTrnPolicyWarrantyId object after setId also
	 * changes this record's key.
	 */
	private TTrnPolicyWarrantyId id;
    /**
     * The three codes are boxed Integers and stay null until set.
     */
    private Integer tpwCovCode;
    private Integer tpwCtCode;
    private Integer tpwCstCode;
    /**
     * Both validity dates are stored as given; no ordering between start and end is enforced here.
     */
    private Date tpwValidityStartDate;
    private Date tpwValidityEndDate;
    /**
     * A boxed Byte, so the status holds -128 through 127 or null.
     */
    private Byte tpwStatus;
    /**
     * The prepared and modified pairs each hold an Integer and a Date, and nothing in this class
     * fills them automatically.
     */
    private Integer tpwPreparedBy;
    private Date tpwPreparedDt;
    private Integer tpwModifiedBy;
    private Date tpwModifiedDt;
    /**
     * The amount is kept as text, so it carries no numeric type or scale here.
     */
    private String tpwAmount;
    /**
     * A Boolean rather than boolean, so the flag can be true, false or null.
     */
    private Boolean tpwPrintFlag;
    
    public TTrnPolicyWarranty() {
	}

    /**
     * Sets only the key; every other field stays null.
     */
    public TTrnPolicyWarranty(TTrnPolicyWarrantyId id) {
        super();
        this.id = id;
    }

    public TTrnPolicyWarranty(TTrnPolicyWarrantyId id,
            Integer tpwCovCode,Integer tpwCtCode,Integer tpwCstCode,
            Date tpwValidityStartDate,Date tpwValidityEndDate,
            Byte tpwStatus,Integer tpwPreparedBy,Date tpwPreparedDt,
            Integer tpwModifiedBy,Date tpwModifiedDt,String tpwAmount,Boolean tpwPrintFlag) {
        super();
        this.id = id;
        this.tpwCovCode = tpwCovCode;
        this.tpwCtCode = tpwCtCode;
        this.tpwCstCode = tpwCstCode;
        this.tpwValidityStartDate = tpwValidityStartDate;
        this.tpwValidityEndDate = tpwValidityEndDate;
        this.tpwStatus = tpwStatus;
        this.tpwPreparedBy = tpwPreparedBy;
        this.tpwPreparedDt = tpwPreparedDt;
        this.tpwModifiedBy = tpwModifiedBy;
        this.tpwModifiedDt = tpwModifiedDt;
        this.tpwAmount = tpwAmount;
        this.tpwPrintFlag = tpwPrintFlag;
    }

    public TTrnPolicyWarrantyId getId() {
        return id;
    }

    public void setId(TTrnPolicyWarrantyId id) {
        this.id = id;
    }

    public Integer getTpwCovCode() {
        return tpwCovCode;
    }

    public void setTpwCovCode(Integer tpwCovCode) {
        this.tpwCovCode = tpwCovCode;
    }

    public Integer getTpwCtCode() {
        return tpwCtCode;
    }

    public void setTpwCtCode(Integer tpwCtCode) {
        this.tpwCtCode = tpwCtCode;
    }

    public Integer getTpwCstCode() {
        return tpwCstCode;
    }

    public void setTpwCstCode(Integer tpwCstCode) {
        this.tpwCstCode = tpwCstCode;
    }

    public Date getTpwValidityStartDate() {
        return tpwValidityStartDate;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show through the
     * getter.
     */
    public void setTpwValidityStartDate(Date tpwValidityStartDate) {
        this.tpwValidityStartDate = tpwValidityStartDate;
    }

    public Date getTpwValidityEndDate() {
        return tpwValidityEndDate;
    }

    public void setTpwValidityEndDate(Date tpwValidityEndDate) {
        this.tpwValidityEndDate = tpwValidityEndDate;
    }

    public Byte getTpwStatus() {
        return tpwStatus;
    }

    public void setTpwStatus(Byte tpwStatus) {
        this.tpwStatus = tpwStatus;
    }

    public Integer getTpwPreparedBy() {
        return tpwPreparedBy;
    }

    public void setTpwPreparedBy(Integer tpwPreparedBy) {
        this.tpwPreparedBy = tpwPreparedBy;
    }

    public Date getTpwPreparedDt() {
        return tpwPreparedDt;
    }

    public void setTpwPreparedDt(Date tpwPreparedDt) {
        this.tpwPreparedDt = tpwPreparedDt;
    }

    public Integer getTpwModifiedBy() {
        return tpwModifiedBy;
    }

    public void setTpwModifiedBy(Integer tpwModifiedBy) {
        this.tpwModifiedBy = tpwModifiedBy;
    }

    public Date getTpwModifiedDt() {
        return tpwModifiedDt;
    }

    public void setTpwModifiedDt(Date tpwModifiedDt) {
        this.tpwModifiedDt = tpwModifiedDt;
    }

    public String getTpwAmount() {
        return tpwAmount;
    }

    public void setTpwAmount(String tpwAmount) {
        this.tpwAmount = tpwAmount;
    }

    public Boolean getTpwPrintFlag() {
        return tpwPrintFlag;
    }

    public void setTpwPrintFlag(Boolean tpwPrintFlag) {
        this.tpwPrintFlag = tpwPrintFlag;
    }
}
