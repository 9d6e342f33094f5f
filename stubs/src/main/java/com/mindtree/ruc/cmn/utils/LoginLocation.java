/*
 * Stand-in for the framework's deployed-location bean (com.mindtree.ruc), bean "location".
 */
package com.mindtree.ruc.cmn.utils;

public class LoginLocation {

	private String location;

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
