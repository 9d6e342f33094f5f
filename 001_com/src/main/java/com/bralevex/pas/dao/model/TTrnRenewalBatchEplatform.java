package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A policy queued for batch renewal: the policy (its linking id and policy id, as the print queue
 * names it), who asked and when, whether its renewal quote is made (Y/N) and the last step the batch ran.
 */
public class TTrnRenewalBatchEplatform implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long polLinkingId;
	private Long policyId;
	private Integer requesterId;
	private Date requestDate;
	private String renQuotationStatus;
	private Short lastExecutedStep;

	public TTrnRenewalBatchEplatform() {
	}

	public Long getPolLinkingId() {
		return this.polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Long getPolicyId() {
		return this.policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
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

	public String getRenQuotationStatus() {
		return this.renQuotationStatus;
	}

	public void setRenQuotationStatus(String renQuotationStatus) {
		this.renQuotationStatus = renQuotationStatus;
	}

	public Short getLastExecutedStep() {
		return this.lastExecutedStep;
	}

	public void setLastExecutedStep(Short lastExecutedStep) {
		this.lastExecutedStep = lastExecutedStep;
	}
}
