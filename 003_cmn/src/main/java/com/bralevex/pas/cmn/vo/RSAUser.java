/*
 * Carries a signed-in user's identity, contact data and role names, and ranks those roles from
 * application settings. rank reads the setting named after a role and parses it as an int, with a
 * missing setting ranking lowest. highestOf walks candidates in order and keeps a role only when
 * it strictly outranks the current best. getHighestRole applies this to all the user's roles,
 * while getHighestRole(String) first filters the profile's LOB_ list through getSortedRoles.
 * Settings are read again on every comparison; nothing is cached.
 */
package com.bralevex.pas.cmn.vo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.mindtree.ruc.cmn.utils.Utils;

/**
 * The signed-in user's details and roles. A role's rank is the setting named after the role (a
 * higher number is a higher role); the roles of a profile are the setting LOB_<profile>.
 */
public class RSAUser implements IRSAUser, java.io.Serializable {
	private Integer employeeId;
	private Integer agentId;
	private Integer brokerId;
	private Integer branchCode;
	private Integer countryCode;
	/**
	 * Stored and returned as the same array reference. Null means no roles, and getHighestRole and
	 * getSortedRoles both guard against it.
	 */
	private String[] userRoles;
	private Integer loginAttempts;
	private Integer defaultModule;
	private Integer statusId;
	private String arabicName;
	private String englishName;
	private String email;
	private String mobileNumber;
	private Integer defaultApprover;
	private String userName;
	private String profile;
	private Integer userId;
	private boolean hasMessages;

	public Integer getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	public Integer getAgentId() {
		return agentId;
	}

	public void setAgentId(Integer agentId) {
		this.agentId = agentId;
	}

	public Integer getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(Integer brokerId) {
		this.brokerId = brokerId;
	}

	public Integer getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(Integer branchCode) {
		this.branchCode = branchCode;
	}

	public Integer getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(Integer countryCode) {
		this.countryCode = countryCode;
	}

	public String[] getUserRoles() {
		return userRoles;
	}

	public void setUserRoles(String[] userRoles) {
		this.userRoles = userRoles;
	}

	public Integer getLoginAttempts() {
		return loginAttempts;
	}

	public void setLoginAttempts(Integer loginAttempts) {
		this.loginAttempts = loginAttempts;
	}

	public Integer getDefaultModule() {
		return defaultModule;
	}

	public void setDefaultModule(Integer defaultModule) {
		this.defaultModule = defaultModule;
	}

	public Integer getStatusId() {
		return statusId;
	}

	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}

	public String getArabicName() {
		return arabicName;
	}

	public void setArabicName(String arabicName) {
		this.arabicName = arabicName;
	}

	public String getEnglishName() {
		return englishName;
	}

	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public Integer getDefaultApprover() {
		return defaultApprover;
	}

	public void setDefaultApprover(Integer defaultApprover) {
		this.defaultApprover = defaultApprover;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public boolean isHasMessages() {
		return hasMessages;
	}

	/**
	 * Same flag as isHasMessages; both readers return the one field.
	 */
	public boolean hasMessages() {
		return hasMessages;
	}

	public void setHasMessages(boolean hasMessages) {
		this.hasMessages = hasMessages;
	}

	private static int rank(String role) {
		// Read on every call, and highestOf calls rank twice per candidate, so ranking n roles
		// reads settings about 2n times.
		String rank = Utils.getSingleValueAppConfig(role);
		// A role with no setting ranks Integer.MIN_VALUE, below every configured role. A setting
		// that is not an integer makes parseInt throw NumberFormatException.
		return rank == null ? Integer.MIN_VALUE : Integer.parseInt(rank);
	}

	/**
	 * Strict greater-than keeps the earlier role on a tie. With ranks A=5, B=5, C=3 in that order,
	 * the result is A. If no role has a setting, the first one wins. An empty list returns null.
	 */
	private String highestOf(List<String> candidates) {
		String highest = null;
		for (String role : candidates)
			if (highest == null || rank(role) > rank(highest))
				highest = role;
		return highest;
	}

	/** The user's role of the highest rank. */
	public String getHighestRole() {
		// A null roles array gives null, and an empty array also gives null through highestOf.
		return userRoles == null ? null : highestOf(Arrays.asList(userRoles));
	}

	/** The user's role of the highest rank among the roles of the profile. */
	public String getHighestRole(String profile) {
		// The parameter hides the profile field, so the user's own profile is not used. A null
		// argument looks up the setting "LOB_null".
		String[] profileRoles = Utils.getMultiValueAppConfig("LOB_" + profile);
		// Only the user's roles named in the profile's list are candidates, in that list's order,
		// so ties go to the one listed first. With no match, the result is null.
		return profileRoles == null ? null : highestOf(Arrays.asList(getSortedRoles(profileRoles)));
	}

	/** The user's roles that the given array holds, in the array's order. */
	public String[] getSortedRoles(String[] sortedRolesArray) {
		// Order and duplicates come from sortedRolesArray: a role listed twice that the user holds
		// is added twice. If userRoles is null, the result is an empty array, not null.
		List<String> sorted = new ArrayList<String>();
		if (userRoles != null)
			for (String role : sortedRolesArray)
				if (Arrays.asList(userRoles).contains(role))
					sorted.add(role);
		return sorted.toArray(new String[sorted.size()]);
	}

	@Override
	public String toString() {
		// Lists only the id, name, profile and roles, so contact details such as email and mobile
		// number stay out of logs built from toString.
		return "RSAUser [userId=" + userId + ", userName=" + userName + ", profile=" + profile + ", userRoles=" + Arrays.toString(userRoles) + "]";
	}
}
