/*
 * Holds one record with a short uwqCode, a short uwqSecId and an int uwqSecPtCode, plus
 * uwqADescription, uwqEDescription, a uwqDefAnswer String, and prepared/modified by and date
 * fields. The three numeric codes are primitives and always hold a value, while the rest are
 * nullable objects. Constructors and setters store values as given, and getters return them. With
 * no equals or hashCode of its own, comparison falls back to object identity.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TMasUwQuestions implements Serializable {


     private short uwqCode;
     private short uwqSecId;
     private int uwqSecPtCode;
     private String uwqADescription;
     private String uwqEDescription;
     private String uwqDefAnswer;
     private Integer uwqPreparedBy;
     private Date uwqPreparedDt;
     private Integer uwqModifiedBy;
     private Date uwqModifiedDt;
    
    /**
     * The three codes start at 0 and every other field at null.
     */
    public TMasUwQuestions() {
    }

	
    /**
     * Sets just the three primitive codes and leaves every other field null.
     */
    public TMasUwQuestions(short uwqCode, short uwqSecId, int uwqSecPtCode) {
        this.uwqCode = uwqCode;
        this.uwqSecId = uwqSecId;
        this.uwqSecPtCode = uwqSecPtCode;
    }
    /**
     * Values are assigned in parameter order. uwqADescription, uwqEDescription and uwqDefAnswer
     * are all Strings, so a swapped pair still compiles.
     */
    public TMasUwQuestions(short uwqCode, short uwqSecId, int uwqSecPtCode, String uwqADescription, String uwqEDescription, String uwqDefAnswer, Integer uwqPreparedBy, Date uwqPreparedDt, Integer uwqModifiedBy, Date uwqModifiedDt) {
       this.uwqCode = uwqCode;
       this.uwqSecId = uwqSecId;
       this.uwqSecPtCode = uwqSecPtCode;
       this.uwqADescription = uwqADescription;
       this.uwqEDescription = uwqEDescription;
       this.uwqDefAnswer = uwqDefAnswer;
       this.uwqPreparedBy = uwqPreparedBy;
       this.uwqPreparedDt = uwqPreparedDt;
       this.uwqModifiedBy = uwqModifiedBy;
       this.uwqModifiedDt = uwqModifiedDt;
    }
   
    public short getUwqCode() {
        return this.uwqCode;
    }
    
    /**
     * Takes a short, so an int argument needs an explicit cast, and a value outside -32768..32767
     * wraps when cast.
     */
    public void setUwqCode(short uwqCode) {
        this.uwqCode = uwqCode;
    }
    public short getUwqSecId() {
        return this.uwqSecId;
    }
    
    public void setUwqSecId(short uwqSecId) {
        this.uwqSecId = uwqSecId;
    }
    public int getUwqSecPtCode() {
        return this.uwqSecPtCode;
    }
    
    public void setUwqSecPtCode(int uwqSecPtCode) {
        this.uwqSecPtCode = uwqSecPtCode;
    }
    public String getUwqADescription() {
        return this.uwqADescription;
    }
    
    public void setUwqADescription(String uwqADescription) {
        this.uwqADescription = uwqADescription;
    }
    public String getUwqEDescription() {
        return this.uwqEDescription;
    }
    
    public void setUwqEDescription(String uwqEDescription) {
        this.uwqEDescription = uwqEDescription;
    }
    public String getUwqDefAnswer() {
        return this.uwqDefAnswer;
    }
    
    public void setUwqDefAnswer(String uwqDefAnswer) {
        this.uwqDefAnswer = uwqDefAnswer;
    }
    public Integer getUwqPreparedBy() {
        return this.uwqPreparedBy;
    }
    
    public void setUwqPreparedBy(Integer uwqPreparedBy) {
        this.uwqPreparedBy = uwqPreparedBy;
    }
    /**
     * Returns the held Date object itself, so a caller that changes it changes this record.
     */
    public Date getUwqPreparedDt() {
        return this.uwqPreparedDt;
    }
    
    public void setUwqPreparedDt(Date uwqPreparedDt) {
        this.uwqPreparedDt = uwqPreparedDt;
    }
    public Integer getUwqModifiedBy() {
        return this.uwqModifiedBy;
    }
    
    public void setUwqModifiedBy(Integer uwqModifiedBy) {
        this.uwqModifiedBy = uwqModifiedBy;
    }
    public Date getUwqModifiedDt() {
        return this.uwqModifiedDt;
    }
    
    public void setUwqModifiedDt(Date uwqModifiedDt) {
        this.uwqModifiedDt = uwqModifiedDt;
    }




}
