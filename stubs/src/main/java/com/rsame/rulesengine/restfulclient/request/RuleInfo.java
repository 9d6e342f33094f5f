/*
 * Stand-in for the rules engine's REST client: the risks of a request.
 */
package com.rsame.rulesengine.restfulclient.request;

import java.util.ArrayList;
import java.util.List;

public class RuleInfo {

	private List<RiskDetails> riskDetails;

	public List<RiskDetails> getRiskDetails() {
		if (riskDetails == null)
			riskDetails = new ArrayList<RiskDetails>();
		return riskDetails;
	}
}
