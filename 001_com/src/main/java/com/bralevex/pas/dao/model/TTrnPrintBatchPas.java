/*
 * Carries one print batch request as a serializable bean. It holds a key object, the policy
 * number, the validity start, an endorsement id, a renewal quote number, a print location, a
 * requester, request and processed dates, a status and remarks. It has accessors only and no
 * equals or hashCode, so two instances compare by identity.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TTrnPrintBatchPas implements Serializable {

	private TTrnPrintBatchPasId id;
	private Long polPolicyNo;
	private Date polValidityStartDate;
	/**
	 * The endorsement id is a primitive long, so it is never null and reads 0 until set; it is the
	 * only field that is not an object.
	 */
	private long polEndtId;
	private Long renQuoNo;
	private String prnLocation;
	private Integer requesterId;
	private Date requestDate;
	private Date processedDate;
	/**
	 * Status is free text; nothing here limits which values it may take.
	 */
	private String prnStatus;
	private String remarks;

	public TTrnPrintBatchPas() {
	}

	/**
	 * Minimal constructor for the key and the endorsement id; every other field stays null.
	 */
	public TTrnPrintBatchPas(TTrnPrintBatchPasId id, long polEndtId) {
		this.id = id;
		this.polEndtId = polEndtId;
	}

	/**
	 * Stores each argument as given with no checks; the Date values are kept by reference, so the
	 * caller and this object share them.
	 */
	public TTrnPrintBatchPas(TTrnPrintBatchPasId id, Long polPolicyNo,
			Date polValidityStartDate, long polEndtId, Long renQuoNo,
			String prnLocation, Integer requesterId, Date requestDate,
			Date processedDate, String prnStatus, String remarks) {
		this.id = id;
		this.polPolicyNo = polPolicyNo;
		this.polValidityStartDate = polValidityStartDate;
		this.polEndtId = polEndtId;
		this.renQuoNo = renQuoNo;
		this.prnLocation = prnLocation;
		this.requesterId = requesterId;
		this.requestDate = requestDate;
		this.processedDate = processedDate;
		this.prnStatus = prnStatus;
		this.remarks = remarks;
	}

	public TTrnPrintBatchPasId getId() {
		return this.id;
	}

	public void setId(TTrnPrintBatchPasId id) {
		this.id = id;
	}

	public Long getPolPolicyNo() {
		return this.polPolicyNo;
	}

	public void setPolPolicyNo(Long polPolicyNo) {
		this.polPolicyNo = polPolicyNo;
	}

	public Date getPolValidityStartDate() {
		return this.polValidityStartDate;
	}

	public void setPolValidityStartDate(Date polValidityStartDate) {
		this.polValidityStartDate = polValidityStartDate;
	}

	public long getPolEndtId() {
		return this.polEndtId;
	}

	public void setPolEndtId(long polEndtId) {
		this.polEndtId = polEndtId;
	}

	public Long getRenQuoNo() {
		return this.renQuoNo;
	}

	public void setRenQuoNo(Long renQuoNo) {
		this.renQuoNo = renQuoNo;
	}

	public String getPrnLocation() {
		return this.prnLocation;
	}

	public void setPrnLocation(String prnLocation) {
		this.prnLocation = prnLocation;
	}

	public Integer getRequesterId() {
		return this.requesterId;
	}

	public void setRequesterId(Integer requesterId) {
		this.requesterId = requesterId;
	}

	public Date getRequestDate() {
		return this.requestDate;
	}

	public void setRequestDate(Date requestDate) {
		this.requestDate = requestDate;
	}

	public Date getProcessedDate() {
		return this.processedDate;
	}

	public void setProcessedDate(Date processedDate) {
		this.processedDate = processedDate;
	}

	public String getPrnStatus() {
		return this.prnStatus;
	}

	public void setPrnStatus(String prnStatus) {
		this.prnStatus = prnStatus;
	}

	public String getRemarks() {
		return this.remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

}
