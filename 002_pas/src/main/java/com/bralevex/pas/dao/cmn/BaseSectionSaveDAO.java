/*
 * Saves one section of a policy or quote as a template: save() runs a fixed sequence around the
 * subclass's saveSection(), and subclasses persist each table row through handleTableRecord(),
 * which picks a SaveCase (create, change, delete) and writes the row with endorsement, validity
 * and status details. All steps share state through ThreadLevelContext. save() seeds SYSDATE and
 * the DATA_HAS_CHANGED and HAS_PREMIUM_CHNAGED flags, and the steps read ENDT_ID, ENDT_NO and VSD,
 * which this class never sets. If nothing set DATA_HAS_CHANGED by the end, the transaction is
 * marked rollback-only. Otherwise the policy record, customer details, validity expiry dates and
 * special-cover premiums are rewritten, and a cascade stored procedure may run.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.constants.CommonConstants;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.dao.model.TTrnGaccBuildingQuo;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnSectionDetailsQuo;
import com.bralevex.pas.dao.model.TTrnSectionLocationQuo;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.dao.model.TTrnWctplPremiseQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.TableSnapshotLevel;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PropertyRiskDetails;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.transaction.interceptor.TransactionInterceptor;

/**
 * Subclasses supply the section id and class code, the per-table mapping and the create/delete
 * decisions, and hooks that run before and after each row is persisted.
 */
public abstract class BaseSectionSaveDAO extends BaseDBDAO {

	private static final Logger LOGGER = Logger.getLogger(BaseSectionSaveDAO.class);
	private static final int ZERO_VAL = 0;

	/**
	 * The input must be a PolicyVO, or the cast fails. The order of the steps matters: every step
	 * that can set DATA_HAS_CHANGED must run before updateOrRollBackPolicyRec reads it, and
	 * section 1 also gets the conditions procedure. The value returned is the one saveSection
	 * produced, unchanged.
	 */
	public BaseVO save(final BaseVO input){
		
		final PolicyVO policyVO = (PolicyVO) input;
		
		// Starts from an empty context, except that RISK_GROUP_ID and APP_FLOW_PRE_SVC are carried
		// over by clearThreadLevelContext.
		clearThreadLevelContext();
		
		//Set sysdate to Thread Level Context
		ThreadLevelContext.set("SYSDATE",
				DAOUtils.getValidityStartDate(getHibernateTemplate(),getSysDate(), policyVO.getAppFlow()));
		//Initialize boolean condition for non commission changed data
		ThreadLevelContext.set("DATA_HAS_CHANGED", false);
		//Initialize boolen condition for known premium changed
		ThreadLevelContext.set("HAS_PREMIUM_CHNAGED",false);
		
		final SectionVO section = PolicyUtils.getSectionVO(policyVO, getSectionId());
	
		// Loads the endorsement ids before the commission comparison, which queries by them.
		DAOUtils.fetchEndtId(policyVO,getHibernateTemplate());
		
		// Records whether the commission check has already run, not whether the commission
		// changed. It keeps the check to exactly one run per save.
		Boolean hasCommissionChanged=false;
		
		// A section that already carries a policy id is compared before createPolicyRecord
		// replaces that id. Otherwise the comparison waits until after saveSection, when a policy
		// id exists.
		if(!(Utils.isEmpty(section)) && !Utils.isEmpty(section.getPolicyId())){
			LOGGER.debug( new String[] { "Calling handleCommmission method to update commission for already saved section" } );	
			handleCommission(section,policyVO);
			hasCommissionChanged=true;
		}
		
		createPolicyRecord(policyVO,section);

		sectionPreProcessing(policyVO);
		
		final BaseVO output = saveSection(policyVO);
		
		if(!hasCommissionChanged){
			LOGGER.debug( new String[] { "Calling handleCommmission method to update commission for already saved section" } );	
			handleCommission(section, policyVO);
		}
		
		// Runs before updateOrRollBackPolicyRec, because writing a new section-location row sets
		// DATA_HAS_CHANGED.
		handleSectionAndLocation(section,policyVO);
		
		//ADDITIONAL_COVERS
		handleAdditionalCovers(section, policyVO);
		
		updateOrRollBackPolicyRec(policyVO);

		// Stores RISK_GROUP_ID, which the final clearThreadLevelContext keeps for the next save on
		// this thread.
		sectionPostProcessing(policyVO);
		
		if (section.getSectionId().intValue() == 1) {
			handleConditionsWarrantyExclusion(section, policyVO);
		}
		
		// Drops the flags, endorsement ids and snapshots so they do not leak into the next request
		// served by this thread.
		clearThreadLevelContext();

		return output;
	}
   

	/**
	 * Only writes log lines. The risk group being processed must be a LocationVO, or the cast
	 * throws ClassCastException.
	 */
	protected void sectionPreProcessing(final PolicyVO policyVO){	
		final  SectionVO section = PolicyUtils.getSectionVO(policyVO, getSectionId());
		final LocationVO locationDetails = (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);
		PremiumHelper.logPremiumInfo("***********************************************************************");
		PremiumHelper.logPremiumInfo("Processing  premium for " +(policyVO.getIsQuote()?"quoteno ":"policyno ")+(policyVO.getIsQuote()?policyVO.getQuoteNo():policyVO.getPolicyNo()));
		PremiumHelper.logPremiumInfo("Processing Location ID: "+ locationDetails.getRiskGroupId());
		PremiumHelper.logPremiumInfo("Processing Section: " + section.getSectionId() );
	}
	
	protected void sectionPostProcessing(final PolicyVO policyVO) {
		final SectionVO section = PolicyUtils.getSectionVO(policyVO, getSectionId());
		final LocationVO locationDetails =  (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);
		ThreadLevelContext.set("RISK_GROUP_ID", locationDetails.getRiskGroupId());
		PremiumHelper.logPremiumInfo("***********************************************************************");
	}
	
	/**
	 * Runs only after all table rows are written. With changes, it resets the status, rewrites the
	 * policy record and cascades location changes. Without changes, it marks the Spring
	 * transaction rollback-only, which needs an active transaction-interceptor-managed
	 * transaction.
	 */
	private void updateOrRollBackPolicyRec(final PolicyVO policyVO){
		final SectionVO section = PolicyUtils.getSectionVO(policyVO, getSectionId());
		if((Boolean) ThreadLevelContext.get("DATA_HAS_CHANGED")){
			//Set quotation status as pending if existing status is other than referred, soft stop, expired, converted to policy
			if(!(policyVO.getStatus().equals(Integer.valueOf(Utils
				.getSingleValueAppConfig("QUOTE_REFERRED")))
				|| policyVO.getStatus().equals(Integer.valueOf(Utils.getSingleValueAppConfig("QUOTE_SOFT_STOP"))) 
				|| policyVO.getStatus().equals(Integer.valueOf(Utils.getSingleValueAppConfig("QUOTE_EXPIRED"))) 		
				|| policyVO.getStatus().equals(Integer.valueOf(Utils.getSingleValueAppConfig("CONV_TO_POL"))))){
					policyVO.setStatus(Integer.valueOf(Utils
						.getSingleValueAppConfig("QUOTE_PENDING")));
			}	
			
			//Update Policy record for end dated process
			updatePolicy(policyVO, section);
			updateCustomerDetails(policyVO, section);
			// Pushes pending session writes to the database before the validity expiry dates are
			// updated.
			getHibernateTemplate().flush();
			updateValidityExpiryDates(policyVO, section.getSectionId());
			// The stored procedure runs in the database and cannot see unflushed session changes,
			// so this flush has to come before it.
			getHibernateTemplate().flush();
			
			final LocationVO locationDetails =  (LocationVO) PolicyUtils.getRiskGroupForProcessing(section);
			// The cascade runs only when a location exists and SvcUtils reports that location data
			// changed.
			if(!Utils.isEmpty(locationDetails) && SvcUtils.hasLocDataChanged()){
				//Procedure callout
				PASStoredProcedure sp = null;
				// AMEND_POL uses the policy-side procedure, and every other flow uses the
				// quote-side one.
				if(policyVO.getAppFlow() == Flow.AMEND_POL){
					sp = (PASStoredProcedure) Utils
							.getBean("cascadeBaseLocChangesPol");
				}
				else {
					sp = (PASStoredProcedure) Utils
							.getBean("cascadeBaseLocChangesQuo");
				}
				try{
					// Without a premium amount the procedure is skipped, and no error is raised.
					if(!Utils.isEmpty(policyVO.getPremiumVO()) && !Utils.isEmpty(policyVO.getPremiumVO().getPremiumAmt()))
					{
						// The arguments are passed by position and must stay in this order:
						// linking id, section id, risk group id, VSD, premium amount, creator and
						// commission.
						final Map  results = sp.call(new Object[] { policyVO.getPolLinkingId()
								, getSectionId(), locationDetails.getRiskGroupId(), 
								(Date)ThreadLevelContext.get("VSD"), 
								policyVO.getPremiumVO().getPremiumAmt(), policyVO.getAuthInfoVO().getCreatedBy(), 
								section.getCommission()});
						
						if (Utils.isEmpty(results)) {
							LOGGER.debug(new String[]{ "The result of the stored procedure is null" });
						}
					}
				}catch (DataAccessException e) {
					throw new BusinessException("pas.dao.cmn.unknownError", e,
							new String[] { "An exception occured while executing stored proc." });
				}				
			}
		}
		else{
			TransactionInterceptor.currentTransactionStatus().setRollbackOnly();
		}
	}
	
	private void handleSectionAndLocation(SectionVO section, PolicyVO policyVO) {
		LOGGER.debug(new String[] { "Calling handleSectionLocation method to check if location details have been changed." });
		handleSectionLocation(section, policyVO);
	}

	/**
	 * Only ever raises DATA_HAS_CHANGED. An unchanged commission leaves the flag as it was.
	 */
	private void handleCommission(SectionVO section, PolicyVO policyVO) {
		LOGGER.debug(new String[] { "Calling method to check if commission has changed for Section Id : "+ section.getSectionId()+" policy Id :"+section.getPolicyId() } );
		if (!checkIfCommissionHasChanged(section, policyVO)) {
			return;
		}
		ThreadLevelContext.set("DATA_HAS_CHANGED", Boolean.TRUE);
		LOGGER.debug(new String[] { " End of method to check if commission has changed for Section Id : " + section.getSectionId() });

	}
	
	/**
	 * Compares the section's commission with the stored commission of the latest section-details
	 * row whose endorsement id is at or below the current one and whose status is not 4. For
	 * example, stored 12.5 and submitted 12.5 is no change. Stored null and submitted null compare
	 * as 0 and 0.0, which BigDecimal.compareTo treats as equal. With no stored row, the result is
	 * false.
	 */
	private boolean checkIfCommissionHasChanged(SectionVO section,
			PolicyVO policyVO) {
		boolean commChanged = false;
		LOGGER.debug(new String[] { "Fetch sectiona details from table for section id : " + section.getSectionId() +" endt Id :"+ThreadLevelContext.get("ENDT_ID")} );
		// A new endorsement id, when present, replaces the current one as the upper bound.
		Long endtId=policyVO.getEndtId(); 
		if(!Utils.isEmpty(policyVO.getNewEndtId())){
			endtId=policyVO.getNewEndtId();
		}
		// Descending order makes element 0 the most recent qualifying endorsement.
		final List<TTrnSectionDetailsQuo> detailsQuos = getHibernateTemplate()
				.find("from TTrnSectionDetailsQuo sec where sec.id.secPolicyId = ? and sec.id.secSecId = ? and sec.secEndtId <= ? and  sec.secStatus <> 4 order by sec.secEndtId desc"
				, new Object[] { section.getPolicyId(), Short.valueOf(section.getSectionId().shortValue()),endtId });
		if ((!Utils.isEmpty(detailsQuos)) && (detailsQuos.size() > 0)
				&& (!Utils.isEmpty(detailsQuos.get(0)))
				&& (!Utils.isEmpty(section))
				&& (( Utils.isEmpty(detailsQuos.get(0).getSecCommVal())?
						BigDecimal.ZERO: detailsQuos.get(0).getSecCommVal())).compareTo(BigDecimal.valueOf(Utils.isEmpty(section.getCommission())?0.0:section.getCommission().doubleValue())) != 0) {
					commChanged = true;
		}
		LOGGER.debug(new String[] { " Commission changed :" + commChanged } );
		return commChanged;
	}

	/**
	 * If an active ("Y") section-location row already exists for this endorsement, nothing is
	 * written. Otherwise a new row is built from the section and saved, and the save counts as a
	 * data change.
	 */
	private void handleSectionLocation(SectionVO section, PolicyVO policyVO) {
		if ((checkIfLocEntryExistsInSecLocation(section, policyVO))) {
			return;
		}
		getHibernateTemplate().evict(
				TTrnSectionLocationQuo.class);

		final TTrnSectionLocationQuo sectionLoc = DAOUtils.setSecLocDetails(section, policyVO);
		saveOrUpdate(sectionLoc);
		ThreadLevelContext.set("DATA_HAS_CHANGED", Boolean.TRUE);
	}

	/**
	 * Stores the id returned by DAOUtils on the section, so later queries and table keys use it as
	 * the section's policy id.
	 */
	private void createPolicyRecord(final PolicyVO policyVO, final SectionVO section) {
		final Long policyId = DAOUtils.createPolicyRecord(policyVO,
				getClassCode(), section.getSectionId().intValue());
		section.setPolicyId(policyId);
	}

	/**
	 * Chooses the quote or policy procedure by isQuote, unlike the cascade in
	 * updateOrRollBackPolicyRec, which chooses by flow. The new endorsement id is passed when set,
	 * otherwise the current one. In AMEND_POL, the additional covers' exclusions and warranties
	 * are also updated, against section 1's policy id.
	 */
	private Map handleConditionsWarrantyExclusion(final SectionVO section, final PolicyVO policyVO) {
		Map results = null;
		PASStoredProcedure sp = null;
		sp = (PASStoredProcedure) (policyVO.getIsQuote()?Utils.getBean("InsertCondProc_QUO"):Utils.getBean("InsertCondProc_POL"));
		results = sp
				.call(new Object[] {
						policyVO.getPolLinkingId(),
						section.getSectionId(),
						(Utils.isEmpty(policyVO.getNewEndtId())?  policyVO.getEndtId() : policyVO.getNewEndtId()),
						policyVO.getPolicyTypeCode()
						});
		System.out.println("Procedure out" + results.toString() + "test");

		Long policyId = DAOUtils.getSectionPolicyId(policyVO,  1, getHibernateTemplate());
		if(policyVO.getAppFlow() == Flow.AMEND_POL){
			DAOUtils.updateAdditionalCoversExclusionWarranty(section,policyId,policyVO);
		}
		return results;
	}
	
	/**
	 * Selects this subclass's SectionVO in every lookup here. Its value also enables the
	 * conditions procedure (1) and the underwriting-question reinstatement (3).
	 */
	protected abstract int getSectionId();
	
	/**
	 * Written onto every premium row as prmClCode and used, cast to short, as a key when looking
	 * up the policy record.
	 */
	protected abstract int getClassCode();
	
	/**
	 * Runs between sectionPreProcessing and the commission, location and additional-cover steps.
	 * Its result is what save returns.
	 */
	protected abstract BaseVO saveSection(final BaseVO input);
	
	/**
	 * Maps a section POJO's data from VO data
	 * @param depsPOJO or Parent POJO of POJO to be mapped
	 * @param depsVO or Parent VO of VO to be mapped
	 * @return the POJO of table to be mapped
	 */
	protected abstract POJO mapVOToPOJO(final String tableId, final PolicyVO policyVO, final POJO[] depsPOJO
			, final BaseVO[] depsVO);
	
	/**
	 * To identify whether a new record has to be created for the table
	 * @param depsPojo or Parent POJO of POJO to be mapped
	 * @param depsVO or Parent VO of VO to be mapped
	 */
	protected abstract boolean isToBeCreated(final String tableId, final PolicyVO policyVO, final POJO[] depsPojo
			, final BaseVO[] depsVO);

	/**
	 * To identify whether the existing record of the table has to be deleted
	 * @param depsPojo or Parent POJO of POJO to be mapped
	 * @param depsVO or Parent VO of VO to be mapped
	 */
	protected abstract boolean isToBeDeleted(final String tableId, final PolicyVO policyVO, final POJO[] depsPojo
			, final BaseVO[] depsVO);
	
	/**
	 * Called after the row is persisted, with the save case, so the subclass can copy the record's
	 * final keys back into the VOs.
	 */
	protected abstract void updateKeyValuesToVOs(final String tableId, final POJO recordToPersist
			, final PolicyVO policyVO, final BaseVO[] depsVO, final SaveCase saveCase);
	
	protected abstract void tableRecPostSaveProcessing(final String tableId, final POJO recordToPersist, final PolicyVO policyVO);
	
	protected abstract void tableRecPostProcessing(final String tableId, final POJO recordToPersist, final PolicyVO policyVO);
	
	/**
	 * Used only for CREATE, to build the key of a brand-new row from the mapped record.
	 */
	protected abstract POJOId constructCreateRecordId(final String tableId, final PolicyVO policyVO
			, final POJO mappedRecord);
	
	/**
	 * Used for DELETE and CHANGE_WITH_NEW_REC, where the persisted row gets a new key derived from
	 * the existing row's key.
	 */
	protected abstract <T extends POJOId> POJOId constructChangeRecordId(final String tableId, final PolicyVO policyVO
			, final T existingId);
	
	/**
	 * Handles one row. It maps the VO to a POJO, asks whether to create or delete, and otherwise
	 * loads the current valid row by tableKeys. It then picks a SaveCase and persists. For
	 * example, an active row with changed data becomes CHANGE_WITH_NEW_REC: a new key is built and
	 * the mapped record is saved as a new pending row. Deleting a pending row removes it
	 * physically. When no save case applies, the existing row is returned, and no hooks or writes
	 * run.
	 */
	protected <T extends POJO> T handleTableRecord(final String tableId, final PolicyVO policyVO
			, final POJO[] depsPojo, final BaseVO[] depsVO, final boolean sql, final Object... tableKeys) {
		final POJO mappedRecord = mapVOToPOJO(tableId, policyVO, depsPojo, depsVO);
		final boolean isToBeCreated = isToBeCreated(tableId, policyVO, depsPojo, depsVO);
		// Creation wins: when a row is to be created, the delete hook is never consulted.
		final boolean isToBeDeleted = isToBeCreated ? false : isToBeDeleted(
				tableId, policyVO, depsPojo, depsVO);
	
		POJO existingRecord = null;
		// A row being created has no existing record, so getSaveCase receives DEFAULT_LOW_INTEGER
		// as its status.
		if (!isToBeCreated) {
			existingRecord = DAOUtils.getExistingValidStateRecord(tableId, policyVO.getAppFlow() 
					, getHibernateTemplate(), sql, null, tableKeys);
		}
		
		// A premium row to be deleted is prorated as its deleted version (the save case gives it the same status below).
		if (isToBeDeleted && mappedRecord instanceof TTrnPremiumQuo) {
			mappedRecord.setStatus(SvcConstants.POL_STATUS_DELETED);
		}
		//Update common fields and premium values if Premium POJO
		updatePremiumRec(tableId, mappedRecord, policyVO, tableKeys);
		
		final SaveCase saveCase = getSaveCase(isToBeCreated, isToBeDeleted,
				Utils.isEmpty(existingRecord) ? 
						CommonConstants.DEFAULT_LOW_INTEGER.intValue() : existingRecord.getStatus(), existingRecord, mappedRecord);
		
		// No change means no write, no DATA_HAS_CHANGED flag and no call to
		// tableRecPostProcessing.
		if (Utils.isEmpty(saveCase)) {
			return (T) existingRecord;
		}
		
		//updatePrmSumInsured
		updatePrmSumInsured(tableId, mappedRecord, policyVO, saveCase, tableKeys);		
	
		POJO recordToPersist = null;
		// General behavior
		if (!Utils.isEmpty(saveCase)) {
			// Throws a BusinessException if a change or delete has no existing row to act on.
			validateExistingRecordAvailability(existingRecord, saveCase);
			final POJOId id = constructId(tableId, policyVO
					, Utils.isEmpty(existingRecord) ? null : existingRecord.getPOJOId()
					, mappedRecord, saveCase);
			// When a non-premium row is deleted, the existing row is re-persisted under a new key.
			// When a premium row is deleted, the mapped record is used instead, because it carries
			// the prorated values.
			recordToPersist = (saveCase == SaveCase.DELETE && !(mappedRecord instanceof TTrnPremiumQuo)) ? existingRecord : mappedRecord;
			
			/*
			 * Overcome a Hibernate Bug where-in in case of the object which has
			 * changed multiple times, Get in the same transaction with the cache associated would make 
			 * it a change case. Fix is to evict the cache by performing 
			 * getHibernateTemplate().evict()
			 */
			if (!Utils.isEmpty(recordToPersist) && (recordToPersist instanceof TTrnGaccBuildingQuo)
					&& !Utils.isEmpty(recordToPersist.getPOJOId())) {
				getHibernateTemplate().evict(recordToPersist);
			}
			// Set only when this row matches the status-4 underwriting question that
			// toCreateUWQuestionsRecord stored, for section 3. The expiry date is formatted with
			// the JVM's default locale before it is compared with the fixed string.
			boolean updateUwQuestion = false;
			// Detect a previously deleted underwriting question that is being reinstated
			if (!Utils.isEmpty(recordToPersist) && recordToPersist instanceof TTrnUwQuestionsQuo){
				final POJO deletedUwQuestionPojo = (POJO) ThreadLevelContext.get("DELETED_UW_QUESTION");
				if(!Utils.isEmpty(deletedUwQuestionPojo)){
					final TTrnUwQuestionsQuo deletedUwQuestion = (TTrnUwQuestionsQuo)deletedUwQuestionPojo;
					final String uqtVED = new SimpleDateFormat("dd-MMM-yy").format(deletedUwQuestion.getUqtValidityExpiryDate());
					if(!Utils.isEmpty(deletedUwQuestion.getId()) && deletedUwQuestion.getId().equals(recordToPersist.getPOJOId()) 
							&& deletedUwQuestion.getStatus() == 4 && (getSectionId()==3) && uqtVED.equals("31-Dec-49")){
						updateUwQuestion = true;
					}
				}
			}
			// The key is replaced only after the reinstatement check, which compares the deleted
			// question's id with the record's id before replacement.
			recordToPersist.setPOJOId(id);
			// Validity, endorsement and status are stamped before the pre-save hook, so the hook
			// sees the final values.
			setVersionAndStatusDetails(recordToPersist, policyVO, saveCase);
			tableRecPreSaveProcessing(tableId, recordToPersist, policyVO, saveCase, tableKeys);
			// A pending row being deleted is removed outright, and no deleted-status version is
			// written.
			if (saveCase == SaveCase.DELETE_PENDING_REC) {
				delete(existingRecord);
			} else {
				// Snapshots the building or premise rows before the existing row is evicted.
				setBaseSectionTo(recordToPersist, existingRecord);
				/*
				 * This is required to overcome the problem where in the
				 * save/update of the recordToPersist is overridden by the
				 * existingRecord in the cache before commit
				 */
				getHibernateTemplate().evict(existingRecord);
				/*
				 * Carry over the prepared date of the existing record
				 */
				if (!Utils.isEmpty(existingRecord) 
						&& !Utils.isEmpty(existingRecord.getPreparedDate())) {
					recordToPersist.setPreparedDate(existingRecord.getPreparedDate());
				}
				/* When reinstating a previously deleted underwriting question, the existing record
				 that was marked as deleted is updated instead of inserting the record again */
				if(updateUwQuestion){
					update(recordToPersist);
					updateUwQuestion = false;
				}
				else{
					saveOrUpdate(recordToPersist);
				}
			}

			// Runs after the persist call, so the subclass receives the record as it was saved.
			updateKeyValuesToVOs(tableId, recordToPersist, policyVO, depsVO,
					saveCase);
			
			tableRecPostSaveProcessing(tableId, recordToPersist, policyVO);
		}
		
		// Runs for every save case, including DELETE_PENDING_REC, where the record passed is the
		// one that was not persisted.
		tableRecPostProcessing(tableId, recordToPersist, policyVO);
		return (T) recordToPersist;
	}

	/**
	 * Acts only on premium rows. For every save case except DELETE_PENDING_REC, it loads the
	 * previous annualized premium, which a DELETE uses to copy over the sum insured. Any non-null
	 * save case, DELETE_PENDING_REC included, raises HAS_PREMIUM_CHNAGED.
	 */
	private void updatePrmSumInsured(final String tableId, final POJO mappedRecord, final PolicyVO policyVO,
			final SaveCase saveCase, final Object[] tableKeys) {
		if (!Utils.isEmpty(mappedRecord) && mappedRecord instanceof TTrnPremiumQuo) {
			//set old SI for CREATE, DELETE and CHNAGE
			if (mappedRecord instanceof TTrnPremiumQuo && (Utils.isEmpty(saveCase) || saveCase == SaveCase.CREATE || saveCase == SaveCase.DELETE || saveCase == SaveCase.CHANGE_WITH_NEW_REC || saveCase == SaveCase.CHANGE_WITH_EXISTING_REC)) {
				// Premium tables expect tableKeys in a fixed layout: [0] policy id as Long, [1]
				// risk id and [2] basic risk id as BigDecimal, and [3] cover code as short. Any
				// other layout fails these casts. For a DELETE, the sum insured is taken from the
				// previous annualized premium.
				final TTrnPremiumQuo previousPrm = PremiumHelper.getLastAnnualizedPrm((short) tableKeys[3] ,  (Long) tableKeys[0], ((BigDecimal) tableKeys[2]).longValue(),
						  ((BigDecimal) tableKeys[1]).longValue(), getHibernateTemplate().getSessionFactory().getCurrentSession(), policyVO);
				//set old SI in case of DELETE operation.
				if (mappedRecord instanceof TTrnPremiumQuo && saveCase == SaveCase.DELETE) {
					((TTrnPremiumQuo) mappedRecord).setPrmSumInsured(SvcUtils.getNonNullPrmSI(previousPrm
									.getPrmSumInsured()));
				}
			}
			if(!Utils.isEmpty(saveCase)){
				ThreadLevelContext.set("HAS_PREMIUM_CHNAGED", true);
			}
		}
	}

	/**
	 * Empty by default. It is called after the key, validity, endorsement and status are set, just
	 * before the row is persisted or deleted.
	 */
	protected void tableRecPreSaveProcessing(String tableId,
			POJO recordToPersist, PolicyVO policyVO, SaveCase saveCase,
			Object[] tableKeys) {
		//empty method blocks to be overridden for table entries
		
	}

	/**
	 * updates the common fields, old premium, old sum insured and prorated premium for premiums
	 * @param tableId
	 * @param mappedRecord
	 * @param policyVO
	 */
	private boolean updatePremiumRec(final String tableId, final POJO mappedRecord, final PolicyVO policyVO, final Object[] tableKeys) {
		if (!Utils.isEmpty(mappedRecord) && mappedRecord instanceof TTrnPremiumQuo) {
			updateCommonPrmFields(policyVO, (TTrnPremiumQuo) mappedRecord);
			double proratedPremium = 0.0;
			PremiumHelper.logPremiumInfo("Premium Value from Rating engine: "+((TTrnPremiumQuo)mappedRecord).getPrmPremiumActual());
			PremiumHelper.logPremiumInfo("Setting premium for Policy Id : "+((TTrnPremiumQuo)mappedRecord).getId().getPrmPolicyId() +" ");
			PremiumHelper.logPremiumInfo("Basic Risk Id: "+((TTrnPremiumQuo)mappedRecord).getId().getPrmBasicRskId() +" ");
			PremiumHelper.logPremiumInfo("Risk Id: "+((TTrnPremiumQuo)mappedRecord).getId().getPrmRskId() +" ");
			PremiumHelper.logPremiumInfo("Endt Id: "+((TTrnPremiumQuo)mappedRecord).getPrmEndtId() +" ");
			
			// getting old premium and old sumistured if available from previous cover level record for prorated premium calculation
			  if(mappedRecord instanceof TTrnPremiumQuo){
				  // Takes the old premium and old sum insured from the previous annualized row,
				  // with nulls turned into non-null values by SvcUtils. Its prepared date is kept
				  // as PRM_PREPARED_DATE.
				  TTrnPremiumQuo previousPrm = PremiumHelper.getLastAnnualizedPrm((short) tableKeys[3] ,  (Long) tableKeys[0], ((BigDecimal) tableKeys[2]).longValue(),
						  ((BigDecimal) tableKeys[1]).longValue(), getHibernateTemplate().getSessionFactory().getCurrentSession(), policyVO);
				  if(!Utils.isEmpty(previousPrm)){
					  PremiumHelper.logPremiumInfo("Previous cover level premium: " +previousPrm.getPrmPremium()+" ");
					  ((TTrnPremiumQuo)mappedRecord).setPrmOldPremium(SvcUtils.getNonNullPrmSI(previousPrm.getPrmPremium()));
					  ((TTrnPremiumQuo)mappedRecord).setPrmOldSumInsured(SvcUtils.getNonNullPrmSI(previousPrm.getPrmSumInsured()));
					  ThreadLevelContext.set("PRM_PREPARED_DATE", previousPrm.getPreparedDate());
				  }else{
					  PremiumHelper.logPremiumInfo("Previous cover level premium is null - first endorsment");
				  }
				  
				  /**
					 * Premium calculate based on the effective date if it is a quote or endorsement
					 */
					if (policyVO.getAppFlow()==Flow.AMEND_POL){
						// In AMEND_POL, the premium is prorated against the previous row and dated
						// from the endorsement effective date. The prepared date becomes SYSDATE.
						proratedPremium = PremiumHelper.calculateProratedPremium((TTrnPremiumQuo)mappedRecord, policyVO, previousPrm, getSectionId());
						PremiumHelper.logPremiumInfo("Prorated premium from util: "+proratedPremium);
						((TTrnPremiumQuo)mappedRecord).setPrmPremium(BigDecimal.valueOf(proratedPremium));
						((TTrnPremiumQuo)mappedRecord).setPrmEffectiveDate(policyVO.getEndEffectiveDate());
						((TTrnPremiumQuo)mappedRecord).setPrmPreparedDt((Date)ThreadLevelContext.get("SYSDATE"));
					} 
					else{
						// In every other flow, the premium comes from the actual rated premium
						// over the scheme effective date, the policy expiry date and the policy
						// term.
						proratedPremium = PremiumHelper.getQuotePremium(((TTrnPremiumQuo)mappedRecord).getPrmPremiumActual(), policyVO.getScheme().getEffDate(), policyVO.getPolExpiryDate(), policyVO.getPolicyTerm()).doubleValue(); 
						((TTrnPremiumQuo)mappedRecord).setPrmPremium(BigDecimal.valueOf(proratedPremium));
					}
				  
			  }
		}
		return true;
	}



	/**
	 * Class code, rate type and SvcUtils' common fields are set before anything reads the record.
	 * The rate type may first be filled on the scheme from the rating table.
	 */
	private void updateCommonPrmFields(final PolicyVO policyVO, final TTrnPremiumQuo mappedRec) {
		mappedRec.setPrmClCode(Integer.valueOf(getClassCode())
				.shortValue());
		setRateTypeToPremiumPOJO(policyVO, mappedRec);
		SvcUtils.updateCommonPrmFields(policyVO, mappedRec);
	}

	/**
	 * Acts only when both ENDT_ID and ENDT_NO are set. It reads the policy row at the current
	 * endorsement and the one at the previous endorsement, and falls back to the previous one when
	 * the current one is absent. At least one of the two must exist. A copy is then saved with the
	 * current endorsement id, VSD, the open expiry date and refreshed modification data.
	 */
	private void updatePolicy(final PolicyVO policyVO, final SectionVO section) {
		if (!Utils.isEmpty(ThreadLevelContext.get("ENDT_ID"))
				&& !Utils.isEmpty(ThreadLevelContext
						.get("ENDT_NO"))) {
			TTrnPolicyQuo existingRecord = (TTrnPolicyQuo) DAOUtils
					.getExistingEndtIdStateRecord("T_TRN_POLICY"
							, policyVO.getAppFlow()
							, getHibernateTemplate()
							, false
							, (Long)ThreadLevelContext.get("ENDT_ID")
							, policyVO.getPolLinkingId()
							, (short) getClassCode());
			Long prevEndtId = DAOUtils.getPrevEndtId(getHibernateTemplate(),policyVO.getIsQuote(),section.getPolicyId(),(Long)ThreadLevelContext.get("ENDT_ID"));
			final TTrnPolicyQuo oldRecord = (TTrnPolicyQuo) DAOUtils
					.getExistingEndtIdStateRecord(
							"T_TRN_POLICY"
							, policyVO.getAppFlow()
							, getHibernateTemplate()
							, false
							, prevEndtId
							, policyVO.getPolLinkingId()
							, (short) getClassCode());
			if (!Utils.isEmpty(oldRecord)) {
				if (Utils.isEmpty(existingRecord)) {
					existingRecord = oldRecord;
				}				
				// In AMEND_POL with an endorsement effective date, the previous endorsement's row
				// is end-dated at that date.
				if(!Utils.isEmpty(policyVO.getEndEffectiveDate()) && policyVO.getAppFlow().equals(Flow.AMEND_POL)){
					oldRecord.setPolEndtExpiryDate(policyVO.getEndEffectiveDate());
					update(oldRecord);
				}				
			}
			// Works on a serialized copy, so the instance loaded into the Hibernate session is not
			// changed. That instance is evicted before the copy is saved, so the session never
			// holds two objects with the same identifier.
			final TTrnPolicyQuo newRecord = (TTrnPolicyQuo) CopyUtils.copySerializableObject(existingRecord);
			newRecord.getId().setPolEndtId(
					(Long) ThreadLevelContext.get("ENDT_ID"));
			newRecord.setPolEndtNo((Long)ThreadLevelContext.get("ENDT_NO"));
			newRecord.setPolValidityStartDate((Date) ThreadLevelContext
					.get("VSD"));
			newRecord.setPolValidityExpiryDate(SvcConstants.EXP_DATE);
			if(!Utils.isEmpty(oldRecord) && !Utils.isEmpty(oldRecord.getPolPreparedDt()))
				newRecord.setPolPreparedDt(oldRecord.getPolPreparedDt());
			
			newRecord.setPolModifiedDt((Date) ThreadLevelContext
					.get("SYSDATE"));
			newRecord.setPolModifiedBy(SvcUtils.getUserId(policyVO));
			if(!Utils.isEmpty(policyVO.getGeneralInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo())
					&& !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo().getProcessingLoc())){
				newRecord.setPolProcLocCode(policyVO.getGeneralInfo().getAdditionalInfo().getProcessingLoc());
			}
			// In AMEND_POL, any endorsement other than 0 gets the policy expiry date as its
			// endorsement expiry.
			if(!String.valueOf(newRecord.getId().getPolEndtId()).equalsIgnoreCase("0") && policyVO.getAppFlow().equals(Flow.AMEND_POL)){
				newRecord.setPolEndtExpiryDate(policyVO.getPolExpiryDate());
			}
			// Without an AMEND_POL effective date, the endorsement effective date is cleared, and
			// the start and end dates are derived from the scheme effective date instead.
			if(!Utils.isEmpty(policyVO.getEndEffectiveDate()) && policyVO.getAppFlow().equals(Flow.AMEND_POL)){
				newRecord.setPolEndtEffectiveDate(policyVO.getEndEffectiveDate());
			}
			else{
				newRecord.setPolEndtEffectiveDate(null);
				SvcUtils.setStartEndDate(newRecord, policyVO.getScheme().getEffDate());
			}
			
			if (!Utils.isEmpty(section.getCommission())) {
				newRecord.setPolCommisionId(BigDecimal.valueOf(section.getCommission().doubleValue()));
			}
			// Evicts the loaded row so only the updated copy is written when the session flushes.
			getHibernateTemplate().evict(existingRecord);
			saveOrUpdate(newRecord);
			updatePremiumSpecialCover(policyVO, section, newRecord);
		}
	}
	
	private void updateCustomerDetails(final PolicyVO policyVO, final SectionVO section) {
		DAOUtils.updateCustomerAuthDetails(policyVO, section, getHibernateTemplate());
	}
	
	/**
	 * Saves the special cover premium records for the new policy record
	 */
	@SuppressWarnings("unchecked")
	private void updatePremiumSpecialCover(PolicyVO policyVO,
			SectionVO section, TTrnPolicyQuo newRecord) {

		if (((!Utils.isEmpty(ThreadLevelContext
				.get("HAS_PREMIUM_CHNAGED"))) && ((Boolean) ThreadLevelContext
				.get("HAS_PREMIUM_CHNAGED")).equals(Boolean.FALSE))) {
			//return if no premium has changed.
			return;
		}
		if (!Utils.isEmpty(newRecord)) {
			String[] coverCodes = Utils.getMultiValueAppConfig(
					"SPECIAL_COVER_CODES", ",");
			for (String coverCode : coverCodes) {
				TTrnPremiumQuo premiumQuo = SvcUtils.getPremiumQuoSpecialCovers(coverCode, newRecord);

				premiumQuo.getId().setPrmValidityStartDate((Date) ThreadLevelContext.get("VSD"));
				premiumQuo.setPrmEndtId(newRecord.getId().getPolEndtId());
				premiumQuo.getId().setPrmPolicyId(
						newRecord.getId().getPolPolicyId());
				premiumQuo.setPrmStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
				final List<TTrnPolicyQuo> existingPolRecs = getHibernateTemplate().find("from TTrnPolicyQuo pol where pol.polLinkingId = ?",
						newRecord.getPolLinkingId());
				if (!Utils.isEmpty(existingPolRecs) && (existingPolRecs.size() > 0)
						&& !Utils.isEmpty(existingPolRecs.get(0))) {
					for(TTrnPolicyQuo existingPolRec : existingPolRecs){
						final List<TTrnPremiumQuo> existingRec = getHibernateTemplate()
								.find("from TTrnPremiumQuo prm where prm.prmValidityExpiryDate= ? and prm.id.prmPolicyId = ?" 
										+ " and prm.id.prmBasicRskId = ? and prm.id.prmRskCode = ? and prm.id.prmCovCode = ?" 
										+ " and prm.id.prmCtCode = ? and prm.id.prmCstCode = ? and prm.prmEndtId = ? and prm.prmClCode = ? "
										, new Object[] { SvcConstants.EXP_DATE, existingPolRec.getId().getPolPolicyId(), 
										premiumQuo.getId().getPrmBasicRskId(),
										premiumQuo.getId().getPrmRskCode(),
										premiumQuo.getId().getPrmCovCode(),
										premiumQuo.getId().getPrmCtCode(),
										premiumQuo.getId().getPrmCstCode(),
										premiumQuo.getPrmEndtId(),
										newRecord.getPolClassCode() });
						if (!Utils.isEmpty(existingRec) && (existingRec.size() > 0)
								&& !Utils.isEmpty(existingRec.get(0))) {
							return;
						}
					}
				}
				
				// Carries over the prepared date of the previous annualized premium, when there is
				// one.
				TTrnPremiumQuo previousPrm = PremiumHelper.getLastAnnualizedPrm(premiumQuo.getId().getPrmCovCode(),premiumQuo.getId().getPrmPolicyId(), premiumQuo.getId().getPrmBasicRskId().longValue(), premiumQuo.getId().getPrmRskId().longValue(), getHibernateTemplate().getSessionFactory().getCurrentSession(), policyVO);
				if(!Utils.isEmpty(previousPrm)){
					if(!Utils.isEmpty(previousPrm.getPrmPreparedDt())){
						premiumQuo.setPrmPreparedDt(previousPrm.getPrmPreparedDt());
					}					
				}
				premiumQuo.setPrmFnCode(SvcConstants.SC_PRM_FN_CODE_FLAT_AMT.byteValue());
				
				// When the check reports the cover as present, the built row is deleted rather
				// than saved.
				Boolean coverExists = checkSpecialCoverExistsForSBS(coverCode);
				if(coverExists.equals(Boolean.TRUE)){
					delete(premiumQuo);
				}
				else{
					saveOrUpdate(premiumQuo);
				}
			}
		}
	}
	
	/**
	 * Returns true only when the cover code equals the VAT tax cover constant and VAT is enabled.
	 * Each configured code must parse as a short, or Short.valueOf throws NumberFormatException.
	 */
	private Boolean checkSpecialCoverExistsForSBS(String coverCode){
		LOGGER.debug(new String[] { "Entering checkSpecialCoverExistsForSBS"});
		Boolean vatEnabledFlag = DAOUtils.isVatEnabled();
		if(Short.valueOf(coverCode).equals(SvcConstants.SC_PRM_COVER_VAT_TAX) && vatEnabledFlag.equals(Boolean.TRUE) ){
			System.out.println("151 exists for SBS");
			return true;
		}
		return false;
	}
	/**
	 * Clear the thread level context and push the riskGroupId explicitly to the
	 * thread level context
	 * 
	 */
	private void clearThreadLevelContext() {
		final String riskId = getRiskIdFromTLC();
		final Object baseLocsFromLoc = ThreadLevelContext.get("APP_FLOW_PRE_SVC");
		ThreadLevelContext.clearAll();
		if (!Utils.isEmpty(baseLocsFromLoc)) {
			ThreadLevelContext.set("APP_FLOW_PRE_SVC", baseLocsFromLoc);
		}
		setRiskIdTOTLC(riskId);
	}

	private void setRiskIdTOTLC(final String riskId) {
		ThreadLevelContext.set("RISK_GROUP_ID", riskId);
	}

	private String getRiskIdFromTLC() {
		return (String) ThreadLevelContext.get("RISK_GROUP_ID");
	}

	private void updateValidityExpiryDates(final PolicyVO policyVO, final int sectionId) {
		DAOUtils.updateVED(policyVO, getClassCode(), sectionId);
	}
	
	/**
	 * Creation gives CREATE. A delete gives DELETE_PENDING_REC when the existing row is pending,
	 * and DELETE otherwise, including when no row exists, which validation then rejects. Changed
	 * data gives CHANGE_WITH_NEW_REC for an active row and CHANGE_WITH_EXISTING_REC for a pending
	 * one. Every other case returns null. Changed data always raises DATA_HAS_CHANGED, even when
	 * the result is null because the existing status is neither active nor pending.
	 */
	protected SaveCase getSaveCase(final boolean isToBeCreated
			, final boolean isToBeDeleted, final int existingRecStatus
			, final POJO existingValues, final POJO submittedValues) {
		SaveCase saveCase = null;
		if (isToBeCreated) {
			saveCase = SaveCase.CREATE;
			ThreadLevelContext.set("DATA_HAS_CHANGED", Boolean.TRUE);
		} else {
			if (isToBeDeleted) {
				if (Utils.isEmpty(existingValues) 
						|| SvcConstants.POL_STATUS_PENDING.intValue() != existingRecStatus) {
					saveCase = SaveCase.DELETE;
					ThreadLevelContext.set("DATA_HAS_CHANGED", Boolean.TRUE);
				} else {
					saveCase = SaveCase.DELETE_PENDING_REC;
					ThreadLevelContext.set("DATA_HAS_CHANGED", Boolean.TRUE);
				}
			} else {
				final boolean hasDataChanged = SvcUtils.hasDataChanged(existingValues
						, submittedValues);
				
				if (hasDataChanged) {
					ThreadLevelContext.set("DATA_HAS_CHANGED", Boolean.TRUE);
				}
				if (hasDataChanged
						&& !Utils.isEmpty(existingValues) 
						&& SvcConstants.POL_STATUS_ACTIVE.intValue() == existingRecStatus) {
					saveCase = SaveCase.CHANGE_WITH_NEW_REC;
				} else if (hasDataChanged && !Utils.isEmpty(existingValues) 
						&& SvcConstants.POL_STATUS_PENDING.intValue() == existingRecStatus) {
					saveCase = SaveCase.CHANGE_WITH_EXISTING_REC;
				} else {
					saveCase = null;
				}
			}
		}
		
		return saveCase;
	}
	
	/**
	 * Validate a record is available during Case of Change and
	 * Delete operation. The record should not be null
	 * @param existingRecord or Exisiting record of the table
	 */
	private  void validateExistingRecordAvailability(final POJO existingRecord, final SaveCase saveCase) {
		switch(saveCase) {
			case DELETE : 
			case CHANGE_WITH_EXISTING_REC:
			case CHANGE_WITH_NEW_REC: {
				if (Utils.isEmpty(existingRecord)) {
					throw new BusinessException("pas.cmn.existingTableRecordNotFound", null, new String[] {
						"Existing record for table not found for POJO [" + existingRecord, "]" });
				}
				break;
			}
			default : break;
		}
		
		return;
	}
	
	/**
	 * CHANGE_WITH_EXISTING_REC and DELETE_PENDING_REC reuse a serialized copy of the existing key,
	 * so the same database row is updated or deleted. DELETE and CHANGE_WITH_NEW_REC get a new key
	 * from the subclass, and CREATE builds one from the mapped record.
	 */
	private <T extends POJOId> POJOId  constructId(final String tableId, final PolicyVO policyVO
			, final T existingId, final POJO mappedRecord, final SaveCase saveCase) {
		POJOId id = null;
		switch(saveCase) {
			case DELETE :
			case CHANGE_WITH_NEW_REC : {
					id = constructChangeRecordId(tableId, policyVO, existingId);
					break;
			}
			case CHANGE_WITH_EXISTING_REC :
			case DELETE_PENDING_REC : {
					id = (POJOId) CopyUtils.copySerializableObject(existingId);
					break;
			}
			case CREATE : {
					id = constructCreateRecordId(tableId, policyVO, mappedRecord);
					break;
			}
			default : break;
		}
		return id;
	}
	
	/**
	 * CHANGE_WITH_EXISTING_REC keeps the pending row's original validity start, and every other
	 * case takes VSD. Endorsement id and number are always overwritten. DELETE_PENDING_REC leaves
	 * the status alone, because that row is removed.
	 */
	private void setVersionAndStatusDetails(final POJO pojo
			, final PolicyVO policyVO, final SaveCase saveCase) {
		if (saveCase != SaveCase.CHANGE_WITH_EXISTING_REC) {
			pojo.setValidityStartDate((Date) ThreadLevelContext.get("VSD"));
		}

		pojo.setEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		pojo.setEndtNo((Long) ThreadLevelContext.get("ENDT_NO"));

		switch (saveCase) {
			case DELETE: pojo.setStatus(SvcConstants.POL_STATUS_DELETED); break;
			case CHANGE_WITH_EXISTING_REC:
			case CHANGE_WITH_NEW_REC :
			case CREATE : pojo.setStatus(SvcConstants.POL_STATUS_PENDING); break;
			default : break;
		}
	}
	
	/**
	 * For each additional cover the subclass lists, handleTableRecord runs on T_TRN_PREMIUM with
	 * the dependency array {content, null, premium}. The section's basic risk id is used as both
	 * the risk id and the basic risk id, which matches the premium tableKeys layout. An empty list
	 * writes nothing.
	 */
	protected void handleAdditionalCovers(SectionVO sectionVO, PolicyVO policyVO) {
		RiskGroup rg = PolicyUtils.getRiskGroupForProcessing(sectionVO);
		RiskGroupDetails rgd = PolicyUtils.getRiskGroupDetails(rg, sectionVO);

		List<Contents> ADDTL_COVER_CNT_LIST = constructAddtlCoverCntListForCurrRGD(PolicyUtils.getRiskGroupDetails(
				PolicyUtils.getRiskGroupForProcessing(sectionVO), sectionVO));
		int zeroVal = 0;

		if (!Utils.isEmpty(ADDTL_COVER_CNT_LIST) && ADDTL_COVER_CNT_LIST.size() > zeroVal) {
			Long basicRiskIdOfSection = getBasicRiskIdFromCurrRGD(rgd);
			POJO[] premiumDep = constructPOJOAForPrmTableMapping(policyVO, basicRiskIdOfSection);
			final PropertyRiskDetails NIL_PRD_FOR_ADDTL_COVER_CNT = null;
			for (Contents content : ADDTL_COVER_CNT_LIST) {
				final BaseVO[] bldDepVO = { content, NIL_PRD_FOR_ADDTL_COVER_CNT, content.getPremium(), };
				if (handleTableRecordToBeCalled("T_TRN_PREMIUM", policyVO, premiumDep, bldDepVO)) {
					handleTableRecord("T_TRN_PREMIUM", 
					policyVO, premiumDep, bldDepVO, false, 
					sectionVO.getPolicyId(),
					BigDecimal.valueOf(basicRiskIdOfSection.longValue())
					, BigDecimal.valueOf(basicRiskIdOfSection.longValue()), 
					content.getCoverCode()
					.shortValue(), content.getCoverType().shortValue(),
					content.getCoverSubType().shortValue());
				}
			}
		}
	}

	public abstract List<Contents> constructAddtlCoverCntListForCurrRGD(
			RiskGroupDetails riskGroupDetails);

	public abstract Long getBasicRiskIdFromCurrRGD(
			RiskGroupDetails riskGroupDetails);

	public abstract POJO[] constructPOJOAForPrmTableMapping(PolicyVO policyVO,
			Long basicRiskId);

	/**
	 * Reports an insert only when no current valid premium row exists for the section's basic risk
	 * and the content's cover code, type and subtype, and the cover is opted (1).
	 */
	public boolean identifyCaseOfInsertForAddtlCovers(final PolicyVO policyVO, final POJO[] depsPOJO, final Contents content) {
		boolean isCaseOfInsert = false;
		final SectionVO currSection = PolicyUtils.getSectionVO(policyVO, getSectionId());
		RiskGroup rg = PolicyUtils.getRiskGroupForProcessing(currSection);
		final RiskGroupDetails rgd = PolicyUtils.getRiskGroupDetails(rg, currSection);
		final Long basicRiskIdOfLocation = getBasicRiskIdFromCurrRGD(rgd);

		List<POJO> existingRecordLst = (List<POJO>) DAOUtils.getTableSnapshotQuery("T_TRN_PREMIUM"
				, policyVO.getAppFlow(), TableSnapshotLevel.CURRENT_VALID_STATE, getHibernateTemplate()
				, false, (Long) ThreadLevelContext.get("ENDT_ID"), currSection.getPolicyId()
				, BigDecimal.valueOf(basicRiskIdOfLocation.longValue()), BigDecimal.valueOf(basicRiskIdOfLocation.longValue())
				, Short.valueOf(content.getCoverCode().shortValue())
				, Short.valueOf(content.getCoverType().shortValue()), Short.valueOf(content.getCoverSubType().shortValue()));
		
		if (Utils.isEmpty(existingRecordLst) && content.getCoverOpted().intValue() == 1) {
			isCaseOfInsert = true;
		}
		return isCaseOfInsert;
	}

	/**
	 * Default gate, used by handleAdditionalCovers to decide whether to process each cover. It
	 * always returns true, and subclasses can override it to skip a content.
	 */
	public boolean handleTableRecordToBeCalled(final String tableId, final PolicyVO policyVO, final POJO[] depsPojo, final BaseVO[] depsVO) {
		return true;
	}

	/**
	 * The argument must be a TTrnPremiumQuo. Both the prorated and the actual premium are set to
	 * zero.
	 */
	public void setZeroPrmValue(POJO prmPOJO) {
		final TTrnPremiumQuo ttrnPrmPOJO = (TTrnPremiumQuo) prmPOJO;
		ttrnPrmPOJO.setPrmPremium(BigDecimal.valueOf(0L));
		ttrnPrmPOJO.setPrmPremiumActual(BigDecimal.valueOf(0L));
	}
	
	@SuppressWarnings("unused")
	private void activatePrevRecord(final String tableId, final Long policyId
			, final Long prevEndId, final Flow appFlow, final Object... tableKeys) {
		POJO previousRecord = null;
		if (!Utils.isEmpty(prevEndId)) {
			previousRecord = (POJO) DAOUtils.getExistingEndtIdStateRecord(tableId, appFlow, getHibernateTemplate(), false
					, prevEndId, tableKeys);
		}
		if (!Utils.isEmpty(previousRecord)) {
			previousRecord.setValidityExpiryDate(SvcConstants.EXP_DATE);
			update(previousRecord);
		}
	}
	
	/**
	 * Returns true when any active ("Y") section-location row exists for the current endorsement,
	 * linking id, section and location. The risk group id must parse as a Long.
	 */
	private boolean checkIfLocEntryExistsInSecLocation(final SectionVO sectionVO, final PolicyVO policyVO){
		boolean locEntryExists = false;
		final RiskGroup currRG = PolicyUtils.getRiskGroupForProcessing(sectionVO);
		final Long locationIdParam = Long.valueOf(currRG.getRiskGroupId());
		
		final Long polLinkingIdParam = policyVO.getPolLinkingId();
		final Integer sectionIdParam = sectionVO.getSectionId();
		final String activeLocationFlag = "Y";
		
		List<POJO> existingLocRecordList = null;
		
		existingLocRecordList = (List<POJO>)DAOUtils.getTableSnapshotQuery("T_TRN_SECTION_LOCATION", policyVO.getAppFlow()
				, getHibernateTemplate(), false, (Long)ThreadLevelContext.get("ENDT_ID"), polLinkingIdParam, Short.valueOf(sectionIdParam.shortValue())
				, locationIdParam, activeLocationFlag );
		
		if(!Utils.isEmpty(existingLocRecordList) && existingLocRecordList.size()>0){
			locEntryExists=true;
		}
		
		return locEntryExists;
	}
	
	// Checks whether an underwriting question record has to be created for the section
	protected boolean toCreateUWQuestionsRecord(final PolicyVO policyVO, final POJO[] depsPojo, final BaseVO[] depsVO) {
		boolean toCreate = true;
		final SectionVO section = PolicyUtils.getSectionVO(policyVO, getSectionId());
		final RiskGroup rg = PolicyUtils.getRiskGroupForProcessing(section);
		UWQuestionVO oneQuestionResp = null;
		if(section.getSectionId().intValue() == SvcConstants.SECTION_ID_PAR){
			oneQuestionResp =  (UWQuestionVO) depsVO[0];
		}
		if(section.getSectionId().intValue() == SvcConstants.SECTION_ID_PL){
			oneQuestionResp =  (UWQuestionVO) depsVO[1];
		}
		if(section.getSectionId().intValue() == SvcConstants.SECTION_ID_BI){
			oneQuestionResp =  (UWQuestionVO) depsVO[0];
		}
		if(section.getSectionId().intValue() == SvcConstants.SECTION_ID_MB){
			oneQuestionResp =  (UWQuestionVO) depsVO[2];
		}
		if(section.getSectionId().intValue() == SvcConstants.SECTION_ID_DOS){
			oneQuestionResp =  (UWQuestionVO) depsVO[2];
		}
		if(section.getSectionId().intValue() == SvcConstants.SECTION_ID_FIDELITY){
			oneQuestionResp =  (UWQuestionVO) depsVO[0];
		}
		try{
			
			final POJO existingRecord = DAOUtils.getExistingValidStateRecord("T_TRN_UW_QUESTIONS_CREATE", policyVO.getAppFlow()
					, getHibernateTemplate(), false, (Long)ThreadLevelContext.get("ENDT_ID"), section.getPolicyId()
					,oneQuestionResp.getQId(), Long.valueOf(rg.getRiskGroupId())
					, Utils.isEmpty(oneQuestionResp.getResponse())?null:oneQuestionResp.getResponse());
			if(!Utils.isEmpty(existingRecord) && existingRecord.getStatus()!=4){
				toCreate = false;
			}
			// Remember a deleted question so that it can be reinstated
			if(!Utils.isEmpty(existingRecord) && existingRecord.getStatus()==4){
				ThreadLevelContext.set("DELETED_UW_QUESTION", existingRecord);
			}
			
		}catch(BusinessException be){
			LOGGER.debug( new String[] { "Error while creating under writing question Record"+ be } );
		}

		return toCreate;
	}

	//To Update the Rate Type to Tariff rate type for premium POJO
    protected void setRateTypeToPremiumPOJO(final PolicyVO policyVO, final POJO prmPOJO) {
        
    	// Calls DAOUtils.setRateTypeFromRatingTable when the scheme has no tariff rate type, then
    	// copies whatever the scheme holds onto the premium row.
    	if (Utils.isEmpty(policyVO.getScheme().getTariffRateType())){
    		DAOUtils.setRateTypeFromRatingTable(getHibernateTemplate(), policyVO);
    	}
    	 
		final TTrnPremiumQuo tTrnPrmPOJO= (TTrnPremiumQuo) prmPOJO;
		
		tTrnPrmPOJO.setPrmRateType(policyVO.getScheme().getTariffRateType());
	
    }
	
	/**
	 * Acts only for building and WCTPL premise rows that have an existing record. It stores copies
	 * of the old and new rows as OLD_REC and NEW_REC. The new copy already has its final key and
	 * status, and the snapshots stay in the context until save clears it.
	 */
	private void setBaseSectionTo(final POJO recordToPersist, final POJO existingRecord) {
		if (!Utils.isEmpty(existingRecord) && (recordToPersist instanceof TTrnBuildingQuo
				|| recordToPersist instanceof TTrnWctplPremiseQuo)) {
			ThreadLevelContext.set("OLD_REC", CopyUtils.copySerializableObject(existingRecord));
			ThreadLevelContext.set("NEW_REC", CopyUtils.copySerializableObject(recordToPersist));
		}
	}
}
