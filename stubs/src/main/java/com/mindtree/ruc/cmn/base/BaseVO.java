/*
 * Stand-in for the framework's value-object root (com.mindtree.ruc), which no registry serves:
 * a serializable bean that carries the signed-in user, who created it and when, and reads its
 * properties by name.
 */
package com.mindtree.ruc.cmn.base;

import java.io.Serializable;
import java.util.Date;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

import com.mindtree.ruc.cmn.vo.User;

public class BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private User loggedInUser;

	private String createdBy;

	private Date createdOn;

	public User getLoggedInUser() {
		return loggedInUser;
	}

	public void setLoggedInUser(User loggedInUser) {
		this.loggedInUser = loggedInUser;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}

	/** The value of the named property, or null where the VO has no readable property of that name. */
	public Object getFieldValue(String fieldName) {
		BeanWrapper wrapper = new BeanWrapperImpl(this);
		return wrapper.isReadableProperty(fieldName) ? wrapper.getPropertyValue(fieldName) : null;
	}
}
