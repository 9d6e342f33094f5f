/*
 * Holds one partner's data as a mutable, serializable bean: an id object, an integer code and
 * type, two name strings, a description, contact and link strings, a status and four
 * prepared/modified audit values. State changes only through the getters and setters. No method
 * validates, derives or copies anything, so every field reads back exactly what was last stored,
 * null included.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record for one partner, keyed by a TMasPartnerMgmtId. The id may be null, since
 * nothing here checks it.
 */
public class TMasPartnerMgmt implements Serializable {
	
	/**
	 * Fixes the serialized class version; changing it makes streams written with the old value
	 * fail to deserialize with InvalidClassException, so keep it when fields are added compatibly.
	 */
	private static final long serialVersionUID = 6097992027711162819L;
	private TMasPartnerMgmtId id;
	/**
	 * The Integer fields here are wrappers, so each can be null, and unboxing a null one into an
	 * int throws NullPointerException.
	 */
	private Integer pmmPartnerCode;
	
	private String pmmEName;
	private String pmmAName;
	
	private Integer pmmPartnerType;
	private String pmmDesc;
	
	private String pmmUrl;
	private String pmmCallcentreNo;
	private String pmmReplyToEmail;
	private String pmmCcEmail;
	private String pmmPlcyTermsURL;
	
	private Integer pmmStatus;
	private Integer pmmPreparedBy;
	private Date pmmPreparedDate;
	private Integer pmmModifiedBy;
	private Date pmmModifiedDate;
	
	/**
	 * Every field starts null, and the record is filled afterwards through the setters.
	 */
	public TMasPartnerMgmt() {
	}

	/**
	 * Stores the given id reference as is; all other fields stay null until their setters run.
	 */
	public TMasPartnerMgmt(TMasPartnerMgmtId pmmId) {
		this.id = pmmId;
	}

	public TMasPartnerMgmtId getId() {
		return id;
	}

	public String getPmmEName() {
		return pmmEName;
	}

	public String getPmmAName() {
		return pmmAName;
	}

	public String getPmmDesc() {
		return pmmDesc;
	}

	public void setPmmDesc(String pmmDesc) {
		this.pmmDesc = pmmDesc;
	}

	public String getPmmUrl() {
		return pmmUrl;
	}

	public void setPmmUrl(String pmmUrl) {
		this.pmmUrl = pmmUrl;
	}

	public Integer getPmmStatus() {
		return pmmStatus;
	}

	public void setPmmStatus(Integer pmmStatus) {
		this.pmmStatus = pmmStatus;
	}

	public Integer getPmmPreparedBy() {
		return pmmPreparedBy;
	}

	public void setPmmPreparedBy(Integer pmmPreparedBy) {
		this.pmmPreparedBy = pmmPreparedBy;
	}

	/**
	 * Returns the stored Date instance itself, so changing it through the returned reference also
	 * changes this record; the modified date behaves the same way.
	 */
	public Date getPmmPreparedDate() {
		return pmmPreparedDate;
	}

	public void setPmmPreparedDate(Date pmmPreparedDate) {
		this.pmmPreparedDate = pmmPreparedDate;
	}

	public Integer getPmmModifiedBy() {
		return pmmModifiedBy;
	}

	public void setPmmModifiedBy(Integer pmmModifiedBy) {
		this.pmmModifiedBy = pmmModifiedBy;
	}

	public Date getPmmModifiedDate() {
		return pmmModifiedDate;
	}

	public void setPmmModifiedDate(Date pmmModifiedDate) {
		this.pmmModifiedDate = pmmModifiedDate;
	}

	public Integer getPmmPartnerCode() {
		return pmmPartnerCode;
	}

	public void setPmmPartnerCode(Integer pmmPartnerCode) {
		this.pmmPartnerCode = pmmPartnerCode;
	}

	public Integer getPmmPartnerType() {
		return pmmPartnerType;
	}

	public void setPmmPartnerType(Integer pmmPartnerType) {
		this.pmmPartnerType = pmmPartnerType;
	}

	public String getPmmCallcentreNo() {
		return pmmCallcentreNo;
	}

	public void setPmmCallcentreNo(String pmmCallcentreNo) {
		this.pmmCallcentreNo = pmmCallcentreNo;
	}

	public String getPmmReplyToEmail() {
		return pmmReplyToEmail;
	}

	public void setPmmReplyToEmail(String pmmReplyToEmail) {
		this.pmmReplyToEmail = pmmReplyToEmail;
	}

	public String getPmmCcEmail() {
		return pmmCcEmail;
	}

	public void setPmmCcEmail(String pmmCcEmail) {
		this.pmmCcEmail = pmmCcEmail;
	}

	public String getPmmPlcyTermsURL() {
		return pmmPlcyTermsURL;
	}

	public void setPmmPlcyTermsURL(String pmmPlcyTermsURL) {
		this.pmmPlcyTermsURL = pmmPlcyTermsURL;
	}

	public void setId(TMasPartnerMgmtId id) {
		this.id = id;
	}

	public void setPmmEName(String pmmEName) {
		this.pmmEName = pmmEName;
	}

	public void setPmmAName(String pmmAName) {
		this.pmmAName = pmmAName;
	}
}
