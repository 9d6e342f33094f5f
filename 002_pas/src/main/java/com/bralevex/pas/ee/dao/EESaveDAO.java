/*
 * Saves the electronic equipment (EE) section of a policy as one content record and one premium
 * record per equipment row, both tied to a building record (PAR section) or a premise record (PL
 * section). saveSection stamps SYSDATE in the thread context, then handleContent resolves the
 * basic record and, for each row, calls handleTableRecord for table id T_TRN_CONTENT_CNTID and
 * then for T_TRN_PREMIUM. The protected overrides answer per table id, and the content answers
 * hand the create and delete decisions to the premium answers through the thread-context flags
 * PRM_TO_BE_CREATED and PRM_TO_BE_DELETED. Each row's content questions must therefore come before
 * its premium questions. After the save, sectionPostProcessing drops the deleted rows, recomputes
 * the section totals and, when amending, updates the endorsement text.
 */
package com.bralevex.pas.ee.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.constants.CommonConstants;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TMasOccupancy;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.dao.model.TTrnContentQuoId;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.dao.model.TTrnWctplPremiseQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.EEUWDetailsVO;
import com.bralevex.pas.vo.bus.EEVO;
import com.bralevex.pas.vo.bus.EquipmentVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.PublicLiabilityVO;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Save / handles any operations related to EE.
 *
 */
public class EESaveDAO extends BaseSectionSaveDAO implements IEESectionDAO {

	private static final Logger logger = Logger.getLogger(EESaveDAO.class);
	
	/**
	 * Section ids and the policy type are read from app config once, at class load. A non-numeric
	 * value makes valueOf throw, and the class then fails to initialise.
	 */
	private static final Integer PAR_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PAR_SECTION")); 
	private static final Integer PL_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PL_SECTION"));
	private static final Integer EE_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("EE_SECTION")); 
	/**
	 * Written as prmEndtId on every premium record built here.
	 */
	private static final Integer EE_ENDT_ID = 0;
	/**
	 * Converted through its String form to a Short for prmClCode.
	 */
	private static final Integer EE_CLASS_CODE = 2;
	private static final Short EE_POLICY_TYPE =  Short.valueOf(Utils.getSingleValueAppConfig("SBS_Policy_Type"));
	/**
	 * Status written on every content record built in getContentPojo.
	 */
	private static final Byte EE_CONTENT_STATUS = (byte) 6;
	/**
	 * Name of the sequence constructCreateRecordId uses to give a new content record its id.
	 */
	private static final String CONTENT_SEQ = "SEQ_CONTENTS_ID";


	@Override
	public BaseVO loadEESection(BaseVO currentBusinessObject) {
		return null;
	}

	@Override
	public BaseVO saveEESection(BaseVO inputVO) {
		return null;
	}

	/**
	 * Also used as the section key when updateEndtText deletes the previous endorsement text.
	 */
	@Override
	protected int getSectionId() {
		 return SvcConstants.SECTION_ID_EE;
	}

	@Override
	protected int getClassCode() {
		return SvcConstants.CLASS_ID_EE;
	}

	/**
	 * Expects a PolicyVO; any other BaseVO fails the cast. The same object is returned after its
	 * VOs are updated in place.
	 */
	@Override
	protected BaseVO saveSection(BaseVO inputVO) {
		logger.debug("Inside getRiskDetails EESaveDao");
		final PolicyVO policyVO = (PolicyVO) inputVO;
		// Must come before the row handling. Audit fields, the content start-date fallback and the
		// premium audit details all read this one SYSDATE, so every record saved in this call
		// carries the same timestamp.
		ThreadLevelContext.set("SYSDATE", new Timestamp(System.currentTimeMillis()));
		handleElectronicEquipments(policyVO);
		return policyVO;
	}

	/**
	 * Save Methods for Electronic Equipments
	 * @param policyVO
	 */
	private void handleElectronicEquipments(PolicyVO policyVO) {
		// Resolves the EE section, the location risk group being processed in it, and that
		// location's EE details. These three are passed together into the per-row save.
		SectionVO eeSection = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_EE);
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(eeSection);
		EEVO eeDetails = (EEVO) PolicyUtils.getRiskGroupDetails(locationDetails, eeSection);
		handleContent(policyVO, eeSection, locationDetails, eeDetails);

	}
	
	/**
	 * @param policyVO
	 * @param eeSection
	 * @param locationDetails
	 * @param eeDetails
	 * 
	 * Fetches the Building / Premise record based on the base coverage selected
	 */
	private POJO getBuildingOrPremiseRecord(PolicyVO policyVO, SectionVO eeSection,	LocationVO locationDetails, EEVO eeDetails) {
		// Picks the basic section and loads the database record the EE rows hang from. The result
		// is either a building or a premise POJO, and the method never returns null: every path
		// that finds no record throws a BusinessException.
		Integer basicSectionID = null;
		TTrnBuildingQuo buildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;
		POJO buildingOrPremise  = null;
		
		// PAR wins when both PAR and PL are present. PL is used only when PAR is absent, and
		// having neither stops the save.
		if(isSectionPresent(PAR_SECTION_ID, policyVO)) {
			basicSectionID = PAR_SECTION_ID;
		} else if(isSectionPresent(PL_SECTION_ID, policyVO)) {
			basicSectionID = PL_SECTION_ID;
		} else {
			throw new BusinessException("pas.basicSection.mandatory", null, new String [] {"Either Par or Pl has to be selected to proceed further"});
		}
		
		SectionVO basicSection = PolicyUtils.getSectionVO(policyVO, basicSectionID);
		// If the chosen section cannot be fetched, both branches are skipped and the final else
		// throws.
		if(!Utils.isEmpty(basicSection) && basicSectionID.equals(PAR_SECTION_ID)) {
			if(!Utils.isEmpty(locationDetails.getRiskGroupId())) {
				try {
					// Looks for the building whose id equals the location's risk group id and
					// whose expiry date is SvcConstants.EXP_DATE, and takes the first match. An
					// empty result (get(0)) or a non-numeric risk group id is turned into a
					// BusinessException by the catch.
					buildingQuo= (TTrnBuildingQuo) this.getHibernateTemplate().find("from TTrnBuildingQuo buldQ where buldQ.id.bldId=? and buldQ.bldValidityExpiryDate=?", new Object[] {Long.valueOf(locationDetails.getRiskGroupId()), SvcConstants.EXP_DATE}).get(0);
					buildingOrPremise = buildingQuo;
				} catch (Exception e) {
					throw new BusinessException("pas.basicSection.IDMandatory", e, new String[]{"ID from of the basic section is mandatory, no data in bld table"});
				}
			}
			// Also catches the case where the risk group id is empty, since the query is then
			// skipped and buildingQuo stays null.
			if(Utils.isEmpty(buildingQuo)){
				throw new BusinessException("pas.basicSection.IDMandatory", null, new String[]{"ID from of the basic section is mandatory"});
			}
			
			
		} else if(!Utils.isEmpty(basicSection) && basicSectionID.equals(PL_SECTION_ID)) {
			// The PL details are looked up in the PL section's risk group details, keyed by the
			// same location object.
			PublicLiabilityVO plDetails = (PublicLiabilityVO) basicSection.getRiskGroupDetails().get(locationDetails);
			
			if(!Utils.isEmpty(plDetails)) {
				try {
					// The premise is looked up by id only, without an expiry-date filter, and the
					// first match is taken.
					premiseQuo = (TTrnWctplPremiseQuo) this.getHibernateTemplate().find("from TTrnWctplPremiseQuo preQ where preQ.id.wbdId=?", Long.valueOf(locationDetails.getRiskGroupId())).get(0);
					buildingOrPremise = premiseQuo;
				} catch (Exception e) {
					throw new BusinessException("pas.basicSection.IDMandatory", e, new String[]{"ID from of the basic section is mandatory, no data in premise table"});
				}
			}
			// Reached with premiseQuo null when no PL details exist for this location.
			if(Utils.isEmpty(premiseQuo)){
				throw new BusinessException("pas.basicSection.IDMandatory", null, new String[]{"ID from of the basic section is mandatory"});
			}
		} else {
			throw new BusinessException("pas.basicSection.detailsMandatory", null, new String[]{"Details of the basic section is mandatory"});
		}
		return buildingOrPremise;
	}


	/**
	 * Builds a probe section that carries only the id and LOCATION grouping. The result depends on
	 * how SectionVO.equals matches such a probe against the policy's risk details.
	 */
	private boolean isSectionPresent(int sectionId, PolicyVO policyDetails) {
		SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
		section.setSectionId(sectionId);
		return policyDetails.getRiskDetails().contains(section);
	}

	/**
	 * Handles save for the Content Table
	 * @param policyVO
	 * @param eeSection
	 * @param locationDetails
	 * @param eeDetails
	 */
	private void handleContent(PolicyVO policyVO, SectionVO eeSection, LocationVO locationDetails, EEVO eeDetails) {
		// For each equipment row, saves the content record first and the premium record second.
		// The premium needs the content record's id for its risk id, and it reads the flags the
		// content decisions leave in the thread context.
		EquipmentVO equipmentVO;
		TTrnBuildingQuo buildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;
		TTrnPremiumQuo premiumQuo = null;
		
		POJO buildingOrPremise = getBuildingOrPremiseRecord(policyVO, eeSection, locationDetails, eeDetails);
		
		// getBuildingOrPremiseRecord returns only these two types, so exactly one of the two
		// locals is set.
		if(buildingOrPremise instanceof TTrnBuildingQuo){
			buildingQuo =(TTrnBuildingQuo) buildingOrPremise;
		}else if(buildingOrPremise instanceof TTrnWctplPremiseQuo){
			premiseQuo = (TTrnWctplPremiseQuo) buildingOrPremise;
		}
		
		for (Iterator<EquipmentVO> iterator2 = eeDetails.getEquipmentDtls().iterator(); iterator2
				.hasNext(); ) {
			equipmentVO = (EquipmentVO) iterator2.next();
			TTrnContentQuo contentQuo = null;
			// A content id equal to CommonConstants.DEFAULT_LOW_LONG is treated like an empty one.
			// The row is then handled without key values, and isToBeCreated can mark it for
			// creation.
			if (!Utils.isEmpty(equipmentVO.getContentId())
					&& !equipmentVO.getContentId().equals(
							CommonConstants.DEFAULT_LOW_LONG)) {
				// Existing row: the policy id, content id, risk group id and the EE_RISK_DETAIL
				// config value are passed as key values.
				contentQuo = (TTrnContentQuo) handleTableRecord(
						"T_TRN_CONTENT_CNTID", policyVO,
						new POJO[] { buildingOrPremise }, new BaseVO[] {
								eeSection, equipmentVO,
								eeDetails.getUwDetails(), locationDetails },
						false, eeSection.getPolicyId(),
						equipmentVO.getContentId(), Long.valueOf(locationDetails.getRiskGroupId()),
						Long.valueOf(Utils.getSingleValueAppConfig("EE_RISK_DETAIL")));
			} else {
				contentQuo = (TTrnContentQuo) handleTableRecord(
						"T_TRN_CONTENT_CNTID", policyVO,
						new POJO[] { buildingOrPremise }, new BaseVO[] {
								eeSection, equipmentVO,
								eeDetails.getUwDetails(), locationDetails },
						false);
			}
			
			
			
			// BASIC_RISK_ID must be set before the premium call, because getPremiumPojo reads it
			// for prmBasicRskId. The content record instead takes its basic risk id straight from
			// the building or premise record.
			if(!Utils.isEmpty(buildingQuo) && !Utils.isEmpty(buildingQuo.getId())){
				ThreadLevelContext.set("BASIC_RISK_ID", buildingQuo.getId().getBldId());
			}
			// When there is no building, the premise id replaces any value left from an earlier
			// row or call.
			if(Utils.isEmpty(buildingQuo))
			{
				ThreadLevelContext.clear("BASIC_RISK_ID");
				ThreadLevelContext.set("BASIC_RISK_ID", premiseQuo.getId().getWbdId());
			}
			// The premium key values come from the content record returned just above. That call
			// must therefore return a record with its id set, including for a newly created
			// content row.
			premiumQuo = (TTrnPremiumQuo) handleTableRecord("T_TRN_PREMIUM", policyVO,
					new POJO[] {buildingOrPremise, contentQuo },
					new BaseVO[] { eeSection, equipmentVO, eeDetails, locationDetails }, false
							,eeSection.getPolicyId()
							, BigDecimal.valueOf(contentQuo.getId().getCntContentId())
							, BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId()))
							, Short.valueOf(Utils.getSingleValueAppConfig("EE_BASIC_COVER"))
							, Short.valueOf(Utils.getSingleValueAppConfig("EE_COVER_TYPE"))
							, Short.valueOf(Utils.getSingleValueAppConfig("EE_COVER_SUB_TYPE")));
			// Copies the stored premium back to the equipment row's premium, but only when both
			// the stored value and the row's PremiumVO exist.
			if(!Utils.isEmpty(premiumQuo.getPrmPremium()) && !Utils.isEmpty(equipmentVO.getPremium()) ){
				equipmentVO.getPremium().setPremiumAmt(premiumQuo.getPrmPremium().doubleValue());
			}
		}	
	}

	/**
	 * Maps VO to POJO for a particular record in a table against the EE section.
	 * Populates the Content POJO or the Premium POJO depending on the table.
	 * @param tableId, identifier which denotes the table name.
	 * @param policyVO policyVO to be saved.
	 * @param deps dependency pojo's on which current pojo to be saved is dependent
	 * @param depsVO dependency vo's on which current vo to be saved is dependent
	 * @return POJO which has been mapped.
	 */
	@Override
	protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO, POJO[] deps, BaseVO[] depsVO) {
		// depsVO holds the EE section at index 0 and the equipment row at index 1. Index 2 holds
		// the UW details for content and the EE details for premium, and index 3 holds the
		// location. The location used here is fetched again from the section rather than taken
		// from index 3. Table ids other than the two handled return null.
		POJO mappedPOJO = null;
		TTrnContentQuo contentQuo = null;
		TTrnBuildingQuo buildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;

		POJO buildingOrPremise = deps[0];
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing((SectionVO) depsVO[0]);
		// Looks up an occupancy record by the location's trade group code. A non-numeric code
		// throws NumberFormatException, and a code with no match throws from get(0).
		TMasOccupancy occupancy = getOccDetails(Short.valueOf(locationDetails.getOccTradeGroup().toString()));
		
			// Anything that is not a building is cast as a premise.
			if(deps[0] instanceof TTrnBuildingQuo){
				buildingQuo = (TTrnBuildingQuo) buildingOrPremise;
			}else{
				premiseQuo = (TTrnWctplPremiseQuo) buildingOrPremise;
			}
		Long buildingId =null;
		if(!Utils.isEmpty(buildingQuo)){
			buildingId = buildingQuo.getId().getBldId();
		}else{
			buildingId = premiseQuo.getId().getWbdId();
		}
		
		if ("T_TRN_CONTENT_CNTID".equals(tableId)) {
			contentQuo = getContentPojo(deps[0], policyVO, depsVO, buildingId, occupancy);
			mappedPOJO = contentQuo;

		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			// For the premium call, deps[1] is the content record that handleContent placed after
			// the basic record.
			TTrnPremiumQuo premiumQuo = getPremiumPojo(policyVO, (TTrnContentQuo) deps[1], depsVO, occupancy, buildingId, buildingOrPremise);
			mappedPOJO = premiumQuo;
		}
		return mappedPOJO;

	}
	
	/**
	 * Takes the first occupancy with this code. An empty result throws IndexOutOfBoundsException.
	 */
	private TMasOccupancy getOccDetails(Short ocpCode){
		return (TMasOccupancy) this.getHibernateTemplate().find("from TMasOccupancy occ where occ.ocpCode=?",  Short.valueOf(ocpCode)).get(0);
	}

	/**
	 * Populates EE Premium Pojo
	 * @param policyDetails
	 * @param trnContentQuo
	 * @param depsVO
	 * @return
	 */
	private TTrnPremiumQuo getPremiumPojo(PolicyVO policyDetails,
			TTrnContentQuo trnContentQuo, BaseVO[] depsVO, TMasOccupancy occupancy, Long buildingId, POJO buildingOrPremise) {
		// Builds a new premium record whose composite id links it to the basic risk
		// (BASIC_RISK_ID) and to the content record (prmRskId = content id). Codes are read from
		// app config, and the validity start comes from VSD in the thread context. Sum insured,
		// excess and premium are copied from the equipment row when present.
		TTrnBuildingQuo buildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;
		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		SectionVO eeSection = (SectionVO) depsVO[0];
		
		EquipmentVO equipmentVO = (EquipmentVO) depsVO[1];
		if(buildingOrPremise instanceof TTrnBuildingQuo){
			buildingQuo = (TTrnBuildingQuo) buildingOrPremise;
		}else{
			premiseQuo = (TTrnWctplPremiseQuo) buildingOrPremise;
		}	
		TTrnPremiumQuoId premiumQuoId = new TTrnPremiumQuoId();	
		premiumQuoId.setPrmBasicRskCode(Integer.parseInt(Utils.getSingleValueAppConfig("EE_PRM_BASIC_RISK_CODE")));
		// Unboxing fails if BASIC_RISK_ID is missing, so handleContent must have set it for this
		// row.
		premiumQuoId.setPrmBasicRskId(BigDecimal.valueOf((Long)ThreadLevelContext.get("BASIC_RISK_ID")));
		premiumQuoId.setPrmRskId(new BigDecimal(trnContentQuo.getId().getCntContentId()));
		premiumQuoId.setPrmRskCode(Integer.parseInt(Utils.getSingleValueAppConfig("EE_RISK_CODE")));
		premiumQuoId.setPrmCovCode(Short.valueOf(Utils.getSingleValueAppConfig("EE_COV_CODE")));
		premiumQuoId.setPrmCstCode(Short.valueOf(Utils.getSingleValueAppConfig("EE_COVER_SUB_TYPE")));
		premiumQuoId.setPrmCtCode(Short.valueOf(Utils.getSingleValueAppConfig("EE_COVER_TYPE")));
		premiumQuoId.setPrmPolicyId(eeSection.getPolicyId());
		premiumQuoId.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
		premiumQuo.setId(premiumQuoId);
		premiumQuo.setPrmEndtId(EE_ENDT_ID);
		premiumQuo.setPrmClCode(Short.valueOf(EE_CLASS_CODE.toString()));
		premiumQuo.setPrmPtCode(EE_POLICY_TYPE);
		premiumQuo.setPrmRcCode(Integer.parseInt(Utils.getSingleValueAppConfig("EE_RISK_CODE")));
		premiumQuo.setPrmRscCode(Integer.parseInt(Utils.getSingleValueAppConfig("EE_RISK_SUB_CAT_CODE")));
		premiumQuo.setPrmSitypeCode((byte) 1);
		premiumQuo.setPrmFnCode((byte)7);
		premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
		// The RI risk code comes from whichever basic record the row hangs from.
		if(!Utils.isEmpty(buildingQuo)){
			premiumQuo.setPrmRiRskCode(buildingQuo.getBldRiRskCode());
		}else{
			premiumQuo.setPrmRiRskCode(premiseQuo.getWbdRiRskCode());
		}
		
		premiumQuo.setPrmRtCode(Integer.valueOf(Utils.getSingleValueAppConfig("EE_RISK_TYPE_CODE")));
		premiumQuo.setPrmStatus((byte)1);
		premiumQuo.setPrmSumInsuredCurr(Byte.valueOf(Utils.getSingleValueAppConfig("DEFAULT_CURRENCY")));
		premiumQuo.setPrmPremiumCurr(Byte.valueOf(Utils.getSingleValueAppConfig("DEFAULT_CURRENCY")));
		premiumQuo.setPrmRiLocCode(99);
		
		if(!Utils.isEmpty(equipmentVO.getSumInsuredDetails()) && !Utils.isEmpty(equipmentVO.getSumInsuredDetails().getSumInsured())){
			// new BigDecimal(double) keeps the exact binary value of the double. For example, 0.1
			// becomes 0.1000000000000000055511151231257827..., whereas BigDecimal.valueOf in the
			// next block would give 0.1.
			premiumQuo.setPrmSumInsured(new BigDecimal(equipmentVO.getSumInsuredDetails().getSumInsured().doubleValue()));
		}
		if(!Utils.isEmpty(equipmentVO.getSumInsuredDetails()) && !Utils.isEmpty(equipmentVO.getSumInsuredDetails().getDeductible())){
			premiumQuo.setPrmCompulsoryExcess(BigDecimal.valueOf(equipmentVO.getSumInsuredDetails().getDeductible().doubleValue()));
		}
		// A premium amount of 1234.5 goes through String.valueOf to the exact BigDecimal 1234.5,
		// stored as both premium and actual premium. With no PremiumVO or no amount,
		// setZeroPrmValue is applied instead.
		if (!Utils.isEmpty(equipmentVO.getPremium())) {
			if (!Utils.isEmpty(equipmentVO.getPremium().getPremiumAmt())) {
				premiumQuo.setPrmPremium(new BigDecimal(String.valueOf(equipmentVO.getPremium().getPremiumAmt())));
				premiumQuo.setPrmPremiumActual(new BigDecimal(String.valueOf(equipmentVO.getPremium().getPremiumAmt())));
			} else {
				setZeroPrmValue(premiumQuo);
			}
		} else {
			setZeroPrmValue(premiumQuo);
		}
		
		// The effective date comes from the scheme, but the expiry date comes from the policy end
		// date.
		premiumQuo.setPrmEffectiveDate(policyDetails.getScheme().getEffDate());
		premiumQuo.setPrmExpiryDate(policyDetails.getEndDate());
		// Audit details use the shared SYSDATE stamped in saveSection.
		SvcUtils.setAuditDetailsforPrm(premiumQuo, policyDetails, (Date) ThreadLevelContext.get("SYSDATE"));	
		setRateTypeToPremiumPOJO(policyDetails, premiumQuo);
		logger.debug("EESaveDao :: Premium Pojo -- " + premiumQuo);
		return premiumQuo;
		
	}

	/**
	 * Sets the tariff rate type on the EE premium POJO,
	 * loading it from the rating table when the scheme has none.
	 * @param policyVO policy whose scheme holds the rate type
	 * @param prmPOJO Premium POJO
	 */
	@Override
	protected void setRateTypeToPremiumPOJO(PolicyVO policyVO, POJO prmPOJO) {
		// The scheme's rate type is read again after the rating-table lookup, so whatever that
		// lookup leaves on the scheme is what gets copied. POJOs that are not premium records are
		// left untouched.
		if (Utils.isEmpty(policyVO.getScheme().getTariffRateType())) {
			DAOUtils.setRateTypeFromRatingTable(this.getHibernateTemplate(),
					policyVO);
		}
		if (!Utils.isEmpty(prmPOJO)
				&& prmPOJO instanceof TTrnPremiumQuo) {
			final TTrnPremiumQuo tTrnPrmPOJO = (TTrnPremiumQuo) prmPOJO;
			tTrnPrmPOJO.setPrmRateType(policyVO.getScheme().getTariffRateType());
		}
	}

	/**
	 * Builds the content record by mapping the UW details first and the equipment row second, then
	 * setting links, dates, codes and audit fields. The id is set only when the row already has a
	 * content id. Otherwise it stays empty, and constructCreateRecordId fills it from the
	 * sequence.
	 */
	private TTrnContentQuo getContentPojo(POJO buildingOrPremise, PolicyVO policyVO, BaseVO[] depsVO, Long buildingId, TMasOccupancy occupancy) {
		TTrnContentQuo contentQuo = null;
		TTrnContentQuoId cId = null;
		TTrnBuildingQuo ttrnBuildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;
		if(buildingOrPremise instanceof TTrnBuildingQuo){
			ttrnBuildingQuo = (TTrnBuildingQuo) buildingOrPremise;
		}else if(buildingOrPremise instanceof TTrnWctplPremiseQuo){
			premiseQuo = (TTrnWctplPremiseQuo) buildingOrPremise;
		}
		
		SectionVO eeSection = (SectionVO) depsVO[0];
		EquipmentVO equipmentVO = (EquipmentVO) depsVO[1];

		contentQuo =  new TTrnContentQuo(); 
		EEUWDetailsVO eeuwDetailsVO = (EEUWDetailsVO) depsVO[2];
		contentQuo = (TTrnContentQuo) BeanMapper.map(eeuwDetailsVO, contentQuo);
		
		// DEFAULT_LOW_LONG sentinels for quantity and content id are replaced with null on the VO
		// itself before mapping. The sentinel never reaches the record, and the VO stays changed
		// after this call.
		if(!Utils.isEmpty(equipmentVO.getQuantity()) && equipmentVO.getQuantity().equals(CommonConstants.DEFAULT_LOW_LONG.intValue())){
			equipmentVO.setQuantity(null);
		}
		if(!Utils.isEmpty(equipmentVO.getContentId()) && equipmentVO.getContentId().equals(CommonConstants.DEFAULT_LOW_LONG)){
			equipmentVO.setContentId(null);
		}
		BeanMapper.map(equipmentVO, contentQuo);
		if(!Utils.isEmpty(equipmentVO.getContentId())){
			cId = new TTrnContentQuoId();
			cId.setCntContentId(equipmentVO.getContentId());
			contentQuo.setId(cId);
		}
		contentQuo.setCntPolicyId(eeSection.getPolicyId());
		// A building also supplies the trade code; a premise supplies only the basic risk id and
		// the RI risk code.
		if(!Utils.isEmpty(ttrnBuildingQuo)){
			contentQuo.setCntBasicRiskId(ttrnBuildingQuo.getId().getBldId());
			contentQuo.setCntRiRskCode(ttrnBuildingQuo.getBldRiRskCode());
			contentQuo.setCntTradeCode(ttrnBuildingQuo.getBldRskType());
		}else{
			contentQuo.setCntBasicRiskId(premiseQuo.getId().getWbdId());
			contentQuo.setCntRiRskCode(premiseQuo.getWbdRiRskCode());
		}
		// Without a scheme effective date, the start date falls back to SYSDATE. Without a policy
		// end date, the end date is left unset.
		if(!Utils.isEmpty(policyVO.getScheme().getEffDate())){
			contentQuo.setCntStartDate(policyVO.getScheme().getEffDate());
		}else{
			contentQuo.setCntStartDate((Date)ThreadLevelContext.get("SYSDATE"));
		}
		if(!Utils.isEmpty(policyVO.getEndDate())){
			contentQuo.setCntEndDate(policyVO.getEndDate());
		}
		setAuditDetailsforcontent(contentQuo, policyVO);
		contentQuo.setCntRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("EE_RISK_CODE")));
		contentQuo.setCntRiskDtl(Long.valueOf(Utils.getSingleValueAppConfig("EE_RISK_DETAIL")));
		contentQuo.setCntBasicRskCode(Integer.valueOf(Utils.getSingleValueAppConfig("EE_PRM_BASIC_RISK_CODE")));
		contentQuo.setCntCategory(Integer.valueOf(Utils.getSingleValueAppConfig("EE_RISK_TYPE_CODE")));
		// ENDT_ID is taken from the thread context.
		contentQuo.setCntEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		contentQuo.setCntValidityExpiryDate(SvcConstants.EXP_DATE);
		contentQuo.setCntStatus(EE_CONTENT_STATUS);
		if(!Utils.isEmpty(equipmentVO.getSumInsuredDetails()) && !Utils.isEmpty(equipmentVO.getSumInsuredDetails().getSumInsured())){
			contentQuo.setCntSumInsured(new BigDecimal(equipmentVO.getSumInsuredDetails().getSumInsured().doubleValue()));
		}
		logger.debug("EESaveDao :: Content Pojo -- " + contentQuo);
		return contentQuo;
	}

	
	/**
	 * Prepared and modified fields get the same user and the same SYSDATE, so a record written in
	 * one save shows identical prepared and modified values.
	 */
	private void setAuditDetailsforcontent(TTrnContentQuo contentQuo,
			PolicyVO policyVO) {
		Integer userId = SvcUtils.getUserId(policyVO);
		contentQuo.setCntPreparedBy(userId);
		contentQuo.setCntPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
		contentQuo.setCntModifiedBy(userId);
		contentQuo.setCntModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
	}

	/**
	 * Identifies whether a new record has to be created for given VO.
	 * A content record is created for an equipment row without content id that is not marked for deletion;
	 * the premium record follows the decision taken for its content record.
	 * @param tableId, identifier which denotes the table name.
	 * @param policyVO, policyVO to be saved.
	 * @param depsPOJO POJO dependency on which current record is dependent
	 * @param depsVO VO dependency on which current record is dependent
	 * @return True, if record should be created. False otherwise.
	 */
	@Override
	protected boolean isToBeCreated(String tableId, PolicyVO policyVO,
			POJO[] depsPOJO, BaseVO[] depsVO) {

		// The content decision stores PRM_TO_BE_CREATED, and the premium decision reads it and
		// clears it, so each premium follows the content answer of its own row. For example, a new
		// row with no content id and no delete flag gives content true, which sets the flag true,
		// so the premium is also true. If the premium is asked with no flag stored, the answer is
		// false.
		EquipmentVO equipmentVO = (EquipmentVO) depsVO[1];
		Boolean isToBeDeleted = Boolean.valueOf(false);
		if(!Utils.isEmpty(equipmentVO.getIsToBeDeleted()) && equipmentVO.getIsToBeDeleted()) {
			isToBeDeleted = Boolean.valueOf(true);
		}
		
		if ("T_TRN_PREMIUM".equals(tableId)) {
			Boolean isCreated = (Boolean) ThreadLevelContext.get("PRM_TO_BE_CREATED");
			// Clearing the flag keeps a later row from reusing this row's answer.
			ThreadLevelContext.clear("PRM_TO_BE_CREATED");
			return (!Utils.isEmpty(isCreated) && isCreated.booleanValue()) ? true : false;
		} else if ("T_TRN_CONTENT_CNTID".equals(tableId)
				&& (Utils.isEmpty(equipmentVO.getContentId())) && (isToBeDeleted.booleanValue() == false)) {
			ThreadLevelContext.set("PRM_TO_BE_CREATED", true);
			return true;
		}
		// Reached by content rows that already have an id or are flagged for deletion, and by any
		// other table id. In each case the premium is told not to create.
		ThreadLevelContext.set("PRM_TO_BE_CREATED", false);
		return false;
	}
	
	/**
	 * Identifies whether current record has to be deleted.
	 * Nothing is deleted unless the EE risk group details carry a delete flag.
	 * A content record is deleted when its equipment row is marked for deletion; the premium record follows its content record.
	 * @param tableId, identifier which denotes the table name.
	 * @param policyVO, policyVO to be saved.
	 * @param depsPOJO POJO dependency on which current record is dependent
	 * @param depsVO VO dependency on which current record is dependent
	 * @return True, if record should be deleted. False otherwise.
	 */	
	@Override
	protected boolean isToBeDeleted(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		// The EE details' delete flag is only checked for emptiness. When it is empty, both tables
		// answer false and PRM_TO_BE_DELETED is not touched.
		boolean isToBeDeleted = false;

		LocationVO locationDetails = (LocationVO) depsVO[3];
		SectionVO tbSection = (SectionVO) depsVO[0];
		EEVO eeDetails = (EEVO)  PolicyUtils.getRiskGroupDetails(locationDetails, tbSection);
		
		if (Utils.isEmpty(eeDetails.getIsToBeDeleted())) {
			return false;
		}

		/*if the user has deleted a row from screen, set delete flag*/
		if ("T_TRN_CONTENT_CNTID".equals(tableId)) {
			// The flag is reset to false first, so an unflagged row does not inherit true from the
			// previous row.
			ThreadLevelContext.set("PRM_TO_BE_DELETED", false);
			EquipmentVO equipmentDetail = (EquipmentVO)  depsVO[1];
			if(!Utils.isEmpty(equipmentDetail.getIsToBeDeleted()) && equipmentDetail.getIsToBeDeleted()) {
				isToBeDeleted = true;
				ThreadLevelContext.set("PRM_TO_BE_DELETED", true);
			}
		}
		/* deletion of premium follows the deletion of the corresponding content, so copy the bool value*/
		else if("T_TRN_PREMIUM".equals(tableId)){
			// The cast unboxes the stored value, so the content question for the same row must
			// come first. Afterwards the flag is set to null, which means a second premium
			// question without a content question in between would fail.
			isToBeDeleted = (boolean) ThreadLevelContext.get("PRM_TO_BE_DELETED");
			ThreadLevelContext.set("PRM_TO_BE_DELETED", null);
		}
		return isToBeDeleted;
	}
	
	/**
	 * Copies the risk / cover id to the VO.
	 * @param tableId table id for which the record has been saved.
	 * @param mappedRecord pojo which has been saved.
	 * @param policyVO policyvo for which record has been saved.
	 * @param depsVO dependency vo's on which current record is depending on.
	 * @param saveCase which denotes the case for which save has been performed
	 */
	@Override
	protected void updateKeyValuesToVOs(String tableId, POJO mappedRecord, PolicyVO policyVO, BaseVO[] depsVO,
			SaveCase saveCase) {
		// Only premium saves push keys back to the VOs. The premium id already carries both the
		// content id and the basic risk id, so a content save alone updates nothing here.
		SectionVO eeSection = PolicyUtils.getSectionVO(policyVO, EE_SECTION_ID);
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(eeSection);
		EEVO eeDetails =  (EEVO) PolicyUtils.getRiskGroupDetails(locationDetails, eeSection);
		EquipmentVO equipmentVO = (EquipmentVO) depsVO[1];
		if ("T_TRN_PREMIUM".equals(tableId) && !Utils.isEmpty(mappedRecord) && mappedRecord instanceof TTrnPremiumQuo) {
			updateKeyValuesToVOs((TTrnPremiumQuo)mappedRecord, locationDetails, eeDetails, equipmentVO);
		}

		
	}
	
	/**
	 * For example, a premium with basic risk id 500 and risk id 42 sets the location's risk group
	 * id to "500", the equipment's content id to 42 and the EE basic risk id to 500.
	 */
	private void updateKeyValuesToVOs(TTrnPremiumQuo trnPremiumQuo, LocationVO locationDetails, EEVO eeDetails, EquipmentVO equipmentVO) {
		locationDetails.setRiskGroupId(String.valueOf(trnPremiumQuo.getId().getPrmBasicRskId().longValue()));
		equipmentVO.setContentId(trnPremiumQuo.getId().getPrmRskId().longValue());
		eeDetails.setBasicRiskId(trnPremiumQuo.getId().getPrmBasicRskId().longValue());
	}

	
	@Override
	protected void tableRecPostSaveProcessing(String tableId, POJO mappedRecord,
			PolicyVO policyVO) {		
	}
	

	@Override
	protected void tableRecPostProcessing(String tableId, POJO toBeKeptRecord,
			PolicyVO existingPolicyDetails) {
	}

	
	@Override
	protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO, POJO mappedRecord) {
		// For content, a new id is taken from SEQ_CONTENTS_ID only when the mapped record has
		// none, and it is stamped with VSD. A record that already has an id yields null. For
		// premium, the id built in getPremiumPojo is reused and its validity start is reset to VSD
		// in place. Other table ids yield null.
		POJOId pId = null;
		if ("T_TRN_CONTENT_CNTID".equals(tableId)) {
			TTrnContentQuoId cId = null;
			if (!Utils.isEmpty(mappedRecord) && mappedRecord instanceof TTrnContentQuo) {
				final TTrnContentQuo contentQuo = (TTrnContentQuo) mappedRecord;
				if (Utils.isEmpty(contentQuo.getId())) {
					cId = new TTrnContentQuoId();
					cId.setCntContentId(NextSequenceValue.getNextSequence(CONTENT_SEQ, null, null, this.getHibernateTemplate()));
				}
				if (!Utils.isEmpty(cId)) {
					cId.setCntValidityStartDate((Date) ThreadLevelContext.get("VSD"));
				}
				pId= cId;
			}
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			if (!Utils.isEmpty(mappedRecord) ) {
					if (mappedRecord instanceof TTrnPremiumQuo) {
						TTrnPremiumQuo premiumQuo = ((TTrnPremiumQuo)mappedRecord);
						final TTrnPremiumQuoId pId1 = premiumQuo.getId();
						pId1.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
						return pId1;
					}
				
			}
		}
		return pId;
	}


	/**
	 * Constructs the POJO ID to be set for change record.
	 * @param tableId, identifier which denotes the table name.
	 * @param existingId, the id of the already existing POJO.
	 * @return constructed POJO ID.
	 */
	@Override
	protected <T extends POJOId> POJOId constructChangeRecordId(String tableId, PolicyVO policyDetails, T existingId) {
		// Builds the id of a new version of an existing record: the same key with the validity
		// start date set to the current VSD. The premium id is deep-copied by serialization, so
		// the existing record's id object is not changed.
		POJOId pId = null;
		if ("T_TRN_PREMIUM".equals(tableId)) {
			TTrnPremiumQuoId existingPremiumId = (TTrnPremiumQuoId) existingId;
			TTrnPremiumQuoId premiumQuoId = (TTrnPremiumQuoId) CopyUtils.copySerializableObject(existingPremiumId);
			premiumQuoId.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
			pId = premiumQuoId;
		}
		else if ("T_TRN_CONTENT_CNTID".equals(tableId)) {
			TTrnContentQuoId existingContentId = (TTrnContentQuoId) existingId;
			TTrnContentQuoId cId = new TTrnContentQuoId();
			cId.setCntContentId(existingContentId.getCntContentId());
			cId.setCntValidityStartDate((Date) ThreadLevelContext.get("VSD"));
			pId = cId;
		} 
		return pId;
	}
	
	/**
	 * Additional covers are not handled for EE.
	 * @param sectionVO current section VO
	 * @param policyVO
	 */
	@Override
	protected void handleAdditionalCovers(SectionVO sectionVO, PolicyVO policyVO) {
	}

	/**
	 * Returns the basic risk id of the given EE risk group details.
	 * @param rgd
	 * @return Basic Risk Id; an exception is thrown if it is not set
	 */
	@Override
	public Long getBasicRiskIdFromCurrRGD(RiskGroupDetails rgd) {
		// Works only for EEVO details; other types fail the cast. The value checked here is the
		// one updateKeyValuesToVOs copies from a saved premium id.
		final EEVO eeVO = (EEVO) rgd;
		final Long basicRiskIdFromCurrRGD = eeVO.getBasicRiskId();
		if (Utils.isEmpty(basicRiskIdFromCurrRGD)) {
			throw new BusinessException("cmn.basicRiskIdIsNull", null, new String [] { "Basic Risk Id for RGD [ " + rgd.toString() + " ] is null"});
		}
		return basicRiskIdFromCurrRGD;
	}

	/**
	 * Not used for EE.
	 * @param policyVO
	 * @param basicRiskId
	 * @return null
	 */
	@Override
	public POJO[] constructPOJOAForPrmTableMapping(PolicyVO policyVO, Long basicRiskId) {
		return null;
	}

	
	@Override
	public List<Contents> constructAddtlCoverCntListForCurrRGD(RiskGroupDetails currRgd) {
		return null;
	}
	
	/**
	 * Runs after the deleted rows are removed, so the totals cover only the remaining rows.
	 */
	private void updateSectionLevelSIAndPremium(EEVO eeDetails) {
		eeDetails.setSumInsured(getSectionLevelSumInsured(eeDetails));
		setSectionLevelPremium(eeDetails);
	}

	/**
	 * Creates a PremiumVO when none exists, so PremiumHelper.getSectionLevelPremium is called with
	 * one present.
	 */
	private void setSectionLevelPremium(EEVO eeDetails) {
		if (Utils.isEmpty(eeDetails.getPremium())) {
			eeDetails.setPremium(new PremiumVO());
		}
		PremiumHelper.getSectionLevelPremium(eeDetails);
	}

	private double getSectionLevelSumInsured(EEVO eeDetails) {
		return PremiumHelper.getSectionLevelSumInsured(eeDetails);
	}
	

	@Override
	protected void sectionPreProcessing(PolicyVO policyVO) {
		super.sectionPreProcessing(policyVO);
	}
	
	@Override
	protected void sectionPostProcessing(final PolicyVO policyVO) {
		// The order matters: flagged rows are removed before the totals are recomputed, and the
		// endorsement text is updated before the base post-processing runs.
		SectionVO eeSection = PolicyUtils.getSectionVO(policyVO, EE_SECTION_ID);
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(eeSection);
		EEVO eeDetails = (EEVO) PolicyUtils.getRiskGroupDetails(locationDetails, eeSection);
		removeDeletedRowsFromContext(eeDetails);
		updateSectionLevelSIAndPremium(eeDetails);
		
/******************************EndtText Note Start*****************************************/
	updateEndtText(policyVO);
/******************************EndtText Note End*******************************************/
		super.sectionPostProcessing(policyVO);
	}
	
/******************************EndtText Note Start*****************************************/
	private void updateEndtText(PolicyVO policyVO) {
		// Runs only for the AMEND_POL flow. DAOUtils.deletePrevEndtText is called first, then the
		// endorsement-flow helpers, all keyed by the policy id, a section id and the location's
		// risk group id, which is parsed from its String form on each call.
		if(policyVO.getAppFlow() == Flow.AMEND_POL) {
			SectionVO eeSection = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_EE);
			LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(eeSection);
			
			DAOUtils.deletePrevEndtText(eeSection.getPolicyId(),(Long) ThreadLevelContext.get("ENDT_ID"),
					getSectionId(), Long.valueOf(locationDetails.getRiskGroupId()));
			
			DAOUtils.updateEBCforendorsementFlow(eeSection.getPolicyId(), policyVO, Long.valueOf(locationDetails.getRiskGroupId()), 
					eeSection.getSectionId(), Integer.valueOf(Utils.getSingleValueAppConfig("EE_RISK_TYPE_CODE")));
			
			DAOUtils.updateContforendorsementFlow(eeSection.getPolicyId(), policyVO, Long.valueOf(locationDetails.getRiskGroupId()), 
					eeSection.getSectionId(), Integer.valueOf(Utils.getSingleValueAppConfig("EE_RISK_TYPE_CODE")));
			
			DAOUtils.deleteCntforEndorsementFlow( eeSection.getPolicyId(),policyVO, eeSection.getSectionId(), 
					Long.valueOf(locationDetails.getRiskGroupId()), Integer.valueOf(Utils.getSingleValueAppConfig("EE_RISK_TYPE_CODE")));
			
		// The risk group id is passed in both of the last two argument positions.
		DAOUtils.updateDeductibleforendorsementFlow(eeSection.getPolicyId(), policyVO, 
				eeSection.getSectionId(), Long.valueOf(locationDetails.getRiskGroupId()), Long.valueOf(locationDetails.getRiskGroupId()));
			
		DAOUtils.updateTotalSITextforendorsementFlow( eeSection.getPolicyId(),policyVO, eeSection.getSectionId(), 
				Long.valueOf(locationDetails.getRiskGroupId()), Long.valueOf(locationDetails.getRiskGroupId()));
		}
	}
/******************************EndtText Note End*******************************************/

	/**
	 * If the user has deleted 1/more rows in the UI explicitly, the same has to be removed from the context too.
	 * @param eeDetails
	 */
	@SuppressWarnings("unchecked")
	protected void removeDeletedRowsFromContext(EEVO eeDetails) {
		// As in isToBeDeleted, nothing happens unless the EE details' delete flag is non-empty.
		// Flagged rows are collected first and removed in a second loop, because removing from the
		// list while iterating over it would throw ConcurrentModificationException. Each remove
		// drops the first element equal to the flagged row. Any failure is rethrown as a
		// BusinessException without the original cause.
		try {
			if (Utils.isEmpty(eeDetails.getIsToBeDeleted())) {
				return;
			}
			boolean deletionflag = false;
			final ArrayList<EquipmentVO> toBeDeletedVOs = new ArrayList<EquipmentVO>();
			for (Iterator<EquipmentVO> iterator = eeDetails.getEquipmentDtls().iterator(); iterator.hasNext();) {
				final EquipmentVO lvo = (EquipmentVO) iterator.next();
				if (!Utils.isEmpty(lvo.getIsToBeDeleted()) && lvo.getIsToBeDeleted()) {
					toBeDeletedVOs.add(lvo);
					deletionflag = true;
				}
			}
			if (deletionflag) {
				for (Iterator<EquipmentVO> iterator2 = toBeDeletedVOs.iterator(); iterator2.hasNext();) {
					EquipmentVO tbdLVO = (EquipmentVO) iterator2.next();
					eeDetails.getEquipmentDtls().remove(tbdLVO);
				}
			}
		} catch (final Exception e) {
			throw new BusinessException("cmn.compareError", null, new String [] { "Error in compare"});
		}
	}

}
