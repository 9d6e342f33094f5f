package com.bralevex.pas.rules.mapper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.rsame.rulesengine.restfulclient.request.Characteristics;
import com.rsame.rulesengine.restfulclient.request.Fact;
import com.rsame.rulesengine.restfulclient.request.RiskDetails;
import com.rsame.rulesengine.restfulclient.request.RuleInfo;

import java.util.Date;

/**
 * The risk details of a section's general information for the RESTful rules service (beans
 * RULE_MAPPER_<section>): one fact whose characteristics are the user's role and the days the
 * policy's effective date lies before (effDateBackDating) or after (effDatePostDating) today.
 */
public class GeneralInfoRuleMapper implements RuleMapper {

	public RuleInfo createRiskDetails(final BaseVO policyBaseVO, final int sectionCode, final String roleType, final RuleInfo ruleInformation) {
		Fact fact = new Fact();
		fact.getCharacteristics().add(characteristic("role", roleType));
		Date effDate = ((PolicyDataVO) policyBaseVO).getScheme() == null ? null : ((PolicyDataVO) policyBaseVO).getScheme().getEffDate();
		if (!Utils.isEmpty(effDate)) {
			long days = PremiumHelper.getDifference(effDate, new Date());
			fact.getCharacteristics().add(characteristic("effDateBackDating", String.valueOf(Math.max(-days, 0))));
			fact.getCharacteristics().add(characteristic("effDatePostDating", String.valueOf(Math.max(days, 0))));
		}
		RiskDetails riskDetails = new RiskDetails();
		riskDetails.getFact().add(fact);
		ruleInformation.getRiskDetails().add(riskDetails);
		return ruleInformation;
	}

	private Characteristics characteristic(String name, String value) {
		Characteristics characteristics = new Characteristics();
		characteristics.setName(name);
		characteristics.setValue(value);
		return characteristics;
	}
}
