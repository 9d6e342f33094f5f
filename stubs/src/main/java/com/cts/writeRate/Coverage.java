/*
 * Stand-in for the rating engine's client model: one coverage, the factors that rate it and the
 * premium the engine gives it.
 */
package com.cts.writeRate;

public class Coverage {

	private String coverageCode;

	private Factor[] factors;

	private Premium premium;

	public String getCoverageCode() {
		return coverageCode;
	}

	public void setCoverageCode(String coverageCode) {
		this.coverageCode = coverageCode;
	}

	public Factor[] getFactors() {
		return factors;
	}

	public void setFactors(Factor[] factors) {
		this.factors = factors;
	}

	public Premium getPremium() {
		return premium;
	}

	public void setPremium(Premium premium) {
		this.premium = premium;
	}
}
