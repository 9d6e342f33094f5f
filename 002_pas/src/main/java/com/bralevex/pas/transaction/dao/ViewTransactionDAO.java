/*
 * Builds one native SQL query per table from a shared column list, adds a bound condition for each
 * filled criterion, and maps each result row by column position onto a TransactionVO.
 * viewTransactionDetails runs the quote table search before the policy table search, so quotes
 * come before policies in the summary, each group newest prepared first. The summary's record
 * count equals the array length.
 */
package com.bralevex.pas.transaction.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.vo.bus.SearchTransactionCriteriaVO;
import com.bralevex.pas.vo.bus.TransactionSummaryVO;
import com.bralevex.pas.vo.bus.TransactionVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

/**
 * The transactions a search's criteria name: the versions in force of the quotes
 * (T_TRN_POLICY_QUO) and policies (T_TRN_POLICY) with the given quote or policy number, prepared
 * between the from and to dates and in force between the effective and expiry dates; each
 * criterion left empty is not applied.
 */
public class ViewTransactionDAO extends BaseDBDAO implements IViewTransactionDAO {

	private static final String DATE_FORMAT = "dd/MM/yyyy";

	/**
	 * Milliseconds in one day, 86,400,000; added to the to date to reach the next midnight.
	 */
	private static final long ONE_DAY = 24L * 60 * 60 * 1000;

	/**
	 * The %s takes the table name. The order of the selected columns fixes the row indexes read in
	 * search, so a change here must move those indexes too. The left joins keep rows with no
	 * insured or scheme match, and the name is the company name or, when that is null, the first
	 * name.
	 */
	private static final String TRANSACTION_QUERY = "SELECT P.POL_QUOTATION_NO, P.POL_POLICY_NO, P.POL_ENDT_NO, P.POL_ENDT_ID,"
			+ " P.POL_CLASS_CODE, P.POL_PREPARED_DT, P.POL_EFFECTIVE_DATE, P.POL_EXPIRY_DATE, P.POL_PREMIUM, P.POL_STATUS,"
			+ " P.POL_POLICY_TYPE, P.POL_TAR_CODE, P.POL_LOCATION_CODE, NVL(I.INS_COMPANY_NAME, I.INS_E_FIRST_NAME), S.SCH_DESC"
			+ " FROM %s P LEFT JOIN T_MAS_INSURED I ON I.INS_INSURED_CODE = P.POL_INSURED_CODE"
			+ " LEFT JOIN T_MAS_SCHEME S ON S.SCH_CODE = P.POL_COVER_NOTE_HOUR WHERE P.POL_VALIDITY_EXPIRY_DATE = ?";

	public BaseVO viewTransactionDetails(BaseVO transaction) {
		TransactionVO criteria = ((SearchTransactionCriteriaVO) transaction).getTransaction();
		// A search with no transaction criteria applies no filter and finds every version in force
		// of both tables.
		if (Utils.isEmpty(criteria)) {
			criteria = new TransactionVO();
		}
		List<TransactionVO> found = new ArrayList<TransactionVO>();
		// A policy number finds no quote, and a quote number finds the quote and the policy made from it.
		if (Utils.isEmpty(criteria.getPolicyNo())) {
			found.addAll(search("T_TRN_POLICY_QUO", criteria, true));
		}
		found.addAll(search("T_TRN_POLICY", criteria, false));
		TransactionSummaryVO summary = new TransactionSummaryVO();
		summary.setTransactionArray(found.toArray(new TransactionVO[found.size()]));
		summary.setNumberOfRecords(found.size());
		return summary;
	}

	@SuppressWarnings("unchecked")
	private List<TransactionVO> search(String table, TransactionVO criteria, boolean isQuote) {
		StringBuilder sql = new StringBuilder(String.format(TRANSACTION_QUERY, table));
		List<Object> values = new ArrayList<Object>();
		// Values are bound by position, so each is added in the same order as its placeholder is
		// appended; the first one fills the validity expiry date in the base query.
		values.add(SvcConstants.EXP_DATE);
		if (!Utils.isEmpty(criteria.getQuoteNo())) {
			sql.append(" AND P.POL_QUOTATION_NO = ?");
			// A quote or policy number that is not numeric after trimming throws
			// NumberFormatException.
			values.add(Long.valueOf(criteria.getQuoteNo().trim()));
		}
		if (!Utils.isEmpty(criteria.getPolicyNo())) {
			sql.append(" AND P.POL_POLICY_NO = ?");
			values.add(Long.valueOf(criteria.getPolicyNo().trim()));
		}
		if (!Utils.isEmpty(criteria.getTransactionFrom())) {
			sql.append(" AND P.POL_PREPARED_DT >= ?");
			values.add(criteria.getTransactionFrom());
		}
		if (!Utils.isEmpty(criteria.getTransactionTo())) {
			// the whole of the to date
			sql.append(" AND P.POL_PREPARED_DT < ?");
			// A to date at midnight of the 10th becomes midnight of the 11th, so a row prepared at
			// 17:00 on the 10th still matches.
			values.add(new Date(criteria.getTransactionTo().getTime() + ONE_DAY));
		}
		if (!Utils.isEmpty(criteria.getTransactionEffectiveDate())) {
			sql.append(" AND P.POL_EFFECTIVE_DATE >= ?");
			values.add(criteria.getTransactionEffectiveDate());
		}
		if (!Utils.isEmpty(criteria.getTransactionExpiryDate())) {
			sql.append(" AND P.POL_EXPIRY_DATE <= ?");
			values.add(criteria.getTransactionExpiryDate());
		}
		sql.append(" ORDER BY P.POL_PREPARED_DT DESC, P.POL_POLICY_ID DESC");
		Query query = getHibernateTemplate().getSessionFactory().getCurrentSession().createSQLQuery(sql.toString());
		for (int i = 0; i < values.size(); i++) {
			query.setParameter(i, values.get(i));
		}
		List<TransactionVO> transactions = new ArrayList<TransactionVO>();
		for (Object[] row : (List<Object[]>) query.list()) {
			TransactionVO found = new TransactionVO();
			found.setQuoteNo(text(row[0]));
			found.setPolicyNo(text(row[1]));
			found.setTransactionPolicyNumber(isQuote ? text(row[0]) : text(row[1]));
			// Quote rows are always typed Quote. A policy row whose endorsement number is empty or
			// 0 is Policy, and one whose number is 2, say, is Endorsement.
			found.setTransactionType(isQuote ? "Quote" : Utils.isEmpty(row[2]) || ((Number) row[2]).longValue() == 0 ? "Policy" : "Endorsement");
			found.setTransactionEndNo(text(row[2]));
			found.setTransactionEndtId(text(row[3]));
			found.setTransactionClass(text(row[4]));
			found.setTransactionDate(Utils.getDateAsString((Date) row[5], DATE_FORMAT));
			found.setEffectiveDate(Utils.getDateAsString((Date) row[6], DATE_FORMAT));
			found.setExpiryDate(Utils.getDateAsString((Date) row[7], DATE_FORMAT));
			found.setTransactionPremium(text(row[8]));
			found.setStatus(text(row[9]));
			found.setPolicyType(text(row[10]));
			found.setPolicyTariffCode(text(row[11]));
			// The location code comes back as a Number and is narrowed to an Integer; an empty
			// value stays null.
			found.setLocationCode(Utils.isEmpty(row[12]) ? null : Integer.valueOf(((Number) row[12]).intValue()));
			found.setCustomerName((String) row[13]);
			found.setScheme((String) row[14]);
			transactions.add(found);
		}
		return transactions;
	}

	private static String text(Object value) {
		return Utils.isEmpty(value) ? null : value.toString();
	}
}
