/*
 * Supplies authentication details as a map from a string key to a map of strings.
 */
package com.bralevex.pas.auth.dao;

import java.util.Map;

public interface IAuthorizationDAO {
	Map<String, Map<String, String>> getAuthenticationDetails();
}
