/*
 * Computes the gap between a monoline policy's configured minimum premium and its current premium
 * amount. The minimum is prorated through PremiumHelper when the policy term is not 1.
 */
package com.bralevex.pas.dao.premium;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;

import java.math.BigDecimal;

public class MonolineMinPremiumDAO extends AbstractMinPremiumDAO {

	@Override
	public void applyMinPremium(BaseVO baseVo, LOB lob) {
	}

	@Override
	public BigDecimal getAppliedMiniumPremium(BaseVO baseVo, LOB lob) {
		return null;
	}

	@Override
	public BigDecimal getMiniumPremiumToApply(BaseVO baseVo, LOB lob) {
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVo;
		double amount = policyDataVO.getPremiumVO().getPremiumAmt();
		BigDecimal miniumPremiumToApply = BigDecimal.ZERO;
		BigDecimal miniumPremium = BigDecimal.ZERO;
		BigDecimal proratedMinPremium = BigDecimal.ZERO;

		miniumPremium = getConfiguredMinPremium(policyDataVO.getScheme()
				.getTariffCode(), Short.valueOf(Utils
				.getSingleValueAppConfig(policyDataVO.getCommonVO().getLob()
						.toString()
						+ "_SECTION_ID")), Integer.valueOf(policyDataVO
				.getPolicyType().intValue()), lob);
		// Starts from an equal-valued copy so that proration, when it happens, replaces this
		// value.
		proratedMinPremium = new BigDecimal(miniumPremium.toString());

		// Terms other than 1 get the minimum premium prorated
		if (!policyDataVO.getPolicyTerm()
				.equals(1)) {
			proratedMinPremium = PremiumHelper.getProratedBasePremium(
					policyDataVO, miniumPremium);

		}

		// Not floored at zero: a minimum of 300 and an amount of 450 give -150.
		miniumPremiumToApply = proratedMinPremium.subtract(
				BigDecimal.valueOf(amount));

		return miniumPremiumToApply;

	}

}
