/*
 * Stand-in for the framework's value-object root (com.mindtree.ruc), which no registry serves:
 * a serializable bean that carries the signed-in user.
 */
package com.mindtree.ruc.cmn.base;

import java.io.Serializable;

import com.mindtree.ruc.cmn.vo.User;

public class BaseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private User loggedInUser;

	public User getLoggedInUser() {
		return loggedInUser;
	}

	public void setLoggedInUser(User loggedInUser) {
		this.loggedInUser = loggedInUser;
	}
}
