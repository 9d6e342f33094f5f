/*
 * Stand-in for the kaizen policy model's transaction: one quote or policy transaction as listed to
 * a user.
 */
package com.bralevex.kaizen.policy.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class Transaction implements Serializable {

	private static final long serialVersionUID = 1L;

	private String transactionCustomerName;

	private String transactionCompanyName;

	private String transactionLastModifiedBy;

	private String transactionType;

	private String transactionNumber;

	private String transactionEndorsementNumber;

	private String transactionPolicyNumber;

	private String transactionEndtId;

	private String transactionPolicyType;

	private String transactionDateTime;

	private String effectiveDate;

	private String expiryDate;

	private BigDecimal transactionSumInsured;

	private BigDecimal transactionFinalPremium;

	private String transactionStatus;

	private String policyApprover;

	private String locationName;

	private String policyTariffCode;

	private String comments;

	public String getTransactionCustomerName() {
		return transactionCustomerName;
	}

	public void setTransactionCustomerName(String transactionCustomerName) {
		this.transactionCustomerName = transactionCustomerName;
	}

	public String getTransactionCompanyName() {
		return transactionCompanyName;
	}

	public void setTransactionCompanyName(String transactionCompanyName) {
		this.transactionCompanyName = transactionCompanyName;
	}

	public String getTransactionLastModifiedBy() {
		return transactionLastModifiedBy;
	}

	public void setTransactionLastModifiedBy(String transactionLastModifiedBy) {
		this.transactionLastModifiedBy = transactionLastModifiedBy;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public String getTransactionEndorsementNumber() {
		return transactionEndorsementNumber;
	}

	public void setTransactionEndorsementNumber(String transactionEndorsementNumber) {
		this.transactionEndorsementNumber = transactionEndorsementNumber;
	}

	public String getTransactionPolicyNumber() {
		return transactionPolicyNumber;
	}

	public void setTransactionPolicyNumber(String transactionPolicyNumber) {
		this.transactionPolicyNumber = transactionPolicyNumber;
	}

	public String getTransactionEndtId() {
		return transactionEndtId;
	}

	public void setTransactionEndtId(String transactionEndtId) {
		this.transactionEndtId = transactionEndtId;
	}

	public String getTransactionPolicyType() {
		return transactionPolicyType;
	}

	public void setTransactionPolicyType(String transactionPolicyType) {
		this.transactionPolicyType = transactionPolicyType;
	}

	public String getTransactionDateTime() {
		return transactionDateTime;
	}

	public void setTransactionDateTime(String transactionDateTime) {
		this.transactionDateTime = transactionDateTime;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public BigDecimal getTransactionSumInsured() {
		return transactionSumInsured;
	}

	public void setTransactionSumInsured(BigDecimal transactionSumInsured) {
		this.transactionSumInsured = transactionSumInsured;
	}

	public BigDecimal getTransactionFinalPremium() {
		return transactionFinalPremium;
	}

	public void setTransactionFinalPremium(BigDecimal transactionFinalPremium) {
		this.transactionFinalPremium = transactionFinalPremium;
	}

	public String getTransactionStatus() {
		return transactionStatus;
	}

	public void setTransactionStatus(String transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public String getPolicyApprover() {
		return policyApprover;
	}

	public void setPolicyApprover(String policyApprover) {
		this.policyApprover = policyApprover;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public String getPolicyTariffCode() {
		return policyTariffCode;
	}

	public void setPolicyTariffCode(String policyTariffCode) {
		this.policyTariffCode = policyTariffCode;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
