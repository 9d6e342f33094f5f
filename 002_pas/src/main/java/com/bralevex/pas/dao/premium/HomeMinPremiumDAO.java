/*
 * Raises a home quote or policy to its configured minimum premium. applyMinPremium picks the quote
 * or policy branch from the isQuote flag. Each branch loads the total premium for the policy and
 * endorsement ids into the premium VO, then asks getMiniumPremiumToApply for the shortfall. When
 * the shortfall is positive, the first record from FETCH_MIN_PRM_COVERS gets the shortfall as its
 * premium and is updated and flushed. The total must be stored in the VO first, because the
 * shortfall is computed from it.
 */
package com.bralevex.pas.dao.premium;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.query.constants.QueryConstants;
import com.bralevex.pas.vo.bus.HomeInsuranceVO;
import com.bralevex.pas.vo.bus.LOB;

import java.math.BigDecimal;
import java.util.List;

public class HomeMinPremiumDAO extends AbstractMinPremiumDAO {

	public HomeMinPremiumDAO() {
	}

	@Override
	public void applyMinPremium(BaseVO baseVo, LOB lob) {
		HomeInsuranceVO homeInsuranceVO = (HomeInsuranceVO) baseVo;
		boolean isQuote = homeInsuranceVO.getCommonVO().getIsQuote();
		if (isQuote) {
			applyMinPremiumQuote(homeInsuranceVO);
		} else {
			applyMinPremiumPolicy(homeInsuranceVO);
		}

	}

	private void applyMinPremiumPolicy(HomeInsuranceVO homeInsuranceVO) {
		List<Object> valueHolder = DAOUtils.getSqlResultSingleColumn(
				QueryConstants.FETCH_TOTAL_POLICY_PRM,
				getHibernateTemplate(),
				homeInsuranceVO.getCommonVO().getPolicyId(),
				homeInsuranceVO.getCommonVO().getEndtId());
		double polPrm = 0;
		// If no total comes back, the VO keeps its earlier amount and the shortfall is based on
		// that.
		if (!Utils.isEmpty(valueHolder) && valueHolder.size() > 0
				&& !Utils.isEmpty(valueHolder.get(0))) {
			polPrm = ((BigDecimal) valueHolder.get(0)).doubleValue();
			homeInsuranceVO.getPremiumVO().setPremiumAmt(polPrm);
		}

		BigDecimal miniumPremiumToApply = getMiniumPremiumToApply(homeInsuranceVO,
				LOB.HOME);
		if (miniumPremiumToApply.compareTo(BigDecimal.ZERO) > 0) {
			List<TTrnPremiumQuo> minCoverPrmRec = getHibernateTemplate()
					.find(QueryConstants.FETCH_MIN_PRM_COVERS,
							new Object[] {
									homeInsuranceVO.getCommonVO().getPolicyId(),
									homeInsuranceVO.getCommonVO().getEndtId() });
			if (!Utils.isEmpty(minCoverPrmRec)) {
				TTrnPremiumQuo minPrmRec = minCoverPrmRec.get(0);
				// Sets the cover's premium to the shortfall itself: with a minimum of 500 and a
				// total of 420, this record's premium becomes 80.
				minPrmRec.setPrmPremium(miniumPremiumToApply);
				update(minPrmRec);
				// Flushing writes the update to the database now instead of at session end.
				getHibernateTemplate().flush();

			}
		}
	}

	private void applyMinPremiumQuote(HomeInsuranceVO homeInsuranceVO) {
		// Same steps as the policy branch, except that the total comes from the quote query.
		List<Object> valueHolder = DAOUtils.getSqlResultSingleColumn(QueryConstants.FETCH_TOTAL_PRM_QUOTE,
				getHibernateTemplate(), homeInsuranceVO.getCommonVO()
						.getPolicyId(), homeInsuranceVO.getCommonVO()
						.getEndtId());
		double quotePrm = 0;
		if (!Utils.isEmpty(valueHolder) && valueHolder.size() > 0
				&& !Utils.isEmpty(valueHolder.get(0))) {
			quotePrm = ((BigDecimal) valueHolder.get(0)).doubleValue();
			homeInsuranceVO.getPremiumVO().setPremiumAmt(quotePrm);
		}

		BigDecimal miniumPremiumToApply = getMiniumPremiumToApply(homeInsuranceVO,
				LOB.HOME);
		if (miniumPremiumToApply.compareTo(BigDecimal.ZERO) > 0) {

			List<TTrnPremiumQuo> basicCoverPrmRecs = getHibernateTemplate()
					.find(QueryConstants.FETCH_MIN_PRM_COVERS,
							new Object[] {
									homeInsuranceVO.getCommonVO().getPolicyId(),
									homeInsuranceVO.getCommonVO().getEndtId() });

			if (!Utils.isEmpty(basicCoverPrmRecs)) {
				TTrnPremiumQuo basicCoverPrmRec = basicCoverPrmRecs.get(0);
				basicCoverPrmRec.setPrmPremium(miniumPremiumToApply);
				update(basicCoverPrmRec);
				getHibernateTemplate().flush();

			}

		}

	}

	@Override
	public BigDecimal getAppliedMiniumPremium(BaseVO baseVo, LOB lob) {
		return null;
	}

	@Override
	public BigDecimal getMiniumPremiumToApply(BaseVO baseVo, LOB lob) {
		HomeInsuranceVO homeInsuranceVO = (HomeInsuranceVO) baseVo;
		double amount = homeInsuranceVO.getPremiumVO().getPremiumAmt();
		BigDecimal miniumPremiumToApply = BigDecimal.ZERO;

		// HOME_SEC_ID is read from app config and parsed as a short, so a non-numeric value throws
		// NumberFormatException.
		miniumPremiumToApply = getConfiguredMinPremium(homeInsuranceVO.getScheme()
				.getTariffCode(), Short.valueOf(Utils
				.getSingleValueAppConfig("HOME_SEC_ID")), Integer
				.valueOf(homeInsuranceVO.getScheme().getPolicyType()), lob)
				.subtract(BigDecimal.valueOf(amount));
		// Floors at zero: a minimum of 500 and an amount of 420 give 80, while an amount of 600
		// gives -100, so 0 is returned.
		return miniumPremiumToApply.compareTo(BigDecimal.ZERO) > 0 ? miniumPremiumToApply
				: BigDecimal.ZERO;
	}

}
