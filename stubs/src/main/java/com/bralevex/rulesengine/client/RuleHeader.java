/*
 * Stand-in for the rules engine's SOAP client: the request header.
 */
package com.bralevex.rulesengine.client;

public class RuleHeader {

	private RuleKey ruleKey;

	public RuleKey getRuleKey() {
		return ruleKey;
	}

	public void setRuleKey(RuleKey ruleKey) {
		this.ruleKey = ruleKey;
	}
}
