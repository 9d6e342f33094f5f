/*
 * Calls RuleServiceResponseMapper directly on a hand-built rules engine response and checks the
 * referrals it makes. A helper builds one PAR_SECTION rule set for risk 17401 from attribute name
 * and value pairs. It maps the response for a bare PolicyVO and returns the first referral, or
 * null. The tests show that a rule counts as failed when its Gradient attribute is "false". They
 * also show that a failed maximum broker credit limit drops the minimum and yields text with
 * neither referral nor message set.
 */
package com.bralevex.pas.referrals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.bralevex.pas.JobTest;
import com.bralevex.pas.rules.mapper.RuleServiceResponseMapper;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.ReferralListVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.SourceOfBusinessVO;
import com.bralevex.rulesengine.client.RuleAttribute;
import com.bralevex.rulesengine.client.RuleExecutionResponse;
import com.bralevex.rulesengine.client.RuleSetResponse;

/** The referrals that the rules step makes of the rules engine's failed rules. */
public class RuleServiceResponseMapperTest extends JobTest {

	/**
	 * Arguments alternate name, value; an odd count would index past the end.
	 */
	private ReferralVO referralOf(String... attributes) {
		RuleSetResponse ruleSet = new RuleSetResponse();
		ruleSet.setRiskId("17401");
		ruleSet.setRuleSetName("PAR_SECTION");
		for (int i = 0; i < attributes.length; i += 2) {
			RuleAttribute attribute = new RuleAttribute();
			attribute.setAttributeName(attributes[i]);
			attribute.setAttributeValue(attributes[i + 1]);
			ruleSet.getRuleResponseAttribute().add(attribute);
		}
		RuleExecutionResponse response = new RuleExecutionResponse();
		response.getRuleSetResponse().add(ruleSet);
		PolicyVO policyVO = new PolicyVO();
		// General info and source of business are set but left empty.
		policyVO.setGeneralInfo(new GeneralInfoVO());
		policyVO.getGeneralInfo().setSourceOfBus(new SourceOfBusinessVO());
		ReferralListVO referrals = (ReferralListVO) new RuleServiceResponseMapper().mapRuleServiceResponse(policyVO, response);
		// The mapper returns null when no referral results, and the helper passes that on.
		return referrals == null ? null : referrals.getReferrals().get(0);
	}

	@Test
	public void onlyFailedRulesBecomeReferralsOfTheirSectionAndRisk() throws Exception {
		// sumInsured and brokerMinCreditLimit fail (Gradient "false"); CITY passes (Gradient
		// "true"); role is not a rule.
		ReferralVO referral = referralOf("role", "UNDERWRITER", "sumInsured", "900000", "sumInsuredGradient", "false", "brokerMinCreditLimit", "0",
				"brokerMinCreditLimitGradient", "false", "CITY", "5", "CITYGradient", "true");
		// Rule set PAR_SECTION maps to section 1, and the risk id 17401 becomes the risk group.
		assertEquals(1, referral.getSectionId().intValue());
		assertEquals("17401", referral.getRiskGroupId());
		// Two failed rules give two texts; the passing CITY rule gives none.
		assertEquals(2, referral.getReferralText().size());
		assertTrue(referral.getReferralText().contains("Sum insured 900000 is above the authority limit"));
		assertTrue(referral.isMessage());
		// With the only rule passing, no referral list is made.
		assertEquals(null, referralOf("role", "UNDERWRITER", "sumInsured", "900000", "sumInsuredGradient", "true"));
	}

	@Test
	public void aMaximumCreditLimitBreachDropsTheMinimumAndIsNoReferral() throws Exception {
		ReferralVO referral = referralOf("brokerMinCreditLimit", "0", "brokerMinCreditLimitGradient", "false", "brokerMaxCreditLimit", "750000",
				"brokerMaxCreditLimitGradient", "false");
		// Both limits fail, but only the maximum's text remains.
		assertEquals(Arrays.asList("The broker's outstanding 750000 is above its credit limit"), referral.getReferralText());
		assertFalse(referral.isReferral());
		assertFalse(referral.isMessage());
	}
}
