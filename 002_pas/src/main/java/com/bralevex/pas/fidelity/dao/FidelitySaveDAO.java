/*
 * Saves the fidelity section of a policy quote. It first locates the basic-section record, a
 * building row under PAR or a premise row under PL. It then writes a person row and a linked
 * premium row for each unnamed and each named employee, underwriting-question rows when twice the
 * aggregate limit exceeds a configured limit, and one aggregate premium row. The overridden hooks
 * (mapVOToPOJO, isToBeCreated, isToBeDeleted, the id builders) dispatch on the table id string and
 * share per-thread state through ThreadLevelContext keys: SYSDATE, BASIC_RISK_ID,
 * PRM_TO_BE_CREATED, PRM_TO_BE_DELETED, VSD and ENDT_ID. Post-processing drops flagged rows,
 * recomputes section sum insured and premium, and under AMEND_POL refreshes text through DAOUtils.
 */
package com.bralevex.pas.fidelity.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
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
import com.bralevex.pas.dao.model.TTrnGaccPersonQuo;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuoId;
import com.bralevex.pas.dao.model.TTrnGaccUnnamedPersonQuo;
import com.bralevex.pas.dao.model.TTrnGaccUnnamedPersonQuoId;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuoId;
import com.bralevex.pas.dao.model.TTrnWctplPremiseQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.FidelityNammedEmployeeDetailsVO;
import com.bralevex.pas.vo.bus.FidelityUnnammedEmployeeVO;
import com.bralevex.pas.vo.bus.FidelityVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.PublicLiabilityVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Class FidelitySaveDAO.
 */
public class FidelitySaveDAO extends BaseSectionSaveDAO implements IFidelitysectionDAO {

	/** The Constant LOGGER. */
	private static final Logger LOGGER = Logger.getLogger(FidelitySaveDAO.class);

	/** The Constant FIDELITY_SECTION_ID. */
	private static final Integer FIDELITY_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_SECTION"));
	/**
	 * These codes are read from application config once, when the class loads; if a value does not
	 * parse as a number, class initialization fails and the DAO cannot be used at all.
	 */
	private static final Integer FIDELITY_CLASS_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_CLASS"));
	/**
	 * handleBuilding tests the PAR id before the PL id, so a policy holding both sections uses PAR
	 * as its basic section.
	 */
	private static final Integer PAR_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PAR_SECTION"));
	private static final Integer PL_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("PL_SECTION"));
	private static final Integer FIDELITY_RISK_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_RISK_CODE"));
	private static final Integer FIDELITY_RC_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_RC_CODE"));
	private static final Integer FIDELITY_RI_RISK_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_RI_RISK_CODE"));
	private static final Integer FIDELITY_COV_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_COV_CODE"));
	private static final Integer FIDELITY_CT_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_CT_CODE"));
	private static final Integer FIDELITY_CST_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_CST_CODE"));
	private static final Integer FIDELITY_RSC_CODE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_RSC_CODE"));
	private static final Integer FIDELITY_COVER_TYPE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_COVER_TYPE"));
	private static final Integer FIDELITY_COVER_SUB_TYPE = Integer.valueOf(Utils.getSingleValueAppConfig("FIDELITY_COVER_SUB_TYPE"));
	/**
	 * saveSection compares this against twice the aggregate limit to decide whether
	 * underwriting-question rows are written.
	 */
	private static final Double FIDELITY_LIMIT = Double.valueOf(Utils.getSingleValueAppConfig("FIDELITY_LIMIT"));
	/**
	 * Sequence names read by getGaccUnnamedPersonPOJO and getGaccPersonPOJO to give a new employee
	 * row its basic risk id.
	 */
	private static final String GACC_UNNAMED_PERSON_SEQ ="SEQ_GACC_UNNAMED_PERSON_ID";
	private static final String GACC_PERSON_SEQ ="SEQ_GACC_PERSON_ID";

	@Override
	protected int getSectionId() {
		// Used by handleUWQ and updateEndtText to look the section up again, while saveSection
		// itself uses SvcConstants.SECTION_ID_FIDELITY.
		return FIDELITY_SECTION_ID;
	}

	@Override
	protected int getClassCode() {
		return FIDELITY_CLASS_CODE;
	}

	@Override
	protected BaseVO saveSection(BaseVO input) {
		LOGGER.info("Fidelity : Inside Save Section");
		PolicyVO policyVO = (PolicyVO) input;
		// One timestamp is stored for the whole save, so every prepared and modified date and each
		// premium audit stamp written in this pass carry the same value.
		ThreadLevelContext.set("SYSDATE", new Timestamp(System.currentTimeMillis()));
		SectionVO sectionVO = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_FIDELITY);
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(sectionVO);
		FidelityVO fidelityVO = (FidelityVO) PolicyUtils.getRiskGroupDetails(locationDetails, sectionVO);
		// This must run before any row is built. It throws when no usable basic section exists,
		// and it sets BASIC_RISK_ID, which both premium builders read. The returned pair becomes
		// the POJO dependencies of the person and question rows.
		POJO[] buildingPojo = handleBuilding(policyVO, locationDetails);
		// When the fidelity details are empty, the person and question steps are skipped, but the
		// aggregate premium step below still runs.
		if (!Utils.isEmpty(fidelityVO)) {
			if (!Utils.isEmpty(fidelityVO.getUnnammedEmployeeDetails())) {
				handleUnnamedPerson(policyVO, sectionVO, locationDetails, fidelityVO, buildingPojo);
			}
			// Named rows are processed only when the first entry has a name. If that first entry
			// has a blank name, every named row is skipped, even ones with names further down the
			// list.
			if (!Utils.isEmpty(fidelityVO.getFidelityEmployeeDetails()) && !Utils.isEmpty(fidelityVO.getFidelityEmployeeDetails().get(0)) && !Utils.isEmpty(fidelityVO.getFidelityEmployeeDetails().get(0).getEmpName())) {
				handleNamedPerson(policyVO, sectionVO, locationDetails, fidelityVO, buildingPojo);
			}
			// Example: with an aggregate limit of 60000 and a configured limit of 100000, 120000 >
			// 100000, so the questions are saved. With a limit of 50000, 100000 is not greater, so
			// none are saved.
			if (!Utils.isEmpty(fidelityVO.getAggregateLimit()) && fidelityVO.getAggregateLimit()*2 > FIDELITY_LIMIT) {
				handleUWQ(policyVO, sectionVO, locationDetails, fidelityVO, buildingPojo);
			}
		}
		// Runs last, after the per-employee premium rows.
		handleAggregatePremium(policyVO, sectionVO, locationDetails, fidelityVO, buildingPojo);
		return policyVO;
	}

	private void handleUWQ(PolicyVO policyVO, SectionVO sectionVO, LocationVO locationDetails, FidelityVO fidelityVO, POJO[] buildingPojo) {
		// The section is resolved again here; its risk group id becomes part of each question
		// row's key arguments.
		SectionVO section = PolicyUtils.getSectionVO(policyVO, getSectionId());
		RiskGroup rg = PolicyUtils.getRiskGroupForProcessing(section);
		UWQuestionsVO questionsVOs = fidelityVO.getUwQuestions();
		List<UWQuestionVO> questions = questionsVOs.getQuestions();
		for (UWQuestionVO question : questions) {
			BaseVO[] uwqDepsVO = { question };
			// The key arguments are the policy id, the question id and the risk group id. An empty
			// response is passed as null rather than as an empty value.
			handleTableRecord("T_TRN_UW_QUESTIONS_CREATE", policyVO, buildingPojo, uwqDepsVO, false, sectionVO.getPolicyId(), question.getQId(), Long.valueOf(rg.getRiskGroupId()), Utils.isEmpty(question.getResponse()) ? null : question.getResponse() );
		}
	}

	/**
	 * Resolves the basic-section record this section hangs off and returns {building, premise}.
	 * Every path that returns leaves exactly one entry non-null: index 0 for PAR and index 1 for
	 * PL. Every other outcome throws a BusinessException.
	 */
	private POJO[] handleBuilding(final PolicyVO policyVO, final LocationVO locationVO) {
		Integer basicSectionID=null;
		if(isSectionPresent(PAR_SECTION_ID,policyVO)){
			basicSectionID=PAR_SECTION_ID;
		}
		else if(isSectionPresent(PL_SECTION_ID,policyVO)){
			basicSectionID=PL_SECTION_ID;
		}
		else{
			throw new BusinessException("pas.basicSection.mandatory", null, new String[] { "Either Par or Pl has to be selected to proceed further" });
		}
		SectionVO basicSection = PolicyUtils.getSectionVO(policyVO, basicSectionID);
		TTrnBuildingQuo buildingQuo = null;
		TTrnWctplPremiseQuo premiseQuo = null;
		if (!Utils.isEmpty(basicSection)) {
			if (basicSectionID.equals(PAR_SECTION_ID)) {
				// With no risk group id the lookup is skipped, buildingQuo stays null and the
				// check below throws.
				if (!Utils.isEmpty(locationVO.getRiskGroupId())) {
					try {
						// Looks up the valid building row by the current ENDT_ID, the basic
						// section's policy id and the location's risk group id. Any failure,
						// including a null result that breaks getId(), is rethrown as a
						// BusinessException with the cause kept.
						buildingQuo = (TTrnBuildingQuo) DAOUtils.getExistingValidStateRecord("T_TRN_BUILDING", policyVO.getAppFlow(), this.getHibernateTemplate(), false, (Long) ThreadLevelContext.get("ENDT_ID"), basicSection.getPolicyId(), Long.valueOf(locationVO.getRiskGroupId()));
						// Stored for getPremiumPojo and getAggregatePremiumPojo, which use it as
						// the premium row's basic risk id.
						ThreadLevelContext.set("BASIC_RISK_ID", buildingQuo.getId().getBldId());
					} catch (Exception e) {
						throw new BusinessException("pas.basicSection.IDMandatory", e, new String[] { "ID from of the basic section is mandatory, no data in bld table" });
					}
				}
				if (Utils.isEmpty(buildingQuo)) {
					throw new BusinessException("pas.basicSection.IDMandatory", null, new String[] { "ID from of the basic section is mandatory" });
				}
			}
			else if (basicSectionID.equals(PL_SECTION_ID)){
				// The PL details are fetched from the basic section's risk-group map, using this
				// location as the key; when there are no details, the lookup is skipped and the
				// check below throws.
				final PublicLiabilityVO plDetails=((PublicLiabilityVO) basicSection.getRiskGroupDetails().get(locationVO));
				if (!Utils.isEmpty(plDetails)){
					try {
						// Same lookup as the building case, against the premise table; the premise
						// id becomes BASIC_RISK_ID.
						premiseQuo = (TTrnWctplPremiseQuo) DAOUtils.getExistingValidStateRecord("T_TRN_WCTPL_PREMISE", policyVO.getAppFlow(), this.getHibernateTemplate(), false, (Long) ThreadLevelContext.get("ENDT_ID"), basicSection.getPolicyId(), Long.valueOf(locationVO.getRiskGroupId()));
						ThreadLevelContext.set("BASIC_RISK_ID", premiseQuo.getId().getWbdId());
					} catch (Exception e) {
						throw new BusinessException("pas.basicSection.IDMandatory", e, new String[] { "ID from of the basic section is mandatory, no data in premise table" });
					}
				}if(Utils.isEmpty(premiseQuo)){
					throw new BusinessException("pas.basicSection.IDMandatory", null, new String[] { "ID from of the basic section is mandatory" });
				}
			}
		}
		else {
			// Reached when the section matched in the policy's risk details cannot be fetched by
			// getSectionVO.
			throw new BusinessException("pas.basicSection.detailsMandatory", null, new String[] { "Details of the basic section is mandatory" });
		}
		return new POJO[] { buildingQuo, premiseQuo };
	}	
	
	/**
	 * Builds a probe section with LOCATION grouping and the given id and tests membership with
	 * contains. The answer therefore depends on how SectionVO equality compares these two fields.
	 */
	private boolean isSectionPresent(int sectionId, PolicyVO policyDetails) {
		SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
		section.setSectionId(sectionId);
		return policyDetails.getRiskDetails().contains(section);
	}	

	/**
	 * For each named employee, writes or updates the person row, then the premium row tied to it
	 * through the person id.
	 */
	private void handleNamedPerson(final PolicyVO policyVO, final SectionVO sectionVO, final LocationVO locationDetails, final FidelityVO fidelityVO, final POJO[] buildingPojo){
		//Named
		List<FidelityNammedEmployeeDetailsVO>  nammedEmployeeDetailsVO = fidelityVO.getFidelityEmployeeDetails();
		// Left null so that, in the premium mapping, depsVO[4] is empty and the named branch of
		// getPremiumPojo is chosen.
		FidelityUnnammedEmployeeVO unnammedEmployeeVO = null;
		TTrnGaccPersonQuo tTrnGaccPersonQuo = null;
		for (FidelityNammedEmployeeDetailsVO employeeDetailsVO : nammedEmployeeDetailsVO) {
			// An employee that already has a fidelity id passes it as an extra key argument, so
			// its existing row is matched. New employees omit it.
			if (!Utils.isEmpty(employeeDetailsVO.getGprFidelityId())){
				tTrnGaccPersonQuo = (TTrnGaccPersonQuo) (Object) handleTableRecord("T_TRN_GACC_PERSON", policyVO, buildingPojo, new BaseVO[]{locationDetails,fidelityVO,sectionVO,employeeDetailsVO}, false, sectionVO.getPolicyId(),Long.valueOf(locationDetails.getRiskGroupId()),employeeDetailsVO.getGprFidelityId());
			}
			else{
				tTrnGaccPersonQuo = (TTrnGaccPersonQuo) (Object) handleTableRecord("T_TRN_GACC_PERSON", policyVO, buildingPojo, new BaseVO[]{locationDetails,fidelityVO,sectionVO,employeeDetailsVO}, false, sectionVO.getPolicyId(),Long.valueOf(locationDetails.getRiskGroupId()));
			}
			// The premium row gets no POJO dependencies. Its key arguments are the policy id, the
			// person row's gprId, the risk group id, the value 1, and the configured cover type
			// and sub type.
			TTrnPremiumQuo premium = (TTrnPremiumQuo) handleTableRecord("T_TRN_PREMIUM", policyVO, new POJO[] {}, new BaseVO[]{locationDetails,fidelityVO,sectionVO, employeeDetailsVO, unnammedEmployeeVO}, false, sectionVO.getPolicyId(), BigDecimal.valueOf(tTrnGaccPersonQuo.getId().getGprId()),BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId())), Integer.valueOf(1).shortValue(), FIDELITY_COVER_TYPE.shortValue(), FIDELITY_COVER_SUB_TYPE.shortValue());		
			// Each pass overwrites the section premium amount, so after the loop it holds the last
			// employee's saved premium, not a total.
			if(!Utils.isEmpty(premium.getPrmPremium()) && !Utils.isEmpty(fidelityVO.getPremium())){
				fidelityVO.getPremium().setPremiumAmt(premium.getPrmPremium().doubleValue());
			}
		}
	}
	
	private void handleAggregatePremium(final PolicyVO policyVO, final SectionVO sectionVO, final LocationVO locationDetails, final FidelityVO fidelityVO, final POJO[] buildingPojo) {
			// The aggregate row puts SvcConstants.FID_BASIC_RISK_CODE_FOR_AGGREGATE in the risk-id
			// slot. The same value is used by the existence query in isToBeCreated and by the id
			// set in getAggregatePremiumPojo, which keeps the three consistent.
			handleTableRecord("T_TRN_PREMIUM_AGGREGATE", policyVO, new POJO[] {}, new BaseVO[]{locationDetails,fidelityVO,sectionVO}, false, sectionVO.getPolicyId(), BigDecimal.valueOf(SvcConstants.FID_BASIC_RISK_CODE_FOR_AGGREGATE),BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId())), Integer.valueOf(1).shortValue(), FIDELITY_COVER_TYPE.shortValue(), FIDELITY_COVER_SUB_TYPE.shortValue());		
	}
	
	/**
	 * Mirror of handleNamedPerson for unnamed employee groups, keyed by the gup ids instead of the
	 * gpr ids.
	 */
	private void handleUnnamedPerson(final PolicyVO policyVO, final SectionVO sectionVO, final LocationVO locationDetails, final FidelityVO fidelityVO, final POJO[] buildingPojo){
		//UnNamed
		List<FidelityUnnammedEmployeeVO> unnammedEmployeeList = fidelityVO.getUnnammedEmployeeDetails();
		// Left null so that getPremiumPojo finds depsVO[3] empty and uses the unnamed employee in
		// depsVO[4].
		FidelityNammedEmployeeDetailsVO nammedEmployeeDetailsVO = null;
		TTrnGaccUnnamedPersonQuo tTrnGaccUnnamedPersonQuo = null;
		for (FidelityUnnammedEmployeeVO unNammedEmployee : unnammedEmployeeList) {
			if (!Utils.isEmpty(unNammedEmployee.getGupFidelityId())){
				tTrnGaccUnnamedPersonQuo = (TTrnGaccUnnamedPersonQuo) (Object) handleTableRecord("T_TRN_GACC_UNNAMED_PERSON", policyVO, buildingPojo, new BaseVO[]{locationDetails,fidelityVO,sectionVO,unNammedEmployee}, false, sectionVO.getPolicyId(),Long.valueOf(locationDetails.getRiskGroupId()),unNammedEmployee.getGupFidelityId());
			}
			else {
				tTrnGaccUnnamedPersonQuo = (TTrnGaccUnnamedPersonQuo) (Object) handleTableRecord("T_TRN_GACC_UNNAMED_PERSON", policyVO, buildingPojo, new BaseVO[]{locationDetails,fidelityVO,sectionVO,unNammedEmployee}, false, sectionVO.getPolicyId(),Long.valueOf(locationDetails.getRiskGroupId()));
			}
			TTrnPremiumQuo premium = (TTrnPremiumQuo) handleTableRecord("T_TRN_PREMIUM", policyVO, new POJO[] {}, new BaseVO[]{locationDetails,fidelityVO,sectionVO, nammedEmployeeDetailsVO, unNammedEmployee}, false, sectionVO.getPolicyId(), BigDecimal.valueOf(tTrnGaccUnnamedPersonQuo.getId().getGupId()),BigDecimal.valueOf(Long.valueOf(locationDetails.getRiskGroupId())), Integer.valueOf(1).shortValue(), FIDELITY_COVER_TYPE.shortValue(), FIDELITY_COVER_SUB_TYPE.shortValue());		
		    // As in the named loop, each pass replaces the section premium amount with this row's
		    // premium.
		    if(!Utils.isEmpty(premium.getPrmPremium()) && !Utils.isEmpty(fidelityVO.getPremium())){
			    fidelityVO.getPremium().setPremiumAmt(premium.getPrmPremium().doubleValue());
		    }				
		}
	}

	@Override
	protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO, POJO[] deps, BaseVO[] depsVO) {
		Object o = null;	
		
		if ("T_TRN_UW_QUESTIONS_CREATE".equals(tableId)) {
			UWQuestionVO question = (UWQuestionVO) depsVO[0];
			TTrnUwQuestionsQuo questionsQuo = getUWAPojo(question,policyVO,deps);
			o = questionsQuo;
		}
		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			LocationVO locationDetails = (LocationVO) depsVO[0];
			FidelityVO fidelityDetails = (FidelityVO) depsVO[1];
			SectionVO fidelitySection = (SectionVO) depsVO[2];
			FidelityNammedEmployeeDetailsVO namedEmployee = (FidelityNammedEmployeeDetailsVO) depsVO[3];
			// Each branch loads the occupancy master row from the location's trade group. The
			// value is parsed as a short, so it must fit that range, and getOccDetails throws when
			// no row matches.
			TMasOccupancy occupancy = getOccDetails(Short.valueOf(locationDetails.getOccTradeGroup().toString()));
			TTrnGaccPersonQuo tTrnGaccPersonQuo = getGaccPersonPOJO(policyVO, locationDetails, fidelityDetails, fidelitySection,deps,occupancy,namedEmployee);
			o = tTrnGaccPersonQuo;
		}
		else if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)) {
			LocationVO locationDetails = (LocationVO) depsVO[0];
			FidelityVO fidelityDetails = (FidelityVO) depsVO[1];
			SectionVO fidelitySection = (SectionVO) depsVO[2];
			FidelityUnnammedEmployeeVO unnamedEmployeeDetails = (FidelityUnnammedEmployeeVO) depsVO[3];
			TMasOccupancy occupancy = getOccDetails(Short.valueOf(locationDetails.getOccTradeGroup().toString()));
			TTrnGaccUnnamedPersonQuo tTrnGaccUnnamedPersonQuo = getGaccUnnamedPersonPOJO(policyVO, locationDetails, fidelityDetails, fidelitySection,deps,occupancy,unnamedEmployeeDetails);
			o = tTrnGaccUnnamedPersonQuo;
		}
		else if ("T_TRN_PREMIUM".equals(tableId)) {
			LocationVO locationDetails = (LocationVO) depsVO[0];
			TMasOccupancy occupancy = getOccDetails(Short.valueOf(locationDetails.getOccTradeGroup().toString()));
			// getPremiumPojo reads the remaining VO positions itself; only the occupancy is
			// resolved here.
			TTrnPremiumQuo premiumQuo = getPremiumPojo(depsVO,policyVO,occupancy);
			o = premiumQuo;
		}
		else if ("T_TRN_PREMIUM_AGGREGATE".equals(tableId)) {
			LocationVO locationDetails = (LocationVO) depsVO[0];
			TMasOccupancy occupancy = getOccDetails(Short.valueOf(locationDetails.getOccTradeGroup().toString()));
			TTrnPremiumQuo premiumQuo = getAggregatePremiumPojo(depsVO, policyVO, occupancy);
			o = premiumQuo;
		}
		return (POJO) o;
	}
	
	/**
	 * The question row is keyed by the fidelity section's policy id, the current ENDT_ID, the
	 * question code and a location id taken from the basic record.
	 */
	private TTrnUwQuestionsQuo getUWAPojo(UWQuestionVO question, PolicyVO policyVO, POJO[] buildingQuo){
			TTrnUwQuestionsQuo uwQuestionsQuo = new TTrnUwQuestionsQuo();
			TTrnUwQuestionsQuoId id = new TTrnUwQuestionsQuoId();
			SectionVO parSection=PolicyUtils.getSectionVO(policyVO,FIDELITY_SECTION_ID);
			id.setUqtPolPolicyId( parSection.getPolicyId());
			id.setUqtPolEndtId((Long)ThreadLevelContext.get("ENDT_ID"));
			id.setUqtUwqCode(question.getQId());
			// handleBuilding leaves exactly one entry set. A null at index 0 fails instanceof, so
			// the premise at index 1 supplies the id.
			if(buildingQuo[0] instanceof TTrnBuildingQuo)
			{
				id.setUqtLocId(((TTrnBuildingQuo) buildingQuo[0]).getId().getBldId());
			} else {
				id.setUqtLocId(((TTrnWctplPremiseQuo) buildingQuo[1]).getId().getWbdId());
			}
			uwQuestionsQuo.setId(id);
			// New rows start in pending status, with a validity window from the context VSD to
			// SvcConstants.EXP_DATE.
			uwQuestionsQuo.setStatus(SvcConstants.POL_STATUS_PENDING);
			uwQuestionsQuo.setUqtUwqAnswer(question.getResponse());
			uwQuestionsQuo.setUqtValidityStartDate((Date)ThreadLevelContext.get("VSD"));
			uwQuestionsQuo.setUqtValidityExpiryDate(SvcConstants.EXP_DATE);
			return uwQuestionsQuo;
		}

	@Override
	protected boolean isToBeCreated(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		// The section and location are resolved on every call but are used only by the
		// aggregate-premium query.
		SectionVO sectionVO = PolicyUtils.getSectionVO(policyVO, FIDELITY_SECTION_ID);
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(sectionVO);
		boolean isToBeCreated = false;
		if ("T_TRN_UW_QUESTIONS_CREATE".equals(tableId)) {
			return toCreateUWQuestionsRecord(policyVO, depsPOJO, depsVO);
		}
		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			// The flag is reset to false before the test, so a true value left by a previous new
			// employee cannot leak into an existing employee's premium.
			ThreadLevelContext.set("PRM_TO_BE_CREATED", false);
			FidelityNammedEmployeeDetailsVO namedEmployee = (FidelityNammedEmployeeDetailsVO) depsVO[3];
			if (!Utils.isEmpty(namedEmployee)) {
				// No fidelity id means the employee was never saved, so both the person row and
				// its premium are created. An existing id takes the non-create path.
				if (Utils.isEmpty(namedEmployee.getGprFidelityId())) {	
					ThreadLevelContext.set("PRM_TO_BE_CREATED", true);
					isToBeCreated = true;
				}
			}
		}
		else if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)) {
			ThreadLevelContext.set("PRM_TO_BE_CREATED", false);
			FidelityUnnammedEmployeeVO unNamedEmployee = (FidelityUnnammedEmployeeVO) depsVO[3];
			if(!Utils.isEmpty(unNamedEmployee)){
				if (Utils.isEmpty(unNamedEmployee.getGupFidelityId())) {
					ThreadLevelContext.set("PRM_TO_BE_CREATED", true);
					isToBeCreated = true;
				}
			}
		}
		else if("T_TRN_PREMIUM_AGGREGATE".equals(tableId)) {
			// Looks for a current aggregate premium row for this policy, risk group and ENDT_ID or
			// earlier, excluding status 4 and matching the EXP_DATE expiry. An empty result means
			// the row is created.
			List<TTrnPremiumQuo> tTrnPremiumQuoList= getHibernateTemplate().find("from TTrnPremiumQuo prm where prm.id.prmPolicyId= ? and prm.id.prmBasicRskId = ? and prm.id.prmRskId = ? and prm.prmEndtId <= ? and prm.prmStatus <> 4 and prm.prmValidityExpiryDate = ?", new Object[] { sectionVO.getPolicyId(),new BigDecimal(locationDetails.getRiskGroupId()), BigDecimal.valueOf(SvcConstants.FID_BASIC_RISK_CODE_FOR_AGGREGATE),(Long) ThreadLevelContext.get("ENDT_ID"), SvcConstants.EXP_DATE });
			if(Utils.isEmpty(tTrnPremiumQuoList)){
				ThreadLevelContext.set("PRM_TO_BE_CREATED", true);
				isToBeCreated = true;
			}
			else{
				ThreadLevelContext.set("PRM_TO_BE_CREATED", false);
				isToBeCreated = false;
			}				
		}
		else if ("T_TRN_PREMIUM".equals(tableId)) {
			// Reads the flag left by the preceding person check and then clears it to null. A
			// premium check with no person check before it in this thread finds null, which cannot
			// be unboxed.
			isToBeCreated = (Boolean) ThreadLevelContext.get("PRM_TO_BE_CREATED");
			ThreadLevelContext.set("PRM_TO_BE_CREATED", null);
		}
		return isToBeCreated;
	}

	@Override
	protected boolean isToBeDeleted(String tableId, PolicyVO policyVO, POJO[] depsPOJO, BaseVO[] depsVO) {
		if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)) {
			// depsVO[3] is dereferenced directly, so the employee VO must be present in that
			// position.
			FidelityUnnammedEmployeeVO unNamedEmployee = (FidelityUnnammedEmployeeVO) depsVO[3];
			if (!Utils.isEmpty(unNamedEmployee.getIsToBeDeleted()) && unNamedEmployee.getIsToBeDeleted()) { 
				ThreadLevelContext.set("PRM_TO_BE_DELETED", true);
				return true;
			}
		}
		else if ("T_TRN_GACC_PERSON".equals(tableId)) {
			FidelityNammedEmployeeDetailsVO namedEmployee = (FidelityNammedEmployeeDetailsVO) depsVO[3];
			if (!Utils.isEmpty(namedEmployee.getIsToBeDeleted()) && namedEmployee.getIsToBeDeleted()) { 
				ThreadLevelContext.set("PRM_TO_BE_DELETED", true);
				return true;
			}
		}
		else if("T_TRN_PREMIUM".equals(tableId)){
			// Read-and-clear: a missing flag counts as false, and the next person check starts
			// from a clean state.
			Boolean isDeleted = (Boolean) ThreadLevelContext.get("PRM_TO_BE_DELETED");
			ThreadLevelContext.clear("PRM_TO_BE_DELETED");
			return !Utils.isEmpty(isDeleted) && isDeleted;
		}
		else if("T_TRN_PREMIUM_AGGREGATE".equals(tableId)){
			Boolean isDeleted = (Boolean) ThreadLevelContext.get("PRM_TO_BE_DELETED");
			ThreadLevelContext.clear("PRM_TO_BE_DELETED");
			return !Utils.isEmpty(isDeleted) && isDeleted;
		}
		// Reached by person rows not marked for deletion and by any other table id; it resets the
		// flag so the following premium row is kept.
		ThreadLevelContext.set("PRM_TO_BE_DELETED", false);
		return false;
	}

	@Override
	protected void updateKeyValuesToVOs(String tableId, POJO mappedRecord, PolicyVO policyVO, BaseVO[] depsVO, SaveCase saveCase) {
		if("T_TRN_GACC_PERSON".equals(tableId)){
			FidelityNammedEmployeeDetailsVO namedEmployee = (FidelityNammedEmployeeDetailsVO) depsVO[3];
			if (!Utils.isEmpty(namedEmployee) && !Utils.isEmpty(mappedRecord) && (Object) mappedRecord instanceof TTrnGaccPersonQuo) {
				TTrnGaccPersonQuo gaccPersonQuo = (TTrnGaccPersonQuo) (Object) mappedRecord;
				namedEmployee.setGprFidelityId(gaccPersonQuo.getGprBasicRiskId());
			}
		}
		else if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)) {
			FidelityUnnammedEmployeeVO unNamedEmployee = (FidelityUnnammedEmployeeVO) depsVO[3];
			if (!Utils.isEmpty(unNamedEmployee) && !Utils.isEmpty(mappedRecord) && (Object) mappedRecord instanceof TTrnGaccUnnamedPersonQuo) {
				TTrnGaccUnnamedPersonQuo gaccUnnamedPersonQuo = (TTrnGaccUnnamedPersonQuo) (Object) mappedRecord;
				unNamedEmployee.setGupFidelityId(gaccUnnamedPersonQuo.getGupBasicRiskId());
			}
		}
	}
	
	@Override
	protected void tableRecPostSaveProcessing(String tableId, POJO mappedRecord, PolicyVO policyVO) {
	}
	
	@Override
	protected void tableRecPostProcessing(String tableId, POJO mappedRecord, PolicyVO policyVO) {
	}

	@Override
	protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO, POJO mappedRecord) {
		Object o = null;
		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			TTrnGaccPersonQuoId personQuoId = new TTrnGaccPersonQuoId();
			personQuoId.setGprId(((TTrnGaccPersonQuo) (Object) mappedRecord).getGprBasicRiskId());
			personQuoId.setGprValidityStartDate((Date)ThreadLevelContext.get("VSD"));
			o = personQuoId;
		}
		else if ("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)) {
			TTrnGaccUnnamedPersonQuoId unnamedPersonQuoId = new TTrnGaccUnnamedPersonQuoId();
			if (!Utils.isEmpty(mappedRecord) && (Object) mappedRecord instanceof TTrnGaccUnnamedPersonQuo) {
				unnamedPersonQuoId.setGupId(((TTrnGaccUnnamedPersonQuo) (Object) mappedRecord).getGupBasicRiskId());
				unnamedPersonQuoId.setGupValidityStartDate((Date)ThreadLevelContext.get("VSD"));
				o = unnamedPersonQuoId;
			}
		}
		else if ("T_TRN_PREMIUM".equals(tableId)) {
			if (!Utils.isEmpty(mappedRecord) && mappedRecord instanceof TTrnPremiumQuo) {
				TTrnPremiumQuo premiumQuo= (TTrnPremiumQuo) mappedRecord;
				TTrnPremiumQuoId pId= premiumQuo.getId();
				pId.setPrmValidityStartDate((Date)ThreadLevelContext.get("VSD"));
				o = pId;
			}
		}
		else if ("T_TRN_UW_QUESTIONS_CREATE".equals(tableId)) {
			if (!Utils.isEmpty(mappedRecord) && (Object) mappedRecord instanceof TTrnUwQuestionsQuo){
			TTrnUwQuestionsQuo questionsQuo = (TTrnUwQuestionsQuo) (Object) mappedRecord;
			// The question id is used as built in getUWAPojo, already carrying VSD-independent key
			// fields.
			TTrnUwQuestionsQuoId uId = questionsQuo.getId();
			o = uId;
			}
		}
		else if ("T_TRN_PREMIUM_AGGREGATE".equals(tableId)) {
			if (!Utils.isEmpty(mappedRecord) && mappedRecord instanceof TTrnPremiumQuo) {
				TTrnPremiumQuo premiumQuo= (TTrnPremiumQuo) mappedRecord;
				TTrnPremiumQuoId pId= premiumQuo.getId();
				pId.setPrmValidityStartDate((Date)ThreadLevelContext.get("VSD"));
				o = pId;
			}
		}
		return (POJOId) o;
	}

	@Override
	protected <T extends com.bralevex.pas.cmn.pojo.POJOId> POJOId constructChangeRecordId(String tableId,
			PolicyVO policyVO, T existingId) {
		Object o = null;
		if ("T_TRN_GACC_PERSON".equals(tableId)) {
			TTrnGaccPersonQuoId existingTId = (TTrnGaccPersonQuoId) (Object) existingId;
			TTrnGaccPersonQuoId tid = new TTrnGaccPersonQuoId();
			tid.setGprId(existingTId.getGprId());
			tid.setGprValidityStartDate(existingTId.getGprValidityStartDate());
			o = tid;
		}
		else if("T_TRN_GACC_UNNAMED_PERSON".equals(tableId)){
			TTrnGaccUnnamedPersonQuoId existingTId = (TTrnGaccUnnamedPersonQuoId) (Object) existingId;
			TTrnGaccUnnamedPersonQuoId unnamedPersonQuoId = new TTrnGaccUnnamedPersonQuoId();
			unnamedPersonQuoId.setGupId(existingTId.getGupId());
			unnamedPersonQuoId.setGupValidityStartDate(existingTId.getGupValidityStartDate());
			o = unnamedPersonQuoId;
		}
		else if("T_TRN_PREMIUM".equals(tableId)){
			TTrnPremiumQuoId pId= new TTrnPremiumQuoId();
			// The copy replaces the freshly constructed id on the line above; only the copied
			// value is used.
			pId= (TTrnPremiumQuoId) CopyUtils.copySerializableObject(existingId);
			pId.setPrmValidityStartDate((Date)ThreadLevelContext.get("VSD"));
			o = pId;
		}
		else if("T_TRN_PREMIUM_AGGREGATE".equals(tableId)){
			TTrnPremiumQuoId pId= new TTrnPremiumQuoId();
			pId= (TTrnPremiumQuoId) CopyUtils.copySerializableObject(existingId);
			pId.setPrmValidityStartDate((Date)ThreadLevelContext.get("VSD"));
			o = pId;
		}
		return (POJOId) o;
	}

	@Override
	public List<Contents> constructAddtlCoverCntListForCurrRGD(RiskGroupDetails rgd) {
		return null;
	}

	@Override
	public Long getBasicRiskIdFromCurrRGD(RiskGroupDetails rgd) {
		return null;
	}

	@Override
	public POJO[] constructPOJOAForPrmTableMapping(PolicyVO policyVO, Long basicRiskIdOfCurrRGD) {
		return null;
	}

	@Override
	public BaseVO loadFidelitySection(BaseVO baseVO) {
		return null;
	}

	@Override
	public BaseVO saveFidelitySection(BaseVO baseVO) {
		// Passes straight to saveSection; sectionPreProcessing and sectionPostProcessing are not
		// invoked from this path.
		return saveSection(baseVO);
	}
	
	private TMasOccupancy getOccDetails(Short ocpCode){
		// Takes the first row matching the code. An empty result makes List.get(0) throw
		// IndexOutOfBoundsException.
		return (TMasOccupancy) this.getHibernateTemplate().find("from TMasOccupancy occ where occ.ocpCode=?", ocpCode).get(0);
	}
	
	/**
	 * Maps a named employee to a person row. It picks a new or reused basic risk id, links the row
	 * to the building or premise id, and fills limits, codes, dates and audit fields from the
	 * policy, the occupancy and the context.
	 */
	private TTrnGaccPersonQuo getGaccPersonPOJO(PolicyVO policyVO , LocationVO locationdetails, FidelityVO fidelityDetails, SectionVO fidelitySection,POJO[] deps,TMasOccupancy occupancy,FidelityNammedEmployeeDetailsVO namedEmployee){
		TTrnBuildingQuo tTrnBuildingQuo = (TTrnBuildingQuo)deps[0];
		TTrnWctplPremiseQuo trnWctplPremiseQuo = (TTrnWctplPremiseQuo)deps[1];
		Integer userId = SvcUtils.getUserId(policyVO);
		TTrnGaccPersonQuo tTrnGaccPersonQuo = new TTrnGaccPersonQuo();
		TTrnGaccPersonQuoId gaccPersonQuoId = null;
		// An id that is empty or equal to CommonConstants.DEFAULT_LOW_LONG is treated as new. The
		// VO id is cleared, the key gets placeholder 0, and a fresh sequence value becomes the
		// basic risk id. Any other id is reused as is.
		if((!Utils.isEmpty(namedEmployee.getGprFidelityId()) && namedEmployee.getGprFidelityId().equals(CommonConstants.DEFAULT_LOW_LONG)) || Utils.isEmpty(namedEmployee.getGprFidelityId())){
			namedEmployee.setGprFidelityId(null);
			gaccPersonQuoId = new TTrnGaccPersonQuoId();
			gaccPersonQuoId.setGprId(0L);
			tTrnGaccPersonQuo.setId( gaccPersonQuoId);
			Long cntSequence = NextSequenceValue.getNextSequence(GACC_PERSON_SEQ, null, null, getHibernateTemplate());
			tTrnGaccPersonQuo.setGprBasicRiskId(cntSequence);
		}else{
			tTrnGaccPersonQuo.setGprBasicRiskId(namedEmployee.getGprFidelityId());
		}
		tTrnGaccPersonQuo.setGprAAddress1(null);
		tTrnGaccPersonQuo.setGprAAddress2(null);
		tTrnGaccPersonQuo.setGprAAddress3(null);
		// new BigDecimal(double) keeps the exact binary value, so whole-number limits such as
		// 50000 convert exactly, while fractions may carry long expansions.
		tTrnGaccPersonQuo.setGprAgrLmt(new BigDecimal(fidelityDetails.getAggregateLimit()));
		tTrnGaccPersonQuo.setGprAName(namedEmployee.getEmpDesignation());
		tTrnGaccPersonQuo.setGprBasicRskCode(FIDELITY_RISK_CODE);
		// The row points at the building id when PAR supplied the basic record, otherwise at the
		// premise id.
		if(!Utils.isEmpty(tTrnBuildingQuo)){
			tTrnGaccPersonQuo.setGprBldId(tTrnBuildingQuo.getId().getBldId());
		}else if (!Utils.isEmpty(trnWctplPremiseQuo)){
			tTrnGaccPersonQuo.setGprBldId(trnWctplPremiseQuo.getId().getWbdId());
		}
		tTrnGaccPersonQuo.setGprDescription(null);
		tTrnGaccPersonQuo.setGprEAddress1(null);
		tTrnGaccPersonQuo.setGprEAddress2(null);
		tTrnGaccPersonQuo.setGprEAddress3(null);
		tTrnGaccPersonQuo.setGprEmail(null);
		tTrnGaccPersonQuo.setGprEName(namedEmployee.getEmpName());
		tTrnGaccPersonQuo.setGprEndDate(policyVO.getEndDate());
		tTrnGaccPersonQuo.setGprEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		tTrnGaccPersonQuo.setGprFax(null);
		tTrnGaccPersonQuo.setGprGsm(null);
		tTrnGaccPersonQuo.setGprModifiedBy(userId);
		tTrnGaccPersonQuo.setGprModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
		tTrnGaccPersonQuo.setGprOcCode(occupancy.getOcpCode());
		tTrnGaccPersonQuo.setGprPersonId(null);
		tTrnGaccPersonQuo.setGprPolicyId(fidelitySection.getPolicyId());
		tTrnGaccPersonQuo.setGprPreparedBy(userId);
		tTrnGaccPersonQuo.setGprPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
		tTrnGaccPersonQuo.setGprRcCode(FIDELITY_RC_CODE.longValue());
		tTrnGaccPersonQuo.setGprRelation(null);
		tTrnGaccPersonQuo.setGprRetroactiveDate(null);
		tTrnGaccPersonQuo.setGprRiRskCode(FIDELITY_RI_RISK_CODE);
		tTrnGaccPersonQuo.setGprRskCode(FIDELITY_RISK_CODE.longValue());
		// The employee type supplies the rt code, and the per-person limit below supplies the sum
		// insured.
		tTrnGaccPersonQuo.setGprRtCode(namedEmployee.getEmpType().longValue());
		tTrnGaccPersonQuo.setGprSalary(null);
		tTrnGaccPersonQuo.setGprStartDate(policyVO.getScheme().getEffDate());
		tTrnGaccPersonQuo.setGprStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		tTrnGaccPersonQuo.setGprSumInsured(new BigDecimal(namedEmployee.getLimitPerPerson()));
		tTrnGaccPersonQuo.setGprTelephone(null);
		tTrnGaccPersonQuo.setGprTradeGroup(occupancy.getOcpTradeCode().longValue());
		tTrnGaccPersonQuo.setGprValidityExpiryDate(SvcConstants.EXP_DATE);
		tTrnGaccPersonQuo.setGprZip(null);
		return tTrnGaccPersonQuo;
	}
	
	/**
	 * Unnamed counterpart of getGaccPersonPOJO, with the same new-or-reuse rule for the basic risk
	 * id and a head count in place of a name.
	 */
	private TTrnGaccUnnamedPersonQuo getGaccUnnamedPersonPOJO(PolicyVO policyVO , LocationVO locationDetails, FidelityVO fidelityDetails, SectionVO fidelitySection,POJO[] deps,TMasOccupancy occupancy,FidelityUnnammedEmployeeVO unnamedEmployee){
		TTrnBuildingQuo tTrnBuildingQuo = (TTrnBuildingQuo)deps[0];
		TTrnWctplPremiseQuo trnWctplPremiseQuo = (TTrnWctplPremiseQuo)deps[1];
		
		Integer userId = SvcUtils.getUserId(policyVO);
		TTrnGaccUnnamedPersonQuo tTrnGaccUnnamedPersonQuo = new TTrnGaccUnnamedPersonQuo();
		TTrnGaccUnnamedPersonQuoId gaccUnnamedPersonQuoId = null;
		if((!Utils.isEmpty(unnamedEmployee.getGupFidelityId()) && unnamedEmployee.getGupFidelityId().equals(CommonConstants.DEFAULT_LOW_LONG)) || Utils.isEmpty(unnamedEmployee.getGupFidelityId())){
			unnamedEmployee.setGupFidelityId(null);
			gaccUnnamedPersonQuoId = new TTrnGaccUnnamedPersonQuoId();
			gaccUnnamedPersonQuoId.setGupId(0L);
			tTrnGaccUnnamedPersonQuo.setId(gaccUnnamedPersonQuoId);
			Long cntSequence = NextSequenceValue.getNextSequence(GACC_UNNAMED_PERSON_SEQ, null, null, getHibernateTemplate());
			tTrnGaccUnnamedPersonQuo.setGupBasicRiskId(cntSequence);
		}else{
			tTrnGaccUnnamedPersonQuo.setGupBasicRiskId(unnamedEmployee.getGupFidelityId());
		}
		tTrnGaccUnnamedPersonQuo.setGupAgrLmt(new BigDecimal(fidelityDetails.getAggregateLimit()));
		tTrnGaccUnnamedPersonQuo.setGupBasicRskCode(FIDELITY_RISK_CODE);
		if(!Utils.isEmpty(tTrnBuildingQuo)){
			tTrnGaccUnnamedPersonQuo.setGupBldId(tTrnBuildingQuo.getId().getBldId());
		}else if (!Utils.isEmpty(trnWctplPremiseQuo)){
			tTrnGaccUnnamedPersonQuo.setGupBldId(trnWctplPremiseQuo.getId().getWbdId());
		}
		tTrnGaccUnnamedPersonQuo.setGupEndDate(policyVO.getEndDate());
		tTrnGaccUnnamedPersonQuo.setEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		tTrnGaccUnnamedPersonQuo.setGupModifiedBy(userId);
		tTrnGaccUnnamedPersonQuo.setGupModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
		// This value is overwritten a few lines below by the employee type, so the stored oc code
		// is the employee type.
		tTrnGaccUnnamedPersonQuo.setGupOcCode(Integer.parseInt(String.valueOf(occupancy.getOcpCode())));
		tTrnGaccUnnamedPersonQuo.setGupPolicyId(fidelitySection.getPolicyId());
		tTrnGaccUnnamedPersonQuo.setGupPreparedBy(userId);
		tTrnGaccUnnamedPersonQuo.setGupPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
		tTrnGaccUnnamedPersonQuo.setGupRcCode(FIDELITY_RC_CODE);
		tTrnGaccUnnamedPersonQuo.setGupRiRskCode(FIDELITY_RI_RISK_CODE);
		tTrnGaccUnnamedPersonQuo.setGupRskCode(FIDELITY_RISK_CODE);
		tTrnGaccUnnamedPersonQuo.setGupOcCode(unnamedEmployee.getEmpType());
		// The group's head count, with the per-person limit below as its sum insured.
		tTrnGaccUnnamedPersonQuo.setGupNoOfPerson(unnamedEmployee.getTotalNumberOfEmployee());
		tTrnGaccUnnamedPersonQuo.setGupSumInsured(new BigDecimal(unnamedEmployee.getLimitPerPerson()));
		tTrnGaccUnnamedPersonQuo.setGupStartDate(policyVO.getScheme().getEffDate());
		tTrnGaccUnnamedPersonQuo.setGupStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		tTrnGaccUnnamedPersonQuo.setValidityExpiryDate(SvcConstants.EXP_DATE);
		return tTrnGaccUnnamedPersonQuo;
	}

	/**
	 * Builds a per-employee premium row. depsVO[3] set means named; otherwise depsVO[4] is used.
	 * Key codes come from config, the basic risk id comes from BASIC_RISK_ID, and the risk id is
	 * the employee's saved fidelity id.
	 */
	private TTrnPremiumQuo getPremiumPojo(BaseVO[] depsVO, PolicyVO policyDetails, TMasOccupancy occupancy) {
		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		TTrnPremiumQuoId premiumQuoId = new TTrnPremiumQuoId();
		FidelityVO fidelityDetails = (FidelityVO) depsVO[1];
		SectionVO fidelitySection = (SectionVO) depsVO[2];
		FidelityNammedEmployeeDetailsVO namedEmployee = (FidelityNammedEmployeeDetailsVO) depsVO[3];
		FidelityUnnammedEmployeeVO unnamedEmployee = (FidelityUnnammedEmployeeVO) depsVO[4];
		
		premiumQuoId.setPrmBasicRskCode(FIDELITY_RISK_CODE);
		// BASIC_RISK_ID must already be set by handleBuilding; a missing value cannot be unboxed
		// here.
		premiumQuoId.setPrmBasicRskId(BigDecimal.valueOf(((Long)ThreadLevelContext.get("BASIC_RISK_ID"))));
		if(!Utils.isEmpty(namedEmployee)){
			premiumQuoId.setPrmRskId(BigDecimal.valueOf(namedEmployee.getGprFidelityId()));
		}else{
			// When the named slot is empty, the unnamed employee must be present and have its
			// fidelity id set, or this line fails.
			premiumQuoId.setPrmRskId(BigDecimal.valueOf(unnamedEmployee.getGupFidelityId()));
		}
		premiumQuoId.setPrmRskCode(FIDELITY_RISK_CODE);
		premiumQuoId.setPrmCovCode(Short.valueOf(FIDELITY_COV_CODE.toString()));
		premiumQuoId.setPrmCstCode(Short.valueOf(FIDELITY_CST_CODE.toString()));
		premiumQuoId.setPrmCtCode(Short.valueOf(FIDELITY_CT_CODE.toString()));
		premiumQuoId.setPrmPolicyId(fidelitySection.getPolicyId());
		premiumQuoId.setPrmValidityStartDate((Date)ThreadLevelContext.get("VSD"));
		premiumQuo.setId(premiumQuoId);
		premiumQuo.setPrmEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		premiumQuo.setPrmClCode(Short.valueOf(FIDELITY_CLASS_CODE.toString()));
		// The policy type is read from config and parsed on every call, not cached like the other
		// codes.
		premiumQuo.setPrmPtCode(Short.valueOf(Utils.getSingleValueAppConfig("SBS_Policy_Type")));
		premiumQuo.setPrmRcCode(FIDELITY_RC_CODE);
		premiumQuo.setPrmRscCode(FIDELITY_RSC_CODE);
		premiumQuo.setPrmSitypeCode((byte) 1);
		premiumQuo.setPrmFnCode((byte) 7);
		premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
		// The reinsurance risk and rt codes come from the occupancy row, not from config.
		premiumQuo.setPrmRiRskCode(occupancy.getOcpRiRskCode());
		premiumQuo.setPrmRtCode(occupancy.getOcpRtCode());
		if(!Utils.isEmpty(namedEmployee)){
			premiumQuo.setPrmSumInsured(new BigDecimal(namedEmployee.getLimitPerPerson()));
			premiumQuo.setPrmCompulsoryExcess(BigDecimal.valueOf(fidelityDetails.getDeductible()));
		}
		else if(!Utils.isEmpty(unnamedEmployee)){
			premiumQuo.setPrmSumInsured(new BigDecimal(unnamedEmployee.getLimitPerPerson()));
			premiumQuo.setPrmCompulsoryExcess(BigDecimal.valueOf(fidelityDetails.getDeductible()));
		}
		premiumQuo.setPrmEffectiveDate(policyDetails.getScheme().getEffDate());
		premiumQuo.setPrmExpiryDate(policyDetails.getEndDate());
		SvcUtils.setAuditDetailsforPrm(premiumQuo,policyDetails,(Date) ThreadLevelContext.get("SYSDATE"));
		if(!Utils.isEmpty(namedEmployee)) {
			if(!Utils.isEmpty(namedEmployee.getPremium())){
				if(!Utils.isEmpty(Double.valueOf(namedEmployee.getPremium().getPremiumAmt()))){
					// Going through String.valueOf keeps the printed decimal. For example, 125.5
					// becomes BigDecimal 125.5, without the binary expansion new
					// BigDecimal(double) could produce. Premium and actual premium start equal.
					premiumQuo.setPrmPremium(new java.math.BigDecimal(String.valueOf(namedEmployee.getPremium().getPremiumAmt())));
					premiumQuo.setPrmPremiumActual(new java.math.BigDecimal(String.valueOf(namedEmployee.getPremium().getPremiumAmt())));
				}else{
					// Any missing premium falls through to setZeroPrmValue instead of leaving the
					// amounts unset.
					setZeroPrmValue(premiumQuo);
				}
			}else{
				setZeroPrmValue(premiumQuo);
			}
		}else if(!Utils.isEmpty(unnamedEmployee)) {
			if(!Utils.isEmpty(unnamedEmployee.getPremium())){
				if(!Utils.isEmpty(Double.valueOf(unnamedEmployee.getPremium().getPremiumAmt()))){
					premiumQuo.setPrmPremium(new java.math.BigDecimal(String.valueOf(unnamedEmployee.getPremium().getPremiumAmt())));
					premiumQuo.setPrmPremiumActual(new java.math.BigDecimal(String.valueOf(unnamedEmployee.getPremium().getPremiumAmt())));
				}else{
					setZeroPrmValue(premiumQuo);
				}
			}else{
				setZeroPrmValue(premiumQuo);
			}
		}else{
			setZeroPrmValue(premiumQuo);
		}
		// The rate type is set last, once the amounts are filled in.
		setRateTypeToPremiumPOJO(policyDetails, premiumQuo);
		return premiumQuo;
	}
	

	/**
	 * Builds the single aggregate premium row. Its sum insured is the aggregate limit and its
	 * premium is the aggregate base premium; the risk id is the fixed aggregate constant.
	 */
	private TTrnPremiumQuo getAggregatePremiumPojo(BaseVO[] depsVO, PolicyVO policyDetails, TMasOccupancy occupancy){
		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		TTrnPremiumQuoId premiumQuoId = new TTrnPremiumQuoId();
		FidelityVO fidelityDetails = (FidelityVO) depsVO[1];
		SectionVO fidelitySection = (SectionVO) depsVO[2];
		premiumQuoId.setPrmBasicRskCode(FIDELITY_RISK_CODE);
		premiumQuoId.setPrmBasicRskId(BigDecimal.valueOf((Long)ThreadLevelContext.get("BASIC_RISK_ID")));
		premiumQuoId.setPrmRskId(BigDecimal.valueOf(SvcConstants.FID_BASIC_RISK_CODE_FOR_AGGREGATE));
		premiumQuoId.setPrmRskCode(FIDELITY_RISK_CODE);
		premiumQuoId.setPrmCovCode(Short.valueOf(FIDELITY_COV_CODE.toString()));
		premiumQuoId.setPrmCstCode(Short.valueOf(FIDELITY_CST_CODE.toString()));
		premiumQuoId.setPrmCtCode(Short.valueOf(FIDELITY_CT_CODE.toString()));
		premiumQuoId.setPrmPolicyId(fidelitySection.getPolicyId());
		premiumQuoId.setPrmValidityStartDate((Date)ThreadLevelContext.get("VSD"));
		premiumQuo.setId(premiumQuoId);
		premiumQuo.setPrmEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		premiumQuo.setPrmClCode(Short.valueOf(FIDELITY_CLASS_CODE.toString()));
		premiumQuo.setPrmPtCode(Short.valueOf(Utils.getSingleValueAppConfig("SBS_Policy_Type")));
		premiumQuo.setPrmRcCode(FIDELITY_RC_CODE);
		premiumQuo.setPrmRscCode(FIDELITY_RSC_CODE);
		premiumQuo.setPrmSitypeCode((byte) 1);
		premiumQuo.setPrmFnCode((byte) 7);
		premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
		premiumQuo.setPrmRiRskCode(occupancy.getOcpRiRskCode());
		premiumQuo.setPrmRtCode(occupancy.getOcpRtCode());
		premiumQuo.setPrmSumInsured(new BigDecimal(fidelityDetails.getAggregateLimit()));
		premiumQuo.setPrmEffectiveDate(policyDetails.getScheme().getEffDate());
		premiumQuo.setPrmExpiryDate(policyDetails.getEndDate());
		SvcUtils.setAuditDetailsforPrm(premiumQuo,policyDetails,(Date) ThreadLevelContext.get("SYSDATE"));
		// The float is printed before conversion, so 250.75f is stored as 250.75; when empty, zero
		// amounts are written instead.
		if(!Utils.isEmpty(Float.valueOf(fidelityDetails.getFidAggregateBasePremium()))){
			premiumQuo.setPrmPremium(new java.math.BigDecimal(String.valueOf(fidelityDetails.getFidAggregateBasePremium())));
			premiumQuo.setPrmPremiumActual(new java.math.BigDecimal(String.valueOf(fidelityDetails.getFidAggregateBasePremium())));
		}else{
			setZeroPrmValue(premiumQuo);
		}
		return premiumQuo;
	}

	@Override
	protected void sectionPostProcessing(PolicyVO policyVO) {
		SectionVO fidelitySection = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_FIDELITY);
		LocationVO locationDetails = (LocationVO)PolicyUtils.getRiskGroupForProcessing(fidelitySection);
		FidelityVO fidelityDetails = (FidelityVO) PolicyUtils.getRiskGroupDetails(locationDetails, fidelitySection);
		removeDeletedRowsFromContext(fidelityDetails);
		updateSectionLevelSIAndPremium(fidelityDetails);
		updateEndtText(policyVO);
		super.sectionPostProcessing(policyVO);
	}
	
	private void updateSectionLevelSIAndPremium(FidelityVO fidelityDetails) {
		// The sum insured and the premium are recomputed by PremiumHelper from the current
		// employee lists.
		fidelityDetails.setSumInsured(getSectionLevelSumInsured(fidelityDetails));		
		getSectionLevelPremium(fidelityDetails);
	}
	
	private void getSectionLevelPremium(FidelityVO fidelityDetails) {
		// Ensures a PremiumVO exists before the helper fills the section-level premium into it.
		if(Utils.isEmpty(fidelityDetails.getPremium())){
			fidelityDetails.setPremium(new PremiumVO());
		}
		 PremiumHelper.getSectionLevelPremium(fidelityDetails);
	}

	private double getSectionLevelSumInsured(FidelityVO fidelityDetails) {		
		return  PremiumHelper.getSectionLevelSumInsured(fidelityDetails);
	}

	@Override
	protected void sectionPreProcessing(PolicyVO policyVO) {
		super.sectionPreProcessing(policyVO);
	}
	
	/**
	 * Removes employee rows marked isToBeDeleted from both lists. It runs only when the
	 * fidelity-level flag is non-empty, whatever its value.
	 */
	protected void removeDeletedRowsFromContext(FidelityVO fidelityDetails) {
		try {
			if (Utils.isEmpty(fidelityDetails.getIsToBeDeleted())) {
				return;
			} else {
				boolean deletionflagNamed = false;
				boolean deletionflagUnnamed = false;
				// Matches are collected first and removed afterwards, because removing while
				// iterating the same list would raise ConcurrentModificationException.
				ArrayList<FidelityNammedEmployeeDetailsVO> toBeDeletedVOs = new ArrayList<FidelityNammedEmployeeDetailsVO>();
				ArrayList<FidelityUnnammedEmployeeVO> toBeDeletedUnnamedVOs = new ArrayList<FidelityUnnammedEmployeeVO>();
				for (FidelityNammedEmployeeDetailsVO nammedEmpVO : fidelityDetails.getFidelityEmployeeDetails()) {
					if (!Utils.isEmpty(nammedEmpVO.getIsToBeDeleted()) && nammedEmpVO.getIsToBeDeleted()) {
						toBeDeletedVOs.add(nammedEmpVO);
						deletionflagNamed = true;
					}
				}
				for (FidelityUnnammedEmployeeVO unnammedEmpVO : fidelityDetails.getUnnammedEmployeeDetails()) {
					if (!Utils.isEmpty(unnammedEmpVO.getIsToBeDeleted()) && unnammedEmpVO.getIsToBeDeleted()) {
						toBeDeletedUnnamedVOs.add(unnammedEmpVO);
						deletionflagUnnamed = true;
					}
				}
				if (deletionflagNamed) {
					for (FidelityNammedEmployeeDetailsVO toBeDeletedVO : toBeDeletedVOs) {
						fidelityDetails.getFidelityEmployeeDetails().remove(toBeDeletedVO);
					}
				}
				if (deletionflagUnnamed) {
					for (FidelityUnnammedEmployeeVO toBeDeletedUnnamedVO : toBeDeletedUnnamedVOs) {
						fidelityDetails.getUnnammedEmployeeDetails().remove(toBeDeletedUnnamedVO);
					}
				}
			}
		} catch (Exception e) {
			// Any failure during the scan or removal is reported as this BusinessException,
			// without the original cause attached.
			throw new BusinessException("cmn.compareError", null, new String[] { "Error in compare" });
		}
	}
	
	/**
	 * Runs only for the AMEND_POL flow. It deletes the text already stored for the current
	 * ENDT_ID, then calls the DAOUtils add, delete and modify steps for unnamed and named rows,
	 * and finally the question, deductible and total sum insured updates.
	 */
	private void updateEndtText(final PolicyVO policyVO) {
		if (policyVO.getAppFlow() == Flow.AMEND_POL) {
			SectionVO fidelitySection = PolicyUtils.getSectionVO(policyVO, getSectionId());
			LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(fidelitySection);
			FidelityVO fidelityDetails = (FidelityVO) PolicyUtils.getRiskGroupDetails(locationDetails, fidelitySection);
			DAOUtils.deletePrevEndtText(fidelitySection.getPolicyId(), (Long) ThreadLevelContext.get("ENDT_ID"), SvcConstants.SECTION_ID_FIDELITY, Long.valueOf(locationDetails.getRiskGroupId()));
			// Add
			LOGGER.debug("call pro_endt_text_gacc_unper_add");
			DAOUtils.addGPAUnnamedforendorsementFlow(fidelitySection.getPolicyId(), policyVO, SvcConstants.SECTION_ID_FIDELITY, Long.valueOf(locationDetails.getRiskGroupId()));
			
			LOGGER.debug("call pro_endt_text_gacc_per_add");
			DAOUtils.addGPANamedforendorsementFlow(fidelitySection.getPolicyId(), policyVO, SvcConstants.SECTION_ID_FIDELITY, Long.valueOf(locationDetails.getRiskGroupId()));

			//Delete
			LOGGER.debug("call pro_endt_text_gacc_unper_del");
			DAOUtils.deleteGPAUnnamedforendorsementFlow(fidelitySection.getPolicyId(), policyVO, SvcConstants.SECTION_ID_FIDELITY, Long.valueOf(locationDetails.getRiskGroupId()));
			
			LOGGER.debug("call pro_endt_text_gacc_per_del");
			DAOUtils.deleteGPANamedforendorsementFlow(fidelitySection.getPolicyId(), policyVO, SvcConstants.SECTION_ID_FIDELITY, Long.valueOf(locationDetails.getRiskGroupId()));
			
			//Modify
			LOGGER.debug("call pro_endt_text_gacc_unper_mod");
			// Only rows with a saved fidelity id reach the modify calls; rows never persisted have
			// no id to compare.
			for (FidelityUnnammedEmployeeVO fidUnnammedEmpVO : fidelityDetails.getUnnammedEmployeeDetails()) {
				if (!Utils.isEmpty(fidUnnammedEmpVO.getGupFidelityId())) {
					DAOUtils.updateGPAUnnamedforendorsementFlow(fidelitySection.getPolicyId(), policyVO, Long.valueOf(locationDetails.getRiskGroupId()), fidelityDetails.getBasicRiskId(), SvcConstants.SECTION_ID_FIDELITY, fidUnnammedEmpVO.getGupFidelityId());
				}
			}
			
			LOGGER.debug("call pro_endt_text_gacc_per_mod ");
			for (FidelityNammedEmployeeDetailsVO fidNammedEmpVO : fidelityDetails.getFidelityEmployeeDetails()) {
				if (!Utils.isEmpty(fidNammedEmpVO.getGprFidelityId())) {
					DAOUtils.updateGPANamedforendorsementFlow(fidelitySection.getPolicyId(), policyVO, Long.valueOf(locationDetails.getRiskGroupId()), fidelityDetails.getBasicRiskId(), SvcConstants.SECTION_ID_FIDELITY, fidNammedEmpVO.getGprFidelityId());
				}
			}
			LOGGER.debug("call UW changes change endo SP");
			DAOUtils.updateUWQuestions(fidelitySection.getPolicyId(), policyVO, fidelitySection.getSectionId(), Long.valueOf(locationDetails.getRiskGroupId()));
			// The risk group id is passed in both id positions for the deductible and total sum
			// insured updates.
			DAOUtils.updateDeductibleforendorsementFlow(fidelitySection.getPolicyId(), policyVO, fidelitySection.getSectionId(), Long.valueOf(locationDetails.getRiskGroupId()), Long.valueOf(locationDetails.getRiskGroupId()));
			DAOUtils.updateTotalSITextforendorsementFlow(fidelitySection.getPolicyId(), policyVO, fidelitySection.getSectionId(), Long.valueOf(locationDetails.getRiskGroupId()), Long.valueOf(locationDetails.getRiskGroupId()));
		}
	}
}
