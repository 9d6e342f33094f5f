/*
 * Saves the general-info step of a quotation. It writes insured master data back when asked,
 * stores the underwriting answers and refreshes the cash-customer quote row for each policy record
 * of the quote. It then assigns a linking id when none exists, replaces the referral records and
 * finally updates the policy quote row's VAT, issue-hour and location columns. saveClaimsHistory
 * drives this whole sequence and calls updatePolRecordForQuote, while fetchCashCustomerId and
 * updateCashCustomerDetails are separate entry points. Queries issued here go through the Spring
 * HibernateTemplate or the session bound to the current context.
 */
package com.bralevex.pas.quote.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapperFactory;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.cmn.TempPasReferralDAO;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.gen.domain.TMasCashCustomerQuo;
import com.bralevex.pas.gen.domain.TMasInsured;
import com.bralevex.pas.pojo.mapper.PolicyVOToTMasInsuredPOJO;
import com.bralevex.pas.pojo.mapper.TMasInsuredQuoToGenVOMapperReverse;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * This class Fetchs the details of insured and the customer in this general info section from T_MAS_INSURED and T_MAS_CASH_CUSTOMER_QUO
 * tables.
 */
public class SaveClaimsHistoryDAO extends BaseDBDAO implements ISaveClaimsHistDAO {

	private static final Logger logger = Logger.getLogger(SaveClaimsHistoryDAO.class);
	/**
	 * Sequence name that updatePolRecordForQuote draws each new linking id from.
	 */
	private static final String POLICY_LINKING_ID_SEQ = "SEQ_QUOTATION_ID";
	/**
	 * Holds a config key, not an id; every endorsement id used here is looked up through
	 * Utils.getSingleValueAppConfig with this key.
	 */
	private static String DEFAULT_ENDT_ID = "DEFAULT_ENDTID_QUOTE";
	/**
	 * Read once when the class loads and placed as a literal into the final update's query text; a
	 * non-numeric config value makes Integer.valueOf throw during class initialisation.
	 */
	private static Integer PAS_POL_ISSUE_HOUR = Integer.valueOf(Utils.getSingleValueAppConfig("SBS_POLICY_ISSUE_HOUR"));

	/**
	 * Runs the steps in a fixed order: insured merge, underwriting questions, per-record cash
	 * customer refresh, linking id, referral replacement, then a flush and the policy quote
	 * update. Later steps depend on earlier ones; the referral delete uses the polLinkingId that
	 * updatePolRecordForQuote may have just set. Returns the same PolicyVO, with polLinkingId
	 * filled when it was empty.
	 */
	@Override
	public BaseVO saveClaimsHistory(BaseVO baseVO) {
		PolicyVO policyVO = (PolicyVO) baseVO;
		GeneralInfoVO generalInfoVO = policyVO.getGeneralInfo();
		String vatRegNo = generalInfoVO.getInsured().getVatRegNo();
		Integer vatCode = policyVO.getPolVATCode();
		// This endorsement id comes from config, not from the VO; it keys the questions and the
		// final update, while the policy record lookup below uses policyVO.getEndtId().
		Long endtId = Long.valueOf(Utils.getSingleValueAppConfig(DEFAULT_ENDT_ID));
		Long policyId = policyVO.getPolicyNo();
		Long insInsuredCode = null;
		Date insDateCollectionKyc = null;
		Date insExpDate = null;
		String insEEmailId = null;
		// getValidityStartDate must be non-null here, or getTime throws before any database work
		// starts.
		Timestamp valStartDate = new Timestamp(policyVO.getValidityStartDate().getTime());
		if (logger.isDebug()) {
			logger.debug("Validity start date-->" + valStartDate);
		}

		TMasCashCustomerQuo tMasCashCustomerQuo = null;
		TMasInsured tMasInsured = null;
		TMasCashCustomerQuo tMasCashCustomerQuoSelected = null;
		Session session = null;
		SQLQuery sqlQuery = null;

		// This session is the one flushed before the final update; the reassignment inside the
		// loop fetches the same current session again.
		session = this.getHibernateTemplate().getSessionFactory().getCurrentSession();
		BaseBeanToBeanMapper<GeneralInfoVO, TMasInsured> tmasinsuredPojoGeneralInfoVoMapper = BeanMapperFactory
				.getMapperInstance(TMasInsuredQuoToGenVOMapperReverse.class);
		// The mapper is given a null target, and the object it returns supplies the insured code,
		// KYC date, expiry date and e-mail read below.
		tMasInsured = tmasinsuredPojoGeneralInfoVoMapper.mapBean(generalInfoVO, tMasInsured);
		insInsuredCode = tMasInsured.getInsInsuredCode();
		insDateCollectionKyc = tMasInsured.getInsDtCollectionKyc();
		insExpDate = tMasInsured.getInsExpiryDate();
		insEEmailId = tMasInsured.getInsEEmailId();
		// The master row is rewritten only when updateMaster is Boolean true; a null or false flag
		// skips the whole block.
		if (!Utils.isEmpty(policyVO.getGeneralInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getInsured())
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getInsured().getUpdateMaster())
				&& policyVO.getGeneralInfo().getInsured().getUpdateMaster().equals(true)) {
			// Takes the first row with this insured code. The four copied values and the VAT
			// number are set before the PolicyVO mapping runs, so any field that mapping also sets
			// ends with the mapped value; merge then copies the result onto the persistent row.
			TMasInsured tmasInsured1 = (TMasInsured) getHibernateTemplate()
					.find("from TMasInsured tMasInsured where tMasInsured.insInsuredCode=?", insInsuredCode).get(0);
			tmasInsured1.setInsDtCollectionKyc(insDateCollectionKyc);
			tmasInsured1.setInsExpiryDate(insExpDate);
			tmasInsured1.setInsEEmailId(insEEmailId);
			tmasInsured1.setInsVatRegNo(vatRegNo);
			BaseBeanToBeanMapper<PolicyVO, TMasInsured> polVOToIns = BeanMapperFactory
					.getMapperInstance(PolicyVOToTMasInsuredPOJO.class);
			tmasInsured1 = polVOToIns.mapBean(policyVO, tmasInsured1);
			getHibernateTemplate().merge(tmasInsured1);
		}

		// The answers are keyed by policyId and the configured endtId, with the VO's validity
		// start date.
		if (!Utils.isEmpty(policyVO) && !Utils.isEmpty(policyVO.getGeneralInfo())
				&& !Utils.isEmpty(policyVO.getGeneralInfo().getQuestionsVO())) {
			DAOUtils.saveOrUpdateUWQS(policyVO.getGeneralInfo().getQuestionsVO(), policyId, endtId,
					policyVO.getValidityStartDate(), getHibernateTemplate());
		}

		/**
		 * Update T_MAS_CASH_CUSTOMER_QUO START 1) set CSH_TOT_ACC_CODE 2) set CSH_A_ID_CARD_NO 3) if
		 * StateCountry,CityTown,Location is different from above set it.
		 */

		List<TTrnPolicyQuo> policy = DAOUtils.getPolRecForQuo(getHibernateTemplate(), policyVO.getEndtId(),
				policyVO.getQuoteNo());

		// One pass per policy quote record for the VO's endorsement and quote number. An empty
		// list skips the block, and a null element stops the save with a BusinessException.
		for (TTrnPolicyQuo trnPolicy : policy) {

			if (Utils.isEmpty(trnPolicy)) {
				throw new BusinessException("cmn.systemError", null, new String[] { "Could not find basic policy record during pol gen save" });
			} else {

				try {
					if (!Utils.isEmpty(trnPolicy.getId()) && !Utils.isEmpty(Long.valueOf(trnPolicy.getId().getPolPolicyId()))) {

						// Takes the first cash-customer row whose policy id and validity start
						// date equal this record's.
						tMasCashCustomerQuo = (TMasCashCustomerQuo) getHibernateTemplate()
								.find("from TMasCashCustomerQuo cashCustomerQuo where  cashCustomerQuo.id.cshPolicyId=? and  cashCustomerQuo.id.cshValidityStartDate=?",
										new Object[] { Long.valueOf(trnPolicy.getId().getPolPolicyId()),
												trnPolicy.getPolValidityStartDate() }).get(0);

						// The account code lookup needs all four keys. The native query returns
						// the first column of the first row as a BigDecimal, and with no matching
						// customer the code keeps its loaded value.
						if (!Utils.isEmpty(tMasCashCustomerQuo.getCshCustomerId()) && !Utils.isEmpty(tMasCashCustomerQuo.getCshCtyCode())
								&& !Utils.isEmpty(tMasCashCustomerQuo.getCshRegCode()) && !Utils.isEmpty(tMasCashCustomerQuo.getCshLocCode())) {
							String GET_CU_TOT_ACC_CODE = "select cu_tot_acc_code from T_MAS_CUSTOMER  where CU_CUSTOMER_ID="
									+ tMasCashCustomerQuo.getCshCustomerId() + " and CU_CTY_CODE=" + tMasCashCustomerQuo.getCshCtyCode()
									+ " and CU_REG_CODE=" + tMasCashCustomerQuo.getCshRegCode() + " and CU_LOC_CODE="
									+ tMasCashCustomerQuo.getCshLocCode();

							session = this.getHibernateTemplate().getSessionFactory().getCurrentSession();
							Query query = session.createSQLQuery(GET_CU_TOT_ACC_CODE);
							List<Object> result = query.list();
							if (result.size() > 0) {
								tMasCashCustomerQuo.setCshTotAccCode((BigDecimal) result.get(0));

							}
						}

						// A serialized copy is saved instead of the loaded row. The original is
						// evicted so the session never holds two instances with one identifier,
						// which Hibernate rejects on saveOrUpdate. The flush writes the copy, and
						// the last evict leaves neither instance attached for the next pass.
						tMasCashCustomerQuoSelected = (TMasCashCustomerQuo) CopyUtils.copySerializableObject(tMasCashCustomerQuo);
						// A missing id-card number is set to the fixed value "7"; a present value
						// is kept.
						if (!Utils.isEmpty(tMasCashCustomerQuoSelected) && tMasCashCustomerQuoSelected.getCshAIdCardNo() == null) {
							tMasCashCustomerQuoSelected.setCshAIdCardNo("7");
						}

						getHibernateTemplate().evict(tMasCashCustomerQuo);
						getHibernateTemplate().saveOrUpdate(tMasCashCustomerQuoSelected);
						getHibernateTemplate().flush();
						getHibernateTemplate().evict(tMasCashCustomerQuoSelected);

						// Both values come from the loaded row, not the copy. Each pass overwrites
						// them, and they are removed only after the loop.
						ThreadLevelContext.set("VSD", tMasCashCustomerQuo.getId().getCshValidityStartDate());
						ThreadLevelContext.set("ENDT_ID", tMasCashCustomerQuo.getCshEndtId());
						// A location-level section carrying just this record's policy id, passed
						// with the whole PolicyVO.
						SectionVO section = new SectionVO(RiskGroupingLevel.LOCATION);
						section.setPolicyId(trnPolicy.getId().getPolPolicyId());
						DAOUtils.updateCustomerDetails(policyVO, section, getHibernateTemplate());
					}
				} catch (HibernateException hibernateException) {
					if (logger.isDebug()) {
						logger.debug("message" + hibernateException.getMessage());
					}

					throw new BusinessException("pas.gi.couldNotUpdatePolIssueHour", hibernateException,
							new String[] { "Error while trying to UPDATE polIssueHour to T_TRN_POLICY_QUO for [" + policyId + "] policy id" });
				}

			}
		}

		ThreadLevelContext.clear("VSD");
		ThreadLevelContext.clear("ENDT_ID");

		/*
		 * updation for polLinkingId starts here. Also the location and processing location are updated
		 */

		if (Utils.isEmpty(policyVO.getPolLinkingId())) {
			// Runs only while the VO has no linking id and writes the new id onto the VO, so the
			// referral delete below uses it.
			this.updatePolRecordForQuote(policyVO);
		}
		/*** Update Referral records for Quotation STARTS ***/

		int userId = 0;
		// With no logged-in user, the referral keeps user id 0 and a null role.
		String role = null;
		if (baseVO instanceof PolicyVO) {
			PolicyVO policyVO1 = (PolicyVO) baseVO;

			UserProfile userProfileVO = (UserProfile) policyVO1.getLoggedInUser();
			if (!Utils.isEmpty(userProfileVO)) {
				userId = userProfileVO.getRsaUser().getUserId();
				role = DAOUtils.getUserRole(policyVO);
			}

		}

		/*
		 * Delete any existing referral records
		 */
		DAOUtils.deleteReferralRecordsForKey(policyVO.getPolLinkingId(), Long.valueOf(Utils.getSingleValueAppConfig("RISK_ID_GENERAL")),
				Integer.valueOf(Utils.getSingleValueAppConfig("GEN")), getHibernateTemplate());

		// Looked up by bean name from the container rather than injected.
		TempPasReferralDAO insertTempPasReferalDao = (TempPasReferralDAO) Utils.getBean("tempPasReferralDAO");
		// When no referral VO is built, user id and role are not set, but insertReferal is still
		// called with that value.
		ReferralVO referralVO = DAOUtils.getReferralVOForSave(policyVO);
		if (!Utils.isEmpty(referralVO)) {
			referralVO.setTprUserId(userId);
			referralVO.setTprUserRole(role);
		}
		insertTempPasReferalDao.insertReferal(referralVO);
		try {
			// Pushes the pending writes from the steps above to the database before the bulk
			// update, which works on the table directly rather than on loaded objects.
			session.flush();
			Query hibernateQuery = null;

			// The first form needs both an issue and a processing location and sets both location
			// codes. Otherwise the processing location is taken from ServiceContext.getLocation()
			// as text in the query, and the location code is left unchanged.
			if (!Utils.isEmpty(policyVO.getGeneralInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo())
					&& !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo().getIssueLoc())
					&& !Utils.isEmpty(policyVO.getGeneralInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo())
					&& !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo().getProcessingLoc())) {

				// Both forms clear the modified and approved fields and write the issue hour from
				// config. The row is matched on policyId and the configured endtId.
				hibernateQuery = session
						.createQuery("update TTrnPolicyQuo policyQuo set policyQuo.polvatCode=:polVatCode,policyQuo.polVatRegNo = :polVatRegNo"
								+ ",policyQuo.polIssueHour=" + PAS_POL_ISSUE_HOUR
								+ ", policyQuo.polProcLocCode =:polProcLocCode , policyQuo.polLocationCode=:polLocCode , policyQuo.polModifiedBy = null, policyQuo.polModifiedDt = null, "
								+ "policyQuo.polApprovedBy = null , policyQuo.polApprovalDate = null ,   pol_business_type = :polBusType"
								+ "  where policyQuo.id.polPolicyId=:polId and policyQuo.id.polEndtId = :polEndtId");
			} else {

				hibernateQuery = session
						.createQuery("update TTrnPolicyQuo policyQuo set policyQuo.polvatCode=:polVatCode ,policyQuo.polVatRegNo = :polVatRegNo"
								+ ",policyQuo.polIssueHour=" + PAS_POL_ISSUE_HOUR
								+ ", policyQuo.polProcLocCode = " + ServiceContext.getLocation()
								+ ", policyQuo.polModifiedBy = null, policyQuo.polModifiedDt = null, "
								+ "policyQuo.polApprovedBy = null , policyQuo.polApprovalDate = null ,  pol_business_type = :polBusType"
								+ "  where policyQuo.id.polPolicyId=:polId and policyQuo.id.polEndtId = :polEndtId");
			}

			hibernateQuery.setParameter("polVatCode", vatCode);
			hibernateQuery.setParameter("polBusType", policyVO.getGeneralInfo().getInsured().getPolBusType());
			// The VAT number is stored as given, e.g. "ABC" is written as "ABC".
			hibernateQuery.setParameter("polVatRegNo", vatRegNo);
			hibernateQuery.setParameter("polId", policyId);
			hibernateQuery.setParameter("polEndtId", endtId);
			// These two names exist only in the first query form, which is chosen when both values
			// are present, so they are bound only when the query has them.
			if (Arrays.asList(hibernateQuery.getNamedParameters()).contains("polLocCode")) {
				// The issue location is narrowed with shortValue, so 70000 would be stored as 4464
				// (70000 - 65536).
				hibernateQuery.setParameter("polLocCode", Short.valueOf(policyVO.getGeneralInfo().getAdditionalInfo().getIssueLoc().shortValue()));
				hibernateQuery.setParameter("polProcLocCode", policyVO.getGeneralInfo().getAdditionalInfo().getProcessingLoc());
			}

			hibernateQuery.executeUpdate();

		} catch (HibernateException hibernateException) {
			if (logger.isDebug()) {
				logger.debug("message" + hibernateException.getMessage());
			}
			// Any Hibernate failure in the flush or the update ends the save with this exception;
			// nothing after it runs.
			throw new BusinessException("pas.gi.couldNotUpdatePolIssueHour", hibernateException,
					new String[] { "Error while trying to UPDATE polIssueHour to T_TRN_POLICY_QUO for [" + policyId + "] policy id" });
		}

		// The same object that was passed in, not a reloaded copy.
		return policyVO;
	}

	/**
	 * Loads every cash-customer row with the given policy id and validity start date through the
	 * template and returns one of them, or null when none match.
	 */
	public TMasCashCustomerQuo fetchCashCustomerId(TMasCashCustomerQuo cashCustomerQuo, Session sessionFromFetch) {
		/**
		 * create a query to select the customer id on the fly from table based on details entered
		 */

		if (logger.isDebug()) {
			logger.debug("fetch cash customer details after select changes");
		}
		TMasCashCustomerQuo selectedCashCustomerQuo = null;
		if (logger.isDebug()) {
			logger.debug(cashCustomerQuo.getId().getCshPolicyId() + "   Policy Id ");
		}
		if (logger.isDebug()) {
			logger.debug(cashCustomerQuo.getId().getCshValidityStartDate() + "   validity Start Date");
		}
		if (logger.isDebug()) {
			logger.debug(cashCustomerQuo.getCshBusType() + " CSH Business Type entered");
		}

		try {

			Query hibernateQuery = null;

			List<TMasCashCustomerQuo> cashCustomerQuoDetsList = getHibernateTemplate().find(
					"from TMasCashCustomerQuo cashCustomerQuo where  cashCustomerQuo.id.cshPolicyId=? and cashCustomerQuo.id.cshValidityStartDate=? ",
					new Object[] { Long.valueOf(cashCustomerQuo.getId().getCshPolicyId()), cashCustomerQuo.getId().getCshValidityStartDate() });

			if (logger.isDebug()) {
				logger.debug("size of list obtained -->" + cashCustomerQuoDetsList.size());
			}

			for (TMasCashCustomerQuo cashCustomerQuoDets : cashCustomerQuoDetsList) {
				if (logger.isDebug()) {
					logger.debug("inside for loop -->" + cashCustomerQuoDets.getId().getCshPolicyId());
				}
				if (logger.isDebug()) {
					logger.debug("inside for loop -->" + cashCustomerQuoDets.getId().getCshValidityStartDate());
				}
				// Each pass overwrites the selection, so with several matches the last one in list
				// order is returned.
				selectedCashCustomerQuo = cashCustomerQuoDets;
			}

			return selectedCashCustomerQuo;
		} catch (HibernateException hibernateException) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", hibernateException,
					new String[] { "Error while trying to SELECT customer details from T_MAS_CASH_CUSTOMER_QUO" });
		}

	}

	/**
	 * Bulk-updates seven columns of the cash-customer rows that match the policy id and validity
	 * start date. Every column is written from the input even when its value is null, so a null
	 * clears that column.
	 */
	public void updateCashCustomerDetails(TMasCashCustomerQuo cashCustomerQuo) {
		if (logger.isDebug()) {
			logger.debug("after changes in update function with remaining parameters to be updated ---->>");
		}
		if (logger.isDebug()) {
			logger.debug(cashCustomerQuo.getId().getCshPolicyId() + "   Policy Id ");
		}
		if (logger.isDebug()) {
			logger.debug(cashCustomerQuo.getId().getCshValidityStartDate() + "   validity Start Date");
		}
		if (logger.isDebug()) {
			logger.debug(cashCustomerQuo.getCshBusType() + " CSH Business Type entered");
		}
		if (logger.isDebug()) {
			logger.debug(cashCustomerQuo.getCshLossRatio() + " Loss ratio obtained");
		}
		if (logger.isDebug()) {
			logger.debug(cashCustomerQuo.getCshLossAmt() + " Loss Amt obtained");
		}
		Session session = null;
		HibernateTemplate template = null;

		try {
			session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			Query hibernateQuery = null;
			hibernateQuery = session
					.createQuery("update TMasCashCustomerQuo cashCustomerQuo set cashCustomerQuo.cshBusType=:busType,cashCustomerQuo.cshLossRatio=:lossRatio,cashCustomerQuo.cshLossAmt=:lossAmt, cashCustomerQuo.cshEEmailId=:emailId,cashCustomerQuo.cshTerritory=:territory,cashCustomerQuo.cshLaws=:laws,cashCustomerQuo.cshRegulatoryBody=:regBody where cashCustomerQuo.id.cshPolicyId=:polId and cashCustomerQuo.id.cshValidityStartDate = :valStartDate");

			hibernateQuery.setParameter("emailId", cashCustomerQuo.getCshEEmailId());
			hibernateQuery.setParameter("territory", cashCustomerQuo.getCshTerritory());
			hibernateQuery.setParameter("laws", cashCustomerQuo.getCshLaws());
			hibernateQuery.setParameter("regBody", cashCustomerQuo.getCshRegulatoryBody());
			hibernateQuery.setParameter("busType", cashCustomerQuo.getCshBusType());
			hibernateQuery.setParameter("lossRatio", cashCustomerQuo.getCshLossRatio());
			hibernateQuery.setParameter("lossAmt", cashCustomerQuo.getCshLossAmt());
			hibernateQuery.setParameter("polId", Long.valueOf(cashCustomerQuo.getId().getCshPolicyId()));
			// setDate binds only the date part of the validity start date.
			hibernateQuery.setDate("valStartDate", cashCustomerQuo.getId().getCshValidityStartDate());
			// The count of updated rows is only logged; zero matches does not raise an error.
			int i = hibernateQuery.executeUpdate();
			logger.debug("Result Output of Query" + i);

		} catch (HibernateException hibernateException) {
			if (logger.isDebug()) {
				logger.debug("message" + hibernateException.getMessage());
			}
			throw new BusinessException("pas.gi.couldNotUpdateCustDetails", hibernateException,
					new String[] { "Error while trying to UPDATE customer details to T_MAS_CASH_CUSTOMER_QUO" });
		}

	}

	/**
	 * Method to update polLinking records
	 * 
	 * @param policyVO
	 */
	public void updatePolRecordForQuote(PolicyVO policyVO) {
		// A null VO or a missing policy number fails before a sequence value is drawn.
		if (Utils.isEmpty(policyVO)) {
			throw new BusinessException("cmn.systemError", null, new String[] { "PolicyVO passed to updatePolicyLinkingId is null" });
		}

		Long policyId = policyVO.getPolicyNo();
		if (Utils.isEmpty(policyId)) {
			throw new BusinessException("cmn.systemError", null, new String[] { "PolicyId obtained is null" });
		}

		// fetching sequence number for pol linking id
		Long policyLinkingId = NextSequenceValue.getNextSequence(POLICY_LINKING_ID_SEQ, null, null, getHibernateTemplate());
		// Endorsement id from config; an empty value falls back to 0 just before it is bound.
		Long endtId = Long.valueOf(Utils.getSingleValueAppConfig(DEFAULT_ENDT_ID));
		if (Utils.isEmpty(policyLinkingId)) {
			throw new BusinessException("cmn.systemError", null, new String[] { "PolicyLinkingId obtained is null" });
		}

		Session session = null;

		try {

			session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			Query hibernateQuery = null;

			// Same two-way choice as the final update in saveClaimsHistory. Here the fallback form
			// sets only the linking id and leaves both location codes unchanged.
			if (!Utils.isEmpty(policyVO.getGeneralInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo())
					&& !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo().getIssueLoc())
					&& !Utils.isEmpty(policyVO.getGeneralInfo()) && !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo())
					&& !Utils.isEmpty(policyVO.getGeneralInfo().getAdditionalInfo().getProcessingLoc())) {

				hibernateQuery = session
						.createQuery("update TTrnPolicyQuo policyQuo set policyQuo.polLinkingId=:polLinkingId, policyQuo.polLocationCode=:polLocCode ,  policyQuo.polProcLocCode=:polProcLocCode where policyQuo.id.polPolicyId=:polId and policyQuo.id.polEndtId = :polEndtId");
			} else

			{
				hibernateQuery = session
						.createQuery("update TTrnPolicyQuo policyQuo set policyQuo.polLinkingId=:polLinkingId  where policyQuo.id.polPolicyId=:polId and policyQuo.id.polEndtId = :polEndtId");

			}

			hibernateQuery.setParameter("polLinkingId", policyLinkingId);
			hibernateQuery.setParameter("polId", policyId);
			// The location names exist only in the first query form.
			if (Arrays.asList(hibernateQuery.getNamedParameters()).contains("polLocCode")) {
				// Same narrowing to short as in saveClaimsHistory, so values above 32767 wrap.
				hibernateQuery.setParameter("polLocCode", Short.valueOf(policyVO.getGeneralInfo().getAdditionalInfo().getIssueLoc().shortValue()));
				hibernateQuery.setParameter("polProcLocCode", policyVO.getGeneralInfo().getAdditionalInfo().getProcessingLoc());
			}

			if (Utils.isEmpty(endtId)) {
				endtId = 0L;
			}
			hibernateQuery.setParameter("polEndtId", endtId);
			int i = hibernateQuery.executeUpdate();
			logger.debug("Result Output of Query" + i);

			// The VO gets the id only after executeUpdate returns, even when zero rows matched. A
			// Hibernate failure leaves the VO's linking id unset.
			policyVO.setPolLinkingId(policyLinkingId);

		} catch (HibernateException hibernateException) {
			if (logger.isDebug()) {
				logger.debug("message" + hibernateException.getMessage());
			}
			throw new BusinessException("pas.gi.couldNotUpdatePolicyLinkingId", hibernateException,
					new String[] { "Error while trying to UPDATE policyLinkingId " + " to T_TRN_POLICY_QUO" });
		}

	}
}
