package com.bralevex.pas.par.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.dao.cmn.ISectionLoadDAO;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnBuildingQuoId;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.dao.model.TTrnContentQuoId;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.LocationAddressVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.ParVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.PropertyRiskDetails;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Saves the PAR section of a location: the building (T_TRN_BUILDING, whose id is the location id
 * the other sections read), its premium row, and per basic property cover a content row
 * (T_TRN_CONTENT) with its premium row, per additional cover (opted) a premium row on the building;
 * and loads the section and its buildings.
 */
public class ParDAO extends BaseSectionSaveDAO implements IParDAO {

	private static final Integer PAR_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PAR_SECTION"));
	private static final Integer PAR_CLASS_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("SEC_" + PAR_SECTION_ID));
	private static final Integer BASIC_COVER_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("PAR_BLD_COVER_CODE"));

	private static final String BUILDING_SEQ = "SEQ_BUILDING_ID";
	private static final String CONTENT_SEQ = "SEQ_CONTENTS_ID";

	@Override
	protected int getSectionId() {
		return PAR_SECTION_ID;
	}

	@Override
	protected int getClassCode() {
		return PAR_CLASS_CODE;
	}

	/**
	 * The building is saved first, since its id keys the contents and the premiums. Each cover's
	 * premium row follows its content row, whose create and delete decisions it takes over.
	 */
	@Override
	protected BaseVO saveSection(BaseVO input) {
		PolicyVO policyVO = (PolicyVO) input;
		SectionVO section = PolicyUtils.getSectionVO(policyVO, getSectionId());
		LocationVO location = (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);
		ParVO par = (ParVO) PolicyUtils.getRiskGroupDetails(location, section);
		Long locationId = Utils.isEmpty(location.getRiskGroupId()) ? null : Long.valueOf(location.getRiskGroupId());

		TTrnBuildingQuo building = handleTableRecord("T_TRN_BUILDING", policyVO, new POJO[] {}, new BaseVO[] { par, location }, false,
				section.getPolicyId(), locationId);
		BigDecimal bldId = BigDecimal.valueOf(building.getId().getBldId());
		ThreadLevelContext.set("BASIC_RISK_ID", Long.valueOf(building.getId().getBldId()));
		par.setBasicRiskId(Long.valueOf(building.getId().getBldId()));

		PropertyRiskDetails bldCover = new PropertyRiskDetails();
		bldCover.setCoverCode(BASIC_COVER_CODE);
		bldCover.setCoverType(Integer.valueOf(Utils.getSingleValueAppConfig("PAR_BLD_COVER_TYPE")));
		bldCover.setCoverSubType(Integer.valueOf(Utils.getSingleValueAppConfig("PAR_BLD_COVER_SUB_TYPE")));
		bldCover.setRiskCode(Integer.valueOf(Utils.getSingleValueAppConfig("PAR_BLD_RISK_CODE")));
		bldCover.setCover(par.getBldCover());
		bldCover.setDeductibles(par.getBldDeductibles());
		bldCover.setPremium(par.getBldPremium());
		double premium = savePremium(policyVO, section, building, par, bldCover, bldId);
		double sumInsured = Utils.isEmpty(par.getBldCover()) ? 0D : par.getBldCover().doubleValue();

		if (!Utils.isEmpty(par.getCovers())) {
			for (PropertyRiskDetails cover : par.getCovers().getPropertyCoversDetails()) {
				boolean additional = isAdditional(cover);
				TTrnContentQuo content = additional ? null : handleTableRecord("T_TRN_CONTENT_PAR", policyVO, new POJO[] { building },
						new BaseVO[] { par, cover }, false, section.getPolicyId(), cover.getCoverId());
				if (!additional && Utils.isEmpty(content)) {
					continue;
				}
				double coverPremium = savePremium(policyVO, section, building, par, cover, additional ? bldId
						: BigDecimal.valueOf(content.getId().getCntContentId()));
				if (!isDeleted(cover)) {
					premium += coverPremium;
					sumInsured += cover.getCover().doubleValue();
				}
			}
		}
		if (Utils.isEmpty(par.getPremium())) {
			par.setPremium(new PremiumVO());
		}
		par.getPremium().setPremiumAmt(premium);
		par.setSumInsured(sumInsured);
		return policyVO;
	}

	/** Saves the premium row of a cover whose risk is riskId, and gives its premium. */
	private double savePremium(PolicyVO policyVO, SectionVO section, TTrnBuildingQuo building, ParVO par, PropertyRiskDetails cover,
			BigDecimal riskId) {
		TTrnPremiumQuo premium = handleTableRecord("T_TRN_PREMIUM", policyVO, new POJO[] { building }, new BaseVO[] { par, cover,
				cover.getPremium() }, false, section.getPolicyId(), riskId, BigDecimal.valueOf(building.getId().getBldId()),
				Short.valueOf(cover.getCoverCode().shortValue()), Short.valueOf(cover.getCoverType().shortValue()),
				Short.valueOf(cover.getCoverSubType().shortValue()));
		if (Utils.isEmpty(premium) || Utils.isEmpty(premium.getPrmPremium())) {
			return 0D;
		}
		if (Utils.isEmpty(cover.getPremium())) {
			cover.setPremium(new PremiumVO());
		}
		cover.getPremium().setPremiumAmt(premium.getPrmPremium().doubleValue());
		return premium.getPrmPremium().doubleValue();
	}

	/** A cover whose sum insured is cleared, or an additional cover no longer opted, is deleted. */
	private static boolean isDeleted(PropertyRiskDetails cover) {
		return Utils.isEmpty(cover.getCover()) || cover.getCover().doubleValue() == 0D
				|| isAdditional(cover) && !Integer.valueOf(1).equals(cover.getCoverOpted());
	}

	/**
	 * A cover other than the basic one is opted on the building, with no content row: its premium row
	 * is keyed by the building as risk and basic risk (as RenewalsDAO and handleAdditionalCovers read it).
	 */
	private static boolean isAdditional(PropertyRiskDetails cover) {
		return !Utils.isEmpty(cover.getCoverCode()) && !BASIC_COVER_CODE.equals(cover.getCoverCode());
	}

	@Override
	protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		ParVO par = (ParVO) depsVO[0];
		Long policyId = PolicyUtils.getSectionVO(policyVO, getSectionId()).getPolicyId();
		POJO result = null;
		if ("T_TRN_BUILDING".equals(tableId)) {
			result = getBuildingPojo(policyVO, policyId, par, (LocationVO) depsVO[1]);
		} else if ("T_TRN_CONTENT_PAR".equals(tableId)) {
			result = getContentPojo(policyVO, policyId, (TTrnBuildingQuo) depsPOJO[0], (PropertyRiskDetails) depsVO[1]);
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			result = getPremiumPojo(policyVO, policyId, (TTrnBuildingQuo) depsPOJO[0], (PropertyRiskDetails) depsVO[1]);
		}
		return result;
	}

	/**
	 * The building row of the location: its address, the PAR underwriting details and the building
	 * sum insured. A new location draws its building id here.
	 */
	private TTrnBuildingQuo getBuildingPojo(PolicyVO policyVO, Long policyId, ParVO par, LocationVO location) {
		TTrnBuildingQuo building = BeanMapper.map(location, new TTrnBuildingQuo());
		if (!Utils.isEmpty(par.getUwDetails())) {
			BeanMapper.map(par.getUwDetails(), building);
		}
		long bldId = Utils.isEmpty(location.getRiskGroupId()) ? NextSequenceValue.getNextSequence(BUILDING_SEQ, null, null,
				getHibernateTemplate()).longValue() : Long.parseLong(location.getRiskGroupId());
		building.setId(new TTrnBuildingQuoId(bldId, (Date) ThreadLevelContext.get("VSD")));
		building.setBldPolicyId(policyId);
		building.setBldRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("PAR_BLD_RISK_CODE")));
		if (Utils.isEmpty(building.getBldRiRskCode())) {
			building.setBldRiRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("PAR_RI_RSK_CODE")));
		}
		if (!Utils.isEmpty(par.getBldCover())) {
			building.setBldSumInsured(BigDecimal.valueOf(par.getBldCover().doubleValue()));
		}
		building.setBldStartDate(policyVO.getScheme().getEffDate());
		building.setBldEndDate(policyVO.getEndDate());
		building.setBldEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		building.setBldStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		building.setBldValidityExpiryDate(SvcConstants.EXP_DATE);
		Integer userId = SvcUtils.getUserId(policyVO);
		building.setBldPreparedBy(userId);
		building.setBldPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
		building.setBldModifiedBy(userId);
		building.setBldModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
		return building;
	}

	/** The content row of a property cover, in the building. A new cover draws its content id here. */
	private TTrnContentQuo getContentPojo(PolicyVO policyVO, Long policyId, TTrnBuildingQuo building, PropertyRiskDetails cover) {
		long contentId = Utils.isEmpty(cover.getCoverId()) ? NextSequenceValue.getNextSequence(CONTENT_SEQ, null, null,
				getHibernateTemplate()).longValue() : cover.getCoverId().longValue();
		TTrnContentQuo content = new TTrnContentQuo(new TTrnContentQuoId(contentId, (Date) ThreadLevelContext.get("VSD")),
				policyId.longValue(), SvcConstants.EXP_DATE);
		content.setCntBasicRiskId(Long.valueOf(building.getId().getBldId()));
		content.setCntBasicRskCode(building.getBldRskCode());
		content.setCntRiRskCode(building.getBldRiRskCode());
		content.setCntRskCode(cover.getRiskCode());
		content.setCntCategory(cover.getRiskType());
		if (!Utils.isEmpty(cover.getRiskCat())) {
			content.setCntRiskDtl(Long.valueOf(cover.getRiskCat().longValue()));
		}
		content.setCntRiskSubDtl(cover.getRiskSubCat());
		if (!Utils.isEmpty(cover.getCover())) {
			content.setCntSumInsured(BigDecimal.valueOf(cover.getCover().doubleValue()));
		}
		content.setCntStartDate(policyVO.getScheme().getEffDate());
		content.setCntEndDate(policyVO.getEndDate());
		content.setCntEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		content.setCntStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		Integer userId = SvcUtils.getUserId(policyVO);
		content.setCntPreparedBy(userId);
		content.setCntPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
		content.setCntModifiedBy(userId);
		content.setCntModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
		return content;
	}

	/**
	 * The premium row of a cover: the building is the basic risk, the content of a basic cover (else
	 * the building itself) the risk; the deductible is the compulsory excess.
	 */
	private TTrnPremiumQuo getPremiumPojo(PolicyVO policyVO, Long policyId, TTrnBuildingQuo building, PropertyRiskDetails cover) {
		BigDecimal riskId = BigDecimal.valueOf((Long) ThreadLevelContext.get("BASIC_RISK_ID"));
		if (!Utils.isEmpty(cover.getCoverId()) && !isAdditional(cover)) {
			riskId = BigDecimal.valueOf(cover.getCoverId().longValue());
		}
		TTrnPremiumQuoId id = new TTrnPremiumQuoId();
		id.setPrmPolicyId(policyId.longValue());
		id.setPrmBasicRskCode(building.getBldRskCode().intValue());
		id.setPrmBasicRskId(BigDecimal.valueOf(building.getId().getBldId()));
		id.setPrmRskCode(cover.getRiskCode().intValue());
		id.setPrmRskId(riskId);
		id.setPrmCovCode(cover.getCoverCode().shortValue());
		id.setPrmCtCode(cover.getCoverType().shortValue());
		id.setPrmCstCode(cover.getCoverSubType().shortValue());
		id.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));

		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		premiumQuo.setId(id);
		premiumQuo.setPrmEndtId(((Long) ThreadLevelContext.get("ENDT_ID")).longValue());
		premiumQuo.setPrmClCode(PAR_CLASS_CODE.shortValue());
		premiumQuo.setPrmPtCode(Short.valueOf(Utils.getSingleValueAppConfig("SBS_Policy_Type")).shortValue());
		premiumQuo.setPrmRiRskCode(building.getBldRiRskCode());
		// an additional cover has no content row: its risk type, category and subcategory stay here
		premiumQuo.setPrmRtCode(Utils.isEmpty(cover.getRiskType()) ? 0 : cover.getRiskType().intValue());
		premiumQuo.setPrmRcCode(Utils.isEmpty(cover.getRiskCat()) ? 0 : cover.getRiskCat().intValue());
		premiumQuo.setPrmRscCode(Utils.isEmpty(cover.getRiskSubCat()) ? 0 : cover.getRiskSubCat().intValue());
		if (!Utils.isEmpty(cover.getCover())) {
			premiumQuo.setPrmSumInsured(BigDecimal.valueOf(cover.getCover().doubleValue()));
		}
		if (!Utils.isEmpty(cover.getDeductibles())) {
			premiumQuo.setPrmCompulsoryExcess(BigDecimal.valueOf(cover.getDeductibles().doubleValue()));
		}
		premiumQuo.setPrmStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		premiumQuo.setPrmSitypeCode((byte) 1);
		premiumQuo.setPrmFnCode((byte) 7);
		premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
		premiumQuo.setPrmEffectiveDate(policyVO.getScheme().getEffDate());
		premiumQuo.setPrmExpiryDate(policyVO.getEndDate());
		SvcUtils.setAuditDetailsforPrm(premiumQuo, policyVO, (Date) ThreadLevelContext.get("SYSDATE"));
		if (!Utils.isEmpty(cover.getPremium())) {
			premiumQuo.setPrmPremium(new BigDecimal(String.valueOf(cover.getPremium().getPremiumAmt())));
			premiumQuo.setPrmPremiumActual(new BigDecimal(String.valueOf(cover.getPremium().getPremiumAmt())));
		} else {
			setZeroPrmValue(premiumQuo);
		}
		setRateTypeToPremiumPOJO(policyVO, premiumQuo);
		return premiumQuo;
	}

	/**
	 * A new location creates its building and its building premium, as does a location whose building
	 * premium is not in force (PAR deleted there and chosen again); a cover without a content id
	 * creates its content and premium; an additional cover opted and not yet on the building its premium.
	 */
	@Override
	protected boolean isToBeCreated(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		boolean isToBeCreated = false;
		if ("T_TRN_BUILDING".equals(tableId)) {
			isToBeCreated = Utils.isEmpty(((LocationVO) depsVO[1]).getRiskGroupId());
			ThreadLevelContext.set("PRM_TO_BE_CREATED", isToBeCreated);
		} else if ("T_TRN_CONTENT_PAR".equals(tableId)) {
			isToBeCreated = Utils.isEmpty(((PropertyRiskDetails) depsVO[1]).getCoverId()) && !isDeleted((PropertyRiskDetails) depsVO[1]);
			ThreadLevelContext.set("PRM_TO_BE_CREATED", isToBeCreated);
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			PropertyRiskDetails cover = (PropertyRiskDetails) depsVO[1];
			isToBeCreated = isAdditional(cover) ? !isDeleted(cover) && identifyCaseOfInsertForAddtlCovers(policyVO, depsPOJO,
					BeanMapper.map(cover, Contents.class)) : Boolean.TRUE.equals(ThreadLevelContext.get("PRM_TO_BE_CREATED"))
					|| Utils.isEmpty(cover.getCoverId()) && Utils.isEmpty(buildingPremium(policyVO, (TTrnBuildingQuo) depsPOJO[0], cover));
			ThreadLevelContext.set("PRM_TO_BE_CREATED", null);
		}
		return isToBeCreated;
	}

	/** The building premium row in force of the location (the building is its risk and basic risk), or null. */
	private POJO buildingPremium(PolicyVO policyVO, TTrnBuildingQuo building, PropertyRiskDetails cover) {
		BigDecimal bldId = BigDecimal.valueOf(building.getId().getBldId());
		return DAOUtils.getExistingValidStateRecord("T_TRN_PREMIUM", policyVO.getAppFlow(), getHibernateTemplate(), false, null,
				PolicyUtils.getSectionVO(policyVO, getSectionId()).getPolicyId(), bldId, bldId, Short.valueOf(cover.getCoverCode().shortValue()),
				Short.valueOf(cover.getCoverType().shortValue()), Short.valueOf(cover.getCoverSubType().shortValue()));
	}

	@Override
	protected boolean isToBeDeleted(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		boolean isToBeDeleted = false;
		if ("T_TRN_CONTENT_PAR".equals(tableId)) {
			isToBeDeleted = isDeleted((PropertyRiskDetails) depsVO[1]);
			ThreadLevelContext.set("PRM_TO_BE_DELETED", isToBeDeleted);
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			PropertyRiskDetails cover = (PropertyRiskDetails) depsVO[1];
			// an additional cover saved before (its id is the building's) goes when cleared or no longer opted
			isToBeDeleted = isAdditional(cover) ? isDeleted(cover) && !Utils.isEmpty(cover.getCoverId())
					: Boolean.TRUE.equals(ThreadLevelContext.get("PRM_TO_BE_DELETED"));
			ThreadLevelContext.clear("PRM_TO_BE_DELETED");
		}
		return isToBeDeleted;
	}

	@Override
	protected void updateKeyValuesToVOs(String tableId, POJO recordToPersist, PolicyVO policyVO, BaseVO[] depsVO, SaveCase saveCase) {
		if ("T_TRN_BUILDING".equals(tableId)) {
			Long bldId = Long.valueOf(((TTrnBuildingQuo) recordToPersist).getId().getBldId());
			((LocationVO) depsVO[1]).setRiskGroupId(bldId.toString());
			((ParVO) depsVO[0]).setBasicRiskId(bldId);
		} else if ("T_TRN_CONTENT_PAR".equals(tableId)) {
			((PropertyRiskDetails) depsVO[1]).setCoverId(Long.valueOf(((TTrnContentQuo) recordToPersist).getId().getCntContentId()));
		} else if ("T_TRN_PREMIUM".equals(tableId) && isAdditional((PropertyRiskDetails) depsVO[1])) {
			((PropertyRiskDetails) depsVO[1]).setCoverId(Long.valueOf(((TTrnPremiumQuo) recordToPersist).getId().getPrmRskId().longValue()));
		}
	}

	@Override
	protected void tableRecPostSaveProcessing(String tableId, POJO recordToPersist, PolicyVO policyVO) {
		// Nothing follows the save of a PAR row.
	}

	@Override
	protected void tableRecPostProcessing(String tableId, POJO recordToPersist, PolicyVO policyVO) {
		// Nothing follows the handling of a PAR row.
	}

	/** Every key is complete once mapped, with the current validity start date. */
	@Override
	protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO, POJO mappedRecord) {
		return mappedRecord.getPOJOId();
	}

	/** A changed row keeps its key on a copy and starts at the current validity start date. */
	@Override
	protected <T extends POJOId> POJOId constructChangeRecordId(String tableId, PolicyVO policyVO, T existingId) {
		POJOId id = (POJOId) CopyUtils.copySerializableObject(existingId);
		Date vsd = (Date) ThreadLevelContext.get("VSD");
		if (id instanceof TTrnBuildingQuoId) {
			((TTrnBuildingQuoId) id).setBldValidityStartDate(vsd);
		} else if (id instanceof TTrnContentQuoId) {
			((TTrnContentQuoId) id).setCntValidityStartDate(vsd);
		} else if (id instanceof TTrnPremiumQuoId) {
			((TTrnPremiumQuoId) id).setPrmValidityStartDate(vsd);
		}
		return id;
	}

	/** The endorsement text of an amendment: the location's deductible and total sum insured. */
	@Override
	protected void sectionPostProcessing(PolicyVO policyVO) {
		if (policyVO.getAppFlow() == Flow.AMEND_POL) {
			SectionVO section = PolicyUtils.getSectionVO(policyVO, getSectionId());
			Long locationId = Long.valueOf(PolicyUtils.getRiskGroupForProcessing(section).getRiskGroupId());
			DAOUtils.deletePrevEndtText(section.getPolicyId(), (Long) ThreadLevelContext.get("ENDT_ID"), getSectionId(), locationId);
			DAOUtils.updateDeductibleforendorsementFlow(section.getPolicyId(), policyVO, getSectionId(), locationId, locationId);
			DAOUtils.updateTotalSITextforendorsementFlow(section.getPolicyId(), policyVO, getSectionId(), locationId, locationId);
		}
		super.sectionPostProcessing(policyVO);
	}

	/** The property covers, additional ones too, are saved with the section (saveSection). */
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
		return new POJO[] {};
	}

	/** Loads the section through the section's configured load DAO, the policy one for policies. */
	public BaseVO parLoad(BaseVO baseVO) {
		String beanName = Utils.getSingleValueAppConfig("SECTION_LOAD_DAOBEAN_" + getSectionId());
		if (!((LoadExistingInputVO) baseVO).isQuote()) {
			beanName = beanName + "_POL";
		}
		return ((ISectionLoadDAO) Utils.getBean(beanName)).loadExistingData(baseVO);
	}

	public BaseVO parSaveDAO(BaseVO baseVO) {
		return save(baseVO);
	}

	/**
	 * The buildings of the quote or policy in force at the endorsement at its PAR locations (LoadExistingInputVO): the PAR section with each
	 * building's location (id and address) and its sum insured and description.
	 */
	@SuppressWarnings("unchecked")
	public BaseVO parLoadBlds(BaseVO baseVO) {
		LoadExistingInputVO lei = (LoadExistingInputVO) baseVO;
		Long policyId = lei.getPolicyId();
		if (Utils.isEmpty(policyId)) {
			policyId = DAOUtils.getSectionPolicyId(lei.getPolLinkingId(), PAR_SECTION_ID.shortValue(), lei.isQuote(), getHibernateTemplate());
		}
		// the rows in force at the endorsement at the section's locations not deleted there, as the section's load reads them
		Date vsd = DAOUtils.getValidityStartDate(getHibernateTemplate(), lei.getEndtId(), lei.getPolLinkingId(), lei.isQuote().booleanValue());
		List<TTrnBuildingQuo> buildings = getHibernateTemplate().find(
				"from TTrnBuildingQuo bld where bld.bldPolicyId = ? and bld.id.bldValidityStartDate <= ? and bld.bldValidityExpiryDate > ?"
						+ " and bld.bldStatus <> 4 and exists (from TTrnSectionLocationQuo loc where loc.id.tslPolLinkingId = ?"
						+ " and loc.id.tslSecId = ? and loc.id.tslLocId = bld.id.bldId and loc.tslValidityStartDate <= ?"
						+ " and loc.tslValidityExpiryDate > ? and loc.tslActiveFlag <> 'N') order by bld.id.bldId", policyId, vsd, vsd,
				lei.getPolLinkingId(), Short.valueOf(PAR_SECTION_ID.shortValue()), vsd, vsd);
		Map<LocationVO, ParVO> details = new LinkedHashMap<LocationVO, ParVO>();
		for (TTrnBuildingQuo building : buildings) {
			LocationVO location = new LocationVO();
			location.setAddress(new LocationAddressVO());
			location.getAddress().setBuildingName(building.getBldEName());
			location.getAddress().setStreetName(building.getBldEStreetName());
			location.getAddress().setPoBox(building.getBldZip());
			location.setRiskGroupId(String.valueOf(building.getId().getBldId()));
			location.setRiskGroupName(building.getBldEName());
			ParVO par = new ParVO();
			par.setBasicRiskId(Long.valueOf(building.getId().getBldId()));
			par.setPolicyId(policyId);
			if (!Utils.isEmpty(building.getBldSumInsured())) {
				par.setBldCover(Double.valueOf(building.getBldSumInsured().doubleValue()));
			}
			details.put(location, par);
		}
		SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
		section.setSectionId(PAR_SECTION_ID);
		section.setPolicyId(policyId);
		section.setRiskGroupDetails(details);
		PolicyVO policyVO = new PolicyVO();
		policyVO.setPolLinkingId(lei.getPolLinkingId());
		policyVO.setEndtId(lei.getEndtId());
		policyVO.setIsQuote(lei.isQuote());
		policyVO.getRiskDetails().add(section);
		return policyVO;
	}
}
