/*
 * Stand-in for the rating engine's client model: a premium.
 */
package com.cts.writeRate;

public class Premium {

	private Double basePremium;

	public Double getBasePremium() {
		return basePremium;
	}

	public void setBasePremium(Double basePremium) {
		this.basePremium = basePremium;
	}
}
