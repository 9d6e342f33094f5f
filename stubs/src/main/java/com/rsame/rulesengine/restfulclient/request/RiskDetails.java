/*
 * Stand-in for the rules engine's REST client: one risk and its facts.
 */
package com.rsame.rulesengine.restfulclient.request;

import java.util.ArrayList;
import java.util.List;

public class RiskDetails {

	private List<Fact> fact;

	public List<Fact> getFact() {
		if (fact == null)
			fact = new ArrayList<Fact>();
		return fact;
	}
}
