/*
 * Collects the data for one payment request: quote and policy ids, a transaction reference, the
 * authorized premium, the currency, the customer name and the billing address. The bean is filled
 * by copying same-named properties. Renaming a getter or setter here, or in the source object,
 * therefore silently leaves that field null.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An online payment request as sent to the payment gateway. It is filled from a PaymentDetailsVO by
 * BeanMapper, which copies the properties of the same name.
 */
public class TTrnPaymentRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long quoteNo;
	private Long policyId;
	private String transactionRefNo;
	/**
	 * Nullable BigDecimal whose scale is carried over unchanged from whatever set it.
	 */
	private BigDecimal authorizedPremiumAmt;
	/**
	 * Currency is free text; no code list or format is enforced here.
	 */
	private String currency;
	private String custName;
	private String billingAddress;

	public TTrnPaymentRequest() {
	}

	public Long getQuoteNo() {
		return this.quoteNo;
	}

	public void setQuoteNo(Long quoteNo) {
		this.quoteNo = quoteNo;
	}

	public Long getPolicyId() {
		return this.policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public String getTransactionRefNo() {
		return this.transactionRefNo;
	}

	public void setTransactionRefNo(String transactionRefNo) {
		this.transactionRefNo = transactionRefNo;
	}

	public BigDecimal getAuthorizedPremiumAmt() {
		return this.authorizedPremiumAmt;
	}

	public void setAuthorizedPremiumAmt(BigDecimal authorizedPremiumAmt) {
		this.authorizedPremiumAmt = authorizedPremiumAmt;
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getCustName() {
		return this.custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getBillingAddress() {
		return this.billingAddress;
	}

	public void setBillingAddress(String billingAddress) {
		this.billingAddress = billingAddress;
	}
}
