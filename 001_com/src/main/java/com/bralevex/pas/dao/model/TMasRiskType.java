/*
 * Holds one record keyed by the two-part TMasRiskTypeId, with two String description fields, a
 * user code, and prepared/modified by and date fields. It only stores values: the constructors and
 * setters assign them as given and the getters return them, with no checks or conversion. It
 * inherits identity equality from Object.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TMasRiskType implements Serializable{

     private TMasRiskTypeId id;
     private String rtADesc;
     private String rtEDesc;
     private Integer rtUserCode;
     private Integer rtPreparedBy;
     private Date rtPreparedDt;
     private Integer rtModifiedBy;
     private Date rtModifiedDt;
     
    /**
     * The id and every other field stay null until set.
     */
    public TMasRiskType() {
    }

    /**
     * Sets only the key; the remaining fields stay null.
     */
    public TMasRiskType(TMasRiskTypeId id) {
        this.id = id;
    }
    /**
     * Parameters are assigned in field order. rtUserCode, rtPreparedBy and rtModifiedBy share the
     * type Integer, and the two dates share Date, so swapping them still compiles.
     */
    public TMasRiskType(TMasRiskTypeId id, String rtADesc, String rtEDesc, Integer rtUserCode, Integer rtPreparedBy, Date rtPreparedDt, Integer rtModifiedBy, Date rtModifiedDt) {
       this.id = id;
       this.rtADesc = rtADesc;
       this.rtEDesc = rtEDesc;
       this.rtUserCode = rtUserCode;
       this.rtPreparedBy = rtPreparedBy;
       this.rtPreparedDt = rtPreparedDt;
       this.rtModifiedBy = rtModifiedBy;
       this.rtModifiedDt = rtModifiedDt;
    }
   
    public TMasRiskTypeId getId() {
        return this.id;
    }
    
    public void setId(TMasRiskTypeId id) {
        this.id = id;
    }
    public String getRtADesc() {
        return this.rtADesc;
    }
    
    public void setRtADesc(String rtADesc) {
        this.rtADesc = rtADesc;
    }
    public String getRtEDesc() {
        return this.rtEDesc;
    }
    
    public void setRtEDesc(String rtEDesc) {
        this.rtEDesc = rtEDesc;
    }
    public Integer getRtUserCode() {
        return this.rtUserCode;
    }
    
    public void setRtUserCode(Integer rtUserCode) {
        this.rtUserCode = rtUserCode;
    }
    public Integer getRtPreparedBy() {
        return this.rtPreparedBy;
    }
    
    public void setRtPreparedBy(Integer rtPreparedBy) {
        this.rtPreparedBy = rtPreparedBy;
    }
    public Date getRtPreparedDt() {
        return this.rtPreparedDt;
    }
    
    public void setRtPreparedDt(Date rtPreparedDt) {
        this.rtPreparedDt = rtPreparedDt;
    }
    public Integer getRtModifiedBy() {
        return this.rtModifiedBy;
    }
    
    public void setRtModifiedBy(Integer rtModifiedBy) {
        this.rtModifiedBy = rtModifiedBy;
    }
    /**
     * Returns the held Date object directly, so a caller that changes it changes this record too.
     */
    public Date getRtModifiedDt() {
        return this.rtModifiedDt;
    }
    
    public void setRtModifiedDt(Date rtModifiedDt) {
        this.rtModifiedDt = rtModifiedDt;
    }

}
