/*
 * Stand-in for the rules engine's SOAP port. The rules server and its rule base can't be had: it
 * answers in-process, each rule set of the request with the attributes it was given and, for each
 * attribute, a "<name>Gradient" attribute saying the rule passed ("true", or one "TRUE" per
 * colon-separated value where the name holds "Arrey"). No rule fails and no fault is returned.
 */
package com.bralevex.rulesengine.client;

public class RuleServiceImpl {

	private static final String GRADIENT = "Gradient";

	public RuleExecutionResponse executeRule(RuleExecutionRequest request) {
		RuleExecutionResponse response = new RuleExecutionResponse();
		if (request.getRuleInfo() == null)
			return response;
		for (RuleSet ruleSet : request.getRuleInfo().getRuleSet()) {
			RuleSetResponse ruleSetResponse = new RuleSetResponse();
			ruleSetResponse.setRiskId(ruleSet.getRiskId());
			ruleSetResponse.setRuleSetName(ruleSet.getRuleSetName());
			for (Fact fact : ruleSet.getFact()) {
				for (RuleAttribute attribute : fact.getRuleSetAttribute()) {
					ruleSetResponse.getRuleResponseAttribute().add(copy(attribute.getAttributeName(), attribute.getAttributeValue()));
					if (!attribute.getAttributeName().contains(GRADIENT))
						ruleSetResponse.getRuleResponseAttribute().add(copy(attribute.getAttributeName() + GRADIENT, passed(attribute)));
				}
			}
			response.getRuleSetResponse().add(ruleSetResponse);
		}
		return response;
	}

	private String passed(RuleAttribute attribute) {
		if (!attribute.getAttributeName().contains("Arrey"))
			return "true";
		StringBuilder flags = new StringBuilder();
		String value = attribute.getAttributeValue() == null ? "" : attribute.getAttributeValue();
		for (String part : value.split(":")) {
			if (part.length() > 0)
				flags.append(flags.length() > 0 ? ":" : "").append("TRUE");
		}
		return flags.toString();
	}

	private RuleAttribute copy(String name, String value) {
		RuleAttribute attribute = new RuleAttribute();
		attribute.setAttributeName(name);
		attribute.setAttributeValue(value);
		return attribute;
	}
}
