/*
 * Rebuilds one location's electronic equipment section for loading. getRiskDetails finds the
 * endorsement's validity start date and fetches the location's equipment content rows in force on
 * that date. It turns each row into an EquipmentVO whose premium figures come from the inherited
 * setContentPremium. The section's sum insured and premium are running totals over those rows.
 */
package com.bralevex.pas.ee.dao;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.EEVO;
import com.bralevex.pas.vo.bus.EquipmentVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SumInsuredVO;

import java.util.Date;
import java.util.List;

/**
 * Builds the electronic equipment section of one location as EESaveDAO leaves it: each equipment
 * row of the location (content category EE_RISK_TYPE_CODE) in force at the endorsement, with the
 * sum insured, deductible and premium of its premium row, and the section's totals.
 */
public class EELoadDAO extends BaseSectionLoadDAO {

	/**
	 * Both codes are read from the app config once, when the class loads; a missing or non-numeric
	 * value makes Integer.valueOf throw, and the class then fails to initialise.
	 */
	private static final Integer EE_RISK_TYPE_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("EE_RISK_TYPE_CODE"));
	private static final Integer EE_RISK_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("EE_RISK_CODE"));

	@Override
	protected RiskGroupDetails getRiskDetails(RiskGroup riskGroup, Long policyId, Long endId, LoadExistingInputVO lei) {
		final Long locationId = Long.valueOf(((LocationVO) riskGroup).getRiskGroupId());
		final Date vsd = DAOUtils.getValidityStartDate(getHibernateTemplate(), endId, lei.getPolLinkingId(), lei.isQuote().booleanValue());
		final List<TTrnContentQuo> contents = getContentsInForce(policyId, locationId, EE_RISK_TYPE_CODE, endId, vsd);
		// A location with no equipment in force yields null, not an empty EEVO.
		if (Utils.isEmpty(contents)) {
			return null;
		}
		final boolean bahrain = isSBSBahrainPolicy(endId, lei, policyId);
		final EEVO eeVO = new EEVO();
		double sumInsured = 0;
		double premiumAmt = 0;
		for (TTrnContentQuo content : contents) {
			final EquipmentVO equipment = new EquipmentVO();
			equipment.setContentId(content.getId().getCntContentId());
			equipment.setEquipmentDesc(content.getCntDescription());
			if (!Utils.isEmpty(content.getCntEqptSerialNo())) {
				equipment.setSerialNumber(content.getCntEqptSerialNo().toString());
			}
			// Quantity and year of make are optional; a missing one leaves that equipment field
			// unset.
			if (!Utils.isEmpty(content.getCntQty())) {
				equipment.setQuantity(Integer.valueOf(content.getCntQty().intValue()));
			}
			if (!Utils.isEmpty(content.getCntYearOfMan())) {
				equipment.setYearOfMake(Integer.valueOf(content.getCntYearOfMan().intValue()));
			}
			final SumInsuredVO sumInsuredVO = new SumInsuredVO();
			// A row without a sum insured adds nothing to the total; for example, items at 10,000,
			// none and 5,000 give 15,000.
			if (!Utils.isEmpty(content.getCntSumInsured())) {
				sumInsuredVO.setSumInsured(content.getCntSumInsured().doubleValue());
				sumInsured += content.getCntSumInsured().doubleValue();
			}
			final PremiumVO premiumVO = new PremiumVO();
			// setContentPremium is given both VOs for this content and returns its premium, which
			// is added to the total; items at 120 and 80 give a section premium of 200.
			premiumAmt += setContentPremium(content, EE_RISK_CODE, policyId, endId, vsd, bahrain, sumInsuredVO, premiumVO);
			equipment.setSumInsuredDetails(sumInsuredVO);
			equipment.setPremium(premiumVO);
			eeVO.getEquipmentDtls().add(equipment);
		}
		eeVO.setSumInsured(sumInsured);
		final PremiumVO sectionPremium = new PremiumVO();
		sectionPremium.setPremiumAmt(premiumAmt);
		eeVO.setPremium(sectionPremium);
		return eeVO;
	}
}
