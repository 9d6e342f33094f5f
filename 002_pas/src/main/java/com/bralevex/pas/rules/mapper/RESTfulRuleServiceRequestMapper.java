/*
 * Builds a rules-engine ExecuteRuleRequest from a policy value object. createRestFulRuleRequest
 * first fills the rule key (country, deployed location, policy type, tariff and class) through
 * createGeneralRequest. It then passes one RuleInfo through a mapper bean for each requested
 * section, so each section adds its risk details. The tariff code is translated through the
 * RULE_TARIFF_MAP configuration by mapTariff before it goes into the key.
 */
package com.bralevex.pas.rules.mapper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.endorse.svc.GeneralInfoCommonSvc;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.rsame.rulesengine.restfulclient.request.ExecuteRuleRequest;
import com.rsame.rulesengine.restfulclient.request.RuleInfo;
import com.rsame.rulesengine.restfulclient.request.RuleKey;

import java.util.StringTokenizer;

public class RESTfulRuleServiceRequestMapper {

	public ExecuteRuleRequest createRestFulRuleRequest(final BaseVO policyBaseVO,
			final Integer[] sectionArray, final String roleType) {
		
		ExecuteRuleRequest request = new ExecuteRuleRequest();
		
		// createGeneralRequest sets the rule key on this same request and returns it.
		request = this.createGeneralRequest(policyBaseVO, request);
		
		RuleInfo ruleInformation = new RuleInfo();
		
		for (final int section : sectionArray) {
			// Each section code selects a bean named "RULE_MAPPER_" plus the code, so section 3
			// looks up "RULE_MAPPER_3". Sections run in array order, and each mapper receives the
			// RuleInfo returned by the previous one.
			final RuleMapper ruleMapper = (RuleMapper)Utils.getBean("RULE_MAPPER_" + section);
			ruleInformation = ruleMapper.createRiskDetails(policyBaseVO, section, roleType, ruleInformation);
		}
		
		request.setRuleInfo(ruleInformation);
		
		return request;
	}
	
	private ExecuteRuleRequest createGeneralRequest(final BaseVO policyBaseVO, ExecuteRuleRequest request)  {
		String locationStr = null;
		String policyTypeStr = null;
		String tariffStr = null;
		RuleKey ruleKey = new RuleKey();
		Integer policyTypeCode = null;
		Integer tariffCode = null;
		Integer classCode = null;
		PolicyDataVO pol = null;
		String locationCode = (String) Utils.getSingleValueAppConfig("RULE_DEPLOYED_LOC");
		// For any other BaseVO, location, policy type, tariff and class stay null, and only the
		// country is set.
		if(policyBaseVO instanceof PolicyDataVO){
			final PolicyDataVO policyData = (PolicyDataVO) policyBaseVO;
		
			if(!Utils.isEmpty(policyData.getCommonVO().getQuoteNo())){
				GeneralInfoCommonSvc genLoadSvc = null;
				// The general-info service bean depends on whether the record is a quote or a
				// policy.
				if(policyData.getCommonVO().getIsQuote()){
					genLoadSvc = (GeneralInfoCommonSvc)Utils.getBean("commonGenSvc");
				}else{
					genLoadSvc = (GeneralInfoCommonSvc)Utils.getBean("commonGenSvc_POL");
				}
				// Reuse the given data when scheme codes and class code are present, otherwise load general info
				if(!Utils.isEmpty(policyData.getScheme()) && (Utils.isEmpty(policyData.getScheme())||(!Utils.isEmpty(policyData.getScheme().getTariffCode()) && !Utils.isEmpty(policyData.getScheme().getPolicyCode()))) &&(!Utils.isEmpty(policyData.getPolicyClassCode()))){
					pol = policyData;
				}
				else{
					pol = (PolicyDataVO) genLoadSvc.invokeMethod("loadGenInfo", policyBaseVO);
				}
				
		
				// Travel uses fixed policy type and tariff constants. Home and other lines read
				// them from the scheme of pol, which may be the freshly loaded general info rather
				// than the given data.
				if(LOB.TRAVEL.equals(policyData.getCommonVO().getLob())){
					policyTypeCode = Integer.valueOf(SvcConstants.SHORT_TRAVEL_POL_TYPE);
					tariffCode = Integer.valueOf(RulesConstants.TRAVEL_TARIFF_CODE);
				}else if(LOB.HOME.equals(policyData.getCommonVO().getLob())){
					tariffCode = pol.getScheme().getTariffCode();
					policyTypeCode = pol.getScheme().getPolicyCode();
				}else {
					tariffCode = pol.getScheme().getTariffCode();
					policyTypeCode = pol.getScheme().getPolicyCode();
				}
				tariffCode = this.mapTariff(tariffCode);
				classCode = pol.getPolicyClassCode();
			}else{
				// Without a quote number, the codes come straight from the given data and nothing
				// is loaded.
				if(LOB.TRAVEL.equals(policyData.getCommonVO().getLob())){
					policyTypeCode = Integer.valueOf(SvcConstants.SHORT_TRAVEL_POL_TYPE);
					tariffCode = Integer.valueOf(RulesConstants.TRAVEL_TARIFF_CODE);
				}
				else {
					policyTypeCode = policyData.getScheme().getPolicyCode();
					tariffCode = policyData.getScheme().getTariffCode();
				}
				tariffCode = this.mapTariff(tariffCode);
				classCode = policyData.getPolicyClassCode();
			}
			
			locationStr = "LOC".concat(locationCode);
			// Keys are prefix plus number: policy type 5 gives "PT5" and tariff 12 gives
			// "TARIFF12".
			policyTypeStr = "PT".concat(Integer.valueOf(policyTypeCode).toString());
			tariffStr = "TARIFF".concat(Integer.valueOf(tariffCode).toString());	
			
			// A "0" is always inserted, so class 4 gives "CLASS04" and class 12 gives "CLASS012".
			ruleKey.setClazz("CLASS".concat("0").concat(String.valueOf(classCode)));
		}
		
		

		// The country is fixed to "UAE" whatever the input.
		ruleKey.setCountry("UAE");
		ruleKey.setLocation(locationStr);
		ruleKey.setPolicyType(policyTypeStr);
		ruleKey.setTariff(tariffStr);
		
		request.setRuleKey(ruleKey);
		return request;
	}
	
	// Maps the tariff through the RULE_TARIFF_MAP configuration; returns it unchanged when no entry matches
	private int mapTariff(final int tariff) {
		int mapTariff = tariff;
		final String RULE_TARIFF_MAP = (String) Utils.getSingleValueAppConfig("RULE_TARIFF_MAP");
		
		// Only a token containing "$" plus the tariff, not followed by a further digit, matches, and it
		// yields the number from its second character up to its first "-". For example, "A12-$7" maps 7 to 12.
		if (RULE_TARIFF_MAP.contains("$".concat(String.valueOf(tariff)))) {
			final StringTokenizer tok = new StringTokenizer(RULE_TARIFF_MAP, ";");
			while (tok.hasMoreTokens()) {
				final String token = tok.nextToken();
				if (token.matches("(?s).*\\$" + tariff + "(?!\\d).*")) {
					mapTariff = Integer.valueOf(token.substring(1, token.indexOf("-")));
					// Only the first matching token is used.
					break;
				}
			}
		}
		return mapTariff;
	}
}
