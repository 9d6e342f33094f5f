/*
 * Holds only a TTrnPolicySectionsQuoId key; with no equals override, two instances compare by
 * identity, not by key.
 */
package com.bralevex.pas.dao.model;

public class TTrnPolicySectionsQuo implements java.io.Serializable {
	
	private TTrnPolicySectionsQuoId id;

	public TTrnPolicySectionsQuo() {
	}

	public TTrnPolicySectionsQuo(TTrnPolicySectionsQuoId id) {
		this.id = id;
	}

	public TTrnPolicySectionsQuoId getId() {
		return this.id;
	}

	public void setId(TTrnPolicySectionsQuoId id) {
		this.id = id;
	}

}
