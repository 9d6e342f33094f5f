/*
 * Builds the PAR section details of one building for a policy as they stood at an endorsement's
 * validity start date. It first finds the building row in force; if there is none, nothing is
 * loaded. Otherwise it reads the building's own premium row, then each content row in force with
 * its premium, then the building's other premium rows, which become opted covers. Sums insured and
 * premiums from all three sources are added into the section totals. Every query reuses the
 * IN_FORCE filter, with both of its parameters bound to the same date.
 */
package com.bralevex.pas.par.dao;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseSectionLoadDAO;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.PARUWDetailsVO;
import com.bralevex.pas.vo.bus.ParVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.PropertyRiskDetails;
import com.bralevex.pas.vo.bus.PropertyRisks;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Loads the PAR section of a location as ParDAO saves it: the building in force at the
 * endorsement with its premium (covered where it has one), each basic property cover (content row)
 * and each additional cover opted (premium row on the building) with its premium.
 */
public class ParLoadDAO extends BaseSectionLoadDAO {

	/**
	 * Filter for rows in force at one date. %1$s is the alias, %2$s is the prefix of the
	 * start-date field and %3$s is the prefix of the expiry and status fields. For example,
	 * ("bld", "id.bld", "bld") gives bld.id.bldValidityStartDate <= ? and
	 * bld.bldValidityExpiryDate > ?, so a row that expires on the date itself is excluded.
	 */
	private static final String IN_FORCE = " and %1$s.%2$sValidityStartDate <= ? and %1$s.%3$sValidityExpiryDate > ? and %1$s.%3$sStatus <> 4";

	@SuppressWarnings("unchecked")
	@Override
	protected RiskGroupDetails getRiskDetails(RiskGroup riskGroup, Long policyId, Long endId, LoadExistingInputVO lei) {
		// This single date is bound to both IN_FORCE placeholders in every query of this load.
		Date vsd = DAOUtils.getValidityStartDate(getHibernateTemplate(), endId, lei.getPolLinkingId(), lei.isQuote().booleanValue());
		Long bldId = Long.valueOf(riskGroup.getRiskGroupId());
		List<TTrnBuildingQuo> buildings = getHibernateTemplate().find("from TTrnBuildingQuo bld where bld.id.bldId = ? and bld.bldPolicyId = ?"
				+ String.format(IN_FORCE, "bld", "id.bld", "bld"), bldId, policyId, vsd, vsd);
		// With no building in force, the method returns null before any content or premium query
		// runs.
		if (Utils.isEmpty(buildings)) {
			return null;
		}
		// When several building rows match, the first one returned is used.
		TTrnBuildingQuo building = buildings.get(0);
		ParVO par = new ParVO();
		par.setPolicyId(policyId);
		par.setBasicRiskId(bldId);
		PARUWDetailsVO uwDetails = new PARUWDetailsVO();
		uwDetails.setDirectorate(building.getBldDirCode());
		uwDetails.setCategoryRI(building.getBldRiRskCode());
		par.setUwDetails(uwDetails);
		double sumInsured = 0D;
		double premium = 0D;
		// The building's own premium row has the building id as both its risk id and its basic
		// risk id.
		TTrnPremiumQuo bldPremium = getPremium(policyId, bldId, bldId, building.getBldRskCode(), vsd);
		// The building counts as covered only when that premium row exists, whatever its sum
		// insured.
		par.setBuilCovered(Integer.valueOf(Utils.isEmpty(bldPremium) ? 0 : 1));
		if (!Utils.isEmpty(building.getBldSumInsured())) {
			par.setBldCover(Double.valueOf(building.getBldSumInsured().doubleValue()));
			sumInsured += building.getBldSumInsured().doubleValue();
		}
		if (!Utils.isEmpty(bldPremium)) {
			par.setBldPremium(premiumVO(bldPremium));
			premium += par.getBldPremium().getPremiumAmt();
			if (!Utils.isEmpty(bldPremium.getPrmCompulsoryExcess())) {
				par.setBldDeductibles(Double.valueOf(bldPremium.getPrmCompulsoryExcess().doubleValue()));
			}
		}
		PropertyRisks covers = new PropertyRisks();
		// Ordering by content id keeps the basic covers in a stable order, and they come ahead of
		// the opted covers added below.
		List<TTrnContentQuo> contents = getHibernateTemplate().find("from TTrnContentQuo cnt where cnt.cntBasicRiskId = ? and cnt.cntPolicyId = ?"
				+ String.format(IN_FORCE, "cnt", "id.cnt", "cnt") + " order by cnt.id.cntContentId", bldId, policyId, vsd, vsd);
		for (TTrnContentQuo content : contents) {
			PropertyRiskDetails cover = new PropertyRiskDetails();
			cover.setCoverId(Long.valueOf(content.getId().getCntContentId()));
			cover.setRiskCode(content.getCntRskCode());
			cover.setRiskType(content.getCntCategory());
			// A missing risk detail stays null instead of becoming 0.
			cover.setRiskCat(Utils.isEmpty(content.getCntRiskDtl()) ? null : Integer.valueOf(content.getCntRiskDtl().intValue()));
			cover.setRiskSubCat(content.getCntRiskSubDtl());
			if (!Utils.isEmpty(content.getCntSumInsured())) {
				cover.setCover(Double.valueOf(content.getCntSumInsured().doubleValue()));
				sumInsured += content.getCntSumInsured().doubleValue();
			}
			// A content's premium row uses the content id as its risk and the building as its
			// basic risk.
			TTrnPremiumQuo coverPremium = getPremium(policyId, cover.getCoverId(), bldId, content.getCntRskCode(), vsd);
			if (!Utils.isEmpty(coverPremium)) {
				premium += setCover(cover, coverPremium);
			}
			covers.getPropertyCoversDetails().add(cover);
		}
		// the additional covers, opted on the building: its premium rows of another cover than its own and BI's
		List<TTrnPremiumQuo> opted = getHibernateTemplate().find("from TTrnPremiumQuo prm where prm.id.prmPolicyId = ? and prm.id.prmRskId = ?"
				+ " and prm.id.prmBasicRskId = ? and prm.id.prmCovCode not in (?, ?)" + String.format(IN_FORCE, "prm", "id.prm", "prm")
				+ " order by prm.id.prmCovCode, prm.id.prmCtCode, prm.id.prmCstCode", policyId, BigDecimal.valueOf(bldId.longValue()),
				BigDecimal.valueOf(bldId.longValue()), Short.valueOf(Utils.getSingleValueAppConfig("PAR_BLD_COVER_CODE")),
				Short.valueOf(Utils.getSingleValueAppConfig("BI_PRM_COVER_CODE")), vsd, vsd);
		// Each opted cover carries the building id as its cover id, and it is marked opted so it
		// can be told apart from a content cover.
		for (TTrnPremiumQuo row : opted) {
			PropertyRiskDetails cover = new PropertyRiskDetails();
			cover.setCoverId(bldId);
			cover.setCoverOpted(Integer.valueOf(1));
			cover.setRiskCode(Integer.valueOf(row.getId().getPrmRskCode()));
			cover.setRiskType(Integer.valueOf(row.getPrmRtCode()));
			cover.setRiskCat(Integer.valueOf(row.getPrmRcCode()));
			cover.setRiskSubCat(Integer.valueOf(row.getPrmRscCode()));
			if (!Utils.isEmpty(row.getPrmSumInsured())) {
				cover.setCover(Double.valueOf(row.getPrmSumInsured().doubleValue()));
				sumInsured += row.getPrmSumInsured().doubleValue();
			}
			// Unlike a content, an opted cover always has a premium row, because the row itself is
			// the cover.
			premium += setCover(cover, row);
			covers.getPropertyCoversDetails().add(cover);
		}
		par.setCovers(covers);
		// Example: a building insured for 500000 with contents of 100000 and 50000 and one opted
		// cover of 20000 gives a sum insured of 670000.
		par.setSumInsured(sumInsured);
		par.setPremium(new PremiumVO());
		par.getPremium().setPremiumAmt(premium);
		return par;
	}

	/**
	 * The basic cover's premium row in force of the risk in the building: the building's own or a
	 * content's, told apart by their risk codes, since a content id may equal the building id.
	 */
	@SuppressWarnings("unchecked")
	private TTrnPremiumQuo getPremium(Long policyId, Long riskId, Long basicRiskId, Integer riskCode, Date vsd) {
		List<TTrnPremiumQuo> premiums = getHibernateTemplate().find("from TTrnPremiumQuo prm where prm.id.prmPolicyId = ?"
				+ " and prm.id.prmRskId = ? and prm.id.prmBasicRskId = ? and prm.id.prmRskCode = ? and prm.id.prmCovCode = ?"
				+ String.format(IN_FORCE, "prm", "id.prm", "prm"), policyId, BigDecimal.valueOf(riskId.longValue()),
				BigDecimal.valueOf(basicRiskId.longValue()), riskCode, Short.valueOf(Utils.getSingleValueAppConfig("PAR_BLD_COVER_CODE")), vsd, vsd);
		// Returns the first matching row, or null when the cover has no premium in force.
		return Utils.isEmpty(premiums) ? null : premiums.get(0);
	}

	/** The cover's code, type, subtype, premium and deductible from its premium row; gives the premium. */
	private double setCover(PropertyRiskDetails cover, TTrnPremiumQuo row) {
		cover.setCoverCode(Integer.valueOf(row.getId().getPrmCovCode()));
		cover.setCoverType(Integer.valueOf(row.getId().getPrmCtCode()));
		cover.setCoverSubType(Integer.valueOf(row.getId().getPrmCstCode()));
		cover.setPremium(premiumVO(row));
		if (!Utils.isEmpty(row.getPrmCompulsoryExcess())) {
			cover.setDeductibles(Double.valueOf(row.getPrmCompulsoryExcess().doubleValue()));
		}
		// The returned amount is what the caller adds to the section premium.
		return cover.getPremium().getPremiumAmt();
	}

	private PremiumVO premiumVO(TTrnPremiumQuo premium) {
		PremiumVO premiumVO = new PremiumVO();
		if (!Utils.isEmpty(premium.getPrmPremium())) {
			// The premium passes through the inherited decForm and is parsed back, so it carries
			// that format's rounding; a null premium leaves the amount unset.
			premiumVO.setPremiumAmt(Double.parseDouble(decForm.format(premium.getPrmPremium())));
		}
		return premiumVO;
	}
}
