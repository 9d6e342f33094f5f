/*
 * Holds one reminder record: a key object, a target date, a text description and two Boolean
 * flags, all exposed through plain getters and setters with no checks.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TTrnReminder  implements Serializable {


     /**
      * The class defines no equals or hashCode, so two instances compare by identity even when
      * they hold the same key.
      */
     private TTrnReminderId id;
     private Date remTargetDt;
     private String remDescription;
     /**
      * Both Boolean wrappers can be null as well as true or false, so callers that unbox them must
      * handle null first.
      */
     private Boolean remStatus;
     private Boolean emailReq;

    public TTrnReminder() {
    }

	
    /**
     * Sets only the key; the date, description and both flags stay null until their setters are
     * called.
     */
    public TTrnReminder(TTrnReminderId id) {
        this.id = id;
    }
    public TTrnReminder(TTrnReminderId id, Date remTargetDt, String remDescription, Boolean remStatus, Boolean emailReq) {
       this.id = id;
       this.remTargetDt = remTargetDt;
       this.remDescription = remDescription;
       this.remStatus = remStatus;
       this.emailReq = emailReq;
    }
   
    public Boolean getEmailReq() {
		return emailReq;
	}


	public void setEmailReq(Boolean emailReq) {
		this.emailReq = emailReq;
	}


	public TTrnReminderId getId() {
        return this.id;
    }
    
    public void setId(TTrnReminderId id) {
        this.id = id;
    }
    public Date getRemTargetDt() {
        return this.remTargetDt;
    }
    
    public void setRemTargetDt(Date remTargetDt) {
        this.remTargetDt = remTargetDt;
    }
    public String getRemDescription() {
        return this.remDescription;
    }
    
    public void setRemDescription(String remDescription) {
        this.remDescription = remDescription;
    }
    public Boolean getRemStatus() {
        return this.remStatus;
    }
    
    public void setRemStatus(Boolean remStatus) {
        this.remStatus = remStatus;
    }




}
