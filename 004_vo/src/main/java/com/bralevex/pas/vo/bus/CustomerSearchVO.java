/*
 * Holds the criteria of a customer search as seventeen string fields, covering customer and broker
 * identity, names, birth date, contact details, city and creation date. Each setter stores its
 * value as given, and each getter returns it. getFieldValue maps each of the seventeen names to
 * its getter.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Criteria of a customer search.
 */
public class CustomerSearchVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids are kept as text, so a numeric id must be converted to a string before it is set. No
	 * parsing happens here.
	 */
	private String customerId;
	private String userId;
	private String brokerId;
	private String brokerName;
	private String policyQuoteNo;
	private String firstName;
	private String middleName;
	private String lastName;
	/**
	 * Stored separately from the first, middle and last names. Nothing in this class builds it
	 * from them or keeps them consistent.
	 */
	private String completeName;
	/**
	 * Dates here are plain strings with no format check, so any text, or null, is stored as given.
	 */
	private String dateOfBirth;
	private String emailId;
	private String phoneNo;
	/**
	 * The phone, mobile and contact numbers are three independent fields. Setting one leaves the
	 * others unchanged.
	 */
	private String mobileNo;
	private String contactNo;
	private String poBoxNo;
	private String city;
	private String creationDate;

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}

	public String getBrokerName() {
		return brokerName;
	}

	public void setBrokerName(String brokerName) {
		this.brokerName = brokerName;
	}

	public String getPolicyQuoteNo() {
		return policyQuoteNo;
	}

	public void setPolicyQuoteNo(String policyQuoteNo) {
		this.policyQuoteNo = policyQuoteNo;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getCompleteName() {
		return completeName;
	}

	public void setCompleteName(String completeName) {
		this.completeName = completeName;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public String getPoBoxNo() {
		return poBoxNo;
	}

	public void setPoBoxNo(String poBoxNo) {
		this.poBoxNo = poBoxNo;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Starts as null, which is returned for a name matching none of the seventeen keys below.
		Object fieldValue = null;
		// The literal is the receiver of equals, so a null name gives false instead of throwing.
		// Each test runs as its own if, and at most one matches.
		if ("customerId".equals(fieldName)) fieldValue = getCustomerId();
		if ("userId".equals(fieldName)) fieldValue = getUserId();
		if ("brokerId".equals(fieldName)) fieldValue = getBrokerId();
		if ("brokerName".equals(fieldName)) fieldValue = getBrokerName();
		if ("policyQuoteNo".equals(fieldName)) fieldValue = getPolicyQuoteNo();
		if ("firstName".equals(fieldName)) fieldValue = getFirstName();
		if ("middleName".equals(fieldName)) fieldValue = getMiddleName();
		if ("lastName".equals(fieldName)) fieldValue = getLastName();
		if ("completeName".equals(fieldName)) fieldValue = getCompleteName();
		if ("dateOfBirth".equals(fieldName)) fieldValue = getDateOfBirth();
		if ("emailId".equals(fieldName)) fieldValue = getEmailId();
		if ("phoneNo".equals(fieldName)) fieldValue = getPhoneNo();
		if ("mobileNo".equals(fieldName)) fieldValue = getMobileNo();
		if ("contactNo".equals(fieldName)) fieldValue = getContactNo();
		if ("poBoxNo".equals(fieldName)) fieldValue = getPoBoxNo();
		if ("city".equals(fieldName)) fieldValue = getCity();
		// Every value returned is a String or null. A new criterion needs its own line here to
		// resolve by name.
		if ("creationDate".equals(fieldName)) fieldValue = getCreationDate();
		return fieldValue;
	}
}
