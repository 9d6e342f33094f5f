/*
 * Persists one location's goods in transit section through the inherited handleTableRecord.
 * saveSection calls it for the declaration, the header, and each commodity's detail and premium
 * rows, while the hooks below build each row, decide on create or delete, and build keys by table
 * id. New declaration and commodity ids are drawn from database sequences during mapping and
 * copied into the VOs in updateKeyValuesToVOs. The header and premium rows take their create and
 * delete decisions from the row before them through ThreadLevelContext, so the declaration must
 * come before the header and each detail before its premium.
 */
package com.bralevex.pas.git.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.constants.CommonConstants;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.dao.cmn.ISectionLoadDAO;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnMarineDetailQuo;
import com.bralevex.pas.dao.model.TTrnMarineDetailQuoId;
import com.bralevex.pas.dao.model.TTrnMarineHeaderQuo;
import com.bralevex.pas.dao.model.TTrnMarineHeaderQuoId;
import com.bralevex.pas.dao.model.TTrnMarineTransitQuo;
import com.bralevex.pas.dao.model.TTrnMarineTransitQuoId;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.bus.CommodityDetailsVO;
import com.bralevex.pas.vo.bus.GoodsInTransitVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SectionVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Saves the goods in transit section of a location: the declaration (T_TRN_MARINE_TRANSIT), its
 * header with the single transit limit (T_TRN_MARINE_HEADER), and per commodity a detail row
 * (T_TRN_MARINE_DETAIL) and a premium row keyed by commodity and declaration id, as
 * GoodsInTransitLoadDAO reads them back.
 */
public class GoodsInTransitSaveDAO extends BaseSectionSaveDAO implements IGoodsInTransitSaveDAO {

	private static final Logger LOGGER = Logger.getLogger(GoodsInTransitSaveDAO.class);

	/**
	 * The section id comes from config, and the class code is configured under SEC_ plus that id;
	 * both are read once, when the class loads, and a missing or non-numeric value stops the class
	 * from initialising.
	 */
	private static final Integer GIT_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("GOODS_IN_TRANSIT_SECTION"));
	private static final Integer GIT_CLASS_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("SEC_" + GIT_SECTION_ID));

	/**
	 * Sequence names given to NextSequenceValue when a new declaration or commodity needs an id.
	 */
	private static final String DECLARATION_SEQ = "SEQ_MARINE_DECLARATION_ID";
	private static final String COMMODITY_SEQ = "SEQ_MARINE_COMMODITY_ID";

	@Override
	protected int getSectionId() {
		return GIT_SECTION_ID;
	}

	@Override
	protected int getClassCode() {
		return GIT_CLASS_CODE;
	}

	/**
	 * The declaration is saved first, since its id keys the header, the details and the premiums.
	 * Each commodity's premium row follows its detail row, whose create and delete decisions it
	 * takes over.
	 */
	@Override
	protected BaseVO saveSection(BaseVO input) {
		PolicyVO policyVO = (PolicyVO) input;
		SectionVO section = PolicyUtils.getSectionVO(policyVO, getSectionId());
		LocationVO location = (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);
		GoodsInTransitVO git = (GoodsInTransitVO) PolicyUtils.getRiskGroupDetails(location, section);
		// The order of gitDeps is fixed: every hook reads depsVO[0] as the GoodsInTransitVO and
		// depsVO[1] as the location.
		BaseVO[] gitDeps = new BaseVO[] { git, location };

		// This must run before the header: it records the create decision for both rows, and a new
		// declaration's id drawn here is on the VO by the time the header call reads it.
		handleTableRecord("T_TRN_MARINE_TRANSIT", policyVO, new POJO[] {}, gitDeps, false, section.getPolicyId(), git.getDeclarationId());
		handleTableRecord("T_TRN_MARINE_HEADER", policyVO, new POJO[] {}, gitDeps, false, git.getDeclarationId());
		// The declaration is the basic risk of the premium rows, and so of the section's location row.
		ThreadLevelContext.set("BASIC_RISK_ID", git.getDeclarationId());

		// Sums the stored premiums of the commodities that stay; commodities at 150 and 50, plus
		// one being deleted at 30, give 200.
		double sectionPremium = 0.0D;
		List<CommodityDetailsVO> commodities = git.getCommodityDtls();
		for (int i = 0; i < commodities.size(); i++) {
			CommodityDetailsVO commodity = commodities.get(i);
			// Ids cleared by the client come back as DEFAULT_LOW_LONG and mean a new commodity.
			if (CommonConstants.DEFAULT_LOW_LONG.equals(commodity.getCommodityId())) {
				commodity.setCommodityId(null);
			}
			// A missing serial number defaults to the 1-based position, so a third commodity
			// without one gets 3; it becomes part of the detail key.
			if (Utils.isEmpty(commodity.getSerialNo())) {
				commodity.setSerialNo(Long.valueOf(i + 1L));
			}
			// commodityDeps adds the commodity as depsVO[2], which the detail and premium hooks
			// read.
			BaseVO[] commodityDeps = new BaseVO[] { git, location, commodity };
			// The detail row must come before the premium row: it sets PRM_TO_BE_CREATED and
			// PRM_TO_BE_DELETED for the premium call, and leaves a new commodity's drawn id on the
			// VO.
			handleTableRecord("T_TRN_MARINE_DETAIL", policyVO, new POJO[] {}, commodityDeps, false, section.getPolicyId(), git.getDeclarationId(),
					commodity.getCommodityId());
			// The premium call needs the commodity id that the detail save left on the VO; the
			// three cover codes are the same config values that getPremiumPojo puts into the key.
			TTrnPremiumQuo premium = (TTrnPremiumQuo) handleTableRecord("T_TRN_PREMIUM", policyVO, new POJO[] {}, commodityDeps, false,
					section.getPolicyId(), BigDecimal.valueOf(commodity.getCommodityId().longValue()),
					BigDecimal.valueOf(git.getDeclarationId().longValue()), Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER")),
					Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER_TYPE")), Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER_SUB_TYPE")));
			// The stored premium goes back to the commodity, and the deleted ones count for nothing.
			if (!Utils.isEmpty(premium) && !Utils.isEmpty(premium.getPrmPremium()) && !Boolean.TRUE.equals(commodity.getIsToBeDeleted())) {
				if (Utils.isEmpty(commodity.getPremium())) {
					commodity.setPremium(new PremiumVO());
				}
				commodity.getPremium().setPremiumAmt(premium.getPrmPremium().doubleValue());
				sectionPremium += premium.getPrmPremium().doubleValue();
			}
		}
		// The section premium is always set, even to zero, for example when there are no
		// commodities.
		if (Utils.isEmpty(git.getPremium())) {
			git.setPremium(new PremiumVO());
		}
		git.getPremium().setPremiumAmt(sectionPremium);
		// The estimated annual carry value doubles as the section sum insured; without it, the sum
		// insured already on the VO is kept.
		if (!Utils.isEmpty(git.getEstimatedAnnualCarryValue())) {
			git.setSumInsured(git.getEstimatedAnnualCarryValue().doubleValue());
		}
		LOGGER.debug(new String[] { "GIT declaration " + git.getDeclarationId() + " saved with premium " + sectionPremium });
		return policyVO;
	}

	@Override
	protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		// depsVO[0] is the section VO and depsVO[1] the location, and for detail and premium rows
		// depsVO[2] is the commodity; the policy id is the section's.
		GoodsInTransitVO git = (GoodsInTransitVO) depsVO[0];
		LocationVO location = (LocationVO) depsVO[1];
		Long policyId = PolicyUtils.getSectionVO(policyVO, getSectionId()).getPolicyId();
		// An unknown table id maps to null.
		POJO result = null;
		if ("T_TRN_MARINE_TRANSIT".equals(tableId)) {
			result = getTransitPojo(policyVO, policyId, git, location);
		} else if ("T_TRN_MARINE_HEADER".equals(tableId)) {
			TTrnMarineHeaderQuo header = new TTrnMarineHeaderQuo();
			// The header key is the declaration id with the current validity start date from the
			// thread context; the policy and endorsement are held outside the key.
			header.setId(new TTrnMarineHeaderQuoId(git.getDeclarationId().longValue(), (Date) ThreadLevelContext.get("VSD")));
			header.setMhPolicyId(policyId);
			header.setMhEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
			header.setMhSingleTransitLimit(git.getSingleTransitLimit());
			// Each of the four row types mapped here is written in pending status with the
			// EXP_DATE validity expiry.
			header.setMhStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
			header.setMhValidityExpiryDate(SvcConstants.EXP_DATE);
			result = header;
		} else if ("T_TRN_MARINE_DETAIL".equals(tableId)) {
			result = getDetailPojo(policyId, git, (CommodityDetailsVO) depsVO[2]);
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			result = getPremiumPojo(policyVO, policyId, git, (CommodityDetailsVO) depsVO[2]);
		}
		return result;
	}

	private TTrnMarineTransitQuo getTransitPojo(PolicyVO policyVO, Long policyId, GoodsInTransitVO git, LocationVO location) {
		TTrnMarineTransitQuoId id = new TTrnMarineTransitQuoId();
		// A new declaration draws its id here. It reaches the VO in updateKeyValuesToVOs, so
		// isToBeCreated still sees the declaration as new.
		if (Utils.isEmpty(git.getDeclarationId()) || CommonConstants.DEFAULT_LOW_LONG.equals(git.getDeclarationId())) {
			// A DEFAULT_LOW_LONG id is reset to null so that it counts as missing.
			git.setDeclarationId(null);
			id.setMtDeclarationId(NextSequenceValue.getNextSequence(DECLARATION_SEQ, null, null, getHibernateTemplate()).longValue());
		} else {
			id.setMtDeclarationId(git.getDeclarationId().longValue());
		}
		id.setMtPolicyId(policyId.longValue());
		// ENDT_ID, VSD and SYSDATE must already be in ThreadLevelContext; an unset ENDT_ID fails
		// when it is unboxed here and in the other mappings.
		id.setMtEndtId(((Long) ThreadLevelContext.get("ENDT_ID")).longValue());
		id.setMtValidityStartDate((Date) ThreadLevelContext.get("VSD"));

		TTrnMarineTransitQuo transit = new TTrnMarineTransitQuo();
		transit.setId(id);
		// One declaration carries one mode of transit, taken from the first commodity.
		if (!Utils.isEmpty(git.getCommodityDtls())) {
			transit.setMtModeOfTransit(git.getCommodityDtls().get(0).getModeOfTransit());
		}
		transit.setMtEStartPlace(getVoyageDescription("VOYAGE_FROM", git.getVoyageFrom()));
		transit.setMtEDestinationPlace(getVoyageDescription("VOYAGE_TO", git.getVoyageTo()));
		// The location's risk group id ties the declaration to its location.
		transit.setMtBldId(Long.valueOf(location.getRiskGroupId()));
		// The transit runs from the scheme's effective date to the policy end date; the premium
		// rows use the same pair of dates.
		transit.setMtStartDate(policyVO.getScheme().getEffDate());
		transit.setMtEndDate(policyVO.getEndDate());
		transit.setMtStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		transit.setMtValidityExpiryDate(SvcConstants.EXP_DATE);
		// Prepared and modified fields get the same user and SYSDATE on every mapping, whether the
		// row is new or changed.
		Integer userId = SvcUtils.getUserId(policyVO);
		transit.setMtPreparedBy(userId);
		transit.setMtPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
		transit.setMtModifiedBy(userId);
		transit.setMtModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
		return transit;
	}

	/**
	 * The voyage ends are stored as their lookup descriptions, which the load maps back to codes.
	 * A code without a lookup entry is stored as given.
	 */
	private String getVoyageDescription(String category, String code) {
		// A missing code is stored as null, without a lookup.
		if (Utils.isEmpty(code)) {
			return null;
		}
		// The category's whole lookup list is fetched and scanned on each call, and each entry's
		// code is compared in string form against the given code.
		LookUpListVO listVO = SvcUtils.getLookUpCodesList(category, "ALL", "ALL");
		if (!Utils.isEmpty(listVO) && !Utils.isEmpty(listVO.getLookUpList())) {
			for (LookUpVO lookUp : listVO.getLookUpList()) {
				if (!Utils.isEmpty(lookUp.getCode()) && code.equals(lookUp.getCode().toString())) {
					return lookUp.getDescription();
				}
			}
		}
		return code;
	}

	private TTrnMarineDetailQuo getDetailPojo(Long policyId, GoodsInTransitVO git, CommodityDetailsVO commodity) {
		TTrnMarineDetailQuoId id = new TTrnMarineDetailQuoId();
		id.setMdPolicyId(policyId.longValue());
		id.setMdEndtId(((Long) ThreadLevelContext.get("ENDT_ID")).longValue());
		// The detail key needs the declaration id that the transit save has already put on the VO.
		id.setMdDeclarationId(git.getDeclarationId().longValue());
		// A commodity without an id, either new or reset from DEFAULT_LOW_LONG in saveSection,
		// draws one from the commodity sequence, and updateKeyValuesToVOs copies it back.
		if (Utils.isEmpty(commodity.getCommodityId())) {
			id.setMdCommodityId(NextSequenceValue.getNextSequence(COMMODITY_SEQ, null, null, getHibernateTemplate()).longValue());
		} else {
			id.setMdCommodityId(commodity.getCommodityId().longValue());
		}
		// The serial number is part of the key, so it must be set; saveSection fills in a default
		// when it is missing.
		id.setMdSerialNo(commodity.getSerialNo().intValue());
		id.setMdValidityStartDate((Date) ThreadLevelContext.get("VSD"));

		TTrnMarineDetailQuo detail = new TTrnMarineDetailQuo();
		detail.setId(id);
		detail.setMdCommodityCode(commodity.getCommodityType());
		detail.setMdECommodityDesc(commodity.getGoodsDescription());
		// byteValue keeps only the low 8 bits, so the basis must lie within -128..127.
		if (!Utils.isEmpty(commodity.getSiBasis())) {
			detail.setMdSiIndicator(Byte.valueOf(commodity.getSiBasis().byteValue()));
		}
		// Every detail row carries the declaration-wide estimated annual carry value, not a figure
		// per commodity.
		detail.setMdEstAnnualSi(git.getEstimatedAnnualCarryValue());
		detail.setMdStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		detail.setMdValidityExpiryDate(SvcConstants.EXP_DATE);
		return detail;
	}

	/**
	 * The premium row of a commodity: the commodity is the risk and the declaration the basic
	 * risk. The estimated annual carry value is the sum insured and the deductible the compulsory
	 * excess.
	 */
	private TTrnPremiumQuo getPremiumPojo(PolicyVO policyVO, Long policyId, GoodsInTransitVO git, CommodityDetailsVO commodity) {
		// One configured code fills both the basic risk code and the risk code; the declaration
		// and commodity ids tell the two apart.
		Integer riskCode = Integer.valueOf(Utils.getSingleValueAppConfig("GIT_RISK_CODE"));
		TTrnPremiumQuoId id = new TTrnPremiumQuoId();
		id.setPrmPolicyId(policyId.longValue());
		id.setPrmBasicRskCode(riskCode.intValue());
		id.setPrmBasicRskId(BigDecimal.valueOf(git.getDeclarationId().longValue()));
		id.setPrmRskCode(riskCode.intValue());
		// This needs the commodity id left by the detail save; a null id would fail on longValue.
		id.setPrmRskId(BigDecimal.valueOf(commodity.getCommodityId().longValue()));
		id.setPrmCovCode(Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER")).shortValue());
		id.setPrmCtCode(Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER_TYPE")).shortValue());
		id.setPrmCstCode(Short.valueOf(Utils.getSingleValueAppConfig("GIT_COVER_SUB_TYPE")).shortValue());
		id.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));

		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		premiumQuo.setId(id);
		premiumQuo.setPrmEndtId(((Long) ThreadLevelContext.get("ENDT_ID")).longValue());
		premiumQuo.setPrmClCode(GIT_CLASS_CODE.shortValue());
		premiumQuo.setPrmPtCode(Short.valueOf(Utils.getSingleValueAppConfig("SBS_Policy_Type")).shortValue());
		premiumQuo.setPrmRiRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("GIT_RI_RSK_CODE")));
		if (!Utils.isEmpty(git.getEstimatedAnnualCarryValue())) {
			// longValue drops any fraction, so a carry value of 12500.75 is stored as 12500, while
			// the deductible below keeps its decimals.
			premiumQuo.setPrmSumInsured(BigDecimal.valueOf(git.getEstimatedAnnualCarryValue().longValue()));
		}
		if (!Utils.isEmpty(git.getDeductible())) {
			premiumQuo.setPrmCompulsoryExcess(BigDecimal.valueOf(git.getDeductible().doubleValue()));
		}
		premiumQuo.setPrmStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		premiumQuo.setPrmSitypeCode((byte) 1);
		premiumQuo.setPrmFnCode((byte) 7);
		premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
		premiumQuo.setPrmEffectiveDate(policyVO.getScheme().getEffDate());
		premiumQuo.setPrmExpiryDate(policyVO.getEndDate());
		SvcUtils.setAuditDetailsforPrm(premiumQuo, policyVO, (Date) ThreadLevelContext.get("SYSDATE"));
		if (!Utils.isEmpty(commodity.getPremium())) {
			// Going through String.valueOf gives the double's shortest decimal form, so 0.1 stays
			// 0.1 rather than the long binary expansion that new BigDecimal(0.1) gives; the
			// premium and the actual premium are set alike.
			premiumQuo.setPrmPremium(new BigDecimal(String.valueOf(commodity.getPremium().getPremiumAmt())));
			premiumQuo.setPrmPremiumActual(new BigDecimal(String.valueOf(commodity.getPremium().getPremiumAmt())));
		} else {
			// Without a premium on the commodity, the inherited setZeroPrmValue fills the amounts.
			setZeroPrmValue(premiumQuo);
		}
		setRateTypeToPremiumPOJO(policyVO, premiumQuo);
		return premiumQuo;
	}

	@Override
	protected boolean isToBeCreated(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		// Any table id other than these four is never created here.
		boolean isToBeCreated = false;
		if ("T_TRN_MARINE_TRANSIT".equals(tableId)) {
			// The header follows the declaration, so it takes the same decision.
			isToBeCreated = Utils.isEmpty(((GoodsInTransitVO) depsVO[0]).getDeclarationId());
			ThreadLevelContext.set("GIT_DECLARATION_TO_BE_CREATED", isToBeCreated);
		} else if ("T_TRN_MARINE_HEADER".equals(tableId)) {
			// Unboxing requires the transit decision to have been recorded first in the same
			// thread.
			isToBeCreated = (Boolean) ThreadLevelContext.get("GIT_DECLARATION_TO_BE_CREATED");
		} else if ("T_TRN_MARINE_DETAIL".equals(tableId)) {
			// A commodity without an id is new, and its premium row follows the same decision.
			isToBeCreated = Utils.isEmpty(((CommodityDetailsVO) depsVO[2]).getCommodityId());
			ThreadLevelContext.set("PRM_TO_BE_CREATED", isToBeCreated);
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			// Consumes the decision left by the commodity's detail row.
			isToBeCreated = (Boolean) ThreadLevelContext.get("PRM_TO_BE_CREATED");
			// Reset after use, so the next commodity's premium sees only what its own detail row
			// set.
			ThreadLevelContext.set("PRM_TO_BE_CREATED", null);
		}
		return isToBeCreated;
	}

	@Override
	protected boolean isToBeDeleted(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		// Only detail and premium rows can be deleted here; the declaration and header always
		// answer false.
		boolean isToBeDeleted = false;
		if ("T_TRN_MARINE_DETAIL".equals(tableId)) {
			// Boolean.TRUE.equals treats a null flag as keep.
			isToBeDeleted = Boolean.TRUE.equals(((CommodityDetailsVO) depsVO[2]).getIsToBeDeleted());
			ThreadLevelContext.set("PRM_TO_BE_DELETED", isToBeDeleted);
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			isToBeDeleted = Boolean.TRUE.equals(ThreadLevelContext.get("PRM_TO_BE_DELETED"));
			// Cleared after use; a missing entry reads as false, so a premium row is never deleted
			// without its detail.
			ThreadLevelContext.clear("PRM_TO_BE_DELETED");
		}
		return isToBeDeleted;
	}

	@Override
	protected void updateKeyValuesToVOs(String tableId, POJO recordToPersist, PolicyVO policyVO, BaseVO[] depsVO, SaveCase saveCase) {
		// Copies the ids drawn during mapping back to the VOs, where the header, detail and
		// premium mappings that follow read them.
		if ("T_TRN_MARINE_TRANSIT".equals(tableId)) {
			((GoodsInTransitVO) depsVO[0]).setDeclarationId(Long.valueOf(((TTrnMarineTransitQuo) recordToPersist).getId().getMtDeclarationId()));
		} else if ("T_TRN_MARINE_DETAIL".equals(tableId)) {
			((CommodityDetailsVO) depsVO[2]).setCommodityId(Long.valueOf(((TTrnMarineDetailQuo) recordToPersist).getId().getMdCommodityId()));
		}
	}

	@Override
	protected void tableRecPostSaveProcessing(String tableId, POJO recordToPersist, PolicyVO policyVO) {
		// Nothing follows the save of a goods in transit row.
	}

	@Override
	protected void tableRecPostProcessing(String tableId, POJO recordToPersist, PolicyVO policyVO) {
		// Nothing follows the handling of a goods in transit row.
	}

	/**
	 * Every key is complete once mapped, with the current validity start date.
	 */
	@Override
	protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO, POJO mappedRecord) {
		POJOId id = null;
		if (mappedRecord instanceof TTrnMarineTransitQuo) {
			id = ((TTrnMarineTransitQuo) mappedRecord).getId();
		} else if (mappedRecord instanceof TTrnMarineHeaderQuo) {
			id = ((TTrnMarineHeaderQuo) mappedRecord).getId();
		} else if (mappedRecord instanceof TTrnMarineDetailQuo) {
			id = ((TTrnMarineDetailQuo) mappedRecord).getId();
		} else if (mappedRecord instanceof TTrnPremiumQuo) {
			id = ((TTrnPremiumQuo) mappedRecord).getId();
		}
		// Any other record type gives a null id.
		return id;
	}

	/**
	 * A changed row keeps its key on a copy and starts at the current validity start date, at the
	 * current endorsement where the key holds it (the transit row's setEndtId sets its own).
	 */
	@Override
	protected <T extends POJOId> POJOId constructChangeRecordId(String tableId, PolicyVO policyVO, T existingId) {
		// The validity start date is changed on the copy from CopyUtils, so existingId itself
		// keeps its values.
		POJOId id = (POJOId) CopyUtils.copySerializableObject(existingId);
		Date vsd = (Date) ThreadLevelContext.get("VSD");
		if (id instanceof TTrnMarineTransitQuoId) {
			((TTrnMarineTransitQuoId) id).setMtValidityStartDate(vsd);
		} else if (id instanceof TTrnMarineHeaderQuoId) {
			((TTrnMarineHeaderQuoId) id).setMhValidityStartDate(vsd);
		} else if (id instanceof TTrnMarineDetailQuoId) {
			((TTrnMarineDetailQuoId) id).setMdValidityStartDate(vsd);
			((TTrnMarineDetailQuoId) id).setMdEndtId(((Long) ThreadLevelContext.get("ENDT_ID")).longValue());
		} else if (id instanceof TTrnPremiumQuoId) {
			((TTrnPremiumQuoId) id).setPrmValidityStartDate(vsd);
		}
		return id;
	}

	/**
	 * Goods in transit has no additional covers.
	 */
	@Override
	public List<Contents> constructAddtlCoverCntListForCurrRGD(RiskGroupDetails riskGroupDetails) {
		return new ArrayList<Contents>();
	}

	@Override
	public Long getBasicRiskIdFromCurrRGD(RiskGroupDetails riskGroupDetails) {
		return riskGroupDetails.getBasicRiskId();
	}

	@Override
	public POJO[] constructPOJOAForPrmTableMapping(PolicyVO policyVO, Long basicRiskId) {
		// No POJOs are offered for premium table mapping; this section's premium rows are built in
		// getPremiumPojo.
		return new POJO[] {};
	}

	@Override
	public BaseVO saveGITSection(BaseVO selDO) {
		return save(selDO);
	}

	/**
	 * Loads the section through the section's configured load DAO, the policy one for policies.
	 */
	@Override
	public BaseVO loadGITSection(BaseVO selDO) {
		// The config value is the bean name, with _POL appended for policies; if the config held
		// gitLoadDAO, a policy load would use the bean gitLoadDAO_POL.
		String beanName = Utils.getSingleValueAppConfig("SECTION_LOAD_DAOBEAN_" + getSectionId());
		// selDO must be a LoadExistingInputVO, and its quote flag is unboxed here, so it must be
		// set.
		if (!((LoadExistingInputVO) selDO).isQuote()) {
			beanName = beanName + "_POL";
		}
		// The named bean must implement ISectionLoadDAO, or the cast fails.
		return ((ISectionLoadDAO) Utils.getBean(beanName)).loadExistingData(selDO);
	}
}
