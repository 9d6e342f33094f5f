/*
 * Reads a configured minimum premium from T_MAS_PKG_POL_SECTION with a single-column SQL query
 * keyed by section, policy type and tariff. Zero is returned when no row or a null value comes
 * back, and the lob argument is never used. Subclasses compare this value with a current premium.
 */
package com.bralevex.pas.dao.premium;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.vo.bus.LOB;

import java.math.BigDecimal;
import java.util.List;

public abstract class AbstractMinPremiumDAO extends BaseDBDAO implements
		IMinPremiumDAO {

	/**
	 * Placeholders run section, policy type, tariff, which differs from the method's parameter
	 * order.
	 */
	private final String GET_MIN_PREMIUM = " select SEC_MIN_PRM from T_MAS_PKG_POL_SECTION where sec_id = ? and SEC_PT_CODE = ? and SEC_TAR_CODE = ? ";

	@Override
	public BigDecimal getConfiguredMinPremium(int tariff, short sectionId,
			int policyType, LOB lob) {
		BigDecimal miniumPremium = BigDecimal.ZERO;
		@SuppressWarnings("unchecked")
		List<Object> valueHolder = DAOUtils.getSqlResultSingleColumn(
				GET_MIN_PREMIUM, getHibernateTemplate(), sectionId, policyType,
				tariff);
		// Only the first row is read, which assumes one row per key.
		if (!Utils.isEmpty(valueHolder) && valueHolder.size() > 0
				&& !Utils.isEmpty(valueHolder.get(0))) {
			miniumPremium = (BigDecimal) valueHolder.get(0);
		}

		return miniumPremium;
	}
	
	
	/**
	 * Returns the configured minimum itself, exactly as getConfiguredMinPremium does;
	 * currentPremium and lob are not used.
	 */
	protected BigDecimal getMiniumPremiumToApply(int tariff, short sectionId,
			int policyType,BigDecimal currentPremium, LOB lob) {
		BigDecimal miniumPremium = BigDecimal.ZERO;
		@SuppressWarnings("unchecked")
		List<Object> valueHolder = DAOUtils.getSqlResultSingleColumn(
				GET_MIN_PREMIUM, getHibernateTemplate(), sectionId, policyType, tariff);
		if (!Utils.isEmpty(valueHolder) && valueHolder.size() > 0
				&& !Utils.isEmpty(valueHolder.get(0))) {
			miniumPremium = (BigDecimal) valueHolder.get(0);
		}

		return miniumPremium;
	}

}
