/*
 * Saves the general-information screen of a quote or policy endorsement and reports whether
 * insured details differ from the stored insured row. saveGeneralInfoDetails first obtains or
 * creates the endorsement, then stores SYSDATE, VSD, ENDT_ID and ENDT_NO in ThreadLevelContext.
 * updatePolicy and the underwriting-answer save read those values later, so they must be set
 * before the record loop. For each policy record of the endorsement it checks for a concurrent
 * edit by another user. Only when the screen data or an underwriting answer differs from the
 * stored rows does it create and update a new policy record, the customer details, the answers,
 * the validity expiry and the endorsement text. It then replaces the general referral records with
 * a freshly built referral.
 */
package com.bralevex.pas.endorse.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapperFactory;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;
import com.bralevex.pas.dao.cmn.TempPasReferralDAO;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.gen.domain.TMasCashCustomerQuo;
import com.bralevex.pas.gen.domain.TMasInsured;
import com.bralevex.pas.pojo.mapper.PolicyVOToTMasInsuredPOJO;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Hibernate-backed DAO. Most work goes through getHibernateTemplate and DAOUtils, and the
 * request-wide dates and endorsement keys travel through ThreadLevelContext rather than through
 * parameters.
 */
public class GeneralInfoSaveDAO extends BaseDBDAO implements IGeneralInfoSaveDao {

	private static final Logger	logger			= Logger.getLogger(GeneralInfoSaveDAO.class);
	/**
	 * Zero is used as the section id when endorsement text is deleted or rebuilt, and as the
	 * location id in the underwriting-answer lookup.
	 */
	private static final Integer  GEN_SECTION_ID =0;
	/**
	 * Zero location id passed with GEN_SECTION_ID to the endorsement-text and underwriting
	 * helpers.
	 */
	private static final Long LOC_ID= Long.valueOf("0");
	/**
	 * Name of the sequence that supplies a new quotation number when the issue location of a
	 * quotation changes.
	 */
	private static final String	QUOTE_SEQ_SBS	= "SEQ_SBS_QUO_NO";
	/**
	 * Set to true by checkIssuingBranchChange when a new quote number is drawn. Because it is an
	 * instance field, its value is shared by every call made on the same DAO instance.
	 */
	private boolean issuinbBrChange;

	@Override
	public BaseVO saveGeneralInfoDetails(BaseVO baseVO) {

		PolicyVO policyVO = (PolicyVO) baseVO;
		PASStoredProcedure sp = null;
		// Clears the context first so that dates or endorsement keys left by an earlier request on
		// the same thread cannot leak into this save.
		clearThreadLevelContext();
		// SYSDATE holds the validity start date that DAOUtils derives from the database time and
		// the application flow. It later serves as the fallback validity start and as the modified
		// date.
		ThreadLevelContext.set("SYSDATE", DAOUtils.getValidityStartDate(getHibernateTemplate(), getSysDate(), (policyVO.getAppFlow())));
		// Without a new endorsement id, the stored-procedure helper finds or creates one and
		// returns its id, number and an is-new flag.
		if (Utils.isEmpty(policyVO.getNewEndtId())) {

			Map results = DAOUtils.endFlowGeneralInfo(policyVO.getPolLinkingId(), policyVO.getIsQuote());
			policyVO.setNewEndtId(Long.valueOf(results.get("p_endt_id").toString()));
			policyVO.setNewEndtNo(Long.valueOf(results.get("p_endt_no").toString()));

			// Validity start dates are set only when p_is_new is 1, that is, when the endorsement
			// was just created. A reused endorsement keeps the dates already on the VO.
			int isNew = ((Number) results.get("p_is_new")).intValue();

			if (isNew == 1) {

				// In the amend-policy flow with a valid VSD, the new start date is derived from
				// the stored VSD of this endorsement through incrementVSD. In every other case the
				// SYSDATE value is used.
				if ((DAOUtils.validateVSD(policyVO, getHibernateTemplate())) && policyVO.getAppFlow().equals(Flow.AMEND_POL)) {
					Date vsd = DAOUtils.getValidityStartDate(getHibernateTemplate(), policyVO.getNewEndtId(), policyVO.getPolLinkingId(), policyVO.getIsQuote());
					policyVO.setNewValidityStartDate(SvcUtils.incrementVSD(vsd));
					policyVO.setValidityStartDate(SvcUtils.incrementVSD(vsd));
				} else {
					policyVO.setNewValidityStartDate((Date) ThreadLevelContext.get("SYSDATE"));
					policyVO.setValidityStartDate((Date) ThreadLevelContext.get("SYSDATE"));
				}
			}

			// VSD is what updatePolicy uses as the fallback prepared date and what
			// saveOrUpdateUWQS uses as the validity start of the answers.
			ThreadLevelContext.set("VSD", policyVO.getNewValidityStartDate());
		} else {
			ThreadLevelContext.set("VSD", policyVO.getNewValidityStartDate());
		}

		ThreadLevelContext.set("ENDT_ID", policyVO.getNewEndtId());
		ThreadLevelContext.set("ENDT_NO", policyVO.getNewEndtNo());

		// The endorsement whose records are read is chosen by DAOUtils and need not be the new
		// endorsement id.
		Long endtIdToProcess = DAOUtils.getEndtToProcess(getHibernateTemplate(), policyVO);

		List<TTrnPolicyQuo> policy = DAOUtils.getPolicyRecord(getHibernateTemplate(), endtIdToProcess, policyVO.getPolLinkingId());

		// The general-info VED update and the endorsement text run for the first changed record
		// only. Later changed records get only their own section's update.
		boolean ifExecuteOnce = true; // to check if updateVED needs to be
		// executed only once.
		for (TTrnPolicyQuo trnPolicy : policy) {

			// A missing record aborts the whole save with a system error.
			if (Utils.isEmpty(trnPolicy)) {
				throw new BusinessException("cmn.systemError", null, new String[] { "Could not find basic policy record during pol gen save" });
			}

			PolicyVO polData = (PolicyVO) baseVO;

			// Stamps the new endorsement id on the loaded record before it is compared and used.
			trnPolicy.setEndtId(polData.getNewEndtId());
			// To check the concurrent transaction

			TTrnPolicyQuo existingPolicyData = null;

			// The stored row is loaded for the concurrency check only when the record has a
			// composite id with a non-zero policy id and an endorsement id. Otherwise
			// existingPolicyData stays null and the check is skipped.
			if (!Utils.isEmpty((trnPolicy.getId())) && !Utils.isEmpty(trnPolicy.getId().getPolicyId()) && (!Utils.isEmpty(trnPolicy.getId().getEndtId())) && (!(trnPolicy.getId().getPolicyId() == 0))) {
				if (!Utils.isEmpty((trnPolicy.getId()))) {
					existingPolicyData = (TTrnPolicyQuo) getHibernateTemplate().get(TTrnPolicyQuo.class, trnPolicy.getId());
				}
			}

			int modifiedBy = 0;
			int loggedUserId = 0;

			// Concurrency rule: the save fails when the stored row was last modified by a
			// different user and either its validity start differs from the screen or its
			// formatted expiry is not "31-Dec-49". The exception is a stored status equal to
			// QUOTE_ACCEPT. For example, modifiedBy 12 with logged user 7 and an expiry of any
			// other value throws unless the quote is accepted.
			if (!Utils.isEmpty((polData.getValidityStartDate())) && !Utils.isEmpty(existingPolicyData)) {
				Boolean hasStatusChanged = (polData.getStatus().byteValue()) != (existingPolicyData.getPolStatus());

				if (hasStatusChanged && !Utils.isEmpty(policyVO.getAppFlow())) {

					if (policyVO.getAppFlow().equals(Flow.RESOLVE_REFERAL) || policyVO.getAppFlow().equals(Flow.EDIT_QUO)) {

						hasStatusChanged = (polData.getStatus().byteValue()) != (existingPolicyData.getPolStatus());
					}
				}

				// The expiry is compared as text in dd-MMM-yy form, so its time of day plays no
				// part in the check.
				SimpleDateFormat sd = new SimpleDateFormat("dd-MMM-yy");

				loggedUserId = SvcUtils.getUserId(policyVO);

				String expDate = sd.format(existingPolicyData.getPolValidityExpiryDate());

				// A row with no modifier recorded is never treated as a concurrent edit.
				if ((existingPolicyData.getModifiedBy()) != null) {

					modifiedBy = (existingPolicyData.getModifiedBy());

					if ((!(modifiedBy == loggedUserId)) && ((!(polData.getValidityStartDate().equals(existingPolicyData.getPolValidityStartDate()))) || (!(expDate.equals("31-Dec-49"))))) {

						if (!Utils.isEmpty(SvcConstants.QUOTE_ACCEPT)) {

							// QUOTE_ACCEPT is a configured string, parsed and narrowed to a byte
							// to match the byte status column.
							byte quoteAccStat = Integer.valueOf(SvcConstants.QUOTE_ACCEPT).byteValue();

							if (existingPolicyData.getPolStatus() != quoteAccStat) {
								throw new BusinessException("pas.concurrent.transaction.by.multiple.users", null, new String[] { "The same quote is edited by Another User please do transaction search once again to have the latest update." });
							}
						}

					}
				}
			}

			// The insured row is loaded by the record's insured code on every pass. An empty
			// result fails in fetchTmasInsured.
			TMasInsured tMasInsured = fetchTmasInsured(trnPolicy.getPolInsuredCode());
			policyVO.setStartDate(trnPolicy.getPolIssueDate());
			policyVO.setPolCustomerId(trnPolicy.getPolCustomerId());

			// The printed date on the auth info is cleared on every pass, whether or not a change
			// is found.
			policyVO.getAuthInfoVO().setPrintedDate(null);

			// The latest cash-customer row for this policy supplies the insured id that
			// updatePolicy and the endorsement text use.
			TMasCashCustomerQuo tMasCashCustomerQuo = fetchCashCustomerId(trnPolicy, trnPolicy.getId().getPolEndtId(), policyVO);
			Long insuredIdFromCashCustomer = tMasCashCustomerQuo.getCshInsuredId();

			if (logger.isDebug()) {
				logger.debug("--------------- UPDATING CUSTOMER DETAILS -------------------- ");
			}
			// Must run before updatePolicy, because a changed issue location of a quotation puts a
			// new quote number on policyVO, which updatePolicy may copy into the record.
			checkIssuingBranchChange(policyVO, trnPolicy);

			// When neither the general info nor any underwriting answer differs, the record is
			// left as it is and no new policy record is created.
			if (isGenInfoChanged(policyVO, tMasCashCustomerQuo, trnPolicy) || uwqChanged(policyVO, trnPolicy)) {
				Long baseSecPolId = DAOUtils.getBaseSectionPolicyId(policyVO, getHibernateTemplate());
				// Creates the general-info policy record for this class and flushes, so that
				// updatePolicy's lookups by endorsement id can find it.
				Long policyId = DAOUtils.createPolicyRecord(policyVO, (trnPolicy.getPolClassCode()), (SvcConstants.SECTION_ID_GEN_INFO));
				getHibernateTemplate().flush();
				updatePolicy(policyId, policyVO, trnPolicy.getPolClassCode(), insuredIdFromCashCustomer);
				updateCustomerDetails(policyVO, tMasInsured, trnPolicy);
				getHibernateTemplate().flush();

					// Underwriting answers are saved only against the base-section policy record,
					// using the endorsement id and VSD from the context.
					if (!Utils.isEmpty(policyVO) && !Utils.isEmpty(policyVO.getGeneralInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getQuestionsVO()) && !Utils.isEmpty(trnPolicy.getId().getPolicyId()) && (trnPolicy.getId().getPolicyId().equals(baseSecPolId)))

					{

					DAOUtils.saveOrUpdateUWQS(policyVO.getGeneralInfo().getQuestionsVO(), baseSecPolId, (Long) ThreadLevelContext.get("ENDT_ID"), (Date) ThreadLevelContext.get("VSD"), getHibernateTemplate());

				}

				getHibernateTemplate().flush();

				// Only the first changed record runs the general-info section update.
				if (ifExecuteOnce) {

					DAOUtils.updateVED(policyVO, trnPolicy.getPolClassCode(), (SvcConstants.SECTION_ID_GEN_INFO));
					updateEndtTextForBaseClass(policyVO, policyId, tMasCashCustomerQuo.getCshInsuredId(), Short.valueOf(String.valueOf(SvcConstants.SECTION_ID_GEN_INFO)));
					ifExecuteOnce = false;
				}

				Short secId = null;

				// For each changed record, the section of its class is looked up, and that
				// section's validity expiry and endorsement text are updated as well.
				if (!Utils.isEmpty(Long.valueOf(trnPolicy.getId().getPolPolicyId())) && (!Utils.isEmpty((Short.valueOf(trnPolicy.getPolClassCode()))))) {

					secId = DAOUtils.getSectionIdForPolicyId(getHibernateTemplate(), trnPolicy.getPolClassCode(), trnPolicy.getId().getPolPolicyId(), policyVO.getIsQuote());

					if (!Utils.isEmpty(secId)) {

						DAOUtils.updateVED(policyVO, trnPolicy.getPolClassCode(), secId.shortValue());
						updateEndtTextForBaseClass(policyVO, policyId, tMasCashCustomerQuo.getCshInsuredId(), secId);
					}
				} else {
					// Thrown when the policy id or class code cannot be read from the record.
					throw new BusinessException("cmn.unknownError", null, new String[] { "The policy Id null in getSectionIdForPolicyId " });
				}
			}
		}

		// After the loop, the referral records for the general risk of this linking id are
		// deleted, whether or not anything changed.
		DAOUtils.deleteReferralRecordsForKey(policyVO.getPolLinkingId(), Long.valueOf(Utils.getSingleValueAppConfig("RISK_ID_GENERAL")), Integer.valueOf(Utils.getSingleValueAppConfig("GEN")), getHibernateTemplate());

		// With no logged-in user, the referral is saved with user id 0 and a null role.
		int userId = 0;
		String role = null;
		if (baseVO instanceof PolicyVO) {

			PolicyVO policyVO1 = (PolicyVO) baseVO;
			UserProfile userProfileVO = (UserProfile) policyVO1.getLoggedInUser();
			if (!Utils.isEmpty(userProfileVO)) {

				userId = userProfileVO.getRsaUser().getUserId();
				role = DAOUtils.getUserRole(policyVO);
			}

		}

		TempPasReferralDAO insertTempPasReferalDao = (TempPasReferralDAO) Utils.getBean("tempPasReferralDAO");
		ReferralVO referralVO = DAOUtils.getReferralVOForSave(policyVO);
		// User and role are set only when a referral VO is returned. insertReferal is called in
		// both cases.
		if (!Utils.isEmpty(referralVO)) {
			referralVO.setTprUserId(userId);
			referralVO.setTprUserRole(role);
		}

		insertTempPasReferalDao.insertReferal(referralVO);

		return policyVO;
	}

	/**
	 * Returns true as soon as one screen answer has no matching stored row; no questions at all
	 * gives false. A stored row matches when it has the base-section policy id, location 0,
	 * validity covering the record's start date (start ≤ VSD < expiry), an endorsement id no
	 * higher than the record's, a status other than deleted, and the same code and answer, null
	 * when the response is empty. Example: screen answer "Y" against a stored "N" finds nothing
	 * and returns true.
	 */
	private boolean uwqChanged(PolicyVO policyVO, TTrnPolicyQuo trnPolicy) {
		if (Utils.isEmpty(policyVO.getGeneralInfo().getQuestionsVO())) {
			return false;
		}
		List<UWQuestionVO> questionList = policyVO.getGeneralInfo().getQuestionsVO().getQuestions();

		for (UWQuestionVO questionVO : questionList) {

			Criteria c = getHibernateTemplate().getSessionFactory().getCurrentSession().createCriteria(TTrnUwQuestionsQuo.class);
			c.add(Restrictions.eq("id.uqtPolPolicyId", DAOUtils.getBaseSectionPolicyId(policyVO, getHibernateTemplate())));
			c.add(Restrictions.eq("id.uqtLocId", Long.valueOf(String.valueOf(GEN_SECTION_ID))));
			c.add(Restrictions.le("uqtValidityStartDate", trnPolicy.getPolValidityStartDate()));
			c.add(Restrictions.gt("uqtValidityExpiryDate", trnPolicy.getPolValidityStartDate()));
			c.add(Restrictions.le("id.uqtPolEndtId", trnPolicy.getId().getPolEndtId()));
			c.add(Restrictions.ne("uqtStatus", SvcConstants.DEL_SEC_LOC_STATUS));
			c.add(Utils.isEmpty(questionVO.getResponse()) ? Restrictions.isNull("uqtUwqAnswer") : Restrictions.eq("uqtUwqAnswer", questionVO.getResponse()));
			c.add(Restrictions.eq("id.uqtUwqCode", questionVO.getQId()));

			List<TTrnUwQuestionsQuo> questionsQuo = (List<TTrnUwQuestionsQuo>) c.list();
			for (TTrnUwQuestionsQuo questionQuo : questionsQuo) {
				// Loaded rows are evicted from the session so they do not collide with instances
				// saved later in the same session.
				getHibernateTemplate().evict(questionQuo);
			}
			// A non-empty result means this answer is unchanged, so the next question is checked.
			if (!(Utils.isEmpty(questionsQuo)) && (!(Utils.isEmpty(questionsQuo)) && !(questionsQuo.size() == 0))) {

				continue;
			} else {
				return true;

			}

		}

		return false;
	}

	/**
	 * Returns the row with the lowest endorsement id for the policy id. An empty result makes
	 * get(0) throw IndexOutOfBoundsException, which the HibernateException catch does not convert.
	 */
	private TTrnPolicyQuo fetchPolicyRecord(long policyId, long endtId) {
		TTrnPolicyQuo prevPolicyRec = null;
		try {
			prevPolicyRec = (TTrnPolicyQuo) getHibernateTemplate().find("from TTrnPolicyQuo pol where  pol.id.polPolicyId=? order by pol.id.polEndtId ", Long.valueOf(policyId)).get(0);
			return prevPolicyRec;
		} catch (HibernateException hibernateException) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException, new String[] { "Error while trying to SELECT policy details from T_TRN_POLICY_QUO" });
		}
	}

	/**
	 * Ends the previous endorsement's record and copies the screen values onto the record of the
	 * new endorsement, then saves it through update.
	 */
	private void updatePolicy(Long policyId, PolicyVO policyVO, Short classCode, Long insuredIdFromCashCustomer) {

		// The previous endorsement id is resolved from the new policy record and the ENDT_ID in
		// the context.
		Long prevEndtId = DAOUtils.getPrevEndtId(getHibernateTemplate(), policyVO.getIsQuote(), policyId, (Long) ThreadLevelContext.get("ENDT_ID"));

		TTrnPolicyQuo prevPolicyRecord = (TTrnPolicyQuo) DAOUtils.getExistingEndtIdStateRecord("T_TRN_POLICY", policyVO.getAppFlow(), getHibernateTemplate(), false, prevEndtId, policyVO.getPolLinkingId(),
				classCode);
		// Only in the amend-policy flow, and only when an end effective date exists, does the
		// previous record get that date as its endorsement expiry.
		if (!Utils.isEmpty(prevPolicyRecord) && (!Utils.isEmpty(policyVO.getEndEffectiveDate()) && (policyVO.getAppFlow().equals(Flow.AMEND_POL)))) {
			prevPolicyRecord.setPolEndtExpiryDate(policyVO.getEndEffectiveDate());
			update(prevPolicyRecord);
		}

		TTrnPolicyQuo currPolicyRecord = (TTrnPolicyQuo) DAOUtils.getExistingEndtIdStateRecord("T_TRN_POLICY", policyVO.getAppFlow(), getHibernateTemplate(), false, policyVO.getNewEndtId(), policyVO.getPolLinkingId(),
				classCode);

		// Status rule: any status other than referred, converted to policy or soft stop is forced
		// to pending. For example, a quoted status becomes POL_STATUS_PENDING, while a referred
		// one is kept.
		if (!(policyVO.getStatus().equals(Integer.valueOf(Utils.getSingleValueAppConfig("QUOTE_REFERRED"))))) {
			if (!(policyVO.getStatus().equals(Integer.valueOf(Utils.getSingleValueAppConfig("CONV_TO_POL")))) && !(policyVO.getStatus().equals(Integer.valueOf(Utils.getSingleValueAppConfig("QUOTE_SOFT_STOP"))))) {
				policyVO.setStatus(SvcConstants.POL_STATUS_PENDING);
			}
		}

		currPolicyRecord.setPolEndtEffectiveDate(policyVO.getEndEffectiveDate());

		currPolicyRecord.setPolExpiryDate(policyVO.getPolExpiryDate());
		currPolicyRecord.setPolPolicyTerm(policyVO.getPolicyTerm());
		// The prepared date comes from the VO's created date, or from the context VSD when that is
		// empty.
		if (!Utils.isEmpty(policyVO.getCreated())) {
			currPolicyRecord.setPolPreparedDt(policyVO.getCreated());
		} else {
			currPolicyRecord.setPolPreparedDt((Date) ThreadLevelContext.get("VSD"));
		}
		currPolicyRecord.setPolModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
		currPolicyRecord.setPolModifiedBy(SvcUtils.getUserId(policyVO));

		if (!Utils.isEmpty(policyVO.getAuthInfoVO()) && !Utils.isEmpty(policyVO.getAuthInfoVO().getLicensedBy())) {
			currPolicyRecord.setPolUserId(policyVO.getAuthInfoVO().getLicensedBy());
		}

		// The broker name holds a numeric code and is parsed to a Short, so non-numeric text would
		// fail here.
		currPolicyRecord.setPolBrCode(Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus().getBrokerName()) ? null : Short.valueOf(policyVO.getGeneralInfo().getSourceOfBus().getBrokerName().toString()));

		currPolicyRecord.setPolCoverNoteHour(Utils.isEmpty(policyVO.getScheme().getSchemeCode()) ? null : policyVO.getScheme().getSchemeCode());
		// Policy fees are carried over from the previous record when it has them.
		if (!(Utils.isEmpty(prevPolicyRecord)) && !Utils.isEmpty(prevPolicyRecord.getPolPolicyFees())) {
			currPolicyRecord.setPolPolicyFees(prevPolicyRecord.getPolPolicyFees());
		}

		currPolicyRecord.setPolAgentId(Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus().getDirectSubAgent()) ? null : Long.valueOf(policyVO.getGeneralInfo().getSourceOfBus().getDirectSubAgent().longValue()));
		if (!Utils.isEmpty(policyVO.getGeneralInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo().getIssueLoc())) {
			currPolicyRecord.setPolLocationCode(policyVO.getGeneralInfo().getAdditionalInfo().getIssueLoc().shortValue());
		}
		if (!Utils.isEmpty(policyVO.getGeneralInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo().getProcessingLoc())) {
			currPolicyRecord.setPolProcLocCode(policyVO.getGeneralInfo().getAdditionalInfo().getProcessingLoc());
		}

		// The quotation number is copied only when the record's document code equals the
		// configured REN_QUO_DOC_CODE.
		if (currPolicyRecord.getPolDocumentCode() == Short.valueOf(Utils.getSingleValueAppConfig("REN_QUO_DOC_CODE")).shortValue()) {

			currPolicyRecord.setPolQuotationNo(policyVO.getQuoteNo());
		}
		// Start and end dates are derived by SvcUtils from the scheme's effective date.
		SvcUtils.setStartEndDate(currPolicyRecord, policyVO.getScheme().getEffDate());

		currPolicyRecord.setPolStatus(policyVO.getStatus().byteValue());

		// update renewal terms on every gen info save
		if (!Utils.isEmpty(policyVO.getAuthInfoVO())) {
			currPolicyRecord.setPolRenTermTxt(policyVO.getAuthInfoVO().getRenewalTerms());
		}

		if (!Utils.isEmpty(policyVO.getRenewalBasis())) {
			currPolicyRecord.setPolRenewalBasis(policyVO.getRenewalBasis());
		}

		// The insured id from the cash-customer row is written only when present, so a missing one
		// keeps the existing value.
		if (!Utils.isEmpty(insuredIdFromCashCustomer)) {
			currPolicyRecord.setPolInsuredId(insuredIdFromCashCustomer);
		}
		currPolicyRecord.setPolPrintDate(null);

		// The customer id is looked up from the scheme code, and the column is set to null when
		// none is found.
		Long customerId = DAOUtils.getCustoemrId(getHibernateTemplate(), policyVO.getScheme().getSchemeCode());

		currPolicyRecord.setPolCustomerId(Utils.isEmpty(customerId) ? null : customerId);

		currPolicyRecord.setPolvatCode(policyVO.getPolVATCode());
		currPolicyRecord.setPolVatRegNo(policyVO.getPolVatRegNo());

		update(currPolicyRecord);
	}

	/**
	 * Clears all the context
	 */
	private void clearThreadLevelContext() {

		// Removes the four keys this DAO uses, then clears every remaining entry of the thread's
		// context.
		ThreadLevelContext.clear("SYSDATE");
		ThreadLevelContext.clear("VSD");
		ThreadLevelContext.clear("ENDT_ID");
		ThreadLevelContext.clear("ENDT_NO");
		ThreadLevelContext.clearAll();
	}

	/**
	 * Method checks if something in gen info screen has changed.
	 *
	 * @param policyVO
	 * @param tMasCashCustomerQuo
	 * @param prevPolicyRec
	 * @return
	 */
	private boolean isGenInfoChanged(PolicyVO policyVO, TMasCashCustomerQuo tMasCashCustomerQuo, TTrnPolicyQuo prevPolicyRec) {

		// Builds transient copies of the cash-customer and policy data from the screen and
		// compares each with the stored row through SvcUtils.hasDataChanged. A change in either
		// one reports the general info as changed.
		boolean isTTrnPolicyChanged = false;
		TMasCashCustomerQuo tMasCashCustomerQuoNew = (TMasCashCustomerQuo) BeanMapper.map(policyVO, TMasCashCustomerQuo.class);

		TTrnPolicyQuo policyQuoNew = mapPolicyVOToTTrnPolicy(policyVO, prevPolicyRec);

		// Detach objects for comparison
		getHibernateTemplate().evict(tMasCashCustomerQuoNew);
		getHibernateTemplate().evict(tMasCashCustomerQuo);

		isTTrnPolicyChanged = SvcUtils.hasDataChanged(policyQuoNew, prevPolicyRec);

		// The stored effective date is cut to midnight before the separate equality check. For
		// example, a stored value of 14:30 on the same day equals a screen date with no time part.
		Date prevPolicyRecEffecDt = getDateFromTimestamp(prevPolicyRec.getPolEffectiveDate());

		if (!(prevPolicyRecEffecDt.equals(policyQuoNew.getPolEffectiveDate()))) {
			isTTrnPolicyChanged = true;
		}

		return SvcUtils.hasDataChanged(tMasCashCustomerQuoNew, tMasCashCustomerQuo) || isTTrnPolicyChanged;
	}

	/**
	 * Method to check whether issuing branch has changed.
	 *
	 * @param policyVO
	 * @param prevPolicyRec
	 */
	private void checkIssuingBranchChange(PolicyVO policyVO, TTrnPolicyQuo prevPolicyRec) {
		// Regenerate the quotation number if the issuing branch has changed for
		// a quotation
		if (prevPolicyRec.getPolDocumentCode() == 6) {
			// Runs only for records with document code 6. The stored location and the screen issue
			// location are compared as strings, and on a difference a new number is drawn from
			// QUOTE_SEQ_SBS for the new location and set on policyVO.
			Short locCode = prevPolicyRec.getPolLocationCode();

			if (!(locCode.toString().equals(policyVO.getGeneralInfo().getAdditionalInfo().getIssueLoc().toString()))) {
				Long newQuoteNo = NextSequenceValue.getNextSequence(QUOTE_SEQ_SBS, Utils.getSingleValueAppConfig("TRAN_TYPE_QUO"), policyVO.getGeneralInfo().getAdditionalInfo().getIssueLoc(),
						getHibernateTemplate());
				policyVO.setQuoteNo(newQuoteNo);
				issuinbBrChange = true;
			}
		}
	}

	/**
	 * Discard Time part
	 *
	 * @param dt
	 * @return
	 */
	private Date getDateFromTimestamp(Date dt) {
		// Uses the default time zone and clears hour, minute, second and millisecond, keeping only
		// the calendar day.
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	private TTrnPolicyQuo mapPolicyVOToTTrnPolicy(PolicyVO policyVO, TTrnPolicyQuo prevPolicyRec) {
		// Fills only the fields the general-info screen edits, for comparison with the stored
		// record. The object is never saved.
		TTrnPolicyQuo policyQuo = new TTrnPolicyQuo();
		policyQuo.setPolEffectiveDate(policyVO.getScheme().getEffDate());
		policyQuo.setPolTarCode(policyVO.getScheme().getTariffCode().shortValue());
		policyQuo.setPolvatCode(policyVO.getPolVATCode());
		policyQuo.setPolLocationCode(new Short(policyVO.getGeneralInfo().getAdditionalInfo().getIssueLoc().toString()));
		policyQuo.setPolProcLocCode(policyVO.getGeneralInfo().getAdditionalInfo().getProcessingLoc());
		policyQuo.setPolBrCode(Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus().getBrokerName()) ? null : Short.valueOf(policyVO.getGeneralInfo().getSourceOfBus().getBrokerName().toString()));

		policyQuo.setPolAgentId(Utils.isEmpty(policyVO.getGeneralInfo().getSourceOfBus().getDirectSubAgent()) ? null : Long.valueOf(policyVO.getGeneralInfo().getSourceOfBus().getDirectSubAgent().longValue()));

		// update renewal terms on every gen info save
		if (!Utils.isEmpty(policyVO.getAuthInfoVO())) {
			policyQuo.setPolRenTermTxt(policyVO.getAuthInfoVO().getRenewalTerms());
		}
		return policyQuo;
	}

	/**
	 * Update customer details
	 *
	 * @param policyVO
	 * @param tMasInsured
	 * @param trnPolicy
	 */
	private void updateCustomerDetails(PolicyVO policyVO, TMasInsured tMasInsured, TTrnPolicyQuo trnPolicy) {

		// A location-level section carrying the record's policy id tells DAOUtils which policy's
		// customer details to update.
		SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
		section.setPolicyId(trnPolicy.getId().getPolPolicyId());

		DAOUtils.updateCustomerDetails(policyVO, section, getHibernateTemplate());

	}

	/**
	 * Returns the cash-customer row with the highest endorsement id for the record's policy id. An
	 * empty result makes get(0) throw IndexOutOfBoundsException.
	 */
	public TMasCashCustomerQuo fetchCashCustomerId(TTrnPolicyQuo trnPolicy, Long endId, PolicyVO policyVO) {

		TMasCashCustomerQuo tMasCashCustomerQuo = null;
		try {

			tMasCashCustomerQuo = (TMasCashCustomerQuo) getHibernateTemplate()
					.find("from TMasCashCustomerQuo cashCustomerQuo where  cashCustomerQuo.id.cshPolicyId=? order by cshEndtId desc ", Long.valueOf(trnPolicy.getId().getPolPolicyId())).get(0);

			return tMasCashCustomerQuo;

		} catch (HibernateException hibernateException) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException, new String[] {
			// CHECKSTYLE:OFF
					"Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QU_1" });
			// CHECKSTYLE:ON
		}

	}

	/**
	 * Loads the insured by insured code and returns the first match. An empty result makes get(0)
	 * throw IndexOutOfBoundsException.
	 */
	public TMasInsured fetchTmasInsured(Long InsuredCode) {

		TMasInsured tMasInsured = null;
		try {

			tMasInsured = (TMasInsured) getHibernateTemplate().find(" from TMasInsured tMasInsured where  tMasInsured.insInsuredCode=? ", InsuredCode).get(0);

			return tMasInsured;

		} catch (HibernateException hibernateException) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException, new String[] {
			// CHECKSTYLE:OFF
					"Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QU_2" });
			// CHECKSTYLE:ON
		}

	}

	/**
	 * Loads the insured by the id on the screen, copies the screen data onto it and merges it into
	 * the session.
	 */
	@Override
	public BaseVO updateTmasInsured(BaseVO baseVO) {

		PolicyVO policyVO = (PolicyVO) baseVO;
		Long insuredId = policyVO.getGeneralInfo().getInsured().getInsuredId();
		TMasInsured tMasInsured = null;
		try {
			tMasInsured = (TMasInsured) getHibernateTemplate().find("from TMasInsured  tMasInsured where  tMasInsured.insInsuredCode=? ", insuredId).get(0);
			updateTmasInsured(tMasInsured, policyVO);
			getHibernateTemplate().merge(tMasInsured);
			return policyVO;

		} catch (HibernateException hibernateException) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException, new String[] {
			// CHECKSTYLE:OFF
					"Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QU_3" });
			// CHECKSTYLE:ON
		}

	}

	private void updateTmasInsured(TMasInsured tMasInsured, PolicyVO policyVO) {

		if (!Utils.isEmpty(policyVO) || !Utils.isEmpty(policyVO.getGeneralInfo()) || (!Utils.isEmpty(policyVO.getGeneralInfo().getInsured()))) {
			// The screen data is applied twice: first through the PolicyVOToTMasInsuredPOJO
			// mapper, then through the generic BeanMapper onto the same entity.
			BaseBeanToBeanMapper<PolicyVO, TMasInsured> polVOToIns = BeanMapperFactory.getMapperInstance(PolicyVOToTMasInsuredPOJO.class);
			tMasInsured = polVOToIns.mapBean(policyVO, tMasInsured);
			BeanMapper.map(policyVO, tMasInsured);
		}

	}

	/**
	 * Only in the amend-policy flow does it delete the previous endorsement text for section 0 and
	 * location 0, then rebuild it from the policy and cash-customer insured id.
	 */
	private void updateEndtText(Long policyId, Long cshInsuredId, PolicyVO policyVO) {

		if (policyVO.getAppFlow() == Flow.AMEND_POL) {
			DAOUtils.deletePrevEndtText(policyId, policyVO.getNewEndtId(), GEN_SECTION_ID, LOC_ID);
			// Execute pro_endt_text
			System.out.println("call pro_endt_text_cash_cust_col");
			DAOUtils.updateEndTextForGenInfo(policyId, cshInsuredId, policyVO);

			////////////////// TRADE LICENCEE
			////////////////// START////////////////////////////
			if (!Utils.isEmpty(Utils.getSingleValueAppConfig("TRADE_LICENSE_CHECK")) && Utils.getSingleValueAppConfig("TRADE_LICENSE_CHECK").equalsIgnoreCase("N")) {
				System.out.println("call UW changes change endo SP");
				DAOUtils.updateUWQuestions(policyId, policyVO, GEN_SECTION_ID, LOC_ID);
			}
			////////////////// TRADE LICENCEE END////////////////////////////
		}
	}

	/**
	 * Sets the VO's insuredChanged flag by comparing the stored insured row with the screen data,
	 * and returns the same VO.
	 */
	@Override
	public BaseVO compareTmasInsured(BaseVO baseVO) {
		System.out.println("************** In compareTmasInsured ****************");
		PolicyVO policyVO = (PolicyVO) baseVO;
		Long insuredId = policyVO.getGeneralInfo().getInsured().getInsuredId();

		TMasInsured tMasInsured = null;

		try {

			tMasInsured = (TMasInsured) getHibernateTemplate().find("from TMasInsured tMasInsured where  tMasInsured.insInsuredCode=? ", insuredId).get(0);
			policyVO.setInsuredChanged(compareTmasInsured(tMasInsured, policyVO));
			return policyVO;

		} catch (HibernateException hibernateException) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException, new String[] {
			// CHECKSTYLE:OFF
					"Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QU_4" });
			// CHECKSTYLE:ON
		}

	}

	private boolean compareTmasInsured(TMasInsured tMasInsured, PolicyVO policyVO) {

		// Maps the screen data into a fresh, unsaved insured object so the stored row itself is
		// never modified by the comparison.
		BaseBeanToBeanMapper<PolicyVO, TMasInsured> polVOToIns = BeanMapperFactory.getMapperInstance(PolicyVOToTMasInsuredPOJO.class);
		TMasInsured tMasInsuredNew = new TMasInsured();
		tMasInsuredNew = polVOToIns.mapBean(policyVO, tMasInsuredNew);
		boolean hasDataChanged = SvcUtils.hasDataChanged(tMasInsuredNew, tMasInsured);
		return hasDataChanged;

	}

	/**
	 * @param policyVO
	 * @param policyId
	 * @param cshInsuredId
	 * @param secId
	 */
	private void updateEndtTextForBaseClass(PolicyVO policyVO, Long policyId, Long cshInsuredId, Short secId) {

		// Endorsement text is rebuilt only in the amend-policy flow, and only when secId equals
		// the policy's basic section id. The calls made for other sections therefore do nothing.
		if ((policyVO.getAppFlow() == Flow.AMEND_POL) && (PolicyUtils.getBasicSectionId(policyVO).equals((int) secId.shortValue()))) {
			updateEndtText(policyId, cshInsuredId, policyVO);
		}
	}

}
