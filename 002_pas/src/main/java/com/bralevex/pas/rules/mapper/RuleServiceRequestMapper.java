/*
 * Turns a PolicyVO into a rules engine request and keeps no state, so one instance can serve many
 * calls. createRuleRequest builds the header's rule key from the policy and the full section list,
 * then walks sectArray in order. The general information section gets a single rule set built from
 * the insured. Every other section gets one rule set per entry of its risk group map, and sections
 * absent from the policy add none. Each rule set holds one fact whose attributes are appended
 * through addAttribute.
 */
package com.bralevex.pas.rules.mapper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.vo.bus.CommodityDetailsVO;
import com.bralevex.pas.vo.bus.GoodsInTransitVO;
import com.bralevex.pas.vo.bus.InsuredVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.rulesengine.client.Fact;
import com.bralevex.rulesengine.client.RuleAttribute;
import com.bralevex.rulesengine.client.RuleExecutionRequest;
import com.bralevex.rulesengine.client.RuleHeader;
import com.bralevex.rulesengine.client.RuleInfo;
import com.bralevex.rulesengine.client.RuleKey;
import com.bralevex.rulesengine.client.RuleSet;

import java.util.Map;

/**
 * Builds the SOAP rules engine request of a policy: the rule key from the policy, and one rule
 * set per risk group of each requested section. The rule set name of section n is configured
 * under "RULE_SET_<n>" and is itself the config key of the section id, which
 * RuleServiceResponseMapper reads back. Attribute names are the config keys of the referral
 * message templates.
 */
public class RuleServiceRequestMapper {

	/** Sent with every rule set, so none is empty; the response mapper drops it. */
	private static final String ROLE = "role";

	/**
	 * Attribute name of a risk group's sum insured, sent whenever the risk group details are
	 * present.
	 */
	private static final String SUM_INSURED = "sumInsured";

	/** "UWQ_SEC<section>_<question>" names the answer of an underwriting question. */
	private static final String UWQ_SEC = "UWQ_SEC";

	/** Colon-separated commodity codes of a goods-in-transit risk. */
	private static final String COMMODITY_TYPES = "commodityTypeArrey";

	/**
	 * sectArray must not be null, and the policy's scheme must be set, since the rule key reads
	 * its policy and tariff codes; rule sets follow sectArray order, then the risk group map's
	 * iteration order.
	 */
	public RuleExecutionRequest createRuleRequest(BaseVO policyBaseVO, Integer[] sectArray, String roleType) {
		PolicyVO policyVO = (PolicyVO) policyBaseVO;
		RuleExecutionRequest request = new RuleExecutionRequest();
		RuleHeader header = new RuleHeader();
		header.setRuleKey(createRuleKey(policyVO, sectArray));
		request.setRuleHeader(header);

		RuleInfo info = new RuleInfo();
		for (Integer sectionId : sectArray) {
			// Read before the branch because both the general and the risk group rule sets are
			// named by it.
			String ruleSetName = Utils.getSingleValueAppConfig("RULE_SET_" + sectionId);
			// equals rather than ==, because both are boxed Integers parsed from config and ==
			// would compare identity outside the small cached range.
			if (sectionId.equals(SvcConstants.SECTION_ID_GEN_INFO)) {
				info.getRuleSet().add(createGeneralRuleSet(policyVO, ruleSetName, roleType));
				continue;
			}
			SectionVO section = PolicyUtils.getSectionVO(policyVO, sectionId);
			// A requested section with no data adds no rule set, yet createRuleKey still lists it
			// in the rule key.
			if (Utils.isEmpty(section) || Utils.isEmpty(section.getRiskGroupDetails())) {
				continue;
			}
			for (Map.Entry<? extends RiskGroup, ? extends RiskGroupDetails> entry : section.getRiskGroupDetails().entrySet()) {
				info.getRuleSet().add(createRuleSet(sectionId, ruleSetName, entry.getKey().getRiskGroupId(), entry.getValue(), roleType));
			}
		}
		request.setRuleInfo(info);
		return request;
	}

	/**
	 * Codes are appended as they are, so default class 5, policy code 3 and tariff 1 give CLASS05,
	 * PT3 and TARIFF1, while class 12 gives CLASS012.
	 */
	private RuleKey createRuleKey(PolicyVO policyVO, Integer[] sectArray) {
		RuleKey ruleKey = new RuleKey();
		ruleKey.setCountry("UAE");
		ruleKey.setLocation("LOC".concat(Utils.getSingleValueAppConfig("RULE_DEPLOYED_LOC")));
		ruleKey.setClazz("CLASS0".concat(String.valueOf(policyVO.getDefaultClassCode())));
		ruleKey.setPolicyType("PT".concat(String.valueOf(policyVO.getScheme().getPolicyCode())));
		ruleKey.setTariff("TARIFF".concat(String.valueOf(policyVO.getScheme().getTariffCode())));
		RuleKey.SectionList sectionList = new RuleKey.SectionList();
		// Every requested id is listed, including sections that add no rule set.
		for (Integer sectionId : sectArray) {
			sectionList.getSection().add(String.valueOf(sectionId));
		}
		ruleKey.setSectionList(sectionList);
		return ruleKey;
	}

	private RuleSet createRuleSet(Integer sectionId, String ruleSetName, String riskId, RiskGroupDetails details, String roleType) {
		RuleSet ruleSet = new RuleSet();
		ruleSet.setRiskId(riskId);
		ruleSet.setRuleSetName(ruleSetName);
		Fact fact = new Fact();
		fact.setFactName(ruleSetName);
		addAttribute(fact, ROLE, roleType);
		if (!Utils.isEmpty(details)) {
			addAttribute(fact, SUM_INSURED, String.valueOf(details.getSumInsured()));
			if (!Utils.isEmpty(details.getUwQuestions()) && !Utils.isEmpty(details.getUwQuestions().getQuestions())) {
				for (UWQuestionVO question : details.getUwQuestions().getQuestions()) {
					// Unanswered questions add no attribute; section 3, question 12 is sent as
					// UWQ_SEC3_12.
					if (!Utils.isEmpty(question.getResponse(), true)) {
						addAttribute(fact, UWQ_SEC + sectionId + "_" + question.getQId(), question.getResponse());
					}
				}
			}
			// Only goods-in-transit details carry commodities, so other risk types skip this
			// block.
			if (details instanceof GoodsInTransitVO && !Utils.isEmpty(((GoodsInTransitVO) details).getCommodityDtls())) {
				StringBuilder types = new StringBuilder();
				for (CommodityDetailsVO commodity : ((GoodsInTransitVO) details).getCommodityDtls()) {
					if (!Utils.isEmpty(commodity.getCommodityType())) {
						// The colon goes before every code but the first, and empty codes are
						// skipped, so types A, empty and B give "A:B".
						types.append(types.length() > 0 ? ":" : "").append(commodity.getCommodityType());
					}
				}
				// When no commodity has a type, the attribute is left out rather than sent empty.
				if (types.length() > 0) {
					addAttribute(fact, COMMODITY_TYPES, types.toString());
				}
			}
		}
		ruleSet.getFact().add(fact);
		return ruleSet;
	}

	/**
	 * The general information rule set carries the insured's city and nationality codes under the
	 * general risk id.
	 */
	private RuleSet createGeneralRuleSet(PolicyVO policyVO, String ruleSetName, String roleType) {
		RuleSet ruleSet = new RuleSet();
		// The general rule set takes its risk id from config, as it has no risk group.
		ruleSet.setRiskId(Utils.getSingleValueAppConfig("RISK_ID_GENERAL"));
		ruleSet.setRuleSetName(ruleSetName);
		Fact fact = new Fact();
		fact.setFactName(ruleSetName);
		addAttribute(fact, ROLE, roleType);
		// Without general info or an insured, the fact carries only the role.
		if (!Utils.isEmpty(policyVO.getGeneralInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getInsured())) {
			InsuredVO insured = policyVO.getGeneralInfo().getInsured();
			if (!Utils.isEmpty(insured.getCity())) {
				addAttribute(fact, "CITY", insured.getCity().toString());
			}
			if (!Utils.isEmpty(insured.getNationality())) {
				addAttribute(fact, "NATIONALITY", insured.getNationality().toString());
			}
		}
		ruleSet.getFact().add(fact);
		return ruleSet;
	}

	/**
	 * Attributes are appended in call order with no check for repeated names.
	 */
	private void addAttribute(Fact fact, String name, String value) {
		RuleAttribute attribute = new RuleAttribute();
		attribute.setAttributeName(name);
		attribute.setAttributeValue(value);
		fact.getRuleSetAttribute().add(attribute);
	}
}
