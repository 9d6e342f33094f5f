package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnSectionLocationQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.SumInsuredVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Loads a saved section of a quote or policy (LoadExistingInputVO): the quote or policy it belongs
 * to, then each location of the section in force at the endorsement, whose details the section's
 * DAO builds in getRiskDetails.
 */
public abstract class BaseSectionLoadDAO extends BaseDBDAO implements ISectionLoadDAO {

	/** The location of Bahrain, whose currency has three decimals. */
	private static final short BAHRAIN_LOCATION = 50;

	/** Premiums are rounded to two decimals, those of Bahrain SBS policies to three. */
	protected final DecimalFormat decForm = amountFormat("0.00");
	protected final DecimalFormat decFormBahrain = amountFormat("0.000");

	/**
	 * The details of one location of the section at the endorsement, or null when it holds none.
	 */
	protected abstract RiskGroupDetails getRiskDetails(RiskGroup riskGroup, Long policyId, Long endId, LoadExistingInputVO lei);

	/**
	 * The quote or policy with the section: its general information, then the section with the
	 * details of each of its locations.
	 */
	public BaseVO loadExistingData(BaseVO baseVO) {
		LoadExistingInputVO lei = (LoadExistingInputVO) baseVO;
		PolicyVO policyVO = (PolicyVO) loadGeneralInfo(lei);
		SectionVO section = loadSection(lei);
		if (!Utils.isEmpty(section)) {
			List<SectionVO> sections = new ArrayList<SectionVO>();
			sections.add(section);
			policyVO.setRiskDetails(sections);
		}
		return policyVO;
	}

	/**
	 * The quote or policy the section belongs to: its keys, flow and status. The general
	 * information section loads it in full.
	 */
	public BaseVO loadGeneralInfo(BaseVO input) {
		LoadExistingInputVO lei = (LoadExistingInputVO) input;
		PolicyVO policyVO = new PolicyVO();
		policyVO.setPolLinkingId(lei.getPolLinkingId());
		policyVO.setEndtId(lei.getEndtId());
		policyVO.setIsQuote(lei.isQuote());
		policyVO.setAppFlow(lei.getAppFlow());
		policyVO.setStatus(lei.getPolicyStatus());
		policyVO.setIsPrepackaged(lei.getIsPrepackaged());
		return policyVO;
	}

	/**
	 * Whether the policy record is an SBS policy of Bahrain, as of the endorsement.
	 */
	@SuppressWarnings("unchecked")
	protected boolean isSBSBahrainPolicy(Long endId, LoadExistingInputVO lei, Long policyId) {
		List<TTrnPolicyQuo> records = (List<TTrnPolicyQuo>) getHibernateTemplate().find(
				"from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.id.polPolicyId = ? and pol.id.polEndtId <= ? order by pol.id.polEndtId desc",
				lei.getPolLinkingId(), policyId, endId);
		if (Utils.isEmpty(records)) {
			return false;
		}
		TTrnPolicyQuo record = records.get(0);
		return !Utils.isEmpty(record.getPolPolicyType()) && SvcConstants.SBS_POL_TYPE.equals(record.getPolPolicyType().toString())
				&& record.getPolLocationCode() == BAHRAIN_LOCATION;
	}

	/**
	 * The content rows of a category at the location (its basic risk) in force at the endorsement.
	 */
	@SuppressWarnings("unchecked")
	protected List<TTrnContentQuo> getContentsInForce(Long policyId, Long locationId, Integer category, Long endId, Date vsd) {
		return (List<TTrnContentQuo>) getHibernateTemplate().find("from TTrnContentQuo cnt where cnt.cntPolicyId = ?"
				+ " and cnt.cntBasicRiskId = ? and cnt.cntCategory = ? and cnt.cntEndtId <= ? and cnt.cntStatus <> 4"
				+ " and cnt.id.cntValidityStartDate <= ? and cnt.cntValidityExpiryDate > ? order by cnt.id.cntContentId",
				policyId, locationId, category, endId, vsd, vsd);
	}

	/**
	 * Sets the deductible and the premium of the content's premium row (of the risk code) in force at
	 * the endorsement on the given VOs, and answers that premium (0 without one).
	 */
	@SuppressWarnings("unchecked")
	protected double setContentPremium(TTrnContentQuo content, Integer riskCode, Long policyId, Long endId, Date vsd, boolean bahrain,
			SumInsuredVO sumInsuredVO, PremiumVO premiumVO) {
		final List<TTrnPremiumQuo> premiums = (List<TTrnPremiumQuo>) getHibernateTemplate().find("from TTrnPremiumQuo prm where prm.id.prmPolicyId = ?"
				+ " and prm.id.prmRskId = ? and prm.id.prmRskCode = ? and prm.prmEndtId <= ? and prm.prmStatus <> 4"
				+ " and prm.id.prmValidityStartDate <= ? and prm.prmValidityExpiryDate > ?",
				policyId, BigDecimal.valueOf(content.getId().getCntContentId()), riskCode, endId, vsd, vsd);
		if (Utils.isEmpty(premiums)) {
			return 0;
		}
		final TTrnPremiumQuo premium = premiums.get(0);
		if (!Utils.isEmpty(premium.getPrmCompulsoryExcess())) {
			sumInsuredVO.setDeductible(premium.getPrmCompulsoryExcess().doubleValue());
		}
		if (Utils.isEmpty(premium.getPrmPremium())) {
			return 0;
		}
		premiumVO.setPremiumAmt(Double.valueOf((bahrain ? decFormBahrain : decForm).format(premium.getPrmPremium().doubleValue())));
		return premiumVO.getPremiumAmt();
	}

	/**
	 * The section with the details of its locations in force on the endorsement's validity start
	 * date, less those flagged "N" (deleted), or null when the quote or policy has no record for the
	 * section.
	 */
	@SuppressWarnings("unchecked")
	private SectionVO loadSection(LoadExistingInputVO lei) {
		Long policyId = lei.getPolicyId();
		if (Utils.isEmpty(policyId)) {
			policyId = DAOUtils.getSectionPolicyId(lei.getPolLinkingId(), Short.valueOf(lei.getSectionId().shortValue()), lei.isQuote(),
					getHibernateTemplate());
		}
		if (Utils.isEmpty(policyId) || SvcConstants.ZERO.equals(policyId)) {
			return null;
		}
		Long endId = lei.getEndtId();
		Date vsd = DAOUtils.getValidityStartDate(getHibernateTemplate(), endId, lei.getPolLinkingId(), lei.isQuote().booleanValue());
		List<TTrnSectionLocationQuo> locations = (List<TTrnSectionLocationQuo>) getHibernateTemplate().find(
				"from TTrnSectionLocationQuo loc where loc.id.tslPolLinkingId = ? and loc.id.tslSecId = ? and loc.id.tslPolEndtNo <= ?"
						+ " and loc.tslValidityStartDate <= ? and loc.tslValidityExpiryDate > ?"
						+ " and loc.tslActiveFlag <> 'N' order by loc.id.tslLocId",
				lei.getPolLinkingId(), Short.valueOf(lei.getSectionId().shortValue()), endId, vsd, vsd);
		SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
		section.setSectionId(lei.getSectionId());
		section.setPolicyId(policyId);
		Map<RiskGroup, RiskGroupDetails> riskGroupDetails = new HashMap<RiskGroup, RiskGroupDetails>();
		for (TTrnSectionLocationQuo location : locations) {
			Long locationId = Long.valueOf(location.getId().getTslLocId());
			LocationVO locationVO = new LocationVO();
			locationVO.setRiskGroupId(locationId.toString());
			locationVO.setRiskGroupName(DAOUtils.getBuildingName(lei.getPolLinkingId(), endId, locationId, lei.isQuote(), getHibernateTemplate()));
			locationVO.setActiveStatus(location.getTslActiveFlag());
			RiskGroupDetails details = getRiskDetails(locationVO, policyId, endId, lei);
			if (!Utils.isEmpty(details)) {
				if (Utils.isEmpty(details.getPolicyId())) {
					details.setPolicyId(policyId);
				}
				riskGroupDetails.put(locationVO, details);
			}
		}
		section.setRiskGroupDetails(riskGroupDetails);
		return section;
	}

	private static DecimalFormat amountFormat(String pattern) {
		DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ENGLISH));
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format;
	}
}
