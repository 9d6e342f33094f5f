package com.bralevex.pas.cmn.vo;

/**
 * Interface for User Profile.
 * 
 *         This Class contains operations on the fields acquired during the
 *         Login Process
 * 
 */

public interface IRSAUser {

	public Integer getEmployeeId();

	public Integer getAgentId();

	public Integer getBrokerId();

	public Integer getBranchCode();

	public Integer getCountryCode();

	/**
	 * Returns the roles as an array. The sorting and highest-role methods below work on role
	 * strings.
	 */
	public String[] getUserRoles();

	public Integer getLoginAttempts();

	public Integer getDefaultModule();

	public Integer getStatusId();

	public String getArabicName();

	public String getEnglishName();

	public String getEmail();

	public String getMobileNumber();

	public Integer getDefaultApprover();

	public String getUserName();

	public String getProfile();

	public Integer getUserId();

	/**
	 * Implementers must provide both isHasMessages and hasMessages.
	 */
	public boolean isHasMessages();

	/**
	 * Every object already has toString, so declaring it here adds no obligation.
	 */
	public String toString();

	public String getHighestRole();

	public String getHighestRole(String profile);

	/**
	 * to sort profiles
	 * 
	 * @param sortedRolesArray
	 */
	public String[] getSortedRoles(String[] sortedRolesArray);

	public boolean hasMessages();

}
