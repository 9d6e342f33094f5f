/*
 * Serializable holder whose only state is a VParBldDeductiblesId; after the no-argument
 * constructor that id stays null until setId is called.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class VParBldDeductibles implements Serializable {
	private VParBldDeductiblesId id;

	public VParBldDeductibles() {
	}

	public VParBldDeductibles(VParBldDeductiblesId id) {
		this.id = id;
	}

	public VParBldDeductiblesId getId() {
		return this.id;
	}

	public void setId(VParBldDeductiblesId id) {
		this.id = id;
	}

}
