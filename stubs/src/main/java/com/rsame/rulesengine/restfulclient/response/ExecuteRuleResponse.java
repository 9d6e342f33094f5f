/*
 * Stand-in for the rules engine's REST client: the answer, one response per rule set, and the
 * faults the rules server reports.
 */
package com.rsame.rulesengine.restfulclient.response;

import java.util.ArrayList;
import java.util.List;

public class ExecuteRuleResponse {

	private List<RuleSetResponse> ruleSetResponse;

	private List<String> fault;

	/** The rule set responses, for mapping onto the policy; the purpose is not otherwise read. */
	public List<RuleSetResponse> getRuleSetResponseForMapping(String purpose) {
		if (ruleSetResponse == null)
			ruleSetResponse = new ArrayList<RuleSetResponse>();
		return ruleSetResponse;
	}

	public void setRuleSetResponse(List<RuleSetResponse> ruleSetResponse) {
		this.ruleSetResponse = ruleSetResponse;
	}

	public List<String> getFault() {
		if (fault == null)
			fault = new ArrayList<String>();
		return fault;
	}
}
