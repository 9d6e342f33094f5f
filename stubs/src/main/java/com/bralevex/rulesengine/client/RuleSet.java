/*
 * Stand-in for the rules engine's SOAP client: one rule set to run for one risk, with its facts.
 */
package com.bralevex.rulesengine.client;

import java.util.ArrayList;
import java.util.List;

public class RuleSet {

	private String riskId;

	private String ruleSetName;

	private List<Fact> fact;

	public String getRiskId() {
		return riskId;
	}

	public void setRiskId(String riskId) {
		this.riskId = riskId;
	}

	public String getRuleSetName() {
		return ruleSetName;
	}

	public void setRuleSetName(String ruleSetName) {
		this.ruleSetName = ruleSetName;
	}

	public List<Fact> getFact() {
		if (fact == null)
			fact = new ArrayList<Fact>();
		return fact;
	}
}
