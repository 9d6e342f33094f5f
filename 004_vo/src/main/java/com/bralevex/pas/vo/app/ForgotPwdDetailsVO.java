/*
 * Holds one user's identity details, a reset timestamp and two password strings as a plain value
 * object on BaseVO. Callers fill it through setters and read it back through the getters or by
 * name through getFieldValue, which maps each of the ten field names to its getter. toString
 * prints every field but masks both passwords.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

public class ForgotPwdDetailsVO extends BaseVO {

	
	private static final long serialVersionUID = 1L;
	
	private Integer userId;
	private String userLoginName;
	private String lastName;
	private String emailAddress;
	/**
	 * Date is mutable and the getter returns this same reference, so a caller who changes it
	 * changes this object too.
	 */
	private Date dateOfBirth;
	private Integer location;
	private Date resetOn;
	private String userEName;
	/**
	 * Neither setter links the two password strings; nothing here derives one from the other.
	 */
	private String randomPassword;
	private String encodedPassword;
	/**
	 * Each name is tested in its own if rather than an else-if chain, but the ten names differ, so
	 * at most one branch assigns. Matching is case-sensitive, so getFieldValue("location") returns
	 * the Integer location while "Location" returns null. The password fields come back unmasked
	 * here, unlike toString.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Stays null for an unknown name and for a null one, since equals is called on the
		// literal.
		Object fieldValue = null;
		
		if("userId".equals(fieldName)) {
			fieldValue = getUserId();
		}
		if("userLoginName".equals(fieldName)) {
			fieldValue = getUserLoginName();
		}
		if("lastName".equals(fieldName)) {
			fieldValue = getLastName();
		}
		if("emailAddress".equals(fieldName)) {
			fieldValue = getEmailAddress();
		}
		if("dateOfBirth".equals(fieldName)) {
			fieldValue = getDateOfBirth();
		}
		if("location".equals(fieldName)) {
			fieldValue = getLocation();
		}
		if("resetOn".equals(fieldName)) {
			fieldValue = getResetOn();
		}
		if("userEName".equals(fieldName)) {
			fieldValue = getUserEName();
		}
		if("randomPassword".equals(fieldName)) {
			fieldValue = getRandomPassword();
		}
		if("encodedPassword".equals(fieldName)) {
			fieldValue = getEncodedPassword();
		}
		return fieldValue;
	}
	
	public String getRandomPassword() {
		return randomPassword;
	}
	public void setRandomPassword(String randomPassword) {
		this.randomPassword = randomPassword;
	}
	public String getEncodedPassword() {
		return encodedPassword;
	}
	public void setEncodedPassword(String encodedPassword) {
		this.encodedPassword = encodedPassword;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getUserLoginName() {
		return userLoginName;
	}
	public void setUserLoginName(String userLoginName) {
		this.userLoginName = userLoginName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public Date getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public Integer getLocation() {
		return location;
	}
	public void setLocation(Integer location) {
		this.location = location;
	}
	public Date getResetOn() {
		return resetOn;
	}
	public void setResetOn(Date resetOn) {
		this.resetOn = resetOn;
	}
	public String getUserEName() {
		return userEName;
	}
	public void setUserEName(String userEName) {
		this.userEName = userEName;
	}

	/**
	 * Dumps all ten fields in declaration order, with the two password values masked. Other null
	 * fields print as "null".
	 */
	@Override
	public String toString() {
		return "ForgotPwdDetailsVO [userId=" + userId + ", userLoginName=" + userLoginName + ", lastName=" + lastName
				+ ", emailAddress=" + emailAddress + ", dateOfBirth=" + dateOfBirth + ", location=" + location
				+ ", resetOn=" + resetOn + ", userEName=" + userEName + ", randomnPassword=****, encodedPassword=****]";
	}
	
	
	
}
