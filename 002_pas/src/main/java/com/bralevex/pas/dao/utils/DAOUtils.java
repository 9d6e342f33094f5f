package com.bralevex.pas.dao.utils;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;
import com.bralevex.pas.dao.model.TTrnEndorsementDetail;
import com.bralevex.pas.dao.model.TTrnEndorsementDetailId;
import com.bralevex.pas.dao.model.TTrnPasReferralDetails;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnSectionDetailsQuo;
import com.bralevex.pas.dao.model.TTrnSectionDetailsQuoId;
import com.bralevex.pas.dao.model.TTrnSectionLocationQuo;
import com.bralevex.pas.dao.model.TTrnSectionLocationId;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuo;
import com.bralevex.pas.dao.model.TTrnUwQuestionsQuoId;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.gen.domain.TMasCashCustomerQuo;
import com.bralevex.pas.gen.domain.TMasCashCustomerQuoId;
import com.bralevex.pas.gen.domain.TMasInsured;
import com.bralevex.pas.mail.svc.PASMailSender;
import com.bralevex.pas.query.constants.QueryConstants;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.EndorsmentVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.ReferralLocKey;
import com.bralevex.pas.vo.bus.ReferralVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.SectionVO;
import com.bralevex.pas.vo.bus.UWQuestionVO;
import com.bralevex.pas.vo.bus.UWQuestionsVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;
import org.springframework.dao.DataAccessException;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Static database helpers shared by the DAOs and services: native SQL runs, snapshot queries of
 * versioned tables (through TableSnapshotQueryHelper), endorsement ids and validity dates, the
 * policy record of a section, underwriting answers, referrals, endorsement text procedures, VAT and
 * a few master lookups. Queries run on the current session of the template handed in; helpers
 * without one use the quote template (bean "hibernateTemplate") or, for a policy, its twin (bean
 * "hibernateTemplatePol").
 */
public class DAOUtils {

	/** Suffix of the quote tables in native SQL. */
	private static final String QUO = "_QUO";

	/** Format of the dates kept as text in T_MAS_CODE_MASTER (VAT live date). */
	private static final String CODE_MASTER_DATE_FORMAT = "dd-MM-yyyy";

	private DAOUtils() {
	}

	/* ------------------------------------------------------------------ */
	/* Sessions and native SQL */
	/* ------------------------------------------------------------------ */

	private static HibernateTemplate pasTemplate() {
		return (HibernateTemplate) Utils.getBean("hibernateTemplate");
	}

	/** The quote template for a quote, the policy one otherwise. */
	private static HibernateTemplate template(Boolean isQuote) {
		return (HibernateTemplate) Utils.getBean(Boolean.FALSE.equals(isQuote) ? "hibernateTemplatePol" : "hibernateTemplate");
	}

	/** The table name, with _QUO for a quote. */
	private static String table(String name, Boolean isQuote) {
		return Boolean.FALSE.equals(isQuote) ? name : name + QUO;
	}

	private static Query sqlQuery(HibernateTemplate ht, String sql, Object... params) {
		Query query = ht.getSessionFactory().getCurrentSession().createSQLQuery(sql);
		if (!Utils.isEmpty(params)) {
			for (int i = 0; i < params.length; i++) {
				query.setParameter(i, params[i]);
			}
		}
		return query;
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> sqlList(HibernateTemplate ht, String sql, Object... params) {
		return sqlQuery(ht, sql, params).list();
	}

	/** The first value of the first row, or null. */
	private static Object sqlFirst(HibernateTemplate ht, String sql, Object... params) {
		List<Object> result = sqlList(ht, sql, params);
		return Utils.isEmpty(result) ? null : result.get(0);
	}

	@SuppressWarnings("unchecked")
	private static <T> List<T> hqlList(HibernateTemplate ht, String hql, Object... params) {
		return (List<T>) ht.find(hql, params);
	}

	private static <T> T hqlFirst(HibernateTemplate ht, String hql, Object... params) {
		List<T> result = hqlList(ht, hql, params);
		return Utils.isEmpty(result) ? null : result.get(0);
	}

	private static Long toLong(Object value) {
		return Utils.isEmpty(value) ? null : Long.valueOf(value.toString());
	}

	private static Integer toInteger(Object value) {
		return Utils.isEmpty(value) ? null : Integer.valueOf(new BigDecimal(value.toString()).intValue());
	}

	private static BigDecimal toBigDecimal(Object value) {
		return Utils.isEmpty(value) ? null : new BigDecimal(value.toString().trim());
	}

	/** "?,?,?" for the given count. */
	private static String placeHolders(int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			sb.append(i == 0 ? "?" : ",?");
		}
		return sb.toString();
	}

	/** Rows of a native query with several columns. */
	public static List<Object[]> getSqlResult(String sql, HibernateTemplate ht, Object... params) {
		return sqlList(ht, sql, params);
	}

	/** Rows of a native query with several columns, on the PAS database. */
	public static List<Object[]> getSqlResult(String sql, Object... params) {
		return getSqlResult(sql, pasTemplate(), params);
	}

	/** Rows of a native query with several columns, on the PAS database. */
	public static List<Object[]> getSqlResultForPas(String sql, Object... params) {
		return getSqlResult(sql, pasTemplate(), params);
	}

	/** The values of a native query that selects one column. */
	public static List<Object> getSqlResultSingleColumn(String sql, HibernateTemplate ht, Object... params) {
		return sqlList(ht, sql, params);
	}

	/** The values of a native query that selects one column, on the PAS database. */
	public static List<Object> getSqlResultSingleColumnPas(String sql, Object... params) {
		return getSqlResultSingleColumn(sql, pasTemplate(), params);
	}

	/** Same as getSqlResultSingleColumnPas. */
	public static List<Object> getSqlResultSingleColumnPASFor(String sql, Object... params) {
		return getSqlResultSingleColumnPas(sql, params);
	}

	/** Runs a native insert, update or delete and gives the count of rows it changed. */
	public static int updateSql(String sql, HibernateTemplate ht, Object... params) {
		return sqlQuery(ht, sql, params).executeUpdate();
	}

	/* ------------------------------------------------------------------ */
	/* Snapshot queries of versioned tables */
	/* ------------------------------------------------------------------ */

	/** A quote is handled in every flow but viewing or amending a policy. */
	public static boolean isQuoteFlow(Flow appFlow) {
		return !(Flow.VIEW_POL.equals(appFlow) || Flow.AMEND_POL.equals(appFlow));
	}

	/**
	 * The snapshot of a configured table (TABLE_SQL_/TABLE_HBM_ settings) at the given level: for
	 * HQL the rows found, for SQL the query with its parameters bound.
	 */
	public static Object getTableSnapshotQuery(String tableId, Flow appFlow, TableSnapshotLevel viewType,
			HibernateTemplate ht, boolean sql, Long endtId, Object... params) {
		return TableSnapshotQueryHelper.createTableSnapshotQuery(tableId, viewType, appFlow, ht, sql, endtId, params);
	}

	/** The snapshot of a configured table at the level the flow reads (see getViewTypeForFlow). */
	public static Object getTableSnapshotQuery(String tableId, Flow appFlow, HibernateTemplate ht, boolean sql,
			Long endtId, Object... params) {
		return getTableSnapshotQuery(tableId, appFlow, TableSnapshotQueryHelper.getViewTypeForFlow(appFlow), ht,
				sql, endtId, params);
	}

	private static POJO singleRecord(String tableId, Object result, boolean sql) {
		List<?> rows = sql ? ((Query) result).list() : (List<?>) result;
		if (Utils.isEmpty(rows)) {
			return null;
		}
		if (rows.size() > 1) {
			throw new BusinessException("pas.cmn.multipleTableRecords", null, new String[] { "More than one record of table id ["
					+ tableId + "] matches the keys" });
		}
		return (POJO) rows.get(0);
	}

	/**
	 * The currently valid row of the table for the keys, or null; given an endorsement, the flows
	 * that view one read the row as it stood there (see getViewTypeForFlow).
	 */
	public static POJO getExistingValidStateRecord(String tableId, Flow appFlow, HibernateTemplate ht, boolean sql,
			Long endtId, Object... tableKeys) {
		return singleRecord(tableId, TableSnapshotQueryHelper.createTableSnapshotQuery(tableId, Utils.isEmpty(endtId)
				? TableSnapshotLevel.CURRENT_VALID_STATE : TableSnapshotQueryHelper.getViewTypeForFlow(appFlow), appFlow, ht, sql, endtId,
				tableKeys), sql);
	}

	/** The row of the table for the keys as it stood at the endorsement, or null. */
	public static POJO getExistingEndtIdStateRecord(String tableId, Flow appFlow, HibernateTemplate ht, boolean sql,
			Long endtId, Object... tableKeys) {
		if (Utils.isEmpty(endtId)) {
			return null;
		}
		return singleRecord(tableId, TableSnapshotQueryHelper.createTableSnapshotQuery(tableId,
				TableSnapshotLevel.ENDT_ID, appFlow, ht, sql, endtId, tableKeys), sql);
	}

	/* ------------------------------------------------------------------ */
	/* Endorsement ids and validity dates */
	/* ------------------------------------------------------------------ */

	/**
	 * The validity start date of the versions a save writes: the database time handed in, the same
	 * for every flow.
	 */
	public static Date getValidityStartDate(HibernateTemplate ht, Date sysDate, Flow appFlow) {
		return new java.sql.Timestamp(sysDate.getTime());
	}

	/**
	 * The validity start date in force at the endorsement: that of the latest policy record of the
	 * linking id up to the endorsement id.
	 */
	public static Date getValidityStartDate(HibernateTemplate ht, Long endtId, Long linkingId, boolean isQuote) {
		return (Date) sqlFirst(ht, "select max(POL_VALIDITY_START_DATE) from " + table("T_TRN_POLICY", isQuote)
				+ " where POL_LINKING_ID = ? and POL_ENDT_ID <= ?", linkingId, endtId);
	}

	/**
	 * True when the latest validity start date of the quote or policy is not before SYSDATE of this
	 * save, so a new version must start after it rather than at SYSDATE.
	 */
	public static boolean validateVSD(PolicyVO policyVO, HibernateTemplate ht) {
		Date latestVsd = (Date) sqlFirst(ht, "select max(POL_VALIDITY_START_DATE) from "
				+ table("T_TRN_POLICY", policyVO.getIsQuote()) + " where POL_LINKING_ID = ?", policyVO.getPolLinkingId());
		Date sysDate = (Date) ThreadLevelContext.get("SYSDATE");
		return !Utils.isEmpty(latestVsd) && !Utils.isEmpty(sysDate) && !latestVsd.before(sysDate);
	}

	/**
	 * Opens the endorsement of the linking id through the procedure bean "endFlowGenInfoProc": the
	 * latest endorsement while it is not active (QUOTE_ACTIVE for a quote, POL_STATUS_ACTIVE for a
	 * policy), else a new one. The map holds p_endt_id, p_endt_no and p_is_new (1 for a new one).
	 */
	public static Map endFlowGeneralInfo(Long linkingId, Boolean isQuote) {
		boolean quote = !Boolean.FALSE.equals(isQuote);
		Integer activeStatus = quote ? Integer.valueOf(Utils.getSingleValueAppConfig("QUOTE_ACTIVE")) : SvcConstants.POL_STATUS_ACTIVE;
		return callProcedure("endFlowGenInfoProc", linkingId, Integer.valueOf(quote ? 1 : 0), activeStatus);
	}

	/**
	 * Sets the endorsement id, number and validity start date of this save on the VO (opening the
	 * endorsement when the VO has none) and in the thread context under ENDT_ID, ENDT_NO and VSD.
	 */
	public static void fetchEndtId(PolicyVO policyVO, HibernateTemplate ht) {
		if (Utils.isEmpty(policyVO.getNewEndtId())) {
			Map results = endFlowGeneralInfo(policyVO.getPolLinkingId(), policyVO.getIsQuote());
			policyVO.setNewEndtId(toLong(results.get("p_endt_id")));
			policyVO.setNewEndtNo(toLong(results.get("p_endt_no")));
			if (((Number) results.get("p_is_new")).intValue() == 1) {
				Date vsd = (Date) ThreadLevelContext.get("SYSDATE");
				// In an amendment the new endorsement starts after the existing one when that one
				// does not start before SYSDATE.
				if (Flow.AMEND_POL.equals(policyVO.getAppFlow()) && validateVSD(policyVO, ht)) {
					vsd = SvcUtils.incrementVSD(getValidityStartDate(ht, policyVO.getNewEndtId(), policyVO.getPolLinkingId(),
							policyVO.getIsQuote()));
				}
				policyVO.setNewValidityStartDate(vsd);
				policyVO.setValidityStartDate(vsd);
			} else if (Utils.isEmpty(policyVO.getNewValidityStartDate())) {
				policyVO.setNewValidityStartDate(getValidityStartDate(ht, policyVO.getNewEndtId(), policyVO.getPolLinkingId(),
						policyVO.getIsQuote()));
			}
		}
		ThreadLevelContext.set("VSD", policyVO.getNewValidityStartDate());
		ThreadLevelContext.set("ENDT_ID", policyVO.getNewEndtId());
		ThreadLevelContext.set("ENDT_NO", policyVO.getNewEndtNo());
	}

	/**
	 * Puts the endorsement of the monoline policy VO in the thread context under ENDT_ID, ENDT_NO and
	 * VSD; a VO without a validity start date takes that of its record at the endorsement, or SYSDATE
	 * for an endorsement without records yet.
	 */
	public static void fetchEndtId(CommonVO commonVO, HibernateTemplate ht) {
		if (Utils.isEmpty(commonVO.getVsd())) {
			Date vsd = (Date) sqlFirst(ht, "select max(POL_VALIDITY_START_DATE) from " + table("T_TRN_POLICY", commonVO.getIsQuote())
					+ " where POL_POLICY_ID = ? and POL_ENDT_ID = ?", commonVO.getPolicyId(), commonVO.getEndtId());
			commonVO.setVsd(Utils.isEmpty(vsd) ? (Date) ThreadLevelContext.get("SYSDATE") : vsd);
		}
		ThreadLevelContext.set("VSD", commonVO.getVsd());
		ThreadLevelContext.set("ENDT_ID", commonVO.getEndtId());
		ThreadLevelContext.set("ENDT_NO", commonVO.getEndtNo());
	}

	/** The endorsement id before the given one of the policy id, or null. */
	public static Long getPrevEndtId(HibernateTemplate ht, Boolean isQuote, Long policyId, Long endtId) {
		return toLong(sqlFirst(ht, "select max(POL_ENDT_ID) from " + table("T_TRN_POLICY", isQuote)
				+ " where POL_POLICY_ID = ? and POL_ENDT_ID < ?", policyId, endtId));
	}

	/** The highest endorsement id of the linking id. */
	public static Long getMaxPolicyEndtIdFromLinkingId(HibernateTemplate ht, Long linkingId) {
		return hqlFirst(ht, "select max(pol.id.polEndtId) from TTrnPolicyQuo pol where pol.polLinkingId = ?", linkingId);
	}

	/**
	 * The endorsement whose records are read: the latest endorsement of the linking id up to the
	 * new endorsement id, or up to the current one when there is no new one.
	 */
	public static Long getEndtToProcess(HibernateTemplate ht, PolicyVO policyVO) {
		Long bound = Utils.isEmpty(policyVO.getNewEndtId()) ? policyVO.getEndtId() : policyVO.getNewEndtId();
		if (Utils.isEmpty(bound)) {
			return getMaxPolicyEndtIdFromLinkingId(ht, policyVO.getPolLinkingId());
		}
		return hqlFirst(ht, "select max(pol.id.polEndtId) from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.id.polEndtId <= ?",
				policyVO.getPolLinkingId(), bound);
	}

	/** Copies the endorsement id given, and its number, into the current and new ids of the VO. */
	public static void syncUpEndtIdPolicyVO(PolicyVO policyVO, Long endtId) {
		TTrnPolicyQuo policyRec = hqlFirst(template(policyVO.getIsQuote()),
				"from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.id.polEndtId = ?", policyVO.getPolLinkingId(), endtId);
		policyVO.setEndtId(endtId);
		policyVO.setNewEndtId(endtId);
		if (!Utils.isEmpty(policyRec)) {
			policyVO.setEndtNo(policyRec.getPolEndtNo());
			policyVO.setNewEndtNo(policyRec.getPolEndtNo());
		}
	}

	/* ------------------------------------------------------------------ */
	/* Policy records */
	/* ------------------------------------------------------------------ */

	/** Each policy record of the linking id as it stood at the endorsement. */
	public static List<TTrnPolicyQuo> getPolicyRecord(HibernateTemplate ht, Long endtId, Long linkingId) {
		return hqlList(ht, "from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.id.polEndtId = (select max(p.id.polEndtId)"
				+ " from TTrnPolicyQuo p where p.id.polPolicyId = pol.id.polPolicyId and p.id.polEndtId <= ?)",
				new Object[] { linkingId, endtId });
	}

	/** Each policy record of the quotation number as it stood at the endorsement. */
	public static List<TTrnPolicyQuo> getPolRecForQuo(HibernateTemplate ht, Long endtId, Long quoteNo) {
		return hqlList(ht, "from TTrnPolicyQuo pol where pol.polQuotationNo = ? and pol.id.polEndtId = (select max(p.id.polEndtId)"
				+ " from TTrnPolicyQuo p where p.id.polPolicyId = pol.id.polPolicyId and p.id.polEndtId <= ?)",
				new Object[] { quoteNo, endtId });
	}

	/** The latest record of the policy id up to the endorsement, or null. */
	public static TTrnPolicyQuo getLatestPolicyRecord(Long endtId, Long policyId, HibernateTemplate ht) {
		List<TTrnPolicyQuo> records = hqlList(ht, QueryConstants.FETCH_LATEST_ENDORESED_RECORD, policyId);
		for (TTrnPolicyQuo record : records) {
			if (Utils.isEmpty(endtId) || record.getId().getPolEndtId() <= endtId.longValue()) {
				return record;
			}
		}
		return null;
	}

	/**
	 * Fills a CommonVO from the latest current record of its quotation number (quote) or policy
	 * number (policy). Other VOs come back unchanged.
	 */
	public static BaseVO populateCommonDetails(BaseVO baseVO, HibernateTemplate ht) {
		if (!(baseVO instanceof CommonVO)) {
			return baseVO;
		}
		CommonVO commonVO = (CommonVO) baseVO;
		boolean isQuote = !Boolean.FALSE.equals(commonVO.getIsQuote());
		TTrnPolicyQuo policyRec = hqlFirst(ht, "from TTrnPolicyQuo pol where " + (isQuote ? "pol.polQuotationNo" : "pol.polPolicyNo")
				+ " = ? and pol.polIssueHour = 3 order by pol.id.polEndtId desc", isQuote ? commonVO.getQuoteNo() : commonVO.getPolicyNo());
		if (!Utils.isEmpty(policyRec)) {
			commonVO.setPolicyId(policyRec.getId().getPolPolicyId());
			commonVO.setEndtId(policyRec.getId().getPolEndtId());
			commonVO.setEndtNo(policyRec.getPolEndtNo());
			commonVO.setQuoteNo(policyRec.getPolQuotationNo());
			commonVO.setPolicyNo(policyRec.getPolPolicyNo());
			commonVO.setConcatPolicyNo(policyRec.getPolConcPolicyNo());
			commonVO.setDocCode(policyRec.getPolDocumentCode());
			commonVO.setStatus(Integer.valueOf(policyRec.getPolStatus()));
			commonVO.setVsd(policyRec.getPolValidityStartDate());
			commonVO.setPolEffectiveDate(policyRec.getPolEffectiveDate());
			commonVO.setLocCode(Integer.valueOf(policyRec.getPolLocationCode()));
		}
		return commonVO;
	}

	/**
	 * Makes sure the section has its policy record at the endorsement of this save (ENDT_ID, ENDT_NO
	 * and VSD of the thread context) and its section details row, and gives the policy id. The record
	 * of the class is copied from its latest version; a class the linking id does not hold yet gets
	 * a copy of the latest record of the linking id under a new policy id.
	 */
	public static Long createPolicyRecord(PolicyVO policyVO, int classCode, int sectionId) {
		HibernateTemplate ht = template(policyVO.getIsQuote());
		TTrnPolicyQuo latest = hqlFirst(ht, "from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.polClassCode = ?"
				+ " order by pol.id.polEndtId desc", policyVO.getPolLinkingId(), Short.valueOf((short) classCode));
		Long newPolicyId = null;
		if (Utils.isEmpty(latest)) {
			latest = hqlFirst(ht, "from TTrnPolicyQuo pol where pol.polLinkingId = ? order by pol.id.polEndtId desc",
					policyVO.getPolLinkingId());
			if (Utils.isEmpty(latest)) {
				throw new BusinessException("cmn.systemError", null, new String[] { "No policy record for linking id "
						+ policyVO.getPolLinkingId() });
			}
			newPolicyId = NextSequenceValue.getNextSequence("SEQ_POLICY_ID", null, null, ht);
		}
		TTrnPolicyQuo policyRec = versionPolicyRecord(ht, latest, newPolicyId, (short) classCode);
		// the new record's insured: the cash customer of the record it is copied from, at its own policy id and version
		TMasCashCustomerQuo customer = Utils.isEmpty(newPolicyId) ? null : (TMasCashCustomerQuo) hqlFirst(ht, "from TMasCashCustomerQuo"
				+ " csh where csh.id.cshPolicyId = ? order by csh.id.cshValidityStartDate desc", latest.getId().getPolPolicyId());
		if (!Utils.isEmpty(customer)) {
			ht.evict(customer);
			customer.setId(new TMasCashCustomerQuoId(newPolicyId.longValue(), policyRec.getPolValidityStartDate()));
			customer.setCshEndtId(policyRec.getId().getPolEndtId());
			customer.setCshValidityExpiryDate(SvcConstants.EXP_DATE);
			ht.save(customer);
		}
		SectionVO section = PolicyUtils.getSectionVO(policyVO, Integer.valueOf(sectionId));
		createSectionDetails(ht, policyRec, sectionId, Utils.isEmpty(section) ? null : section.getCommission());
		return policyRec.getId().getPolPolicyId();
	}

	/**
	 * Makes sure the monoline policy has its record at the endorsement of this save and the details
	 * row of its section, and gives the policy id.
	 */
	public static Long createPolicyRecord(CommonVO commonVO, int classCode, int sectionId) {
		HibernateTemplate ht = template(commonVO.getIsQuote());
		TTrnPolicyQuo latest = hqlFirst(ht, "from TTrnPolicyQuo pol where pol.id.polPolicyId = ? order by pol.id.polEndtId desc",
				commonVO.getPolicyId());
		if (Utils.isEmpty(latest)) {
			throw new BusinessException("cmn.systemError", null, new String[] { "No policy record for policy id " + commonVO.getPolicyId() });
		}
		TTrnPolicyQuo policyRec = versionPolicyRecord(ht, latest, null, (short) classCode);
		createSectionDetails(ht, policyRec, sectionId, null);
		return policyRec.getId().getPolPolicyId();
	}

	/**
	 * The record at ENDT_ID: the latest one when it already has that endorsement, else a pending
	 * copy of it (under the new policy id and class code when one is given).
	 */
	private static TTrnPolicyQuo versionPolicyRecord(HibernateTemplate ht, TTrnPolicyQuo latest, Long newPolicyId, short classCode) {
		Long endtId = (Long) ThreadLevelContext.get("ENDT_ID");
		if (Utils.isEmpty(newPolicyId) && latest.getId().getPolEndtId() == endtId.longValue()) {
			return latest;
		}
		TTrnPolicyQuo policyRec = (TTrnPolicyQuo) CopyUtils.copySerializableObject(latest);
		ht.evict(latest);
		if (!Utils.isEmpty(newPolicyId)) {
			policyRec.getId().setPolPolicyId(newPolicyId);
			policyRec.setPolClassCode(classCode);
		}
		policyRec.getId().setPolEndtId(endtId);
		policyRec.setPolEndtNo((Long) ThreadLevelContext.get("ENDT_NO"));
		policyRec.setPolValidityStartDate((Date) ThreadLevelContext.get("VSD"));
		policyRec.setPolValidityExpiryDate(SvcConstants.EXP_DATE);
		policyRec.setPolStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		ht.save(policyRec);
		ht.flush();
		return policyRec;
	}

	/**
	 * Adds the section details row of the policy record when the section has no current one; the
	 * current one, deleted at this endorsement (the section chosen again), is pending again, and so
	 * are the record's special covers deleted there with its last section.
	 */
	private static void createSectionDetails(HibernateTemplate ht, TTrnPolicyQuo policyRec, int sectionId, Double commission) {
		List<TTrnSectionDetailsQuo> current = hqlList(ht, "from TTrnSectionDetailsQuo sec where sec.id.secPolicyId = ? and sec.id.secSecId = ?"
				+ " and sec.secValidityExpiryDate = ?", new Object[] { policyRec.getId().getPolPolicyId(),
				Short.valueOf((short) sectionId), SvcConstants.EXP_DATE });
		if (!Utils.isEmpty(current)) {
			TTrnSectionDetailsQuo deleted = current.get(0);
			if (SvcConstants.POL_STATUS_DELETED.intValue() == deleted.getSecStatus().intValue()
					&& deleted.getSecEndtId().longValue() == policyRec.getId().getPolEndtId()) {
				deleted.setSecStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
				ht.update(deleted);
				ht.bulkUpdate("update TTrnPremiumQuo prm set prm.prmStatus = ? where prm.id.prmPolicyId = ? and prm.id.prmBasicRskCode = ?"
						+ " and prm.prmStatus = ? and prm.prmEndtId = ? and prm.prmValidityExpiryDate = ?", new Object[] {
						SvcConstants.POL_STATUS_PENDING.byteValue(), policyRec.getId().getPolPolicyId(), SvcConstants.SPECIAL_CODE.intValue(),
						SvcConstants.POL_STATUS_DELETED.byteValue(), deleted.getSecEndtId(), SvcConstants.EXP_DATE });
			}
			return;
		}
		TTrnSectionDetailsQuo details = new TTrnSectionDetailsQuo(new TTrnSectionDetailsQuoId(policyRec.getId().getPolPolicyId(),
				(short) sectionId, (Date) ThreadLevelContext.get("VSD")));
		details.setSecEndtId(policyRec.getId().getPolEndtId());
		details.setSecClCode(Short.valueOf(policyRec.getPolClassCode()));
		details.setSecPtCode(policyRec.getPolPolicyType());
		details.setSecCommVal(Utils.isEmpty(commission) ? null : BigDecimal.valueOf(commission.doubleValue()));
		details.setSecValidityExpiryDate(SvcConstants.EXP_DATE);
		details.setSecStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
		ht.save(details);
	}

	/** Removes the section chosen for the quote that has no records yet. */
	public static void deleteOnlyRiskEntry(Long linkingId, SectionVO sectionVO, HibernateTemplate ht) {
		ht.bulkUpdate("delete from TTrnPolicySectionsQuo section where section.id.tpsLinkingId = ? and section.id.tpsSecId = ?",
				new Object[] { linkingId, Short.valueOf(sectionVO.getSectionId().shortValue()) });
	}

	/**
	 * Removes the section chosen for the quote together with the policy record of its class, when
	 * that record holds no section.
	 */
	public static void deletePolicyRiskEntry(Long linkingId, SectionVO sectionVO, HibernateTemplate ht) {
		deleteOnlyRiskEntry(linkingId, sectionVO, ht);
		ht.bulkUpdate("delete from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.polClassCode = ? and not exists (select"
				+ " sec.id.secPolicyId from TTrnSectionDetailsQuo sec where sec.id.secPolicyId = pol.id.polPolicyId)", new Object[] {
				linkingId, Short.valueOf(sectionVO.getClassCode().shortValue()) });
	}

	/**
	 * In an amendment, the section's record at this endorsement takes the endorsement effective date
	 * and the record before it ends on that date.
	 */
	public static void updatePolEndtDate(SectionVO sectionVO, PolicyVO policyVO, HibernateTemplate ht) {
		if (!Flow.AMEND_POL.equals(policyVO.getAppFlow()) || Utils.isEmpty(policyVO.getEndEffectiveDate())
				|| Utils.isEmpty(sectionVO) || Utils.isEmpty(sectionVO.getPolicyId())) {
			return;
		}
		Long endtId = policyVO.getNewEndtId();
		TTrnPolicyQuo current = hqlFirst(ht, "from TTrnPolicyQuo pol where pol.id.polPolicyId = ? and pol.id.polEndtId = ?",
				sectionVO.getPolicyId(), endtId);
		if (!Utils.isEmpty(current)) {
			current.setPolEndtEffectiveDate(policyVO.getEndEffectiveDate());
			current.setPolEndtExpiryDate(policyVO.getPolExpiryDate());
			ht.update(current);
		}
		Long prevEndtId = getPrevEndtId(ht, policyVO.getIsQuote(), sectionVO.getPolicyId(), endtId);
		TTrnPolicyQuo previous = Utils.isEmpty(prevEndtId) ? null : (TTrnPolicyQuo) hqlFirst(ht,
				"from TTrnPolicyQuo pol where pol.id.polPolicyId = ? and pol.id.polEndtId = ?", sectionVO.getPolicyId(), prevEndtId);
		if (!Utils.isEmpty(previous)) {
			previous.setPolEndtExpiryDate(policyVO.getEndEffectiveDate());
			ht.update(previous);
		}
	}

	/**
	 * Ends the versions this save replaced: every current version, of the tables listed under
	 * VED_TABLES, of the class's policy records (all those of the linking id without a class code)
	 * whose key has a version starting at the new validity start date now ends on that date. Each
	 * entry reads TABLE:PREFIX:POLICY_ID_COLUMN:KEY1+KEY2.
	 */
	public static void updateVED(PolicyVO policyVO, Integer classCode, Integer sectionId) {
		String policyIds = "select POL_POLICY_ID from " + table("T_TRN_POLICY", policyVO.getIsQuote()) + " where POL_LINKING_ID = ?";
		if (Utils.isEmpty(classCode)) {
			updateVED(template(policyVO.getIsQuote()), policyVO.getIsQuote(), policyVO.getNewValidityStartDate(), policyIds,
					policyVO.getPolLinkingId());
		} else {
			updateVED(template(policyVO.getIsQuote()), policyVO.getIsQuote(), policyVO.getNewValidityStartDate(), policyIds
					+ " and POL_CLASS_CODE = ?", policyVO.getPolLinkingId(), classCode);
		}
	}

	/** updateVED for the class code and section given as numbers. */
	public static void updateVED(PolicyVO policyVO, int classCode, int sectionId) {
		updateVED(policyVO, Integer.valueOf(classCode), Integer.valueOf(sectionId));
	}

	/** updateVED for the records of a monoline policy id at the validity start date of the save. */
	public static void updateHomeTravelVED(CommonVO commonVO) {
		updateHomeTravelVED(commonVO, commonVO.getVsd());
	}

	/** updateVED for the records of a monoline policy id whose new versions start at the date. */
	public static void updateHomeTravelVED(CommonVO commonVO, Date vsd) {
		updateVED(template(commonVO.getIsQuote()), commonVO.getIsQuote(), vsd, "select POL_POLICY_ID from "
				+ table("T_TRN_POLICY", commonVO.getIsQuote()) + " where POL_POLICY_ID = ?", commonVO.getPolicyId());
	}

	private static void updateVED(HibernateTemplate ht, Boolean isQuote, Date vsd, String policyIds, Object... policyIdParams) {
		String[] tables = Utils.getMultiValueAppConfig("VED_TABLES");
		if (Utils.isEmpty(tables) || Utils.isEmpty(vsd)) {
			return;
		}
		// Pending writes must reach the database before the native updates read them.
		ht.flush();
		List<Object> params = new ArrayList<Object>();
		params.add(vsd);
		params.add(SvcConstants.EXP_DATE);
		params.add(vsd);
		params.addAll(CopyUtils.asList(policyIdParams));
		params.add(vsd);
		for (String entry : tables) {
			String[] parts = entry.split(":");
			String tableName = table(parts[0], isQuote);
			String vsdCol = parts[1] + "_VALIDITY_START_DATE";
			String vedCol = parts[1] + "_VALIDITY_EXPIRY_DATE";
			StringBuilder sql = new StringBuilder("update ").append(tableName).append(" o set ").append(vedCol).append(" = ? where ")
					.append(vedCol).append(" = ? and ").append(vsdCol).append(" < ? and ").append(parts[2]).append(" in (")
					.append(policyIds).append(") and exists (select 1 from ").append(tableName).append(" n where n.").append(vsdCol)
					.append(" = ?");
			for (String key : parts[3].split("\\+")) {
				sql.append(" and n.").append(key).append(" = o.").append(key);
			}
			sql.append(")");
			updateSql(sql.toString(), ht, params.toArray());
		}
	}

	/* ------------------------------------------------------------------ */
	/* Sections, classes and locations */
	/* ------------------------------------------------------------------ */

	/** The policy id that holds the section under the linking id, or 0 when the section has none. */
	public static Long getSectionPolicyId(Long linkingId, Short sectionId, Boolean isQuote, HibernateTemplate ht) {
		Long policyId = toLong(sqlFirst(ht, "select max(s.SEC_POLICY_ID) from " + table("T_TRN_SECTION_DETAILS", isQuote) + " s, "
				+ table("T_TRN_POLICY", isQuote) + " p where p.POL_POLICY_ID = s.SEC_POLICY_ID and p.POL_LINKING_ID = ?"
				+ " and s.SEC_SEC_ID = ?", linkingId, sectionId));
		return Utils.isEmpty(policyId) ? Long.valueOf(0) : policyId;
	}

	/** The policy id that holds the section of the quote or policy, or 0 when the section has none. */
	public static Long getSectionPolicyId(PolicyVO policyVO, int sectionId, HibernateTemplate ht) {
		return getSectionPolicyId(policyVO.getPolLinkingId(), Short.valueOf((short) sectionId), policyVO.getIsQuote(), ht);
	}

	/**
	 * The policy id of the base class of the quote or policy: PAR when it holds one, else PL, else
	 * its first policy record.
	 */
	public static Long getBaseSectionPolicyId(PolicyVO policyVO, HibernateTemplate ht) {
		List<Object[]> records = hqlList(ht, "select pol.id.polPolicyId, pol.polClassCode from TTrnPolicyQuo pol where pol.polLinkingId = ?"
				+ " order by pol.id.polPolicyId", policyVO.getPolLinkingId());
		Long basePolicyId = null;
		for (int classCode : new int[] { SvcConstants.CLASS_ID_PAR, SvcConstants.CLASS_ID_PL }) {
			for (Object[] record : records) {
				if (Utils.isEmpty(basePolicyId) && ((Number) record[1]).intValue() == classCode) {
					basePolicyId = (Long) record[0];
				}
			}
		}
		if (Utils.isEmpty(basePolicyId) && !Utils.isEmpty(records)) {
			basePolicyId = (Long) records.get(0)[0];
		}
		return basePolicyId;
	}

	/** The class code of the policy id of the section. */
	public static short getClassCodeForPolicyId(HibernateTemplate ht, PolicyVO policyVO, SectionVO section) {
		Short classCode = hqlFirst(ht, "select pol.polClassCode from TTrnPolicyQuo pol where pol.id.polPolicyId = ?"
				+ " order by pol.id.polEndtId desc", section.getPolicyId());
		if (Utils.isEmpty(classCode)) {
			throw new BusinessException("cmn.systemError", null, new String[] { "No policy record for policy id " + section.getPolicyId() });
		}
		return classCode.shortValue();
	}

	/** The first section of the class that the policy id holds, or null. */
	public static Short getSectionIdForPolicyId(HibernateTemplate ht, short classCode, Long policyId, Boolean isQuote) {
		Integer sectionId = toInteger(sqlFirst(ht, "select min(SEC_SEC_ID) from " + table("T_TRN_SECTION_DETAILS", isQuote)
				+ " where SEC_POLICY_ID = ? and SEC_CL_CODE = ?", policyId, Short.valueOf(classCode)));
		return Utils.isEmpty(sectionId) ? null : Short.valueOf(sectionId.shortValue());
	}

	/**
	 * The commission of the section of the policy id: as at the endorsement in the flows that view
	 * an endorsement, else the current one. Null when none is stored.
	 */
	public static Double getCommission(Long policyId, Long endtId, int sectionId, Flow appFlow, HibernateTemplate ht) {
		BigDecimal commission = null;
		if (TableSnapshotQueryHelper.getViewTypeForFlow(appFlow) == TableSnapshotLevel.ENDT_ID) {
			commission = hqlFirst(ht, "select sec.secCommVal from TTrnSectionDetailsQuo sec where sec.id.secPolicyId = ? and sec.id.secSecId = ?"
					+ " and sec.secEndtId <= ? and sec.secStatus <> 4 order by sec.secEndtId desc", policyId,
					Short.valueOf((short) sectionId), endtId);
		} else {
			commission = hqlFirst(ht, "select sec.secCommVal from TTrnSectionDetailsQuo sec where sec.id.secPolicyId = ? and sec.id.secSecId = ?"
					+ " and sec.secValidityExpiryDate = ? and sec.secStatus <> 4", policyId, Short.valueOf((short) sectionId),
					SvcConstants.EXP_DATE);
		}
		return Utils.isEmpty(commission) ? null : Double.valueOf(commission.doubleValue());
	}

	/**
	 * The name of the location as at the endorsement: the building name when the location is a PAR
	 * building, else the name of the premise.
	 */
	public static String getBuildingName(Long linkingId, Long endtId, Long locationId, Boolean isQuote, HibernateTemplate ht) {
		String policyIds = "(select POL_POLICY_ID from " + table("T_TRN_POLICY", isQuote) + " where POL_LINKING_ID = ?)";
		Object name = sqlFirst(ht, "select BLD_E_NAME from " + table("T_TRN_BUILDING", isQuote) + " where BLD_ID = ? and BLD_ENDT_ID <= ?"
				+ " and BLD_POLICY_ID in " + policyIds + " order by BLD_ENDT_ID desc", locationId, endtId, linkingId);
		if (Utils.isEmpty(name)) {
			name = sqlFirst(ht, "select WBD_E_NAME from " + table("T_TRN_WCTPL_PREMISE", isQuote) + " where (WBD_ID = ? or WBD_BLD_ID = ?)"
					+ " and WBD_ENDT_ID <= ? and WBD_POLICY_ID in " + policyIds + " order by WBD_ENDT_ID desc", locationId, locationId,
					endtId, linkingId);
		}
		return Utils.isEmpty(name) ? null : name.toString();
	}

	/** The basic risk code of the section (setting SEC_RSK_CODE_<section id>). */
	public static BigDecimal getRisckCodeFromSectionId(short sectionId) {
		return toBigDecimal(Utils.getSingleValueAppConfig("SEC_RSK_CODE_" + sectionId));
	}

	/** The content category of the section (setting CNT_CATEGORY_<section id>), or null. */
	public static Integer getContentCategory(Integer sectionId) {
		return toInteger(Utils.getSingleValueAppConfig("CNT_CATEGORY_" + sectionId));
	}

	/**
	 * The current premium of the quote or policy, up to the endorsement, on the covers that carry no
	 * tax (setting NON_TAX_COVER_CODES); zero without such covers.
	 */
	public static BigDecimal getNonTaxPrm(Long linkingId, Long endtId, Boolean isQuote) {
		String[] coverCodes = Utils.getMultiValueAppConfig("NON_TAX_COVER_CODES");
		if (Utils.isEmpty(coverCodes)) {
			return BigDecimal.ZERO;
		}
		List<Object> params = new ArrayList<Object>();
		params.add(SvcConstants.EXP_DATE);
		params.add(endtId);
		params.add(linkingId);
		for (String coverCode : coverCodes) {
			params.add(Short.valueOf(coverCode));
		}
		BigDecimal premium = toBigDecimal(sqlFirst(template(isQuote), "select sum(PRM_PREMIUM) from " + table("T_TRN_PREMIUM", isQuote)
				+ " where PRM_VALIDITY_EXPIRY_DATE = ? and PRM_STATUS <> 4 and PRM_ENDT_ID <= ? and PRM_POLICY_ID in (select POL_POLICY_ID from "
				+ table("T_TRN_POLICY", isQuote) + " where POL_LINKING_ID = ?) and PRM_COV_CODE in (" + placeHolders(coverCodes.length) + ")",
				params.toArray()));
		return Utils.isEmpty(premium) ? BigDecimal.ZERO : premium;
	}

	/**
	 * The row of the processing location of the section for the section-location table: active,
	 * valid from VSD, created at ENDT_ID by the current user. Its basic risk id is the one the
	 * section's save keyed its premium rows by (BASIC_RISK_ID, e.g. the Money building), else the
	 * location's.
	 */
	public static TTrnSectionLocationQuo setSecLocDetails(SectionVO section, PolicyVO policyVO) {
		RiskGroup location = PolicyUtils.getRiskGroupForProcessing(section);
		TTrnSectionLocationId id = new TTrnSectionLocationId(policyVO.getPolLinkingId().longValue(),
				((Long) ThreadLevelContext.get("ENDT_ID")).longValue(), section.getSectionId().shortValue(),
				Long.parseLong(location.getRiskGroupId()));
		TTrnSectionLocationQuo sectionLoc = new TTrnSectionLocationQuo(id, SvcConstants.EXP_DATE);
		sectionLoc.setTslActiveFlag("Y");
		sectionLoc.setTslValidityStartDate((Date) ThreadLevelContext.get("VSD"));
		Object basicRiskId = ThreadLevelContext.get("BASIC_RISK_ID");
		sectionLoc.setTslBasicRiskId(Utils.isEmpty(basicRiskId) ? Long.valueOf(location.getRiskGroupId())
				: Long.valueOf(((Number) basicRiskId).longValue()));
		sectionLoc.setTslPreparedBy(SvcUtils.getUserId(policyVO));
		sectionLoc.setTslPreparedDt((Date) ThreadLevelContext.get("SYSDATE"));
		sectionLoc.setTslModifiedBy(SvcUtils.getUserId(policyVO));
		sectionLoc.setTslModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
		return sectionLoc;
	}

	/** The scheme code (held in the cover note hour) and the policy type of the policy id, as at the endorsement. */
	public static List<Integer> getSchemeAndPolicyType(CommonVO commonVO, HibernateTemplate ht) {
		Object[] record = hqlFirst(ht, "select pol.polCoverNoteHour, pol.polPolicyType from TTrnPolicyQuo pol where pol.id.polPolicyId = ?"
				+ " and pol.id.polEndtId <= ? order by pol.id.polEndtId desc", commonVO.getPolicyId(), commonVO.getEndtId());
		List<Integer> schemePolType = new ArrayList<Integer>();
		schemePolType.add(Utils.isEmpty(record) ? null : toInteger(record[0]));
		schemePolType.add(Utils.isEmpty(record) ? null : toInteger(record[1]));
		return schemePolType;
	}

	/** The tariff code of the policy id, as at the endorsement. */
	public static Integer getTariffCode(CommonVO commonVO, HibernateTemplate ht) {
		return toInteger(hqlFirst(ht, "select pol.polTarCode from TTrnPolicyQuo pol where pol.id.polPolicyId = ? and pol.id.polEndtId <= ?"
				+ " order by pol.id.polEndtId desc", commonVO.getPolicyId(), commonVO.getEndtId()));
	}

	/** The date the quotation was prepared (its first record), or null. */
	public static Date getPreparedDate(HibernateTemplate ht, Long quoteNo) {
		return (Date) sqlFirst(ht, QueryConstants.FETCH_POL_PREPARED_DATE, quoteNo);
	}

	/** Whether the quotation of the linking id is a renewal quote, one that refers to the policy it renews. */
	public static Boolean isRenewalQuote(Long linkingId, HibernateTemplate ht) {
		Long count = hqlFirst(ht, "select count(*) from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.polRefPolicyId is not null",
				linkingId);
		return Boolean.valueOf(count.longValue() > 0);
	}

	/** Whether the quotation of the policy id is a renewal quote, one that refers to the policy it renews. */
	public static Boolean isRenewalQuoteForHomeAndTravel(Long policyId, HibernateTemplate ht) {
		Long count = hqlFirst(ht, "select count(*) from TTrnPolicyQuo pol where pol.id.polPolicyId = ? and pol.polRefPolicyId is not null",
				policyId);
		return Boolean.valueOf(count.longValue() > 0);
	}

	/**
	 * Whether the student liability cover (setting STUDENT_LIABILITY_COVER_CODE) is on the section's
	 * current premium rows, up to the endorsement.
	 */
	public static boolean isStudentLiabilitySelected(Long endtId, Long policyId, PolicyVO policyVO, HibernateTemplate ht) {
		Object count = sqlFirst(ht, "select count(*) from " + table("T_TRN_PREMIUM", policyVO.getIsQuote()) + " where PRM_POLICY_ID = ?"
				+ " and PRM_COV_CODE = ? and PRM_ENDT_ID <= ? and PRM_VALIDITY_EXPIRY_DATE = ? and PRM_STATUS <> 4", policyId,
				Short.valueOf(Utils.getSingleValueAppConfig("STUDENT_LIABILITY_COVER_CODE")), endtId, SvcConstants.EXP_DATE);
		return ((Number) count).intValue() > 0;
	}

	/** The sum insured of the current contents of the policy id up to the endorsement, or null without contents. */
	public static Long getContentSI(CommonVO commonVO, HibernateTemplate ht) {
		BigDecimal sumInsured = toBigDecimal(sqlFirst(ht, "select sum(CNT_SUM_INSURED) from " + table("T_TRN_CONTENT", commonVO.getIsQuote())
				+ " where CNT_POLICY_ID = ? and CNT_ENDT_ID <= ? and CNT_VALIDITY_EXPIRY_DATE = ? and CNT_STATUS <> 4",
				commonVO.getPolicyId(), commonVO.getEndtId(), SvcConstants.EXP_DATE));
		return Utils.isEmpty(sumInsured) ? null : Long.valueOf(sumInsured.longValue());
	}

	/** The rate type of the scheme's tariff, from its latest rating rows, set on the scheme. */
	public static void setRateTypeFromRatingTable(HibernateTemplate ht, PolicyVO policyVO) {
		Byte rateType = hqlFirst(ht, "select rating.prRateType from TMasPolicyRating rating where rating.id.prTariff = ?"
				+ " and rating.prRateType is not null order by rating.id.prRateEffectiveDate desc", policyVO.getScheme().getTariffCode());
		policyVO.getScheme().setTariffRateType(rateType);
	}

	/* ------------------------------------------------------------------ */
	/* Customer and insured */
	/* ------------------------------------------------------------------ */

	/** The insured master row of the code. */
	public static TMasInsured fetchTmasInsured(Long insuredCode, HibernateTemplate ht) {
		TMasInsured insured = hqlFirst(ht, "from TMasInsured tMasInsured where tMasInsured.insInsuredCode = ?", insuredCode);
		if (Utils.isEmpty(insured)) {
			throw new BusinessException("pas.gi.couldNotGetCustDetails", null, new String[] { "No insured with code " + insuredCode });
		}
		return insured;
	}

	/** The customer id of the scheme (code master PAS_PC_MAP), or null. */
	public static Long getCustoemrId(HibernateTemplate ht, Integer schemeCode) {
		return toLong(sqlFirst(ht, QueryConstants.FETCH_T_MAS_CODE_MASTER_CONFIG, schemeCode));
	}

	/**
	 * The country and region codes of the deployed location (code master PAS_CONTROL, codes 1 and 2)
	 * as [Integer, Integer].
	 */
	public static DataHolderVO<Object[]> getControlDetails(HibernateTemplate ht) {
		List<Object[]> rows = getSqlResult("select CDM_CODE1, CDM_CODE2 from T_MAS_CODE_MASTER where CDM_ENTITY_TYPE = 'PAS_CONTROL'"
				+ " and CDM_CODE = ?", ht, Integer.valueOf(Utils.getSingleValueAppConfig("DEPLOYED_LOCATION")));
		if (Utils.isEmpty(rows)) {
			throw new BusinessException("cmn.systemError", null, new String[] { "No control details for the deployed location" });
		}
		DataHolderVO<Object[]> controlData = new DataHolderVO<Object[]>();
		controlData.setData(new Object[] { toInteger(rows.get(0)[0]), toInteger(rows.get(0)[1]) });
		return controlData;
	}

	/**
	 * The cash customer version of the policy id at this save (VSD of the thread context): the stored
	 * one, or a copy of the latest version made for it (not saved yet), which ends where the copy
	 * starts when it starts before. Null without a customer.
	 */
	private static TMasCashCustomerQuo cashCustomerForSave(Long policyId, HibernateTemplate ht) {
		Date vsd = (Date) ThreadLevelContext.get("VSD");
		List<TMasCashCustomerQuo> versions = hqlList(ht, "from TMasCashCustomerQuo cashCustomerQuo where cashCustomerQuo.id.cshPolicyId = ?"
				+ " order by cashCustomerQuo.id.cshValidityStartDate desc", policyId);
		if (Utils.isEmpty(versions)) {
			return null;
		}
		TMasCashCustomerQuo latest = versions.get(0);
		if (Utils.isEmpty(vsd) || latest.getId().getCshValidityStartDate().getTime() == vsd.getTime()) {
			return latest;
		}
		TMasCashCustomerQuo customer = (TMasCashCustomerQuo) CopyUtils.copySerializableObject(latest);
		if (latest.getId().getCshValidityStartDate().getTime() < vsd.getTime()) {
			latest.setCshValidityExpiryDate(vsd);
		}
		customer.getId().setCshValidityStartDate(vsd);
		customer.setCshEndtId((Long) ThreadLevelContext.get("ENDT_ID"));
		customer.setCshValidityExpiryDate(SvcConstants.EXP_DATE);
		return customer;
	}

	/** Stamps the cash customer of the section's policy id with the user and time of this save. */
	public static void updateCustomerAuthDetails(PolicyVO policyVO, SectionVO section, HibernateTemplate ht) {
		if (Utils.isEmpty(section) || Utils.isEmpty(section.getPolicyId())) {
			return;
		}
		TMasCashCustomerQuo customer = cashCustomerForSave(section.getPolicyId(), ht);
		if (!Utils.isEmpty(customer)) {
			customer.setCshModifiedBy(SvcUtils.getUserId(policyVO));
			customer.setCshModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
			ht.saveOrUpdate(customer);
		}
	}

	/**
	 * Writes the customer details of the general info onto the cash customer of the section's policy
	 * id for this save, keeping its key, endorsement and validity.
	 */
	public static void updateCustomerDetails(PolicyVO policyVO, SectionVO section, HibernateTemplate ht) {
		TMasCashCustomerQuo customer = cashCustomerForSave(section.getPolicyId(), ht);
		if (Utils.isEmpty(customer)) {
			return;
		}
		ht.evict(customer);
		TMasCashCustomerQuoId id = customer.getId();
		Long endtId = customer.getCshEndtId();
		Date validityExpiryDate = customer.getCshValidityExpiryDate();
		TMasCashCustomerQuo mapped = BeanMapper.map(policyVO, customer);
		mapped.setId(id);
		mapped.setCshEndtId(endtId);
		mapped.setCshValidityExpiryDate(validityExpiryDate);
		mapped.setCshModifiedBy(SvcUtils.getUserId(policyVO));
		mapped.setCshModifiedDt((Date) ThreadLevelContext.get("SYSDATE"));
		ht.merge(mapped);
	}

	/**
	 * Writes the trade licence number of the insured on the insured master and on the current cash
	 * customer rows of the quote or policy.
	 */
	public static void saveTradeLicNo(PolicyVO policyVO, HibernateTemplate ht) {
		String tradeLicNo = policyVO.getGeneralInfo().getInsured().getTradeLicenseNo();
		ht.bulkUpdate("update TMasCashCustomerQuo cashCustomerQuo set cashCustomerQuo.cshECoRegnNo = ? where"
				+ " cashCustomerQuo.cshValidityExpiryDate = ? and cashCustomerQuo.id.cshPolicyId in (select pol.id.polPolicyId"
				+ " from TTrnPolicyQuo pol where pol.polLinkingId = ?)", new Object[] { tradeLicNo, SvcConstants.EXP_DATE,
				policyVO.getPolLinkingId() });
		if (!Utils.isEmpty(policyVO.getGeneralInfo().getInsured().getInsuredId())) {
			ht.bulkUpdate("update TMasInsured tMasInsured set tMasInsured.insECoRegnNo = ? where tMasInsured.insInsuredCode = ?",
					new Object[] { tradeLicNo, policyVO.getGeneralInfo().getInsured().getInsuredId() });
		}
	}

	/**
	 * Writes the VAT registration number on the current records of the policy number (policy table)
	 * and of the quotation number (quote table) of the given policy types; gives both counts.
	 */
	public static List<Integer> updateVATRegnoForPolicy(String vatRegNo, Long policyNo, Long quoteNo, List<Integer> policyTypes) {
		List<Object> params = new ArrayList<Object>();
		params.add(vatRegNo);
		params.add(SvcConstants.EXP_DATE);
		params.add(null);
		params.addAll(policyTypes);
		String types = " and POL_POLICY_TYPE in (" + placeHolders(policyTypes.size()) + ")";
		List<Integer> counts = new ArrayList<Integer>();
		params.set(2, policyNo);
		counts.add(Integer.valueOf(updateSql("update T_TRN_POLICY set POL_VAT_REG_NO = ? where POL_VALIDITY_EXPIRY_DATE = ?"
				+ " and POL_POLICY_NO = ?" + types, pasTemplate(), params.toArray())));
		params.set(2, quoteNo);
		counts.add(Integer.valueOf(updateSql("update T_TRN_POLICY_QUO set POL_VAT_REG_NO = ? where POL_VALIDITY_EXPIRY_DATE = ?"
				+ " and POL_QUOTATION_NO = ?" + types, pasTemplate(), params.toArray())));
		return counts;
	}

	/** The latest comment stored on the quotation at its endorsement, or null. */
	public static String getRemarks(PolicyVO policyVO) {
		Object comment = sqlFirst(pasTemplate(), "select POC_COMMENTS from T_TRN_POLICY_COMMENTS where POC_POLICY_ID in (select"
				+ " POL_POLICY_ID from T_TRN_POLICY_QUO where POL_QUOTATION_NO = ? and POL_ENDT_ID = ? and POL_ISSUE_HOUR = 3)"
				+ " order by POC_DATE desc", policyVO.getQuoteNo(), policyVO.getEndtId());
		return Utils.isEmpty(comment) ? null : comment.toString();
	}

	/* ------------------------------------------------------------------ */
	/* Underwriting questions */
	/* ------------------------------------------------------------------ */

	/**
	 * Saves the answers of the general questions (location 0) of the policy id at the endorsement,
	 * valid from the date given.
	 */
	public static void saveOrUpdateUWQS(UWQuestionsVO questionsVO, Long policyId, Long endtId, Date vsd, HibernateTemplate ht) {
		Date sysDate = (Date) ThreadLevelContext.get("SYSDATE");
		for (UWQuestionVO question : questionsVO.getQuestions()) {
			TTrnUwQuestionsQuo answer = new TTrnUwQuestionsQuo(new TTrnUwQuestionsQuoId(policyId.longValue(), endtId.longValue(),
					question.getQId().shortValue(), 0L), SvcConstants.EXP_DATE);
			answer.setUqtUwqAnswer(Utils.isEmpty(question.getResponse()) ? null : question.getResponse());
			answer.setUqtValidityStartDate(vsd);
			answer.setUqtStatus(SvcConstants.POL_STATUS_PENDING.byteValue());
			answer.setUqtPreparedDt(Utils.isEmpty(sysDate) ? vsd : sysDate);
			answer.setUqtModifiedDt(Utils.isEmpty(sysDate) ? vsd : sysDate);
			ht.merge(answer);
		}
	}

	/**
	 * The answers of the policy id at the location as they stood at the validity start date, up to
	 * the endorsement, leaving out deleted ones.
	 */
	@SuppressWarnings("unchecked")
	public static List<TTrnUwQuestionsQuo> getEndtStateUWQ(HibernateTemplate ht, Date vsd, Long policyId, Long endtId,
			LocationVO location, BaseVO input) {
		Criteria criteria = ht.getSessionFactory().getCurrentSession().createCriteria(TTrnUwQuestionsQuo.class);
		criteria.add(Restrictions.eq("id.uqtPolPolicyId", policyId));
		criteria.add(Restrictions.eq("id.uqtLocId", Long.valueOf(location.getRiskGroupId())));
		criteria.add(Restrictions.le("uqtValidityStartDate", vsd));
		criteria.add(Restrictions.gt("uqtValidityExpiryDate", vsd));
		criteria.add(Restrictions.le("id.uqtPolEndtId", endtId));
		criteria.add(Restrictions.ne("uqtStatus", Byte.valueOf(SvcConstants.DEL_SEC_LOC_STATUS)));
		return criteria.list();
	}

	/* ------------------------------------------------------------------ */
	/* Referrals and users */
	/* ------------------------------------------------------------------ */

	/** The user's highest SBS role. */
	public static String getUserRole(PolicyVO policyVO) {
		UserProfile profile = (UserProfile) policyVO.getLoggedInUser();
		if (Utils.isEmpty(profile) || Utils.isEmpty(profile.getRsaUser())) {
			return null;
		}
		return profile.getRsaUser().getHighestRole("SBS");
	}

	/** Deletes the temporary referral row of the section's location. */
	public static void deleteReferralRecordsForKey(Long linkingId, Long locationId, Integer sectionId, HibernateTemplate ht) {
		updateSql("delete from T_TRN_TEMP_PAS_REFERRAL where TPR_POL_LINKING_ID = ? and TPR_SEC_ID = ? and TPR_LOCATION_ID = ?", ht,
				linkingId, sectionId, locationId);
	}

	/**
	 * A referral the location has in common with another section is kept once: the rows of other
	 * sections at the location holding the same text as this section's row are deleted.
	 */
	public static void handleCommonReferrals(Long linkingId, Integer sectionId, Long locationId, HibernateTemplate ht) {
		ht.flush();
		updateSql("delete from T_TRN_TEMP_PAS_REFERRAL where TPR_POL_LINKING_ID = ? and TPR_LOCATION_ID = ? and TPR_SEC_ID <> ?"
				+ " and TPR_REF_TEXT = (select r.TPR_REF_TEXT from T_TRN_TEMP_PAS_REFERRAL r where r.TPR_POL_LINKING_ID = ?"
				+ " and r.TPR_SEC_ID = ? and r.TPR_LOCATION_ID = ?)", ht, linkingId, locationId, sectionId, linkingId, sectionId, locationId);
	}

	/**
	 * The referral of the general risk (section GEN, location RISK_ID_GENERAL) raised on the quote or
	 * policy, keyed to its linking id, or null.
	 */
	public static ReferralVO getReferralVOForSave(PolicyVO policyVO) {
		if (Utils.isEmpty(policyVO.getMapReferralVO())) {
			return null;
		}
		ReferralLocKey key = new ReferralLocKey();
		key.setSectionId(Integer.valueOf(Utils.getSingleValueAppConfig("GEN")));
		key.setRiskGroupId(Utils.getSingleValueAppConfig("RISK_ID_GENERAL"));
		ReferralVO referralVO = policyVO.getMapReferralVO().get(key);
		if (!Utils.isEmpty(referralVO)) {
			referralVO.setPolLinkingId(policyVO.getPolLinkingId());
			referralVO.setSectionId(key.getSectionId());
			referralVO.setRiskGroupId(key.getRiskGroupId());
		}
		return referralVO;
	}

	/** The referral rows of the policy id at the endorsement that are still referred. */
	public static List<TTrnPasReferralDetails> getReferralDetails(Long policyId, Long endtId) {
		return hqlList(pasTemplate(), QueryConstants.FETCH_REF_DETAILS, new Object[] { SvcConstants.POL_STATUS_REFERRED, policyId, endtId });
	}

	/** The credit-limit action of the broker (T_MAS_BROKER), or null. */
	public static String getBrActionCL(Integer brokerCode) {
		if (Utils.isEmpty(brokerCode)) {
			return null;
		}
		Object action = sqlFirst(pasTemplate(), "select BR_ACTION_CL from T_MAS_BROKER where BR_CODE = ?", brokerCode);
		return Utils.isEmpty(action) ? null : action.toString().trim();
	}

	/** The description of the SMS status (code master PAS_SMSSTS), or null. */
	public static String getSmsStatusDesc(Object smsStatus) {
		if (Utils.isEmpty(smsStatus)) {
			return null;
		}
		Object desc = sqlFirst(pasTemplate(), "select CDM_CODE_DESC from T_MAS_CODE_MASTER where CDM_ENTITY_TYPE = 'PAS_SMSSTS'"
				+ " and CDM_CODE = ?", Integer.valueOf(smsStatus.toString()));
		return Utils.isEmpty(desc) ? null : desc.toString();
	}

	/**
	 * Mails that policies were queued for batch renewal (settings BATCH_RENEWAL_MAIL_FROM, _TO and
	 * _SUBJECT), naming the policy type when one is given.
	 */
	public static void sendMailForBatchSubmit(String policyType) {
		try {
			PASMailSender mailSender = new PASMailSender();
			mailSender.setFrom(Utils.getSingleValueAppConfig("BATCH_RENEWAL_MAIL_FROM"));
			mailSender.setRecipients(Utils.getMultiValueAppConfig("BATCH_RENEWAL_MAIL_TO"));
			mailSender.setSubject(Utils.getSingleValueAppConfig("BATCH_RENEWAL_MAIL_SUBJECT"));
			mailSender.addTextContent("Policies have been submitted for batch renewal"
					+ (Utils.isEmpty(policyType) ? "." : " for policy type " + policyType + "."));
			mailSender.send();
		} catch (Exception e) {
			throw new BusinessException("pas.renewal.batchMail", e, new String[] { "The batch renewal mail could not be sent" });
		}
	}

	/* ------------------------------------------------------------------ */
	/* VAT */
	/* ------------------------------------------------------------------ */

	/** The date VAT starts (code master VAT_LIVEDT, dd-MM-yyyy), or null. */
	private static Date getVatLiveDate() {
		Object liveDate = sqlFirst(pasTemplate(), QueryConstants.FETCH_VAT_START_DATE);
		if (Utils.isEmpty(liveDate)) {
			return null;
		}
		try {
			return new SimpleDateFormat(CODE_MASTER_DATE_FORMAT).parse(liveDate.toString().trim());
		} catch (ParseException e) {
			throw new BusinessException("cmn.systemError", e, new String[] { "The VAT live date " + liveDate + " is not a date" });
		}
	}

	/** Whether VAT applies today. */
	public static Boolean isVatEnabled() {
		Date liveDate = getVatLiveDate();
		return Boolean.valueOf(!Utils.isEmpty(liveDate) && !new Date().before(liveDate));
	}

	/**
	 * The VAT rate of the code (code master PAS_VAT), 0 without a code or for a date before VAT
	 * starts.
	 */
	public static double VatCodeAndVatRateFromCodeMaster(Integer vatCode, Date date) {
		if (Utils.isEmpty(vatCode)) {
			return 0.0;
		}
		Date liveDate = getVatLiveDate();
		if (!Utils.isEmpty(date) && (Utils.isEmpty(liveDate) || date.before(liveDate))) {
			return 0.0;
		}
		BigDecimal rate = toBigDecimal(sqlFirst(pasTemplate(), "select CDM_CODE2 from T_MAS_CODE_MASTER where CDM_ENTITY_TYPE = 'PAS_VAT'"
				+ " and CDM_CODE = ?", vatCode));
		return Utils.isEmpty(rate) ? 0.0 : rate.doubleValue();
	}

	/** The VAT rate of the code for a quote or policy starting on the date (any date when null). */
	public static BigDecimal getVATRateSBS(Integer vatCode, Date startDate) {
		return BigDecimal.valueOf(VatCodeAndVatRateFromCodeMaster(vatCode, startDate));
	}

	/** The VAT code used when a record has none (setting VAT_DEFAULT_CODE). */
	public static Integer checkVATDefaultCode() {
		return Integer.valueOf(Utils.getSingleValueAppConfig("VAT_DEFAULT_CODE"));
	}

	/* ------------------------------------------------------------------ */
	/* Premiums and master data */
	/* ------------------------------------------------------------------ */

	/** The latest premium row stored for the cover of the risk, or null. */
	public static TTrnPremiumQuo getPrevCoverLevelPrm(long policyId, long riskId, long basicRiskId, short coverCode, HibernateTemplate ht) {
		return hqlFirst(ht, "from TTrnPremiumQuo prm where prm.id.prmPolicyId = ? and prm.id.prmRskId = ? and prm.id.prmBasicRskId = ?"
				+ " and prm.id.prmCovCode = ? order by prm.prmEndtId desc, prm.id.prmValidityStartDate desc", Long.valueOf(policyId),
				BigDecimal.valueOf(riskId), BigDecimal.valueOf(basicRiskId), Short.valueOf(coverCode));
	}

	/** Columns of the previous premium rows: premium, start date, annual premium, status and end date. */
	private static final String PREVIOUS_PREMIUM = "select PRM_PREMIUM, PRM_EFFECTIVE_DATE, PRM_PREMIUM_ACTUAL,"
			+ " cast(PRM_STATUS as decimal(3)), PRM_EXPIRY_DATE from T_TRN_PREMIUM where PRM_POLICY_ID = ? and PRM_ENDT_ID < ?";

	/** The policy's premium rows of the cover, risk type and category before the endorsement, newest first. */
	public static List<Object[]> getPreviousData(Long policyId, Long endtId, short coverCode, int riskTypeCode, int riskCategoryCode) {
		return getSqlResultForPas(PREVIOUS_PREMIUM + " and PRM_COV_CODE = ? and PRM_RT_CODE = ? and PRM_RC_CODE = ?"
				+ " order by PRM_ENDT_ID desc", policyId, endtId, Short.valueOf(coverCode), Integer.valueOf(riskTypeCode),
				Integer.valueOf(riskCategoryCode));
	}

	/** The policy's premium rows of the cover and risk (traveller) before the endorsement, newest first. */
	public static List<Object[]> getPreviousDataTravel(Long policyId, Long endtId, short coverCode, BigDecimal riskId) {
		return getSqlResultForPas(PREVIOUS_PREMIUM + " and PRM_COV_CODE = ? and PRM_RSK_ID = ? order by PRM_ENDT_ID desc", policyId,
				endtId, Short.valueOf(coverCode), riskId);
	}

	/** The policy's premium rows of the risk before the endorsement, newest first. */
	public static List<Object[]> getPreviousDataRiskId(Long policyId, Long endtId, Long riskId) {
		return getSqlResultForPas(PREVIOUS_PREMIUM + " and PRM_RSK_ID = ? order by PRM_ENDT_ID desc", policyId, endtId, riskId);
	}

	/** The tariff of the policy number at the endorsement. */
	public static Integer getPreviousTariff(Long policyNo, Long endtId) {
		return toInteger(sqlFirst(pasTemplate(), "select POL_TAR_CODE from T_TRN_POLICY where POL_POLICY_NO = ? and POL_ENDT_ID <= ?"
				+ " order by POL_ENDT_ID desc", policyNo, endtId));
	}

	/** The VAT premium of the latest endorsement of the policy id that has one, 0 without. */
	public static Double getOldVATTravelPremium(Long policyId) {
		BigDecimal premium = toBigDecimal(sqlFirst(pasTemplate(), QueryConstants.FETCH_OLD_PREMIUM_FOR_VAT, policyId, policyId));
		return Double.valueOf(Utils.isEmpty(premium) ? 0.0 : premium.doubleValue());
	}

	/**
	 * The discount percentage (Double) and description of the promotional code valid on the date,
	 * or an empty list.
	 */
	public static List<Object> getPromotionalCodeDiscount(Integer schemeCode, String promoCode, Integer classCode, Date effectiveDate,
			Boolean isQuote) {
		List<Object[]> rows = getSqlResult("select PRO_DISC_PERC, PRO_E_DESC from T_MAS_PROMOTIONAL_CODE where PRO_CODE = ?"
				+ " and ? between PRO_START_DATE and PRO_END_DATE", template(isQuote), promoCode, effectiveDate);
		List<Object> promoDiscount = new ArrayList<Object>();
		if (!Utils.isEmpty(rows)) {
			promoDiscount.add(Utils.isEmpty(rows.get(0)[0]) ? null : Double.valueOf(toBigDecimal(rows.get(0)[0]).doubleValue()));
			promoDiscount.add(rows.get(0)[1]);
		}
		return promoDiscount;
	}

	/** The criteria of a package (PPP) fetch: class code, section id and tariff code. */
	public static DataHolderVO<Integer[]> constructPPPCriteriaVOForPPPDataFetch(int classCode, int sectionId, int tariffCode) {
		DataHolderVO<Integer[]> criteria = new DataHolderVO<Integer[]>();
		criteria.setData(new Integer[] { Integer.valueOf(classCode), Integer.valueOf(sectionId), Integer.valueOf(tariffCode) });
		return criteria;
	}

	/**
	 * The package rows of the criteria (of the risk code too when asked), added to the list given
	 * when there is one.
	 */
	public static List<VMasPasFetchBasicDtls> getDataFromVMasPasFetchBasicDtls(HibernateTemplate ht, BaseVO baseVO,
			List<VMasPasFetchBasicDtls> basicDtls, DataHolderVO<Integer[]> criteria, boolean byRiskCode, int riskCode) {
		Integer[] values = criteria.getData();
		List<Object> params = new ArrayList<Object>();
		params.add(Short.valueOf(values[0].shortValue()));
		params.add(Short.valueOf(values[1].shortValue()));
		params.add(values[2]);
		if (byRiskCode) {
			params.add(Integer.valueOf(riskCode));
		}
		List<VMasPasFetchBasicDtls> rows = hqlList(ht, "from VMasPasFetchBasicDtls dtls where dtls.id.prClCode = ? and dtls.id.secId = ?"
				+ " and dtls.id.prTariff = ?" + (byRiskCode ? " and dtls.id.prRskCode = ?" : ""), params.toArray());
		if (Utils.isEmpty(basicDtls)) {
			return rows;
		}
		basicDtls.addAll(rows);
		return basicDtls;
	}

	/** The unnamed-employee row of the WC location being saved that named employees hang on. */
	public static Long getWcWUPBasicRskId(PolicyVO policyVO, HibernateTemplate ht) {
		SectionVO wcSection = PolicyUtils.getSectionVO(policyVO, SvcConstants.SECTION_ID_WC);
		RiskGroup location = PolicyUtils.getRiskGroupForProcessing(wcSection);
		return hqlFirst(ht, "select min(wup.id.wupId) from TTrnWctplUnnamedPersonQuo wup where wup.wupPolicyId = ? and wup.wupBldId = ?"
				+ " and wup.wupValidityExpiryDate = ? and wup.wupStatus <> 4", wcSection.getPolicyId(), Long.valueOf(location.getRiskGroupId()),
				SvcConstants.EXP_DATE);
	}

	/**
	 * The trade code mapped to the employment type under the criteria of the section (code master
	 * PAS_OCCTRD: code = employment type, code 1 = criteria, code 2 = trade code), or null.
	 */
	public static BigDecimal getOccupancyTradeCode(HibernateTemplate ht, PolicyVO policyVO, int sectionId, BigDecimal employmentType,
			Integer criteriaCode) {
		return toBigDecimal(sqlFirst(ht, "select cdm.CDM_CODE2 from T_MAS_CODE_MASTER cdm, T_MAS_CRITERIA cri where cri.CRI_CODE = ?"
				+ " and cri.CRI_SEC_ID = ? and cdm.CDM_ENTITY_TYPE = 'PAS_OCCTRD' and cdm.CDM_CODE1 = cri.CRI_CODE and cdm.CDM_CODE = ?",
				criteriaCode, Integer.valueOf(sectionId), employmentType));
	}

	/* ------------------------------------------------------------------ */
	/* Status and date procedures */
	/* ------------------------------------------------------------------ */

	private static Map callProcedure(String beanName, Object... inputs) {
		PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean(beanName);
		try {
			return sp.call(inputs);
		} catch (DataAccessException e) {
			throw new BusinessException("pas.dao.cmn.unknownError", e, new String[] { "An exception occured while executing stored proc "
					+ beanName });
		}
	}

	private static void updateQuoteStatus(PolicyDataVO policyDataVO) {
		template(Boolean.TRUE).flush();
		callProcedure("updateQuoteStatusProc", policyDataVO.getCommonVO().getPolicyId(), policyDataVO.getCommonVO().getEndtId(),
				SvcConstants.POL_STATUS_ACTIVE);
	}

	/** Makes the home or travel quote at its endorsement active. */
	public static void callUpdateStatusProcedureForHomeTravel(PolicyDataVO policyDataVO) {
		updateQuoteStatus(policyDataVO);
	}

	/** Makes the monoline quote at its endorsement active once its premium is saved. */
	public static void callUpdateStatusProcedureForIssueQuote(PolicyDataVO policyDataVO) {
		updateQuoteStatus(policyDataVO);
	}

	/** Moves the home or travel policy at its endorsement to the scheme's new start and end dates. */
	public static void callPolicyEffectiveDateUpdateProc(PolicyDataVO policyDataVO) {
		callProcedure("polEffDateUpdateProc", policyDataVO.getCommonVO().getPolicyId(), policyDataVO.getCommonVO().getEndtId(),
				policyDataVO.getScheme().getEffDate(), policyDataVO.getScheme().getExpiryDate(),
				Boolean.FALSE.equals(policyDataVO.getCommonVO().getIsQuote()) ? 0 : 1);
	}

	/** Moves the monoline policy at its endorsement to the scheme's new start and end dates. */
	public static void callPolicyEffectiveDateUpdateProcMonoline(PolicyDataVO policyDataVO) {
		callProcedure("polEffDateUpdateProcMonoline", policyDataVO.getCommonVO().getPolicyId(), policyDataVO.getCommonVO().getEndtId(),
				policyDataVO.getScheme().getEffDate(), policyDataVO.getScheme().getExpiryDate(),
				Boolean.FALSE.equals(policyDataVO.getCommonVO().getIsQuote()) ? 0 : 1);
	}

	/** Extends the policy at its endorsement to the scheme's new end date. */
	public static void callPolicyExtensionProcedure(PolicyDataVO policyDataVO) {
		callProcedure("policyExtensionProc", policyDataVO.getCommonVO().getPolicyId(), policyDataVO.getCommonVO().getEndtId(),
				policyDataVO.getScheme().getExpiryDate(), Boolean.FALSE.equals(policyDataVO.getCommonVO().getIsQuote()) ? 0 : 1);
	}

	/** Inserts the default conditions, warranties and exclusions of the monoline quote's section. */
	public static void saveUpdateDefaultClauses(CommonVO commonVO) {
		HibernateTemplate ht = template(Boolean.TRUE);
		TTrnPolicyQuo policyRec = getLatestPolicyRecord(commonVO.getEndtId(), commonVO.getPolicyId(), ht);
		ht.flush();
		callProcedure("InsertCondProc_QUO", policyRec.getPolLinkingId(), Integer.valueOf(Utils.getSingleValueAppConfig(commonVO.getLob()
				+ "_SEC_ID")), commonVO.getEndtId(), policyRec.getPolPolicyType());
	}

	/* ------------------------------------------------------------------ */
	/* Endorsement text */
	/* ------------------------------------------------------------------ */

	/**
	 * Saves the endorsement text line of the VO. Where another line under the id holds its serial (a line of another section,
	 * or a policy-level line of another policy whose linking id is the number of this record), the line is numbered after the
	 * lines under the id, as PKG_ENDT_TEXT.PRO_ADD_LINE numbers them: the summary lists a record's lines by their serial.
	 */
	public static void saveOrUpdateEndorsementText(EndorsmentVO endorsmentVO, HibernateTemplate ht) {
		TTrnEndorsementDetailId id = new TTrnEndorsementDetailId();
		id.setEdlPolicyId(endorsmentVO.getPolicyId());
		id.setEdlEndorsementId(endorsmentVO.getEndtId());
		id.setEdlEndNo(endorsmentVO.getEndNo());
		id.setEdlSerialNo(endorsmentVO.getSlNo());
		id.setEdlSecId(endorsmentVO.getEndSecId());
		if (!getSqlResultSingleColumn("select 1 from T_TRN_ENDORSEMENT_DETAIL where EDL_POLICY_ID = ? and EDL_ENDORSEMENT_ID = ? and EDL_SERIAL_NO = ?"
				+ " and (EDL_END_NO <> ? or EDL_SEC_ID <> ? or EDL_LINKING_ID is not null)", ht, id.getEdlPolicyId(), id.getEdlEndorsementId(),
				id.getEdlSerialNo(), id.getEdlEndNo(), id.getEdlSecId()).isEmpty()) {
			id.setEdlSerialNo(((Number) getSqlResultSingleColumn("select coalesce(max(EDL_SERIAL_NO), 0) + 1 from T_TRN_ENDORSEMENT_DETAIL"
					+ " where EDL_POLICY_ID = ? and EDL_ENDORSEMENT_ID = ?", ht, id.getEdlPolicyId(), id.getEdlEndorsementId()).get(0)).intValue());
		}
		TTrnEndorsementDetail detail = new TTrnEndorsementDetail();
		detail.setId(id);
		detail.setEdlText(endorsmentVO.getEndText());
		detail.setEdlPreparedBy(endorsmentVO.getRecCreatedBy());
		detail.setEdlPreparedDt(endorsmentVO.getRecCreaDate());
		detail.setEdlModifiedBy(endorsmentVO.getRecCreatedBy());
		detail.setEdlModifiedDt(endorsmentVO.getRecCreaDate());
		ht.merge(detail);
	}

	/**
	 * Deletes the endorsement text of the record's section and location written for the endorsement, not a policy-level line
	 * of another policy whose linking id is the same number.
	 */
	public static void deletePrevEndtText(Long policyId, Long endtId, Integer sectionId, Long locationId) {
		deletePrevEndtText(policyId, endtId, sectionId, locationId, Long.valueOf(0));
	}

	/**
	 * Deletes the endorsement text under the id of the section and location written for the endorsement, of the lines the
	 * linking id marks (EDL_LINKING_ID; 0: a record's own lines, unmarked): a policy-level line (the linking id as id) and a
	 * line of a record whose id is the same number are told apart.
	 */
	public static void deletePrevEndtText(Long policyId, Long endtId, Integer sectionId, Long locationId, Long linkingId) {
		updateSql("delete from T_TRN_ENDORSEMENT_DETAIL where EDL_POLICY_ID = ? and EDL_ENDORSEMENT_ID = ? and EDL_SEC_ID = ?"
				+ " and coalesce(EDL_LOC_ID, 0) = ? and coalesce(EDL_LINKING_ID, 0) = ?", template(Boolean.FALSE), policyId, endtId, sectionId,
				locationId, linkingId);
	}

	/**
	 * Runs an endorsement text procedure bean. Every such procedure takes the policy id, the
	 * endorsement id, the user, the section and location the text is written under, a risk id and a
	 * mode (ADD, DEL or MOD where the procedure serves several).
	 */
	private static void endtText(String beanName, Long policyId, Long endtId, Integer userId, Integer sectionId, Long locationId,
			Long riskId, String mode) {
		// The procedures read the versions this save wrote.
		template(Boolean.FALSE).flush();
		callProcedure(beanName, policyId, endtId, userId, sectionId, locationId, riskId, mode);
	}

	private static void endtText(String beanName, Long policyId, PolicyVO policyVO, Integer sectionId, Long locationId, Long riskId,
			String mode) {
		endtText(beanName, policyId, policyVO.getNewEndtId(), SvcUtils.getUserId(policyVO), sectionId, locationId, riskId, mode);
	}

	private static Integer siPrmSectionId() {
		return Integer.valueOf(Utils.getSingleValueAppConfig("SI_PRM__SECTION_ID"));
	}

	/** Text of the change of the total sum insured of the policy (linking id). */
	public static void updateSIforendorsementFlow(Long linkingId, long endtId, Integer userId) {
		endtText("endtTextSIProc", linkingId, Long.valueOf(endtId), userId, siPrmSectionId(), Long.valueOf(0), null, null);
	}

	/** Text of the change of the premium of the policy (linking id). */
	public static void updatePRMforendorsementFlow(Long linkingId, long endtId, Integer userId) {
		endtText("endtTextPrmProc", linkingId, Long.valueOf(endtId), userId, siPrmSectionId(), Long.valueOf(0), null, null);
	}

	/** Text of the changes of the insured (cash customer) details. */
	public static void updateEndTextForGenInfo(Long policyId, Long cshInsuredId, PolicyVO policyVO) {
		endtText("endtTextCashCustProc", policyId, policyVO, Integer.valueOf(0), Long.valueOf(0), cshInsuredId, null);
	}

	/** Text of the changed answers to the underwriting questions of the location. */
	public static void updateUWQuestions(Long policyId, PolicyVO policyVO, Integer sectionId, Long locationId) {
		endtText("endtTextUwqProc", policyId, policyVO, sectionId, locationId, null, null);
	}

	/** Text of the changed deductibles of the risk. */
	public static void updateDeductibleforendorsementFlow(Long policyId, PolicyVO policyVO, Integer sectionId, Long riskId, Long locationId) {
		endtText("endtTextDeductibleProc", policyId, policyVO, sectionId, locationId, riskId, null);
	}

	/** Text of the changed total sum insured of the location. */
	public static void updateTotalSITextforendorsementFlow(Long policyId, PolicyVO policyVO, Integer sectionId, Long basicRiskId,
			Long locationId) {
		endtText("endtTextTotalSIProc", policyId, policyVO, sectionId, locationId, basicRiskId, null);
	}

	/** Text of the contents (equipment) of the risk type added at the location. */
	public static void updateEBCforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId, Integer sectionId, Integer riskType) {
		endtText("endtTextContentProc", policyId, policyVO, sectionId, locationId, Long.valueOf(riskType.longValue()), "ADD");
	}

	/** Text of the contents of the risk type changed at the location. */
	public static void updateContforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId, Integer sectionId, Integer riskType) {
		endtText("endtTextContentProc", policyId, policyVO, sectionId, locationId, Long.valueOf(riskType.longValue()), "MOD");
	}

	/** Text of the contents of the risk type deleted at the location. */
	public static void deleteCntforEndorsementFlow(Long policyId, PolicyVO policyVO, Integer sectionId, Long locationId, Integer riskType) {
		endtText("endtTextContentProc", policyId, policyVO, sectionId, locationId, Long.valueOf(riskType.longValue()), "DEL");
	}

	private static Integer biSectionId() {
		return Integer.valueOf(Utils.getSingleValueAppConfig("BI_SECTION"));
	}

	/** Text of the gross profit work sheet items added at the location. */
	public static void addBICWSforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId) {
		endtText("endtTextColWorkSheetProc", policyId, policyVO, biSectionId(), locationId, null, "ADD");
	}

	/** Text of the gross profit work sheet items deleted at the location. */
	public static void deleteBICWSforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId) {
		endtText("endtTextColWorkSheetProc", policyId, policyVO, biSectionId(), locationId, null, "DEL");
	}

	/** Text of the gross profit work sheet items changed at the location. */
	public static void updateBICWSforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId, Long basicRiskId) {
		endtText("endtTextColWorkSheetProc", policyId, policyVO, biSectionId(), locationId, basicRiskId, "MOD");
	}

	/** Text of the consequential loss cover added at the location. */
	public static void addBICLSforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId) {
		endtText("endtTextConseqLossProc", policyId, policyVO, biSectionId(), locationId, null, "ADD");
	}

	/** Text of the consequential loss cover deleted at the location. */
	public static void deleteBICLSforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId) {
		endtText("endtTextConseqLossProc", policyId, policyVO, biSectionId(), locationId, null, "DEL");
	}

	/** Text of the consequential loss cover changed at the location. */
	public static void updateBICLSforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId, Long basicRiskId) {
		endtText("endtTextConseqLossProc", policyId, policyVO, biSectionId(), locationId, basicRiskId, "MOD");
	}

	/** Text of the unnamed persons (employee groups) added at the location. */
	public static void addGPAUnnamedforendorsementFlow(Long policyId, PolicyVO policyVO, Integer sectionId, Long locationId) {
		endtText("endtTextGaccUnPerProc", policyId, policyVO, sectionId, locationId, null, "ADD");
	}

	/** Text of the unnamed persons (employee groups) deleted at the location. */
	public static void deleteGPAUnnamedforendorsementFlow(Long policyId, PolicyVO policyVO, Integer sectionId, Long locationId) {
		endtText("endtTextGaccUnPerProc", policyId, policyVO, sectionId, locationId, null, "DEL");
	}

	/** Text of the change of one unnamed person (employee group) at the location. */
	public static void updateGPAUnnamedforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId, Long basicRiskId,
			Integer sectionId, Long unnamedPersonId) {
		endtText("endtTextGaccUnPerProc", policyId, policyVO, sectionId, locationId, unnamedPersonId, "MOD");
	}

	/** Text of the named persons added at the location. */
	public static void addGPANamedforendorsementFlow(Long policyId, PolicyVO policyVO, Integer sectionId, Long locationId) {
		endtText("endtTextGaccPerProc", policyId, policyVO, sectionId, locationId, null, "ADD");
	}

	/** Text of the named persons deleted at the location. */
	public static void deleteGPANamedforendorsementFlow(Long policyId, PolicyVO policyVO, Integer sectionId, Long locationId) {
		endtText("endtTextGaccPerProc", policyId, policyVO, sectionId, locationId, null, "DEL");
	}

	/** Text of the change of one named person at the location. */
	public static void updateGPANamedforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId, Long basicRiskId,
			Integer sectionId, Long personId) {
		endtText("endtTextGaccPerProc", policyId, policyVO, sectionId, locationId, personId, "MOD");
	}

	private static Integer wcSectionId() {
		return Integer.valueOf(Utils.getSingleValueAppConfig("WC_SECTION"));
	}

	/** Text of the WC employee types (unnamed employees) added at the location. */
	public static void addWCforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId) {
		endtText("endtTextWcUnPerProc", policyId, policyVO, wcSectionId(), locationId, null, "ADD");
	}

	/** Text of the WC employee types (unnamed employees) changed at the location. */
	public static void updateWCforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId, Long basicRiskId) {
		endtText("endtTextWcUnPerProc", policyId, policyVO, wcSectionId(), locationId, basicRiskId, "MOD");
	}

	/** Text of the WC covers (premium rows) added at the location. */
	public static void genEndtTextWCContentAdd(Long policyId, PolicyVO policyVO, Long locationId) {
		endtText("endtTextWcCoverProc", policyId, policyVO, wcSectionId(), locationId, null, "ADD");
	}

	/** Text of the WC covers (premium rows) deleted at the location. */
	public static void genEndtTextWCContentDel(Long policyId, PolicyVO policyVO, Long locationId) {
		endtText("endtTextWcCoverProc", policyId, policyVO, wcSectionId(), locationId, null, "DEL");
	}

	/** Text of the named WC employees added at the location. */
	public static void addWCPersonforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId) {
		endtText("endtTextWcPerProc", policyId, policyVO, wcSectionId(), locationId, null, "ADD");
	}

	/** Text of the named WC employees deleted at the location. */
	public static void deleteWCPersonforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId) {
		endtText("endtTextWcPerProc", policyId, policyVO, wcSectionId(), locationId, null, "DEL");
	}

	/** Text of the change of one named WC employee at the location. */
	public static void updateWCPersonforendorsementFlow(Long policyId, PolicyVO policyVO, Long locationId, Long personId) {
		endtText("endtTextWcPerProc", policyId, policyVO, wcSectionId(), locationId, personId, "MOD");
	}

	private static Integer moneySectionId() {
		return Integer.valueOf(Utils.getSingleValueAppConfig("MONEY_SECTION"));
	}

	/** Text of the money location (basic risk) added. */
	public static void genEndtTextAddMoneyLocation(Long policyId, PolicyVO policyVO, Long basicRiskId) {
		endtText("endtTextGaccBldProc", policyId, policyVO, moneySectionId(), basicRiskId, basicRiskId, "ADD");
	}

	/** Text of the cash items (with their details) added at the money location. */
	public static void addEndtTextCshAndCshDetails(Long policyId, PolicyVO policyVO, Long basicRiskId) {
		endtText("endtTextGaccCashProc", policyId, policyVO, moneySectionId(), basicRiskId, null, "ADD");
	}

	/** Text of the cash items (with their details) deleted at the money location. */
	public static void deleteEndtTextCshAndCshDetails(Long policyId, PolicyVO policyVO, Long basicRiskId) {
		endtText("endtTextGaccCashProc", policyId, policyVO, moneySectionId(), basicRiskId, null, "DEL");
	}

	/** Text of the change of one cash item at the money location. */
	public static void updateEndtTextCshAndCshDetails(Long policyId, PolicyVO policyVO, Long riskId, Long basicRiskId) {
		endtText("endtTextGaccCashProc", policyId, policyVO, moneySectionId(), basicRiskId, riskId, "MOD");
	}

	/** Text of the section deleted from the policy. */
	public static void updateEndTextForRiskDel(Long policyId, PolicyVO policyVO, Integer sectionId) {
		endtText("endtTextRiskDelProc", policyId, policyVO, sectionId, Long.valueOf(0), null, null);
	}

	/** Text of the location deleted from the section, with its contents of the category. */
	public static void deleteLocationEndtText(Long policyId, PolicyVO policyVO, Integer sectionId, Long locationId, Integer contentCategory) {
		endtText("endtTextLocDelProc", policyId, policyVO, sectionId, locationId,
				Utils.isEmpty(contentCategory) ? null : Long.valueOf(contentCategory.longValue()), null);
	}

	/** Text of the conditions, warranties and exclusions of the section added or removed. */
	public static void updateAdditionalCoversExclusionWarranty(SectionVO section, Long policyId, PolicyVO policyVO) {
		endtText("endtTextClausesProc", policyId, policyVO, section.getSectionId(), Long.valueOf(0), null, null);
	}
}
