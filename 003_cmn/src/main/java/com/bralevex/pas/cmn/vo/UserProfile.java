package com.bralevex.pas.cmn.vo;

import com.mindtree.ruc.cmn.vo.User;

/**
 * 
 * This Class extends User. Contains extra attributes required
 * as UserProfile entity
 * 
 */

public class UserProfile extends User {

	private static final long serialVersionUID = 1L;

	/**
	 * This is to get the rsaUser plugin instance from factory
	 */
	IRSAUser rsaUser = RSAUserFactory.getRSAUserInstance();

	/**
	 * Returns null for every field name.
	 */
	public Object getFieldValue(String fieldName) {

		Object fieldValue = null;

		return fieldValue;

	}

	/**
	 * To get the RSAUser
	 * 
	 * @return IRSAUser
	 */
	public IRSAUser getRsaUser() {
		return rsaUser;
	}

	/**
	 * to set the RSAUser
	 * 
	 * @param rsaUser
	 */
	public void setRsaUser(IRSAUser rsaUser) {
		// Replaces the instance that RSAUserFactory supplied when this profile was created.
		this.rsaUser = rsaUser;
	}

}
