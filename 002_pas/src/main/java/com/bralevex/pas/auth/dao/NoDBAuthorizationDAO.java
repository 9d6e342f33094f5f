/*
 * An authorization source that uses no database: each call returns a new, empty, mutable map of
 * details.
 */
package com.bralevex.pas.auth.dao;

import java.util.HashMap;
import java.util.Map;

public class NoDBAuthorizationDAO implements IAuthorizationDAO {

	/* (non-Javadoc)
	 * @see com.bralevex.pas.auth.dao.IAuthorizationDAO#getAuthenticationDetails()
	 */
	@Override
	public Map<String, Map<String, String>> getAuthenticationDetails() {
		return new HashMap<String, Map<String,String>>();
	}

}
