/*
 * Plain bean holding a user's numeric id, login id, date of birth and last name. No method
 * compares or validates these values. The setter stores the Date object it is given, so later
 * changes to that Date show through.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The details a user proves to reset a forgotten password (T_MAS_USER_DETAIL).
 */
public class TMasUserDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer userId;
	private String loginId;
	private Date dob;
	private String lastName;

	public TMasUserDetail() {
	}

	public Integer getUserId() {
		return this.userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getLoginId() {
		return this.loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public Date getDob() {
		return this.dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}
