/*
 * Carries one row of renewal search output as separate, unlinked fields: identifiers as Long
 * wrappers that stay null until set, dates and several codes as preformatted text, and the renewed
 * premium as a BigDecimal. Accessors store and return values as given, with no checks or
 * conversions. Nothing ties related fields together, so policyNo and concatPolicyNo, for example,
 * can disagree unless the code that fills the row sets both from the same source.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;

/**
 * One policy listed by a renewal search.
 */
public class RenewalResultsVO extends BaseVO {

	/**
	 * Serialization version; Java serialization refuses data written under another value, so keep
	 * it fixed unless old serialized rows must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each Long identifier is a wrapper, so an unset id is null rather than 0 and must be checked
	 * before unboxing or arithmetic.
	 */
	private Long policyId;
	private Long polLinkingId;
	private Long endtId;
	private Long endtNo;
	private Long policyNo;
	private Long renQuoteNo;
	private String concatPolicyNo;
	/**
	 * Class code is text here, while RiskGroupDetails holds a classCode as Integer and TaskVO as
	 * Byte, so moving a value between them needs an explicit conversion.
	 */
	private String classCode;
	private String schemaName;
	private String branchName;
	private String statusDescripton;
	private String policyType;
	/**
	 * Short holds values up to 32767 and is null when unset.
	 */
	private Short policyYear;
	private String productDescription;
	private String insuredName;
	/**
	 * The three policy dates are plain strings, so their format is whatever the filling code
	 * wrote, and comparing them as strings orders them correctly only for a year-first,
	 * fixed-width layout.
	 */
	private String polEffectiveDate;
	private String polExpiryDate;
	private String polValidityStartDate;
	private Integer polLocCode;
	/**
	 * renewalTerm and renewalTermCompleteTxt are set separately; nothing here derives the full
	 * text from the term.
	 */
	private String renewalTerm;
	private String renewalTermCompleteTxt;
	/**
	 * BigDecimal keeps scale, so equals treats 100.0 and 100.00 as different while compareTo
	 * returns 0 for them; compare premiums with compareTo.
	 */
	private BigDecimal renewedQuotePremium;
	/**
	 * Contact addresses are stored as given text, with no format check in this class.
	 */
	private String emailId;
	private String brokerName;
	private String brEmailId;
	private String brAccountExeEmail;
	private String cuEInterests;
	private String brRemarks;
	/**
	 * Key manager name and number are both text, so the number keeps any leading zeros or
	 * separators it was given.
	 */
	private String brAccountKeyManagerName;
	private String brAccountKeyManagerNum;

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getPolLinkingId() {
		return polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public Long getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(Long endtNo) {
		this.endtNo = endtNo;
	}

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	public Long getRenQuoteNo() {
		return renQuoteNo;
	}

	public void setRenQuoteNo(Long renQuoteNo) {
		this.renQuoteNo = renQuoteNo;
	}

	public String getConcatPolicyNo() {
		return concatPolicyNo;
	}

	public void setConcatPolicyNo(String concatPolicyNo) {
		this.concatPolicyNo = concatPolicyNo;
	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getStatusDescripton() {
		return statusDescripton;
	}

	public void setStatusDescripton(String statusDescripton) {
		this.statusDescripton = statusDescripton;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public Short getPolicyYear() {
		return policyYear;
	}

	public void setPolicyYear(Short policyYear) {
		this.policyYear = policyYear;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getPolEffectiveDate() {
		return polEffectiveDate;
	}

	public void setPolEffectiveDate(String polEffectiveDate) {
		this.polEffectiveDate = polEffectiveDate;
	}

	public String getPolExpiryDate() {
		return polExpiryDate;
	}

	public void setPolExpiryDate(String polExpiryDate) {
		this.polExpiryDate = polExpiryDate;
	}

	public String getPolValidityStartDate() {
		return polValidityStartDate;
	}

	public void setPolValidityStartDate(String polValidityStartDate) {
		this.polValidityStartDate = polValidityStartDate;
	}

	public Integer getPolLocCode() {
		return polLocCode;
	}

	public void setPolLocCode(Integer polLocCode) {
		this.polLocCode = polLocCode;
	}

	public String getRenewalTerm() {
		return renewalTerm;
	}

	public void setRenewalTerm(String renewalTerm) {
		this.renewalTerm = renewalTerm;
	}

	public String getRenewalTermCompleteTxt() {
		return renewalTermCompleteTxt;
	}

	public void setRenewalTermCompleteTxt(String renewalTermCompleteTxt) {
		this.renewalTermCompleteTxt = renewalTermCompleteTxt;
	}

	public BigDecimal getRenewedQuotePremium() {
		return renewedQuotePremium;
	}

	public void setRenewedQuotePremium(BigDecimal renewedQuotePremium) {
		this.renewedQuotePremium = renewedQuotePremium;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public String getBrEmailId() {
		return brEmailId;
	}

	public void setBrEmailId(String brEmailId) {
		this.brEmailId = brEmailId;
	}

	public String getBrAccountExeEmail() {
		return brAccountExeEmail;
	}

	public void setBrAccountExeEmail(String brAccountExeEmail) {
		this.brAccountExeEmail = brAccountExeEmail;
	}

	public String getCuEInterests() {
		return cuEInterests;
	}

	public void setCuEInterests(String cuEInterests) {
		this.cuEInterests = cuEInterests;
	}

	public String getBrRemarks() {
		return brRemarks;
	}

	public void setBrRemarks(String brRemarks) {
		this.brRemarks = brRemarks;
	}

	public String getBrAccountKeyManagerName() {
		return brAccountKeyManagerName;
	}

	public void setBrAccountKeyManagerName(String brAccountKeyManagerName) {
		this.brAccountKeyManagerName = brAccountKeyManagerName;
	}

	public String getBrAccountKeyManagerNum() {
		return brAccountKeyManagerNum;
	}

	public void setBrAccountKeyManagerNum(String brAccountKeyManagerNum) {
		this.brAccountKeyManagerNum = brAccountKeyManagerNum;
	}

}
