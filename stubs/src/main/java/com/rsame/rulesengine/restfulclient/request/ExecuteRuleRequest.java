/*
 * Stand-in for the rules engine's REST client: the request, the rule key and the risks with their
 * facts.
 */
package com.rsame.rulesengine.restfulclient.request;

public class ExecuteRuleRequest {

	private RuleKey ruleKey;

	private RuleInfo ruleInfo;

	public RuleKey getRuleKey() {
		return ruleKey;
	}

	public void setRuleKey(RuleKey ruleKey) {
		this.ruleKey = ruleKey;
	}

	public RuleInfo getRuleInfo() {
		return ruleInfo;
	}

	public void setRuleInfo(RuleInfo ruleInfo) {
		this.ruleInfo = ruleInfo;
	}
}
