/*
 * Mutable holder that pairs a section number within a policy with a RiskGroup, read and written
 * through plain getters and setters.
 */
package com.bralevex.pas.rating.svc;

import com.bralevex.pas.vo.bus.RiskGroup;

public class RatingInvocationTracker {

	/**
	 * Stays 0 until it is set.
	 */
	int sectionNumberinPolicy;
	/**
	 * Stays null until it is set.
	 */
	RiskGroup riskLocId;

	public RiskGroup getRiskLocId() {
		return riskLocId;
	}
	public void setRiskLocId(RiskGroup riskLocId) {
		this.riskLocId = riskLocId;
	}
	public int getSectionNumberinPolicy() {
		return sectionNumberinPolicy;
	}
	public void setSectionNumberinPolicy(int sectionNumberinPolicy) {
		this.sectionNumberinPolicy = sectionNumberinPolicy;
	}
}
