/*
 * Carries renewal data as a serializable value object: a claim count, an osPremium value, a
 * discountLoadingPer BigDecimal, a list of EndorsmentVO entries and a brokerStatus byte. Callers
 * use the typed getters and setters, or read claimCount and endorsmentList by name through
 * getFieldValue.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.List;

public class RenewalVO extends BaseVO {
    
    private static final long serialVersionUID = 1L;
    private Long claimCount;
    private Double osPremium;
    private BigDecimal discountLoadingPer;
    private List<EndorsmentVO> endorsmentList;
    private Byte brokerStatus;
    
    public Byte getBrokerStatus() {
        return brokerStatus;
    }
    
    public void setBrokerStatus(Byte brokerStatus) {
        this.brokerStatus = brokerStatus;
    }
    
    public List<EndorsmentVO> getEndorsmentList() {
        return endorsmentList;
    }
    
    public void setEndorsmentList(List<EndorsmentVO> endorsmentList) {
        this.endorsmentList = endorsmentList;
    }
    
    public Long getClaimCount() {
        return claimCount;
    }
    
    public void setClaimCount(Long claimCount) {
        this.claimCount = claimCount;
    }
    
    public Double getOsPremium() {
        return osPremium;
    }
    
    public void setOsPremium(Double osPremium) {
        this.osPremium = osPremium;
    }
    
    /**
     * Static accessor that always returns the constant 1, the same value as serialVersionUID.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    
    public BigDecimal getDiscountLoadingPer() {
        return discountLoadingPer;
    }
    
    public void setDiscountLoadingPer(BigDecimal discountLoadingPer) {
        this.discountLoadingPer = discountLoadingPer;
    }
    
    /**
     * Matches names exactly and case-sensitively. Only "claimCount" and "endorsmentList" are
     * handled, so "osPremium", "brokerStatus", any unknown name and a null name all return null.
     * Equals is called on the literal, which is why a null name causes no exception.
     */
    public Object getFieldValue(String fieldName) {
        Object fieldValue = null;
        if ("claimCount".equals(fieldName)) {
            fieldValue = this.getClaimCount();
        }
        if ("endorsmentList".equals(fieldName)) {
            fieldValue = this.getEndorsmentList();
        }
        return fieldValue;
        
    }
}
