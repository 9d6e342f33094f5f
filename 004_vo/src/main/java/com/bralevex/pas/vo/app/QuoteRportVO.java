/*
 * Holds one flat row of quotation data: names, type and status as Strings, quote and policy
 * numbers as Long, three dates and two Double amounts. Each accessor stores or returns its field
 * directly, with no formatting, rounding or checks.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * One row of the quotation report.
 */
public class QuoteRportVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String brokerName;
	private String insuredName;
	private String quoteType;
	/**
	 * Issue month and year are Strings kept separate from quoteCreationDate. Nothing derives them
	 * from that date or keeps the three in step.
	 */
	private String quoteIssueMonth;
	private String quoteIssueYear;
	private Long quotationNumber;
	/**
	 * The dates are mutable java.util.Date objects stored and returned by reference. A caller that
	 * changes a Date after setting or getting it changes this row as well.
	 */
	private Date quoteCreationDate;
	private String quotationStatus;
	/**
	 * policyNumber is a boxed Long and stays null until set, so a row can exist without any policy
	 * number.
	 */
	private Long policyNumber;
	private Date policyEffectiveDate;
	private Date policyExpiryDate;
	/**
	 * quotationPremium and commission are binary Double values, so sums over many rows can pick up
	 * small rounding differences, unlike the BigDecimal premiums of the other report rows.
	 */
	private Double quotationPremium;
	private Double commission;
	private String userName;

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getQuoteType() {
		return quoteType;
	}

	public void setQuoteType(String quoteType) {
		this.quoteType = quoteType;
	}

	public String getQuoteIssueMonth() {
		return quoteIssueMonth;
	}

	public void setQuoteIssueMonth(String quoteIssueMonth) {
		this.quoteIssueMonth = quoteIssueMonth;
	}

	public String getQuoteIssueYear() {
		return quoteIssueYear;
	}

	public void setQuoteIssueYear(String quoteIssueYear) {
		this.quoteIssueYear = quoteIssueYear;
	}

	public Long getQuotationNumber() {
		return quotationNumber;
	}

	public void setQuotationNumber(Long quotationNumber) {
		this.quotationNumber = quotationNumber;
	}

	public Date getQuoteCreationDate() {
		return quoteCreationDate;
	}

	public void setQuoteCreationDate(Date quoteCreationDate) {
		this.quoteCreationDate = quoteCreationDate;
	}

	public String getQuotationStatus() {
		return quotationStatus;
	}

	public void setQuotationStatus(String quotationStatus) {
		this.quotationStatus = quotationStatus;
	}

	public Long getPolicyNumber() {
		return policyNumber;
	}

	public void setPolicyNumber(Long policyNumber) {
		this.policyNumber = policyNumber;
	}

	public Date getPolicyEffectiveDate() {
		return policyEffectiveDate;
	}

	public void setPolicyEffectiveDate(Date policyEffectiveDate) {
		this.policyEffectiveDate = policyEffectiveDate;
	}

	public Date getPolicyExpiryDate() {
		return policyExpiryDate;
	}

	public void setPolicyExpiryDate(Date policyExpiryDate) {
		this.policyExpiryDate = policyExpiryDate;
	}

	public Double getQuotationPremium() {
		return quotationPremium;
	}

	public void setQuotationPremium(Double quotationPremium) {
		this.quotationPremium = quotationPremium;
	}

	public Double getCommission() {
		return commission;
	}

	public void setCommission(Double commission) {
		this.commission = commission;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
