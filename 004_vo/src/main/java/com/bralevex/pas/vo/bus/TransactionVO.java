/*
 * Serves two roles in the document: it holds the criteria inside SearchTransactionCriteriaVO and
 * forms each row of TransactionSummaryVO's array. Every field is independent and stored as given,
 * so which ones matter depends on the role the caller uses it in. Several facts appear twice in
 * different forms, such as effectiveDate as text and transactionEffectiveDate as Date, and nothing
 * here keeps the pairs in step.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One quote or policy transaction, and the criteria of a transaction search.
 */
public class TransactionVO extends BaseVO {

	/**
	 * Serialization version; Java serialization rejects data written under another value, so keep
	 * it fixed unless older serialized transactions should fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Identifiers and numbers are all held as strings, so leading zeros and formatting survive but
	 * numeric comparison needs parsing; TaskVO holds quoteNo and policyNo as Long instead.
	 */
	private String transactionPolicyNumber;
	private String transactionNo;
	private String transactionEndNo;
	private String transactionEndtId;
	private String transactionClass;
	private String transactionType;
	/**
	 * These three dates are text; their format is whatever the filling code wrote, and no parsing
	 * happens here.
	 */
	private String transactionDate;
	private String effectiveDate;
	private String expiryDate;
	/**
	 * Sum insured is a BigDecimal while the premium is a String, so arithmetic across the two
	 * needs the premium parsed first.
	 */
	private BigDecimal transactionSumInsured;
	private String transactionPremium;
	private String status;
	private String policyType;
	private String policyTariffCode;
	/**
	 * Integer wrapper, null when unset, unlike the text codes around it.
	 */
	private Integer locationCode;
	private String customerName;
	private String companyName;
	private String lastModifiedBy;
	/**
	 * Names and free-text fields are stored without trimming or length checks.
	 */
	private String referredTo;
	private String branch;
	private String comments;
	/**
	 * quoteNo and policyNo sit beside transactionPolicyNumber and transactionNo; nothing derives
	 * one from another.
	 */
	private String quoteNo;
	private String policyNo;
	private String scheme;
	private String brokerName;
	/**
	 * The from and to dates bound a range as two separate values; nothing checks that from is not
	 * after to, and either may be null.
	 */
	private Date transactionFrom;
	private Date transactionTo;
	/**
	 * These Date fields are mutable and returned by reference, so a caller changing one alters
	 * this object.
	 */
	private Date transactionEffectiveDate;
	private Date transactionExpiryDate;

	public String getTransactionPolicyNumber() {
		return transactionPolicyNumber;
	}

	public void setTransactionPolicyNumber(String transactionPolicyNumber) {
		this.transactionPolicyNumber = transactionPolicyNumber;
	}

	public String getTransactionNo() {
		return transactionNo;
	}

	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}

	public String getTransactionEndNo() {
		return transactionEndNo;
	}

	public void setTransactionEndNo(String transactionEndNo) {
		this.transactionEndNo = transactionEndNo;
	}

	public String getTransactionEndtId() {
		return transactionEndtId;
	}

	public void setTransactionEndtId(String transactionEndtId) {
		this.transactionEndtId = transactionEndtId;
	}

	public String getTransactionClass() {
		return transactionClass;
	}

	public void setTransactionClass(String transactionClass) {
		this.transactionClass = transactionClass;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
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

	public String getTransactionPremium() {
		return transactionPremium;
	}

	public void setTransactionPremium(String transactionPremium) {
		this.transactionPremium = transactionPremium;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getPolicyTariffCode() {
		return policyTariffCode;
	}

	public void setPolicyTariffCode(String policyTariffCode) {
		this.policyTariffCode = policyTariffCode;
	}

	public Integer getLocationCode() {
		return locationCode;
	}

	public void setLocationCode(Integer locationCode) {
		this.locationCode = locationCode;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		this.lastModifiedBy = lastModifiedBy;
	}

	public String getReferredTo() {
		return referredTo;
	}

	public void setReferredTo(String referredTo) {
		this.referredTo = referredTo;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getQuoteNo() {
		return quoteNo;
	}

	public void setQuoteNo(String quoteNo) {
		this.quoteNo = quoteNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public Date getTransactionFrom() {
		return transactionFrom;
	}

	public void setTransactionFrom(Date transactionFrom) {
		this.transactionFrom = transactionFrom;
	}

	public Date getTransactionTo() {
		return transactionTo;
	}

	public void setTransactionTo(Date transactionTo) {
		this.transactionTo = transactionTo;
	}

	public Date getTransactionEffectiveDate() {
		return transactionEffectiveDate;
	}

	public void setTransactionEffectiveDate(Date transactionEffectiveDate) {
		this.transactionEffectiveDate = transactionEffectiveDate;
	}

	public Date getTransactionExpiryDate() {
		return transactionExpiryDate;
	}

	public void setTransactionExpiryDate(Date transactionExpiryDate) {
		this.transactionExpiryDate = transactionExpiryDate;
	}

}
