/*
 * Holds one row of the payment report as a plain bean. Each getter returns what its setter last
 * stored, and no field is derived from another.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * One row of the payment report.
 */
public class PaymentReportVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String insuranceType;
	private Long policyNumber;
	/**
	 * The effective, expiry and payment dates are mutable Date objects held by reference, so a
	 * caller that later changes one alters this row.
	 */
	private Date effDate;
	private Date expDate;
	private String name;
	private Date payDate;
	/**
	 * A binary floating-point Double: 0.1 + 0.2 gives 0.30000000000000004, so sums over many rows
	 * need rounding before display.
	 */
	private Double amount;
	/**
	 * A Long, while transactionNumber is text, so the two are compared and formatted differently.
	 */
	private Long recieptNumber;
	private String transactionNumber;
	/**
	 * status and quotationStatus are separate text fields, and no set of allowed values is
	 * enforced here.
	 */
	private String status;
	private String quotationStatus;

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

	public Date getEffDate() {
		return effDate;
	}

	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}

	public Date getExpDate() {
		return expDate;
	}

	public void setExpDate(Date expDate) {
		this.expDate = expDate;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
}
