/*
 * Stand-in for the RESTful rules service (setting RESTFUL_RULE_SERVICE_URL, mapped at /pas/rules on
 * this machine). The rules server and its rule base can't be had: it takes the JSON ExecuteRuleRequest
 * and answers, for each risk of the request, one rule set response naming each characteristic it was
 * sent with the outcome "Pass". No rule fails and no fault is returned.
 */
package com.rsame.rulesengine.restfulservice;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.rsame.rulesengine.restfulclient.request.ExecuteRuleRequest;
import com.rsame.rulesengine.restfulclient.request.Fact;
import com.rsame.rulesengine.restfulclient.request.RiskDetails;
import com.rsame.rulesengine.restfulclient.response.Characteristics;
import com.rsame.rulesengine.restfulclient.response.ExecuteRuleResponse;
import com.rsame.rulesengine.restfulclient.response.RuleSetResponse;

public class ExecuteRuleServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	private static final String PASS = "Pass";

	private final ObjectMapper mapper = new ObjectMapper().setVisibility(PropertyAccessor.ALL, Visibility.NONE)
			.setVisibility(PropertyAccessor.FIELD, Visibility.ANY).configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		ExecuteRuleRequest ruleRequest = mapper.readValue(request.getInputStream(), ExecuteRuleRequest.class);
		ExecuteRuleResponse ruleResponse = new ExecuteRuleResponse();
		if (ruleRequest.getRuleInfo() != null) {
			for (RiskDetails riskDetails : ruleRequest.getRuleInfo().getRiskDetails()) {
				RuleSetResponse ruleSetResponse = new RuleSetResponse();
				for (Fact fact : riskDetails.getFact()) {
					for (com.rsame.rulesengine.restfulclient.request.Characteristics sent : fact.getCharacteristics()) {
						Characteristics outcome = new Characteristics();
						outcome.setName(sent.getName());
						outcome.setValue(PASS);
						ruleSetResponse.getCharacteristics().add(outcome);
					}
				}
				ruleResponse.getRuleSetResponseForMapping("answer").add(ruleSetResponse);
			}
		}
		response.setContentType("application/json");
		mapper.writeValue(response.getOutputStream(), ruleResponse);
	}
}
