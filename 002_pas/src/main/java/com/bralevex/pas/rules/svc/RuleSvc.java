package com.bralevex.pas.rules.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.rules.invoker.RuleServiceInvoker;
import com.bralevex.pas.vo.bus.PolicyDataVO;

/**
 * Thin service over RuleServiceInvoker's RESTful route: "callRestFulRuleService" checks a home,
 * travel or monoline quote or policy against the rules of its line's section (<LOB>_SEC_ID) for the
 * signed-in user's highest role, as the rules step does for the SOAP route.
 */
public class RuleSvc extends BaseService {

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("callRestFulRuleService".equals(methodName)) {
			returnValue = callRestFulRuleService((BaseVO) args[0]);
		}
		return returnValue;
	}

	private BaseVO callRestFulRuleService(BaseVO baseVO) {
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		Integer[] sections = { Integer.valueOf(Utils.getSingleValueAppConfig(policyDataVO.getCommonVO().getLob() + "_SEC_ID")) };
		UserProfile profile = (UserProfile) baseVO.getLoggedInUser();
		String roleType = Utils.isEmpty(profile) || Utils.isEmpty(profile.getRsaUser()) ? null : profile.getRsaUser().getHighestRole("SBS");
		return new RuleServiceInvoker().callRestFulRuleService(baseVO, sections, roleType);
	}
}
