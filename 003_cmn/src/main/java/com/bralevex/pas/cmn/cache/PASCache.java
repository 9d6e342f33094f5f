/*
 * Enumerates the ICache instances; getName returns each constant's name, such as "LOOKUP".
 */
package com.bralevex.pas.cmn.cache;

import com.mindtree.ruc.cmn.cache.ICache;

public enum PASCache implements ICache{
	
	LOOKUP,
	GENERAL,
	INSURED,
	COVER,
	USER_TOKEN
	; 
	

	@Override
	public String getName() {
		return this.name();
	}
	
}
