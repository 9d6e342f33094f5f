/*
 * Holds a set of dates, integer codes, reference policy numbers and a renewal-terms string as
 * boxed fields, each read and written through a plain getter and setter pair with no checks, so an
 * unset field reads as null. getFieldValue gives the same values by field name as a string, as the
 * BaseVO superclass requires. toString gives a one-line dump of the fields.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * @class AuthenticationInfoVO
 */
public class AuthenticationInfoVO extends BaseVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a wrapper type or a String, so null marks a value that has not been set. No
	 * setter checks or converts its argument, and the Date setters store the caller's Date object
	 * itself, so later changes to that object show through the getter.
	 */
	private Date accountingDate;
	private Integer txnType;
	private Date printedDate;
	private Integer licensedBy;
	private Integer approvedBy;
	private Date approvedDt;
	private Integer locationCode;
	private Integer intAccExecCode;
	private Integer extAccExecCode;
	private Long refPolicyNo;
	private Integer refPolicyYear;
	private Long refPolicyId;

	private String renewalTerms;
	
	/**
	 * Maps a field name to its getter's value. The checks are separate ifs, not else-if, so every
	 * comparison runs, but at most one matches because the names differ. An unknown name, a null
	 * name (the literal's equals returns false) and a known field that is still null all give
	 * null, so a caller cannot tell them apart. For example, getFieldValue("txnType") after
	 * setTxnType(3) returns Integer 3, while getFieldValue("txntype") returns null because
	 * matching is case-sensitive.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if("accountingDate".equals(fieldName)) fieldValue = getAccountingDate(); 
		if("txnType".equals(fieldName)) fieldValue = getTxnType(); 
		if("printedDate".equals(fieldName)) fieldValue = getPrintedDate();
		if("licensedBy".equals(fieldName)) fieldValue = getLicensedBy();
		if("approvedBy".equals(fieldName)) fieldValue = getApprovedBy();
		if("approvedDt".equals(fieldName)) fieldValue = getApprovedDt();
		if("locationCode".equals(fieldName)) fieldValue = getLocationCode();
		if("intAccExecCode".equals(fieldName)) fieldValue = getIntAccExecCode();
		if("extAccExecCode".equals(fieldName)) fieldValue = getExtAccExecCode();
		if("refPolicyNo".equals(fieldName)) fieldValue = getRefPolicyNo();
		if("refPolicyYear".equals(fieldName)) fieldValue = getRefPolicyYear();
		// createdOn has no field in this class; its getter is inherited from BaseVO, so this name
		// resolves to the superclass's value.
		if("createdOn".equals(fieldName)) fieldValue = getCreatedOn();
		if("refPolicyId".equals(fieldName)) fieldValue = getRefPolicyId();
		if("renewalTerms".equals(fieldName)) fieldValue = getRenewalTerms();
		return fieldValue;
	}
	/**
	 * @property renewalTerms property.
	 */
	public String getRenewalTerms() {
		return renewalTerms;
	}
	/**
	 * @property renewalTerms property.
	 */
	public void setRenewalTerms(String renewalTerms) {
		this.renewalTerms = renewalTerms;
	}
	/**
	 * @property accountingDate property.
	 */
	public Date getAccountingDate() {
		return accountingDate;
	}
	/**
	 * @property accountingDate property.
	 */
	public void setAccountingDate(Date accountingDate) {
		this.accountingDate = accountingDate;
	}
	/**
	 * @property txnType property.
	 */
	public Integer getTxnType() {
		return txnType;
	}
	/**
	 * @property txnType property.
	 */
	public void setTxnType(Integer txnType) {
		this.txnType = txnType;
	}
	/**
	 * @property printedDate property.
	 */
	public Date getPrintedDate() {
		return printedDate;
	}
	/**
	 * @property printedDate property.
	 */
	public void setPrintedDate(Date printedDate) {
		this.printedDate = printedDate;
	}
	/**
	 * @property licensedBy property.
	 */
	public Integer getLicensedBy() {
		return licensedBy;
	}
	/**
	 * @property licensedBy property.
	 */
	public void setLicensedBy(Integer licensedBy) {
		this.licensedBy = licensedBy;
	}
	/**
	 * @property approvedBy property.
	 */
	public Integer getApprovedBy() {
		return approvedBy;
	}
	/**
	 * @property approvedBy property.
	 */
	public void setApprovedBy(Integer approvedBy) {
		this.approvedBy = approvedBy;
	}
	/**
	 * @property approvedDt property.
	 */
	public Date getApprovedDt() {
		return approvedDt;
	}
	/**
	 * @property approvedDt property.
	 */
	public void setApprovedDt(Date approvedDt) {
		this.approvedDt = approvedDt;
	}
	/**
	 * @property locationCode property.
	 */
	public Integer getLocationCode() {
		return locationCode;
	}
	/**
	 * @property locationCode property.
	 */
	public void setLocationCode(Integer locationCode) {
		this.locationCode = locationCode;
	}
	/**
	 * @property intAccExecCode property.
	 */
	public Integer getIntAccExecCode() {
		return intAccExecCode;
	}
	/**
	 * @property intAccExecCode property.
	 */
	public void setIntAccExecCode(Integer intAccExecCode) {
		this.intAccExecCode = intAccExecCode;
	}
	/**
	 * @property extAccExecCode property.
	 */
	public Integer getExtAccExecCode() {
		return extAccExecCode;
	}
	/**
	 * @property extAccExecCode property.
	 */
	public void setExtAccExecCode(Integer extAccExecCode) {
		this.extAccExecCode = extAccExecCode;
	}
	/**
	 * @property refPolicyNo property.
	 */
	public Long getRefPolicyNo() {
		return refPolicyNo;
	}
	/**
	 * @property refPolicyNo property.
	 */
	public void setRefPolicyNo(Long refPolicyNo) {
		this.refPolicyNo = refPolicyNo;
	}
	/**
	 * @property refPolicyYear property.
	 */
	public Integer getRefPolicyYear() {
		return refPolicyYear;
	}
	/**
	 * @property refPolicyYear property.
	 */
	public void setRefPolicyYear(Integer refPolicyYear) {
		this.refPolicyYear = refPolicyYear;
	}
	/**
	 * @property refPolicyId property.
	 */
	public Long getRefPolicyId() {
		return refPolicyId;
	}
	/**
	 * @property refPolicyId property.
	 */
	public void setRefPolicyId(Long refPolicyId) {
		this.refPolicyId = refPolicyId;
	}
	/**
	 * Builds a bracketed name=value list in declaration order. A null field prints as the text
	 * null, and each Date prints through Date.toString.
	 */
	@Override
	public String toString() {
		return "AuthenticationInfoVO [accountingDate=" + accountingDate
				+ ", txnType=" + txnType + ", printedDate=" + printedDate
				+ ", licensedBy=" + licensedBy + ", approvedBy=" + approvedBy
				+ ", approvedDt=" + approvedDt + ", locationCode="
				+ locationCode + ", intAccExecCode=" + intAccExecCode
				+ ", extAccExecCode=" + extAccExecCode + ", refPolicyNo="
				+ refPolicyNo + ", refPolicyYear=" + refPolicyYear
				+ ", refPolicyId=" + refPolicyId + "]";
	}
}
