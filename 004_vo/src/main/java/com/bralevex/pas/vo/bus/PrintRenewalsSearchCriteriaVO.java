/*
 * Holds the values of one search filter: text fields, a transaction date range, three yes/no flags
 * and an array of status ids. Callers fill it through the setters. They read it back either
 * through the getters or by name through getFieldValue, which maps each of the fourteen
 * non-constant fields to its getter.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

public class PrintRenewalsSearchCriteriaVO extends BaseVO {

	private static final long serialVersionUID = 1L;
	private String clazz;
	private String policyNo;
	/**
	 * Both range bounds are stored exactly as given and either may be null. Nothing here checks
	 * that transactionFrom falls before transactionTo.
	 */
	private Date transactionFrom;
	private Date transactionTo;
	private String insuredName;
	private String brokerName;
	private String scheme;
	/**
	 * The three boolean flags start as false, so a flag that was never set reads as false. The
	 * object-typed fields start as null instead.
	 */
	private boolean allDirect;
	private String branch;
	private boolean withEmailID;
	private boolean notYetPrinted;
	private String lob;
	/**
	 * The accessors store and return this array reference as it is. A caller that changes its
	 * elements therefore also changes what this object holds.
	 */
	private String[] statusIdList;
	private String renewalTerm;
	
	public String getRenewalTerm() {
		return renewalTerm;
	}
	public void setRenewalTerm(String renewalTerm) {
		this.renewalTerm = renewalTerm;
	}
	public boolean getNotYetPrinted() {
		return notYetPrinted;
	}
	public void setNotYetPrinted(boolean notYetPrinted) {
		this.notYetPrinted = notYetPrinted;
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
	public boolean getAllDirect() {
		return allDirect;
	}
	public void setAllDirect(boolean allDirect) {
		this.allDirect = allDirect;
	}
	public String getBranch() {
		return branch;
	}
	public void setBranch(String branch) {
		this.branch = branch;
	}
	public boolean getWithEmailID() {
		return withEmailID;
	}
	public void setWithEmailID(boolean withEmailID) {
		this.withEmailID = withEmailID;
	}
	
	public String getLob() {
		return lob;
	}
	public void setLob(String lob) {
		this.lob = lob;
	}

	public String[] getStatusIdList() {
		return statusIdList;
	}
	public void setStatusIdList(String[] statusIdList) {
		this.statusIdList = statusIdList;
	}
	/**
	 * Compares fieldName case-sensitively against each field name and calls the getter for the one
	 * that matches. A null or unknown name leaves the result null, and boolean fields come back
	 * boxed as Boolean. The checks are separate ifs rather than else-if, so every comparison runs,
	 * but at most one can match because the names all differ.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue=null;

		if ("clazz".equals(fieldName)) {
			fieldValue=getClazz();

		}
		if ("policyNo".equals(fieldName)) {
			fieldValue=getPolicyNo();

		}
		if ("transactionFrom".equals(fieldName)) {
			fieldValue=getTransactionFrom();

		}
		if ("transactionTo".equals(fieldName)) {
			fieldValue=getTransactionTo();

		}
		if ("insuredName".equals(fieldName)) {
			fieldValue=getInsuredName();

		}
		if ("brokerName".equals(fieldName)) {
			fieldValue=getBrokerName();

		}
		if ("scheme".equals(fieldName)) {
			fieldValue=getScheme();

		}
		if ("allDirect".equals(fieldName)) {
			fieldValue=getAllDirect();

		}
		if ("branch".equals(fieldName)) {
			fieldValue=getBranch();

		}
		if ("withEmailID".equals(fieldName)) {
			fieldValue=getWithEmailID();

		}
		if ("notYetPrinted".equals(fieldName)) {
			fieldValue=getNotYetPrinted();

		}
		if ("lob".equals(fieldName)) {
			fieldValue=getLob();

		}
		if ("statusIdList".equals(fieldName)) {
			fieldValue=getStatusIdList();

		}
		if ("renewalTerm".equals(fieldName)) {
			fieldValue=getRenewalTerm();

		}

		return fieldValue;
	}

}
