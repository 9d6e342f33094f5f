/*
 * Holds one payment record as a plain bean with one field per column. These cover the quote and
 * policy ids, the transaction id, date, amount, status and merchant reference, the currency name,
 * the error code and description, the card number and type, the billing address and the customer
 * name. It has no key object and no equals or hashCode, so instances compare by identity. Every
 * field is an object type, so an absent value stays null rather than becoming zero.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The answer of the payment gateway for an online payment (T_TRN_PAYMENT_DTL).
 */
public class TTrnPaymentDtl implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The getter and setter carry the same spelling as this field, so any name-based mapping must
	 * match it exactly.
	 */
	private Long pdlQutoteNo;
	private String pdlTransId;
	private Long pdlPolicyId;
	private Date pdlTransaDate;
	/**
	 * BigDecimal keeps the amount's scale as given, so 10.5 and 10.50 are stored differently and
	 * compare unequal under equals.
	 */
	private BigDecimal pdlTransaAmount;
	/**
	 * Status, error code and error description are plain strings; nothing here checks or converts
	 * them.
	 */
	private String pdlTransStatus;
	private String pdlMerchantRefNo;
	private String pdlCurName;
	private String pdlErrCode;
	private String pdlErrDesc;
	/**
	 * Card number and type are held as strings, so leading zeros and separators survive as given.
	 */
	private String pdlCreditCrdNo;
	private String pdlCreditCrdTyp;
	private String pdlBillingAddrs;
	private String pdlCustName;

	public TTrnPaymentDtl() {
	}

	public Long getPdlQutoteNo() {
		return this.pdlQutoteNo;
	}

	public void setPdlQutoteNo(Long pdlQutoteNo) {
		this.pdlQutoteNo = pdlQutoteNo;
	}

	public String getPdlTransId() {
		return this.pdlTransId;
	}

	public void setPdlTransId(String pdlTransId) {
		this.pdlTransId = pdlTransId;
	}

	public Long getPdlPolicyId() {
		return this.pdlPolicyId;
	}

	public void setPdlPolicyId(Long pdlPolicyId) {
		this.pdlPolicyId = pdlPolicyId;
	}

	public Date getPdlTransaDate() {
		return this.pdlTransaDate;
	}

	public void setPdlTransaDate(Date pdlTransaDate) {
		this.pdlTransaDate = pdlTransaDate;
	}

	public BigDecimal getPdlTransaAmount() {
		return this.pdlTransaAmount;
	}

	public void setPdlTransaAmount(BigDecimal pdlTransaAmount) {
		this.pdlTransaAmount = pdlTransaAmount;
	}

	public String getPdlTransStatus() {
		return this.pdlTransStatus;
	}

	public void setPdlTransStatus(String pdlTransStatus) {
		this.pdlTransStatus = pdlTransStatus;
	}

	public String getPdlMerchantRefNo() {
		return this.pdlMerchantRefNo;
	}

	public void setPdlMerchantRefNo(String pdlMerchantRefNo) {
		this.pdlMerchantRefNo = pdlMerchantRefNo;
	}

	public String getPdlCurName() {
		return this.pdlCurName;
	}

	public void setPdlCurName(String pdlCurName) {
		this.pdlCurName = pdlCurName;
	}

	public String getPdlErrCode() {
		return this.pdlErrCode;
	}

	public void setPdlErrCode(String pdlErrCode) {
		this.pdlErrCode = pdlErrCode;
	}

	public String getPdlErrDesc() {
		return this.pdlErrDesc;
	}

	public void setPdlErrDesc(String pdlErrDesc) {
		this.pdlErrDesc = pdlErrDesc;
	}

	public String getPdlCreditCrdNo() {
		return this.pdlCreditCrdNo;
	}

	public void setPdlCreditCrdNo(String pdlCreditCrdNo) {
		this.pdlCreditCrdNo = pdlCreditCrdNo;
	}

	public String getPdlCreditCrdTyp() {
		return this.pdlCreditCrdTyp;
	}

	public void setPdlCreditCrdTyp(String pdlCreditCrdTyp) {
		this.pdlCreditCrdTyp = pdlCreditCrdTyp;
	}

	public String getPdlBillingAddrs() {
		return this.pdlBillingAddrs;
	}

	public void setPdlBillingAddrs(String pdlBillingAddrs) {
		this.pdlBillingAddrs = pdlBillingAddrs;
	}

	public String getPdlCustName() {
		return this.pdlCustName;
	}

	public void setPdlCustName(String pdlCustName) {
		this.pdlCustName = pdlCustName;
	}
}
