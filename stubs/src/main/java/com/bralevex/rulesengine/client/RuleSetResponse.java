/*
 * Stand-in for the rules engine's SOAP client: the answer for one rule set of one risk.
 */
package com.bralevex.rulesengine.client;

import java.util.ArrayList;
import java.util.List;

public class RuleSetResponse {

	private String riskId;

	private String ruleSetName;

	private List<RuleAttribute> ruleResponseAttribute;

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

	public List<RuleAttribute> getRuleResponseAttribute() {
		if (ruleResponseAttribute == null)
			ruleResponseAttribute = new ArrayList<RuleAttribute>();
		return ruleResponseAttribute;
	}
}
