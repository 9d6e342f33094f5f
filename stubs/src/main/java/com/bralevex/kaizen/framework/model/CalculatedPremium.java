/*
 * Stand-in for the kaizen framework's calculated premium: the premium the rating engine gave
 * one coverage.
 */
package com.bralevex.kaizen.framework.model;

import java.io.Serializable;

public class CalculatedPremium implements Serializable {

	private static final long serialVersionUID = 1L;

	private String coverageCode;

	private Double premium;

	public String getCoverageCode() {
		return coverageCode;
	}

	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}

	public Double getPremium() {
		return premium;
	}

	public void setPremium(Double premium) {
		this.premium = premium;
	}
}
