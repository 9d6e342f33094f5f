/*
 * Stand-in for the rules engine's SOAP client: the request, a header with the rule key and the
 * rule sets to run.
 */
package com.bralevex.rulesengine.client;

public class RuleExecutionRequest {

	private RuleHeader ruleHeader;

	private RuleInfo ruleInfo;

	public RuleHeader getRuleHeader() {
		return ruleHeader;
	}

	public void setRuleHeader(RuleHeader ruleHeader) {
		this.ruleHeader = ruleHeader;
	}

	public RuleInfo getRuleInfo() {
		return ruleInfo;
	}

	public void setRuleInfo(RuleInfo ruleInfo) {
		this.ruleInfo = ruleInfo;
	}
}
