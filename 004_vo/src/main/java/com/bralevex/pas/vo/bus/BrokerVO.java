/*
 * Extends the User value object with ten licence, status, operating-area and credit fields, each a
 * plain getter and setter pair with no checks. getFieldValue first looks a name up among these
 * fields. When no non-null local value is found, it hands the name to User's own getFieldValue, so
 * one call reaches both levels of the hierarchy.
 */
package com.bralevex.pas.vo.bus;

import java.math.BigDecimal;
import java.util.Date;

import com.mindtree.ruc.cmn.vo.User;

/**
 * @class BrokerVO
 */
public class BrokerVO extends User {

	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a wrapper, String, Date or BigDecimal, so null means unset, and a null value
	 * lets getFieldValue fall through to User.
	 */
	private Integer category;
	private String brokerGroup;
	private String engLicenceNo;
	private Date licenceDate;
	private Date licenceExpiry;
	private Integer statusCode;
	private Integer operationArea;
	private BigDecimal creditAmt;
	private Integer creditDays;
	private String associatedRSABranch;
	
	/**
	 * The ifs are independent, so each comparison runs and at most one can match. The fallback is
	 * triggered by a null value, not by an unknown name. getFieldValue("creditDays") returns
	 * Integer 30 once setCreditDays(30) has been called, but while creditDays is still null the
	 * same name goes on to User.getFieldValue and returns whatever User yields for it.
	 */
	@Override
	public Object getFieldValue(String fieldName){
		Object fieldValue = null;
		if("category".equals(fieldName)) fieldValue = getCategory();
		if("brokerGroup".equals(fieldName)) fieldValue = getBrokerGroup();
		if("engLicenceNo".equals(fieldName)) fieldValue = getEngLicenceNo();
		if("licenceDate".equals(fieldName)) fieldValue = getLicenceDate();
		if("licenceExpiry".equals(fieldName)) fieldValue = getLicenceExpiry();
		if("statusCode".equals(fieldName)) fieldValue = getStatusCode();
		if("operationArea".equals(fieldName)) fieldValue = getOperationArea();
		if("creditAmt".equals(fieldName)) fieldValue = getCreditAmt();
		if("creditDays".equals(fieldName)) fieldValue = getCreditDays();
		if("associatedRSABranch".equals(fieldName)) fieldValue = getAssociatedRSABranch();
		// A non-null local value wins. Every other case, including a null fieldName, is delegated
		// to the superclass.
		if(fieldValue != null) return fieldValue;
		return super.getFieldValue(fieldName);
	}
	
	/**
	 * @property category property.
	 */
	public Integer getCategory() {
		return category;
	}
	/**
	 * @property category property.
	 */
	public void setCategory(Integer category) {
		this.category = category;
	}
	/**
	 * @property brokerGroup property.
	 */
	public String getBrokerGroup() {
		return brokerGroup;
	}
	/**
	 * @property brokerGroup property.
	 */
	public void setBrokerGroup(String brokerGroup) {
		this.brokerGroup = brokerGroup;
	}
	/**
	 * @property engLicenceNo property.
	 */
	public String getEngLicenceNo() {
		return engLicenceNo;
	}
	/**
	 * @property engLicenceNo property.
	 */
	public void setEngLicenceNo(String engLicenceNo) {
		this.engLicenceNo = engLicenceNo;
	}
	/**
	 * @property licenceDate property.
	 */
	public Date getLicenceDate() {
		return licenceDate;
	}
	/**
	 * @property licenceDate property.
	 */
	public void setLicenceDate(Date licenceDate) {
		this.licenceDate = licenceDate;
	}
	/**
	 * @property licenceExpiry property.
	 */
	public Date getLicenceExpiry() {
		return licenceExpiry;
	}
	/**
	 * @property licenceExpiry property.
	 */
	public void setLicenceExpiry(Date licenceExpiry) {
		this.licenceExpiry = licenceExpiry;
	}
	/**
	 * @property statusCode property.
	 */
	public Integer getStatusCode() {
		return statusCode;
	}
	/**
	 * @property statusCode property.
	 */
	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}
	/**
	 * @property operationArea property.
	 */
	public Integer getOperationArea() {
		return operationArea;
	}
	/**
	 * @property operationArea property.
	 */
	public void setOperationArea(Integer operationArea) {
		this.operationArea = operationArea;
	}
	/**
	 * @property creditAmt property.
	 */
	public BigDecimal getCreditAmt() {
		return creditAmt;
	}
	/**
	 * @property creditAmt property.
	 */
	public void setCreditAmt(BigDecimal creditAmt) {
		this.creditAmt = creditAmt;
	}
	/**
	 * @property creditDays property.
	 */
	public Integer getCreditDays() {
		return creditDays;
	}
	/**
	 * @property creditDays property.
	 */
	public void setCreditDays(Integer creditDays) {
		this.creditDays = creditDays;
	}
	/**
	 * @property associatedRSABranch property.
	 */
	public String getAssociatedRSABranch() {
		return associatedRSABranch;
	}
	/**
	 * @property associatedRSABranch property.
	 */
	public void setAssociatedRSABranch(String associatedRSABranch) {
		this.associatedRSABranch = associatedRSABranch;
	}
}
