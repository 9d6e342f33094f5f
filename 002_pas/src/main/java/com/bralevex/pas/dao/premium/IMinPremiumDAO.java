package com.bralevex.pas.dao.premium;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.LOB;

import java.math.BigDecimal;

/**
 * Implementations find the minimum by tariff, section and policy type. The Home DAO clamps the
 * amount to apply at zero; the Monoline DAO can return a negative amount when the premium already
 * exceeds the minimum.
 */
public interface IMinPremiumDAO extends IPremium {

	/**
	 * Returns the configured minimum premium amount for a LOB.
	 * 
	 * @param tariff tariff code
	 * @param sectionId section id
	 * @param policyType policy type code
	 * @param lob line of business
	 * @return the configured minimum premium, zero if none is configured
	 */
	public BigDecimal getConfiguredMinPremium(int tariff, short sectionId,
			int policyType, LOB lob);

	/**
	 * Apply the Minimum premium if required, on quote / policy data and persist
	 * the updated to DB
	 * 
	 * @param baseVo quote / policy data
	 * @param lob line of business
	 */
	public void applyMinPremium(BaseVO baseVo, LOB lob);

	/**
	 * Returns the minimum premium amount applied on the quote / policy for a
	 * LOB.
	 * 
	 * @param baseVo quote / policy data
	 * @param lob line of business
	 * @return the applied minimum premium
	 */
	public BigDecimal getAppliedMiniumPremium(BaseVO baseVo, LOB lob);

	/**
	 * Returns the minimum premium amount to be applied on the quote / policy for
	 * a LOB
	 * 
	 * @param baseVo quote / policy data
	 * @param lob line of business
	 * @return the minimum premium amount to be applied
	 */
	public BigDecimal getMiniumPremiumToApply(BaseVO baseVo, LOB lob);

}
