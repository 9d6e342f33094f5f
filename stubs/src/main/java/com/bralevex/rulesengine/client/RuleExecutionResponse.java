/*
 * Stand-in for the rules engine's SOAP client: the answer, one response per rule set, and the
 * faults.
 */
package com.bralevex.rulesengine.client;

import java.util.ArrayList;
import java.util.List;

public class RuleExecutionResponse {

	private List<RuleSetResponse> ruleSetResponse;

	private List<RuleFault> fault;

	public List<RuleSetResponse> getRuleSetResponse() {
		if (ruleSetResponse == null)
			ruleSetResponse = new ArrayList<RuleSetResponse>();
		return ruleSetResponse;
	}

	public List<RuleFault> getFault() {
		if (fault == null)
			fault = new ArrayList<RuleFault>();
		return fault;
	}
}
