/*
 * Loads one building's BI section of a quote or policy as it stood at an endorsement. The
 * endorsement's validity start date picks, from each table, the rows whose validity covers it and
 * whose status is not 4. The building's consequential loss row comes first and decides whether
 * there is a section at all. The policy's work sheet items follow, then the building's premium row
 * for the BI cover code, all copied onto a new BIVO.
 */
package com.bralevex.pas.bi.dao;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnColWorkSheetQuo;
import com.bralevex.pas.dao.model.TTrnConsequentialLossQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.BIUWDetailsVO;
import com.bralevex.pas.vo.bus.BIVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Loads the BI section of a location as BISaveDAO saves it: the consequential loss row of the
 * building in force at the endorsement, the work sheet items of the policy and the premium row.
 */
public class BILoadDAO extends BaseSectionLoadDAO {

	/**
	 * The cover code and item codes are read from app settings once, when the class loads; each
	 * must be set and must parse as a short, or the class cannot load.
	 */
	private static final short BI_PRM_COVER_CODE = Short.valueOf(Utils.getSingleValueAppConfig("BI_PRM_COVER_CODE"));
	private static final short WORK_LIMIT = Short.valueOf(Utils.getSingleValueAppConfig("BI_CWS_ITEM_CODE_WORK_LIMIT"));
	private static final short RENT_RECIEVABLE = Short.valueOf(Utils.getSingleValueAppConfig("BI_CWS_ITEM_CODE_RENT_RECIEVABLE"));
	private static final short GROSS_INCOME = Short.valueOf(Utils.getSingleValueAppConfig("BI_CWS_ITEM_CODE_GROSS_INCOME"));

	@SuppressWarnings("unchecked")
	@Override
	protected RiskGroupDetails getRiskDetails(RiskGroup riskGroup, Long policyId, Long endId, LoadExistingInputVO lei) {
		// Every query below compares against this one date, with the start on or before it and the
		// expiry after it, so a row starting on that date is found and one expiring on it is not.
		Date vsd = DAOUtils.getValidityStartDate(getHibernateTemplate(), endId, lei.getPolLinkingId(), lei.isQuote().booleanValue());
		Long bldId = Long.valueOf(riskGroup.getRiskGroupId());
		List<TTrnConsequentialLossQuo> losses = getHibernateTemplate().find("from TTrnConsequentialLossQuo col where col.colBldId = ?"
				+ " and col.id.colPolicyId = ? and col.id.colValidityStartDate <= ? and col.colValidityExpiryDate > ? and col.colStatus <> 4",
				bldId, policyId, vsd, vsd);
		// With no loss row in force, the building has no BI section and null is returned; with
		// several rows, the first one found is used.
		if (Utils.isEmpty(losses)) {
			return null;
		}
		TTrnConsequentialLossQuo loss = losses.get(0);
		BIVO bi = new BIVO();
		bi.setPolicyId(policyId);
		bi.setBasicRiskId(bldId);
		bi.setBiColId(bldId);
		bi.setIndemnityPeriod(Utils.isEmpty(loss.getColIndemnityPeriod()) ? null : Integer.valueOf(loss.getColIndemnityPeriod().intValue()));
		if (!Utils.isEmpty(loss.getColGpSumInsured())) {
			bi.setSumInsured(loss.getColGpSumInsured().doubleValue());
		}
		BIUWDetailsVO uwDetails = new BIUWDetailsVO();
		uwDetails.setEmlPrc(Utils.isEmpty(loss.getColEmlPerc()) ? null : Double.valueOf(loss.getColEmlPerc().doubleValue()));
		uwDetails.setEmlSI(Utils.isEmpty(loss.getColEmlSi()) ? null : Double.valueOf(loss.getColEmlSi().doubleValue()));
		bi.setUwDetails(uwDetails);
		List<TTrnColWorkSheetQuo> items = getHibernateTemplate().find("from TTrnColWorkSheetQuo cws where cws.id.cwsPolicyId = ?"
				+ " and cws.id.cwsValidityStartDate <= ? and cws.cwsValidityExpiryDate > ? and cws.cwsStatus <> 4", policyId, vsd, vsd);
		// These items belong to the policy, not the building. Each known code fills one amount and
		// sets that item's id to the policy id, other codes are skipped, and a code found twice
		// keeps the last amount.
		for (TTrnColWorkSheetQuo item : items) {
			Double amount = Utils.isEmpty(item.getCwsItemAmount()) ? null : Double.valueOf(item.getCwsItemAmount().doubleValue());
			if (item.getId().getCwsItemCode() == WORK_LIMIT) {
				bi.setWorkingLimit(amount);
				bi.setBiCwsAcwlId(policyId);
			} else if (item.getId().getCwsItemCode() == RENT_RECIEVABLE) {
				bi.setRentRecievable(amount);
				bi.setBiCwsRentId(policyId);
			} else if (item.getId().getCwsItemCode() == GROSS_INCOME) {
				bi.setEstimatedGrossIncome(amount);
				bi.setBiCwsEGIncomeId(policyId);
			}
		}
		List<TTrnPremiumQuo> premiums = getHibernateTemplate().find("from TTrnPremiumQuo prm where prm.id.prmPolicyId = ?"
				+ " and prm.id.prmRskId = ? and prm.id.prmBasicRskId = ? and prm.id.prmCovCode = ? and prm.id.prmValidityStartDate <= ?"
				+ " and prm.prmValidityExpiryDate > ? and prm.prmStatus <> 4", policyId, BigDecimal.valueOf(bldId.longValue()),
				BigDecimal.valueOf(bldId.longValue()), Short.valueOf(BI_PRM_COVER_CODE), vsd, vsd);
		// The premium object is always set, so callers get an empty PremiumVO when no premium row
		// exists.
		bi.setPremium(new PremiumVO());
		if (!Utils.isEmpty(premiums)) {
			TTrnPremiumQuo premium = premiums.get(0);
			if (!Utils.isEmpty(premium.getPrmPremium())) {
				// The premium amount goes through decForm and back to a double, so it is rounded
				// as that format rounds; the excess is cut to a long, which drops any fraction.
				bi.getPremium().setPremiumAmt(Double.parseDouble(decForm.format(premium.getPrmPremium())));
			}
			if (!Utils.isEmpty(premium.getPrmCompulsoryExcess())) {
				bi.setDeductible(premium.getPrmCompulsoryExcess().longValue());
			}
		}
		return bi;
	}
}
