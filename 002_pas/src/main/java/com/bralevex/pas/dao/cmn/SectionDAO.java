/*
 * Reads and changes the risk sections and locations of a quote or policy through Hibernate HQL,
 * native SQL and stored-procedure beans looked up by name, and builds the premium summary grouped
 * by section and location. The delete paths share one order: clear the thread-level context, store
 * a validity start date under "SYSDATE", fetch the new endorsement id, flush the session, call the
 * procedure, update related rows through DAOUtils, then clear the context. The summary path goes
 * from getPremiumSummaryDetails to mapPremium, which takes the section ids from getSectionList
 * and, for each section, gets location amounts from getSecList and tax rates from getGovtTax and
 * getVatTax. The isQuote flag picks the query, table view or procedure bean on almost every path.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPolicySectionsQuo;
import com.bralevex.pas.dao.model.TTrnPolicySectionsQuoId;
import com.bralevex.pas.dao.model.TTrnSectionDetailsQuo;
import com.bralevex.pas.dao.model.TTrnSectionLocationQuo;
import com.bralevex.pas.dao.model.VTrnPasPremSumLoc;
import com.bralevex.pas.dao.model.VTrnPasPremSumLocId;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.DelLocationInputVO;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.app.PolicyDetailsHolder;
import com.bralevex.pas.vo.app.PolicyDetailsVO;
import com.bralevex.pas.vo.app.PremiumSummary;
import com.bralevex.pas.vo.app.PremiumSummarySectionVO;
import com.bralevex.pas.vo.app.PremiumSummaryVO;
import com.bralevex.pas.vo.app.SectionList;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.ReferralLocKey;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.RiskGroupingLevel;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.dao.DataAccessException;

/**
 * Holds no instance state of its own; the state its methods share is the thread-level context and
 * the current Hibernate session obtained from the template inherited from BaseDBDAO.
 */
public class SectionDAO extends BaseDBDAO implements ISectionDAO {

	/**
	 * Passed to PremiumHelper.getPrmOrSI to ask for the sum insured of a location rather than its
	 * premium.
	 */
	private static final char SUMINSURED = 'S';

	/**
	 * Passed to PremiumHelper.getPrmOrSI to ask for the premium of a location rather than its sum
	 * insured.
	 */
	private static final char PREMIUM = 'P';

	private static final Logger LOGGER = Logger.getLogger(SectionDAO.class);

	/**
	 * Returns the input unchanged when it is empty or not a DelLocationInputVO, otherwise null. A
	 * DataAccessException raised by the flush, the procedure calls or the follow-up updates is
	 * rethrown as a BusinessException with key "cmn.unknownError".
	 */
	@Override
	/*
	 * This method is responsible of Deletion of Locations
	 */

	public BaseVO deleteLocation(BaseVO input) {
		if (Utils.isEmpty(input) || !(input instanceof DelLocationInputVO))
			return input;
		DelLocationInputVO delLocationInputVO = (DelLocationInputVO) input;
		// Removes anything left in the thread-level context by earlier work on this thread before
		// "SYSDATE" is stored for the DAOUtils calls below.
		clearThreadLevelContext();
		ThreadLevelContext.set(
				"SYSDATE",
				DAOUtils.getValidityStartDate(getHibernateTemplate(),
						getSysDate(), delLocationInputVO.getPolicy()
								.getAppFlow()));
		// Fills the policy's new endorsement id, which is read below as currentEndtId and passed
		// to every procedure call.
		DAOUtils.fetchEndtId(delLocationInputVO.getPolicy(),
				getHibernateTemplate());
		try {
			// Writes pending session changes to the database so the stored procedures, which run
			// outside the session, see them.
			getHibernateTemplate().getSessionFactory().getCurrentSession()
					.flush();
			PolicyVO policyVO = delLocationInputVO.getPolicy();
			List<SectionVO> sectionData = policyVO.getRiskDetails();
			Long currentEndtId = policyVO.getNewEndtId();
			// Passed unchanged as the third argument of both location-delete procedures.
			Integer isNewForProc = 1;
			if (!Utils.isEmpty(sectionData)) {
				/*
				 * When delLocationInputVO.isCascade is true, the location is
				 * deleted from every section; otherwise only from the given
				 * section.
				 */

				if (delLocationInputVO.isCascade()) {
					// For each section the order matters: setPolicyId must run first because
					// deletePrevEndtText and delLocationProcCall read the section's policy id. The
					// building id is narrowed with intValue and then widened to long for the text
					// deletion.
					for (SectionVO sectionVO : sectionData) {
						setPolicyId(sectionVO, policyVO);
						DAOUtils.deletePrevEndtText(sectionVO.getPolicyId(),
								currentEndtId, sectionVO.getSectionId(),
								(long) delLocationInputVO.getBuildingId()
										.intValue());
						delLocationProcCall(policyVO, sectionVO,
								delLocationInputVO, currentEndtId, isNewForProc);
						DAOUtils.updatePolEndtDate(sectionVO, policyVO,
								getHibernateTemplate());
						DAOUtils.updateVED(
								delLocationInputVO.getPolicy(),
								sectionVO.getClassCode(),
								sectionVO.getSectionId());
						DAOUtils.updateCustomerAuthDetails(policyVO,
								sectionVO, getHibernateTemplate());
					}
				} else {
					// The non-cascade branch looks the section up again by the input's section id
					// for every step instead of keeping a local reference.
					setPolicyId(PolicyUtils.getSectionVO(policyVO,
							delLocationInputVO.getSectionId()), policyVO);
					DAOUtils.deletePrevEndtText(PolicyUtils.getSectionVO(
							policyVO, delLocationInputVO.getSectionId())
							.getPolicyId(), currentEndtId,
							delLocationInputVO.getSectionId(),
							(long) delLocationInputVO.getBuildingId()
									.intValue());
					delLocationProcCall(policyVO, PolicyUtils.getSectionVO(
							policyVO, delLocationInputVO.getSectionId()),
							delLocationInputVO, currentEndtId, isNewForProc);
					DAOUtils.updatePolEndtDate(
							PolicyUtils.getSectionVO(policyVO,
									delLocationInputVO.getSectionId()),
							policyVO, getHibernateTemplate());
					if (!Utils.isEmpty(PolicyUtils.getSectionVO(policyVO,
							delLocationInputVO.getSectionId()))) {
						DAOUtils.updateVED(delLocationInputVO.getPolicy(),
								PolicyUtils.getSectionVO(policyVO,
										delLocationInputVO.getSectionId())
										.getClassCode(), PolicyUtils
										.getSectionVO(policyVO,
												delLocationInputVO
														.getSectionId())
										.getSectionId());
					}
					DAOUtils.updateCustomerAuthDetails(policyVO,
							PolicyUtils.getSectionVO(policyVO,
									delLocationInputVO.getSectionId()),
							getHibernateTemplate());
				}
				// Runs only when the policy has risk details; a referred policy keeps its status,
				// any other becomes pending.
				if (!policyVO.getStatus().equals(
						SvcConstants.POL_STATUS_REFERRED)) {
					policyVO.setStatus(SvcConstants.POL_STATUS_PENDING);
				}
			}
		} catch (

		DataAccessException e) {
			// Wraps the Spring exception so callers receive the application's BusinessException
			// with a fixed message argument.
			throw new BusinessException("cmn.unknownError", e,
					new String[] { "An exception occured while executing stored proc." });
		}
		// The context is cleared again before null is returned.
		clearThreadLevelContext();
		return null;
	}

	/**
	 * Returns the input unchanged unless it is a LoadExistingInputVO, otherwise a SectionList of
	 * section ids. Quotes read TTrnPolicySectionsQuo by linking id; policies read
	 * TTrnSectionDetailsQuo by one of two queries chosen by policy status. Unlike getSectionList,
	 * the ids are neither de-duplicated nor sorted.
	 */
	@Override
	/*
	 * Fetches the existing sections of a quote or policy
	 */

	public BaseVO getSectionListForPolicy(BaseVO input) {
		if (Utils.isEmpty(input) || !(input instanceof LoadExistingInputVO))
			return input;
		LoadExistingInputVO lei = (LoadExistingInputVO) input;
		// A list type from the shared utility library, built with the element class.
		List<Integer> sections = new com.mindtree.ruc.cmn.utils.List<Integer>(Integer.class);
		if (lei.isQuote()) {
			List<TTrnPolicySectionsQuo> sectionList = this
					.getHibernateTemplate()
					.find("from TTrnPolicySectionsQuo section where section.id.tpsLinkingId=? ",
							lei.getPolLinkingId());
			for (TTrnPolicySectionsQuo policySectionsQuo : sectionList) {
				if (!Utils.isEmpty(policySectionsQuo)
						&& !Utils.isEmpty(policySectionsQuo.getId()
								.getTpsSecId())) {
					Short sectionString = policySectionsQuo.getId()
							.getTpsSecId();
					// The Short section id goes through its text form to Integer, e.g. 3 becomes
					// "3" and then 3.
					sections.add(Integer.valueOf(sectionString.toString()));
				}
			}
		} else {
			List<TTrnSectionDetailsQuo> sectionDetailsQuoList = null;
			// An empty status, or one equal to DEL_SEC_LOC_STATUS, selects every section row of
			// the linking id whose expiry date equals SvcConstants.EXP_DATE.
			if (Utils.isEmpty(lei.getPolicyStatus())
					|| lei.getPolicyStatus() == SvcConstants.DEL_SEC_LOC_STATUS) {
				sectionDetailsQuoList = this
						.getHibernateTemplate()
						.find("from TTrnSectionDetailsQuo section where section.id.secPolicyId in (select p.id.polPolicyId from TTrnPolicyQuo p where p.polLinkingId = ?) and section.secValidityExpiryDate = ? ",
								new Object[] { lei.getPolLinkingId(),
										SvcConstants.EXP_DATE });
			} else {
				// For each section id the subquery takes the maximum policy id and the maximum
				// endorsement id up to lei's endorsement separately, so a row matches only when it
				// holds both maxima. For example, rows (policy 10, endt 0) and (policy 12, endt 2)
				// for section 5 give (12, 2, 5), and the second row is returned unless its status
				// is DEL_SEC_LOC_STATUS.
				sectionDetailsQuoList = this
						.getHibernateTemplate()
						.find("from TTrnSectionDetailsQuo section where (section.id.secPolicyId,section.secEndtId,section.id.secSecId)IN (select max(sec.id.secPolicyId) , max(sec.secEndtId), sec.id.secSecId from TTrnSectionDetailsQuo sec where sec.secEndtId<=? and sec.id.secPolicyId in(select p.id.polPolicyId from TTrnPolicyQuo p where p.polLinkingId = ?) group by sec.id.secSecId) and section.secStatus <> ? ",
								new Object[] { lei.getEndtId(),
										lei.getPolLinkingId(),
										SvcConstants.DEL_SEC_LOC_STATUS });
			}
			for (TTrnSectionDetailsQuo detailsQuo : sectionDetailsQuoList) {
				sections.add(Integer.valueOf(detailsQuo.getId().getSecSecId()));
			}
		}
		SectionList secList = new SectionList();
		secList.setSelectedSec(sections);
		return secList;
	}

	/**
	 * The input must be a PolicyDetailsVO, because it is cast without a check. Returns a
	 * PolicyDetailsHolder with one PolicyDetailsVO for each result row, and an empty list when no
	 * row matches.
	 */
	@Override
	public BaseVO fetchPolicyInfoFromPolicyNo(BaseVO basevo) {
		PolicyDetailsVO policyVO = (PolicyDetailsVO) basevo;
		Long policyNo = policyVO.getPolicyNo();
		String endtId = policyVO.getEndtId();
		String concPolNo = policyVO.getPolConcPolicyNo();
		// Joins policy and section detail rows with status 1 or 4, endorsement up to the given one
		// and section endorsement not after the policy endorsement. It groups them per policy,
		// class, linking id, section, start date, branch and agent, takes the highest endorsement
		// and document code in each group, formats the start date as dd-MON-yyyy and orders by
		// endorsement.
		String policySql = " SELECT POL_POLICY_ID, POL_LINKING_ID, max(POL_ENDT_ID) as POL_ENDT_ID, POL_CLASS_CODE, SEC_SEC_ID, max(POL_DOCUMENT_CODE), TO_CHAR(POL_VALIDITY_START_DATE,'dd-MON-yyyy'), POL_BR_CODE,POL_AGENT_ID "
				+ " FROM T_TRN_POLICY,T_TRN_SECTION_DETAILS "
				+ " WHERE POL_STATUS       in (1,4)  AND POL_ENDT_ID <=  :endtId"
				+ " AND POL_POLICY_NO = :policyNo"
				+ " AND POL_CONC_POLICY_NO = :concPolNo"
				+ " AND POL_POLICY_ID      = SEC_POLICY_ID "
				+ " AND POL_ENDT_ID      >= SEC_ENDT_ID "
				+ " group by POL_POLICY_ID,POL_CLASS_CODE,POL_LINKING_ID,SEC_SEC_ID,POL_VALIDITY_START_DATE,POL_BR_CODE,POL_AGENT_ID order by POL_ENDT_ID";
		@SuppressWarnings("deprecation")
		Session session = this.getHibernateTemplate().getSessionFactory()
				.getCurrentSession();
		Query query = session.createSQLQuery(policySql);
		query.setString("endtId", endtId);
		// All three parameters are bound as strings; String.valueOf turns a null number into the
		// text "null", which then matches no row.
		query.setString("policyNo", String.valueOf(policyNo));
		query.setString("concPolNo", String.valueOf(concPolNo));
		@SuppressWarnings("unchecked")
		List<Object> result = query.list();
		com.mindtree.ruc.cmn.utils.List<PolicyDetailsVO> policyResult = new com.mindtree.ruc.cmn.utils.List<PolicyDetailsVO>(
				PolicyDetailsVO.class);

		Iterator<Object> itr = null;
		itr = result.iterator();

		Object[] row = null;

		PolicyDetailsHolder policyDtls = new PolicyDetailsHolder();

		while (itr.hasNext()) {

			// The indexes follow the select list order, and String.valueOf turns a null column
			// into the text "null" rather than null.
			row = (Object[]) itr.next();
			PolicyDetailsVO polDtlsVO = new PolicyDetailsVO();
			polDtlsVO.setPolicyId(String.valueOf(row[0]));
			polDtlsVO.setPolicyLinkingId(String.valueOf(row[1]));
			polDtlsVO.setEndtId(String.valueOf(row[2]));
			polDtlsVO.setPolicyClassCode(String.valueOf(row[3]));
			polDtlsVO.setSectionId(String.valueOf(row[4]));
			polDtlsVO.setPolDocumentId(String.valueOf(row[5]));
			polDtlsVO.setStartDate(String.valueOf(row[6]));
			polDtlsVO.setPolBrCode(String.valueOf(row[7]));
			polDtlsVO.setPolAgentId(String.valueOf(row[8]));
			policyResult.add(polDtlsVO);
		}
		policyDtls.setPolicyDtlList(policyResult);

		return policyDtls;
	}

	/**
	 * Works like fetchPolicyInfoFromPolicyNo but reads only the policy table, requires the
	 * endorsement to equal the given one rather than be at most that value, does not order the
	 * rows and leaves the section id unset. The input must be a PolicyDetailsVO.
	 */
	@Override
	public BaseVO fetchPolicyInfoFromPolicyNoHomeTravel(BaseVO basevo) {

		String policySql = null;
		Long policyNo = null;
		String endtId = null;
		PolicyDetailsVO policyVO = (PolicyDetailsVO) basevo;

		policyNo = policyVO.getPolicyNo();
		endtId = policyVO.getEndtId();

		String concPolNo = policyVO.getPolConcPolicyNo();

		// Eight columns without a section id, so the indexes below are shifted by one from
		// position 4 onwards compared with the section variant.
		policySql = " SELECT POL_POLICY_ID, POL_LINKING_ID, max(POL_ENDT_ID), POL_CLASS_CODE, max(POL_DOCUMENT_CODE), TO_CHAR(POL_VALIDITY_START_DATE,'dd-MON-yyyy'), POL_BR_CODE,POL_AGENT_ID "
				+ " FROM T_TRN_POLICY"
				+ " WHERE POL_STATUS in (1,4) "
				+ " AND POL_POLICY_NO = :policyNo"
				+ " AND POL_ENDT_ID =  :endtId"
				+ " AND POL_CONC_POLICY_NO = :concPolNo"
				+ " group by POL_POLICY_ID,POL_CLASS_CODE,POL_LINKING_ID,POL_VALIDITY_START_DATE,POL_BR_CODE,POL_AGENT_ID";

		@SuppressWarnings("deprecation")
		Session session = getHibernateTemplate().getSessionFactory()
				.getCurrentSession();

		Query query = session.createSQLQuery(policySql);
		query.setString("policyNo", String.valueOf(policyNo));
		query.setString("endtId", endtId);
		query.setString("concPolNo", String.valueOf(concPolNo));
		List<Object> result = query.list();

		com.mindtree.ruc.cmn.utils.List<PolicyDetailsVO> policyResult = new com.mindtree.ruc.cmn.utils.List<PolicyDetailsVO>(
				PolicyDetailsVO.class);

		Iterator<Object> itr = null;
		itr = result.iterator();
		Object[] row = null;
		PolicyDetailsHolder policyDtls = new PolicyDetailsHolder();

		while (itr.hasNext()) {
			// Column 4 here is the document code and column 5 the formatted start date.
			row = (Object[]) itr.next();
			PolicyDetailsVO polDtlsVO = new PolicyDetailsVO();
			polDtlsVO.setPolicyId(String.valueOf(row[0]));
			polDtlsVO.setPolicyLinkingId(String.valueOf(row[1]));
			polDtlsVO.setEndtId(String.valueOf(row[2]));
			polDtlsVO.setPolicyClassCode(String.valueOf(row[3]));
			polDtlsVO.setPolDocumentId(String.valueOf(row[4]));
			polDtlsVO.setStartDate(String.valueOf(row[5]));
			polDtlsVO.setPolBrCode(String.valueOf(row[6]));
			polDtlsVO.setPolAgentId(String.valueOf(row[7]));

			policyResult.add(polDtlsVO);
		}

		policyDtls.setPolicyDtlList(policyResult);
		return policyDtls;
	}

	/**
	 * Takes the quote number from a PolicyVO or a CommonVO; only a CommonVO supplies a LOB. Any
	 * other input, or a missing quote number, is returned unchanged. Otherwise it returns a
	 * DataHolderVO holding a four-element array: linking id, endorsement id, validity start date
	 * and policy id.
	 */
	@Override
	public BaseVO fetchQuotationInfoFromQuoteNo(BaseVO basevo) {
		if (!Utils.isEmpty(basevo)) {
			Long quoteNo = null;
			Long policyId = null;
			LOB lob = null;
			if (basevo instanceof PolicyVO) {
				PolicyVO policyVO = (PolicyVO) basevo;
				quoteNo = policyVO.getQuoteNo();
			} else if (basevo instanceof CommonVO) {
				CommonVO commonVO = (CommonVO) basevo;
				quoteNo = commonVO.getQuoteNo();
				if (!Utils.isEmpty(commonVO)
						&& !Utils.isEmpty(commonVO.getLob()))
					lob = commonVO.getLob();
			}
			if (!Utils.isEmpty(quoteNo)) {
				// The subquery finds the highest endorsement of the quote among rows with the
				// fixed expiry date, issue hour 3 and status 1, 7 or 10. The outer query returns
				// the issue-hour-3 rows of the quote at that endorsement.
				String quoteSql = "SELECT Q.POL_LINKING_ID, Q.POL_ENDT_ID,Q.POL_VALIDITY_START_DATE ,Q.POL_POLICY_ID FROM T_TRN_POLICY_QUO Q WHERE  Q.POL_ENDT_ID =  (SELECT MAX(POL_ENDT_ID) FROM T_TRN_POLICY_QUO WHERE POL_QUOTATION_NO= "
						+ quoteNo
						+ " AND trunc(POL_validity_expiry_date) = '31-DEC-2049' AND POl_issue_hour = 3 and POL_STATUS in (1,7,10)) and q.POl_issue_hour = 3 AND Q.POL_QUOTATION_NO = "
						+ quoteNo;

				// For LOB "WC", compared ignoring case, the query is narrowed further to the
				// policy type held in the app config key "POLICY_TYPE_WC".
				if (!Utils.isEmpty(lob) && lob.toString().equalsIgnoreCase("WC")) {
					quoteSql = quoteSql + "and Q.pol_policy_type ="
							+ Utils.getSingleValueAppConfig("POLICY_TYPE_WC");
				}

				@SuppressWarnings("deprecation")
				Session session = getHibernateTemplate().getSessionFactory()
						.getCurrentSession();
				Query query = session.createSQLQuery(quoteSql);
				@SuppressWarnings("unchecked")
				List<Object> result = query.list();
				Iterator<Object> itr = null;
				itr = result.iterator();
				Object[] row = null;
				Object[] quoteDetails = new Object[4];
				DataHolderVO<Object[]> data = new DataHolderVO<Object[]>();
				// Each row overwrites the same array, so the last row wins; when there are no rows
				// the four slots stay null and the holder is still returned.
				while (itr.hasNext()) {
					row = (Object[]) itr.next();
					quoteDetails[0] = row[0];
					quoteDetails[1] = row[1];
					quoteDetails[2] = row[2];
					quoteDetails[3] = row[3];
				}
				data.setData(quoteDetails);
				return data;
			}
		}
		return basevo;
	}

	/**
	 * Always returns null. Each non-null id in the list is stored as a TTrnPolicySectionsQuo row
	 * keyed by section id, linking id and endorsement number.
	 */
	@Override
	public BaseVO saveSelectedRiskSections(BaseVO baseVO) {
		if (Utils.isEmpty(baseVO) || !(baseVO instanceof SectionList))
			return null;
		SectionList sectionList = (SectionList) baseVO;
		List<Integer> sectionIds = null;
		if (!Utils.isEmpty(sectionList)) {
			sectionIds = sectionList.getSelectedSec();
		}
		if (!Utils.isEmpty(sectionIds)) {
			for (Integer sectionId : sectionIds) {
				if (!Utils.isEmpty(sectionId)) {
					TTrnPolicySectionsQuoId trnPolicySectionsQuoId = new TTrnPolicySectionsQuoId();
					// The Integer id is narrowed to short, so values outside the short range would
					// wrap.
					trnPolicySectionsQuoId.setTpsSecId(sectionId.shortValue());
					trnPolicySectionsQuoId.setTpsLinkingId(sectionList
							.getPolicyLinkingId());
					trnPolicySectionsQuoId.setTpsEndtNo(sectionList
							.getEndorsementNo());
					TTrnPolicySectionsQuo policySectionsQuo = new TTrnPolicySectionsQuo();
					policySectionsQuo.setId(trnPolicySectionsQuoId);
					// merge inserts the row or updates the one with the same key, so a repeated
					// section id leaves a single row.
					getHibernateTemplate().merge(policySectionsQuo);
					// The flush writes each row immediately and the clear detaches it, so the
					// session does not keep growing while the loop runs.
					getHibernateTemplate().flush();
					getHibernateTemplate().clear();

				}
			}
		}
		return null;
	}

	/**
	 * The input must be a DataHolderVO whose data[0] is the PolicyVO and data[1] the Integer
	 * section id. The section is removed through the procedure bean "delSectionStProc" for quotes
	 * or "delSectionStProc_POL" for policies. When the section's policy id is 0, the procedure is
	 * skipped and the method returns early. Always returns null, and data errors during the
	 * deletion become a BusinessException.
	 */
	@Override
	public BaseVO deleteSelectedRiskSection(BaseVO baseVO) {
		// Cleared before "SYSDATE" is set, so values from earlier work on this thread are not read
		// by the DAOUtils calls below.
		clearThreadLevelContext();
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
		Object[] data = holderVO.getData();
		PolicyVO policyVO = (PolicyVO) data[0];
		List<SectionVO> sectionDataHolder = policyVO.getRiskDetails();
		ThreadLevelContext.set(
				"SYSDATE",
				DAOUtils.getValidityStartDate(getHibernateTemplate(),
						getSysDate(), policyVO.getAppFlow()));
		Integer sectionId = (Integer) data[1];
		SectionVO sectionVO = PolicyUtils.getSectionVO(policyVO, sectionId);
		// A section missing from the risk details is replaced by a new LOCATION-level SectionVO
		// carrying only the id, so setPolicyId still has a section to fill.
		if (Utils.isEmpty(sectionVO)) {
			sectionVO = new SectionVO(RiskGroupingLevel.LOCATION);
			sectionVO.setSectionId(sectionId);
		}
		setPolicyId(sectionVO, policyVO);
		DAOUtils.fetchEndtId(policyVO, getHibernateTemplate());
		PASStoredProcedure sp = null;
		try {
			getHibernateTemplate().getSessionFactory().getCurrentSession()
					.flush();
			// The premium sent to the procedure is 0 when the policy has no premium VO.
			double premium = 0;
			if (!Utils.isEmpty(policyVO.getPremiumVO())) {
				premium = policyVO.getPremiumVO().getPremiumAmt();
			}
			if (policyVO.getIsQuote()) {
				sp = (PASStoredProcedure) Utils.getBean("delSectionStProc");
				// A section policy id of 0 means the procedure is not called; only the risk
				// entries are removed from the quote.
				if (sectionVO.getPolicyId().equals(Long.valueOf(0))) {
					int count = 0;
					// Counts the risk details that share the deleted section's class code. With a
					// count of 1, the deleted section is the only one with that class and
					// deletePolicyRiskEntry is used. With two sections of the same class the count
					// is 2 and deleteOnlyRiskEntry is used. An empty class code gives 0, which
					// also takes the deleteOnlyRiskEntry path.
					for (SectionVO sectionDetails : sectionDataHolder) {
						if (!Utils.isEmpty(sectionDetails.getClassCode())
								&& !Utils.isEmpty(sectionVO.getClassCode())
								&& sectionDetails.getClassCode().equals(
										sectionVO.getClassCode())) {
							count++;
						}
					}
					if (count == 1) {
						for (SectionVO sectionDetails : sectionDataHolder) {
							if (!Utils.isEmpty(sectionDetails.getSectionId())
									&& !Utils.isEmpty(sectionVO.getSectionId())
									&& sectionDetails.getSectionId().equals(
											sectionVO.getSectionId())) {
								DAOUtils.deletePolicyRiskEntry(
										policyVO.getPolLinkingId(), sectionVO,
										getHibernateTemplate());
							}
						}
					} else {
						DAOUtils.deleteOnlyRiskEntry(policyVO.getPolLinkingId(),
								sectionVO, getHibernateTemplate());
					}
					clearThreadLevelContext();
					return null;
				}
				// The argument order is the procedure's positional parameter order: section policy
				// id, section id, premium, creator, new validity start date, new endorsement id.
				Map results = sp.call(new Object[] { sectionVO.getPolicyId(),
						sectionId, premium, policyVO.getCreatedBy(),
						policyVO.getNewValidityStartDate(),
						policyVO.getNewEndtId() });
				if (Utils.isEmpty(results))
					LOGGER.debug("The result of the stored procedure is nul_1");
			} else {
				sp = (PASStoredProcedure) Utils
						.getBean("delSectionStProc_POL");
				// On the policy path a policy id of 0 returns without any deletion, after clearing
				// the context.
				if (sectionVO.getPolicyId().equals(Long.valueOf(0))) {

					clearThreadLevelContext();
					return null;

				}
				// The policy procedure takes the same arguments as the quote one, plus the
				// endorsement effective date as a seventh.
				Map results = sp.call(new Object[] { sectionVO.getPolicyId(),
						sectionId, premium, policyVO.getCreatedBy(),
						policyVO.getNewValidityStartDate(),
						policyVO.getNewEndtId(), policyVO.getEndEffectiveDate() });
				if (Utils.isEmpty(results))
					LOGGER.debug("The result of the stored procedure is nul_2");
			}
			// A referred policy keeps its status; any other non-empty status becomes pending.
			if (!Utils.isEmpty(policyVO.getStatus())
					&& !policyVO.getStatus().equals(
							SvcConstants.POL_STATUS_REFERRED)) {
				policyVO.setStatus(SvcConstants.POL_STATUS_PENDING);
			}
		} catch (DataAccessException e) {
			throw new BusinessException("cmn.unknownError", e,
					new String[] { "An exception occured while executing stored proc." });
		}
		// Only in the AMEND_POL flow, the endorsement text for the removed risk is updated first
		// and then the endorsement dates.
		if (policyVO.getAppFlow() == Flow.AMEND_POL) {
			DAOUtils.updateEndTextForRiskDel(sectionVO.getPolicyId(),
					policyVO, sectionVO.getSectionId());
		}
		if (policyVO.getAppFlow() == Flow.AMEND_POL) {
			DAOUtils.updatePolEndtDate(sectionVO, policyVO,
					getHibernateTemplate());
		}
		// Runs for both quotes and policies once the procedure has returned.
		DAOUtils.updateVED(policyVO, sectionVO.getClassCode(), sectionId);
		DAOUtils.updateCustomerAuthDetails(policyVO, sectionVO,
				getHibernateTemplate());
		clearThreadLevelContext();
		return null;

	}

	/**
	 * Sets the policy id of the section
	 * 
	 * @param sectionVO
	 * @param policyVO
	 */
	private void setPolicyId(SectionVO sectionVO, PolicyVO policyVO) {

		// Overwrites the section's policy id with the one DAOUtils resolves for the section id;
		// callers must run this before anything reads getPolicyId.
		Long policyId = DAOUtils.getSectionPolicyId(policyVO,
				sectionVO.getSectionId(), getHibernateTemplate());
		sectionVO.setPolicyId(policyId);
	}


	/*
	 * This method shall be used to fetch premium Details for premiumScreen
	 */
	@Override
	public BaseVO getPremiumSummaryDetails(BaseVO baseVO) {
		// Returns the input unchanged unless it is a PolicyVO, otherwise a new PremiumSummary.
		if (Utils.isEmpty(baseVO) || !(baseVO instanceof PolicyVO))
			return baseVO;
		PolicyVO policyVO = (PolicyVO) baseVO;
		PremiumSummary premiumSummary = new PremiumSummary();
		if (!Utils.isEmpty(policyVO)) {
			Long endtIdToProcess = null;
			// A quote with status 7 is summarised at the highest endorsement of its linking id;
			// every other case uses DAOUtils.getEndtToProcess.
			if (policyVO.getIsQuote() && policyVO.getStatus().equals(7)) {
				endtIdToProcess = DAOUtils
						.getMaxPolicyEndtIdFromLinkingId(
								getHibernateTemplate(),
								policyVO.getPolLinkingId());
			} else
				endtIdToProcess = DAOUtils.getEndtToProcess(
						getHibernateTemplate(), policyVO);
			List<TTrnSectionLocationQuo> locations = null;
			// Both queries select location rows of the linking id that are valid on the start date
			// of the chosen endorsement (start on or before it, expiry after it) with an
			// endorsement number up to that one. The quote query also drops rows whose active flag
			// is "N", so deleted locations appear only in a policy summary.
			if (!policyVO.getIsQuote()) {
				locations = this
						.getHibernateTemplate()
						.find("from TTrnSectionLocationQuo  where id.tslPolLinkingId=?  and  tslValidityStartDate <= ( select distinct(pol.polValidityStartDate) from TTrnPolicyQuo pol where pol.polLinkingId= ? and pol.id.polEndtId = ? )  and  tslValidityExpiryDate > ( select distinct(pol.polValidityStartDate) from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.id.polEndtId = ? )  and  id.tslPolEndtNo <= ?",
								new Object[] { policyVO.getPolLinkingId(),
										policyVO.getPolLinkingId(),
										endtIdToProcess,
										policyVO.getPolLinkingId(),
										endtIdToProcess, endtIdToProcess });

			} else {
				locations = this
						.getHibernateTemplate()
						.find("from TTrnSectionLocationQuo  where id.tslPolLinkingId=?  and  tslValidityStartDate <= ( select distinct(pol.polValidityStartDate) from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.id.polEndtId = ? )  and  tslValidityExpiryDate > ( select distinct(pol.polValidityStartDate) from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.id.polEndtId = ? )  and  id.tslPolEndtNo <= ?  and  tslActiveFlag <> ? ",
								new Object[] { policyVO.getPolLinkingId(),
										policyVO.getPolLinkingId(),
										endtIdToProcess,
										policyVO.getPolLinkingId(),
										endtIdToProcess, endtIdToProcess, "N" });

			}

			List<VTrnPasPremSumLoc> pasPremSumLoc = new ArrayList<VTrnPasPremSumLoc>();
			// Each location becomes an in-memory VTrnPasPremSumLoc; a location whose section
			// resolves to an empty or zero policy id is left out of the summary.
			for (TTrnSectionLocationQuo location : locations) {
				VTrnPasPremSumLoc pasPremSumPerLoc = new VTrnPasPremSumLoc();
				VTrnPasPremSumLocId pasPremSumPerLocId = new VTrnPasPremSumLocId();
				pasPremSumPerLoc.setId(pasPremSumPerLocId);
				Long policyId = DAOUtils.getSectionPolicyId(
						policyVO.getPolLinkingId(), location.getId()
								.getTslSecId(), policyVO.getIsQuote(),
						getHibernateTemplate());
				if (!Utils.isEmpty(policyId)&& policyId != 0) {
					Double commission = DAOUtils.getCommission(policyId,
							location.getId().getTslPolEndtNo(),
							(int) location.getId().getTslSecId(),
							policyVO.getAppFlow(), getHibernateTemplate());
					// A missing commission is stored as 0 so later arithmetic on the BigDecimal
					// has a value.
					pasPremSumPerLoc.getId().setCommission(
							Utils.isEmpty(commission) ? BigDecimal.valueOf(0)
									: BigDecimal.valueOf(commission));
					pasPremSumPerLoc.getId().setLinkingId(
							policyVO.getPolLinkingId());
					pasPremSumPerLoc.getId().setLocationId(
							location.getId().getTslLocId());
					pasPremSumPerLoc.getId().setEndtId(
							location.getId().getTslPolEndtNo());
					pasPremSumPerLoc.getId().setSecId(
							location.getId().getTslSecId());
					pasPremSumPerLoc.getId().setPrmBasicRskId(
							BigDecimal.valueOf(location.getTslBasicRiskId()
									.longValue()));
					// The basic risk code is derived from the section id alone, not read from the
					// location row.
					pasPremSumPerLoc.getId().setPrmBasicRskCode(
							DAOUtils.getRisckCodeFromSectionId(location.getId()
									.getTslSecId()));
					pasPremSumPerLoc.getId().setPolQuoFlag(
							SvcUtils.getQuoteOrPloicyFlag(policyVO
									.getIsQuote()));
					String bldName = DAOUtils.getBuildingName(
							policyVO.getPolLinkingId(), endtIdToProcess,
							location.getId().getTslLocId(),
							policyVO.getIsQuote(), getHibernateTemplate());
					pasPremSumPerLoc.getId().setLocationName(bldName);
					// An active flag of "N", compared ignoring case, becomes the deleted status,
					// and any other flag becomes active.
					BigDecimal status = location.getTslActiveFlag()
							.equalsIgnoreCase("N") ? BigDecimal
							.valueOf(SvcConstants.POL_STATUS_DELETED
									.intValue()) : BigDecimal
							.valueOf(SvcConstants.POL_STATUS_ACTIVE.intValue());
					pasPremSumPerLoc.getId().setStatus(status);
					pasPremSumLoc.add(pasPremSumPerLoc);
				}
			}
			// The VAT percentage is looked up from the policy's VAT code and start date.
			premiumSummary.setVatPerc(DAOUtils.getVATRateSBS(
					policyVO.getPolVATCode(), policyVO.getStartDate()));
			// Fills the per-section lists from the locations gathered above.
			mapPremium(pasPremSumLoc, premiumSummary, policyVO, endtIdToProcess);
			// The discount or loading percentage and amount are copied from the policy's premium
			// VO.
			premiumSummary.setDiscLoad(policyVO.getPremiumVO()
					.getDiscOrLoadPerc());

			premiumSummary
					.setDiscLoadAmt(policyVO.getPremiumVO().getDiscOrLoadAmt());
			// The non-tax amount is read for the same endorsement used for the locations.
			premiumSummary.setNonTaxcomm(DAOUtils.getNonTaxPrm(
					policyVO.getPolLinkingId(), endtIdToProcess,
					policyVO.getIsQuote()));

			String policyFee = null;
			// A pending policy with no new endorsement id, or one equal to ZERO, gets its fee from
			// the "POLICY_FEE" lookup for its scheme code, parsed as a Double; an empty lookup
			// leaves the fee unset. In every other case the fee is copied from the premium VO when
			// one exists.
			if (SvcConstants.POL_STATUS_PENDING.equals(policyVO.getStatus())
					&& (Utils.isEmpty(policyVO.getNewEndtId()) || SvcConstants.ZERO
							.equals(policyVO.getNewEndtId()))) {
				policyFee = SvcUtils.getLookUpDescription(
						"POLICY_FEE", "ALL",
						"ALL", policyVO.getScheme().getSchemeCode());
				if (!Utils.isEmpty(policyFee))
					premiumSummary.setPolicyFee(Double.valueOf(policyFee));
			} else {
				if (!Utils.isEmpty(policyVO.getPremiumVO()))
					premiumSummary
							.setPolicyFee(policyVO.getPremiumVO().getPolicyFees());
			}
		}
		return premiumSummary;
	}

	/**
	 * This method will be used to fetch the govt tax
	 * 
	 * @param secId
	 * @param endtIdToProcess
	 * @param policyVO
	 * @return the govt tax rate, zero when none is found
	 */
	private BigDecimal getGovtTax(Integer secId, Long endtIdToProcess,
			PolicyVO policyVO) {
		// Policies read the distinct premium rate of the govt-tax cover at endorsement 0 for the
		// linking id, restricted to the issue hour from config. Quotes read the GOVTTAX lookup
		// code. Both use the class code held in the app config key "SEC_" plus the section id,
		// e.g. section 3 reads "SEC_3".
		BigDecimal govtTax;
		StringBuilder queryString = new StringBuilder();
		if (!policyVO.getIsQuote()) {
			queryString
					.append("select DISTINCT(pr.prm_rate) from t_trn_premium pr, t_trn_policy pol where pr.prm_policy_id = pol.pol_policy_id and pol.pol_issue_hour = ")
					.append(Utils
							.getSingleValueAppConfig("SBS_POLICY_ISSUE_HOUR"))
					.append(" and pr.prm_cov_code = ")
					.append(SvcConstants.SC_PRM_COVER_GOVT_TAX)
					.append(" and pr.prm_endt_id  = ").append(0)
					.append(" and pol.pol_linking_id = ")
					.append(policyVO.getPolLinkingId())
					.append(" and pr.prm_cl_code = ")
					.append(Utils.getSingleValueAppConfig("SEC_" + secId));
		} else {
			queryString
					.append("select distinct code from ss_v_mas_lookup lkup where lkup.category = 'GOVTTAX' and lkup.level_1 = '")
					.append(Utils.getSingleValueAppConfig("SEC_" + secId))
					.append("'");
		}
		@SuppressWarnings("deprecation")
		Session session = getHibernateTemplate().getSessionFactory()
				.getCurrentSession();
		Query query = session.createSQLQuery(queryString.toString());
		@SuppressWarnings("unchecked")
		List<Object> result = query.list();
		// Defaults to zero; when DISTINCT returns several rates, the first row returned is used.
		govtTax = new BigDecimal(0);
		if (!Utils.isEmpty(result) && !Utils.isEmpty(result.get(0)))
			govtTax = (BigDecimal) result.get(0);

		return govtTax;
	}

	/**
	 * This method will be used to fetch the VAT Tax
	 * 
	 * @param secId
	 * @param endtIdToProcess
	 * @param policyVO
	 * @return the VAT rate
	 */
	private BigDecimal getVatTax(Integer secId, Long endtIdToProcess,
			PolicyVO policyVO) {
		// Starts at zero, which is what a policy lookup returns when no row is found.
		StringBuilder queryString = new StringBuilder();
		BigDecimal vatTax = new BigDecimal(0);
		// Policies with a section other than 151 read the VAT-cover premium rate the same way
		// getGovtTax reads the govt rate. Quotes and section 151 use the VAT rate for the policy's
		// VAT code and start date.
		if ((!policyVO.getIsQuote()) && (secId != 151)) {
			queryString
					.append("select DISTINCT(pr.prm_rate) from t_trn_premium pr, t_trn_policy pol where pr.prm_policy_id = pol.pol_policy_id and pol.pol_issue_hour = ")
					.append(Utils
							.getSingleValueAppConfig("SBS_POLICY_ISSUE_HOUR"))
					.append(" and pr.prm_cov_code = ")
					.append(SvcConstants.SC_PRM_COVER_VAT_TAX)
					.append(" and pr.prm_endt_id  = ").append(0)
					.append(" and pol.pol_linking_id = ")
					.append(policyVO.getPolLinkingId())
					.append(" and pr.prm_cl_code = ")
					.append(Utils.getSingleValueAppConfig("SEC_" + secId));
			Session session = getHibernateTemplate().getSessionFactory()
					.getCurrentSession();
			Query query = session.createSQLQuery(queryString.toString());
			@SuppressWarnings("unchecked")
			List<Object> result = query.list();
			if (!Utils.isEmpty(result) && !Utils.isEmpty(result.get(0))) {
				vatTax = (BigDecimal) result.get(0);
			}
		} else {
			vatTax = DAOUtils.getVATRateSBS(policyVO.getPolVATCode(),
					policyVO.getStartDate());
		}

		return vatTax;
	}

	/**
	 * Builds the per-section premium summary with govt and VAT tax and sets it
	 * on the given premium summary
	 * 
	 * @param pasPremSumLocList
	 * @param premiumSummary
	 * @param policyVO
	 * @param endtIdToProcess
	 */
	private void mapPremium(List<VTrnPasPremSumLoc> pasPremSumLocList,
			PremiumSummary premiumSummary, PolicyVO policyVO, Long endtIdToProcess) {
		// Builds a LoadExistingInputVO from the policy so that getSectionList can be reused with
		// the endorsement chosen for the summary.
		LoadExistingInputVO lei = new LoadExistingInputVO();
		lei.setQuote(policyVO.getIsQuote());
		lei.setPolicyStatus(policyVO.getStatus());
		lei.setPolLinkingId(policyVO.getPolLinkingId());
		lei.setEndtId(endtIdToProcess);
		SectionList secList = getSectionList(lei);
		List<PremiumSummarySectionVO> prmSummarySec = new com.mindtree.ruc.cmn.utils.List<PremiumSummarySectionVO>(
				PremiumSummarySectionVO.class);
		// The ids arrive de-duplicated and sorted from getSectionList, so the summary sections
		// keep that order.
		for (Integer secId : secList.getSelectedSec()) {
			PremiumSummarySectionVO premiumSummarySectionVO = getSecList(secId,
					pasPremSumLocList, endtIdToProcess);
			premiumSummarySectionVO.setSecId(secId.shortValue());
			premiumSummarySectionVO.setGovtTax(getGovtTax(secId,
					endtIdToProcess, policyVO).doubleValue());
			premiumSummarySectionVO.setVattTax(getVatTax(secId,
					endtIdToProcess, policyVO).doubleValue());
			prmSummarySec.add(premiumSummarySectionVO);
		}
		premiumSummary.setPrmSummarySec(prmSummarySec);
		premiumSummary.setLinkingId(policyVO.getPolLinkingId());
		// The summary's endorsement id comes from SvcUtils.getLatestEndtId, which may differ from
		// endtIdToProcess used for the amounts.
		premiumSummary.setEndtId(SvcUtils.getLatestEndtId(policyVO));
	}

	/**
	 * It is method will return the section premium value.
	 * 
	 * @param Integer
	 *            secId
	 * @param List
	 *            <VTrnPasPremSumLoc> pasPremSummaryList
	 * @param Long
	 *            endtId
	 */
	private PremiumSummarySectionVO getSecList(Integer secId,
			List<VTrnPasPremSumLoc> pasPremSumLocList, Long endtId) {
		// Produces one PremiumSummaryVO per location of the section; a section with no locations
		// gets an empty list.
		PremiumSummarySectionVO premiumSummarySec = new PremiumSummarySectionVO();
		List<VTrnPasPremSumLoc> pasPremSecList = getSecPrmList(pasPremSumLocList,
				secId);
		List<PremiumSummaryVO> prmSummarySec = new com.mindtree.ruc.cmn.utils.List<PremiumSummaryVO>(
				PremiumSummaryVO.class);
		for (VTrnPasPremSumLoc pasPremSec : pasPremSecList) {
			PremiumSummaryVO premiumSummaryVO = new PremiumSummaryVO();
			premiumSummaryVO.setCommission(pasPremSec.getId().getCommission());
			// The sum insured and the premium each take a separate PremiumHelper call, using the
			// location's quote or policy flag and the endorsement being summarised.
			premiumSummaryVO.setCoverSiAmt(SvcUtils
					.getNonNullPrmSI(PremiumHelper.getPrmOrSI(pasPremSec,
							SUMINSURED, endtId, pasPremSec.getId()
									.getPolQuoFlag(), getHibernateTemplate(),
							secId)));
			premiumSummaryVO.setCoverPrmAmt(SvcUtils
					.getNonNullPrmSI(PremiumHelper.getPrmOrSI(pasPremSec,
							PREMIUM, endtId, pasPremSec.getId().getPolQuoFlag(),
							getHibernateTemplate(), secId)));

			premiumSummaryVO.setLocationName(pasPremSec.getId()
					.getLocationName());
			// The BigDecimal status is narrowed to a byte.
			premiumSummaryVO.setStatus(pasPremSec.getId().getStatus()
					.byteValue());
			prmSummarySec.add(premiumSummaryVO);
		}
		premiumSummarySec.setPrmSummarySec(prmSummarySec);
		return premiumSummarySec;
	}

	/**
	 * This method creates a section premium list for particular section id.
	 * 
	 * @param List
	 *            <VTrnPasPremSumLoc> pasPremSumLocList
	 * @param Integer
	 *            secId
	 * 
	 * @return List<VTrnPasPremSumLoc>
	 */
	private List<VTrnPasPremSumLoc> getSecPrmList(
			List<VTrnPasPremSumLoc> pasPremSumLocList, Integer secId) {
		// Keeps the non-null entries whose short section id, boxed to Integer, equals secId; e.g.
		// a stored 4 matches secId 4. Boxing is needed because Integer.equals is false for a
		// Short.
		List<VTrnPasPremSumLoc> pasPremSumSecList = new ArrayList<VTrnPasPremSumLoc>();
		for (VTrnPasPremSumLoc pasPremSumLoc : pasPremSumLocList) {
			if (!Utils.isEmpty(pasPremSumLoc)
					&& Integer.valueOf(pasPremSumLoc.getId().getSecId()
							.shortValue()).equals(secId)) {
				pasPremSumSecList.add(pasPremSumLoc);
			}
		}

		return pasPremSumSecList;
	}

	/**
	 * This method will be used to fetch the sectionList either from Policy/Quote
	 * Section Table depending upon the screen flow
	 * 
	 * @param LoadExistingInputVO
	 * @return SectionList
	 */
	private SectionList getSectionList(BaseVO input) {
		// The input must be a LoadExistingInputVO. Quotes read section rows by linking id.
		// Policies first find the highest section endorsement up to lei's endorsement, then the
		// sections valid on that endorsement's start date. The result is de-duplicated, sorted
		// ascending and then reordered by sortAllSections.
		LoadExistingInputVO lei = (LoadExistingInputVO) input;
		List<Integer> sections = new com.mindtree.ruc.cmn.utils.List<Integer>(Integer.class);
		if (lei.isQuote()) {
			List<TTrnPolicySectionsQuo> sectionList = this
					.getHibernateTemplate()
					.find("from TTrnPolicySectionsQuo section where section.id.tpsLinkingId=? ",
							lei.getPolLinkingId());
			for (TTrnPolicySectionsQuo policySectionsQuo : sectionList) {
				if (!Utils.isEmpty(policySectionsQuo)
						&& !Utils.isEmpty(policySectionsQuo.getId()
								.getTpsSecId())) {
					Short sectionString = policySectionsQuo.getId()
							.getTpsSecId();
					sections.add(Integer.valueOf(sectionString.toString()));
				}
			}
		} else {
			List<TTrnSectionDetailsQuo> sectionDetailsQuoList = null;
			// Highest section endorsement up to the endorsement being processed
			String sqlQuery = "select max(s.sec_endt_id) from t_trn_policy p , t_trn_section_details s where p.pol_policy_id = s.sec_policy_id and s.sec_endt_id <= "
					+ lei.getEndtId()
					+ " and p. pol_linking_id = "
					+ lei.getPolLinkingId();
			@SuppressWarnings("deprecation")
			Session session = getHibernateTemplate().getSessionFactory()
					.getCurrentSession();

			Query query = session.createSQLQuery(sqlQuery);
			@SuppressWarnings("unchecked")
			List<Object> result = query.list();
			// No section endorsement at or below the requested one is treated as an error, because
			// the queries below need a value.
			if (Utils.isEmpty(result) || Utils.isEmpty(result.get(0))) {
				throw new BusinessException("cmn.unknownError", null,
						new String[] { "For linking id "
								+ lei.getPolLinkingId()
								+ " Endorsment id is unavilable in section details table" });
			}

			// The native SQL result is read as Number, so the code does not depend on the numeric
			// type the driver returns.
			Long endtSecId = ((Number) result.get(0)).longValue();
			// Selects section rows of policy rows up to endtSecId that are valid on the start date
			// of the policy row at endtSecId, with a section endorsement up to endtSecId.
			sectionDetailsQuoList = this
					.getHibernateTemplate()
					.find("from TTrnSectionDetailsQuo "
							+ "section where "
							+ "section.id.secPolicyId in "
							+ "(select p.id.polPolicyId from TTrnPolicyQuo p where p.polLinkingId = ? and p.id.polEndtId <= ?) "
							+ "and  section.id.secValidityStartDate <= "
							+ "(select  distinct ( polValidityStartDate ) from  TTrnPolicyQuo p where p.polLinkingId = ? and p.id.polEndtId = ? ) "
							+ "and section.secValidityExpiryDate > "
							+ "(select distinct ( polValidityStartDate ) from  TTrnPolicyQuo p where p.polLinkingId = ? and p.id.polEndtId = ? )"
							+ "and secEndtId <= ? ",
							new Object[] { lei.getPolLinkingId(), endtSecId,
									lei.getPolLinkingId(), endtSecId,
									lei.getPolLinkingId(), endtSecId, endtSecId });

			for (TTrnSectionDetailsQuo detailsQuo : sectionDetailsQuoList) {
				sections.add(Integer.valueOf(detailsQuo.getId().getSecSecId()));
			}
		}
		// Remove duplicate section ids and put them in order
		Set<Integer> uniqueSecList = CopyUtils.asSet(sections);
		sections = CopyUtils.asList(uniqueSecList);
		Collections.sort(sections);
		// After the ascending sort, e.g. [1, 3, 6] becomes [1, 6, 3].
		sortAllSections(sections);
		SectionList secList = new SectionList();
		secList.setSelectedSec(sections);
		return secList;
	}

	/**
	 * Does nothing when the section's policy id is empty or ZERO. Quotes call "delLocationProc";
	 * policies call "endtDeleteLocation", which takes the endorsement effective date as a ninth
	 * argument. Both pass the policy premium read from the premium VO, which must therefore be
	 * present.
	 */
	public void delLocationProcCall(PolicyVO policyVO, SectionVO sectionVO,
			DelLocationInputVO delLocationInputVO, Long currentEndtId,
			Integer isNewForProc) {
		PASStoredProcedure sp = null;
		if (!Utils.isEmpty(sectionVO.getPolicyId())
				&& !SvcConstants.ZERO.equals(sectionVO.getPolicyId())) {
			Integer classCode = sectionVO.getClassCode();
				if(policyVO.getIsQuote()){
					sp = (PASStoredProcedure) Utils
							.getBean("delLocationProc");
					Map results = sp.call(new Object[] { policyVO.getPolLinkingId(),
							currentEndtId, isNewForProc,
							delLocationInputVO.getBuildingId(),
							sectionVO.getSectionId(),
							policyVO.getPremiumVO().getPremiumAmt(),
							policyVO.getCreatedBy(),
							policyVO.getNewValidityStartDate()});
					if (Utils.isEmpty(results))
						LOGGER.debug("The result of the stored procedure is nul_3");
				} else {
				sp = (PASStoredProcedure) Utils
						.getBean("endtDeleteLocation");
				Map results = sp.call(new Object[] { policyVO.getPolLinkingId(),
						currentEndtId, isNewForProc,
						delLocationInputVO.getBuildingId(),
						sectionVO.getSectionId(),
						policyVO.getPremiumVO().getPremiumAmt(),
						policyVO.getCreatedBy(),
						policyVO.getNewValidityStartDate(),policyVO.getEndEffectiveDate() });
				if (Utils.isEmpty(results))
					LOGGER.debug("The result of the stored procedure is nul_4");

			}
			// Also called by deleteLocation after this method returns, so each deleted location
			// triggers this update twice for its section.
			DAOUtils.updateVED(delLocationInputVO.getPolicy(), classCode,
					sectionVO.getSectionId());
			// Writes the pending session changes before the policy-only text deletion below.
			getHibernateTemplate().flush();
			if (!policyVO.getIsQuote()) {
				// For policies the section policy id is resolved again and used, with the
				// section's content category, to delete the location's endorsement text.
				Long policyId = DAOUtils.getSectionPolicyId(policyVO, sectionVO
						.getSectionId(), getHibernateTemplate());
				Integer cntCategory = DAOUtils.getContentCategory(sectionVO
						.getSectionId());
				DAOUtils.deleteLocationEndtText(policyId, policyVO, sectionVO
						.getSectionId(), (long) delLocationInputVO.getBuildingId()
						.intValue(), cntCategory);

			}

		}
	}

	/**
	 * Works only for the AMEND_POL and EDIT_QUO flows and always returns the input. It loads the
	 * policy rows of the linking id at the latest endorsement that have the open expiry date and
	 * the policy type from config "POLICY_TYPES". For each row it updates special covers, govt tax
	 * and VAT, and the policy fee only on the base-class row.
	 */
	@Override
	public BaseVO updateSpecialPremium(BaseVO baseVO) {
		if (!Utils.isEmpty(baseVO) && baseVO instanceof PolicyVO) {
			PolicyVO policyVO = (PolicyVO) baseVO;
			if (policyVO.getAppFlow().equals(Flow.AMEND_POL)
					|| policyVO.getAppFlow().equals(Flow.EDIT_QUO)) {
				List<TTrnPolicyQuo> policyQuoList = getHibernateTemplate()
						.find("from TTrnPolicyQuo policyQuo where policyQuo.polLinkingId=? and policyQuo.id.polEndtId=? and policyQuo.polValidityExpiryDate=? and policyQuo.polPolicyType=?",
								policyVO.getPolLinkingId(),
								SvcUtils.getLatestEndtId(policyVO),
								SvcConstants.EXP_DATE,
								Short.valueOf(Utils
										.getSingleValueAppConfig("POLICY_TYPES")));
				// With rows of class 7 and 2 this gives 2, so only the class-2 row receives the
				// policy fee.
				short baseClassCode = getBaseClassCode(policyQuoList);
				for (TTrnPolicyQuo policyQuo : policyQuoList) {
					PremiumHelper.updateSpecialCovers(policyVO, policyQuo,
							getHibernateTemplate());
					if (policyQuo.getPolClassCode() == baseClassCode) {
						PremiumHelper.updatePolicyFee(policyVO, policyQuo,
								getHibernateTemplate());
					}
					PremiumHelper.updateGovtTax(policyVO, policyQuo,
							getHibernateTemplate());
					PremiumHelper.updateVatTax(policyVO, policyQuo,
							getHibernateTemplate());
				}
			}
			return baseVO;
		}
		return baseVO;
	}

	/**
	 * Removes every entry of the thread-level context, not only "SYSDATE".
	 */
	public void clearThreadLevelContext() {
		ThreadLevelContext.clearAll();
	}

	/**
	 * Changes the given list in place, so it must be modifiable. indexOf boxes its argument and
	 * searches by value, while remove receives an int and removes by position. E.g. [1, 2, 6]
	 * becomes [1, 2] and then [1, 6, 2], and [3, 6] becomes [6, 3]. Index 1 follows section 1 only
	 * when 1 is first, as it is after an ascending sort with no smaller id.
	 */
	public static void sortAllSections(final List<Integer> parameterNames) {
		// Moves section 6 right after section 1 when 1 is present, otherwise
		// to the front of the list.
		int indxPAR = parameterNames.indexOf(1);
		if (indxPAR != -1) {
			int indxPL = parameterNames
					.indexOf(6);
			if (indxPL != -1) {
				parameterNames.remove(indxPL);
				parameterNames.add(1, Integer.valueOf(6));
			}
		} else {
			int indxPL = parameterNames
					.indexOf(6);
			if (indxPL != -1) {
				parameterNames.remove(indxPL);
				parameterNames.add(0, Integer.valueOf(6));
			}
		}
	}

	@Override
	public BaseVO handleRulesForAllSections(BaseVO baseVO) {
		// The input must be a DataHolderVO whose data holds the PolicyVO, the Integer section id
		// and the location id as text; the method returns the policy.
		DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
		Object[] data = holderVO.getData();
		PolicyVO policyVO = (PolicyVO) data[0];
		Integer sectionId = (Integer) data[1];
		String locId = (String) data[2];
		// Location text that is not a decimal integer makes Integer.valueOf throw
		// NumberFormatException.
		Integer locationId = Integer.valueOf(locId);
		// The user id stays 0 and the role null when there is no logged-in user.
		int userId = 0;
		String role = null;
		if (!Utils.isEmpty(policyVO)) {
			UserProfile userProfileVO = (UserProfile) policyVO.getLoggedInUser();
			if (!Utils.isEmpty(userProfileVO)) {
				userId = userProfileVO.getRsaUser().getUserId();
				role = DAOUtils.getUserRole(policyVO);

			}

		}
		if (!Utils.isEmpty(policyVO.getPolLinkingId())) {
			String sqlQuery = "Delete from t_trn_temp_pas_referral"
					+ " where tpr_pol_linking_id = "
					+ policyVO.getPolLinkingId() + " and tpr_sec_id = "
					+ sectionId + " and tpr_location_id = " + locationId;
			@SuppressWarnings("deprecation")
			Session session = getHibernateTemplate().getSessionFactory()
					.getCurrentSession();
			Query query = session.createSQLQuery(sqlQuery);
			// The delete runs immediately in the current session, before the referrals are
			// inserted.
			query.executeUpdate();
			if (!Utils.isEmpty(policyVO.getMapReferralVO())) {
			TempPasReferralDAO insertTempPasReferalDao = (TempPasReferralDAO) Utils.getBean("tempPasReferralDAO");
				// Every referral in the policy's map is inserted with the policy's linking id, the
				// user id and the role, not only those for the section and location just cleared.
				for (Map.Entry<ReferralLocKey, ReferralVO> mapRefEntry : policyVO.getMapReferralVO().entrySet()) {
						ReferralVO referralVO = mapRefEntry.getValue();
						referralVO.setPolLinkingId(policyVO.getPolLinkingId());
						referralVO.setTprUserId(userId);
						referralVO.setTprUserRole(role);
						insertTempPasReferalDao.insertReferal(referralVO);
					}
		    }
		}
		return policyVO;
	}

	private short getBaseClassCode(List<TTrnPolicyQuo> policyQuoList) {
		// Defaults to class 7 and becomes 2 as soon as any row has class code 2.
		short baseClassCode = 7;
		for (TTrnPolicyQuo policyQuo : policyQuoList) {
			if (policyQuo.getPolClassCode() == 2) {
				baseClassCode = 2;
				break;
			}
		}
		return baseClassCode;
	}


	@Override
	public BaseVO getSavedSectionListForQuote(BaseVO input) {
		// The input must be a PolicyVO. Uses the grouped latest-row query of
		// getSectionListForPolicy with the policy's endorsement id and leaves out rows with
		// DEL_SEC_LOC_STATUS, with no quote or policy switch, de-duplication or sorting.
		PolicyVO policy = (PolicyVO) input;
		List<Integer> savedSections = new com.mindtree.ruc.cmn.utils.List<Integer>(
				Integer.class);
		List<TTrnSectionDetailsQuo> sectionDetailsQuoList = null;
		sectionDetailsQuoList = this
				.getHibernateTemplate()
				.find("from TTrnSectionDetailsQuo section where (section.id.secPolicyId,section.secEndtId,section.id.secSecId)IN (select max(sec.id.secPolicyId) , max(sec.secEndtId), sec.id.secSecId from TTrnSectionDetailsQuo sec where sec.secEndtId<=? and sec.id.secPolicyId in(select p.id.polPolicyId from TTrnPolicyQuo p where p.polLinkingId = ?) group by sec.id.secSecId) and section.secStatus <> ? ",
						new Object[] { policy.getEndtId(),
								policy.getPolLinkingId(),
								SvcConstants.DEL_SEC_LOC_STATUS });

		for (TTrnSectionDetailsQuo detailsQuo : sectionDetailsQuoList) {
			savedSections.add(Integer.valueOf(detailsQuo.getId().getSecSecId()));
		}
		SectionList secList = new SectionList();
		secList.setSelectedSec(savedSections);
		return secList;
	}
}
