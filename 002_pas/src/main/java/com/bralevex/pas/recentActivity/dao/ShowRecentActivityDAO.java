/*
 * Runs one native SQL query per call, built from a shared template whose table and filter are
 * filled in by the public methods. Quote methods read the quotation table and the others read the
 * policy table, while the filter picks new business, renewal or endorsement rows. recent maps each
 * result row by column position into a RecentActivityVO tagged with the quote flag and the
 * activity name. The query runs on the session currently bound to the Hibernate session factory,
 * so calls must happen where such a session exists.
 */
package com.bralevex.pas.recentActivity.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.RecentActivityVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * The signed-in user's latest quotes, renewal quotes, new business, renewals and endorsements: the
 * versions in force of the quote (T_TRN_POLICY_QUO) and policy (T_TRN_POLICY) records the user
 * prepared, newest first, at most RECENT_ACTIVITY_COUNT of each. The answer is a DataHolderVO of
 * RecentActivityVO rows.
 */
public class ShowRecentActivityDAO extends BaseDBDAO implements IShowRecentActivityDAO {

	/** A quote or policy with no endorsement; a renewal refers to the policy it renews. */
	private static final String NEW_BUSINESS = "NVL(P.POL_ENDT_NO, 0) = 0 AND P.POL_REF_POLICY_ID IS NULL";
	/**
	 * NVL counts a missing endorsement number as 0, so such rows fall under new business or
	 * renewal, never endorsement. For non-negative endorsement numbers the three filters don't
	 * overlap.
	 */
	private static final String RENEWAL = "NVL(P.POL_ENDT_NO, 0) = 0 AND P.POL_REF_POLICY_ID IS NOT NULL";
	private static final String ENDORSEMENT = "P.POL_ENDT_NO > 0";

	/**
	 * The two %s slots take the table name and one of the filters above, and only these constants
	 * are formatted in. The user id and validity date go in as bind parameters. Rows sort by most
	 * recent modification, falling back to the preparation date when never modified, with the
	 * higher policy id first on ties.
	 */
	private static final String RECENT_QUERY = "SELECT P.POL_QUOTATION_NO, P.POL_POLICY_NO, P.POL_EXPIRY_DATE, P.POL_EFFECTIVE_DATE,"
			+ " NVL(I.INS_COMPANY_NAME, I.INS_E_FIRST_NAME), P.POL_INSURED_CODE, P.POL_COVER_NOTE_HOUR, S.SCH_DESC, P.POL_PREPARED_BY,"
			+ " P.POL_STATUS, P.POL_ENDT_ID, P.POL_DOCUMENT_CODE, P.POL_LOCATION_CODE, P.POL_PREMIUM"
			+ " FROM %s P LEFT JOIN T_MAS_INSURED I ON I.INS_INSURED_CODE = P.POL_INSURED_CODE"
			+ " LEFT JOIN T_MAS_SCHEME S ON S.SCH_CODE = P.POL_COVER_NOTE_HOUR"
			+ " WHERE P.POL_PREPARED_BY = ? AND P.POL_VALIDITY_EXPIRY_DATE = ? AND %s"
			+ " ORDER BY NVL(P.POL_MODIFIED_DT, P.POL_PREPARED_DT) DESC, P.POL_POLICY_ID DESC";

	public BaseVO showRecentEndorsements(BaseVO shwRecentEndr) {
		return recent(shwRecentEndr, false, ENDORSEMENT, "Endorsement");
	}

	public BaseVO showRecentQuotes(BaseVO shwRecentQuote) {
		return recent(shwRecentQuote, true, NEW_BUSINESS, "Quote");
	}

	public BaseVO showRecentRenewals(BaseVO shwRecentRenewal) {
		return recent(shwRecentRenewal, false, RENEWAL, "Renewal");
	}

	public BaseVO showRecentNewBusiness(BaseVO shwRecentbusiness) {
		return recent(shwRecentbusiness, false, NEW_BUSINESS, "New business");
	}

	public BaseVO showRenewalQuotes(BaseVO showToRenewals) {
		return recent(showToRenewals, true, RENEWAL, "Renewal quote");
	}

	@SuppressWarnings("unchecked")
	private BaseVO recent(BaseVO input, boolean isQuote, String condition, String transName) {
		Query query = getHibernateTemplate().getSessionFactory().getCurrentSession()
				.createSQLQuery(String.format(RECENT_QUERY, isQuote ? "T_TRN_POLICY_QUO" : "T_TRN_POLICY", condition));
		query.setParameter(0, SvcUtils.getUserId(input));
		query.setParameter(1, SvcConstants.EXP_DATE);
		// This caps the rows per category. A non-numeric RECENT_ACTIVITY_COUNT setting makes
		// Integer.parseInt throw NumberFormatException before the query runs.
		query.setMaxResults(Integer.parseInt(Utils.getSingleValueAppConfig("RECENT_ACTIVITY_COUNT")));
		List<RecentActivityVO> rows = new ArrayList<RecentActivityVO>();
		// Column positions follow the SELECT list. Quotes show their quotation number from column
		// 0 and policies their policy number from column 1. Numeric columns are read through
		// Number, so any numeric type the driver returns converts, and empty ones become null.
		for (Object[] row : (List<Object[]>) query.list()) {
			RecentActivityVO activity = new RecentActivityVO();
			activity.setQuotePolicyNumber(toLong(row[isQuote ? 0 : 1]));
			activity.setExpiryDate((Date) row[2]);
			activity.setEffectiveDate(Utils.getDateAsString((Date) row[3], "dd/MM/yyyy"));
			activity.setInsuredName((String) row[4]);
			activity.setInsuredCode(toLong(row[5]));
			activity.setSchemeCode(Utils.isEmpty(row[6]) ? null : Integer.valueOf(((Number) row[6]).intValue()));
			activity.setSchemeName((String) row[7]);
			activity.setUserId(Utils.isEmpty(row[8]) ? null : Integer.valueOf(((Number) row[8]).intValue()));
			// A missing status becomes 0 rather than null.
			activity.setStatusCode(Utils.isEmpty(row[9]) ? 0 : ((Number) row[9]).byteValue());
			activity.setEndtID(toLong(row[10]));
			activity.setDocCode(Utils.isEmpty(row[11]) ? null : Short.valueOf(((Number) row[11]).shortValue()));
			activity.setPolLocCode(Utils.isEmpty(row[12]) ? null : Short.valueOf(((Number) row[12]).shortValue()));
			// The premium is kept only as its text form.
			activity.setPolPremium(Utils.isEmpty(row[13]) ? null : row[13].toString());
			activity.setQuote(Boolean.valueOf(isQuote));
			activity.setRecentActivityTransName(transName);
			rows.add(activity);
		}
		DataHolderVO<List<RecentActivityVO>> answer = new DataHolderVO<List<RecentActivityVO>>();
		answer.setData(rows);
		return answer;
	}

	/**
	 * Empty values give null. Any other value must be a Number, or the cast throws
	 * ClassCastException.
	 */
	private static Long toLong(Object value) {
		return Utils.isEmpty(value) ? null : Long.valueOf(((Number) value).longValue());
	}
}
