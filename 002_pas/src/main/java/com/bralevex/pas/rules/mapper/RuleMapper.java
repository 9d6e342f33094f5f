/*
 * Contract for per-section mappers that add that section's risk details to a RuleInfo and return
 * it.
 */
package com.bralevex.pas.rules.mapper;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.rsame.rulesengine.restfulclient.request.RuleInfo;

public interface RuleMapper {

	public RuleInfo createRiskDetails(final BaseVO policyBaseVO, final int sectionCode, final String roleType, final RuleInfo ruleInformation);
	
}
