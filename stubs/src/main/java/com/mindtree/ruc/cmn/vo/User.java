/*
 * Stand-in for the framework's signed-in user (com.mindtree.ruc): the user's id, and the user's
 * properties read by name.
 */
package com.mindtree.ruc.cmn.vo;

import java.io.Serializable;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/** The value of the named property, or null where the user has no readable property of that name. */
	public Object getFieldValue(String fieldName) {
		BeanWrapper wrapper = new BeanWrapperImpl(this);
		return wrapper.isReadableProperty(fieldName) ? wrapper.getPropertyValue(fieldName) : null;
	}
}
