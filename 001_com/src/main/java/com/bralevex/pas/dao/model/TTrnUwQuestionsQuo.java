/*
 * Holds one underwriting question answer for a quotation: a composite key, the answer text,
 * validity dates, prepared and modified audit fields and a status byte. Besides its own accessors
 * it implements the generic POJOWrapper methods. These route to the same fields, so callers can
 * set ids, status, validity dates and audit data without knowing the class. The endorsement id
 * lives inside the key object, so setEndtId only works once a key has been attached.
 */
package com.bralevex.pas.dao.model;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

public class TTrnUwQuestionsQuo extends POJOWrapper implements Serializable {

	
	private TTrnUwQuestionsQuoId id;
	private String uqtUwqAnswer;
	private Date uqtValidityStartDate;
	private Date uqtValidityExpiryDate;
	private Integer uqtPreparedBy;
	private Date uqtPreparedDt;
	private Integer uqtModifiedBy;
	private Date uqtModifiedDt;
	private Byte uqtStatus;

	// Constructors

	/** default constructor */
	public TTrnUwQuestionsQuo() {
	}

	/** minimal constructor */
	public TTrnUwQuestionsQuo(TTrnUwQuestionsQuoId id, Date uqtValidityExpiryDate) {
		this.id = id;
		this.uqtValidityExpiryDate = uqtValidityExpiryDate;
	}

	/** full constructor */
	public TTrnUwQuestionsQuo(TTrnUwQuestionsQuoId id, String uqtUwqAnswer, Date uqtValidityStartDate,
			Date uqtValidityExpiryDate, Integer uqtPreparedBy, Date uqtPreparedDt, Integer uqtModifiedBy,
			Date uqtModifiedDt, Byte uqtStatus) {
		this.id = id;
		this.uqtUwqAnswer = uqtUwqAnswer;
		this.uqtValidityStartDate = uqtValidityStartDate;
		this.uqtValidityExpiryDate = uqtValidityExpiryDate;
		this.uqtPreparedBy = uqtPreparedBy;
		this.uqtPreparedDt = uqtPreparedDt;
		this.uqtModifiedBy = uqtModifiedBy;
		this.uqtModifiedDt = uqtModifiedDt;
		this.uqtStatus = uqtStatus;
	}

	// Property accessors

	public TTrnUwQuestionsQuoId getId() {
		return this.id;
	}

	public void setId(TTrnUwQuestionsQuoId id) {
		this.id = id;
	}

	public String getUqtUwqAnswer() {
		return this.uqtUwqAnswer;
	}

	public void setUqtUwqAnswer(String uqtUwqAnswer) {
		this.uqtUwqAnswer = uqtUwqAnswer;
	}

	public Date getUqtValidityStartDate() {
		return this.uqtValidityStartDate;
	}

	public void setUqtValidityStartDate(Date uqtValidityStartDate) {
		this.uqtValidityStartDate = uqtValidityStartDate;
	}

	public Date getUqtValidityExpiryDate() {
		return this.uqtValidityExpiryDate;
	}

	public void setUqtValidityExpiryDate(Date uqtValidityExpiryDate) {
		this.uqtValidityExpiryDate = uqtValidityExpiryDate;
	}

	public Integer getUqtPreparedBy() {
		return this.uqtPreparedBy;
	}

	public void setUqtPreparedBy(Integer uqtPreparedBy) {
		this.uqtPreparedBy = uqtPreparedBy;
	}

	public Date getUqtPreparedDt() {
		return this.uqtPreparedDt;
	}

	public void setUqtPreparedDt(Date uqtPreparedDt) {
		this.uqtPreparedDt = uqtPreparedDt;
	}

	public Integer getUqtModifiedBy() {
		return this.uqtModifiedBy;
	}

	public void setUqtModifiedBy(Integer uqtModifiedBy) {
		this.uqtModifiedBy = uqtModifiedBy;
	}

	public Date getUqtModifiedDt() {
		return this.uqtModifiedDt;
	}

	public void setUqtModifiedDt(Date uqtModifiedDt) {
		this.uqtModifiedDt = uqtModifiedDt;
	}

	public Byte getUqtStatus() {
		return this.uqtStatus;
	}

	public void setUqtStatus(Byte uqtStatus) {
		this.uqtStatus = uqtStatus;
	}
	
	/**
	 * Unboxes uqtStatus; if no status was set this throws NullPointerException.
	 */
	public int getStatus()
	{
		return this.getUqtStatus();
	}

	public POJOId getPOJOId() {
		return getId();
	}

	@Override
	public void setPOJOId(POJOId id) {
		// Ids that Utils.isEmpty reports as empty are ignored and the current key is kept; any
		// other id must be a TTrnUwQuestionsQuoId or the cast throws ClassCastException.
		if(!Utils.isEmpty(id))
			setId((TTrnUwQuestionsQuoId)id);
	}

	public void setValidityExpiryDate(Date ved) {
		setUqtValidityExpiryDate(ved);
	}

	public void setStatus(Integer status) {
		// Narrows to a byte, keeping the low 8 bits: 5 stays 5, but 300 becomes 44; a null Integer
		// throws NullPointerException.
		setUqtStatus(status.byteValue());
	}

	public void setValidityStartDate(Date vsd) {
		setUqtValidityStartDate(vsd);
	}

	public void setEndtId(Long endtId) {
		// With no key attached the endorsement id is silently dropped, so a key must be set before
		// this call.
		if(!Utils.isEmpty(getId())){
			getId().setUqtPolEndtId(endtId);
		}

	}

	public void setPOJOWrapperId(POJOWrapperId id) {
		// Unlike setPOJOId, there is no empty check: the argument replaces the key outright, null
		// included, and a wrong id type throws ClassCastException.
		this.id = (TTrnUwQuestionsQuoId)id;
	}

	public POJOWrapperId getPOJOWrapperId() {
		return this.id;
	}

	public void setEndtNo(Long endtNo) {
	}
	public void setStatus(int status) {
	}

	/**
	 * Writes the same field as setUqtPreparedBy, so both setters share one value.
	 */
	public void setPreparedBy(Integer preparedBy) {
		this.uqtPreparedBy = preparedBy;
	}

	public void setPreparedDt(Date preparedDt) {
		this.uqtPreparedDt = preparedDt;
	}

	public void setModifiedBy(Integer modifiedBy) {
		this.uqtModifiedBy = modifiedBy;
	}

	/**
	 * Writes the same field as setUqtModifiedDt.
	 */
	public void setModifiedDt(Date modifiedDt) {
		this.uqtModifiedDt = modifiedDt;
	}

	public Integer getPreparedBy() {
		return this.getUqtPreparedBy();
	}

	public Date getPreparedDt() {
		return this.getUqtPreparedDt();
	}

	public Integer getModifiedBy() {
		return this.getUqtModifiedBy();
	}

	public Date getModifiedDt() {
		return this.getUqtModifiedDt();
	}

	/**
	 * A third name for the prepared date, alongside setUqtPreparedDt and setPreparedDt.
	 */
	public void setPreparedDate(Date preparedDate) {
		this.setUqtPreparedDt(preparedDate);
	}

	public Date getPreparedDate() {
		return this.getUqtPreparedDt();
	}

}
