/*
 * Stand-in for the rules engine's SOAP client: a named fact and its attributes.
 */
package com.bralevex.rulesengine.client;

import java.util.ArrayList;
import java.util.List;

public class Fact {

	private String factName;

	private List<RuleAttribute> ruleSetAttribute;

	public String getFactName() {
		return factName;
	}

	public void setFactName(String factName) {
		this.factName = factName;
	}

	public List<RuleAttribute> getRuleSetAttribute() {
		if (ruleSetAttribute == null)
			ruleSetAttribute = new ArrayList<RuleAttribute>();
		return ruleSetAttribute;
	}
}
