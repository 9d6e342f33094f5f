/*
 * Stand-in for the rules engine's SOAP client: the rule sets of a request.
 */
package com.bralevex.rulesengine.client;

import java.util.ArrayList;
import java.util.List;

public class RuleInfo {

	private List<RuleSet> ruleSet;

	public List<RuleSet> getRuleSet() {
		if (ruleSet == null)
			ruleSet = new ArrayList<RuleSet>();
		return ruleSet;
	}
}
