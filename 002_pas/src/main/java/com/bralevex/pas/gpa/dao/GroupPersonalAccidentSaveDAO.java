/*
 * Saves the group personal accident section of a policy quotation for the location being
 * processed. Each named and unnamed employee row is tied to a basic-section building or premise
 * record, gets a person record and a matching premium record, and has its generated id and premium
 * amount copied back onto its VO. saveSection drives the flow. handleBuilding picks the PAR
 * building or PL premise record. handleUnnammedPerson and handleNammedPerson then call the
 * inherited handleTableRecord for the person table and then for T_TRN_PREMIUM on each row, and the
 * overridden hooks below answer by table id. The hooks share state through ThreadLevelContext:
 * SYSDATE and BASIC_RISK_ID are set here, VSD and ENDT_ID are only read, and PRM_TO_BE_CREATED and
 * PRM_TO_BE_DELETED carry each person-table decision over to the premium-table decision that
 * follows it.
 */
package com.bralevex.pas.gpa.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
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
import com.bralevex.pas.dao.model.TTrnGaccPersonQuo;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuoId;
import com.bralevex.pas.dao.model.TTrnGaccUnnamedPersonQuo;
import com.bralevex.pas.dao.model.TTrnGaccUnnamedPersonQuoId;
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
import com.bralevex.pas.vo.bus.GPANammedEmpVO;
import com.bralevex.pas.vo.bus.GPAUnnammedEmpVO;
import com.bralevex.pas.vo.bus.GroupPersonalAccidentVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.PublicLiabilityVO;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Every VO array passed to handleTableRecord uses fixed slots: 0 location, 1 group personal
 * accident VO, 2 section, 3 unnamed row, 4 named row. The hooks and POJO builders cast by these
 * indexes, so the slot order must stay the same in all of them.
 */
public class GroupPersonalAccidentSaveDAO extends BaseSectionSaveDAO implements IGroupPersonalAccidentSectionDAO{
	private static final Logger LOGGER = Logger.getLogger(GroupPersonalAccidentSaveDAO.class);
	/**
	 * Ids and codes are read once, at class load, from the application config. An entry that does
	 * not parse as a number makes Integer.valueOf or Short.valueOf throw, and class initialisation
	 * fails.
	 */
	private static final Integer GROUP_PERSONAL_ACCIDENT_SECTION_ID = Integer.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_SECTION"));
	private static final Short GROUP_PERSONAL_ACCIDENT_CLASS_CODE = Short.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_CLASS"));
	/**
	 * PAR and PL are the two basic sections that handleBuilding can use to anchor the employee
	 * rows; at least one must be on the policy.
	 */
	private static final Integer PAR_SECTION_ID = Integer.valueOf(Utils
			.getSingleValueAppConfig("PAR_SECTION"));
	private static final Integer PL_SECTION_ID = Integer.valueOf(Utils
			.getSingleValueAppConfig("PL_SECTION"));
	private static final Integer GROUP_PERSONAL_ACCIDENT_RISK_CODE = Integer.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_RISK_CODE"));
	private static final Integer GROUP_PERSONAL_ACCIDENT_BASIC_RISK_CODE = Integer.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_BASIC_RISK_CODE"));
	private static final Integer GROUP_PERSONAL_ACCIDENT_RI_RISK_CODE = Integer.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_RI_RISK_CODE"));
	private static final Integer GROUP_PERSONAL_ACCIDENT_ENDT_ID = Integer.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_ENDT_ID"));
	private static final Short GROUP_PERSONAL_ACCIDENT_COVER_CODE = Short.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_COVER_CODE"));
	private static final Short GROUP_PERSONAL_ACCIDENT_COVER_TYPE = Short.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_COVER_TYPE"));
	private static final Short GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE = Short.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE"));
	private static final Short GROUP_PERSONAL_ACCIDENT_RISK_CATEGORY = Short.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_RISK_CATEGORY"));
	private static final Short GROUP_PERSONAL_ACCIDENT_RISK_SUB_CATEGORY = Short.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_RISK_SUB_CATEGORY"));
	private static final Short GROUP_PERSONAL_ACCIDENT_RISK_TYPE_CODE = Short.valueOf(Utils
			.getSingleValueAppConfig("GROUP_PERSONAL_ACCIDENT_RISK_TYPE_CODE"));
	
	/**
	 * Database sequences that give the ids of newly created unnamed and named person records in
	 * the POJO builders.
	 */
	private static final String GACC_UNNAMED_PERSON_SEQ ="SEQ_GACC_UNNAMED_PERSON_ID";
	private static final String GACC_PERSON_SEQ = "SEQ_GACC_PERSON_ID";
	/**
	 * Passed as both trailing key values to handleTableRecord for rows that have no id yet.
	 */
	private static final Long ZERO_CONSTANT = 0l;
	/**
	 * Also used by updateEndtText to find this section in the policy.
	 */
	@Override
	protected int getSectionId() {
		return GROUP_PERSONAL_ACCIDENT_SECTION_ID;
	}
	@Override
	protected int getClassCode() {
		return GROUP_PERSONAL_ACCIDENT_CLASS_CODE;
	}
	/**
	 * The input must be a PolicyVO; the same object is returned once the employee VOs have been
	 * updated with ids and premium amounts. SYSDATE is stored first because every POJO builder
	 * stamps its prepared and modified dates from it. handleBuilding runs before either employee
	 * list so its building or premise record can go into every person and premium record. Because
	 * it throws when no basic record is found, no employee row is handled in that case.
	 */
	@Override
	protected BaseVO saveSection(final BaseVO input) {

		LOGGER.info("GroupPersonalAccident : Inside Save Section");
		PolicyVO policyVO = (PolicyVO) input;
		/** setting sysdate */
		ThreadLevelContext.set("SYSDATE", new Timestamp(
				System.currentTimeMillis()));

		// Getting the relavant section information.
		final SectionVO sectionVO = PolicyUtils.getSectionVO(policyVO,
				SvcConstants.SECTION_ID_GROUP_PERSONAL_ACCIDENT);

		// Getting the relevent location information.
		final LocationVO locationDetails = (LocationVO) (PolicyUtils
				.getRiskGroupForProcessing(sectionVO));

		// Getting the group personal accident information.Casting the RiskGroup details received
		final GroupPersonalAccidentVO groupPersonalAccidentVO = (GroupPersonalAccidentVO) PolicyUtils
				.getRiskGroupDetails(locationDetails, sectionVO);
		//handle Building block
		final POJO[] buildingPojo = handleBuilding(policyVO,locationDetails);
		// A null GPA VO skips all row handling. Each list is walked when it is non-empty or when
		// the group-level delete flag is present, so a group carrying a delete flag still passes
		// its rows through handleTableRecord.
		if (!Utils.isEmpty(groupPersonalAccidentVO)) {
			if ((!Utils.isEmpty(groupPersonalAccidentVO.getGpaUnnammedEmpVO()))
					|| (!Utils.isEmpty(groupPersonalAccidentVO
							.getIsToBeDeleted()))) {
				// Unnamed employees handling.
				handleUnnammedPerson(policyVO, sectionVO, locationDetails,
						groupPersonalAccidentVO,buildingPojo);
			}
			if ((!Utils.isEmpty(groupPersonalAccidentVO.getGpaNammedEmpVO()))
					|| (!Utils.isEmpty(groupPersonalAccidentVO
							.getIsToBeDeleted()))) {
				// Named employees handling.
				handleNammedPerson(policyVO, sectionVO, locationDetails,
						groupPersonalAccidentVO,buildingPojo);
			}
		}
		return policyVO;
	}
	
	/**
	 * Chooses the basic section, taking PAR ahead of PL when both exist, and loads its current
	 * record for this location's risk group id. It returns a two-slot array: {building, null} for
	 * PAR or {null, premise} for PL. Every path that finds no record ends in a BusinessException.
	 * Example: a policy holding only PL looks up the PublicLiabilityVO keyed by this same
	 * LocationVO in the PL section, loads the T_TRN_WCTPL_PREMISE row and returns {null,
	 * premiseQuo}.
	 */
	private POJO[] handleBuilding(PolicyVO policyVO, LocationVO locationVO){
		Integer basicSectionID = null;
		if(isSectionPresent(PAR_SECTION_ID,policyVO)){
			basicSectionID = PAR_SECTION_ID;
		}else if(isSectionPresent(PL_SECTION_ID,policyVO)){
			basicSectionID = PL_SECTION_ID;
		}else{
			throw new BusinessException("pas.basicSection.mandatory", null,
					new String[] { "Either Par or Pl has to be selected to proceed further" });
		}
		SectionVO basicSection = PolicyUtils.getSectionVO(policyVO,basicSectionID);
		TTrnBuildingQuo buildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo=null;
		// If the section lookup gives an empty basicSection even though isSectionPresent matched,
		// neither branch is taken and the final else throws.
		if (!Utils.isEmpty(basicSection) && basicSectionID.equals(PAR_SECTION_ID)) {
			// The building record is found by policy id and the location's risk group id, with
			// ENDT_ID from ThreadLevelContext and the flow from the policy.
			if (!Utils.isEmpty(locationVO.getRiskGroupId())) {
				buildingQuo = (TTrnBuildingQuo) DAOUtils
						.getExistingValidStateRecord("T_TRN_BUILDING",
								policyVO.getAppFlow(),
								getHibernateTemplate(), false,
								(Long) ThreadLevelContext.get("ENDT_ID"),
								basicSection.getPolicyId(), Long.valueOf(locationVO.getRiskGroupId()));
				// BASIC_RISK_ID is stored for the rest of this thread's work; this class only
				// writes it.
				ThreadLevelContext.set("BASIC_RISK_ID", buildingQuo.getId()	.getBldId());
				
			} 
			if (Utils.isEmpty(buildingQuo)) {
				throw new BusinessException("PAR_SECTION_ID : pas.basicSection.IDMandatory",null,
						new String[] { "ID from of the basic section is mandatory" });
			}
		} else if (!Utils.isEmpty(basicSection) && basicSectionID.equals(PL_SECTION_ID)) {
			
			// The PL section's risk group details map is looked up with the GPA section's
			// LocationVO, so the lookup depends on LocationVO keys matching across sections.
			PublicLiabilityVO plDetails = (PublicLiabilityVO)(basicSection.getRiskGroupDetails().get(locationVO));
			if(!Utils.isEmpty(plDetails)){
				
				premiseQuo = (TTrnWctplPremiseQuo) DAOUtils
						.getExistingValidStateRecord("T_TRN_WCTPL_PREMISE",
								policyVO.getAppFlow(),
								getHibernateTemplate(), false,
								(Long) ThreadLevelContext.get("ENDT_ID"),
								basicSection.getPolicyId(), Long.valueOf(locationVO.getRiskGroupId())
								);
				ThreadLevelContext.set("BASIC_RISK_ID", premiseQuo.getId()
						.getWbdId());
			}
			if (Utils.isEmpty(premiseQuo)) {
				throw new BusinessException(" PL_SECTION_ID : pas.basicSection.IDMandatory",null,
						new String[] { "ID from of the basic section is mandatory" });
			}
		}else{
			throw new BusinessException("pas.basicSection.detailsMandatory",null,
					new String[] { "Details of the basic section is mandatory" });
		}
		// On return exactly one slot is non-null. The POJO builders read the building from slot 0
		// and the premise from slot 1.
		return new POJO[]{buildingQuo,premiseQuo};

	}
	
	/**
	 * For each unnamed row, saves the person record, then its premium record, then writes the
	 * premium back onto the row. The named slot is passed as null, so the hooks and getPremiumPojo
	 * treat the row as unnamed. The person call must come first for two reasons: the premium key
	 * takes the GUP id and building id from the returned person record, and the flags set for the
	 * person table are consumed by the premium table.
	 */
	private void handleUnnammedPerson(PolicyVO policyVO,
			SectionVO sectionVO, LocationVO locationDetails,
			GroupPersonalAccidentVO groupPersonalAccidentVO,
			final POJO[] buildingPojo) {

		List<GPAUnnammedEmpVO> unnammedEmployeeVO = groupPersonalAccidentVO
				.getGpaUnnammedEmpVO();
		GPANammedEmpVO nammedEmployeeVO = null;
		TTrnGaccUnnamedPersonQuo tTrnGaccUnnamedPersonQuo = null;
		for (GPAUnnammedEmpVO unnammedEmployeeVOrec : unnammedEmployeeVO) {
			// A row with an id is found by policy id, risk group id and GUP id. A new row passes
			// zeros for the last two, and isToBeCreated reports it as new because its GUP id is
			// empty.
			if (!Utils.isEmpty(unnammedEmployeeVOrec.getGupId())) {
				tTrnGaccUnnamedPersonQuo = (TTrnGaccUnnamedPersonQuo) handleTableRecord("T_TRN_GACC_UNNAMED_PERSON",
						policyVO, buildingPojo, new BaseVO[] { locationDetails,
								groupPersonalAccidentVO, sectionVO,
								unnammedEmployeeVOrec, nammedEmployeeVO }, false,
								sectionVO.getPolicyId(), Long.valueOf(locationDetails.getRiskGroupId()),
								Long.valueOf(unnammedEmployeeVOrec.getGupId()));
			}
			else {
				tTrnGaccUnnamedPersonQuo = (TTrnGaccUnnamedPersonQuo) handleTableRecord("T_TRN_GACC_UNNAMED_PERSON",
						policyVO, buildingPojo, new BaseVO[] { locationDetails,
								groupPersonalAccidentVO, sectionVO,
								unnammedEmployeeVOrec, nammedEmployeeVO }, false,
								sectionVO.getPolicyId(), ZERO_CONSTANT,ZERO_CONSTANT);
			
			 
			}
			// Premium key values: the person record's GUP id as risk id and its building id as
			// basic risk id, cover code 1, then the configured cover type and sub type.
			final TTrnPremiumQuo premium = (TTrnPremiumQuo) handleTableRecord("T_TRN_PREMIUM",policyVO, buildingPojo,
					new BaseVO[] { locationDetails, groupPersonalAccidentVO,
							sectionVO, unnammedEmployeeVOrec, nammedEmployeeVO },
					false, sectionVO.getPolicyId(),
					new BigDecimal(tTrnGaccUnnamedPersonQuo.getId().getGupId()), //RISK ID
					new BigDecimal(tTrnGaccUnnamedPersonQuo.getGupBldId()), //BASIC RISK ID
					 Integer.valueOf(1).shortValue(), //Cover Code
					GROUP_PERSONAL_ACCIDENT_COVER_TYPE,
					GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE);
			
			// The saved premium amount is copied to the row, and a PremiumVO is created when the
			// row has none. A null amount is written as 0.0. Example: a saved premium of 125.50
			// sets premiumAmt to 125.5.
			if (!Utils.isEmpty(premium.getPrmPremium())) {
				PremiumHelper.logPremiumInfo("Premium for UnNamed GPA :"+premium.getPrmPremium().doubleValue());
				if (Utils.isEmpty(unnammedEmployeeVOrec.getPremium())) {
					unnammedEmployeeVOrec.setPremium(new PremiumVO());
				}
				unnammedEmployeeVOrec.getPremium().setPremiumAmt(
						premium.getPrmPremium().doubleValue());
			} else {
				PremiumHelper.logPremiumInfo("Premium for UnNamed GPA default: 0.0");
				if (Utils.isEmpty(unnammedEmployeeVOrec.getPremium())) {
					unnammedEmployeeVOrec.setPremium(new PremiumVO());
				}
				unnammedEmployeeVOrec.getPremium().setPremiumAmt(0.0);
			}

		}
	}


	
	/**
	 * Builds a probe SectionVO at LOCATION grouping level with the given id and asks whether the
	 * policy's risk details contain it. The answer therefore follows SectionVO's equality rule
	 * rather than a comparison of ids written here.
	 */
	private boolean isSectionPresent(int sectionId,
			PolicyVO policyDetails) {
		SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
		section.setSectionId(sectionId);
		return policyDetails.getRiskDetails().contains(section);
		}
 
	/**
	 * Same flow as handleUnnammedPerson but for named rows, with the unnamed slot passed as null.
	 */
	private void handleNammedPerson(PolicyVO policyVO,
			SectionVO sectionVO, LocationVO locationDetails,
			GroupPersonalAccidentVO groupPersonalAccidentVO,
			final POJO[] buildingPojo) {

		GPAUnnammedEmpVO unnammedEmployeeVO = null;
		TTrnGaccPersonQuo tTrnGaccPersonQuo = null;
		List<GPANammedEmpVO> nammedEmployeeVO = groupPersonalAccidentVO
				.getGpaNammedEmpVO();
		// Sorts in place by GPANammedEmpVO's natural order, so rows are saved in that order and
		// the caller's list stays sorted afterwards.
		Collections.sort(nammedEmployeeVO);
		for (GPANammedEmpVO nammedEmployeeVOrec : nammedEmployeeVO) {
			// Existing rows use the GPR id as the last key value. New rows pass zeros and get a
			// sequence id when mapped.
			if (!Utils.isEmpty(nammedEmployeeVOrec.getGprId())) {
				tTrnGaccPersonQuo = (TTrnGaccPersonQuo) handleTableRecord("T_TRN_GACC_PERSON",
						policyVO, buildingPojo, new BaseVO[] { locationDetails,
								groupPersonalAccidentVO, sectionVO,
								unnammedEmployeeVO, nammedEmployeeVOrec }, false,
								sectionVO.getPolicyId(), Long.valueOf(locationDetails.getRiskGroupId()),
								Long.valueOf(nammedEmployeeVOrec.getGprId()));
				
			} else {
				tTrnGaccPersonQuo = (TTrnGaccPersonQuo) handleTableRecord("T_TRN_GACC_PERSON",
						policyVO, buildingPojo, new BaseVO[] { locationDetails,
								groupPersonalAccidentVO, sectionVO,
								unnammedEmployeeVO, nammedEmployeeVOrec }, false,
								sectionVO.getPolicyId(), ZERO_CONSTANT,ZERO_CONSTANT);
				 

			}
			
			// The person record's GPR id and building id become the premium's risk id and basic
			// risk id, as for unnamed rows.
			final TTrnPremiumQuo premium = (TTrnPremiumQuo) handleTableRecord("T_TRN_PREMIUM",policyVO, buildingPojo,
					new BaseVO[] { locationDetails, groupPersonalAccidentVO,
							sectionVO, unnammedEmployeeVO, nammedEmployeeVOrec },
					false, sectionVO.getPolicyId(),
					new BigDecimal(tTrnGaccPersonQuo.getId().getGprId()),
					new BigDecimal(tTrnGaccPersonQuo.getGprBldId()),
					Integer.valueOf(1).shortValue(), GROUP_PERSONAL_ACCIDENT_COVER_TYPE,
					GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE);

			// Copies the saved premium back onto the named row and falls back to 0.0 when it is
			// null.
			if (!Utils.isEmpty(premium.getPrmPremium())) {
				PremiumHelper.logPremiumInfo("Premium for Named GPA :"+premium.getPrmPremium().doubleValue());
				if (Utils.isEmpty(nammedEmployeeVOrec.getPremium())) {
					nammedEmployeeVOrec.setPremium(new PremiumVO());
				}
				nammedEmployeeVOrec.getPremium().setPremiumAmt(
						premium.getPrmPremium().doubleValue());
			} else {
				PremiumHelper.logPremiumInfo("Premium for Named GPA Default: 0.0");
				if (Utils.isEmpty(nammedEmployeeVOrec.getPremium())) {
					nammedEmployeeVOrec.setPremium(new PremiumVO());
				}
				nammedEmployeeVOrec.getPremium().setPremiumAmt(0.0);
			}

		}
	}	
	
	/**
	 * Builds a new POJO for the given table from the VO slots and the building/premise pair. Each
	 * branch loads the occupancy master row from the location's occupancy trade group, converted
	 * through toString into a Short. A value outside the short range, such as 40000, therefore
	 * throws NumberFormatException. A table id other than the three handled here yields null.
	 */
	@Override
	protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO,POJO[] deps, BaseVO[] depsVO) {
		Object o = null;
		
		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			LocationVO locationDetails = (LocationVO) depsVO[0];
			GroupPersonalAccidentVO groupPersonalAccidentDetails = (GroupPersonalAccidentVO) depsVO[1];
			SectionVO groupPersonalAccidentSection = (SectionVO) depsVO[2];
			GPANammedEmpVO nammedEmployeeDetails = (GPANammedEmpVO) depsVO[4];
			TMasOccupancy occupancy =null;
			occupancy = getOccDetails(Short.valueOf(locationDetails.getOccTradeGroup().toString()));
			TTrnGaccPersonQuo tTrnGaccPersonQuo = null;
			tTrnGaccPersonQuo = (TTrnGaccPersonQuo) getGaccPersonPOJO(policyVO, locationDetails, groupPersonalAccidentDetails,
					groupPersonalAccidentSection, deps, occupancy, nammedEmployeeDetails);
			o = tTrnGaccPersonQuo;
		} else if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)) {

			LocationVO locationDetails = (LocationVO) depsVO[0];
			GroupPersonalAccidentVO groupPersonalAccidentDetails = (GroupPersonalAccidentVO) depsVO[1];
			SectionVO groupPersonalAccidentSection = (SectionVO) depsVO[2];
			GPAUnnammedEmpVO unnamedEmployeeDetails = (GPAUnnammedEmpVO) depsVO[3];
			TMasOccupancy occupancy =null;
			occupancy = getOccDetails(Short.valueOf(locationDetails.getOccTradeGroup().toString()));
			TTrnGaccUnnamedPersonQuo  tTrnGaccUnnamedPersonQuo = null;
			tTrnGaccUnnamedPersonQuo = (TTrnGaccUnnamedPersonQuo) getGaccUnnammedPersonPOJO(
					policyVO, locationDetails, groupPersonalAccidentDetails,
					groupPersonalAccidentSection, deps, occupancy,
					unnamedEmployeeDetails);
			o = tTrnGaccUnnamedPersonQuo;
		} else if ("T_TRN_PREMIUM".equals(tableId)) {
			LocationVO locationDetails = (LocationVO) depsVO[0];
			TMasOccupancy occupancy =null;
			occupancy = getOccDetails(Short.valueOf(locationDetails.getOccTradeGroup().toString()));
			TTrnPremiumQuo premiumQuo =null;
			premiumQuo = getPremiumPojo(deps, depsVO, policyVO,occupancy);
			o = premiumQuo;
			
		}
		
		return (POJO) o;
	}
	/**
	 * Decides creation per table and records the outcome in PRM_TO_BE_CREATED for the premium
	 * record that follows. A person row is new when its id is empty, and the flag is then set to
	 * true. For T_TRN_PREMIUM the flag is read and cleared, so a premium record is created only
	 * after its person record was. Slots 3 and 4 may be null; each is dereferenced only in its own
	 * table's branch.
	 */
	@Override
	protected boolean isToBeCreated(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		GPAUnnammedEmpVO unnamedempployeeDetails=(GPAUnnammedEmpVO) depsVO[3];
		GPANammedEmpVO namedempployeeDetails=(GPANammedEmpVO) depsVO[4];
		
		if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)){
			if(Utils.isEmpty(unnamedempployeeDetails.getGupId())){
				ThreadLevelContext.set("PRM_TO_BE_CREATED",(Boolean)true);
				return true;
			}
			
		} else if ("T_TRN_GACC_PERSON".equals(tableId)) {
				if(Utils.isEmpty(namedempployeeDetails.getGprId())){
					ThreadLevelContext.set("PRM_TO_BE_CREATED",(Boolean)true);
					return true;
				}
		} else if("T_TRN_PREMIUM".equals(tableId)){
			// A flag that is absent counts as not created.
			Boolean isCreated = (Boolean) ThreadLevelContext.get("PRM_TO_BE_CREATED");
			ThreadLevelContext.clear("PRM_TO_BE_CREATED");
			return (!Utils.isEmpty(isCreated) && isCreated);
		}
		// Reached for an existing person row or an unknown table. Storing false stops a premium
		// from being created on the strength of an earlier row's flag.
		ThreadLevelContext.set("PRM_TO_BE_CREATED",(Boolean)false);
		return false;
	}
	
	/**
	 * Nothing is deleted unless the group-level delete flag is present; only its presence is
	 * tested here, not its value. In that case a person row is deleted when its own flag is true,
	 * which sets PRM_TO_BE_DELETED so the premium record that follows is deleted with it. The
	 * premium branch reads and clears that flag. When the group flag is empty the method returns
	 * at once and leaves PRM_TO_BE_DELETED as it was.
	 */
	@Override
	protected boolean isToBeDeleted(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		GroupPersonalAccidentVO groupPersonalAccidentDetails = (GroupPersonalAccidentVO) depsVO[1];
		GPAUnnammedEmpVO unnamedEmployeeDetails=(GPAUnnammedEmpVO) depsVO[3];
		GPANammedEmpVO namedEmployeeDetails=(GPANammedEmpVO) depsVO[4];
		if (Utils.isEmpty(groupPersonalAccidentDetails.getIsToBeDeleted())) {
			return false;
		} else {
			if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)) {
				if (!Utils.isEmpty(unnamedEmployeeDetails.getIsToBeDeleted())&& (unnamedEmployeeDetails.getIsToBeDeleted())) {
					ThreadLevelContext.set("PRM_TO_BE_DELETED",(Boolean) true);
					return true;
				}
			} else if ("T_TRN_GACC_PERSON".equals(tableId)){
				if (!Utils.isEmpty(namedEmployeeDetails.getIsToBeDeleted())&& (namedEmployeeDetails.getIsToBeDeleted())) {
					ThreadLevelContext.set("PRM_TO_BE_DELETED",(Boolean)true);
					return true;
				}
			} else if("T_TRN_PREMIUM".equals(tableId)){
				Boolean isDeleted = (Boolean) ThreadLevelContext.get("PRM_TO_BE_DELETED");
				ThreadLevelContext.clear("PRM_TO_BE_DELETED");
				return (!Utils.isEmpty(isDeleted) && isDeleted);
			}
		}
		// Reached for a person row that is not flagged, or an unknown table, and resets the flag
		// so the following premium record is not deleted.
		ThreadLevelContext.set("PRM_TO_BE_DELETED",(Boolean) false);
		return false;
	}
	/**
	 * Copies the key of a saved person record onto its VO, both as basic risk id and as the string
	 * GUP or GPR id. getPremiumPojo builds the premium key from that string id, so for a new row
	 * the premium's risk id depends on this write-back. Later saves see the id and treat the row
	 * as existing. Premium records and records of other types leave the VOs unchanged.
	 */
	@Override
	protected void updateKeyValuesToVOs(final String tableId,
			final POJO mappedRecord, PolicyVO policyVO, BaseVO[] depsVO, SaveCase saveCase) {
		/* Setting the generated ids back to the relevant employee object */
		GPAUnnammedEmpVO unnammedEmployeeVO = (GPAUnnammedEmpVO) depsVO[3];
		GPANammedEmpVO nammedEmployeeVO = (GPANammedEmpVO) depsVO[4];

		if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)) {
			if (!Utils.isEmpty(mappedRecord)
					&& mappedRecord instanceof TTrnGaccUnnamedPersonQuo) {
				// The basic risk id and the GUP id both receive the same generated key value.
				unnammedEmployeeVO
						.setBasicRiskId((((TTrnGaccUnnamedPersonQuo)mappedRecord).getId().getGupId()));
				Long gpridTemp=((TTrnGaccUnnamedPersonQuo)mappedRecord).getId().getGupId();
				unnammedEmployeeVO.setGupId(gpridTemp.toString());
			}

		} else if ("T_TRN_GACC_PERSON".equals(tableId)
				&& (!Utils.isEmpty(mappedRecord))
				&& mappedRecord instanceof TTrnGaccPersonQuo) {

			nammedEmployeeVO
					.setBasicRiskId((((TTrnGaccPersonQuo)mappedRecord).getId().getGprId()));
			Long gpridTemp=((TTrnGaccPersonQuo)mappedRecord).getId().getGprId();
			nammedEmployeeVO.setGprId(gpridTemp.toString());
		}

	}
	
	/**
	 * Builds the key for a new record. Person keys reuse the basic risk id set by the POJO
	 * builders, which is the sequence value for a new row: sequence 9001 gives the key (9001,
	 * VSD). For premium, VSD is set as the validity start date on the record's own key and the
	 * record's POJO id is returned. A record of the wrong type, or an unknown table, gives null.
	 */
	@Override
	protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO, POJO mappedRecord) {

		Object o = null;
		

		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			TTrnGaccPersonQuoId personQuoId = new TTrnGaccPersonQuoId();
			if (!Utils.isEmpty(mappedRecord)
					&& mappedRecord instanceof TTrnGaccPersonQuo) {
				personQuoId.setGprId(((TTrnGaccPersonQuo)mappedRecord).getGprBasicRiskId());
				// VSD must already be in ThreadLevelContext; this class reads it but never sets
				// it.
				personQuoId.setGprValidityStartDate((Date) ThreadLevelContext
						.get("VSD"));
				o = personQuoId;
			}
		} else if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)) {
			if (!Utils.isEmpty(mappedRecord)
					&& mappedRecord instanceof TTrnGaccUnnamedPersonQuo) {
				TTrnGaccUnnamedPersonQuoId  unnamedPersonQuoId = new TTrnGaccUnnamedPersonQuoId();
				unnamedPersonQuoId.setGupId(((TTrnGaccUnnamedPersonQuo)mappedRecord).getGupBasicRiskId());
				unnamedPersonQuoId.setGupValidityStartDate((Date) ThreadLevelContext
						.get("VSD"));
				o = unnamedPersonQuoId;
			}
		} else if ("T_TRN_PREMIUM".equals(tableId)){
			if(!Utils.isEmpty(mappedRecord) && mappedRecord instanceof TTrnPremiumQuo){
				TTrnPremiumQuo premiumQuo=(TTrnPremiumQuo)mappedRecord;
				TTrnPremiumQuoId pId= premiumQuo.getId();
				// The validity start date is set on the key object held by the record before the
				// record's POJO id is returned.
				pId.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
				o= mappedRecord.getPOJOId();
			}
		}
		return (POJOId) o;
	}
	
	/**
	 * Builds the key for a changed record from the existing one. A premium key goes through
	 * CopyUtils.copySerializableObject and then takes the current VSD as its validity start date.
	 * Person keys are rebuilt with the same id and the same validity start date. So person rows
	 * keep their original start date while premium rows move to VSD.
	 */
	@Override
	protected <T extends POJOId> POJOId constructChangeRecordId(String tableId,PolicyVO policyVO, T existingId) {
		Object o = null;
		if ("T_TRN_PREMIUM".equals(tableId)) {
			TTrnPremiumQuoId pId = new TTrnPremiumQuoId();
			
			pId =(TTrnPremiumQuoId) CopyUtils.copySerializableObject(existingId);	
			pId.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
			o = pId;
		}
		else if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)){
			TTrnGaccUnnamedPersonQuoId existingTId = (TTrnGaccUnnamedPersonQuoId) existingId;
			TTrnGaccUnnamedPersonQuoId  unnamedPersonQuoId = new TTrnGaccUnnamedPersonQuoId();
			unnamedPersonQuoId.setGupId(existingTId.getGupId());
			unnamedPersonQuoId.setGupValidityStartDate(existingTId.getGupValidityStartDate());
			o = unnamedPersonQuoId;
			
		}else if ("T_TRN_GACC_PERSON".equals(tableId)){
			TTrnGaccPersonQuoId existingTId = (TTrnGaccPersonQuoId) existingId;
			TTrnGaccPersonQuoId tid = new TTrnGaccPersonQuoId();
			tid.setGprId(existingTId.getGprId());
			tid.setGprValidityStartDate(existingTId.getGprValidityStartDate());
			o = tid;
		}
		return (POJOId) o;
	}	
	/**
	 * Works on the policy's GPA section and its current location, which updateEndtText looks up
	 * again. Removing deleted rows comes before updateEndtText, so its per-row loops see only the
	 * rows that are kept. The base-class step runs last, after this section's totals and text are
	 * in place.
	 */
	@Override
	protected void sectionPostProcessing(PolicyVO policyVO) {
		SectionVO groupPersonalAccidentSection = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_GPA);
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(groupPersonalAccidentSection);
		GroupPersonalAccidentVO groupPersonalAccidentDetails = (GroupPersonalAccidentVO)PolicyUtils.getRiskGroupDetails(locationDetails,groupPersonalAccidentSection);
		/*Including below code to make sure the deleted rows are not included for SI and premium calculation*/
		removeDeletedRowsFromContext(groupPersonalAccidentDetails);
		updateSectionLevelSIAndPremium(groupPersonalAccidentDetails);
		updateEndtText(policyVO);
		
		super.sectionPostProcessing(policyVO);
	}
	
	/**
	 * Returns at once when the group-level delete flag is empty. Otherwise rows whose own flag is
	 * true are gathered first and removed afterwards, because removing from a standard list while
	 * a for-each loop walks it throws ConcurrentModificationException. Removal uses
	 * List.remove(Object), so it relies on the VOs' equals. Example: named rows A, B and C with
	 * only B flagged leave A and C.
	 */
	private void removeDeletedRowsFromContext(GroupPersonalAccidentVO groupPersonalAccidentDetails){
		if(Utils.isEmpty(groupPersonalAccidentDetails.getIsToBeDeleted())){
			return;
		}
		boolean deletionflagNamed = false;
		boolean deletionflagUnnamed = false;
		ArrayList<GPANammedEmpVO> toBeDeletedVOs = new ArrayList<GPANammedEmpVO>();
		ArrayList<GPAUnnammedEmpVO> toBeDeletedVOs1 = new ArrayList<GPAUnnammedEmpVO>();
		for (GPANammedEmpVO gpaNammedEmpVO : groupPersonalAccidentDetails.getGpaNammedEmpVO()) {
			if(!Utils.isEmpty(gpaNammedEmpVO.getIsToBeDeleted()) && gpaNammedEmpVO.getIsToBeDeleted()){
				toBeDeletedVOs.add(gpaNammedEmpVO);
				deletionflagNamed = true;
			}
		}
		for (GPAUnnammedEmpVO gpaUnnammedEmpVO : groupPersonalAccidentDetails.getGpaUnnammedEmpVO()) {
			if(!Utils.isEmpty(gpaUnnammedEmpVO.getIsToBeDeleted()) && gpaUnnammedEmpVO.getIsToBeDeleted()){
				toBeDeletedVOs1.add(gpaUnnammedEmpVO);
				deletionflagUnnamed = true;
			}
		}
		if(deletionflagNamed){
			for (GPANammedEmpVO toBeDeletedVO : toBeDeletedVOs) {
				groupPersonalAccidentDetails.getGpaNammedEmpVO().remove(toBeDeletedVO);
			}
		}
		if(deletionflagUnnamed){
			for (GPAUnnammedEmpVO toBeDeletedVO : toBeDeletedVOs1) {
				groupPersonalAccidentDetails.getGpaUnnammedEmpVO().remove(toBeDeletedVO);
			}
		}
		
	}
	
	
	/**
	 * Sum insured is set on the VO before the premium step. Both values come from PremiumHelper
	 * working on the lists after deleted rows are gone.
	 */
	private void updateSectionLevelSIAndPremium(GroupPersonalAccidentVO groupPersonalAccidentDetails){
	
		groupPersonalAccidentDetails.setSumInsured(getSectionLevelSumInsured(groupPersonalAccidentDetails));
		getSectionLevelPremium(groupPersonalAccidentDetails);
	}
	
	/**
	 * Makes sure the VO carries a PremiumVO before it is passed to
	 * PremiumHelper.getSectionLevelPremium.
	 */
	private void getSectionLevelPremium(GroupPersonalAccidentVO groupPersonalAccidentDetails){
		
		if (Utils.isEmpty(groupPersonalAccidentDetails.getPremium())){
			groupPersonalAccidentDetails.setPremium(new PremiumVO());
		}
		PremiumHelper.getSectionLevelPremium(groupPersonalAccidentDetails);
	}
	
	private double getSectionLevelSumInsured(GroupPersonalAccidentVO groupPersonalAccidentDetails) {
		return PremiumHelper.getSectionLevelSumInsured(groupPersonalAccidentDetails);
	}

	/**
	 * Maps one named row onto a new person POJO. The basic risk id is a fresh SEQ_GACC_PERSON_ID
	 * value for a row with no GPR id, otherwise the parsed GPR id; constructCreateRecordId later
	 * turns it into the record key. The building id comes from the PAR building when present, else
	 * from the PL premise. The start date is the scheme's effective date and the end date is the
	 * policy end date.
	 */
	private TTrnGaccPersonQuo getGaccPersonPOJO(PolicyVO policyVO,LocationVO locationdetails,
			GroupPersonalAccidentVO groupPersonalAccidentDetails,
			SectionVO groupPersonalAccidentSection, POJO[] deps,
			TMasOccupancy occupancy,
			GPANammedEmpVO namedEmployeesDetails) {
		TTrnBuildingQuo tTrnBuildingQuo = (TTrnBuildingQuo) deps[0];
		TTrnWctplPremiseQuo trnWctplPremiseQuo =( TTrnWctplPremiseQuo)deps[1];
		Integer userId = SvcUtils.getUserId(policyVO);

		TTrnGaccPersonQuo tTrnGaccPersonQuo = new TTrnGaccPersonQuo();

		//Designation 
		tTrnGaccPersonQuo.setGprAName(namedEmployeesDetails
				.getNammedEmpDesignation());
		
		//Setting BasicRiskID
		if(Utils.isEmpty(namedEmployeesDetails.getGprId())){
			// A new sequence value is drawn each time a row without an id is mapped.
			Long cntSequence = (Long) NextSequenceValue.getNextSequence(GACC_PERSON_SEQ, null, null,
					getHibernateTemplate());
			tTrnGaccPersonQuo.setGprBasicRiskId(cntSequence);
		}else{
			tTrnGaccPersonQuo.setGprBasicRiskId(Long.valueOf(namedEmployeesDetails.getGprId()));
		}
		tTrnGaccPersonQuo.setGprBasicRskCode(GROUP_PERSONAL_ACCIDENT_RISK_CODE);
		//Building id taken from the building or the premise record
		if(!Utils.isEmpty(tTrnBuildingQuo)){
			tTrnGaccPersonQuo.setGprBldId(tTrnBuildingQuo.getId().getBldId());
		}else if(!Utils.isEmpty(trnWctplPremiseQuo)){
			tTrnGaccPersonQuo.setGprBldId(trnWctplPremiseQuo.getId().getWbdId());
		}
		
		// Date of birth is parsed as dd/MM/yyyy, so "05/03/1980" becomes 5 March 1980. A null or
		// unparsable value prints the stack trace and leaves the date of birth unset, but the
		// record is still built.
		try {
			Date dateOfBirth = null;
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			dateOfBirth = sdf.parse(namedEmployeesDetails.getNammedEmpDob());
			tTrnGaccPersonQuo.setGprDateOfBirth(dateOfBirth);
		} catch (Exception e) {
			e.printStackTrace();

		}

		tTrnGaccPersonQuo.setGprGender(namedEmployeesDetails
				.getNammedEmpGender());

		tTrnGaccPersonQuo.setGprEName(namedEmployeesDetails.getNameOfEmployee());

		tTrnGaccPersonQuo.setGprEndDate(policyVO.getEndDate());
		tTrnGaccPersonQuo.setGprEndtId(GROUP_PERSONAL_ACCIDENT_ENDT_ID.longValue());

		tTrnGaccPersonQuo.setGprModifiedBy(userId);
		tTrnGaccPersonQuo
				.setGprModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));

		tTrnGaccPersonQuo.setGprOcCode(occupancy.getOcpCode());
		tTrnGaccPersonQuo.setGprPolicyId(groupPersonalAccidentSection
				.getPolicyId());
		tTrnGaccPersonQuo.setGprPreparedBy(userId);
		tTrnGaccPersonQuo.setGprPreparedDt((Date) ThreadLevelContext
				.get("SYSDATE"));
		// Risk category, RI risk code and risk code come from configuration; the risk type code is
		// the employee type taken from the row.
		tTrnGaccPersonQuo.setGprRcCode((long) GROUP_PERSONAL_ACCIDENT_RISK_CATEGORY);
		tTrnGaccPersonQuo.setGprRiRskCode(GROUP_PERSONAL_ACCIDENT_RI_RISK_CODE);
		tTrnGaccPersonQuo.setGprRskCode(GROUP_PERSONAL_ACCIDENT_RISK_CODE.longValue());

		tTrnGaccPersonQuo.setGprRtCode((long) namedEmployeesDetails
				.getEmployeeType());

		// Salary, sum insured and aggregate limit are converted through doubleValue into
		// BigDecimal(double), so each holds the exact binary value of the double. Named rows get
		// no default sum insured, so their sum insured details must be present.
		tTrnGaccPersonQuo.setGprSalary(new BigDecimal(namedEmployeesDetails
				.getNammedEmpAnnualSalary().doubleValue()));

		tTrnGaccPersonQuo.setGprStartDate(policyVO.getScheme().getEffDate());
		tTrnGaccPersonQuo
				.setGprStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		tTrnGaccPersonQuo.setGprSumInsured(new BigDecimal(
				namedEmployeesDetails.getSumInsuredDetails().getSumInsured()
						.doubleValue()));
		// Trade group comes from the occupancy master row loaded in mapVOToPOJO, not from the
		// location VO.
		tTrnGaccPersonQuo.setGprTradeGroup(occupancy.getOcpTradeCode()
				.longValue());
		tTrnGaccPersonQuo.setGprAgrLmt(new BigDecimal(groupPersonalAccidentDetails.getAggregateLimit().doubleValue()));
		tTrnGaccPersonQuo.setGprValidityExpiryDate(SvcConstants.EXP_DATE);
		return tTrnGaccPersonQuo;
	}
	
	/**
	 * Maps one unnamed row, which carries a number of employees, onto a new person POJO. Id
	 * handling matches getGaccPersonPOJO but draws from SEQ_GACC_UNNAMED_PERSON_ID. It also sets
	 * the configured basic risk code alongside the risk code.
	 */
	private TTrnGaccUnnamedPersonQuo getGaccUnnammedPersonPOJO(
			PolicyVO policyVO, LocationVO locationDetails,
			GroupPersonalAccidentVO groupPersonalAccidentDetails,
			SectionVO GroupPersonalAccidentSection, POJO[] deps,
			TMasOccupancy occupancy,
			GPAUnnammedEmpVO unnammedEmployeeDetails) {
		TTrnBuildingQuo tTrnBuildingQuo = (TTrnBuildingQuo) deps[0];
		TTrnWctplPremiseQuo trnWctplPremiseQuo = (TTrnWctplPremiseQuo)deps[1];
		Integer userId = SvcUtils.getUserId(policyVO);
		TTrnGaccUnnamedPersonQuo tTrnGaccUnnamedPersonQuo = new TTrnGaccUnnamedPersonQuo();
		//Setting BasicRiskID
		if(Utils.isEmpty(unnammedEmployeeDetails.getGupId())){
			Long cntSequence = (Long) NextSequenceValue.getNextSequence(GACC_UNNAMED_PERSON_SEQ, null, null,
					getHibernateTemplate());
			tTrnGaccUnnamedPersonQuo.setGupBasicRiskId(cntSequence);
		}else{
			tTrnGaccUnnamedPersonQuo.setGupBasicRiskId(Long.valueOf(unnammedEmployeeDetails.getGupId()));
		}
		
		tTrnGaccUnnamedPersonQuo.setGupBasicRskCode(GROUP_PERSONAL_ACCIDENT_BASIC_RISK_CODE);
		
		tTrnGaccUnnamedPersonQuo.setGupStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		tTrnGaccUnnamedPersonQuo.setGupEndDate(policyVO.getEndDate());
		tTrnGaccUnnamedPersonQuo.setGupEndtId(GROUP_PERSONAL_ACCIDENT_ENDT_ID.longValue());

		tTrnGaccUnnamedPersonQuo.setGupModifiedBy(userId);
		tTrnGaccUnnamedPersonQuo.setGupModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));

		tTrnGaccUnnamedPersonQuo.setGupPolicyId(GroupPersonalAccidentSection.getPolicyId());
		tTrnGaccUnnamedPersonQuo.setGupPreparedBy(userId);
		
		tTrnGaccUnnamedPersonQuo.setGupPreparedDt((Date) ThreadLevelContext	.get("SYSDATE"));

		tTrnGaccUnnamedPersonQuo.setGupRcCode((int) GROUP_PERSONAL_ACCIDENT_RISK_CATEGORY);

		tTrnGaccUnnamedPersonQuo.setGupRiRskCode(GROUP_PERSONAL_ACCIDENT_RI_RISK_CODE);

		tTrnGaccUnnamedPersonQuo.setGupRskCode(GROUP_PERSONAL_ACCIDENT_RISK_CODE);
		tTrnGaccUnnamedPersonQuo.setGupValidityExpiryDate(SvcConstants.EXP_DATE);
		tTrnGaccUnnamedPersonQuo.setGupAgrLmt(new BigDecimal(groupPersonalAccidentDetails.getAggregateLimit().doubleValue()));

		//Building id taken from the building or the premise record
		if(!Utils.isEmpty(tTrnBuildingQuo)){
			tTrnGaccUnnamedPersonQuo.setGupBldId(tTrnBuildingQuo.getId().getBldId());
		}else if(!Utils.isEmpty(trnWctplPremiseQuo)){
			tTrnGaccUnnamedPersonQuo.setGupBldId(trnWctplPremiseQuo.getId().getWbdId());
		}
		
		// The occupancy code of an unnamed record is the row's employee type.
		tTrnGaccUnnamedPersonQuo.setGupOcCode(unnammedEmployeeDetails.getUnnammedEmployeeType());
		tTrnGaccUnnamedPersonQuo.setGupSalary(new BigDecimal(unnammedEmployeeDetails
				.getUnnammedAnnualSalary().doubleValue()));
		
		// The number of persons is copied as given. The salary comes from the row's annual salary
		// field.
		tTrnGaccUnnamedPersonQuo.setGupNoOfPerson(unnammedEmployeeDetails.getUnnammedNumberOfEmloyee());
				

		// An empty sum insured is stored as 0. The sum insured details object itself must exist on
		// the row.
		if (!Utils.isEmpty(unnammedEmployeeDetails.getSumInsuredDetails().getSumInsured())) {
			tTrnGaccUnnamedPersonQuo.setGupSumInsured(new BigDecimal(
					unnammedEmployeeDetails.getSumInsuredDetails().getSumInsured()
							.doubleValue()));
		} else {
			tTrnGaccUnnamedPersonQuo.setGupSumInsured(new BigDecimal(0));
		}
		tTrnGaccUnnamedPersonQuo.setGupStartDate(policyVO.getScheme().getEffDate());
		return tTrnGaccUnnamedPersonQuo;
	}
	
	/**
	 * Builds one premium record for the row in slot 3 or 4; the named row takes priority when both
	 * are set, and the calls from this class set exactly one. The key combines policy id, VSD, the
	 * configured risk, cover, cover type and sub type codes, and the risk ids set below. Status is
	 * pending and expiry is EXP_DATE. The term runs from the scheme's effective date to the policy
	 * end date. Rate type details are added at the end by setRateTypeToPremiumPOJO.
	 */
	private TTrnPremiumQuo getPremiumPojo(POJO[] deps,
			BaseVO[] depsVO, PolicyVO policyDetails,
			TMasOccupancy occupancy) {
		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		GroupPersonalAccidentVO groupPersonalAccidentDetails = (GroupPersonalAccidentVO) depsVO[1];
		TTrnBuildingQuo tTrnBuildingQuo = (TTrnBuildingQuo) deps[0];
		TTrnWctplPremiseQuo trnWctplPremiseQuo = (TTrnWctplPremiseQuo) deps[1];
		SectionVO GroupPersonalAccidentSection = (SectionVO) depsVO[2];
		GPAUnnammedEmpVO unnamedEmployeeVO = (GPAUnnammedEmpVO) depsVO[3];
		GPANammedEmpVO namedEmployeeVO = (GPANammedEmpVO) depsVO[4];
		

		// setting pk for premium
		TTrnPremiumQuoId premiumQuoId = new TTrnPremiumQuoId();
		Integer riRiskCode=null;
		Long bldId = null;
		// The building id is read from whichever basic record is present, with the slot's type
		// checked before each cast.
		if (!Utils.isEmpty(deps[0])) {
			if(deps[0] instanceof TTrnBuildingQuo){
				bldId = tTrnBuildingQuo.getId().getBldId();
				riRiskCode = tTrnBuildingQuo.getBldRiRskCode();
			} else if(deps[0] instanceof TTrnWctplPremiseQuo){
				bldId = trnWctplPremiseQuo.getId().getWbdId();
				riRiskCode = trnWctplPremiseQuo.getWbdRiRskCode();
			}
		} else if (!Utils.isEmpty(deps[1])) {
			if (deps[1] instanceof TTrnWctplPremiseQuo) {
				bldId = trnWctplPremiseQuo.getId().getWbdId();
				riRiskCode = trnWctplPremiseQuo.getWbdRiRskCode();
			}
		}
		
		premiumQuoId.setPrmBasicRskCode(GROUP_PERSONAL_ACCIDENT_BASIC_RISK_CODE);
			
		//substitute gprId of namedEmployeeVO to prm_bas_rsk_id & prmrskId
		if(!Utils.isEmpty(namedEmployeeVO)){
			premiumQuoId.setPrmBasicRskId(new BigDecimal(namedEmployeeVO.getGprId()));
			premiumQuoId.setPrmRskId(new BigDecimal(namedEmployeeVO.getGprId()));
		}else if(!Utils.isEmpty(unnamedEmployeeVO)){
			premiumQuoId.setPrmRskId(new BigDecimal(unnamedEmployeeVO.getGupId()));
		}
		
		// A null bldId leaves the basic risk id as set above: the GPR id for named rows, and unset
		// for unnamed rows.
		if (!Utils.isEmpty(bldId)) {
			premiumQuoId.setPrmBasicRskId(BigDecimal.valueOf(bldId));
		}
		premiumQuoId.setPrmPolicyId(GroupPersonalAccidentSection.getPolicyId());
		premiumQuoId.setPrmValidityStartDate((Date) ThreadLevelContext
				.get("VSD"));
		premiumQuoId.setPrmRskCode(GROUP_PERSONAL_ACCIDENT_RISK_CODE);
		premiumQuoId.setPrmCovCode(GROUP_PERSONAL_ACCIDENT_COVER_CODE);
		premiumQuoId.setPrmCtCode(GROUP_PERSONAL_ACCIDENT_COVER_TYPE);
		premiumQuoId.setPrmCstCode(GROUP_PERSONAL_ACCIDENT_COVER_SUB_TYPE);

		// set pk
		premiumQuo.setId(premiumQuoId);
		premiumQuo.setPrmEndtId(GROUP_PERSONAL_ACCIDENT_ENDT_ID.longValue());
		premiumQuo.setPrmClCode(GROUP_PERSONAL_ACCIDENT_CLASS_CODE);
		premiumQuo.setPrmPtCode((short) 50);
		premiumQuo.setPrmRcCode(GROUP_PERSONAL_ACCIDENT_RISK_CATEGORY.shortValue());
		premiumQuo.setPrmRscCode(GROUP_PERSONAL_ACCIDENT_RISK_SUB_CATEGORY.shortValue());
		premiumQuo.setPrmStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		premiumQuo.setPrmSitypeCode((byte) 1);
		premiumQuo.setPrmFnCode((byte) 7);
		premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
		
		
		premiumQuo.setPrmRiRskCode(GROUP_PERSONAL_ACCIDENT_RI_RISK_CODE);
		premiumQuo.setPrmRtCode(GROUP_PERSONAL_ACCIDENT_RISK_TYPE_CODE.shortValue());
		// Sum insured is the row's own amount and compulsory excess is the group deductible. With
		// neither row present, both stay unset.
		if(!Utils.isEmpty(namedEmployeeVO)){
			premiumQuo.setPrmSumInsured(new BigDecimal(namedEmployeeVO.getSumInsuredDetails().getSumInsured().doubleValue()));
			premiumQuo.setPrmCompulsoryExcess(BigDecimal.valueOf(groupPersonalAccidentDetails.getGpaDeductible().doubleValue()));
		}else if(!Utils.isEmpty(unnamedEmployeeVO)){
			premiumQuo.setPrmSumInsured(new BigDecimal(unnamedEmployeeVO.getSumInsuredDetails().getSumInsured().doubleValue()));
			premiumQuo.setPrmCompulsoryExcess(BigDecimal.valueOf(groupPersonalAccidentDetails.getGpaDeductible().doubleValue()));
		}
		premiumQuo.setPrmEffectiveDate(policyDetails.getScheme().getEffDate());
		premiumQuo.setPrmExpiryDate(policyDetails.getEndDate());
		//Audit details
		SvcUtils.setAuditDetailsforPrm(premiumQuo, policyDetails, (Date) ThreadLevelContext.get("SYSDATE"));
		
		
		// Premium and actual premium are taken from the row's premium amount through
		// String.valueOf, which gives the short decimal form, so 125.5 is stored as exactly 125.5.
		// A missing PremiumVO, amount or row falls back to setZeroPrmValue.
		if(!Utils.isEmpty(namedEmployeeVO)){
			if(!Utils.isEmpty(namedEmployeeVO.getPremium())){
				if(!Utils.isEmpty(namedEmployeeVO.getPremium().getPremiumAmt())){
					premiumQuo.setPrmPremium(new BigDecimal(String.valueOf(namedEmployeeVO.getPremium().getPremiumAmt())));
					premiumQuo.setPrmPremiumActual(new BigDecimal(String.valueOf(namedEmployeeVO.getPremium().getPremiumAmt())));
				}else{
					setZeroPrmValue(premiumQuo);
				}
			}else{
				setZeroPrmValue(premiumQuo);
			}
		}else if(!Utils.isEmpty(unnamedEmployeeVO)){
			if(!Utils.isEmpty(unnamedEmployeeVO.getPremium())){
				if(!Utils.isEmpty(unnamedEmployeeVO.getPremium().getPremiumAmt())){
					premiumQuo.setPrmPremium(new BigDecimal(String.valueOf(unnamedEmployeeVO.getPremium().getPremiumAmt())));
					premiumQuo.setPrmPremiumActual(new BigDecimal(String.valueOf(unnamedEmployeeVO.getPremium().getPremiumAmt())));
				}else{
					setZeroPrmValue(premiumQuo);
				}
			}else{
				setZeroPrmValue(premiumQuo);
			}
		}else{
			setZeroPrmValue(premiumQuo);
		}
			
		// Rate type details for the premium record
		setRateTypeToPremiumPOJO(policyDetails, premiumQuo);
		return premiumQuo;
	}
	
	/**
	 * Runs only in the amend-policy flow. It first clears earlier endorsement text for this
	 * policy, ENDT_ID, section and risk group. It then runs the add and delete steps for named and
	 * unnamed persons, one modification step per row that already has an id, and finally the
	 * deductible and total sum insured steps. Because sectionPostProcessing removes deleted rows
	 * first, the per-row loops skip them, and rows without an id get no modification call.
	 */
	private void updateEndtText(PolicyVO policyVO) {
		if (policyVO.getAppFlow() == Flow.AMEND_POL) {
			SectionVO groupPersonalAccidentSection = PolicyUtils.getSectionVO(policyVO, getSectionId());
			LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(groupPersonalAccidentSection);
			GroupPersonalAccidentVO groupPersonalAccidentDetails = (GroupPersonalAccidentVO)PolicyUtils.getRiskGroupDetails(locationDetails,groupPersonalAccidentSection);
			DAOUtils.deletePrevEndtText(groupPersonalAccidentSection.getPolicyId(),(Long)ThreadLevelContext.get("ENDT_ID"),GROUP_PERSONAL_ACCIDENT_SECTION_ID,Long.valueOf(locationDetails.getRiskGroupId()));
			LOGGER.debug("call pro_endt_text_gacc_per_add");
			DAOUtils.addGPANamedforendorsementFlow(groupPersonalAccidentSection.getPolicyId(), policyVO,GROUP_PERSONAL_ACCIDENT_SECTION_ID, Long.valueOf(locationDetails.getRiskGroupId()));
			LOGGER.debug("call pro_endt_text_gacc_unper_add");
			DAOUtils.addGPAUnnamedforendorsementFlow(groupPersonalAccidentSection.getPolicyId(), policyVO,GROUP_PERSONAL_ACCIDENT_SECTION_ID, Long.valueOf(locationDetails.getRiskGroupId()));
			LOGGER.debug("call pro_endt_text_gacc_unper_del");
			DAOUtils.deleteGPAUnnamedforendorsementFlow(groupPersonalAccidentSection.getPolicyId(), policyVO,GROUP_PERSONAL_ACCIDENT_SECTION_ID, Long.valueOf(locationDetails.getRiskGroupId()));
			LOGGER.debug("call pro_endt_text_gacc_per_del");
			DAOUtils.deleteGPANamedforendorsementFlow(groupPersonalAccidentSection.getPolicyId(), policyVO,GROUP_PERSONAL_ACCIDENT_SECTION_ID, Long.valueOf(locationDetails.getRiskGroupId()));
			LOGGER.debug("call pro_endt_text_gacc_unper_mod");
			for (GPAUnnammedEmpVO gpaUnnammedEmpVO : groupPersonalAccidentDetails.getGpaUnnammedEmpVO()) {
				if(!Utils.isEmpty(gpaUnnammedEmpVO.getGupId())){
					DAOUtils.updateGPAUnnamedforendorsementFlow(groupPersonalAccidentSection.getPolicyId(), policyVO,Long.valueOf(locationDetails.getRiskGroupId()),groupPersonalAccidentDetails.getBasicRiskId(), GROUP_PERSONAL_ACCIDENT_SECTION_ID, Long.valueOf(gpaUnnammedEmpVO.getGupId()));
				}
				
			}
			LOGGER.debug("call pro_endt_text_gacc_per_mod ");
			for (GPANammedEmpVO gpaNammedEmpVO : groupPersonalAccidentDetails.getGpaNammedEmpVO()) {
				if(!Utils.isEmpty(gpaNammedEmpVO.getGprId())){
					DAOUtils.updateGPANamedforendorsementFlow(groupPersonalAccidentSection.getPolicyId(), policyVO,Long.valueOf(locationDetails.getRiskGroupId()),groupPersonalAccidentDetails.getBasicRiskId(), GROUP_PERSONAL_ACCIDENT_SECTION_ID, Long.valueOf(gpaNammedEmpVO.getGprId()));
				}
				
			}
			
			DAOUtils.updateDeductibleforendorsementFlow(groupPersonalAccidentSection.getPolicyId(), policyVO,groupPersonalAccidentSection.getSectionId(),Long.valueOf(locationDetails.getRiskGroupId()), Long.valueOf(locationDetails.getRiskGroupId()));
			DAOUtils.updateTotalSITextforendorsementFlow(groupPersonalAccidentSection.getPolicyId(), policyVO,groupPersonalAccidentSection.getSectionId(),Long.valueOf(locationDetails.getRiskGroupId()),Long.valueOf(locationDetails.getRiskGroupId()));
		}
	}
	
	/**
	 * No per-record work is done after saving or after mapping; both hooks are empty.
	 */
	@Override
	protected void tableRecPostSaveProcessing(String tableId, POJO mappedRecord,PolicyVO policyVO) {
	
	}
	@Override
	protected void tableRecPostProcessing(String tableId, POJO mappedRecord,PolicyVO policyVO) {
	}
	@Override
	public List<Contents> constructAddtlCoverCntListForCurrRGD(RiskGroupDetails currRgd) {
		return null;
	}
	
	@Override
	public Long getBasicRiskIdFromCurrRGD(RiskGroupDetails rgd) {
		return null;
	}
	@Override
	public POJO[] constructPOJOAForPrmTableMapping(PolicyVO policyVO,
			Long basicRiskIdOfCurrRGD) {
		return null;
	}
	
	@Override
	public BaseVO loadGroupPersonalAccidentSection(BaseVO baseVO) {
		return null;
	}
	/**
	 * Interface entry point for saving. It calls saveSection directly with the given VO, which
	 * must be a PolicyVO.
	 */
	@Override
	public BaseVO saveGroupPersonalAccidentSection(BaseVO baseVO) {
		return saveSection(baseVO);
	}

	/**
	 * Loads the occupancy master record for the given occupancy code.
	 */
	private TMasOccupancy getOccDetails(Short ocpCode) {
		// Runs an HQL query with the code as positional parameter and takes the first row. An
		// empty result makes get(0) throw IndexOutOfBoundsException, and when the code matches
		// several rows the first one returned is used.
		return (TMasOccupancy) getHibernateTemplate().find(
				"from TMasOccupancy occ where occ.ocpCode=?", Short.valueOf(ocpCode.shortValue()))
				.get(0);
	}
}
