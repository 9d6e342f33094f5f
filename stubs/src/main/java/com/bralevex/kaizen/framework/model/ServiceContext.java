/*
 * Stand-in for the kaizen framework's service context: the location and the user that the
 * current thread works for. The web layer sets both for each request; a batch job sets the
 * location it runs for.
 */
package com.bralevex.kaizen.framework.model;

import com.bralevex.pas.cmn.vo.IRSAUser;

public class ServiceContext {

	private static final ThreadLocal<String> LOCATION = new ThreadLocal<String>();

	private static final ThreadLocal<IRSAUser> USER = new ThreadLocal<IRSAUser>();

	public static String getLocation() {
		return LOCATION.get();
	}

	public static void setLocation(String location) {
		LOCATION.set(location);
	}

	public static IRSAUser getUser() {
		return USER.get();
	}

	public static void setUser(IRSAUser user) {
		USER.set(user);
	}
}
