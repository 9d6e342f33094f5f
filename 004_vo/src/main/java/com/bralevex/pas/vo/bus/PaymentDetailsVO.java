/*
 * Holds one payment outcome for a quote as plain bean state. It carries the quote and policy ids,
 * the transaction identifiers and time, the authorized amount, the decision and response fields,
 * and the card and customer details. It defines only getters and setters, with no checks or
 * derived values.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * Online payment details returned by the payment gateway for a quote.
 */
public class PaymentDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * quoteNo and policyId are boxed Longs that stay null until set, so either one can be left
	 * unset independently of the other.
	 */
	private Long quoteNo;
	private Long policyId;
	private String transactionId;
	private String transactionRefNo;
	/**
	 * The field and its accessors are spelled authirizationTime. Bean binding and any lookup by
	 * property name must use that exact spelling.
	 */
	private Date authirizationTime;
	/**
	 * A primitive double, so it reads 0.0 until set and cannot show that no amount was given.
	 * Binary floating point also cannot hold every decimal fraction exactly.
	 */
	private double authorizedPremiumAmt;
	/**
	 * decision, currency, responseCode and message are free strings, and this class does not check
	 * them against any set of allowed values.
	 */
	private String decision;
	private String currency;
	private String responseCode;
	private String message;
	private String cardNumber;
	private String cardType;
	private String billingAddress;
	private String custName;

	public Long getQuoteNo() {
		return quoteNo;
	}

	public void setQuoteNo(Long quoteNo) {
		this.quoteNo = quoteNo;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getTransactionRefNo() {
		return transactionRefNo;
	}

	public void setTransactionRefNo(String transactionRefNo) {
		this.transactionRefNo = transactionRefNo;
	}

	public Date getAuthirizationTime() {
		return authirizationTime;
	}

	public void setAuthirizationTime(Date authirizationTime) {
		this.authirizationTime = authirizationTime;
	}

	public double getAuthorizedPremiumAmt() {
		return authorizedPremiumAmt;
	}

	public void setAuthorizedPremiumAmt(double authorizedPremiumAmt) {
		this.authorizedPremiumAmt = authorizedPremiumAmt;
	}

	public String getDecision() {
		return decision;
	}

	public void setDecision(String decision) {
		this.decision = decision;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(String billingAddress) {
		this.billingAddress = billingAddress;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

}
