package com.bralevex.pas.cmn.access;

import com.mindtree.ruc.cmn.utils.Utils;

import java.util.HashMap;

/**
 * Enumeration for Roles
 *
 */
public enum Role {
	
	RSA_USER("RSA User"),
	BROKER("Broker");
	
	private String roleName;
	
	/**
	 * Map of all Roles
	 */
	private static HashMap<String, Role> allEntries;
	
	/**
	 * Constructor for the Enumeration
	 * @param roleName
	 */
	private Role(String roleName){
		this.roleName = roleName;
		// Constants are built before static initialisers run, so the map is created here on first
		// use. Giving allEntries an initialiser would wipe the registered roles.
		addEntry(this);
	}
	
	private void addEntry(Role entry) {
		if(Utils.isEmpty(allEntries)) {
			allEntries = new HashMap<>();
		}
		allEntries.put(entry.getRoleName(), entry);
	}
	
	/**
	 * @return the roleName
	 */
	public String getRoleName() {
		return roleName;
	}
	
	/**
	 * Looks up by display name such as "RSA User", not by constant name. An unknown name returns
	 * null.
	 */
	public static Role get(String roleName) {
		return allEntries.get(roleName);
	}

}
