/*
 * Holds one flat row of renewal payment data: text values such as type, name and two statuses, a
 * policy number and receipt number as Long, two dates and a Double amount. Accessors only store
 * and return, so status and quotationStatus are independent strings with no check that they agree.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * One row of the renewal payment report.
 */
public class RenewalPaymentReportVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String insuranceType;
	private Long policyNumber;
	private String name;
	/**
	 * renewalDate and payDate are mutable Date objects kept by reference. Nothing checks their
	 * order relative to each other.
	 */
	private Date renewalDate;
	private Date payDate;
	private Double amount;
	/**
	 * The receipt number is a Long while transactionNumber is a String, so the two cannot be
	 * compared without conversion.
	 */
	private Long recieptNumber;
	private String transactionNumber;
	private String status;
	private String quotationStatus;
	/**
	 * airmiles is a String, so any arithmetic on it first needs parsing by the caller.
	 */
	private String airmiles;

	public String getInsuranceType() {
		return insuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		this.insuranceType = insuranceType;
	}

	public Long getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(Long policyNumber) {
		this.policyNumber = policyNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getRenewalDate() {
		return renewalDate;
	}

	public void setRenewalDate(Date renewalDate) {
		this.renewalDate = renewalDate;
	}

	public Date getPayDate() {
		return payDate;
	}

	public void setPayDate(Date payDate) {
		this.payDate = payDate;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Long getRecieptNumber() {
		return recieptNumber;
	}

	public void setRecieptNumber(Long recieptNumber) {
		this.recieptNumber = recieptNumber;
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getQuotationStatus() {
		return quotationStatus;
	}

	public void setQuotationStatus(String quotationStatus) {
		this.quotationStatus = quotationStatus;
	}

	public String getAirmiles() {
		return airmiles;
	}

	public void setAirmiles(String airmiles) {
		this.airmiles = airmiles;
	}
}
