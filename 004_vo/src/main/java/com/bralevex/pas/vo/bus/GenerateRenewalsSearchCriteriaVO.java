/*
 * Carries the filters of a search for policies up for renewal: line of business, class, policy and
 * quote numbers, a day count, a transaction date range, insured and broker names, scheme, branch,
 * status and an allDirect flag. Most values are kept as text and the range as two Dates, and
 * getFieldValue lets generic code read any of the thirteen by name.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * Criteria of the search for policies due for renewal.
 */
public class GenerateRenewalsSearchCriteriaVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String lob;
	/**
	 * Named clazz because class is a reserved word in Java.
	 */
	private String clazz;
	/**
	 * Policy and quote numbers are text, so any leading zeros in them are kept.
	 */
	private String policyNo;
	private String quoteNo;
	/**
	 * The day count is a String, so whoever uses it has to parse it and handle text that is not a
	 * number.
	 */
	private String noOfDays;
	/**
	 * From and to are independent Dates; this class does not check that from comes before to.
	 */
	private Date transactionFrom;
	private Date transactionTo;
	private String insuredName;
	private String brokerName;
	private String scheme;
	private String branch;
	private String statusId;
	/**
	 * Primitive boolean, false unless set.
	 */
	private boolean allDirect;

	public String getLob() {
		return lob;
	}

	public void setLob(String lob) {
		this.lob = lob;
	}

	public String getClazz() {
		return clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getQuoteNo() {
		return quoteNo;
	}

	public void setQuoteNo(String quoteNo) {
		this.quoteNo = quoteNo;
	}

	public String getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(String noOfDays) {
		this.noOfDays = noOfDays;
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

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getStatusId() {
		return statusId;
	}

	public void setStatusId(String statusId) {
		this.statusId = statusId;
	}

	/**
	 * The getter is named getAllDirect rather than isAllDirect; getFieldValue calls it under the
	 * name allDirect.
	 */
	public boolean getAllDirect() {
		return allDirect;
	}

	public void setAllDirect(boolean allDirect) {
		this.allDirect = allDirect;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("lob".equals(fieldName)) fieldValue = getLob();
		if ("clazz".equals(fieldName)) fieldValue = getClazz();
		if ("policyNo".equals(fieldName)) fieldValue = getPolicyNo();
		if ("quoteNo".equals(fieldName)) fieldValue = getQuoteNo();
		if ("noOfDays".equals(fieldName)) fieldValue = getNoOfDays();
		if ("transactionFrom".equals(fieldName)) fieldValue = getTransactionFrom();
		if ("transactionTo".equals(fieldName)) fieldValue = getTransactionTo();
		if ("insuredName".equals(fieldName)) fieldValue = getInsuredName();
		if ("brokerName".equals(fieldName)) fieldValue = getBrokerName();
		if ("scheme".equals(fieldName)) fieldValue = getScheme();
		if ("branch".equals(fieldName)) fieldValue = getBranch();
		if ("statusId".equals(fieldName)) fieldValue = getStatusId();
		// Boxed to a Boolean, so this name never gives null, while every other name here can.
		if ("allDirect".equals(fieldName)) fieldValue = getAllDirect();
		return fieldValue;
	}
}
