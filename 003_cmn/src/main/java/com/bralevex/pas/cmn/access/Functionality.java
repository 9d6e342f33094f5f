/*
 * Resource subtype that adds one of six access levels, NO_ACCESS through ALL, held in a field with
 * a getter and setter.
 */
package com.bralevex.pas.cmn.access;

public class Functionality extends Resource{
	
	public static enum FunctionalityAccessType{
		NO_ACCESS, SECTION, VIEW, EDIT, CREATE, ALL;
	}
	
	private FunctionalityAccessType accessType;
	
	public FunctionalityAccessType getAccessType() {
		return accessType;
	}

	public void setAccessType(FunctionalityAccessType accessType) {
		this.accessType = accessType;
	}

}
