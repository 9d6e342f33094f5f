/*
 * Saves the business-interruption section of a policy quote as rows for consequential loss, the
 * column work sheet, premium and underwriting questions, using the inherited handleTableRecord
 * with a table id per row kind. saveSection picks the section's location and BIVO, requires the
 * PAR section and its building row, writes the consequential-loss row and its premium row, then up
 * to three work-sheet rows, then one row per underwriting question. The overridden hooks below
 * (isToBeCreated, isToBeDeleted, mapVOToPOJO, constructCreateRecordId, constructChangeRecordId,
 * updateKeyValuesToVOs) branch on those same table ids. They share state through
 * ThreadLevelContext keys such as BASIC_RISK_ID, VSD, ENDT_ID, SYSDATE, PRM_TO_BE_CREATED and
 * PRM_TO_BE_DELETED, so the order of calls matters. In the amend flow, sectionPostProcessing
 * rebuilds endorsement text through DAOUtils helpers.
 */
package com.bralevex.pas.bi.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.dao.cmn.SaveCase;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnColWorkSheetQuo;
import com.bralevex.pas.dao.model.TTrnColWorkSheetQuoId;
import com.bralevex.pas.dao.model.TTrnConsequentialLossQuo;
import com.bralevex.pas.dao.model.TTrnConsequentialLossQuoId;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuoId;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuoId;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.BIUWDetailsVO;
import com.bralevex.pas.vo.bus.BIVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.SumInsuredVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

public class BISaveDAO extends BaseSectionSaveDAO implements IBISectionDAO {

	private static final Logger LOGGER 					= Logger.getLogger(BISaveDAO.class);
	
	/**
	 * Section ids are read from app configuration once, at class load; a non-numeric value makes
	 * Integer.valueOf throw and the class fails to initialise.
	 */
	private static final Integer PAR_SECTION_ID 		= Integer.valueOf(Utils.getSingleValueAppConfig("PAR_SECTION"));
	private static final Integer BI_SECTION_ID 			= Integer.valueOf(Utils.getSingleValueAppConfig("BI_SECTION"));
	
	/**
	 * Class, cover, cover-type and cost codes stamped on premium rows; the ICW and RR cover-type
	 * variants replace BI_COVER_TYPE_CODE in fillCwsDetailsInPremium.
	 */
	private static final short   BI_CLASS_CODE 			= Short.valueOf(Utils.getSingleValueAppConfig("BI_CLASS"));
	private static final short   BI_PRM_COVER_CODE 		= Short.valueOf(Utils.getSingleValueAppConfig("BI_PRM_COVER_CODE"));
	private static final short   BI_COVER_TYPE_CODE 	= Short.valueOf(Utils.getSingleValueAppConfig("BI_COVER_TYPE_CODE"));
	private static final short   BI_ICW_COVER_TYPE_CODE 	= Short.valueOf(Utils.getSingleValueAppConfig("BI_ICW_COVER_TYPE_CODE"));
	private static final short   BI_RR_COVER_TYPE_CODE 	= Short.valueOf(Utils.getSingleValueAppConfig("BI_RR_COVER_TYPE_CODE"));
	private static final short   BI_PRM_CST_CODE 		= Short.valueOf(Utils.getSingleValueAppConfig("BI_PRM_CST_CODE"));
	private static final Integer BI_PRM_RSK_CODE 		= Integer.valueOf(Utils.getSingleValueAppConfig("BI_PRM_RSK_CODE"));
	
	/**
	 * The three work-sheet item codes tell apart the working-limit, rent-receivable and
	 * gross-income rows of one policy; updateKeyValuesToVOs compares a saved row's item code
	 * against them.
	 */
	private static final short   BI_COL_RISK_CLASS 		= Short.valueOf(Utils.getSingleValueAppConfig("BI_COL_RISK_CLASS"));
	private static final int     BI_BASIC_RSK_CODE 		= Integer.valueOf(Utils.getSingleValueAppConfig("BI_BASIC_RSK_CODE"));
	private static final short   BI_CWS_ITEM_CODE_WORK_LIMIT 		= Short.valueOf(Utils.getSingleValueAppConfig("BI_CWS_ITEM_CODE_WORK_LIMIT"));
	private static final short   BI_CWS_ITEM_CODE_RENT_RECIEVABLE = Short.valueOf(Utils.getSingleValueAppConfig("BI_CWS_ITEM_CODE_RENT_RECIEVABLE"));
	private static final short   BI_CWS_ITEM_CODE_GROSS_INCOME 	  = Short.valueOf(Utils.getSingleValueAppConfig("BI_CWS_ITEM_CODE_GROSS_INCOME"));
	/**
	 * Endorsement id written on new consequential-loss and work-sheet rows, while premium and
	 * underwriting-question rows take ENDT_ID from the thread context instead.
	 */
	private static final Integer BI_ENDT_ID 		= Integer.valueOf(Utils.getSingleValueAppConfig("BI_ENDT_ID"));
  	/**
  	 * RC codes paired with the ICW, RR and standard cover types when a premium row is filled.
  	 */
  	private static final short   BI_ICW_PRM_RC_CODE 		= Short.valueOf(Utils.getSingleValueAppConfig("BI_ICW_PRM_RC_CODE"));
  	private static final short   BI_RR_PRM_RC_CODE 		= Short.valueOf(Utils.getSingleValueAppConfig("BI_RR_PRM_RC_CODE"));
	private static final short   BI_PRM_RC_CODE 	= Short.valueOf(Utils.getSingleValueAppConfig("BI_PRM_RC_CODE"));

	/**
	 * Holds ENDT_ID from the thread context, set in saveSection only when a quote is saved for a
	 * policy that already has an id.
	 */
	private  long endt ;
  	


	@Override
	public BaseVO loadBISection(BaseVO baseVO) {
		
		return null;
	}
	
	@Override
	public BaseVO saveBISection(BaseVO baseVO) {
		
		
		return null;
	}

	/**
	 * Section id that saveSection and updateEndtText use to find this section inside the PolicyVO.
	 */
	@Override
	protected int getSectionId() {
		return BI_SECTION_ID;
	}

	@Override
	protected int getClassCode() {
		return BI_CLASS_CODE;
	}

	/**
	 * Expects a PolicyVO; only the risk group that PolicyUtils marks for processing is saved, so
	 * one location is handled per call.
	 */
	@Override
	protected BaseVO saveSection(BaseVO input) {
		
		PolicyVO policyVO 		= (PolicyVO) input;
		// SYSDATE is stamped before any row is built so every premium row in this save gets the
		// same audit timestamp in getPremiumPojo.
		ThreadLevelContext.set("SYSDATE", new Timestamp(System.currentTimeMillis()));
		SectionVO section 		= PolicyUtils.getSectionVO(policyVO, this.getSectionId());
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);
		BIVO biVO = (BIVO) PolicyUtils.getRiskGroupDetails(locationDetails, section);
		TTrnBuildingQuo trnBuildingQuo = null;
		// trnBuildingQuo should be returned to amend further tables
		trnBuildingQuo = handleConsequentialLoss(policyVO, section, locationDetails, biVO);
		// Work-sheet rows must follow the consequential-loss step: they depend on the building row
		// it returned and reset BASIC_RISK_ID to that building's id.
		handleColWorkSheet(policyVO,section, locationDetails, biVO,trnBuildingQuo);
		// The endorsement id is captured only for quotes on an existing policy; a new quote
		// without a policy id leaves endt unchanged.
		if( policyVO.getIsQuote() && !Utils.isEmpty(biVO.getPolicyId())){
			endt = (Long) ThreadLevelContext.get("ENDT_ID");
		}
		// Underwriting questions come last and are keyed to the building row found in
		// handleConsequentialLoss.
		handleUWQ(policyVO,section,locationDetails,biVO,trnBuildingQuo);
		
		return policyVO;
	}

	/**
	 * Deletes the consequential loss and work sheet rows of the policy that have status 4 for the given endorsement.
	 */
	private void removeDeletedRecords( long endt , PolicyVO policyVO , BIVO biVO) {
		List<TTrnConsequentialLossQuo> conseqLossQuote = null;
		List<TTrnColWorkSheetQuo> colWorkSheetQuote = null ;
		String sqlquery = null;
		 sqlquery = "delete from t_trn_consequential_loss_quo where col_policy_id = " +Long.valueOf(biVO.getPolicyId()) +"and col_status = 4 and col_endt_id = "+endt;
		Session session = this.getHibernateTemplate().getSessionFactory().getCurrentSession();
		Query query = session.createSQLQuery(sqlquery);
		query.executeUpdate();
		sqlquery = "delete from t_trn_col_work_sheet_quo where cws_policy_id = " +Long.valueOf(biVO.getPolicyId()) +"and cws_status = 4 and cws_endt_id = "+endt;
		query = session.createSQLQuery(sqlquery);
		query.executeUpdate();
	}

	/**
	 * One SumInsuredVO is reused for all three items; each block overwrites its amount,
	 * description and cash id before the call, and the hooks read it back as depsVO[1]. An item is
	 * processed when it has a value or when the BIVO already holds that item's row id, so a
	 * cleared value still reaches isToBeDeleted. Example: rent receivable cleared with BiCwsRentId
	 * set gives setSumInsured(null), and isToBeDeleted then removes the row.
	 */
	private void handleColWorkSheet(PolicyVO policyVO,
			SectionVO biSection, LocationVO locationVO, BIVO biVO, 
			TTrnBuildingQuo trnBuildingQuo) {
		SumInsuredVO sumVO = new SumInsuredVO();
		if(isWorkingLimitTobeUpdated( biVO)){
			sumVO.setSumInsured(biVO.getWorkingLimit());
			sumVO.setaDesc(SvcConstants.BI_INCR_COST_WORKING_LIMIT);
			sumVO.setCash_Id((long)BI_CWS_ITEM_CODE_WORK_LIMIT);
			handleTableRecord("T_TRN_COL_WORK_SHEET", policyVO,  new POJO[] {trnBuildingQuo}, new BaseVO[]{biVO,sumVO}, false, BI_CWS_ITEM_CODE_WORK_LIMIT,biVO.getPolicyId() );
			// After each item the BIVO's basic risk id and BASIC_RISK_ID are set to the building
			// id, so any premium row that follows keys on the building.
			biVO.setBasicRiskId(trnBuildingQuo.getId().getBldId());
			ThreadLevelContext.set("BASIC_RISK_ID", trnBuildingQuo.getId().getBldId());
		}
		if(isRentReceivableTobeUpdated(biVO)){
			sumVO.setSumInsured(biVO.getRentRecievable());
			sumVO.setaDesc(SvcConstants.BI_RENT_RECEIVABLE);
			sumVO.setCash_Id((long)BI_CWS_ITEM_CODE_RENT_RECIEVABLE);
			handleTableRecord("T_TRN_COL_WORK_SHEET", policyVO,  new POJO[] {trnBuildingQuo}, new BaseVO[]{biVO,sumVO}, false, BI_CWS_ITEM_CODE_RENT_RECIEVABLE,biVO.getPolicyId());
			biVO.setBasicRiskId(trnBuildingQuo.getId().getBldId());
			ThreadLevelContext.set("BASIC_RISK_ID", trnBuildingQuo.getId().getBldId());
		}
		if(isEstimatedGrossIncomeTobeUpdated(biVO)){
			sumVO.setSumInsured(biVO.getEstimatedGrossIncome());
			sumVO.setaDesc(SvcConstants.BI_ESTIMATED_GROSS_INCOME);
			sumVO.setCash_Id((long)BI_CWS_ITEM_CODE_GROSS_INCOME);
			handleTableRecord("T_TRN_COL_WORK_SHEET", policyVO,  new POJO[] {trnBuildingQuo}, new BaseVO[]{biVO,sumVO}, false, BI_CWS_ITEM_CODE_GROSS_INCOME,biVO.getPolicyId());
			biVO.setBasicRiskId(trnBuildingQuo.getId().getBldId());
			ThreadLevelContext.set("BASIC_RISK_ID", trnBuildingQuo.getId().getBldId());
		}
		
		
	}


	
	/**
	 * Writes one underwriting-question record per question in the BIVO, each depending on the
	 * building row. The extra arguments are policy id, question id, risk group id and the
	 * response, with an empty response passed as null. The section and risk group are looked up
	 * again here rather than taken from the caller.
	 */
	private void handleUWQ(PolicyVO policyVO, SectionVO bisection, LocationVO locationDetails, BIVO biVO, 
			TTrnBuildingQuo trnBuildingQuo) {
		SectionVO section 		= PolicyUtils.getSectionVO(policyVO, this.getSectionId());
		RiskGroup rg = PolicyUtils.getRiskGroupForProcessing(section);
		POJO[] uwqDeps = {trnBuildingQuo};
		UWQuestionsVO questionsVOs = biVO.getUwQuestions();
		List<UWQuestionVO> questions = questionsVOs.getQuestions();
		for(UWQuestionVO question : questions) {
			BaseVO uwqDepsVO[] = {question};
			this.handleTableRecord("T_TRN_UW_QUESTIONS_CREATE", policyVO, uwqDeps, uwqDepsVO, false,
					bisection.getPolicyId(), question.getQId(), Long.valueOf(rg.getRiskGroupId()), Utils.isEmpty(question.getResponse()) ? null :question.getResponse());
		}
		
	}

	/**
	 * Builds a probe SectionVO carrying only the section id and relies on List.contains, so
	 * whether the PAR section is found depends on how SectionVO.equals compares.
	 */
	private boolean isSectionPresent(int sectionId, PolicyVO policyDetails) {
		SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
		section.setSectionId(sectionId);
		return policyDetails.getRiskDetails().contains(section);
	}

	/**
	 * Requires the PAR section to be on the policy, otherwise a BusinessException is thrown. It
	 * then loads the building row matching the location's risk group id and the BI policy id,
	 * writes the consequential-loss row, and writes a premium row that depends on both. It returns
	 * the building row so later steps can key their rows on it.
	 */
	private TTrnBuildingQuo handleConsequentialLoss(PolicyVO policyVO,
			SectionVO biSection, LocationVO locationVO, BIVO biVO) {
		Integer basicSectionID = null;
		TTrnConsequentialLossQuo conseqLossQuote = null;
		if(isSectionPresent(PAR_SECTION_ID, policyVO)) {
			basicSectionID = PAR_SECTION_ID;
		} else {
			throw new BusinessException("pas.basicSection.mandatory", null,
					new String[] {"Either Par or Pl has to be selected to proceed further"});
		}
		SectionVO basicSection = PolicyUtils.getSectionVO(policyVO, basicSectionID);
		TTrnBuildingQuo buildingQuo = null;
		if(!Utils.isEmpty(basicSection)) {
			if (!Utils.isEmpty(locationVO.getRiskGroupId())) {
				try {
					// Uses HQL positional parameters and keeps only the first result; an empty
					// result makes get(0) throw, which the catch turns into a BusinessException.
					buildingQuo = (TTrnBuildingQuo)getHibernateTemplate().find("from TTrnBuildingQuo buldQ where buldQ.id.bldId=? and buldQ.bldPolicyId =? ",
									new Object[] {Long.valueOf(locationVO.getRiskGroupId()), biSection.getPolicyId()}).get(0);
				} catch(Exception e) {
					throw new BusinessException("pas.basicSection.IDMandatory", e, new String[] {"ID from of the basic section is mandatory, no data in bld table"});
				}
				} 
			// Reached with a null building row when the location has no risk group id, because the
			// query is then skipped.
			if(Utils.isEmpty(buildingQuo)) {
				throw new BusinessException("pas.basicSection.IDMandatory", null, new String[] {"ID from of the basic section is mandatory"});
			}
			// The returned entity is the mapped consequential-loss row, passed on as the premium
			// row's second dependency so mapVOToPOJO can pick the standard BI cover type and RC
			// codes.
			conseqLossQuote = (TTrnConsequentialLossQuo)this.handleTableRecord("T_TRN_CONSEQUENTIAL_LOSS", policyVO, new POJO[] {buildingQuo}, new BaseVO[]{biVO},false, biVO.getBasicRiskId(),biSection.getPolicyId());
			// BASIC_RISK_ID must be set before the premium call, since getPremiumPojo reads it as
			// the premium's basic risk id.
			ThreadLevelContext.set("BASIC_RISK_ID", buildingQuo.getId().getBldId());
			// Whether this premium row is created depends on PRM_TO_BE_CREATED, which
			// isToBeCreated sets only when the consequential-loss row was new.
			this.handleTableRecord("T_TRN_PREMIUM", policyVO, new POJO[] {buildingQuo, conseqLossQuote}, SvcConstants.NO_DEP_VO,false, biVO.getPolicyId(), BigDecimal.valueOf(biVO.getBasicRiskId()), BigDecimal.valueOf(buildingQuo.getId().getBldId()),
					BI_PRM_COVER_CODE, BI_COVER_TYPE_CODE,BI_PRM_CST_CODE);
		} else {
			throw new BusinessException("pas.basicSection.detailsMandatory", null,
					new String[] {"Details of the basic section is mandatory"});
		}
		return buildingQuo;
	}

	/**
	 * Builds an unsaved entity for the given table id from its dependencies and returns null for
	 * any other id. It refreshes the BIVO's policy id from the BI section on every call, so each
	 * builder below sees the current policy id.
	 */
	@Override
	protected POJO mapVOToPOJO(String tableId, PolicyVO policyVO, POJO[] deps,
			BaseVO[] depsVO) {
		Object o = null;
		SectionVO biSection 		= PolicyUtils.getSectionVO(policyVO, BI_SECTION_ID);
		LocationVO locationVO 		= (LocationVO) PolicyUtils.getRiskGroupForProcessing(biSection);
		BIVO biDetails 				= (BIVO) PolicyUtils.getRiskGroupDetails(locationVO, biSection);
		biDetails.setPolicyId(biSection.getPolicyId());
		TTrnConsequentialLossQuo conseqLossQuote = null;
		TTrnColWorkSheetQuo colWorkSheetQuote = null;
		POJO pojo = null;
		BigDecimal sumInsured = null;
		
		if("T_TRN_UW_QUESTIONS_CREATE".equals(tableId)) {
			UWQuestionVO question = (UWQuestionVO)depsVO[0];
			TTrnBuildingQuo buildingQuo = (TTrnBuildingQuo)deps[0];
			TTrnUwQuestionsQuo questionsQuo = getUWAPojo(question, policyVO, buildingQuo);
			o = questionsQuo;
			
		} else if("T_TRN_CONSEQUENTIAL_LOSS".equals(tableId)) {
			TTrnBuildingQuo buildingQuo = (TTrnBuildingQuo)deps[0];
			conseqLossQuote = this.getConsequentialLossPojo(policyVO, buildingQuo, biDetails );
			o = conseqLossQuote;
			
		} else if("T_TRN_COL_WORK_SHEET".equals(tableId) ) {
			TTrnBuildingQuo buildingQuo = (TTrnBuildingQuo)deps[0];
			colWorkSheetQuote = this.getColWorkSheetPojo(policyVO, buildingQuo, biDetails,depsVO);
			o =  colWorkSheetQuote;
		} else if("T_TRN_PREMIUM".equals(tableId)) { 
			// The premium row is first built from generic BI values, then its codes are adjusted
			// by the type of the second dependency.
			TTrnBuildingQuo buildingQuo = (TTrnBuildingQuo)deps[0];
			pojo = deps[1];
			o = this.getPremiumPojo(buildingQuo, biDetails, policyVO);
			// A consequential-loss dependency switches the row to the standard BI cover type and
			// RC codes.
			if(pojo instanceof TTrnConsequentialLossQuo) {
				conseqLossQuote =(TTrnConsequentialLossQuo)pojo;
				 sumInsured = new BigDecimal(conseqLossQuote.getColGpSumInsured());
				 o = fillColDetailsInPremium(sumInsured,(TTrnPremiumQuo)o);
				
			 }else if( (Object) pojo instanceof TTrnColWorkSheetQuo) {
				 colWorkSheetQuote =(TTrnColWorkSheetQuo)(Object)pojo;
				 Long c = colWorkSheetQuote.getCwsItemAmount();
				 if(!Utils.isEmpty(c)) {
					 sumInsured =new BigDecimal(c.longValue());
				 }
				 
				 o = fillCwsDetailsInPremium(sumInsured,(TTrnPremiumQuo)o,biDetails);
			 }
			 
				
		}
		
		return (POJO)o;
	}
	
	/**
	 * Sets the sum insured, then chooses the codes. Working limit wins only the first time per
	 * BIVO: the committed flag stops a second premium from also taking the ICW codes, so it falls
	 * to the rent-receivable codes. Example: working limit 5000 and rent 2000 give ICW codes on
	 * the first call and RR codes on the second. With neither value, the codes set in
	 * getPremiumPojo stay.
	 */
	private TTrnPremiumQuo fillCwsDetailsInPremium(BigDecimal sumInsured,TTrnPremiumQuo premiumQuo,BIVO biDetails){
		TTrnPremiumQuoId premiumQuoId  =premiumQuo.getId();
		premiumQuo.setPrmSumInsured(sumInsured);
		 if(!Utils.isEmpty(biDetails.getWorkingLimit()) && !biDetails.isWorkingLimitCommited()){
			 premiumQuoId.setPrmCtCode( BI_ICW_COVER_TYPE_CODE);
			 premiumQuo.setPrmRcCode( BI_ICW_PRM_RC_CODE);
			 biDetails.setWorkingLimitCommited(true);
		 } else if(!Utils.isEmpty(biDetails.getRentRecievable())){
			 premiumQuoId.setPrmCtCode(BI_RR_COVER_TYPE_CODE);
			 premiumQuo.setPrmRcCode(BI_RR_PRM_RC_CODE);
		 } 
		return premiumQuo;
	}
	
	private TTrnPremiumQuo fillColDetailsInPremium(BigDecimal sumInsured,TTrnPremiumQuo premiumQuo){
		TTrnPremiumQuoId premiumQuoId  =premiumQuo.getId();
		premiumQuoId.setPrmCtCode( BI_COVER_TYPE_CODE);
		premiumQuo.setPrmRcCode(BI_PRM_RC_CODE);
		return premiumQuo;
	}

	/**
	 * Builds a pending premium row. Its key comes from the BI policy id, the basic risk code,
	 * BASIC_RISK_ID from the thread context, the building id and VSD as validity start. Cover,
	 * cost, class and currency values come from configuration, and the dates come from the scheme
	 * and the policy.
	 */
	private TTrnPremiumQuo getPremiumPojo(TTrnBuildingQuo buildingQuo, BIVO biDetails, PolicyVO policyDetails) {
		TTrnPremiumQuo premiumQuo = new TTrnPremiumQuo();
		TTrnPremiumQuoId premiumQuoId = new TTrnPremiumQuoId();
		premiumQuoId.setPrmPolicyId(biDetails.getPolicyId());
		premiumQuoId.setPrmBasicRskCode(BI_BASIC_RSK_CODE);
		premiumQuoId.setPrmBasicRskId(BigDecimal.valueOf(((Long)ThreadLevelContext.get("BASIC_RISK_ID")).longValue()));
		if(!Utils.isEmpty(Long.valueOf(buildingQuo.getId().getBldId()))){
			premiumQuoId.setPrmRskId(BigDecimal.valueOf(buildingQuo.getId().getBldId()));
		}
		premiumQuoId.setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
		premiumQuoId.setPrmRskCode(BI_PRM_RSK_CODE);
		premiumQuoId.setPrmCovCode(BI_PRM_COVER_CODE);
		premiumQuoId.setPrmCstCode(BI_PRM_CST_CODE);
		// The BIVO must already carry a basic risk id; the check runs after the key fields are set
		// and throws a BusinessException with an empty message key.
		if(Utils.isEmpty(biDetails.getBasicRiskId())) {
			throw new BusinessException("", null,
					new String[] {"Basic Risk Id obtained from biDetails is null for [ " +  biDetails.getPolicyId() + " ] policy id"});
		}
		premiumQuo.setId(premiumQuoId);
		premiumQuo.setPrmValidityExpiryDate(SvcConstants.EXP_DATE);
		premiumQuo.setPrmClCode(BI_CLASS_CODE);
		premiumQuo.setPrmRiRskCode(buildingQuo.getBldRiRskCode());
		premiumQuo.setPrmCompulsoryExcess(BigDecimal.valueOf(biDetails.getDeductible()));
		premiumQuo.setPrmRscCode(buildingQuo.getBldRskCode());
		premiumQuo.setPrmRtCode(0);
		premiumQuo.setPrmPtCode(Short.valueOf(Utils.getSingleValueAppConfig("SBS_Policy_Type")));
		premiumQuo.setPrmEndtId((Long)ThreadLevelContext.get("ENDT_ID"));
		premiumQuo.setPrmStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		premiumQuo.setPrmSitypeCode((byte)1);
		premiumQuo.setPrmFnCode((byte)7);
		// Audit fields use the SYSDATE that saveSection stored, so all rows from one save share a
		// timestamp.
		SvcUtils.setAuditDetailsforPrm(premiumQuo, policyDetails,(Date) ThreadLevelContext.get("SYSDATE"));
		premiumQuo.setPrmEffectiveDate(policyDetails.getScheme().getEffDate());
		premiumQuo.setPrmExpiryDate(policyDetails.getEndDate());
		premiumQuo.setPrmSumInsured(new BigDecimal(biDetails.getSumInsured()));
		premiumQuo.setPrmRiLocCode(Integer.parseInt(Utils.getSingleValueAppConfig("BI_PRM_RI_LOC_CODE")));
		premiumQuo.setPrmSumInsuredCurr(Byte.valueOf(Utils.getSingleValueAppConfig("DEFAULT_CURRENCY")));
		premiumQuo.setPrmPremiumCurr(Byte.valueOf(Utils.getSingleValueAppConfig("DEFAULT_CURRENCY")));
		// The premium amount goes onto only one premium row per BIVO: the committed flag makes
		// later rows in the same save get zero values.
		if(!Utils.isEmpty(biDetails.getPremium()) && !biDetails.isPremiumCommited()) {
			if(!Utils.isEmpty(Double.valueOf(biDetails.getPremium().getPremiumAmt()))) {
				// Converting through String.valueOf gives the double's short decimal form, e.g.
				// 1200.5 becomes 1200.5 rather than the long exact binary expansion new
				// BigDecimal(double) would give.
				premiumQuo.setPrmPremium(new BigDecimal(String.valueOf(biDetails.getPremium().getPremiumAmt())));
				premiumQuo.setPrmPremiumActual(new BigDecimal(String.valueOf(biDetails.getPremium().getPremiumAmt())));
			} else {
				setZeroPrmValue(premiumQuo);
			}
			biDetails.setPremiumCommited(true);
		} else {
			setZeroPrmValue(premiumQuo);
		}
		// The rate type is set last, after every other premium field is in place.
		this.setRateTypeToPremiumPOJO(policyDetails, premiumQuo);
		return premiumQuo;
	}

	
	/**
	 * Starts from BeanMapper.map of the building row onto a new work-sheet entity, then overrides
	 * amount, description, item code, endorsement id, status and expiry from the SumInsuredVO in
	 * depsVO[1]. The key object is the one present on the mapped entity, so the item code is set
	 * on it before it is reattached.
	 */
	private TTrnColWorkSheetQuo getColWorkSheetPojo (PolicyVO policyVO,TTrnBuildingQuo buildingQuo,BIVO biDetails,BaseVO[] depsVO){
		TTrnColWorkSheetQuo colWorkSheetQuote = new TTrnColWorkSheetQuo();
		TTrnColWorkSheetQuoId colWorkSheetQuoteId = null;
		SumInsuredVO sumVO = (SumInsuredVO)depsVO[1];
		colWorkSheetQuote = (TTrnColWorkSheetQuo)BeanMapper.map(buildingQuo, colWorkSheetQuote);
		colWorkSheetQuoteId = colWorkSheetQuote.getId();
		if(!Utils.isEmpty(sumVO.getSumInsured())) {
			// longValue drops any fraction of the amount, e.g. 2500.75 is stored as 2500; an empty
			// amount leaves the item amount unset.
			colWorkSheetQuote.setCwsItemAmount(sumVO.getSumInsured().longValue());
		}
		colWorkSheetQuote.setCwsValidityExpiryDate(SvcConstants.EXP_DATE);
		colWorkSheetQuote.setCwsDescription(sumVO.getaDesc());		
		colWorkSheetQuoteId.setCwsItemCode(sumVO.getCash_Id().shortValue());
		colWorkSheetQuote.setEndtId(BI_ENDT_ID.longValue());
		colWorkSheetQuote.setCwsStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		colWorkSheetQuote.setId(colWorkSheetQuoteId);
		return colWorkSheetQuote;
	}
	
	/**
	 * Maps the building row onto a new consequential-loss entity, then fills the sum insured,
	 * indemnity period and description, the EML figures, the endorsement id, risk class and
	 * status.
	 */
	private TTrnConsequentialLossQuo getConsequentialLossPojo(PolicyVO policyVO, TTrnBuildingQuo buildingQuo, BIVO biDetails) {
		TTrnConsequentialLossQuo conseqLossQuote = new TTrnConsequentialLossQuo();
		TTrnConsequentialLossQuoId conseqLossQuoteId = null;
		conseqLossQuote = (TTrnConsequentialLossQuo)BeanMapper.map(buildingQuo, conseqLossQuote);
		conseqLossQuote.setColPreparedDt((Date) ThreadLevelContext.get("VSD"));
		conseqLossQuote.setColGpSumInsured((long)biDetails.getSumInsured());
		// An indemnity period of 12 gives the description "12 MONTHS"; byteValue keeps only the
		// low 8 bits, so values above 127 wrap.
		conseqLossQuote.setColDescription(biDetails.getIndemnityPeriod().toString() + " MONTHS");
		conseqLossQuote.setColIndemnityPeriod(biDetails.getIndemnityPeriod().byteValue());
		BIUWDetailsVO uwDetrails = (BIUWDetailsVO) biDetails.getUwDetails();
		// EML percent and EML sum insured are copied only when UW details and an EML percent are
		// present; the EML sum insured is then read without its own check.
		if( !Utils.isEmpty(uwDetrails) && !Utils.isEmpty(uwDetrails.getEmlPrc()) ) {
			conseqLossQuote.setColEmlPerc(BigDecimal.valueOf(uwDetrails.getEmlPrc().doubleValue()));
			conseqLossQuote.setColEmlSi(uwDetrails.getEmlSI().longValue());
		}
		conseqLossQuoteId = conseqLossQuote.getId();
		conseqLossQuoteId.setColEndtId(BI_ENDT_ID.longValue());
		conseqLossQuote.setColRiskClass(BI_COL_RISK_CLASS);
		conseqLossQuote.setColStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		conseqLossQuote.setColPremiseADesc(SvcConstants.BI_NULL_VALUE);
		conseqLossQuote.setColPremiseDesc(SvcConstants.BI_NULL_VALUE);
		conseqLossQuote.setId(conseqLossQuoteId);
		conseqLossQuote.setColValidityExpiryDate(SvcConstants.EXP_DATE);
				
		return conseqLossQuote;
	}
	
	/**
	 * Keys the answer by BI policy id, ENDT_ID from the thread context, question code and building
	 * id as location, and stores the response exactly as the question holds it.
	 */
	private TTrnUwQuestionsQuo getUWAPojo(UWQuestionVO question, PolicyVO policyVO,TTrnBuildingQuo buildingQuo) {
		TTrnUwQuestionsQuo uwQuestionsQuo = new TTrnUwQuestionsQuo();
		TTrnUwQuestionsQuoId id = new TTrnUwQuestionsQuoId();
		SectionVO parSection = PolicyUtils.getSectionVO(policyVO, BI_SECTION_ID);
		id.setUqtPolPolicyId(parSection.getPolicyId());
		id.setUqtPolEndtId((Long)ThreadLevelContext.get("ENDT_ID"));
		id.setUqtUwqCode(question.getQId());
		id.setUqtLocId(buildingQuo.getId().getBldId());
		uwQuestionsQuo.setId(id);
		uwQuestionsQuo.setStatus(SvcConstants.POL_STATUS_PENDING);
		uwQuestionsQuo.setUqtUwqAnswer(question.getResponse());
		uwQuestionsQuo.setUqtValidityStartDate((Date)ThreadLevelContext.get("VSD"));
		uwQuestionsQuo.setUqtValidityExpiryDate(SvcConstants.EXP_DATE);
		
		return uwQuestionsQuo;
	}

	/**
	 * Decides creation per table id. Underwriting questions go to toCreateUWQuestionsRecord. A
	 * consequential-loss row is new only while the BIVO has no basic risk id, and it then flags
	 * PRM_TO_BE_CREATED. A work-sheet item is new when its description matches and its stored row
	 * id is empty. The premium call reads and clears that flag. Example: on a first save the flag
	 * is true, so the premium is created. On a later save updateKeyValuesToVOs has set the basic
	 * risk id, the flag drops to false, and no new premium is made.
	 */
	@Override
	protected boolean isToBeCreated(String tableId, PolicyVO policyVO,
			POJO[] depsPOJO, BaseVO[] depsVO) {
		SectionVO biSection = PolicyUtils.getSectionVO(policyVO, BI_SECTION_ID);
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(biSection);
		BIVO biVO = (BIVO) PolicyUtils.getRiskGroupDetails(locationDetails, biSection);
		boolean isToBeCreated = false;
		if("T_TRN_UW_QUESTIONS_CREATE".equals(tableId)) {
			return toCreateUWQuestionsRecord(policyVO, depsPOJO, depsVO);
		} else if("T_TRN_CONSEQUENTIAL_LOSS".equals(tableId)) {
			if(Utils.isEmpty(biVO.getBasicRiskId())) {
				ThreadLevelContext.set("PRM_TO_BE_CREATED", true);
				return true;
			}
		} else if("T_TRN_COL_WORK_SHEET".equals(tableId)) {
			SumInsuredVO sumVO = (SumInsuredVO)depsVO[1];
			if(SvcConstants.BI_INCR_COST_WORKING_LIMIT.equals(sumVO.getaDesc()) && 
					Utils.isEmpty(biVO.getBiCwsAcwlId())) {
				return true;
			} else if(SvcConstants.BI_RENT_RECEIVABLE.equals(sumVO.getaDesc()) && 
					Utils.isEmpty(biVO.getBiCwsRentId())) {
				return true;
			} else if(SvcConstants.BI_ESTIMATED_GROSS_INCOME.equals(sumVO.getaDesc()) && 
					Utils.isEmpty(biVO.getBiCwsEGIncomeId())) {
				return true;
			}
		}
		// Any absent flag counts as false, so a premium call without a preceding
		// consequential-loss decision never creates.
		if("T_TRN_PREMIUM".equals(tableId)) {
			Boolean isCreated = (Boolean) ThreadLevelContext.get("PRM_TO_BE_CREATED");
			ThreadLevelContext.clear("PRM_TO_BE_CREATED");
			return !Utils.isEmpty(isCreated) ? isCreated : false;
		}
		// Every other path resets the flag to false, so a stale true never survives to an
		// unrelated premium call.
		ThreadLevelContext.set("PRM_TO_BE_CREATED", false);
		return isToBeCreated;
	}

	/**
	 * A work-sheet row is deleted when the BIVO still holds its row id but the item's amount is
	 * now empty. The id is then cleared and PRM_TO_BE_DELETED is set for the premium call that
	 * follows, which reads the flag and resets it to null. An absent flag means no deletion, and
	 * other table ids reset the flag to false.
	 */
	@Override
	protected boolean isToBeDeleted(String tableId, PolicyVO policyVO,
			POJO[] depsPOJO, BaseVO[] depsVO) {
		SectionVO biSection = PolicyUtils.getSectionVO(policyVO, BI_SECTION_ID);
		LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(biSection);
		BIVO biDetails = (BIVO) PolicyUtils.getRiskGroupDetails(locationDetails, biSection);
		if("T_TRN_COL_WORK_SHEET".equals(tableId)) {
			SumInsuredVO sumVO = (SumInsuredVO)depsVO[1];
			if(SvcConstants.BI_INCR_COST_WORKING_LIMIT.equals(sumVO.getaDesc()) && 
					!Utils.isEmpty(biDetails.getBiCwsAcwlId()) && Utils.isEmpty(sumVO.getSumInsured())) {
				biDetails.setBiCwsAcwlId(null);
				ThreadLevelContext.set("PRM_TO_BE_DELETED", true);
				return true;
			} else if(SvcConstants.BI_RENT_RECEIVABLE.equals(sumVO.getaDesc()) && 
					!Utils.isEmpty(biDetails.getBiCwsRentId())&& Utils.isEmpty(sumVO.getSumInsured())) {
				biDetails.setBiCwsRentId(null);
				ThreadLevelContext.set("PRM_TO_BE_DELETED", true);
				return true;
			} else if(SvcConstants.BI_ESTIMATED_GROSS_INCOME.equals(sumVO.getaDesc()) && 
					!Utils.isEmpty(biDetails.getBiCwsEGIncomeId()) && Utils.isEmpty(sumVO.getSumInsured())) {
				biDetails.setBiCwsEGIncomeId(null);
				ThreadLevelContext.set("PRM_TO_BE_DELETED", true);
				return true;
			}
		} else if("T_TRN_PREMIUM".equals(tableId)) {
			Boolean isToBeDeleted = null;
			isToBeDeleted = (Boolean) ThreadLevelContext.get("PRM_TO_BE_DELETED");
			ThreadLevelContext.set("PRM_TO_BE_DELETED", null);
			return !Utils.isEmpty(isToBeDeleted) ? isToBeDeleted : false;
		}
		ThreadLevelContext.set("PRM_TO_BE_DELETED", false);
		return false;
	}

	/**
	 * Writes keys from a saved row back into the BIVO so that later create and delete decisions
	 * see the row as existing. The consequential-loss building id becomes both the basic risk id
	 * and the col id. A work-sheet row's policy id is stored as the marker for its item, but only
	 * while that item still has a value.
	 */
	@Override
	protected void updateKeyValuesToVOs(String tableId, POJO mappedRecord,
			PolicyVO policyVO, BaseVO[] depsVO, SaveCase saveCase) {
		BIVO biDetails = (BIVO)PolicyUtils.getRiskGroupDetailsForProcessing(policyVO, SvcConstants.SECTION_ID_BI);
		if("T_TRN_CONSEQUENTIAL_LOSS".equals(tableId)) {
			if(!Utils.isEmpty(mappedRecord) && mappedRecord instanceof TTrnConsequentialLossQuo) {
				TTrnConsequentialLossQuo conseqLossQuote = (TTrnConsequentialLossQuo)mappedRecord;
				biDetails.setBasicRiskId(conseqLossQuote.getColBldId());
				biDetails.setBiColId(conseqLossQuote.getColBldId());
			}
		} 		
		else if("T_TRN_COL_WORK_SHEET".equals(tableId)) {
			if(!Utils.isEmpty(mappedRecord) && (Object) mappedRecord instanceof TTrnColWorkSheetQuo) {
				TTrnColWorkSheetQuo colWorkSheet = (TTrnColWorkSheetQuo)(Object)mappedRecord; 
				if(colWorkSheet.getId().getCwsItemCode() == BI_CWS_ITEM_CODE_WORK_LIMIT && !Utils.isEmpty(biDetails.getWorkingLimit())) {
					biDetails.setBiCwsAcwlId(colWorkSheet.getId().getCwsPolicyId());
				} else if(colWorkSheet.getId().getCwsItemCode() == BI_CWS_ITEM_CODE_RENT_RECIEVABLE && !Utils.isEmpty(biDetails.getRentRecievable())) {
					biDetails.setBiCwsRentId(colWorkSheet.getId().getCwsPolicyId());
				} else if(colWorkSheet.getId().getCwsItemCode() == BI_CWS_ITEM_CODE_GROSS_INCOME && !Utils.isEmpty(biDetails.getEstimatedGrossIncome())) {
					biDetails.setBiCwsEGIncomeId(colWorkSheet.getId().getCwsPolicyId());
				}
			}
		}
		
	}

	/**
	 * No per-table work is needed after a row is saved for this section.
	 */
	@Override
	protected void tableRecPostSaveProcessing(String tableId, POJO mappedRecord,
			PolicyVO policyVO) {
		
		
	}

	/**
	 * No per-table post-processing is needed for this section.
	 */
	@Override
	protected void tableRecPostProcessing(String tableId, POJO mappedRecord,
			PolicyVO policyVO) {
		
		
	}
  
	/**
	 * Stamps VSD as validity start on the mapped row's own key object and returns that same
	 * object. Underwriting questions, unknown table ids or an entity of an unexpected type give
	 * null.
	 */
	@Override
	protected POJOId constructCreateRecordId(String tableId, PolicyVO policyVO,
			POJO mappedRecord) {
		Object o = null;
		if("T_TRN_PREMIUM".equals(tableId)) {
			if(!Utils.isEmpty(mappedRecord) && mappedRecord instanceof TTrnPremiumQuo) {
				TTrnPremiumQuo premiumQuo = (TTrnPremiumQuo)mappedRecord;
				TTrnPremiumQuoId pId = premiumQuo.getId();
				pId.setPrmValidityStartDate((Date)ThreadLevelContext.get("VSD"));
				o = pId;
			}
		} 
		else if("T_TRN_CONSEQUENTIAL_LOSS".equals(tableId)) {
			if(!Utils.isEmpty(mappedRecord) && mappedRecord instanceof TTrnConsequentialLossQuo) {
				TTrnConsequentialLossQuo colQuo = (TTrnConsequentialLossQuo)mappedRecord;
				TTrnConsequentialLossQuoId colId = colQuo.getId();
				colId.setColValidityStartDate((Date)ThreadLevelContext.get("VSD"));
				o = colId;
			}
		}
		else if("T_TRN_COL_WORK_SHEET".equals(tableId)) {
			if(!Utils.isEmpty(mappedRecord) && (Object) mappedRecord instanceof TTrnColWorkSheetQuo) {
				TTrnColWorkSheetQuo cwsQuo = (TTrnColWorkSheetQuo)(Object)mappedRecord;
				TTrnColWorkSheetQuoId cwdId = cwsQuo.getId();
				cwdId.setCwsValidityStartDate((Date)ThreadLevelContext.get("VSD"));
				o = cwdId;
			}
		}
		return (POJOId) o;
	}

	/**
	 * Builds the key for a changed row version with VSD as the new validity start. Consequential
	 * loss keeps only the policy id. Premium starts from the object
	 * CopyUtils.copySerializableObject returns for the existing key. The work sheet keeps the item
	 * code and policy id. Any other table id gives null.
	 */
	@Override
	protected <T extends POJOId> POJOId constructChangeRecordId(String tableId,
			PolicyVO policyVO, T existingId) {
		Object o = null;
		if("T_TRN_CONSEQUENTIAL_LOSS".equalsIgnoreCase(tableId)) {
			TTrnConsequentialLossQuoId unId = new TTrnConsequentialLossQuoId();
			unId.setColPolicyId(((TTrnConsequentialLossQuoId)(Object)existingId).getColPolicyId());
			unId.setColValidityStartDate((Date)ThreadLevelContext.get("VSD"));
			o = unId;
		} else if("T_TRN_PREMIUM".equals(tableId)) {
			TTrnPremiumQuoId pId = new TTrnPremiumQuoId();
			pId = (TTrnPremiumQuoId)CopyUtils.copySerializableObject(existingId);
			pId.setPrmValidityStartDate((Date)ThreadLevelContext.get("VSD"));
			o = pId;
		} else if("T_TRN_COL_WORK_SHEET".equalsIgnoreCase(tableId)) {
			TTrnColWorkSheetQuoId unId = new TTrnColWorkSheetQuoId();
			TTrnColWorkSheetQuoId existingcId = (TTrnColWorkSheetQuoId)(Object)existingId;
			unId.setCwsItemCode(existingcId.getCwsItemCode());
			unId.setCwsPolicyId(((TTrnColWorkSheetQuoId)(Object)existingId).getCwsPolicyId());
			unId.setCwsValidityStartDate((Date)ThreadLevelContext.get("VSD"));
			o = unId;
		}
		return (POJOId) o;
	}

	/**
	 * The BI section adds no additional covers, so an empty Contents list is returned.
	 */
	@Override
	public List<Contents> constructAddtlCoverCntListForCurrRGD(
			RiskGroupDetails currRgd) {
		List<Contents> ADDTL_COVERS_LIST = new com.mindtree.ruc.cmn.utils.List(Contents.class);

		return ADDTL_COVERS_LIST;
	}

	/**
	 * Returns the BIVO's basic risk id, throwing a BusinessException that names the risk group
	 * details when it is empty.
	 */
	@Override
	public Long getBasicRiskIdFromCurrRGD(RiskGroupDetails rgd) {
		BIVO biVO = (BIVO) rgd;
		Long basicRiskIdFromCurrRGD = biVO.getBasicRiskId();
		if(Utils.isEmpty(basicRiskIdFromCurrRGD)) {
			throw new BusinessException("cmn.basicRiskIdIsNull", null,
					new String[] {"Basic Risk Id for RGD [ " +  rgd.toString() + " ] is null"});
		}
		return basicRiskIdFromCurrRGD;
	}

	@Override
	public POJO[] constructPOJOAForPrmTableMapping(PolicyVO policyVO,	Long basicRiskIdOfCurrRGD) {
		return null;
	}

	/**
	 * True when a working limit is entered, or when a row id is already stored so that clearing
	 * the value can reach isToBeDeleted.
	 */
	private boolean isWorkingLimitTobeUpdated(BIVO biVO) {
		boolean isTobeUpdated = false;
		if(!Utils.isEmpty(biVO.getWorkingLimit())) {
			isTobeUpdated = true;
		} else if(!Utils.isEmpty(biVO.getBiCwsAcwlId())) {
			isTobeUpdated = true;
		}
		return isTobeUpdated;
	}
	
	
	
	/**
	 * Same rule for rent receivable: a value is present or a rent row id is already stored.
	 */
	private boolean isRentReceivableTobeUpdated(BIVO biVO) {
		boolean isTobeUpdated = false;
		if(!Utils.isEmpty(biVO.getRentRecievable())) {
			isTobeUpdated = true;
		} else if(!Utils.isEmpty(biVO.getBiCwsRentId())) {
			isTobeUpdated = true;
		}
		return isTobeUpdated;
	}
	
		
	/**
	 * Same rule for estimated gross income: a value is present or its row id is already stored.
	 */
	private boolean isEstimatedGrossIncomeTobeUpdated(BIVO biVO) {
	boolean isTobeUpdated = false;
		if(!Utils.isEmpty(biVO.getEstimatedGrossIncome())) {
			isTobeUpdated = true;
		} else if(!Utils.isEmpty(biVO.getBiCwsEGIncomeId())) {
			isTobeUpdated = true;
		}
	
		return isTobeUpdated;
	}
		
	/**
	 * Endorsement text is updated before the base class's own section post-processing runs.
	 */
	@Override
	protected void sectionPostProcessing(PolicyVO policyVO) {
		updateEndtText(policyVO);
		super.sectionPostProcessing(policyVO);
	}
	
	/**
	 * Runs only in the AMEND_POL flow. It deletes earlier endorsement text for this policy,
	 * ENDT_ID, section and location, then calls the DAOUtils helpers in a fixed order: work-sheet
	 * and consequential-loss adds, deletes and modifications, then underwriting questions,
	 * deductible and total sum insured. The location's risk group id is passed twice to the
	 * deductible and total-sum-insured helpers.
	 */
	private void updateEndtText(PolicyVO policyVO) {
		if(policyVO.getAppFlow() == Flow.AMEND_POL) {
			SectionVO biSection 		= PolicyUtils.getSectionVO(policyVO, this.getSectionId());
			LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(biSection);
			BIVO biDetails = (BIVO) PolicyUtils.getRiskGroupDetails(locationDetails, biSection);
			DAOUtils.deletePrevEndtText(biSection.getPolicyId(), (Long)ThreadLevelContext.get("ENDT_ID"),
										BI_SECTION_ID, Long.valueOf(locationDetails.getRiskGroupId()));
 
 
			LOGGER.debug("call pro_endt_text_col_work_sheet_add");
			DAOUtils.addBICWSforendorsementFlow(biSection.getPolicyId(),
					 policyVO, Long.valueOf(locationDetails.getRiskGroupId()));
			
			LOGGER.debug("call pro_endt_text_conseq_loss_add");
			DAOUtils.addBICLSforendorsementFlow(biSection.getPolicyId(),
					 policyVO, Long.valueOf(locationDetails.getRiskGroupId()));
				
			LOGGER.debug("call pro_endt_text_Cws_Col_del");
			DAOUtils.deleteBICWSforendorsementFlow(biSection.getPolicyId(),
					 policyVO, Long.valueOf(locationDetails.getRiskGroupId()));
			
			LOGGER.debug("call pro_endt_text_conseq_loss_del");
			DAOUtils.deleteBICLSforendorsementFlow(biSection.getPolicyId(),
					    policyVO, Long.valueOf(locationDetails.getRiskGroupId()));
						
			LOGGER.debug("call Pro_Endt_Text_Cws_Col_mod ");
			// The modification helpers also get the BIVO's basic risk id, which
			// updateKeyValuesToVOs has set during the save.
			DAOUtils.updateBICWSforendorsementFlow(biSection.getPolicyId(), 
					  policyVO,Long.valueOf(locationDetails.getRiskGroupId()),biDetails.getBasicRiskId());
						
			LOGGER.debug("call pro_endt_text_conseq_loss_col_mod");
			DAOUtils.updateBICLSforendorsementFlow(biSection.getPolicyId(), 
					policyVO,Long.valueOf(locationDetails.getRiskGroupId()),biDetails.getBasicRiskId());
						
			LOGGER.debug("call UW changes change endo SP");
			DAOUtils.updateUWQuestions(biSection.getPolicyId(), policyVO,biSection.getSectionId(),
										Long.valueOf(locationDetails.getRiskGroupId()));

			LOGGER.debug("call deductible change endo SP");
			DAOUtils.updateDeductibleforendorsementFlow(biSection.getPolicyId(), 
					policyVO,biSection.getSectionId(),
					Long.valueOf(locationDetails.getRiskGroupId()),Long.valueOf(locationDetails.getRiskGroupId()));
						
			DAOUtils.updateTotalSITextforendorsementFlow(biSection.getPolicyId(), policyVO,biSection.getSectionId(),
							Long.valueOf(locationDetails.getRiskGroupId()),Long.valueOf(locationDetails.getRiskGroupId()));
		}
	}

}
