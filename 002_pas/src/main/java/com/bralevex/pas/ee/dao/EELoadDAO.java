package com.bralevex.pas.ee.dao;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.EEVO;
import com.bralevex.pas.vo.bus.EquipmentVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SumInsuredVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Builds the electronic equipment section of one location as EESaveDAO leaves it: each equipment
 * row of the location (content category EE_RISK_TYPE_CODE) in force at the endorsement, with the
 * sum insured, deductible and premium of its premium row, and the section's totals.
 */
public class EELoadDAO extends BaseSectionLoadDAO {

	private static final Integer EE_RISK_TYPE_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("EE_RISK_TYPE_CODE"));
	private static final Integer EE_RISK_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("EE_RISK_CODE"));

	@Override
	@SuppressWarnings("unchecked")
	protected RiskGroupDetails getRiskDetails(RiskGroup riskGroup, Long policyId, Long endId, LoadExistingInputVO lei) {
		final Long locationId = Long.valueOf(((LocationVO) riskGroup).getRiskGroupId());
		final Date vsd = DAOUtils.getValidityStartDate(getHibernateTemplate(), endId, lei.getPolLinkingId(), lei.isQuote().booleanValue());
		final List<TTrnContentQuo> contents = getHibernateTemplate().find("from TTrnContentQuo cnt where cnt.cntPolicyId = ?"
				+ " and cnt.cntBasicRiskId = ? and cnt.cntCategory = ? and cnt.cntEndtId <= ? and cnt.cntStatus <> 4"
				+ " and cnt.id.cntValidityStartDate <= ? and cnt.cntValidityExpiryDate > ? order by cnt.id.cntContentId",
				policyId, locationId, EE_RISK_TYPE_CODE, endId, vsd, vsd);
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
			if (!Utils.isEmpty(content.getCntQty())) {
				equipment.setQuantity(Integer.valueOf(content.getCntQty().intValue()));
			}
			if (!Utils.isEmpty(content.getCntYearOfMan())) {
				equipment.setYearOfMake(Integer.valueOf(content.getCntYearOfMan().intValue()));
			}
			final SumInsuredVO sumInsuredVO = new SumInsuredVO();
			if (!Utils.isEmpty(content.getCntSumInsured())) {
				sumInsuredVO.setSumInsured(content.getCntSumInsured().doubleValue());
				sumInsured += content.getCntSumInsured().doubleValue();
			}
			final PremiumVO premiumVO = new PremiumVO();
			final List<TTrnPremiumQuo> premiums = getHibernateTemplate().find("from TTrnPremiumQuo prm where prm.id.prmPolicyId = ?"
					+ " and prm.id.prmRskId = ? and prm.id.prmRskCode = ? and prm.prmEndtId <= ? and prm.prmStatus <> 4"
					+ " and prm.id.prmValidityStartDate <= ? and prm.prmValidityExpiryDate > ?",
					policyId, BigDecimal.valueOf(content.getId().getCntContentId()), EE_RISK_CODE, endId, vsd, vsd);
			if (!Utils.isEmpty(premiums)) {
				final TTrnPremiumQuo premium = premiums.get(0);
				if (!Utils.isEmpty(premium.getPrmCompulsoryExcess())) {
					sumInsuredVO.setDeductible(premium.getPrmCompulsoryExcess().doubleValue());
				}
				if (!Utils.isEmpty(premium.getPrmPremium())) {
					final String amount = (bahrain ? decFormBahrain : decForm).format(premium.getPrmPremium().doubleValue());
					premiumVO.setPremiumAmt(Double.valueOf(amount));
					premiumAmt += premiumVO.getPremiumAmt();
				}
			}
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
