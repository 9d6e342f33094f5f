/*
 * Serializable holder of a VParCntDeductiblesId plus one description string; the one-argument
 * constructor sets only id, so riskTypeADesc stays null until its setter is called.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class VParCntDeductibles implements Serializable {
	private VParCntDeductiblesId id;
	private String riskTypeADesc;

	public String getRiskTypeADesc() {
		return riskTypeADesc;
	}

	public void setRiskTypeADesc(String riskTypeADesc) {
		this.riskTypeADesc = riskTypeADesc;
	}
	/** default constructor */
	public VParCntDeductibles() {
	}

	/** full constructor */
	public VParCntDeductibles(VParCntDeductiblesId id) {
		this.id = id;
	}

	// Property accessors

	public VParCntDeductiblesId getId() {
		return this.id;
	}

	public void setId(VParCntDeductiblesId id) {
		this.id = id;
	}

}
