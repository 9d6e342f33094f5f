/*
 * Runs the report searches and the SMS master maintenance, mostly as native Oracle SQL with named
 * parameters and partly as HQL. Each report method casts the incoming BaseVO to its search type.
 * It then picks or builds SQL text from the broker selection, date range, line of business and
 * distribution channel, binds the values, and walks the Object[] rows by column position into
 * value objects returned inside a ReportsResultsHolder. The SQL constants and the two channel
 * fragments are static, and the fragments are fixed when the class loads. The live policy,
 * transaction, transaction detail and quote searches throw a BusinessException on an empty result;
 * the other report searches return an empty list.
 */
package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;

import com.bralevex.pas.cmn.converter.BigDecimalLongConverter;
import com.bralevex.pas.cmn.converter.IntegerBigDecimalConverter;
import com.bralevex.pas.cmn.currency.Currency;
import com.bralevex.pas.dao.model.TMasSms;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.BrReportSearchVO;
import com.bralevex.pas.vo.app.BrokerAcctResultVO;
import com.bralevex.pas.vo.app.ClassWisePrmResultVO;
import com.bralevex.pas.vo.app.LivePoliciesRptResultVO;
import com.bralevex.pas.vo.app.LookUpListVO;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.app.PaymentReportVO;
import com.bralevex.pas.vo.app.PromotionalCodeReportVO;
import com.bralevex.pas.vo.app.QuoteRportVO;
import com.bralevex.pas.vo.app.RenewalPaymentReportVO;
import com.bralevex.pas.vo.app.ReportsResultsHolder;
import com.bralevex.pas.vo.app.ReportsSearchVO;
import com.bralevex.pas.vo.app.SmsListVO;
import com.bralevex.pas.vo.app.TransactionalReportsDetailVO;
import com.bralevex.pas.vo.app.TransactionalReportsVO;
import com.bralevex.pas.vo.bus.SmsVO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.type.IntegerType;
import org.hibernate.type.LongType;
import org.springframework.dao.DataAccessException;

/**
 * Data access for the reports. Holds the logger, the date and decimal formatters,
 * and the SQL query text constants used by the broker account and live policy reports.
 * <p>
 * Report SQL written in Oracle syntax (nvl, decode, trunc, (+) outer joins) with colon-prefixed
 * named parameters. :ptCode and :br_code sit inside IN clauses and take a list of values.
 * <p>
 * SQL and HQL text for the report screens. All values are bound as named or positional parameters
 * rather than concatenated into the strings.
 * <p>
 * Data access for report searches, built on native SQL over the policy and quotation tables.
 * <p>
 * Runs the native SQL report queries in the current Hibernate session and maps each positional
 * Object[] row into report value objects.
 * <p>
 * This applies to the whole class, so unchecked casts added anywhere in it will raise no warning.
 */
@SuppressWarnings("unchecked")
public class ReportsDAO extends BaseDBDAO implements IReportsDAO {

	/**
	 * Static, so every instance shares it. acctSearch checks isInfo before its info messages,
	 * while the debug calls elsewhere are made without a level check.
	 */
	private static final Logger LOGGER = Logger.getLogger(ReportsDAO.class);
	
	/**
	 * Formats to three decimals, e.g. 12.5 gives "12.500" and 7 gives "7.000".
	 * Formats with exactly three decimals, e.g. 7 becomes "7.000".
	 */
	DecimalFormat decFormBahrain = new DecimalFormat("0.000");

	

	// Broker Account SQL statements

	
	private static final String BRK_ACCOUNT_SEARCH_SELECT_ALL = "" 
			+"SELECT tab.brokername ,tab.address,tab.fax, tab.phone, tab.loc_desc,tab.customercategory,tab.insuredname,"
			+"tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,"
			+"ABS(NVL(SUM(tab.gross),0)) gross,"
			+"NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,"
			+"ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
			+"FROM "
			+" (select distinct * from (" 
			+"SELECT T_MAS_BROKER.BR_E_NAME BROKERNAME,"
			+ "    ( T_MAS_BROKER.BR_E_ADDRESS1"
			+ "    || ' '"
			+ "    || T_MAS_BROKER.BR_E_ADDRESS2"
			+ "    || ' '"
			+ "    || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS,"
			+ "    T_MAS_BROKER.BR_FAX FAX,"
			+ "    T_MAS_BROKER.BR_TELEPHONE PHONE,"
			+ "    (SELECT LOC_E_DESC"
			+ "    FROM t_mas_location"
			+ "    WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE"
			+ "    ) LOC_DESC,"
			+ "    T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY,"
			+ "    V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME,"
			+ "    T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,"
			+ "    V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO,"
			+ "    V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE,"
			+ "    V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO,"
			+ "    V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS,"
			+ "    (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET,"
			+ "    V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT    ";
	
	/**
	 * Comma-separated FROM list in Oracle's old join style, with every join condition held in
	 * BRK_ACCOUNT_SEARCH_WHERE_ALL or its undated twin. The SELECT piece opens "(select distinct *
	 * from (" and the WHERE piece closes it with "))" before the GROUP BY, so the three pieces
	 * must be joined in the order SELECT, FROM, WHERE for the parentheses to balance.
	 */
	private static final String BRK_ACCOUNT_SEARCH_FROM_ALL = ""			
			+ "  FROM V_TRN_GL_VOUCHER_WISE,"
			+ "    V_TRN_TB,"
			+ "    T_MAS_CLASS,"
			+ "    T_MAS_TRANSACTION,"
			+ "    T_TRN_POLICY,"
			+ "    T_MAS_BROKER,"
			+ "    T_MAS_CURRENCY,"
			+ "    T_MAS_CUSTOMER_CATEGORY ";
			
	/**
	 * The period filter compares text, not numbers: DOC_YEAR followed by the month left-padded to
	 * two digits must fall between :fromYear||LPAD(:fromMonth,2,0) and the matching :toYear form.
	 * Month 4 of a year Y becomes Y followed by "04", so month 10 still sorts after month 4. The
	 * trial balance view is pinned to :toYear and :toMonth alone. DECODE lets :br_code 9999 match
	 * every GL code and :branch_code 99999 match every location, and (+) marks the endorsement and
	 * customer category sides as optional.
	 */
	private static final String BRK_ACCOUNT_SEARCH_WHERE_ALL = ""
			+ "  WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID                = T_TRN_POLICY.POL_POLICY_ID) "
			+ "  AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID                     = T_TRN_POLICY.POL_ENDT_ID (+))"
			+ "  AND ( T_TRN_POLICY.POL_CLASS_CODE                      = t_mas_class.cl_code )"	
			+ "  AND ( V_TRN_TB.GL_CODE                                 = V_TRN_GL_VOUCHER_WISE.GL_CODE )"
			+ "  AND ( V_TRN_TB.GL_CTY_CODE                             = V_TRN_GL_VOUCHER_WISE.CTY_CODE )"
			+ "  AND ( V_TRN_TB.GL_REG_CODE                             = V_TRN_GL_VOUCHER_WISE.REG_CODE )"
			+ "  AND ( V_TRN_TB.GL_LOC_CODE                             = V_TRN_GL_VOUCHER_WISE.LOC_CODE )"
			+ "  AND ( V_TRN_TB.GL_CC_CODE                              = V_TRN_GL_VOUCHER_WISE.CC_CODE )"
			+ "  AND ( v_trn_tb.gl_tot_acc_code                         = v_trn_gl_voucher_wise.tot_acc_code )"
			+ "  AND ( v_trn_tb.gl_year                                 = :toYear)"
			+ "  AND ( V_TRN_TB.GL_MONTH                                = :toMonth)"
			+ "  AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE           = T_MAS_TRANSACTION.TR_CODE )"
			+ "  AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear    ||LPAD(:fromMonth,2,0) )" 
			+ "  AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear    ||LPAD(:toMonth,2,0) )" 
			+ "  AND V_TRN_GL_VOUCHER_WISE.GL_CODE = DECODE(:br_code,9999,V_TRN_GL_VOUCHER_WISE.GL_CODE,:br_code) "
			+ "    AND V_TRN_GL_VOUCHER_WISE.GL_CODE      = T_MAS_BROKER.BR_CODE"
			+ "  AND CUR_CODE                           = 1"
			+ "  AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1420"
			+ "  AND TRIM(NVL(BR_FACIN_IND,'N'))        = 'N'"
			+ "  AND V_TRN_GL_VOUCHER_WISE.LOC_CODE     = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code) "						
			+ "   AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE"
			+ "  AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode)"
			+ "  AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3"
			+ "  )) tab GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
	/**
	 * Same filters as BRK_ACCOUNT_SEARCH_WHERE_ALL without the trial balance year and month and
	 * without the document period range. Only :br_code, :branch_code and the :ptCode list occur in
	 * it, so the year and month names must not be bound against this text.
	 */
	private static final String BRK_ACCOUNT_SEARCH_WHERE_ALL_WITHOUT_DATE = ""
			+ " WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID      = T_TRN_POLICY.POL_POLICY_ID) "
			+ "  AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID           = T_TRN_POLICY.POL_ENDT_ID (+))"
			+ "  AND ( T_TRN_POLICY.POL_CLASS_CODE            = t_mas_class.cl_code )"
			+ "  AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )"
			+ "  AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )"
			+ "  AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE )"
			+ "  AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE )"
			+ "  AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )"			
			+ "  AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )"								
			+ "  AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )"			
			+ "  AND V_TRN_GL_VOUCHER_WISE.GL_CODE            = DECODE(:br_code,9999,V_TRN_GL_VOUCHER_WISE.GL_CODE,:br_code)"			
			+ "  AND V_TRN_GL_VOUCHER_WISE.GL_CODE      = T_MAS_BROKER.BR_CODE"
			+ "  AND CUR_CODE                           = 1"
			+ "  AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1420"
			+ "  AND TRIM(NVL(BR_FACIN_IND,'N'))        = 'N'"
			+ "  AND V_TRN_GL_VOUCHER_WISE.LOC_CODE     = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)"
			+ "   AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE"
			+ "  AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode)"
			+ "  AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3"		
			+ "  )) tab GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
	/**
	 * Filters on the POLICYNO alias that the voucher-wise account queries produce. It only works
	 * once the grouped query is wrapped as a derived table, which acctSearch does inline with
	 * "select * from ( ... )", so the sums cover whole groups before the policy number filter
	 * applies.
	 */
	private static final String BRK_ACCOUNT_SEARCH_POL_NO = " where POLICYNO = :polNo";
	/**
	 * Twin of BRK_ACCOUNT_SEARCH_POL_NO for the unmatched queries. Their inner selects name the
	 * column POLICY_NO rather than POLICYNO, so the two suffixes cannot be swapped.
	 */
	private static final String UNMATCHED_BRK_ACCOUNT_SEARCH_POL_NO = " where POLICY_NO = :polNo";

	//Account Search SQL statements for Unmatched cursor
	private static final String ACCOUNT_SEARCH_SELECT_UNMATCHED = "" 
			+"SELECT tab.brokername,tab.address,tab.fax,tab.phone,tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucher_no,"
			+"tab.voucher_date,tab.policy_no,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COM_AMOUNT),0) NET,ABS(NVL(SUM(tab.COM_AMOUNT),0)) com_amount "
			+"FROM "
			+"(SELECT  T_MAS_BROKER.BR_E_NAME BROKERNAME , "
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t (T_MAS_BROKER.BR_E_ADDRESS1 || ' ' || T_MAS_BROKER.BR_E_ADDRESS2 || ' ' || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS, "
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t  br_fax FAX," + "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t  br_telephone PHONE , "
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t (SELECT  LOC_E_DESC from t_mas_location where "
			+ "t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc, "
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
			+ "V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME," 
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,"
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,   "
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,   "
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,    "
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,  "
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t (V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT + V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT) NET,"
			+ "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT "; 
	/**
	 * FROM list for the unmatched-account query. The policy table is aliased A because
	 * ACCOUNT_SEARCH_WHERE_UNMATCHED reaches every policy column, such as A.POL_POLICY_ID,
	 * A.POL_ENDT_ID and A.POL_CCG_CODE, through that alias.
	 */
	private static final String ACCOUNT_SEARCH_FROM_UNMATCHED = "FROM V_TRN_GL_UNMATCHED_AIC_BRK, "
			+"  \tT_MAS_CLASS, "
			+"  T_MAS_TRANSACTION,"
			+"\t\tT_TRN_POLICY  A, "
			+"\tT_MAS_BROKER , "
			+"\tT_MAS_CURRENCY ,"
			+"\t\tT_MAS_CUSTOMER_CATEGORY";
	/**
	 * There is no user date range here. The document period, built as year plus two-digit month,
	 * must be no later than the closed date in t_trn_closing for clo_tran_code 2, which is read
	 * twice, once for the year and once for the month. Each of those scalar subqueries must return
	 * one row, or Oracle raises an error. The text ends with ") tab GROUP BY ...", closing the
	 * "(SELECT" opened by ACCOUNT_SEARCH_SELECT_UNMATCHED. It binds :br_code, :branch_code and the
	 * :ptCode list.
	 */
	private static final String ACCOUNT_SEARCH_WHERE_UNMATCHED = "" 
			+"  WHERE ( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code (+)) "
			+"  AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "  
			+"  AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <= " 
			+ "(select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing "
			+ " where clo_tran_code = 2)"
			+ "||LPAD((select TO_CHAR(clo_date_closed,'MM') from t_trn_closing "
			+ "where clo_tran_code = 2),2,0) )  "  
			+"  AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = A.POL_POLICY_ID(+) "
			+" AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = A.POL_ENDT_ID(+) "
			+"AND V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE = DECODE(:br_code,9999,V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE,:br_code) "    
			+"AND V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE = T_MAS_BROKER.BR_CODE "
			+"AND CUR_CODE = 1  "
			+"AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1420 \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"
			+" AND TRIM(NVL(BR_FACIN_IND,'N')) = 'N' \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"
			+" AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code) "
			+"\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"
			+" AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = A.POL_CCG_CODE \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"
			+" AND A.POL_POLICY_TYPE in "  
			  +"(:ptCode)\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"
			+" AND A.POL_ISSUE_HOUR = 3) tab GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucher_no, tab.voucher_date, tab.policy_no";
	
	
	
	// Live policies report SQL fragments
	private static final String LIVE_POLICIES_SEARCH_POLINFO = " (SELECT DISTINCT POL.pol_policy_no PolicyNo,BR.BR_E_NAME BrokerCompanyName, "+
			"(INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name) InsuredName,  " +
			"POL.pol_conc_policy_no ConcPolicyNo,POL.pol_issue_date PolicyIssueDate, trunc(POL.pol_effective_date) PolicyEffectiveDate,  " +
			"trunc(POL.pol_expiry_date) PolicyExpiryDate, SUM(PRM.prm_premium)  , SCH.sch_desc SchemeName, USR.login_id CreatedByUser "+
			" FROM t_trn_policy POL, T_MAS_INSURED INS, t_mas_scheme SCH, t_trn_premium PRM, T_Mas_Broker BR, t_mas_entity_map EM , t_mas_user USR  "+
   			" WHERE POL.pol_br_code  = INS.ins_br_code AND POL.pol_br_code = BR.BR_CODE AND POL.pol_insured_code = INS.ins_insured_code " +
   			" AND POL.pol_cover_note_hour = SCH.sch_code AND pol.pol_status = '1' AND pol.pol_endt_no = 0 "+
   			" AND pol.pol_policy_type in (:ptCode) AND pol.pol_ref_policy_id is null AND POL.pol_prepared_by = USR.user_id "+
   			" AND pol_location_code = :locCode AND BR.br_code = EM.em_entity_id AND BR.br_reg_code = EM.em_region AND EM.em_branch = pol.pol_location_code";
	/**
	 * Continues LIVE_POLICIES_SEARCH_POLINFO for chosen brokers. It adds the broker code IN list,
	 * the print date window and the premium join, then groups the rows. Both ends of the window
	 * are truncated to whole days, so the end date counts in full. It closes the inline view as
	 * polInfo with a trailing comma, so LIVE_POLICIES_SEARCH_DEBITINFO and
	 * LIVE_POLICIES_SEARCH_PRM can follow in the same FROM clause.
	 */
	private static final String LIVE_POLICIES_SEARCH_WITH_BR = "  AND POL.pol_br_code in (:br_code) "+
			" AND (trunc(pol.POL_PRINT_DATE) between trunc(:start_date) AND trunc(:end_date)) "+
			" AND PRM.prm_policy_id = POL.pol_policy_id AND PRM.prm_endt_id = POL.pol_endt_id "+
			" group by POL.pol_policy_no, BR.BR_E_NAME, (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name), "+
			" POL.pol_conc_policy_no, POL.pol_issue_date, POL.pol_effective_date, POL.pol_expiry_date, POL.pol_br_code, SCH.sch_desc, USR.login_id)polInfo, ";
	/**
	 * Counterpart of LIVE_POLICIES_SEARCH_WITH_BR with no :br_code condition. Any broker mapped to
	 * the policy location through the entity map qualifies, and the text still ends with
	 * ")polInfo, " so the other two views can follow.
	 */
	private static final String LIVE_POLICIES_SEARCH_WITH_ALL_BR = " AND (trunc(pol.POL_PRINT_DATE) between trunc(:start_date) AND trunc(:end_date)) "+
			" AND PRM.prm_policy_id = POL.pol_policy_id AND PRM.prm_endt_id = POL.pol_endt_id "+
			" group by POL.pol_policy_no, BR.BR_E_NAME, (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name), "+
			" POL.pol_conc_policy_no, POL.pol_issue_date, POL.pol_effective_date, POL.pol_expiry_date, POL.pol_br_code, SCH.sch_desc)polInfo, ";
	/**
	 * For each policy number, the highest debit note number and the summed amount of
	 * document-code-1 lines described like 'Less Commission'. Grouping by dnd_policy_no leaves at
	 * most one row per policy, so the outer join on policy number cannot multiply the polInfo
	 * rows.
	 */
	private static final String LIVE_POLICIES_SEARCH_DEBITINFO = " (select max(dnd_debit_note_no) dnd_debit_note_no,dnd_policy_no,Sum(Dnd_Amount) Commision"+
			" from t_trn_dtl_debit_note  where  dnd_document_code =1 and  dnd_desc like 'Less Commission' group by dnd_policy_no) debitInfo ";
	/**
	 * For each policy number, the total premium of rows belonging to policy documents 1 and 3
	 * whose truncated validity expiry equals a fixed literal. That literal is a string compared
	 * with a date, so Oracle converts it with the session date format, which must accept that
	 * form. One row per policy number keeps the later outer join from duplicating policies.
	 */
	private static final String LIVE_POLICIES_SEARCH_PRM = "( select sum(prm_premium) PolicyPremium,pol_policy_no policy_no from t_trn_premium,t_trn_policy where prm_policy_id= pol_policy_id and prm_endt_id = pol_endt_id and pol_document_code in (1,3) and trunc(prm_validity_expiry_date) = '31-DEC-2049'"+
			" group by pol_policy_no ) premium";
	


	/**
	 * Class-wise premium list from V_TRN_CLS_PRM_SI_PAS. classPrmSearch runs the same select
	 * inline and reads the fourteen columns by position, 0 to 13, in this order. Issue and
	 * effective dates come back already formatted as dd/MM/YYYY text. The scalar subquery turns
	 * PTCODE into its 'PAS_LOBMAP' description and must return at most one row. Binds :start_date,
	 * :end_date, :locCode and the :ptCode list.
	 */
	private static final String CLAS_WISE_PRM_INFO = "select INS_E_FIRST_NAME, POL_POLICY_TYPE, POL_POLICY_NO, POL_PREMIUM, "
			+ " CSH_E_NAME_1, nvl(COMMISSION,0) COMMISSION, TO_CHAR(POL_ISSUE_DATE,'dd/MM/YYYY'), ISSUE_MONTH, ISSUE_YEAR, TO_CHAR(POL_EFFECTIVE_DATE,'dd/MM/YYYY'), "
			+ "  PRM_SUM_INSURED, POL_PREPARED_BY,(SELECT cdm_code_desc FROM T_MAS_CODE_MASTER WHERE CDM_entity_desc='PAS_LOBMAP' and cdm_code=ptcode),CL_E_DESC  from V_TRN_CLS_PRM_SI_PAS "
			+ " where  trunc(POL_PRINT_DATE) between trunc(:start_date) and trunc(:end_date) and POL_LOCATION_CODE = :locCode and PTCODE in (:ptCode)";
	/**
	 * Same as CLAS_WISE_PRM_INFO with POL_POLICY_ID inserted before CL_E_DESC. The select
	 * therefore returns fifteen columns and CL_E_DESC moves from index 13 to 14. A position-based
	 * mapping written for the fourteen-column form would read the policy id as the class
	 * description.
	 */
	private static final String CLAS_WISE_PRM_INFO_OMN = "select INS_E_FIRST_NAME,  POL_POLICY_TYPE, POL_POLICY_NO, POL_PREMIUM, "
			+ " CSH_E_NAME_1, nvl(COMMISSION,0) COMMISSION, TO_CHAR(POL_ISSUE_DATE,'dd/MM/YYYY'), ISSUE_MONTH, ISSUE_YEAR, TO_CHAR(POL_EFFECTIVE_DATE,'dd/MM/YYYY'), "
			+ "  PRM_SUM_INSURED, POL_PREPARED_BY,(SELECT cdm_code_desc FROM T_MAS_CODE_MASTER WHERE CDM_entity_desc='PAS_LOBMAP' and cdm_code=ptcode) ,POL_POLICY_ID,CL_E_DESC  from V_TRN_CLS_PRM_SI_PAS "
			+ " where  trunc(POL_PRINT_DATE) between trunc(:start_date) and trunc(:end_date) and POL_LOCATION_CODE = :locCode and PTCODE in (:ptCode)";

	/**
	 * Suffix for a class-wise query restricted to listed brokers. :br_code is an IN list, so it
	 * must be bound with setParameterList, as classPrmSearch does with its Integer array.
	 */
	private static final String CLAS_WISE_PRM_BR_CODE = " and  POL_BR_CODE in (:br_code)";
	/**
	 * Suffix that keeps rows with no broker as well as rows for the listed brokers. The
	 * parentheses matter because AND binds tighter than OR; without them the null-broker test
	 * would bypass the date, location and type conditions.
	 */
	private static final String CLAS_WISE_PRM_DIRECT = " and  ( POL_BR_CODE is null or POL_BR_CODE in (:br_code) )";
	
	/**
	 * Live policies for every broker plus direct business, as a UNION of two blocks. Each block
	 * outer-joins a policy inline view to the debit note and premium views on policy number. The
	 * broker block requires the broker to be mapped to the policy location through
	 * t_mas_entity_map. The direct block takes policies with a null broker, labels them 'Direct'
	 * and reports commission 0. Dates come back as 'Mon DD YYYY hh12:mi am' text. Each named
	 * parameter occurs in both blocks and is bound once by name.
	 */
	private static final String LIVE_POL_QUERY_FINAL_WITH_ALL = "select PolicyNo,BrokerCompanyName,InsuredName, ConcPolicyNo,to_char(PolicyIssueDate,'Mon DD YYYY hh12:mi am')," +
			"to_char(PolicyEffectiveDate,'Mon DD YYYY hh12:mi am'),to_char(Policyexpirydate,'Mon DD YYYY hh12:mi am'),premium.Policypremium,Commision,Schemename,Createdbyuser,Dnd_Debit_Note_No,Dnd_Policy_No" +
			" from" +
			" (SELECT DISTINCT POL.pol_policy_no PolicyNo," +
			"BR.BR_E_NAME BrokerCompanyName, " +  
			"(INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name) InsuredName, " +
			" POL.pol_conc_policy_no ConcPolicyNo, " +
			"POL.pol_issue_date PolicyIssueDate, "+
			"trunc(POL.pol_effective_date) PolicyEffectiveDate, trunc(POL.pol_expiry_date) PolicyExpiryDate, SUM(PRM.prm_premium)  ,  " +
			"SCH.sch_desc SchemeName, USR.login_id CreatedByUser" +
			" FROM t_trn_policy POL, T_MAS_INSURED Ins, T_Mas_Scheme Sch, T_Trn_Premium Prm, T_Mas_Broker Br, t_mas_entity_map EM , t_mas_user USR" +
			" Where Pol.Pol_Br_Code  = Ins.Ins_Br_Code AND POL.pol_br_code = BR.BR_CODE AND POL.pol_insured_code = INS.ins_insured_code "+
			" AND Pol.Pol_Cover_Note_Hour = Sch.Sch_Code " +  
			"And Pol.Pol_Status = '1' And Pol.Pol_Endt_No = 0 " +
			"And Pol.Pol_Policy_Type in (:ptCode) And Pol.Pol_Ref_Policy_Id Is Null and pol_location_code = :locCode" +
			" AND (trunc(pol.POL_PRINT_DATE) between trunc(:start_date) AND trunc(:end_date)) And Prm.Prm_Policy_Id = Pol.Pol_Policy_Id And Prm.Prm_Endt_Id = Pol.Pol_Endt_Id" +  
			" AND BR.br_code = EM.em_entity_id AND BR.br_reg_code = EM.em_region AND EM.em_branch = pol.pol_location_code AND POL.pol_prepared_by = USR.user_id" +
			" group by POL.pol_policy_no, BR.BR_E_NAME, (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name), "+ 
			" POL.pol_conc_policy_no, POL.pol_issue_date, POL.pol_effective_date,"+
			" POL.pol_expiry_date, POL.pol_br_code, SCH.sch_desc, USR.login_id"
			+")polInfo,"+

			"(select max(dnd_debit_note_no) dnd_debit_note_no,dnd_policy_no,Sum(Dnd_Amount) Commision  from t_trn_dtl_debit_note  where Dnd_Document_Code =1 "+
			" and  dnd_desc like 'Less Commission' Group By Dnd_Policy_No) Debitinfo, ( select sum(prm_premium) PolicyPremium," +
			"pol_policy_no policy_no from t_trn_premium,t_trn_policy where prm_policy_id= pol_policy_id and prm_endt_id = pol_endt_id " +
			"and pol_document_code in (1,3) and trunc(prm_validity_expiry_date) = '31-DEC-2049' group by pol_policy_no ) premium " + 
			" Where Debitinfo.Dnd_Policy_No(+)  = Polinfo.Policyno   and premium.policy_no(+) =polInfo.PolicyNo "
			+ "Union Select PolicyNo,BrokerCompanyName,InsuredName, ConcPolicyNo,to_char(PolicyIssueDate,'Mon DD YYYY hh12:mi am')," +
			"to_char(PolicyEffectiveDate,'Mon DD YYYY hh12:mi am'),to_char(Policyexpirydate,'Mon DD YYYY hh12:mi am'),premium.Policypremium,Commision,SchemeName,Createdbyuser,Dnd_Debit_Note_No,Dnd_Policy_No" +
			" From"+
			" (SELECT DISTINCT POL.pol_policy_no PolicyNo,'Direct' BrokerCompanyName," +
			" (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name) InsuredName, " +
			" POL.pol_conc_policy_no ConcPolicyNo,POL.pol_issue_date PolicyIssueDate, "+
			" trunc(POL.pol_effective_date) PolicyEffectiveDate, trunc(POL.pol_expiry_date) PolicyExpiryDate, SUM(PRM.prm_premium)  , SCH.sch_desc SchemeName , "+ 
			"USR.login_id CreatedByUser" + 
			" FROM t_trn_policy POL, T_MAS_INSURED Ins, T_Mas_Scheme Sch, T_Trn_Premium Prm, t_mas_user USR"+
			" Where  Pol.Pol_Insured_Code = Ins.Ins_Insured_Code AND POL.pol_br_code is null" +
			" AND Pol.Pol_Cover_Note_Hour = Sch.Sch_Code"+
			" And Pol.Pol_Status = '1' And Pol.Pol_Endt_No = 0"+
			" And Pol.Pol_Policy_Type in (:ptCode) And Pol.Pol_Ref_Policy_Id Is Null and pol_location_code = :locCode"+
			" AND (trunc(pol.POL_PRINT_DATE) between trunc(:start_date) AND trunc(:end_date)) And Prm.Prm_Policy_Id = Pol.Pol_Policy_Id And Prm.Prm_Endt_Id = Pol.Pol_Endt_Id"+ 
			" AND POL.pol_prepared_by = USR.user_id GROUP BY POL.pol_policy_no, null, (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name),"+ 
			" POL.pol_conc_policy_no, POL.pol_issue_date, POL.pol_effective_date, POL.pol_expiry_date, SCH.sch_desc, USR.login_id" + 
			")polInfo, "+
			 
			" (select max(dnd_debit_note_no) dnd_debit_note_no,dnd_policy_no,0 Commision "+
			" from t_trn_dtl_debit_note,T_TRN_POLICY  where  dnd_policy_id = pol_policy_id and dnd_endt_id = pol_endt_id and Dnd_Document_Code =1 "+
			" and POL_BR_CODE IS NULL Group By Dnd_Policy_No) debitInfo, ( select sum(prm_premium) PolicyPremium," +
				"pol_policy_no policy_no from t_trn_premium,t_trn_policy where prm_policy_id= pol_policy_id and prm_endt_id = pol_endt_id" + 
				" and pol_document_code in (1,3) and trunc(prm_validity_expiry_date) = '31-DEC-2049' group by pol_policy_no ) premium "+
				" where debitInfo.dnd_policy_no(+)  = polInfo.PolicyNo and premium.policy_no(+) =polInfo.PolicyNo ";
	
	/** Live policy query with Direct Policies**/
	private static final String LIVE_POL_QUERY_WITH_DIRECT =
			"Select PolicyNo,BrokerCompanyName,InsuredName, ConcPolicyNo," +
			"to_char(PolicyIssueDate,'Mon DD YYYY hh12:mi am') ,to_char(PolicyEffectiveDate,'Mon DD YYYY hh12:mi am')," +
			"to_char(Policyexpirydate,'Mon DD YYYY hh12:mi am'),premium.Policypremium,Commision,SchemeName,Createdbyuser,Dnd_Debit_Note_No,Dnd_Policy_No" +
			" From"+
			" (SELECT DISTINCT POL.pol_policy_no PolicyNo,decode('DIRECT','DIRECT','DIRECT',null)  BrokerCompanyName, "+
			"(INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name) InsuredName, "+
			" POL.pol_conc_policy_no ConcPolicyNo,POL.pol_issue_date PolicyIssueDate, "+ 
			" trunc(POL.pol_effective_date) PolicyEffectiveDate, trunc(POL.pol_expiry_date) PolicyExpiryDate, SUM(PRM.prm_premium)  , SCH.sch_desc SchemeName , USR.login_id CreatedByUser"+ 
			" FROM t_trn_policy POL, T_MAS_INSURED Ins, T_Mas_Scheme Sch, T_Trn_Premium Prm, t_mas_user USR"+ 
			" Where  Pol.Pol_Insured_Code = Ins.Ins_Insured_Code AND POL.pol_br_code is null "+
			"AND Pol.Pol_Cover_Note_Hour = Sch.Sch_Code"+ 
			" And Pol.Pol_Status = '1' And Pol.Pol_Endt_No = 0"+ 
			" And Pol.Pol_Policy_Type in (:ptCode) And Pol.Pol_Ref_Policy_Id Is Null and pol_location_code = :locCode"+ 
			" AND (trunc(pol.POL_PRINT_DATE) between trunc(:start_date) AND trunc(:end_date)) And Prm.Prm_Policy_Id = Pol.Pol_Policy_Id And Prm.Prm_Endt_Id = Pol.Pol_Endt_Id"+
			" AND POL.pol_prepared_by = USR.user_id GROUP BY POL.pol_policy_no, null, (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name),"+
			" POL.pol_conc_policy_no, POL.pol_issue_date, POL.pol_effective_date, POL.pol_expiry_date, SCH.sch_desc, USR.login_id"+
			")polInfo,  "+
			 
			"(select max(dnd_debit_note_no) dnd_debit_note_no,dnd_policy_no,0 Commision "+
			" from t_trn_dtl_debit_note,T_TRN_POLICY  where  dnd_policy_id = pol_policy_id and dnd_endt_id = pol_endt_id and Dnd_Document_Code =1 "+
			" and POL_BR_CODE IS NULL Group By Dnd_Policy_No) debitInfo,  "+
			
			"( select sum(prm_premium) PolicyPremium,pol_policy_no policy_no from t_trn_premium,t_trn_policy where prm_policy_id= pol_policy_id and prm_endt_id = pol_endt_id "+ 
			"and pol_document_code in (1,3) and trunc(prm_validity_expiry_date) = '31-DEC-2049' group by pol_policy_no ) premium "+ 
			" where debitInfo.dnd_policy_no(+)  = polInfo.PolicyNo and premium.policy_no(+) =polInfo.PolicyNo"+
			" Union "+
			 "select PolicyNo,BrokerCompanyName,InsuredName, ConcPolicyNo,to_char(PolicyIssueDate,'Mon DD YYYY hh12:mi am'),to_char(PolicyEffectiveDate,'Mon DD YYYY hh12:mi am')," +
			"to_char(Policyexpirydate,'Mon DD YYYY hh12:mi am'),Policypremium,Commision,Schemename,Createdbyuser,Dnd_Debit_Note_No,Dnd_Policy_No  from  (SELECT DISTINCT POL.pol_policy_no PolicyNo,BR.BR_E_NAME BrokerCompanyName,"+ 
			" (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name) InsuredName, "+
			" POL.pol_conc_policy_no ConcPolicyNo,POL.pol_issue_date PolicyIssueDate, trunc(POL.pol_effective_date) PolicyEffectiveDate,  trunc(POL.pol_expiry_date) PolicyExpiryDate,"+ 
			" SUM(PRM.prm_premium)  , SCH.sch_desc SchemeName, USR.login_id CreatedByUser  FROM t_trn_policy POL, T_MAS_INSURED INS, t_mas_scheme SCH, t_trn_premium PRM, T_Mas_Broker BR, t_mas_entity_map EM , t_mas_user USR  "+ 
			" WHERE POL.pol_br_code  = INS.ins_br_code AND POL.pol_br_code = BR.BR_CODE AND POL.pol_insured_code = INS.ins_insured_code "+
			" AND POL.pol_cover_note_hour = SCH.sch_code AND pol.pol_status = '1' AND pol.pol_endt_no = 0  AND pol.pol_policy_type in (:ptCode) AND pol.pol_ref_policy_id is null"+
			" AND POL.pol_prepared_by = USR.user_id  AND pol_location_code = :locCode AND BR.br_code = EM.em_entity_id AND BR.br_reg_code = EM.em_region AND EM.em_branch = pol.pol_location_code "+
			" AND POL.pol_br_code in (:br_code)  AND (trunc(pol.POL_PRINT_DATE) between " +
			"trunc(:start_date) AND trunc(:end_date))  AND PRM.prm_policy_id = POL.pol_policy_id AND PRM.prm_endt_id = POL.pol_endt_id "+ 
			" group by POL.pol_policy_no, BR.BR_E_NAME, (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name), "+ 
			" POL.pol_conc_policy_no, POL.pol_issue_date, POL.pol_effective_date, POL.pol_expiry_date, POL.pol_br_code, SCH.sch_desc, USR.login_id"+
			")polInfo, "+
			 
			" (select max(dnd_debit_note_no) dnd_debit_note_no,dnd_policy_no,Sum(Dnd_Amount) Commision from t_trn_dtl_debit_note "+ 
			" where  dnd_document_code =1 and  dnd_desc like 'Less Commission' group by dnd_policy_no) debitInfo  "+ 
			", ( select sum(prm_premium) PolicyPremium,pol_policy_no policy_no from t_trn_premium,t_trn_policy where prm_policy_id= pol_policy_id and prm_endt_id = pol_endt_id and pol_document_code in (1,3) and trunc(prm_validity_expiry_date) = '31-DEC-2049' "+
			"group by pol_policy_no ) premium "+
			"where debitInfo.dnd_policy_no (+)= polInfo.PolicyNo and premium.policy_no(+) =polInfo.PolicyNo";
	
	/**
	 * Live policies for the listed brokers only: the broker block of the union queries standing
	 * alone, with :br_code as an IN list. It returns the same thirteen columns in the same order
	 * as the two union variants, so position-based row mapping is identical for all three.
	 */
	private static final String LIVE_POL_QUERY_FINAL_WITH_BR = "select PolicyNo,BrokerCompanyName,InsuredName, ConcPolicyNo," +
			"to_char(PolicyIssueDate,'Mon DD YYYY hh12:mi am'),to_char(PolicyEffectiveDate,'Mon DD YYYY hh12:mi am')," +
			"to_char(Policyexpirydate,'Mon DD YYYY hh12:mi am'),Policypremium,Commision,Schemename,Createdbyuser,Dnd_Debit_Note_No,Dnd_Policy_No  from " +
			" (SELECT DISTINCT POL.pol_policy_no PolicyNo,BR.BR_E_NAME BrokerCompanyName,"+
			" (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name) InsuredName, "+
			" POL.pol_conc_policy_no ConcPolicyNo,POL.pol_issue_date PolicyIssueDate,"+
			" trunc(POL.pol_effective_date) PolicyEffectiveDate,  trunc(POL.pol_expiry_date) PolicyExpiryDate, SUM(PRM.prm_premium)  , SCH.sch_desc SchemeName, USR.login_id CreatedByUser "+ 
			" FROM t_trn_policy POL, T_MAS_INSURED INS, t_mas_scheme SCH, t_trn_premium PRM, T_Mas_Broker BR, t_mas_entity_map EM , t_mas_user USR  "+ 
			" WHERE POL.pol_br_code  = INS.ins_br_code AND POL.pol_br_code = BR.BR_CODE AND POL.pol_insured_code = INS.ins_insured_code  "+
			"AND POL.pol_cover_note_hour = SCH.sch_code AND pol.pol_status = '1' AND pol.pol_endt_no = 0  AND pol.pol_policy_type in (:ptCode) AND pol.pol_ref_policy_id is null "+ 
			"AND POL.pol_prepared_by = USR.user_id  AND pol_location_code = :locCode AND BR.br_code = EM.em_entity_id AND BR.br_reg_code = EM.em_region AND EM.em_branch = pol.pol_location_code"+ 
			"  AND POL.pol_br_code in (:br_code)  "+
			"AND (trunc(pol.POL_PRINT_DATE) between trunc(:start_date) AND trunc(:end_date))  "+
			"AND PRM.prm_policy_id = POL.pol_policy_id AND PRM.prm_endt_id = POL.pol_endt_id  group by POL.pol_policy_no, BR.BR_E_NAME, (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name),  "+
			"POL.pol_conc_policy_no, POL.pol_issue_date, POL.pol_effective_date, POL.pol_expiry_date, POL.pol_br_code, SCH.sch_desc, USR.login_id)polInfo,  "+
			"(select max(dnd_debit_note_no) dnd_debit_note_no,dnd_policy_no,Sum(Dnd_Amount) Commision from t_trn_dtl_debit_note  where  dnd_document_code =1 "+
			"and  dnd_desc like 'Less Commission' group by dnd_policy_no) debitInfo  , ( select sum(prm_premium) PolicyPremium,pol_policy_no policy_no from t_trn_premium,t_trn_policy "+
			"where prm_policy_id= pol_policy_id and prm_endt_id = pol_endt_id and pol_document_code in (1,3) and trunc(prm_validity_expiry_date) = '31-DEC-2049' group by pol_policy_no ) premium "+
			"where debitInfo.dnd_policy_no (+)= polInfo.PolicyNo and premium.policy_no(+) =polInfo.PolicyNo";
	
	/**
	 * Hands the live policy report to the database table function
	 * PKG_PAS_QUO_POL_HOME.FN_GET_LIVE_POL_RPT and reads its rows through SELECT * from
	 * table(...). livePolSearch issues this same text, so column order is whatever the function's
	 * row type declares.
	 */
	private static final String LIVE_POL_FUNC = "SELECT * from table(PKG_PAS_QUO_POL_HOME.FN_GET_LIVE_POL_RPT (:BrokerCodearray,:BrokerCode,:start_date,:end_date,:locCode,:ptCode))";



	/**
	 * Unmatched entries for all brokers plus direct business, with no date parameters; both UNION
	 * arms stop at the period closed in t_trn_closing for clo_tran_code 2. The broker arm takes
	 * TOT_ACC_CODE 1420 rows joined to the broker. The direct arm takes 1410 rows of policies with
	 * a null broker, names them with the constant DECODE result 'DIRECT' and leaves the contact
	 * fields blank. Policy and customer category are inner joins here, so rows without a category
	 * drop out. The outer select names its columns name, voucher_no and policy_no.
	 */
	private static final String UNMATCHED_ACCOUNT_SEARCH_FOR_ALL_POLICY_QRY="select tab.name"+
			"	,	tab.address"+
			"	,	tab.fax"+
			"	,	tab.phone"+
			"	,	tab.loc_desc"+
			"	,	tab.customercategory,"+
			"	tab.insuredname,"+
			"	tab.transactiontype"+
			"	,	tab.voucher_no,"+
			"	tab.voucher_date"+
			"	,	tab.policy_no"+
			"	,		ABS(NVL(SUM(tab.gross),0)) gross,"+
			"	NVL(SUM(tab.gross),0)+NVL(SUM(tab.COM_AMOUNT),0) NET,"+
			"	ABS(NVL(SUM(tab.COM_AMOUNT),0)) com_amount"+
			"	from 	"+
			"(( "+
			"SELECT T_MAS_BROKER.BR_E_NAME NAME ,"+
			"	(T_MAS_BROKER.BR_E_ADDRESS1 || ' ' || T_MAS_BROKER.BR_E_ADDRESS2 || ' ' || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS,"+
			"	br_fax FAX,"+
			"	br_telephone PHONE ,"+
			"	(SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc,"+
			"	T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY,"+ 
			" V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"+
			"	T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,"+
			"	V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,"+
			"	V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,"+
			"	V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,"+
			"	V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,"+
			"	V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT"+
			"	FROM"+
			"	 V_TRN_GL_UNMATCHED_AIC_BRK,"+
			"	T_MAS_CLASS,"+
			"	T_MAS_TRANSACTION,"+
			"		T_TRN_POLICY  POL,"+ "   "+
			"T_MAS_BROKER ,"+
			"	T_MAS_CURRENCY ,"+
			"	T_MAS_CUSTOMER_CATEGORY"+	
			"	WHERE ( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code )"+
			"	AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )"+
			"	AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <=" +
			"	(select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing  where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') " +				
			"	from t_trn_closing where clo_tran_code = 2),2,0) )"+
			"	AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = POL.POL_POLICY_ID"+	
			"	AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = POL.POL_ENDT_ID"+
			"	AND V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE = T_MAS_BROKER.BR_CODE"+
			"	AND CUR_CODE = 1"+
			"	AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1420" +
			"	"+
			"	AND TRIM(NVL(BR_FACIN_IND,'N')) = 'N'"+
			"	AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code)"+
			"	AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE   = POL.POL_CCG_CODE"+
			"	AND POL.POL_POLICY_TYPE in (:ptCode)"+
			"	AND POL.POL_ISSUE_HOUR = 3 )"+
			"				 "+	
			"	UNION"+		
			"	"+
			"	select * from ("+
			"	SELECT decode('DIRECT','DIRECT','DIRECT',null) NAME ,"+ 
			"                  '' ADDRESS,"+
			"               null FAX,"+
			"               null PHONE ,"+
			"               (SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc,"+
			"               T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY,"+
			" V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"+
			"               T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,"+
			"               V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,"+
			"               V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,"+
			"               V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,"+
			"               V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,"+
				"	               V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT"+
			"            FROM V_TRN_GL_UNMATCHED_AIC_BRK,"+
			"                 T_MAS_CLASS,"+
			"                 T_MAS_TRANSACTION,"+
			"                 T_TRN_POLICY  POL,"+
			"                 T_MAS_CURRENCY ,"+
			"                 T_MAS_CUSTOMER_CATEGORY"+
			"       WHERE 	( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code )"+
			"	AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )"+
			"     AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <="+
			"               (select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing  "+ 									 
			"	where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') from t_trn_closing where clo_tran_code = 2),2,0) )"+
			"               AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = POL.POL_POLICY_ID"+
			"               AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = POL.POL_ENDT_ID"+
			"               AND CUR_CODE = 1"+
			"               AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1410"+
			"               AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code)"+
			"               AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE   = POL.POL_CCG_CODE"+
			"               AND POL.POL_POLICY_TYPE in (:ptCode)"+
			"               AND POL.POL_ISSUE_HOUR = 3"+
			"             AND POL.POL_BR_CODE is null"+
			"	))tab"+
						"		"+
			"GROUP BY "+
			"	tab.name,"+
			"	tab.address,"+
			"	tab.fax,"+
			"	tab.phone,"+
			"	tab.loc_desc,"+
			"	tab.customercategory,"+
			"	tab.insuredname,"+
			"	tab.transactiontype,"+
			"	tab.voucher_no,"+
			"	tab.voucher_date,"+
			"	tab.policy_no";
	
	
	/**
	 * Direct-only unmatched query, the direct arm of UNMATCHED_ACCOUNT_SEARCH_FOR_ALL_POLICY_QRY
	 * standing alone. The outer sums apply ABS to gross and commission but not to NET. For
	 * example, a group whose gross sums to -100 and commission to 10 shows gross 100, NET -90 and
	 * commission 10. NVL turns a group whose amounts are all null into 0. Only :branch_code and
	 * the :ptCode list are bound.
	 */
	private static final String UNMATCHED_ACCOUNT_SEARCH_FOR_DIRECT_POLICY_QRY = "SELECT "+
			" tab.name,tab.address,tab.fax,tab.phone,tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucher_no,tab.voucher_date,tab.policy_no,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COM_AMOUNT),0) NET,ABS(NVL(SUM(tab.COM_AMOUNT),0)) com_amount FROM (SELECT decode('DIRECT','DIRECT','DIRECT',null) NAME ,  "+
			"			 '' ADDRESS,  "+
			"			 null FAX, "+
			"			 null PHONE ,  "+
			"			 (SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc,  "+
			"			 T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"+
			"			 T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "+
			"			 V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,    "+
			"			 V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,    "+
			"			 V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,     "+
			"			 V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,   "+
			"			 (V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT + V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT) NET, "+
			"			 V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT "+
			"		 FROM V_TRN_GL_UNMATCHED_AIC_BRK,    "+
			"			  T_MAS_CLASS,    "+
			"			  T_MAS_TRANSACTION, "+
			"			  T_TRN_POLICY  POL,   "+
			"			  T_MAS_CURRENCY , "+
			"			  T_MAS_CUSTOMER_CATEGORY "+
			"		 WHERE ( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code )    "+
			"			AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )    "+
			"			AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <=  "+
			"			(select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing  where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') from t_trn_closing where clo_tran_code = 2),2,0) )     "+
			"			AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = POL.POL_POLICY_ID   "+
			"			AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = POL.POL_ENDT_ID "+
			"			AND CUR_CODE = 1   "+
			"			AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1410  "+
			"			AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code) "+
			"			AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE   = POL.POL_CCG_CODE "+
			"			AND POL.POL_POLICY_TYPE in (:ptCode) "+
			"			AND POL.POL_ISSUE_HOUR = 3 "+
			"		 AND POL.POL_BR_CODE is null "+
			"    ) tab "+
			"GROUP BY "+
			"tab.name, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucher_no, tab.voucher_date, tab.policy_no";

	
	/**
	 * Voucher-wise account search over a period for all brokers plus direct business. It is a
	 * UNION of two arms. The broker arm takes TOT_ACC_CODE 1420 rows of brokers whose
	 * BR_FACIN_IND, trimmed and defaulted to 'N', is 'N'. The direct arm takes 1410 rows of
	 * policies with a null broker. Both arms pin the trial balance view to :toYear and :toMonth
	 * and bound the document period by the from and to year-month texts, so all four date values
	 * must be bound. Neither arm contains :br_code.
	 */
	private static final String ALL_ACCOUNT_SEARCH_FOR_ALL_POLICY_QRY= "SELECT "+
			" tab.brokername ,tab.address,tab.fax,tab.phone, tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "+
			"FROM (SELECT * FROM "+
			" (SELECT T_MAS_BROKER.BR_E_NAME BROKERNAME, "+
			"   ( T_MAS_BROKER.BR_E_ADDRESS1 "+
			"   || ' ' "+
			"   || T_MAS_BROKER.BR_E_ADDRESS2 "+
			"   || ' ' "+
			"   || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS, "+
			"   T_MAS_BROKER.BR_FAX FAX, "+
			"   T_MAS_BROKER.BR_TELEPHONE PHONE, "+
			"   (SELECT LOC_E_DESC "+
			"   FROM t_mas_location "+
			"   WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE "+
			"   ) LOC_DESC, "+
			"   T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "+
			"   V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME, "+
			"   T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "+
			"  V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, "+
			"   V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "+
			"   V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "+
			"   V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "+
			"   (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "+
			"   V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT "+
			" FROM V_TRN_GL_VOUCHER_WISE, "+
			"   V_TRN_TB, "+
			"   T_MAS_CLASS, "+
			"   T_MAS_TRANSACTION, "+
			"   T_TRN_POLICY, "+
			"   T_MAS_BROKER, "+
			"   T_MAS_CURRENCY, "+
			"   T_MAS_CUSTOMER_CATEGORY "+
			"  WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID      = T_TRN_POLICY.POL_POLICY_ID) "+
			" AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID           = T_TRN_POLICY.POL_ENDT_ID (+)) "+
			" AND ( T_TRN_POLICY.POL_CLASS_CODE            = t_mas_class.cl_code ) "+
			" AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE ) "+
			" AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE ) "+
			" AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "+
			" AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "+
			" AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE ) "+
			" AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code ) "+
			" AND v_trn_tb.gl_year                         = :toYear "+
			" AND V_TRN_TB.GL_MONTH                        = :toMonth "+
				
			"  AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "+
			" AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR "+
			"   ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear "+
			"   ||LPAD(:fromMonth,2,0) ) "+
			" AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR "+
			"   ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear "+
			"   ||LPAD(:toMonth,2,0) ) "+
			" AND V_TRN_GL_VOUCHER_WISE.GL_CODE       = T_MAS_BROKER.BR_CODE "+
						
			" AND CUR_CODE                            = 1 "+
			" AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE  = 1420 "+
			" AND TRIM(NVL(BR_FACIN_IND,'N'))         = 'N' "+
			" AND V_TRN_GL_VOUCHER_WISE.LOC_CODE      = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code) "+
			" AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE "+
			" AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode) "+
			" AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3 "+
			" ) "+
			"UNION "+
			"SELECT * FROM "+
			" (SELECT DECODE('DIRECT','DIRECT','DIRECT',NULL) BROKERNAME, "+
			"   '' ADDRESS, "+
			" NULL FAX, "+
			"    NULL PHONE, "+
			"   (SELECT LOC_E_DESC "+
			"   FROM t_mas_location "+
			"   WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE "+
			"   ) LOC_DESC, "+
			" T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "+
			"   V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME, "+
			"   T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "+
			"   V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, "+
			"   V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "+
			"   V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "+
			"   V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "+
			"   (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "+
			"   V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT "+
			" FROM V_TRN_GL_VOUCHER_WISE, "+
			"   V_TRN_TB, "+
			"   T_MAS_CLASS, "+
			"   T_MAS_TRANSACTION, "+
			"   T_TRN_POLICY, "+
			"   T_MAS_CURRENCY, "+
			"   T_MAS_CUSTOMER_CATEGORY "+
			" WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID      = T_TRN_POLICY.POL_POLICY_ID) "+
			" AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID           = T_TRN_POLICY.POL_ENDT_ID (+))  "+
			" AND ( T_TRN_POLICY.POL_CLASS_CODE            = t_mas_class.cl_code ) "+
			" AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE ) "+
			" AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE ) "+
			" AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "+
			"AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "+
			" AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "+
			" AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code ) "+
			" AND v_trn_tb.gl_year                         = :toYear "+
			" AND V_TRN_TB.GL_MONTH                        = :toMonth "+
			" AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "+
			" AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR "+
			"   ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear "+
			"  ||LPAD(:fromMonth,2,0)) "+ 
			" AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR "+
			"   ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear "+
			"   ||LPAD(:toMonth,2,0) ) "+
			"  AND CUR_CODE                            = 1 "+
			" AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE  = 1410 "+
			" AND V_TRN_GL_VOUCHER_WISE.LOC_CODE      = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code) "+
			" AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE "+
			" AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode) "+
			" AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3 "+
			" AND T_TRN_POLICY.POL_BR_CODE           IS NULL  "+
			" )  "+
			" ) tab "+
			" GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";




	/**
	 * Undated form of ALL_ACCOUNT_SEARCH_FOR_ALL_POLICY_QRY. It has no trial balance year or
	 * month, no document period, no currency check and no class or currency tables. Each arm
	 * applies SELECT DISTINCT, so identical detail rows are summed once. Only :branch_code and the
	 * :ptCode list remain to bind.
	 */
	private static final String ALL_ACCOUNT_SEARCH_FOR_ALL_POLICY_QRY_WITHOUT_DATE = "SELECT  tab.brokername,"
			+ "tab.address,"
			+ "tab.fax,"
			+ "tab.phone,"
			+ "tab.loc_desc,"
			+ "tab.customercategory,"
			+ "tab.insuredname,"
			+ "tab.transactiontype,"
			+ "tab.voucherno,"
			+ "tab.voucherdate,"
			+ "tab.policyno,"
			+ "ABS(NVL(SUM(tab.gross),0)) gross,"
			+ "NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,"
			+ "ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
			+ "FROM  ( select * from ( "
			+ "\t\t\t  SELECT distinct T_MAS_BROKER.BR_E_NAME BROKERNAME, "
			+ "( T_MAS_BROKER.BR_E_ADDRESS1 || ' ' || T_MAS_BROKER.BR_E_ADDRESS2 || ' ' || T_MAS_BROKER.BR_E_ADDRESS3)"
			+ " ADDRESS,   \tT_MAS_BROKER.BR_FAX FAX, "
			+ " T_MAS_BROKER.BR_TELEPHONE PHONE,   "
			+ "\t\t\t      (SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC,   "
			+ "\t\t\t      T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
			+ "\t\t\t     V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,       "
			+ "\t\t\t      \tT_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,  "
			+ "\t\t\t      \tV_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO,  "
			+ "\t\t\t      \tV_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE,             "
			+ "\t\t\t      \tV_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO,   "
			+ "\t\t\t      \tV_TRN_GL_VOUCHER_WISE.AMOUNT GROSS,  "
			+ "\t\t\t      \t(V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET,      "
			+ "\t\t\t      \tV_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  "
			+ "\t\t\t    \tFROM V_TRN_GL_VOUCHER_WISE,  V_TRN_TB, T_MAS_TRANSACTION,      T_TRN_POLICY,  T_MAS_BROKER,   T_MAS_CUSTOMER_CATEGORY "
			+ "\t\t\t    \tWHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID)   "
			+ "\t\t\t    \tAND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+))   "
			+ "\t\t\t    \tAND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )   "
			+ "\t\t\t    \tAND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
			+ "\t\t\t    \tAND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE )  "
			+ "\t\t\t    \tAND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE )  "
			+ "\t\t\t    \tAND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE ) "
			+ "\t\t\t    \tAND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )   "
			+ "\t\t\t    \tAND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )  "
			+ "\t\t\t    \tAND V_TRN_GL_VOUCHER_WISE.GL_CODE      = T_MAS_BROKER.BR_CODE  "
			+ "\t\t\t    \tAND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE= 1420                    "
			+ "\t\t\t    \tAND TRIM(NVL(BR_FACIN_IND,'N')) = 'N'       "
			+ "\t\t\t    \tAND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
			+ "\t\t\t    \tAND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE          "
			+ "\t\t\t    \tAND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode)  "
			+ "\t\t\t    \tAND T_TRN_POLICY.POL_ISSUE_HOUR = 3 ) "
			+ "\t\t\t    \t\t\t\t\t\t    \tUNION\t "
			+ "\t\t\t      \t\t\t\t\t    \tselect * from ( "
			+ "\t\t\t    \tSELECT distinct decode('DIRECT','DIRECT','DIRECT',null) BROKERNAME,  '' ADDRESS,          "
			+ "\t\t\t    \tnull FAX, "
			+ "\t\t\t           null PHONE,  "
			+ "\t\t\t    \t(SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC,  "
			+ "\t\t\t    \tT_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,             "
			+ "\t\t\t    \tT_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,  "
			+ "\t\t\t    \tV_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO,V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
			+ "\t\t\t    \tV_TRN_GL_VOUCHER_WISE.AMOUNT GROSS,(V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET,V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  "
			+ "\t\t\t    \tFROM V_TRN_GL_VOUCHER_WISE,        "
			+ "\t\t\t    \tV_TRN_TB, T_MAS_TRANSACTION, T_TRN_POLICY,  T_MAS_CUSTOMER_CATEGORY "
			+ "\t\t\t    \tWHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID)   "
			+ "\t\t\t    \tAND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+))   "
			+ "\t\t\t    \tAND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )   "
			+ "\t\t\t    \tAND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
			+ "\t\t\t    \tAND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
			+ "\t\t\t    \tAND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
			+ "\t\t\t    \tAND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )   "
			+ "\t\t\t    \tAND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )     "
			+ "\t\t\t    \t\tAND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "
			+ "\t\t\t    \t\tAND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1410          "
			+ "\t\t\t    \t\tAND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
			+ "\t\t\t    \t\tAND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE        "
			+ "\t\t\t    \t\tAND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode)  "
			+ "\t\t\t    \t\tAND T_TRN_POLICY.POL_ISSUE_HOUR = 3          "
			+ "\t\t\t    \t\tAND T_TRN_POLICY.POL_BR_CODE is null  )"
			+ "\t\t\t    \t\t) tab "
			+ "GROUP BY "
			+ "tab.brokername, "
			+ "tab.address, "
			+ "tab.fax, "
			+ "tab.phone, "
			+ "tab.loc_desc, "
			+ "tab.customercategory, "
			+ "tab.insuredname, "
			+ "tab.transactiontype, "
			+ "tab.voucherno, "
			+ "tab.voucherdate, " + "tab.policyno";

	// Get SMS master entries Query
	private static final String GET_SMS_MASTER_DETAILS = "from TMasSms";

	// Get SMS entry by id Query
	private static final String GET_SMS_DETAIL = "from TMasSms sms where sms.smsID=?";

	/**
	 * Payment report over V_PAYMENT_REPORT_PAS, in the column order that paymentSearch reads by
	 * position. Both ends of the window compare against the truncated issue date, so the whole end
	 * day is included. Binds must use the names exactly as spelled here, :Start_date and
	 * :end_date.
	 */
	private static final String GET_PAYMENT_RECORD = "Select insurance_type, pol_issue_date, policy_number, effective_date,pol_expiry_date, name, pay_date, amount, receipt_number, transaction_number, status, cast(quotation_status as VARCHAR2(12)) From V_PAYMENT_REPORT_PAS Where trunc(Pol_Issue_Date)>=:Start_date  and trunc(Pol_Issue_Date)<=:end_date";

	/**
	 * Direct-only voucher-wise search over a period. DECODE on the constant 'DIRECT' yields
	 * 'DIRECT' as the broker name, the address is '' (null in Oracle), and fax and phone are null.
	 * It covers TOT_ACC_CODE 1410 rows of policies with no broker and binds the four year and
	 * month values, :branch_code and :ptCode.
	 */
	private static final String ALL_ACCOUNT_SEARCH_FOR_DIRECT_POLICY_QRY = "SELECT " + "tab.brokername,"
			+ "tab.address," + "tab.fax," + "tab.phone, " + "tab.loc_desc," + "tab.customercategory,"
			+ "tab.insuredname," + "tab.transactiontype," + "tab.voucherno," + "tab.voucherdate," + "tab.policyno,"
			+ "ABS(NVL(SUM(tab.gross),0)) gross," + "NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,"
			+ "ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount " + "FROM (" + "SELECT "
			+ "decode('DIRECT','DIRECT','DIRECT',null) BROKERNAME, " + "\t'' ADDRESS, " + "null FAX, "
			+ "null PHONE, " + "(SELECT LOC_E_DESC FROM t_mas_location "
			+ "WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC, "
			+ "T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
			+ "V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME, " + "T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
			+ "V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, " + "V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "
			+ "V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, " + "V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "
			+ "(V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "
			+ "V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  " + "FROM V_TRN_GL_VOUCHER_WISE, " + "V_TRN_TB,"
			+ "T_MAS_CLASS, " + "T_MAS_TRANSACTION, " + "T_TRN_POLICY, " + "T_MAS_CURRENCY,  "
			+ "T_MAS_CUSTOMER_CATEGORY " + "WHERE " + "( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID)  "
			+ "AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+))  "
			+ "AND ( T_TRN_POLICY.POL_CLASS_CODE       = t_mas_class.cl_code )  "
			+ "AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )  "
			+ "AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
			+ "AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE )  "
			+ "AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE )  "
			+ "AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
			+ "AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )  "
			+ "AND ( v_trn_tb.gl_year                       = :toYear)  "
			+ "AND ( V_TRN_TB.GL_MONTH                      = :toMonth)  "
			+ "AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )  "
			+ "AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear ||LPAD(:fromMonth,2,0) )  "
			+ "AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear ||LPAD(:toMonth,2,0) )  "
			+ "AND CUR_CODE                           = 1  " + "AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1410  "
			+ "AND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code) "
			+ "AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE "
			+ "AND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode) " + "AND T_TRN_POLICY.POL_ISSUE_HOUR = 3 "
			+ "AND T_TRN_POLICY.POL_BR_CODE is null) " + "tab " + "GROUP BY " + "tab.brokername, " + "tab.address, "
			+ "tab.fax, " + "tab.phone, " + "tab.loc_desc, " + "tab.customercategory, " + "tab.insuredname, "
			+ "tab.transactiontype, " + "tab.voucherno, " + "tab.voucherdate, " + "tab.policyno";

	/**
	 * Undated direct-only search. SELECT DISTINCT drops identical voucher lines before grouping,
	 * and only :branch_code and :ptCode occur in the text.
	 */
	private static final String ALL_ACCOUNT_SEARCH_FOR_DIRECT_POLICY_QRY_WITHOUT_DATE = "SELECT "
			+ "tab.brokername ,  " + "tab.address ,  " + "tab.fax ,  " + "tab.phone ,  "
			+ "tab.loc_desc ,  " + "tab.customercategory ,  " + "tab.insuredname ,  "
			+ "tab.transactiontype ,  " + "tab.voucherno ,  " + "tab.voucherdate ,  " + "tab.policyno ,  "
			+ "ABS(NVL(SUM(tab.gross),0)) gross ,  " + "NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET ,  "
			+ "ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount " + "FROM ("
			+ "                                                 SELECT distinct decode('DIRECT','DIRECT','DIRECT',null) BROKERNAME,  "
			+ "'' ADDRESS,         " + "null FAX,       null PHONE,                                    "
			+ "(SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC,                                         "
			+ "T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,                                               "
			+ "T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,                                          "
			+ "V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO,                                                                  "
			+ "V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE,                                                                  "
			+ "V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO,                                                              "
			+ "V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS,                                                      "
			+ "(V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET,                                                      "
			+ "V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT                                                      "
			+ "FROM V_TRN_GL_VOUCHER_WISE,                                           "
			+ "V_TRN_TB, T_MAS_TRANSACTION, T_TRN_POLICY,  T_MAS_CUSTOMER_CATEGORY                                                            "
			+ "WHERE                                                 "
			+ "( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID)                                                                                                        "
			+ "AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+))                                                                                             "
			+ "AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )                                                                                                            "
			+ "AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )                                                                                                "
			+ "AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE )                                                                                                                   "
			+ "AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE )                                                                                              "
			+ "AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )                                                                                        "
			+ "AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )                                                                           "
			+ "AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )                                                                                               "
			+ "AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1410                                                                                            "
			+ "AND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)                                                                    "
			+ "AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE                                                                                                 "
			+ "AND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode)                                                                                         "
			+ "AND T_TRN_POLICY.POL_ISSUE_HOUR = 3                                                                                          "
			+ "AND T_TRN_POLICY.POL_BR_CODE is null  ) tab               "
			+ "GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";

	/**
	 * Renewal payment report over V_Renewal_Payment_Report_Pas with eleven columns.
	 * renewalPaymentSearch reads them by position 0 to 10 in this order, the last one,
	 * CSH_A_TELEX_NO, feeding the air miles field. Same inclusive truncated issue-date window as
	 * GET_PAYMENT_RECORD.
	 */
	private static final String GET_RENEWAL_PAYMENT_RECORD = "Select insurance_type, pol_policy_no, csh_e_name, pol_effective_date, pdl_trans_date, amount, rcd_receipt_no, pdl_trans_id, pdl_trans_status, cast(quotation_status as VARCHAR2(12)), CSH_A_TELEX_NO From V_Renewal_Payment_Report_Pas Where trunc(Pol_Issue_Date)>=:Start_date  and trunc(Pol_Issue_Date)<=:end_date";
	
	/**
	 * Quote report over quotations with pol_issue_hour 3, pol_policy_type 50 and a validity expiry
	 * equal to a fixed literal. A null broker becomes 'DIRECT'. Commission is premium times
	 * pol_commision_id over 100, rounded to two places; premium 250 with 10 gives 25. The policy
	 * table is outer-joined, so quotes with no policy still appear. The text stops inside the
	 * WHERE of an open "from (". GET_QUOTE_REPORT_AND, a broker condition and
	 * GET_QUOTE_REPORT_GROUPBY must follow to make valid SQL.
	 */
	private static final String GET_QUOTE_REPORT="select BrokerName,INSUREDNAME,QuoteType,QuoteMonth,QuoteYear,quoteno,to_char(TRUNC(QuoteCreationDate),'dd/MM/yyyy') QuoteCreationDate,status,PolicyNO,UserName,sum(Premium) Premium,sum(Commission) Commission,to_char(TRUNC(effetcivedate),'dd/MM/yyyy') PolicyEffectiveDate,to_char(TRUNC(expirydate),'dd/MM/yyyy') PolicyExpiryDate,linkingid  from ( SELECT " +
			"  DECODE(b.br_e_name,null,'DIRECT',b.br_e_name) As BrokerName,i.ins_e_first_name AS INSUREDNAME,doc.doc_e_desc as QuoteType,to_char(q.pol_prepared_dt,'MON') as QuoteMonth,to_char(q.pol_prepared_dt,'yyyy') as QuoteYear,q.pol_quotation_no quoteno,q.pol_prepared_dt as QuoteCreationDate,st.sta_e_desc status,q.pol_policy_no AS PolicyNO,u.user_e_name UserName,q.pol_premium Premium,round(((q.pol_premium*q.pol_commision_id)/100),2) as Commission,p.pol_effective_date effetcivedate,p.pol_expiry_date expirydate,p.pol_linking_id linkingid FROM" +
			" t_trn_policy_quo q, t_mas_broker b ,t_mas_insured i,t_mas_document doc, t_mas_status st,t_mas_user u,t_trn_policy p" +
			" where  to_date(TO_CHAR(q.pol_prepared_dt, 'dd-mm-yyyy'), 'dd-mm-yyyy') BETWEEN :startDate AND :endDate" +
			" and q.pol_issue_hour=3 and q.pol_policy_type=50 and q.pol_insured_code=i.ins_insured_code" +
			" and doc.doc_code=q.pol_document_code and q.pol_br_code=b.br_code(+) and st.sta_code=q.pol_status" +
			" and q.pol_prepared_by = u.user_id" +
			" and q.pol_validity_expiry_date='31-DEC-49'" +
			" and p.pol_policy_no(+)=q.pol_policy_no and p.pol_class_code(+) =q.pol_class_code and (q.pol_policy_no is null or  p.pol_validity_expiry_date='31-DEC-49') and doc.doc_code=:quotationType ";
	
	
	/**
	 * Connects the broker condition to GET_QUOTE_REPORT, whose text already ends with a space.
	 */
	private static final String GET_QUOTE_REPORT_AND="and ";
	


	// SQL query constants used for the quote, transaction and promo code reports, plus the
	// distribution channel filters built from an application config value.
	
	private static final String GET_QUOTE_REPORT_NO_DIRECT_BROKER = "q.pol_br_code in (:br_code)";
	/**
	 * Closes the parenthesis opened by GET_QUOTE_REPORT_DIRECT. For a broker-only selection it is
	 * not needed, since GET_QUOTE_REPORT_NO_DIRECT_BROKER then stands alone.
	 */
	private static final String GET_QUOTE_REPORT_CLOSE = ")";
	/**
	 * Opens the group "(q.pol_br_code is null or " for a direct-plus-broker selection. It must be
	 * followed by GET_QUOTE_REPORT_NO_DIRECT_BROKER and GET_QUOTE_REPORT_CLOSE, giving
	 * "(q.pol_br_code is null or q.pol_br_code in (:br_code))".
	 */
	private static final String GET_QUOTE_REPORT_DIRECT = "(q.pol_br_code is null or ";
	/**
	 * The leading ")" ends the derived table opened by "from (" in GET_QUOTE_REPORT. The GROUP BY
	 * uses trunc of the date columns because the outer select formats their TRUNC. Quotes from the
	 * same day that share the other keys collapse into one row with summed premium and commission.
	 */
	private static final String GET_QUOTE_REPORT_GROUPBY = ") GROUP BY BrokerName, INSUREDNAME, QuoteType, QuoteMonth, QuoteYear, quoteno, trunc(QuoteCreationDate), status, PolicyNO, UserName, trunc(effetcivedate), trunc(expirydate), linkingid";
	
	/**
	 * Summary per line of business built from three UNION arms. The first covers quotation
	 * statuses from t_trn_policy_quo, the second payments and converted policies from
	 * t_trn_policy, and the third assisted quotes, counted where the quote preparer is 991, the
	 * policy preparer is not, and the status is 1. Every arm returns twenty-two columns by
	 * position, with zeros in the columns it does not fill. The outer query sums them per Pol_type
	 * and packs each pair as 'Premium~p~Count~c', such as 'Premium~1500~Count~12'. Pol_type is
	 * 'HOME' for type 7 and 'TRAVEL' otherwise, so at most two rows come back.
	 */
	private static final String GET_TRANSACTION_RECORD = "select Pol_type, 'Premium~'||sum(TOTAL_QUOTATIONS_PRM)||'~Count~'||sum(TOTAL_QUOTATIONS_CNT) TOTAL_QUOTATIONS,"
			+ "'Premium~'||sum(ABONDONED_QUOTATIONS_PRM)||'~Count~'||sum(ABONDONED_QUOTATIONS_CNT) ABONDONED_QUOTATIONS,"
			+ "'Premium~'||sum(SAVED_QUOTATIONS_PRM)||'~Count~'||sum(SAVED_QUOTATIONS_CNT) SAVED_QUOTATIONS,"
			+ "'Premium~'||sum(PAYMENT_RECEIVED_PRM)||'~Count~'||sum(PAYMENT_RECEIVED_CNT) PAYMENT_RECEIVED,"
			+ "'Premium~'||sum(REFERAL_PENDING_PRM)||'~Count~'||sum(REFERAL_PENDING_CNT) REFERAL_PENDING,"
			+ "'Premium~'||sum(Accepted_Referrals_PRM)||'~Count~'||sum(Accepted_Referrals_CNT) Accepted_Referrals,"
			+ "'Premium~'||sum(CONVERTED_REFERRALS_PRM)||'~Count~'||sum(CONVERTED_REFERRALS_CNT) CONVERTED_REFERRALS,"
			+ "'Premium~'||sum(REJECTED_REFERRALS_PRM)||'~Count~'||sum(REJECTED_REFERRALS_CNT) REJECTED_REFERRALS,"
			+ "'Premium~'||sum(Converted_To_Policy_PRM)||'~Count~'||sum(Converted_To_Policy_CNT) Converted_To_Policy,"
			+ "'Premium~'||sum(Assisted_Quote_PRM)||'~Count~'||sum(Assisted_Quote_Count) ASSISTED_QUOTATIONS from ("
			
			+ " select  DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL') Pol_type, "
			+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0), "
			+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0) TOTAL_QUOTATIONS_PRM, COUNT(TPQ.POL_STATUS) TOTAL_QUOTATIONS_CNT, "
			+ " NVL(SUM(DECODE(TPQ.POL_STATUS,6,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) ABONDONED_QUOTATIONS_PRM, COUNT(DECODE(TPQ.POL_STATUS,6,TPQ.POL_STATUS)) ABONDONED_QUOTATIONS_CNT, "
			+ " NVL(SUM(DECODE(TPQ.POL_STATUS,1,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) SAVED_QUOTATIONS_PRM ,COUNT(DECODE(TPQ.POL_STATUS,1,TPQ.POL_STATUS)) SAVED_QUOTATIONS_CNT, "
			+ " 0 PAYMENT_RECEIVED_PRM,0 PAYMENT_RECEIVED_CNT, NVL(SUM(DECODE(TPQ.POL_STATUS,20,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) REFERAL_PENDING_PRM, COUNT(DECODE(TPQ.POL_STATUS,20,TPQ.POL_STATUS)) REFERAL_PENDING_CNT, "
			+ " Nvl(Sum(Decode(Tpq.Pol_Status,23,PKG_PAS_QUO_POL_HOME.get_prm_for_quo(Tpq.Pol_Policy_Id, tpq.pol_endt_id))),0) Accepted_Referrals_Prm, Count(Decode(Tpq.Pol_Status,23,Tpq.Pol_Status)) Accepted_Referrals_CNT, "
			+ " sum((Select Nvl(Sum(PKG_PAS_QUO_POL_HOME.get_prm_for_quo(Tpq.Pol_Policy_Id, tpq.pol_endt_id)),0) From "
			+ " T_Trn_Task Tt "
			+ " Where Tpq.Pol_Quotation_No = Decode(Instr(Tt.Tsk_Document_Id,'-',1,2)+1,1,0,To_Number(Trim(Substr(Tt.Tsk_Document_Id,Instr(Tt.Tsk_Document_Id,'-',1,2)+1)))) "
			+ " And Tpq.Pol_Status = 7 and tt.tsk_document_id is not null and tt.Tsk_Document_Id <> '0')) CONVERTED_REFERRALS_PRM,"
			+ " count((Select Count(*) From "
			+ " T_Trn_Task Tt "
			+ " where TPQ.POL_QUOTATION_NO = DECODE(INSTR(TT.TSK_DOCUMENT_ID,'-',1,2)+1,1,0,TO_NUMBER(TRIM(SUBSTR(TT.TSK_DOCUMENT_ID,INSTR(TT.TSK_DOCUMENT_ID,'-',1,2)+1)))) "
			+ " and TPQ.POL_STATUS = 7 and tt.tsk_document_id is not null and tt.Tsk_Document_Id <> '0' "
			+ " group by TPQ.POL_POLICY_TYPE)) CONVERTED_REFERRALS_CNT, "
			+ " NVL(SUM(DECODE(TPQ.POL_STATUS,22,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) REJECTED_REFERRALS_PRM, COUNT(DECODE(TPQ.POL_STATUS,22,TPQ.POL_STATUS)) REJECTED_REFERRALS_CNT, 0 Converted_To_Policy_PRM, 0 Converted_To_Policy_CNT, "
			+ " 0 Assisted_Quote_PRM, 0 Assisted_Quote_Count from (select distinct TPQ.POL_POLICY_ID,TPQ.POL_POLICY_TYPE,TPQ.POL_STATUS,TPQ.POL_PREMIUM,tpq.pol_quotation_no,tpq.pol_endt_id,tpq.POL_DISTRIBUTION_CHNL,tpq.POL_ACCEXEC_CODE,tpq.POL_PREPARED_BY from t_trn_policy_quo tpq,t_mas_cash_customer_quo ,t_mas_user tu WHERE Tpq.Pol_Policy_Id = Csh_Policy_Id "
			+ " and CSH_ENDT_ID      = TPQ.POL_ENDT_ID and tpq.pol_policy_type in (7,6,31) "
			+ " and TPQ.POL_ISSUE_HOUR = 3  "
			+ " and TRUNC(TPQ.POL_PREPARED_DT) >=:startDate "
			+ " And Trunc(Tpq.Pol_prepared_Dt) <=:endDate "
			+ " AND tpq.pol_endt_id = (SELECT MAX (q2.pol_endt_id) "
			+ " FROM t_trn_policy_quo q2 "
			+ " Where Tpq.Pol_Quotation_No = Q2.Pol_Quotation_No )"
			+ " AND tpq.POL_CLASS_CODE        =(SELECT POL_CLASS_CODE From T_Trn_Policy_Quo WHERE pol_quotation_no = tpq.pol_quotation_no AND pol_issue_hour     =3 AND POL_ENDT_ID        =(SELECT MAX(POL_ENDT_ID) From T_Trn_Policy_Quo WHERE pol_quotation_no = tpq.pol_quotation_no AND pol_issue_hour     =3) And Rownum = 1)"
			+ " AND tpq.POL_POLICY_TYPE IN(SELECT cdm_code FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOBMAP' AND Cdm_Code1       IN(SELECT Cdm_Code1 FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOB' AND Cdm_Entity_Desc  =TO_CHAR(tu.User_Id)))"
			+ "and 'true' = case  "
			+ " when :P_DISTRIBUTION_CHNL is null then " 
			+ " 'true'  "
			+ " when :P_DISTRIBUTION_CHNL is not null and tpq.POL_DISTRIBUTION_CHNL IN (SELECT CDM_CODE1 FROM T_MAS_CODE_MASTER   "
			+ " WHERE CDM_ENTITY_TYPE='PAS_APPMAP'   "
			+ " AND CDM_CODE2=:P_DISTRIBUTION_CHNL) then "
			+ " 'true'  "
			+ " else "
			+ " 'false' "
			+ " end ) TPQ group by DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL') union "
			
			+ " select  DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL'), "
			+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0), 0,0,0,0,0,0,sum(nvl((select nvl(pdl_trans_amount,0) from  t_trn_payment_dtl "
			+ " where  pdl_quote_no = tpq.pol_quotation_no and PDL_TRANS_STATUS not in ('ERROR','DECLINE')),0)) PAYMENT_RECEIVED_PRM, COUNT((select distinct PDL_POLICY_ID from  t_trn_payment_dtl "
			+ " where  pdl_quote_no = tpq.pol_quotation_no and PDL_TRANS_STATUS not in ('ERROR','DECLINE'))) PAYMENT_RECEIVED_CNT,0,0,0,0,0 ,0,"
			+ "0,0,Nvl(Sum(Decode(Tpq.Pol_Status,1,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(Tpq.Pol_Policy_Id, tpq.pol_endt_id))),0) Converted_To_Policy_PRM, Count(Decode(Tpq.Pol_Status,1,Tpq.Pol_Status)) Converted_To_Policy_CNT, 0 Assisted_Quote_PRM, 0 Assisted_Quote_Count from ("
			
			+ "select distinct policy.pol_policy_id,policy.pol_policy_type,policy.pol_status,POLICY.Pol_Premium,POLICY.pol_quotation_no,POLICY.pol_endt_id,q.POL_POLICY_ID pol_id FROM t_trn_policy POLICY,t_trn_policy_quo q,t_mas_cash_customer tmc,T_MAS_USER TU\t"
			+ " WHERE POLICY.pol_endt_id =(SELECT MAX (p.pol_endt_id) FROM t_trn_policy p WHERE p.pol_policy_id    = policy.pol_policy_id and P.POL_POLICY_YEAR         =(SELECT MAX (tp.pol_policy_year) FROM t_trn_policy tp WHERE tp.pol_policy_no    = p.pol_policy_no AND tp.pol_effective_date = p.pol_effective_date))"
			+ " and tmc.csh_validity_start_date <= POLICY.pol_validity_start_date AND tmc.csh_validity_expiry_date   > POLICY.pol_validity_start_date AND POLICY.pol_policy_id       = tmc.csh_policy_id and policy.POL_ENDT_ID      = TMC.CSH_ENDT_ID"
			+" and Q.POL_QUOTATION_NO           =policy.POL_QUOTATION_NO"
			+ " AND POLICY.POL_POLICY_TYPE IN (SELECT cdm_code FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOBMAP' AND Cdm_Code1       IN (SELECT Cdm_Code1 from t_mas_code_master WHERE Cdm_Entity_Type='PAS_LOB' AND Cdm_Entity_Desc  =TO_CHAR(tu.User_Id)))"
			+ " and 'true' =  case   "
			+ " when :P_DISTRIBUTION_CHNL is null then " 
			+ " 'true'  "
			+ " when :P_DISTRIBUTION_CHNL is not null and policy.POL_DISTRIBUTION_CHNL IN (SELECT CDM_CODE1 FROM T_MAS_CODE_MASTER   "
			+ " WHERE CDM_ENTITY_TYPE='PAS_APPMAP'   "
			+ " AND CDM_CODE2=:P_DISTRIBUTION_CHNL) then " 
			+ " 'true'  "
			+ " else "
			+ " 'false' "
			+ " end and TRUNC(policy.POL_PREPARED_DT) >=:startDate  "
			+ " And Trunc(policy.Pol_prepared_Dt) <=:endDate and policy.pol_policy_type in (7,6,31) "
			+ " and policy.pol_issue_hour = 3 "
		    + " ) tpq GROUP BY DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL') "
			
			+ "union "
			+ " select  DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL'), "
			+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0), 0,0,0,0,0,0,0,0,0,0,0,0,0 ,0,0,0,0,0,"
			+ " Nvl(Sum(Decode(Tpq.QUOTE_PREPARED_BY,991,Decode(Tpq.POLICY_PREPARED_BY,991,0,Decode(Tpq.Pol_Status,1,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(Tpq.Pol_Policy_Id, tpq.pol_endt_id))))),0) Assisted_Quote_PRM,"
			+ " Count(Decode(Tpq.QUOTE_PREPARED_BY,991,Decode(Tpq.POLICY_PREPARED_BY,991,null,Decode(Tpq.Pol_Status,1,Tpq.Pol_Status)))) Assisted_Quote_Count  from (select distinct policy.POL_POLICY_ID,policy.POL_POLICY_TYPE,policy.POL_STATUS,policy.POL_PREMIUM,policy.pol_quotation_no,policy.pol_endt_id,tpq.POL_PREPARED_BY QUOTE_PREPARED_BY,policy.POL_PREPARED_BY POLICY_PREPARED_BY "
			+ " from t_trn_policy_quo tpq,t_trn_policy policy,t_mas_cash_customer tmc ,t_mas_user tu WHERE policy.pol_endt_id =(SELECT MAX (p.pol_endt_id) FROM t_trn_policy p WHERE p.pol_policy_id    = policy.pol_policy_id and P.POL_POLICY_YEAR         =(SELECT MAX (tp.pol_policy_year) FROM t_trn_policy tp WHERE tp.pol_policy_no    = p.pol_policy_no AND tp.pol_effective_date = p.pol_effective_date))"
			+ " and tmc.csh_validity_start_date <= policy.pol_validity_start_date AND tmc.csh_validity_expiry_date   > policy.pol_validity_start_date AND policy.pol_policy_id       = tmc.csh_policy_id and policy.POL_ENDT_ID      = tmc.CSH_ENDT_ID and tpq.POL_QUOTATION_NO           =policy.POL_QUOTATION_NO"
			+ " AND policy.POL_POLICY_TYPE IN (SELECT cdm_code FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOBMAP' AND Cdm_Code1       IN (SELECT Cdm_Code1 from t_mas_code_master WHERE Cdm_Entity_Type='PAS_LOB' AND Cdm_Entity_Desc  =TO_CHAR(tu.User_Id)))" 
			+ "and 'true' = case  "
			+ " when :P_DISTRIBUTION_CHNL is null then " 
			+ " 'true'  "
			+ " when :P_DISTRIBUTION_CHNL is not null and :P_DISTRIBUTION_CHNL=9 "+" then "
			+"'true'  "
			+ " else "
			+ " 'false' "
			+ " end "
			+ " and TRUNC(policy.POL_PREPARED_DT) >=:startDate  "
			+ " And Trunc(policy.Pol_prepared_Dt) <=:endDate and policy.pol_policy_type in (7,6,31) "
			+ " and policy.pol_issue_hour = 3"
			+ " ) TPQ group by DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL'))"
			+ " group by pol_type";
	/**
	 * Detail rows for one summary cell from the table function FN_GET_TRANSACTION_RPT. Its five
	 * named arguments are, in order, start date, end date, policy type, status and status
	 * description.
	 */
	private static final String GET_DETAILED_TRANSACTION_RECORD = "SELECT * FROM table(PKG_PAS_QUO_POL_HOME.FN_GET_TRANSACTION_RPT(:date1, :date2, :poltype, :polstatus, :statusdescription))";
	/**
	 * Quote report through the table function FN_GET_QUOTE_RPT. Its arguments are, in order, the
	 * dash-joined broker codes, the date window, the policy type and three flag strings;
	 * quoteSearch issues this same text.
	 */
	private static final String GET_QUOTE_REPORT_RPT="SELECT * from table(PKG_PAS_QUO_POL_HOME.FN_GET_QUOTE_RPT (:BrokerCodearray,:Start_date,:End_date,:pol_type,:isAllSelected,:isBrkSelected,:isDrtSelected))";
	
	/**
	 * Summary per promotional code in the same 'Premium~p~Count~c' form, read from the highest
	 * endorsement of each quotation. DECODE treats two nulls as equal, so a null promo code or
	 * date compares a column with itself and sets no limit. Rows whose promo code is null still
	 * never match, because null = null is not true in a WHERE clause. Payment details are
	 * outer-joined, and Payment_Received counts the matched payment rows.
	 * GET_PROMOCODE_RECORD_GROUP_BY must be appended.
	 */
	private static final String GET_PROMOCODE_RECORD = "select POL_PROMO_CODE as Promotional_code,"
			+ " Sum(Tpq.Pol_Premium) Premium,"
			+ " 'Premium~'||Nvl(Sum(Tpq.Pol_Premium),0)||'~Count~'||Count(Tpq.Pol_Status) As Total_Quotations,"
			+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,6,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,6,Tpq.Pol_Status)) As Abondoned_Quotations,"
			+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,1,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,1,Tpq.Pol_Status)) As Saved_Quotations,"
			+ " 'Premium~'||Nvl(Sum(Decode(Pdl_policy_Id,Null,0,Tpq.Pol_Premium)),0)||'~Count~'||Count(Pdl_policy_Id) As Payment_Received,"
			+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,20,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,20,Tpq.Pol_Status)) As Referral_Pending,"
			+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,23,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,23,Tpq.Pol_Status)) As Accepted_Referral,"
			+ " 'Premium~'||sum((Select Nvl(Sum(Tpq.Pol_Premium),0) From  T_Trn_Task Tt Where Tpq.Pol_Quotation_No = Decode(Instr(Tt.Tsk_Document_Id,'-',1,2)+1,1,0,To_Number(Trim(Substr(Tt.Tsk_Document_Id,Instr(Tt.Tsk_Document_Id,'-',1,2)+1)))) And Tpq.Pol_Status = 7))||'~Count~'||count((Select Count(*) From  T_Trn_Task Tt Where Tpq.Pol_Quotation_No = Decode(Instr(Tt.Tsk_Document_Id,'-',1,2)+1,1,0,To_Number(Trim(Substr(Tt.Tsk_Document_Id,Instr(Tt.Tsk_Document_Id,'-',1,2)+1)))) And Tpq.Pol_Status = 7 Group By Tpq.Pol_Policy_Type)) As Converted_Referral,"
			+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,22,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,22,Tpq.Pol_Status)) As Rejected_Referral ,"
			+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,7,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,7,Tpq.Pol_Status)) As Converted_To_Policy FROM t_trn_policy_quo tpq,t_trn_payment_dtl tpd,t_mas_cash_customer_quo where "
			+ " tpq.pol_policy_id = csh_policy_id  and "
			+ " tpq.pol_policy_id = tpd.Pdl_policy_Id(+)  and "
			+ "tpq.pol_policy_type in (7,6,31) "
			+ " AND tpq.pol_issue_hour = 3 " 
			+ " AND TRUNC (csh_validity_start_date) <= TRUNC (pol_validity_start_date) "
			+ " AND TRUNC (csh_validity_expiry_date) > TRUNC (pol_validity_start_date) "
			+ " and tpq.pol_promo_code = DECODE(:p_promo_code,null,tpq.pol_promo_code,:p_promo_code) "
			+ " and trunc(tpq.Pol_prepared_Dt) >= trunc(DECODE(:P_START_DATE,null,tpq.Pol_prepared_Dt,:P_START_DATE)) "
			+ " AND trunc(tpq.Pol_prepared_Dt) <= trunc(DECODE(:P_END_DATE,null,tpq.Pol_prepared_Dt,:P_END_DATE)) "
			+ " AND tpq.pol_endt_id =  (SELECT MAX (q2.pol_endt_id) "
			+ " FROM t_trn_policy_quo q2 "
			+ " WHERE tpq.pol_quotation_no = q2.pol_quotation_no " 
			+ " ) "
			+" and 'true' =  case "
			+ " when :P_DISTRIBUTION_CHNL is null then "
			+ " 'true' " 
			+ " when :P_DISTRIBUTION_CHNL is not null and tpq.POL_DISTRIBUTION_CHNL IN (SELECT CDM_CODE1 FROM T_MAS_CODE_MASTER "
			+ " WHERE CDM_ENTITY_TYPE='PAS_APPMAP' "
			+ " AND CDM_CODE2=:P_DISTRIBUTION_CHNL) then " 
			+ " 'true' " 
			+ " else " 
			+ " 'false' "
			+ " end ";
	/**
	 * Completes GET_PROMOCODE_RECORD. Without it, POL_PROMO_CODE would sit beside aggregates with
	 * no grouping, which Oracle rejects as not a GROUP BY expression.
	 */
	private static final String GET_PROMOCODE_RECORD_GROUP_BY = " group by POL_PROMO_CODE";
	/**
	 * This is built once when the class is initialised, so a later change to
	 * B2C_DEFAULT_DIST_CHANNEL is not seen until the class is loaded again. The value is
	 * concatenated unquoted, so it must be a valid SQL literal such as a number.
	 * Both fragments are built once, when the class loads, from the B2C_DEFAULT_DIST_CHANNEL
	 * config value. The B2B filter is "not equal to B2C", so it matches every other channel.
	 */
	private static final String POL_DISTRIBUTION_CHANNEL_B2C = " and POL_DISTRIBUTION_CHNL = "+Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL"); 
	/**
	 * Both channel fragments start with " and ", so they can only follow an existing WHERE
	 * condition. paymentSearch and renewalPaymentSearch append one of them after their issue-date
	 * window, or append nothing when no channel is chosen.
	 */
	private static final String POL_DISTRIBUTION_CHANNEL_B2B = " and POL_DISTRIBUTION_CHNL != "+Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL");
	



    /**
     * Broker account statement search. byNameOrCode picks which getter supplies the broker code,
     * and allOrUnmatched chooses the voucher-wise or the unmatched views. The code 999999, 9999999
     * or any other value selects the union, direct-only or single-broker SQL; the voucher-wise
     * views also have a dated and an undated form. An optional policy number wraps the grouped SQL
     * in an outer filter. Parameters are bound to match the chosen text, then each fourteen-column
     * row becomes a BrokerAcctResultVO. With neither mode, the list is empty.
     */
    @Override
    public BaseVO acctSearch(BaseVO baseVO) {
        // The level check skips building and passing the message when info output is off.
        if (LOGGER.isInfo()) {
            LOGGER.info("Entering acctSearch menthod");
        }
        // The working variables start empty and are filled by whichever branch runs. query stays
        // null when neither mode is chosen, which is why all binding happens inside the two mode
        // branches.
        Query query = null;
        String accQuery = "";
        Integer brokerCode = null;
        Session session = null;
        List<Object> result = null;
        ReportsResultsHolder acctSearchHolder = null;
        Iterator<Object> itr = null;
        BrokerAcctResultVO acctSearchVO = null;
        Object[] row = null;

        if (LOGGER.isInfo()) {
            LOGGER.info(" Fetch data for broker account search");
        }

        // Cast without a check, so any other BaseVO subtype raises ClassCastException here.
        BrReportSearchVO searchBrVO = (BrReportSearchVO) baseVO;
        // "code" reads the typed broker code and "name" reads the code chosen by broker name. Any
        // other value leaves brokerCode null, and the intValue calls below would then throw
        // NullPointerException once a mode is set.
        if ("code".equals(searchBrVO.getByNameOrCode())) {
            brokerCode = searchBrVO.getBrokerCode();
        } else if ("name".equals(searchBrVO.getByNameOrCode())) {
            brokerCode = searchBrVO.getBrokerName_Code();
        }

        // Bound to :branch_code in every mode, where the SQL's DECODE treats 99999 as every
        // location. setInteger takes an int, so a null branch code fails with NullPointerException
        // when it is unboxed.
        Integer branchCode = searchBrVO.getBranchCode();
        // Both flags read the same field, so at most one is true. If the field holds neither "all"
        // nor "unmatched", no query runs and an empty holder is returned.
        boolean all = ("all".equals(searchBrVO.getAllOrUnmatched())) ? true
                : false;
        boolean unmatched = ("unmatched".equals(searchBrVO
                .getAllOrUnmatched())) ? true : false;
        // Only logged; the later checks read getPolicyNo from the VO again each time.
        String policyNo = searchBrVO.getPolicyNo();
        Date sdate = null;
        Date edate = null;
        // These stay 0 unless both dates are present. They are bound only in that case, matching
        // the dated SQL that contains :toYear and the other date names.
        int toYear = 0;
        int toMonth = 0;
        int fromYear = 0;
        int fromMonth = 0;
        // converter turns row values into typed fields: getBFromA followed by a cast to getTypeOfB
        // for fax and phone, and a plain cast to getTypeOfA for the money columns. converter2
        // handles the policy number the same way. Both come from ConverterFactory with empty name
        // and options.
        IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory
                .getInstance(IntegerBigDecimalConverter.class, "", "");
        BigDecimalLongConverter converter2 = (BigDecimalLongConverter) ConverterFactory
                .getInstance(BigDecimalLongConverter.class, "", "");
        // One date is not enough: the dated SQL is chosen only when both are set, so a start date
        // alone runs the undated query.
        if (searchBrVO.getStartDate() != null) {
            sdate = searchBrVO.getStartDate();
        }
        if (searchBrVO.getEndDate() != null) {
            edate = searchBrVO.getEndDate();
        }
        LOGGER.debug("Policy No-->" + policyNo);

        // lob must not be null, since equals is called on it. After any travel expansion it is
        // split on commas into the :ptCode values.
        String lob = searchBrVO.getLob();
        // Travel covers both the short and the long travel policy types
        if (lob.equals(Utils.getSingleValueAppConfig("TRAVEL_POLICY_TYPE"))) {
            lob = Utils.getSingleValueAppConfig("SHORT_TRAVEL_POL_TYPE") + ","
                    + Utils.getSingleValueAppConfig("LONG_TRAVEL_POL_TYPE");
        }
        // Arrays.asList returns a fixed-size view, which is copied into an ArrayList. Each entry
        // becomes one string bind value in IN (:ptCode), so "5,6" yields two placeholders holding
        // "5" and "6".
        List<String> lobList = new ArrayList<String>(Arrays.asList(lob
                .split(",")));

        LOGGER.debug("ALL-->" + all);
        LOGGER.debug("UNMATCHED-->" + unmatched);
        LOGGER.debug("sdate-->" + sdate);

        LOGGER.debug("edate-->" + edate);
        // getCurrentSession returns the session bound to the running context, so this must run
        // where one is bound, as inside a transaction. The session is not closed here.
        session = getHibernateTemplate().getSessionFactory()
                .getCurrentSession();
        try {
            if (all) {

                // Calendar months are zero-based, hence the +1: a start date in April yields
                // fromMonth 4, which the SQL pads to "04". Only the year and month are used, so
                // the day within each month has no effect.
                if (sdate != null && edate != null) {
                    Calendar cal1 = Calendar.getInstance();
                    Calendar cal2 = Calendar.getInstance();

                    cal1.setTime(sdate);
                    cal2.setTime(edate);

                    toYear = cal2.get(Calendar.YEAR);
                    toMonth = cal2.get(Calendar.MONTH) + 1;

                    fromYear = cal1.get(Calendar.YEAR);
                    fromMonth = cal1.get(Calendar.MONTH) + 1;
                }
                // 999999: all brokers together with direct business
                if (brokerCode.intValue() == 999999) {

                    if (sdate != null && edate != null) {
                        // With dates, this is the union of broker rows under TOT_ACC_CODE 1420 and
                        // direct rows under 1410 whose policy has no broker. No :br_code appears
                        // in this text, which is why br_code is not bound in this branch.
                        accQuery = "SELECT  tab.brokername "
                                + ",tab.address,tab.fax,tab.phone, tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                                + "FROM "
                                + "(SELECT * FROM  "
                                + " (SELECT T_MAS_BROKER.BR_E_NAME BROKERNAME,  "
                                + " (  T_MAS_BROKER.BR_E_ADDRESS1  || ' '  || T_MAS_BROKER.BR_E_ADDRESS2  || ' '  || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS,  "
                                + " T_MAS_BROKER.BR_FAX FAX,  "
                                + " T_MAS_BROKER.BR_TELEPHONE PHONE, "
                                + " (SELECT LOC_E_DESC "
                                + "  FROM t_mas_location "
                                + "  WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE "
                                + "  ) LOC_DESC, "
                                + " T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
                                + " V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME, "
                                + " T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "
                                + " V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
                                + " V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "
                                + " (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "
                                + " V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  "
                                + "FROM V_TRN_GL_VOUCHER_WISE, "
                                + " V_TRN_TB, "
                                + " T_MAS_CLASS, "
                                + " T_MAS_TRANSACTION, "
                                + " T_TRN_POLICY, "
                                + " T_MAS_BROKER, "
                                + " T_MAS_CURRENCY, "
                                + " T_MAS_CUSTOMER_CATEGORY "
                                + " WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID      = T_TRN_POLICY.POL_POLICY_ID)  "
                                + " AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID           = T_TRN_POLICY.POL_ENDT_ID (+))  "
                                + " AND ( T_TRN_POLICY.POL_CLASS_CODE            = t_mas_class.cl_code )  "
                                + " AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )  "
                                + " AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
                                + " AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE )  "
                                + " AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE )  "
                                + " AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                                + " AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )  "
                                + " AND v_trn_tb.gl_year                         = :toYear  "
                                + " AND V_TRN_TB.GL_MONTH                        = :toMonth  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear  "
                                + "   ||LPAD(:fromMonth,2,0) )  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear   "
                                + "   ||LPAD(:toMonth,2,0) )  "
                                + "AND V_TRN_GL_VOUCHER_WISE.GL_CODE       = T_MAS_BROKER.BR_CODE  "
            	+"AND CUR_CODE                            = 1  "
            	+"AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE  = 1420  "  
            	+"AND TRIM(NVL(BR_FACIN_IND,'N'))         = 'N'  "  
            	// Branch filter on LOC_CODE
            	+"AND V_TRN_GL_VOUCHER_WISE.LOC_CODE      = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
            	+"AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE  "  
            	+"AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode)  " 
            	+"AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3  ) " 
                                + "UNION SELECT * FROM  "
                                + " (SELECT DECODE('DIRECT','DIRECT','DIRECT',NULL) BROKERNAME, "
                                + "  '' ADDRESS,  NULL FAX,   "
                                + "  NULL PHONE, "
                                + "  (SELECT LOC_E_DESC "
                                + "  FROM t_mas_location "
                                + "  WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE "
                                + "  ) LOC_DESC, "
                                + "T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
                                + " V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME, "
                                + " T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "
                                + " V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
                                + " V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "
                                + " (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "
                                + " V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  "
                                + "FROM V_TRN_GL_VOUCHER_WISE, "
                                + " V_TRN_TB, "
                                + " T_MAS_CLASS, "
                                + " T_MAS_TRANSACTION, "
                                + " T_TRN_POLICY, "
                                + " T_MAS_CURRENCY, "
                                + " T_MAS_CUSTOMER_CATEGORY "
                                + "WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID      = T_TRN_POLICY.POL_POLICY_ID)  "
                                + "AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID           = T_TRN_POLICY.POL_ENDT_ID (+)) "
                                + " AND ( T_TRN_POLICY.POL_CLASS_CODE            = t_mas_class.cl_code )  "
                                + " AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )  "
                                + " AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
                                + " AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                                + " AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                                + " AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                                + " AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )  "
                                + " AND v_trn_tb.gl_year                         = :toYear  "
                                + " AND V_TRN_TB.GL_MONTH                        = :toMonth  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear "
                                + "  ||LPAD(:fromMonth,2,0))  "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear   "
                                + "  ||LPAD(:toMonth,2,0) )  "
                                + "AND CUR_CODE                            = 1  "
                                + "AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE  = 1410  "
                                // Branch filter on LOC_CODE
                                + "AND V_TRN_GL_VOUCHER_WISE.LOC_CODE      = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
                                + "AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE  " 
                                + "AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode)  "  
                                + "AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3  "
                                + "AND T_TRN_POLICY.POL_BR_CODE           IS NULL "
                                + " ) "
                                + " ) tab "
                                + " GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";

                    } else {
                        // Undated union with the same two arms but no trial balance or period
                        // filters. It also drops the class and currency tables and the currency
                        // condition, and uses DISTINCT in each arm so identical voucher lines are
                        // summed once.
                        accQuery = "SELECT  tab.brokername,tab.address,tab.fax,tab.phone,tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                                + "FROM  ( select * from ( "
                                + "			  SELECT distinct T_MAS_BROKER.BR_E_NAME BROKERNAME, "
                                + "( T_MAS_BROKER.BR_E_ADDRESS1 "
                                + "|| ' ' || T_MAS_BROKER.BR_E_ADDRESS2 "
                                + "|| ' ' || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS, "
                                + "  	T_MAS_BROKER.BR_FAX FAX,  T_MAS_BROKER.BR_TELEPHONE PHONE, "
                                + "      (SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC, "
                                + "      T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
                                + "     V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,       "
                                + "      	T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,  "
                                + "      	V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO,  "
                                + "      	V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE,            "
                                + "      	V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO,   "
                                + "      	V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS,  "
                                + "      	(V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET,      "
                                + "      	V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  "
                                + "    	FROM V_TRN_GL_VOUCHER_WISE,  "
                                + "V_TRN_TB, "
                                + "T_MAS_TRANSACTION,     "
                                + "T_TRN_POLICY,  "
                                + "T_MAS_BROKER,   "
                                + "T_MAS_CUSTOMER_CATEGORY "
                                + "    	WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID)   "
                                + "    	AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+))   "
                                + "    	AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )   "
                                + "    	AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
                                + "    	AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE )  "
                                + "    	AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE )  "
                                + "    	AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE ) "
                                + "    	AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )   "
                                + "    	AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )  "
                                + "    	AND V_TRN_GL_VOUCHER_WISE.GL_CODE      = T_MAS_BROKER.BR_CODE  "
                                + "    	AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE= 1420                    "
                                + "    	AND TRIM(NVL(BR_FACIN_IND,'N')) = 'N'       "
                                // Branch filter on LOC_CODE
                                + "    	AND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
                                + "    	AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE          "
                                + "    	AND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode)  "
                                + "    	AND T_TRN_POLICY.POL_ISSUE_HOUR = 3 ) "
                                + "    	"
                                + "    	UNION	 "
                                + "      "
                                + "      	"
                                + "    	select * from ( "
                                + "    	SELECT distinct decode('DIRECT','DIRECT','DIRECT',null) BROKERNAME,  '' ADDRESS,          "
                                + "    	null FAX,			           null PHONE,  "
                                + "    	(SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC,  "
                                + "    	T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,             "
                                + "    	T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,  "
                                + "    	V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO,V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
                                + "    	V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS,(V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET,V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT  "
                                + "    	FROM V_TRN_GL_VOUCHER_WISE,        "
                                + "    	V_TRN_TB, "
                                + "T_MAS_TRANSACTION, T_TRN_POLICY,  "
                                + "T_MAS_CUSTOMER_CATEGORY "
                                + "    	WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID)   "
                                + "    	AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+))   "
                                + "    	AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )   "
                                + "    	AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE )  "
                                + "    	AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                                + "    	AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                                + "    	AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                                + "    	AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code )    "
                                + "    		AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "
                                + "    		AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1410          "
                                + "    		AND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
                                + "    		AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE        "
                                + "    		AND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode)  "
                                + "    		AND T_TRN_POLICY.POL_ISSUE_HOUR = 3          "
                                + "    		AND T_TRN_POLICY.POL_BR_CODE is null  )"
                                + "    		) tab GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
                      }
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						// Wrapping the grouped query as a derived table lets the filter use the
						// POLICYNO alias and apply after the sums. The :polNo bind is added
						// further down under the same test.
						accQuery = "select * from ( " + accQuery + ")"
								+ " where POLICYNO = :polNo";
					}
					// With no entity or scalar mapping, each row of this multi-column native query
					// comes back as an Object[] in select order.
					query = session.createSQLQuery(accQuery);
				}
				// 9999999: direct business only
				else if (brokerCode.intValue() == 9999999) {
                    if (sdate != null && edate != null) {
                        // Direct business only, with dates. The broker name is the constant
                        // 'DIRECT', the address is '', and fax and phone are null, over
                        // TOT_ACC_CODE 1410 rows of policies with no broker.
                        accQuery = "SELECT tab.brokername,tab.address,tab.fax, tab.phone, tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                                + "FROM (SELECT decode('DIRECT','DIRECT','DIRECT',null) BROKERNAME, "
                                + "	'' ADDRESS, null FAX, null PHONE, (SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC,"
                                + " T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,"
                                + " T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT "
                                + " FROM V_TRN_GL_VOUCHER_WISE, V_TRN_TB,T_MAS_CLASS, "
                                + "	T_MAS_TRANSACTION, T_TRN_POLICY, T_MAS_CURRENCY,  T_MAS_CUSTOMER_CATEGORY WHERE( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID) "
                                + " AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+))"
                                + " AND ( T_TRN_POLICY.POL_CLASS_CODE       = t_mas_class.cl_code ) "
                                + " AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )"
                                + " AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE ) "
                                + " AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                                + " AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                                + " AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                                + " AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code ) "
                                + " AND ( v_trn_tb.gl_year                       = :toYear)"
                                + " AND ( V_TRN_TB.GL_MONTH                      = :toMonth)"
                                + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear "
                                + " ||LPAD(:fromMonth,2,0) )"
                                + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear "
                                + " ||LPAD(:toMonth,2,0) )"
                                + " AND CUR_CODE                           = 1 "

                                + " AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1410"
                                + " AND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)"
                                + " AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE"
                                + " AND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode)"
                                + " AND T_TRN_POLICY.POL_ISSUE_HOUR = 3"
                                + " AND T_TRN_POLICY.POL_BR_CODE is null) tab "
                                + " GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
                    } else { // Without sdate, edate parameter execution of query

                        // Undated direct-only query. Only :branch_code and :ptCode remain, plus
                        // :polNo when a policy number is given.
                        accQuery = "SELECT tab.brokername ,  tab.address ,  tab.fax ,  tab.phone ,  tab.loc_desc ,  tab.customercategory ,  tab.insuredname ,  tab.transactiontype ,  tab.voucherno ,  tab.voucherdate ,  tab.policyno ,  ABS(NVL(SUM(tab.gross),0)) gross ,  NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET ,  ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                                + "FROM (                                                "
                                + " SELECT distinct decode('DIRECT','DIRECT','DIRECT',null) BROKERNAME,  '' ADDRESS,         null FAX,       null PHONE,                                   "
                                + " (SELECT LOC_E_DESC FROM t_mas_location WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE) LOC_DESC,                                          "
                                + " T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION   INSUREDNAME,                                               "
                                + " T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,                                         "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO,                                                                 "
                                + " V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO,  "
                                + " V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS,                                                      "
                                + " (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET,                                                      "
                                + " V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT                                                      "
                                + "FROM V_TRN_GL_VOUCHER_WISE,                                           "
                                + " V_TRN_TB, T_MAS_TRANSACTION, T_TRN_POLICY,  T_MAS_CUSTOMER_CATEGORY "
                                + " WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID = T_TRN_POLICY.POL_POLICY_ID) "
                                + " AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID = T_TRN_POLICY.POL_ENDT_ID (+)) "
                                + " AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE ) "
                                + " AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE ) "
                                + " AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                                + " AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                                + " AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE ) "
                                + " AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code ) "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "
                                + " AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1410 "
                                + " AND V_TRN_GL_VOUCHER_WISE.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code) "
                                + " AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = T_TRN_POLICY.POL_CCG_CODE "
                                + " AND T_TRN_POLICY.POL_POLICY_TYPE in (:ptCode) "
                                + " AND T_TRN_POLICY.POL_ISSUE_HOUR = 3 "
                                + " AND T_TRN_POLICY.POL_BR_CODE is null  ) tab "
                                + "  GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
                     }
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						// The same wrap as in the union branch, keyed on the POLICYNO alias of
						// this select.
						accQuery = "select * from ( " + accQuery + " ) "
								+ " where POLICYNO = :polNo";
					}
					query = session.createSQLQuery(accQuery);
				} else {

                    if (sdate != null && edate != null) {

                    // Single broker with dates. The DECODE on :br_code matches every GL code when
                    // the value is 9999 and otherwise only that broker's code. The inner "select
                    // distinct *" drops identical voucher lines before the sums.
                    accQuery = "SELECT tab.brokername ,tab.address,tab.fax, tab.phone, tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                            + "FROM  (select distinct * from (SELECT T_MAS_BROKER.BR_E_NAME BROKERNAME, "
                            + "  ( T_MAS_BROKER.BR_E_ADDRESS1 "
                            + "   || ' ' "
                            + "   || T_MAS_BROKER.BR_E_ADDRESS2 "
                            + "   || ' ' "
                            + "   || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS, "
                            + "   T_MAS_BROKER.BR_FAX FAX, "
                            + "   T_MAS_BROKER.BR_TELEPHONE PHONE, "
                            + "   (SELECT LOC_E_DESC "
                            + "   FROM t_mas_location "
                            + "   WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE "
                            + "   ) LOC_DESC, "
                            + "   T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
                            + "   V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME, "
                            + "   T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
                            + "   V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, "
                            + "   V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "
                            + "   V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
                            + "   V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "
                            + "   (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "
                            + "   V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT	  "
                            + " FROM V_TRN_GL_VOUCHER_WISE, "
                            + "  V_TRN_TB, "
                            + "  T_MAS_CLASS, "
                            + "  T_MAS_TRANSACTION, "
                            + "  T_TRN_POLICY, "
                            + "  T_MAS_BROKER, "
                            + "  T_MAS_CURRENCY, "
                            + "  T_MAS_CUSTOMER_CATEGORY "
                            + " WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID                = T_TRN_POLICY.POL_POLICY_ID) "
                            + "  AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID                     = T_TRN_POLICY.POL_ENDT_ID (+)) "
                            + " AND ( T_TRN_POLICY.POL_CLASS_CODE                      = t_mas_class.cl_code ) "
                            + " AND ( V_TRN_TB.GL_CODE                                 = V_TRN_GL_VOUCHER_WISE.GL_CODE )"
                            + " AND ( V_TRN_TB.GL_CTY_CODE                             = V_TRN_GL_VOUCHER_WISE.CTY_CODE ) "
                            + " AND ( V_TRN_TB.GL_REG_CODE                             = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                            + " AND ( V_TRN_TB.GL_LOC_CODE                             = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                            + " AND ( V_TRN_TB.GL_CC_CODE                              = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                            + " AND ( v_trn_tb.gl_tot_acc_code                         = v_trn_gl_voucher_wise.tot_acc_code ) "
                            + " AND ( v_trn_tb.gl_year                                 = :toYear)   "
                            + " AND ( V_TRN_TB.GL_MONTH                                = :toMonth)  "
                            + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE 		 = T_MAS_TRANSACTION.TR_CODE ) "
                            + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) >= :fromYear  "
                            + "   ||LPAD(:fromMonth,2,0) )  "
                            + " AND ( V_TRN_GL_VOUCHER_WISE.DOC_YEAR    ||LPAD(V_TRN_GL_VOUCHER_WISE.DOC_MONTH,2,0) <= :toYear   "
                            + "   ||LPAD(:toMonth,2,0) )  "
                            + " AND V_TRN_GL_VOUCHER_WISE.GL_CODE = DECODE(:br_code,9999,V_TRN_GL_VOUCHER_WISE.GL_CODE,:br_code) " 
                            + "	 AND V_TRN_GL_VOUCHER_WISE.GL_CODE       = T_MAS_BROKER.BR_CODE  "
                            + "AND CUR_CODE                            = 1  "
                            + "AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1420  "
                            + "AND TRIM(NVL(BR_FACIN_IND,'N'))        = 'N'  "
                            + "AND V_TRN_GL_VOUCHER_WISE.LOC_CODE     = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)   "
                            + " AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE  "
                            + " AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode)  "
                            + " AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3  "
                            + " )) tab GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
                    }else { // Without date condition execution
                        // Single broker without dates: no trial balance year or month and no
                        // document period, with the other conditions as in the dated form.
                        accQuery = "SELECT tab.brokername ,tab.address,tab.fax, tab.phone, tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucherno,tab.voucherdate,tab.policyno,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COMAMOUNT),0) NET,ABS(NVL(SUM(tab.COMAMOUNT),0)) comamount "
                                + "FROM  (select distinct * from (SELECT T_MAS_BROKER.BR_E_NAME BROKERNAME, "
                                + "  ( T_MAS_BROKER.BR_E_ADDRESS1 "
                                + "   || ' ' "
                                + "   || T_MAS_BROKER.BR_E_ADDRESS2 "
                                + "   || ' ' "
                                + "   || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS, "
                                + "   T_MAS_BROKER.BR_FAX FAX, "
                                + "   T_MAS_BROKER.BR_TELEPHONE PHONE, "
                                + "   (SELECT LOC_E_DESC "
                                + "   FROM t_mas_location "
                                + "   WHERE t_mas_location.loc_code = V_TRN_GL_VOUCHER_WISE.LOC_CODE "
                                + "   ) LOC_DESC, "
                                + "   T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, "
                                + "   V_TRN_GL_VOUCHER_WISE.DTL_DESCRIPTION INSUREDNAME, "
                                + "   T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
                                + "   V_TRN_GL_VOUCHER_WISE.VOUCHER_NO VOUCHERNO, "
                                + "   V_TRN_GL_VOUCHER_WISE.VOUCHER_DATE VOUCHERDATE, "
                                + "   V_TRN_GL_VOUCHER_WISE.POLICY_NO POLICYNO, "
                                + "   V_TRN_GL_VOUCHER_WISE.AMOUNT GROSS, "
                                + "   (V_TRN_GL_VOUCHER_WISE.AMOUNT+V_TRN_GL_VOUCHER_WISE.COM_AMOUNT) NET, "
                                + "   V_TRN_GL_VOUCHER_WISE.COM_AMOUNT COMAMOUNT	  "
                                + " FROM V_TRN_GL_VOUCHER_WISE, "
                                + "  V_TRN_TB, "
                                + "  T_MAS_CLASS, "
                                + "  T_MAS_TRANSACTION, "
                                + "  T_TRN_POLICY, "
                                + "  T_MAS_BROKER, "
                                + "  T_MAS_CURRENCY, "
                                + "  T_MAS_CUSTOMER_CATEGORY "
                                + " WHERE ( V_TRN_GL_VOUCHER_WISE.POLICY_ID      = T_TRN_POLICY.POL_POLICY_ID) "
                                + "  AND (V_TRN_GL_VOUCHER_WISE.ENDT_ID           = T_TRN_POLICY.POL_ENDT_ID (+)) "
                                + " AND ( T_TRN_POLICY.POL_CLASS_CODE            = t_mas_class.cl_code ) "
                                + " AND ( V_TRN_TB.GL_CODE                       = V_TRN_GL_VOUCHER_WISE.GL_CODE )"
                                + " AND ( V_TRN_TB.GL_CTY_CODE                   = V_TRN_GL_VOUCHER_WISE.CTY_CODE ) "
                                + " AND ( V_TRN_TB.GL_REG_CODE                   = V_TRN_GL_VOUCHER_WISE.REG_CODE ) "
                                + " AND ( V_TRN_TB.GL_LOC_CODE                   = V_TRN_GL_VOUCHER_WISE.LOC_CODE ) "
                                + " AND ( V_TRN_TB.GL_CC_CODE                    = V_TRN_GL_VOUCHER_WISE.CC_CODE )  "
                                + " AND ( v_trn_tb.gl_tot_acc_code               = v_trn_gl_voucher_wise.tot_acc_code ) "
                                + " AND ( V_TRN_GL_VOUCHER_WISE.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE ) "
                                + " AND V_TRN_GL_VOUCHER_WISE.GL_CODE            = DECODE(:br_code,9999,V_TRN_GL_VOUCHER_WISE.GL_CODE,:br_code) "
                                + "	 AND V_TRN_GL_VOUCHER_WISE.GL_CODE      = T_MAS_BROKER.BR_CODE  "
                                + "AND CUR_CODE                           = 1  "
                                + "AND V_TRN_GL_VOUCHER_WISE.TOT_ACC_CODE = 1420  "
                                + "AND TRIM(NVL(BR_FACIN_IND,'N'))        = 'N'  "
                                + "AND V_TRN_GL_VOUCHER_WISE.LOC_CODE     = DECODE(:branch_code,99999,V_TRN_GL_VOUCHER_WISE.LOC_CODE,:branch_code)  "
                                + " AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+) = T_TRN_POLICY.POL_CCG_CODE  "
                                + " AND T_TRN_POLICY.POL_POLICY_TYPE       IN (:ptCode)  "
                                + " AND T_TRN_POLICY.POL_ISSUE_HOUR         = 3  "
                                + " )) tab GROUP BY tab.brokername, tab.address, tab.fax, tab.phone, tab.loc_desc, tab.customercategory, tab.insuredname, tab.transactiontype, tab.voucherno, tab.voucherdate, tab.policyno";
                    }
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						// Wrap on POLICYNO for the single-broker results.
						accQuery = "select * from ( " + accQuery + " )"
								+ " where POLICYNO = :polNo";
					}
					query = session.createSQLQuery(accQuery);
					// :br_code exists only in the single-broker SQL, so it is bound only here; the
					// two code-specific branches have no such name.
					query.setInteger("br_code", brokerCode);
				}
				// Bound under the same test that added the wrapper, so :polNo is set exactly when
				// the SQL contains it.
				if(!Utils.isEmpty(searchBrVO.getPolicyNo()))
                {
                    query.setString("polNo", searchBrVO.getPolicyNo());
                }
				// setParameterList expands IN (:ptCode) to one placeholder per entry of lobList.
				query.setParameterList("ptCode", lobList);
                // Same condition as the choice of dated SQL, so the four year and month names are
                // bound only when the text contains them.
                if (sdate != null && edate != null) {
                    query.setInteger("toYear", toYear);
                    query.setInteger("toMonth", toMonth);
                    query.setInteger("fromYear", fromYear);
                    query.setInteger("fromMonth", fromMonth);
                }
				// Every voucher-wise text contains :branch_code, so it is bound unconditionally.
				query.setInteger("branch_code", branchCode);

				// A HibernateException raised here goes to the catch below.
				result = query.list();
				LOGGER.debug("Size of resultset is" + result.size());
			} else if (unmatched) {
				// 999999: all brokers together with direct business
				if (brokerCode.intValue() == 999999) {
					// Unmatched mode, all brokers plus direct. A UNION of broker rows (1420) and
					// direct rows (1410, null policy broker), both limited to periods up to the
					// one closed in t_trn_closing. The columns are named name, voucher_no and
					// policy_no here, which is why the wrapper below filters on POLICY_NO. There
					// is no :br_code.
					accQuery = "select tab.name	,	"
							+ " tab.address	,	"
							+ " tab.fax	,	"
							+ " tab.phone	,	"
							+ " tab.loc_desc	,	"
							+ " tab.customercategory,"
							+ " tab.insuredname,"
							+ " tab.transactiontype	,	"
							+ " tab.voucher_no,"
							+ " tab.voucher_date	,	"
							+ " tab.policy_no	,		"
							+ " ABS(NVL(SUM(tab.gross),0)) gross,"
							+ " NVL(SUM(tab.gross),0)+NVL(SUM(tab.COM_AMOUNT),0) NET,"
							+ " ABS(NVL(SUM(tab.COM_AMOUNT),0)) com_amount"
							+ "	from 	"
							+ "(( SELECT T_MAS_BROKER.BR_E_NAME NAME ,"
							+ "	(T_MAS_BROKER.BR_E_ADDRESS1 || ' ' || T_MAS_BROKER.BR_E_ADDRESS2 || ' ' || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS,"
							+ "	br_fax FAX,"
							+ "	br_telephone PHONE ,"
							+ "	(SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc,"
							+ "	T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"
							+ "	T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,"
							+ "	V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,"
							+ "	V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,"
							+ "	V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,"
							+ "	V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,"
							+ "	V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT"
							+ "	FROM"
							+ "	 V_TRN_GL_UNMATCHED_AIC_BRK,"
							+ "	T_MAS_CLASS,"
							+ "	T_MAS_TRANSACTION,"
							+ "		T_TRN_POLICY  POL, "
							+ "  T_MAS_BROKER ,"
							+ "	T_MAS_CURRENCY ,"
							+ "	T_MAS_CUSTOMER_CATEGORY"
							+ "	WHERE"
							+ "	( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code )"
							+ "	AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )"
							// Only documents up to the last closed period
							+ "	AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <="
							+ "	(select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing "
							+ "	 where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') "
							+ "	from t_trn_closing where clo_tran_code = 2),2,0) )"
							+ "	AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = POL.POL_POLICY_ID"
							+ "	AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = POL.POL_ENDT_ID"
							+ "	AND V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE = T_MAS_BROKER.BR_CODE"
							+ "	AND CUR_CODE = 1"
							+ "	AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1420"
							+ "		AND TRIM(NVL(BR_FACIN_IND,'N')) = 'N'"
							// Branch filter on LOC_CODE
							+ "	AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code)"
							+ "	AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE   = POL.POL_CCG_CODE"
							+"	AND POL.POL_POLICY_TYPE in (:ptCode)"
							+"	AND POL.POL_ISSUE_HOUR = 3 )"
							+" 				 "
							+" 	UNION		"
							+"		"
							+"		"
							+"	select * from ("
							+"	SELECT decode('DIRECT','DIRECT','DIRECT',null) NAME ,"
							+"				'' ADDRESS, "
							+"	 			null FAX,"
							+"	 			null PHONE ,"
							+"	 			(SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc,"
							+"	 			T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"
							+"				T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,"
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,"
							+"				V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,"
							+"	 			V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT"
							+"			FROM V_TRN_GL_UNMATCHED_AIC_BRK,"
							+"	             T_MAS_CLASS,"
							+"	             T_MAS_TRANSACTION,"
							+"	             T_TRN_POLICY  POL,"
							+"	             T_MAS_CURRENCY ,"
							+"	             T_MAS_CUSTOMER_CATEGORY "
							+"	       WHERE "
							+"	( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code )"
							+"	AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )"
							+"	 AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <= "
							+"		  (select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing  "
							+"		where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') from t_trn_closing where clo_tran_code = 2),2,0) )"
							+"	    AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = POL.POL_POLICY_ID"
							+"	    AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = POL.POL_ENDT_ID"
							+"	    AND CUR_CODE = 1"
							+"	    AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1410"
							// Branch filter on LOC_CODE
							+"	    AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code)"
							+"	    AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE   = POL.POL_CCG_CODE"
							+"	    AND POL.POL_POLICY_TYPE in (:ptCode)"
							+"		AND POL.POL_ISSUE_HOUR = 3"
							+"		AND POL.POL_BR_CODE is null"
							+"	 	))tab"
							+"		 "
							+"		GROUP BY "
							+"	tab.name,"
							+"	tab.address,"
							+"	tab.fax,"
							+"	tab.phone,"
							+"	tab.loc_desc,"
							+"	tab.customercategory,"
							+"	tab.insuredname,"
							+"	tab.transactiontype,"
							+"	tab.voucher_no,"
							+"	tab.voucher_date,"
							+"	tab.policy_no";
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						// Keyed on the POLICY_NO alias of the unmatched selects, not on POLICYNO.
						accQuery = "select * from ( " + accQuery + ")"
								+ " where POLICY_NO = :polNo";
					}
					// Rows come back in the same fourteen-column order as in the voucher-wise
					// branches, so one mapping loop below serves both modes.
					query = session.createSQLQuery(accQuery);
				// 9999999: direct business only
				} else if (brokerCode.intValue() == 9999999) {
					// Unmatched mode, direct only: TOT_ACC_CODE 1410 rows of policies with a null
					// broker, named 'DIRECT' with blank contact fields.
					accQuery = "SELECT  tab.name,tab.address,tab.fax,tab.phone,tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucher_no,tab.voucher_date,tab.policy_no,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COM_AMOUNT),0) NET,ABS(NVL(SUM(tab.COM_AMOUNT),0)) com_amount FROM (SELECT decode('DIRECT','DIRECT','DIRECT',null) NAME ,  "
							+ "			 '' ADDRESS,  "
							+ " 			null FAX, "
							+ "			null PHONE ,  "
							+ " 			(SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc,  "
							+ " 			T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"
							+ "			T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE, "
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,    "
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,    "
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,     "
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,   "
							+ "			(V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT + V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT) NET,"
							+ "			V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT"
							+ "		FROM V_TRN_GL_UNMATCHED_AIC_BRK,    "
							+ "			  T_MAS_CLASS,    "
							+ "			  T_MAS_TRANSACTION, "
							+ "			  T_TRN_POLICY  POL,   "
							+ "			  T_MAS_CURRENCY , "
							+ "			  T_MAS_CUSTOMER_CATEGORY"
							+ "		WHERE "
							+ "		( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code )    "
							+ "			AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )    "
							+ "			AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <=  "
							+ "			(select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing  where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') from t_trn_closing where clo_tran_code = 2),2,0) )     "
							+ "			AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = POL.POL_POLICY_ID   "
							+ "			AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = POL.POL_ENDT_ID "
							+ "			AND CUR_CODE = 1   "
							+ "			AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1410  "
							// Branch filter on LOC_CODE
							+ "			AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code) " 
							+ " 		AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE   = POL.POL_CCG_CODE"
							+ "			AND POL.POL_POLICY_TYPE in (:ptCode)"
							+ "			AND POL.POL_ISSUE_HOUR = 3"
							+ "		AND POL.POL_BR_CODE is null"
							+ "		)"
							+ "		tab"
							+ " "
							+ "  GROUP BY"
							+ " tab.name,"
							+ " tab.address,"
							+ " tab.fax,"
							+ " tab.phone,"
							+ " tab.loc_desc,"
							+ " tab.customercategory,"
							+ " tab.insuredname,"
							+ " tab.transactiontype,"
							+ "	tab.voucher_no,"
							+ " tab.voucher_date,"
							+ "	tab.policy_no";
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						accQuery = "select * from ( " + accQuery + " ) "
								+ " where POLICY_NO = :polNo";
					}
					query = session.createSQLQuery(accQuery);
				} else {
					// Unmatched mode for one broker. Class, policy A and customer category are
					// outer-joined, and the DECODE on :br_code lets 9999 match any GL code.
					accQuery = "SELECT tab.brokername,tab.address,tab.fax,tab.phone,tab.loc_desc,tab.customercategory,tab.insuredname,tab.transactiontype,tab.voucher_no,tab.voucher_date,tab.policy_no,ABS(NVL(SUM(tab.gross),0)) gross,NVL(SUM(tab.gross),0)+NVL(SUM(tab.COM_AMOUNT),0) NET,ABS(NVL(SUM(tab.COM_AMOUNT),0)) com_amount "
							+ "FROM (SELECT  T_MAS_BROKER.BR_E_NAME BROKERNAME , "
							+ "									 (T_MAS_BROKER.BR_E_ADDRESS1 || ' ' || T_MAS_BROKER.BR_E_ADDRESS2 || ' ' || T_MAS_BROKER.BR_E_ADDRESS3) ADDRESS, "
							+ "							 		 br_fax FAX,"
							+ "							 		 br_telephone PHONE , "
							+ "							 		 (SELECT  LOC_E_DESC from t_mas_location where t_mas_location.loc_code = V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE) loc_desc, "
							+ "							 		 T_MAS_CUSTOMER_CATEGORY.CCG_E_DESC CUSTOMERCATEGORY, V_TRN_GL_UNMATCHED_AIC_BRK.DTL_DESCRIPTION   INSUREDNAME,"
							+ "							 		T_MAS_TRANSACTION.TR_E_DESC TRANSACTIONTYPE,  "
							+ "							 		V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_NO VOUCHER_NO,   "
							+ "							 		V_TRN_GL_UNMATCHED_AIC_BRK.VOUCHER_DATE VOUCHER_DATE,   "
							+ "							 		V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_NO POLICY_NO,    "
							+ "							 		V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT GROSS,  "
							+ "							 		(V_TRN_GL_UNMATCHED_AIC_BRK.SUM_AMOUNT + V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT) NET,"
							+ "							 		V_TRN_GL_UNMATCHED_AIC_BRK.COM_AMOUNT COM_AMOUNT"
							+ "					FROM V_TRN_GL_UNMATCHED_AIC_BRK,   "
							+ "					T_MAS_CLASS,   "
							+ "					T_MAS_TRANSACTION,"
							+ "					T_TRN_POLICY  A, "
							+ "					T_MAS_BROKER , "
							+ "					T_MAS_CURRENCY ,	  "
							+ "					T_MAS_CUSTOMER_CATEGORY "
							+ "					WHERE ( v_trn_gl_unmatched_aic_brk.class_code = t_mas_class.cl_code (+))   "
							+ "					AND( V_TRN_GL_UNMATCHED_AIC_BRK.TRANSACTION_TYPE = T_MAS_TRANSACTION.TR_CODE )   "
							+ "					AND ( V_TRN_GL_UNMATCHED_AIC_BRK.DOC_YEAR||LPAD(V_TRN_GL_UNMATCHED_AIC_BRK.DOC_MONTH,2,0) <= "
							+ "					(select TO_CHAR(clo_date_closed,'yyyy') from t_trn_closing  where clo_tran_code = 2)||LPAD((select TO_CHAR(clo_date_closed,'MM') from t_trn_closing where clo_tran_code = 2),2,0) )   "
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.POLICY_ID  = A.POL_POLICY_ID(+) "
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.ENDT_ID = A.POL_ENDT_ID(+)"
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE = DECODE(:br_code,9999,V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE,:br_code) "
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.GL_CODE = T_MAS_BROKER.BR_CODE "
							+ "					AND CUR_CODE = 1  "
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.TOT_ACC_CODE = 1420 " 
							+" AND TRIM(NVL(BR_FACIN_IND,'N')) = 'N' "
							// Branch filter on LOC_CODE
							+ "					AND V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE = DECODE(:branch_code,99999,V_TRN_GL_UNMATCHED_AIC_BRK.LOC_CODE,:branch_code) "
							+ "					 AND T_MAS_CUSTOMER_CATEGORY.CCG_CODE(+)   = A.POL_CCG_CODE "
							+ "				AND A.POL_POLICY_TYPE in (:ptCode)"
							+ "				AND A.POL_ISSUE_HOUR = 3)"
							+ " tab  "
							+ "	  GROUP BY tab.brokername,"
							+ "	tab.address,"
							+ " tab.fax,"
							+ " tab.phone,"
							+ " tab.loc_desc,"
							+ " tab.customercategory,"
							+ " tab.insuredname,"
							+ " tab.transactiontype,"
							+ " tab.voucher_no,"
							+ " tab.voucher_date,"
							+ " tab.policy_no";
					// Filter on policy number when one is given
					if (!Utils.isEmpty(searchBrVO.getPolicyNo())) {
						accQuery = "select * from ( " + accQuery + " ) "
								+ " where POLICY_NO = :polNo";
					}
					query = session.createSQLQuery(accQuery);
					// setInteger returns the same query object, so the reassignment leaves query
					// pointing at the instance it already held.
					query = query.setInteger("br_code", brokerCode);
				}
				// Bound under the same test as the wrapper above.
				if(!Utils.isEmpty(searchBrVO.getPolicyNo()))
				{
					query.setString("polNo", searchBrVO.getPolicyNo());
				}

				// The unmatched texts all contain :branch_code and :ptCode, so these binds apply
				// in every unmatched branch.
				query.setInteger("branch_code", branchCode);
				query.setParameterList("ptCode", lobList);
				result = query.list();
				LOGGER.debug("Size of resultset is" + result.size());
			}
		} catch (HibernateException e) {
			// A Hibernate error is printed and then passed on to the caller, so a failed query is
			// not mistaken for a search with no matches.
			e.printStackTrace();
			throw e;
		}

		// result is null when neither mode matched.
		if (result != null) {
			// list() is the only source of rows, and iteration starts only when a mode actually
			// ran a query.
			itr = result.iterator();
		}
		row = null;
		// Created even when no query ran, so the caller always receives a holder, possibly with an
		// empty list.
		acctSearchHolder = new ReportsResultsHolder();
		// The utils List is built with its element class, here BrokerAcctResultVO.
		List<BrokerAcctResultVO> brkAcctResultList = new com.mindtree.ruc.cmn.utils.List(
				BrokerAcctResultVO.class);
		if (itr != null) {
			while (itr.hasNext()) {
				// Column order is 0 broker name, 1 address, 2 fax, 3 phone, 4 location, 5 customer
				// category, 6 insured name, 7 transaction type, 8 voucher number, 9 voucher date,
				// 10 policy number, 11 gross, 12 net and 13 commission. Both modes return this
				// order.
				row = (Object[]) itr.next();
				acctSearchVO = new BrokerAcctResultVO();

				// String.valueOf turns a SQL null into the text "null", so empty columns show that
				// word rather than a blank.
				acctSearchVO.setBROKERNAME(String.valueOf(row[0]));
				acctSearchVO.setADDRESS(String.valueOf(row[1]));
				// Fax and phone are numeric columns, converted by getBFromA and cast to the
				// converter's B type.
				acctSearchVO.setFAX(converter.getTypeOfB().cast(
						converter.getBFromA(row[2])));
				acctSearchVO.setPHONE(converter.getTypeOfB().cast(
						converter.getBFromA(row[3])));
				acctSearchVO.setLOC_DESC(String.valueOf(row[4]));
				acctSearchVO.setCUSTOMERCATEGORY(String.valueOf(row[5]));
				acctSearchVO.setINSUREDNAME(String.valueOf(row[6]));
				acctSearchVO.setTRANSACTIONTYPE(String.valueOf(row[7]));
				acctSearchVO.setVOUCHERNO(String.valueOf(row[8]));
				acctSearchVO.setVOUCHERDATE(String.valueOf(row[9]));
				// The policy number goes through converter2's getBFromA and is cast to that
				// converter's B type.
				acctSearchVO.setPOLICYNO((converter2.getTypeOfB().cast(converter2.getBFromA(row[10]))));
				// Gross, net and commission are cast to the A type rather than converted. Their
				// ABS and SUM expressions yield numeric values.
				acctSearchVO.setGROSS(((converter.getTypeOfA().cast(row[11]))));
				acctSearchVO.setNET((converter.getTypeOfA().cast(row[12])));
				acctSearchVO.setCOMAMOUNT((converter.getTypeOfA().cast(row[13])));
				brkAcctResultList.add(acctSearchVO);
			}
		}

		acctSearchHolder.setBrokerAcct(brkAcctResultList);
		return acctSearchHolder;
	}



	/**
	 * Live policies report through a database table function. The broker code array is folded into
	 * two strings: a dash-joined list and a marker that is "999999", "9999999" or "1". The
	 * function receives these together with the date window, location and type list. An empty
	 * result becomes a BusinessException; otherwise columns 1 to 26 of each row, except 7, fill a
	 * LivePoliciesRptResultVO. The lob value is used as given, with no travel expansion.
	 */
	@Override
	public BaseVO livePolSearch(final BaseVO baseVO) {

		final ReportsSearchVO searchVO = (ReportsSearchVO) baseVO;

		// Dates may be null; UtilDateToSqlDate then returns null and that null is bound as-is.
		final Date sdate= searchVO.getStartDate();
		final Date edate= searchVO.getEndDate();

		final java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		final java.sql.Date sqlEDate = UtilDateToSqlDate(edate);




		// lob must not be null, since it is split on commas below.
		final String lob = searchVO.getLob();
		// brCodes and each of its elements must be non-null, since the length is read and toString
		// is called on every element.
		final Integer[] brCodes = searchVO.getBrokerCodeList();
		final Integer branchCode = searchVO.getBranchCode();

		final List<String> lobList = new ArrayList<String>(Arrays.asList(lob.split(",")));

		List<Object> result =null;
		Iterator<Object> itr = null;
		List<String> brList = new ArrayList<String>();
		Session session = getHibernateTemplate().getSessionFactory()
				.getCurrentSession();

		for(int i=0;i<brCodes.length;i++){
			brList.add(brCodes[i].toString());
		}

		// String copies, so the loop below can compare the codes as text.
		String[] brCodeArr  =brList.toArray(new String[brList.size()]);
		
		// Defaults are an empty list and the marker "1", which remains when neither 999999 nor
		// 9999999 appears.
		String brCodesList = "";
		String brCode = "1";
		// Traces: [101, 202] gives list "101-202" and marker "1". [101, 999999] gives "1" and
		// "999999", because the loop resets the list and stops. [9999999] alone gives "0" and
		// "9999999". [101, 9999999, 202] gives "101-202" and "9999999". [9999999, 202] gives
		// "202", because no dash is added while the list is still empty.
		for(int i=0;i<brCodeArr.length;i++){
			
			// A dash goes before each later code, except before 9999999, which is never added to
			// the list, and except while the list is still empty.
			if(i!=0 && !brCodeArr[i].equalsIgnoreCase("9999999") && !brCodesList.equalsIgnoreCase("")){
				brCodesList = brCodesList+"-";
			}
			// 999999 overrides everything seen so far: the list becomes "1" and the loop ends, so
			// later codes are ignored.
			if(brCodeArr[i].equalsIgnoreCase("999999")){
				brCode = "999999";
				brCodesList = "1";
				break;
			}
			else if(brCodeArr[i].equalsIgnoreCase("9999999")){
				 brCode = "9999999";
				System.out.println("length : "+ brCodeArr.length);
				// Only a lone 9999999 sets the list to "0"; combined with other codes, the list
				// holds just those other codes.
				if(i==0 && brCodeArr.length<2){
					brCodesList = "0";

				}
			}else{
				brCodesList = brCodesList+brCodeArr[i];
			}
		}


		// Printed to standard output, not through the logger, so it appears whatever the log
		// level.
		System.out.println("brCodesList : " + brCodesList + "   brCode : " + brCode);


		try {
			// The table function is read through table(...) with six named arguments. The column
			// positions used below follow the function's row type.
			final Query query = session.createSQLQuery("SELECT * from table(PKG_PAS_QUO_POL_HOME.FN_GET_LIVE_POL_RPT "
					+ "(:BrokerCodearray,:BrokerCode,:start_date,:end_date,:locCode,:ptCode))");

			// BrokerCodearray takes the dash-joined string and BrokerCode the marker, both as
			// text.
			query.setString("BrokerCodearray", brCodesList);
			query.setParameter("BrokerCode", brCode);		
			query.setParameterList("ptCode", lobList);
			// setInteger unboxes branchCode, which must therefore be non-null.
			query.setInteger("locCode", branchCode);
			// setDate binds with the DATE type, so only the calendar date reaches the function.
			query.setDate("start_date", sqlSDate);
			query.setDate("end_date", sqlEDate);
			result = query.list();
		} catch (final HibernateException e) {
			e.printStackTrace();
			throw e;
		}

		// No rows is reported to the caller as an error with key pas.src.Empty, instead of an
		// empty holder.
		if (Utils.isEmpty(result)) {
			throw new BusinessException("pas.src.Empty", null, new String[] { "No records foun_1"});


		}

		itr = result.iterator();
		Object[] row = null;


		// Used only to cast numeric columns to its A type, which the code then casts to
		// BigDecimal.
		final IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory
				.getInstance(IntegerBigDecimalConverter.class, "", "");


		final ReportsResultsHolder acctSearchHolder = new ReportsResultsHolder();
		List<LivePoliciesRptResultVO> livePolResultList = new com.mindtree.ruc.cmn.utils.List<LivePoliciesRptResultVO>(
				LivePoliciesRptResultVO.class);

		// Columns 0 and 7 are not read. Columns 1 to 6 are broker company, insured, policy number,
		// issue, effective and expiry dates; then 8 premium, 9 commission, 10 scheme, 11 creator,
		// 12 debit note number and 13 transaction type. Columns 14 to 26 are optional details.
		while (itr.hasNext()) {
			row = (Object[]) itr.next();
			final LivePoliciesRptResultVO resultVO= new LivePoliciesRptResultVO();

			resultVO.setBrCompanyName(String.valueOf(row[1]));
			resultVO.setInsuredName(String.valueOf(row[2]));
			resultVO.setPolicyNo(String.valueOf(row[3]));
			resultVO.setPolicyIssueDate(String.valueOf(row[4]));
			resultVO.setPolicyExpDate(String.valueOf(row[6]));
			resultVO.setPolicyEffDate(String.valueOf(row[5]));
			// Class.cast passes null through, so a null premium is stored as null, while a
			// non-numeric value raises ClassCastException.
			resultVO.setPolicyPremium((BigDecimal)  converter.getTypeOfA().cast(row[8]));
			// An empty commission is stored as BigDecimal.ZERO, so later totals never meet a null
			// here.
			if(Utils
					.isEmpty(row[9])){
				resultVO.setPolicyCommision(BigDecimal.ZERO);

			}
			else{
				resultVO.setPolicyCommision((BigDecimal)converter.getTypeOfA().cast(row[9]));

			}
			resultVO.setSchemeName(String.valueOf(row[10]));
			resultVO.setCreatedBy(String.valueOf(row[11]));
			// intValue drops any fractional part, so 12.9 becomes 12. An empty value leaves the
			// debit note number unset.
			if(!Utils
					.isEmpty(row[12]))
				resultVO.setDebitNoteNo(((BigDecimal) converter.getTypeOfA().cast(row[12])).intValue());
			resultVO.setTransactionType(String.valueOf(row[13]));

			// From here on, each optional column is set only when not empty; otherwise the value
			// object keeps its own default.
			if(!Utils.isEmpty(row[14]))
				resultVO.setTypeOfPolicy(String.valueOf(row[14]));

			if(!Utils.isEmpty(row[15]))
				resultVO.setAccExecName(String.valueOf(row[15]));
			if(!Utils.isEmpty(row[16]))
				resultVO.setEndtNo(((BigDecimal) converter.getTypeOfA().cast(row[16])).intValue());
			if(!Utils.isEmpty(row[17]))
				resultVO.setPolicyStatus(String.valueOf(row[17]));

			if(!Utils.isEmpty(row[18]))
				resultVO.setDistributionChannel(String.valueOf(row[18]));

			if(!Utils.isEmpty(row[19]))
				resultVO.setApprovedBy(String.valueOf(row[19]));
			if(!Utils.isEmpty(row[20]))
				resultVO.setLicensedBy(String.valueOf(row[20]));
			if(!Utils.isEmpty(row[21]))
				resultVO.setNationality(String.valueOf(row[21]));

			if(!Utils.isEmpty(row[22]))
				resultVO.setDiscountPremium((BigDecimal) converter.getTypeOfA().cast(row[22]));

			if(!Utils.isEmpty(row[23]))
				resultVO.setPrintDate(String.valueOf(row[23]));
			if(!Utils.isEmpty(row[24]))
				resultVO.setTravelDays(((BigDecimal)converter.getTypeOfA().cast(row[24])).intValue());
			if(!Utils.isEmpty(row[25]))
				resultVO.setTravelLocation(String.valueOf(row[25]));
			if(!Utils.isEmpty(row[26]))
				resultVO.setPaymentMode(String.valueOf(row[26]));

			livePolResultList.add(resultVO);
		}
		acctSearchHolder.setLivePolicie(livePolResultList);	
		return acctSearchHolder;
	}

	//Get class wise premium results


	@Override
	public BaseVO classPrmSearch(final BaseVO baseVO) {

		// Class-wise premium report. The broker array decides the filter: 999999 anywhere gives no
		// broker filter; otherwise 9999999 anywhere gives null-broker plus listed codes; otherwise
		// only the listed codes. The all case wins when both codes appear. Dates, location and the
		// type list are bound in every case, and no rows yields an empty list rather than an
		// exception.
		final ReportsSearchVO searchVO = (ReportsSearchVO) baseVO;
		boolean isAllSelected = false;
		boolean isDirectSelected = false;

		final Date sdate= searchVO.getStartDate();
		final Date edate= searchVO.getEndDate();
		final Integer branchCode = searchVO.getBranchCode();

		final java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		final java.sql.Date sqlEDate = UtilDateToSqlDate(edate);

		final Integer[] brCode = searchVO.getBrokerCodeList();

		List<Object> result =null;
		Iterator<Object> itr = null;
		String premium = null;

		Session session = getHibernateTemplate().getSessionFactory()
				.getCurrentSession();

		// lob must not be null. A value equal to TRAVEL_POLICY_TYPE becomes the short and long
		// travel types, so one travel choice filters on two PTCODE values.
		String lob = searchVO.getLob();
		if (lob.equals(Utils.getSingleValueAppConfig("TRAVEL_POLICY_TYPE"))) {
			lob = Utils.getSingleValueAppConfig("SHORT_TRAVEL_POL_TYPE") + ","
					+ Utils.getSingleValueAppConfig("LONG_TRAVEL_POL_TYPE");

		}
		final List<String> lobList = new ArrayList<String>(Arrays.asList(lob.split(",")));

		// The flags are set from any position in the array, so [101, 999999] still selects the
		// unfiltered query.
		for(int i=0;i<brCode.length;i++){
			if(brCode[i]==999999)
				isAllSelected = true;
			if(brCode[i]==9999999)
				isDirectSelected = true;
		}
		try {
			Query query = null;

			if(isAllSelected){		
				// No broker filter: every policy of the location and types printed within the
				// window.
				query = session.createSQLQuery("select INS_E_FIRST_NAME, POL_POLICY_TYPE, POL_POLICY_NO, POL_PREMIUM, "
						+" CSH_E_NAME_1, nvl(COMMISSION,0) COMMISSION, TO_CHAR(POL_ISSUE_DATE,'dd/MM/YYYY'), ISSUE_MONTH, "
						+"ISSUE_YEAR, TO_CHAR(POL_EFFECTIVE_DATE,'dd/MM/YYYY'), "
						+ "  PRM_SUM_INSURED, POL_PREPARED_BY,(SELECT cdm_code_desc FROM T_MAS_CODE_MASTER WHERE CDM_entity_desc='PAS_LOBMAP' and cdm_code=ptcode),CL_E_DESC "
						+ " from V_TRN_CLS_PRM_SI_PAS "
						+ " where  trunc(POL_PRINT_DATE) between trunc(:start_date) and trunc(:end_date) and POL_LOCATION_CODE = :locCode"
						+" and PTCODE in (:ptCode)");

				query.setDate("start_date", sqlSDate);
				query.setDate("end_date", sqlEDate);

			}else if(isDirectSelected) {
				// Null-broker rows plus the listed codes, with 9999999 itself part of the bound
				// list.
				query = session.createSQLQuery("select INS_E_FIRST_NAME, POL_POLICY_TYPE, POL_POLICY_NO, POL_PREMIUM, "
						+" CSH_E_NAME_1, nvl(COMMISSION,0) COMMISSION, TO_CHAR(POL_ISSUE_DATE,'dd/MM/YYYY'), ISSUE_MONTH, "
						+"ISSUE_YEAR, TO_CHAR(POL_EFFECTIVE_DATE,'dd/MM/YYYY'), "
						+ "  PRM_SUM_INSURED, POL_PREPARED_BY,(SELECT cdm_code_desc FROM T_MAS_CODE_MASTER WHERE CDM_entity_desc='PAS_LOBMAP' and cdm_code=ptcode),CL_E_DESC "
						+ " from V_TRN_CLS_PRM_SI_PAS "
						+ " where  trunc(POL_PRINT_DATE) between trunc(:start_date) and trunc(:end_date) and POL_LOCATION_CODE = :locCode"
						+" and PTCODE in (:ptCode) and  ( POL_BR_CODE is null or POL_BR_CODE in (:br_code) )");

				// The Integer[] goes to the Object[] overload of setParameterList, giving one
				// placeholder per code.
				query.setParameterList("br_code", brCode);
				query.setDate("start_date", sqlSDate);
				query.setDate("end_date", sqlEDate);
				
			}else{

				// Only policies whose broker is in the list.
				query = session.createSQLQuery("select INS_E_FIRST_NAME, POL_POLICY_TYPE, POL_POLICY_NO, POL_PREMIUM, "
						+" CSH_E_NAME_1, nvl(COMMISSION,0) COMMISSION, TO_CHAR(POL_ISSUE_DATE,'dd/MM/YYYY'), ISSUE_MONTH, "
						+"ISSUE_YEAR, TO_CHAR(POL_EFFECTIVE_DATE,'dd/MM/YYYY'), "
						+ "  PRM_SUM_INSURED, POL_PREPARED_BY,(SELECT cdm_code_desc FROM T_MAS_CODE_MASTER WHERE CDM_entity_desc='PAS_LOBMAP' and cdm_code=ptcode),CL_E_DESC "
						+ " from V_TRN_CLS_PRM_SI_PAS "
						+ " where  trunc(POL_PRINT_DATE) between trunc(:start_date) and trunc(:end_date) and POL_LOCATION_CODE = :locCode"
						+" and PTCODE in (:ptCode) and  POL_BR_CODE in (:br_code)");

				query.setParameterList("br_code", brCode);
				query.setDate("start_date", sqlSDate);
				query.setDate("end_date", sqlEDate);
			}
			// Bound after the branch because every variant contains :locCode and :ptCode. A null
			// branch code fails on unboxing.
			query.setInteger("locCode", branchCode);
			query.setParameterList("ptCode", lobList);
			result = query.list();
		} catch (final HibernateException e) {
			e.printStackTrace();
			throw e;
		}
		// When there is no result, itr stays null and the holder gets an empty list.
		if(result!=null)
			itr = result.iterator();
		Object[] row = null;
		final ReportsResultsHolder acctSearchHolder = new ReportsResultsHolder();
		List<ClassWisePrmResultVO> classPrmResultList = new com.mindtree.ruc.cmn.utils.List<ClassWisePrmResultVO>(
				ClassWisePrmResultVO.class);
		if(itr!=null){
			while (itr.hasNext()) {
				// Columns 0 to 13 map in select order: insured, policy type, policy number,
				// premium, customer, commission, issue date text, issue month, issue year,
				// effective date text, sum insured, preparer, code master description and class
				// description.
				row = (Object[]) itr.next();
				final ClassWisePrmResultVO resultVO= new ClassWisePrmResultVO();

				resultVO.setInsuredName(String.valueOf(row[0]));;
				resultVO.setPolicyType(String.valueOf(row[1]));
				resultVO.setPolicyNo(String.valueOf(row[2]));
				// Both settings are read for every row. When the deployed location is "50" and lob
				// equals SBS_Policy_Type, the premium is shown with three decimals through
				// decFormBahrain. The premium must then be non-null, because the text "null"
				// cannot be parsed as a Double.
				if((Utils.getSingleValueAppConfig("DEPLOYED_LOCATION")).equalsIgnoreCase("50") && (lob.equalsIgnoreCase(Utils.getSingleValueAppConfig("SBS_Policy_Type")))){

					premium=null;
					premium = decFormBahrain.format(Double.valueOf(String.valueOf(row[3])));
					resultVO.setTotalPremium(String.valueOf(premium));
				}
				else{
					// Otherwise the raw value's string form is used, which is "null" for a null
					// premium.
					resultVO.setTotalPremium(String.valueOf(row[3]));
				}
				resultVO.setCustomerName(String.valueOf(row[4]));
				resultVO.setDirectionCommission(String.valueOf(row[5]));
				resultVO.setPolicyIssueDate(String.valueOf(row[6]));
				resultVO.setIssueMonth(String.valueOf(row[7]));
				resultVO.setIssueYear(String.valueOf(row[8]));
				resultVO.setPolicyEffDate(String.valueOf(row[9]));
				resultVO.setSumInsured(String.valueOf(row[10]));
				resultVO.setCreatedBy(String.valueOf(row[11]));
				resultVO.setClassName(String.valueOf(row[12]));
				resultVO.setClassDescription(String.valueOf(row[13]));
				// The current date at mapping time, formatted as dd/MM/yyyy.
				resultVO.setReportDate(Utils.getDateAsString(new Date(), "dd/MM/yyyy"));

				classPrmResultList.add(resultVO);
			}
		}
		acctSearchHolder.setClassWisePrm(classPrmResultList);	
		return acctSearchHolder;
	}

	/**
	 * Null-safe conversion. null gives null; otherwise the result is a java.sql.Date holding the
	 * same millisecond value, so the time of day stays inside the object even though DATE binding
	 * uses only the calendar date.
	 */
	public static java.sql.Date UtilDateToSqlDate(Date utilDate) {
		java.sql.Date sqlDate = null;
		if (utilDate != null) {
			sqlDate = new java.sql.Date(utilDate.getTime());
		}
		return sqlDate;
	}



	/**
	 * Lists every SMS master entry, serving only an SmsVO input; anything else, or an empty input,
	 * is returned unchanged. Each TMasSms is copied into an SmsVO by BeanMapper. Mode "A" and "M"
	 * become "Auto" and "Manual", status "1" and "0" become "Active" and "Inactive", and other
	 * values stay as they are. A DataAccessException becomes a BusinessException with key
	 * sms.details.noaccess. With no entries, setSmsVO is never called.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public BaseVO getViewSmsList(BaseVO baseVO) {
		LOGGER.debug("*****In getViewSmSList method****");

		if (!Utils.isEmpty(baseVO) && baseVO instanceof SmsVO) {

			List<TMasSms> smsList = null;

			try {
				// Same HQL as GET_SMS_MASTER_DETAILS, run through the template's find, which
				// returns mapped TMasSms entities.
				smsList = (List<TMasSms>) getHibernateTemplate()
						.find("from TMasSms");
			} catch (DataAccessException exception) {
				throw new BusinessException(
						"sms.details.noaccess",
						exception, new String[] { "Unable to get data from the database" });
			}

			List<SmsVO> smsLists = new com.mindtree.ruc.cmn.utils.List<SmsVO>(
					SmsVO.class);

			SmsListVO smsListDetails = new SmsListVO();

			for (TMasSms smsVO : smsList) {
				// Null entries are skipped.
				if (!Utils.isEmpty(smsVO)) {

					SmsVO smsdetails = (SmsVO) BeanMapper.map(smsVO, SmsVO.class);
					// Mode and status must be non-null, since equals is called on them.
					if(smsdetails.getSmsMode().equals("A")){
						smsdetails.setSmsMode("Auto");
					}else if(smsdetails.getSmsMode().equals("M")){
						smsdetails.setSmsMode("Manual");
					}

					if(smsdetails.getSmsStatus().equals("1")){
						smsdetails.setSmsStatus("Active");
					}else if(smsdetails.getSmsStatus().equals("0")){
						smsdetails.setSmsStatus("Inactive");
					}


					smsLists.add(smsdetails);
					// The holder keeps a reference to smsLists, which keeps growing as the loop
					// continues.
					smsListDetails.setSmsVO(smsLists);
				}
			}
			return smsListDetails;
		} else {
			return baseVO;
		}

	}

	/**
	 * Inserts or updates an SMS master entry from an SmsVO. An empty smsID means a new entity
	 * mapped from the VO; otherwise the entity with that id is loaded and the VO's values are
	 * mapped onto it. saveOrUpdate then stores it, and the VO passed in is returned. Any other
	 * input is returned untouched.
	 */
	@Override
	public BaseVO saveNewSms(BaseVO baseVO) {
		LOGGER.debug("*****In saveSmS method****");

		if (!Utils.isEmpty(baseVO) && baseVO instanceof SmsVO) {

			SmsVO smsDetail = (SmsVO) baseVO;
			TMasSms sms = null;
			if (Utils.isEmpty(smsDetail.getSmsID())) {
				sms = getSmsPojo(smsDetail);
			} else {
				// Uses a positional HQL parameter. get(0) throws IndexOutOfBoundsException when no
				// entry has that id.
				sms = (TMasSms) getHibernateTemplate()
						.find("from TMasSms sms where sms.smsID=?",
								smsDetail.getSmsID()).get(0);

				// Mapping onto the loaded entity keeps it the same persistent object, so the save
				// updates that row.
				sms = getsmsPojoForUpdate(smsDetail, sms);

			}
			saveOrUpdate(sms);
			return smsDetail;
		} else {
			return baseVO;
		}

	}

	/**
	 * Copies the VO's properties onto the given entity through BeanMapper and returns the mapped
	 * object for saving.
	 */
	private TMasSms getsmsPojoForUpdate(SmsVO smsDetail, TMasSms smsPojo) {
		LOGGER.debug("*****In getSmsPojoForUpdate method****");

		smsPojo = (TMasSms) BeanMapper.map(smsDetail, smsPojo);

		return smsPojo;
	}

	/**
	 * Builds a fresh TMasSms from the VO's properties through BeanMapper.
	 */
	private TMasSms getSmsPojo(SmsVO smsDetail) {
		LOGGER.debug("*****In getSmsPojo method****");
		TMasSms sms = (TMasSms) BeanMapper.map(smsDetail, TMasSms.class);
		return sms;
	}

	/**
	 * Soft delete: one HQL bulk update sets smsStatus to 0 for every id in the Long[] carried by a
	 * DataHolderVO, and the input is returned. The data must be a Long[], or the cast fails. A
	 * bulk update runs in the database and does not refresh TMasSms objects already loaded in the
	 * session.
	 */
	@Override
	public BaseVO deleteSms(BaseVO baseVO) {
		LOGGER.debug("*****In deleteSms method****");

		DataHolderVO<Object> holderVO = (DataHolderVO<Object>) baseVO;
		Long[] smsIdList = (Long[]) holderVO.getData();

		Query query = getHibernateTemplate()
				.getSessionFactory()
				.getCurrentSession()
				.createQuery(
						"update TMasSms set smsStatus=:smsStatus"
								+ " where smsID in (:smsIdList)");
		// LongType and IntegerType fix the bind types, so the ids go as longs and the status as an
		// integer.
		query.setParameterList("smsIdList", smsIdList, new LongType());
		query.setParameter("smsStatus", 0, new IntegerType());

		query.executeUpdate();
		return baseVO;
	}


	/**
	 * This method will return a map of category codes applicable for the Category passed as a param.
	 * @param category - category value.
	 * @return Map<Integer, String> 
	 */
	private Map<Integer, String> getCodeDescMap(final String category) {
		Map<Integer, String> codeMap = new HashMap<>();
		if (!Utils.isEmpty(category)) {
			// Loads the lookup list for the category, with "ALL" for both of the other filters.
			LookUpListVO luList = SvcUtils.getLookUpCodesList(category, "ALL", "ALL");
			IntegerBigDecimalConverter converter = (IntegerBigDecimalConverter) ConverterFactory.getInstance(IntegerBigDecimalConverter.class, "", "");
			List<LookUpVO> luVOList = luList.getLookUpList();
			for (LookUpVO lu : luVOList) {
				if (!Utils.isEmpty(category)) {
					// Each lookup code is converted to Integer through the converter, and codes
					// that convert to an empty value are skipped.
					Integer code = (Integer) converter.getTypeOfB().cast(converter.getBFromA(lu.getCode()));
					if(!Utils.isEmpty(code)){
						// put overwrites, so when codes repeat, the last description wins.
						codeMap.put(code, lu.getDescription());	
					}
				}
			}
		}

		// An empty category yields an empty map.
		return codeMap;
	}




	
	
	/**
	 * Payment report for an issue-date window, optionally restricted by channel. A channel equal
	 * to B2C_DEFAULT_DIST_CHANNEL appends the B2C fragment, any other channel the B2B fragment,
	 * and no channel nothing. Columns 0 and 2 to 11 of each row fill a PaymentReportVO; column 1
	 * is not read. A date that cannot be parsed ends the whole search with IllegalStateException.
	 */
	@Override
	public BaseVO paymentSearch(BaseVO baseVO) {
		ReportsSearchVO searchVO =(ReportsSearchVO)baseVO;
		java.util.Date sdate = searchVO.getStartDate();
		java.util.Date edate = searchVO.getEndDate();
		java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate = UtilDateToSqlDate(edate);
		// An empty default, so with no channel the SQL is only the date window.
		String businessLine = "" ;
		// Compared as text against the setting read now, while the fragments hold the value read
		// when the class loaded.
		if(!Utils.isEmpty(searchVO.getdistributionChannel())){
			//B2C
			if(searchVO.getdistributionChannel().toString().equals(Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL"))){
				businessLine = POL_DISTRIBUTION_CHANNEL_B2C;
			}else{ //B2B
				businessLine = POL_DISTRIBUTION_CHANNEL_B2B;
			}
		}
		List<Object> result = null;
		Iterator<Object> itr = null;
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		try 
		{
			Query query = null;
			// The appended fragment is class-level text built from configuration, not from request
			// values.
			query = session.createSQLQuery("Select insurance_type, pol_issue_date, policy_number, effective_date,pol_expiry_date, name, pay_date, amount, receipt_number, transaction_number, status, cast(quotation_status as VARCHAR2(12)) From V_PAYMENT_REPORT_PAS " +
			"Where trunc(Pol_Issue_Date)>=:start_date  and trunc(Pol_Issue_Date)<=:end_date"+businessLine);
			LOGGER.debug("QUERY >>_1"+query);
			// setDate binds only the date part, and the SQL truncates the issue date, so the end
			// day is included.
			query.setDate("start_date",sqlSDate);
			query.setDate("end_date",sqlEDate);		
			// If the query fails, the error is passed on to the caller.
			result = query.list();
		}
		catch(HibernateException e)
		{
			e.printStackTrace();
			throw e;
		}
		if(result!=null){
		itr = result.iterator();
		}
		Object[] row =null;
		ReportsResultsHolder paymentholder = new ReportsResultsHolder();
		List<PaymentReportVO> paymentReportList = new com.mindtree.ruc.cmn.utils.List(PaymentReportVO.class);
			if(itr!=null){
			while(itr.hasNext()){
				row=(Object[])itr.next();	
				try{
					PaymentReportVO resultVO = new PaymentReportVO();
					resultVO.setInsuranceType(String.valueOf(row[0]));
					// row[2] must be non-null, since toString is called on it, and must be numeric
					// text for Long.
					resultVO.setPolicyNumber(new Long(row[2].toString()));
					// dd/MM/yyyy applies to the effective date and pay date, which must come back
					// as text in that form. parse reads from the start and ignores whatever
					// follows the match.
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
					resultVO.setEffDate(sdf.parse((String.valueOf(row[3]))));
					// The expiry date uses yyyy-MM-dd, so a leading year-month-day text is
					// accepted and any time part after it is ignored.
					SimpleDateFormat sdfExp = new SimpleDateFormat("yyyy-MM-dd");
					resultVO.setExpDate(sdfExp.parse((String.valueOf(row[4]))));
					resultVO.setName(String.valueOf(row[5]));
					resultVO.setPayDate(sdf.parse((String.valueOf(row[6]))));
					// Amount must be numeric text; "null" fails with NumberFormatException.
					resultVO.setAmount(new Double((String.valueOf(row[7]))));
					resultVO.setRecieptNumber(new Long((String.valueOf(row[8]))));
					resultVO.setTransactionNumber(String.valueOf(row[9]));
					resultVO.setStatus(String.valueOf(row[10]));
					resultVO.setQuotationStatus(String.valueOf(row[11]));
					paymentReportList.add(resultVO);
				}catch (ParseException e) {
					// The ParseException is wrapped with its cause, ending the search instead of
					// skipping the row.
					throw new IllegalStateException("Unparseable date in payment report row", e);
				}
			}
		}
			paymentholder.setPayment(paymentReportList);
			return paymentholder;
	}
	/**
	 * Renewal payment report with the same channel logic and date window as paymentSearch. Columns
	 * 0 to 10 fill a RenewalPaymentReportVO. Column 3, the effective date, becomes the renewal
	 * date, and column 10 becomes the air miles text when present. A row whose date does not parse
	 * is printed and dropped while the rest continue.
	 */
	@Override
	public BaseVO renewalPaymentSearch(BaseVO baseVO) {
		ReportsSearchVO searchVO =(ReportsSearchVO)baseVO;
		java.util.Date sdate = searchVO.getStartDate();
		java.util.Date edate = searchVO.getEndDate();
		java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate = UtilDateToSqlDate(edate);
		// An empty default, so with no channel only the date window filters.
		String businessLine = "" ;
		if(!Utils.isEmpty(searchVO.getdistributionChannel())){
			//B2C
			if(searchVO.getdistributionChannel().toString().equals(Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL"))){
				businessLine = POL_DISTRIBUTION_CHANNEL_B2C;
			}else{ //B2B
				businessLine = POL_DISTRIBUTION_CHANNEL_B2B;
			}
		}
		List<Object> result = null;
		Iterator<Object> itr = null;
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		try 
		{
			Query query = null;
			query = session.createSQLQuery("Select insurance_type, pol_policy_no, csh_e_name, pol_effective_date, pdl_trans_date, amount, rcd_receipt_no, pdl_trans_id, pdl_trans_status, cast(quotation_status as VARCHAR2(12)), CSH_A_TELEX_NO From V_Renewal_Payment_Report_Pas " +
			"Where trunc(Pol_Issue_Date)>=:start_date  and trunc(Pol_Issue_Date)<=:end_date"+businessLine);
			LOGGER.debug("QUERY >>_2"+query);
			query.setDate("start_date",sqlSDate);
			query.setDate("end_date",sqlEDate);		
			result = query.list();
		}
		catch(HibernateException e)
		{
			e.printStackTrace();
			throw e;
		}
		if(result!=null){
		itr = result.iterator();
		}
		Object[] row =null;
		ReportsResultsHolder paymentholder = new ReportsResultsHolder();
		List<RenewalPaymentReportVO> renewalPaymentReportList = new com.mindtree.ruc.cmn.utils.List(RenewalPaymentReportVO.class);
			if(itr!=null){
			while(itr.hasNext()){
				row=(Object[])itr.next();	
				try{
					RenewalPaymentReportVO resultVO = new RenewalPaymentReportVO();
					resultVO.setInsuranceType(String.valueOf(row[0]));
					// row[1] must be non-null numeric text.
					resultVO.setPolicyNumber(new Long(row[1].toString()));
					resultVO.setName(String.valueOf(row[2]));
					// Both dates must be text in dd/MM/yyyy form; parse ignores anything after the
					// matched part.
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
					resultVO.setRenewalDate(sdf.parse((String.valueOf(row[3]))));
					resultVO.setPayDate(sdf.parse((String.valueOf(row[4]))));
					resultVO.setAmount(new Double((String.valueOf(row[5]))));
					resultVO.setRecieptNumber(new Long((String.valueOf(row[6]))));
					resultVO.setTransactionNumber(String.valueOf(row[7]));
					resultVO.setStatus(String.valueOf(row[8]));
					resultVO.setQuotationStatus(String.valueOf(row[9]));
					if(!Utils.isEmpty(row[10])){
						resultVO.setAirmiles(String.valueOf(row[10]));
					}
					renewalPaymentReportList.add(resultVO);
				}catch (ParseException e) {
					// Only this row is lost: the add comes after all parsing, so a failed row
					// never enters the list.
					e.printStackTrace();
				}
			}
		}
			paymentholder.setRenewalpayment(renewalPaymentReportList);
			return paymentholder;
	}




	

	/**
	 * Runs the transactional reports search: a grouped quotation and policy
	 * summary query for a date range and distribution channel, mapping each
	 * result row into report value objects.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public BaseVO transReportsSearch(BaseVO baseVO){
		

		ReportsSearchVO searchVO=(ReportsSearchVO)baseVO;

		// The same object as searchVO, cast again.
		Date sdate=((ReportsSearchVO)baseVO).getStartDate();
		Date edate=((ReportsSearchVO)baseVO).getEndDate();
		java.sql.Date sqlSDate=UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate=UtilDateToSqlDate(edate);
		
		// Stays null with no channel, which makes every CASE on :P_DISTRIBUTION_CHNL take its
		// 'true' branch, so no channel filter applies.
		String businessLine=null;
		if(!(Utils.isEmpty(searchVO.getdistributionChannel()))) {
			businessLine =searchVO.getdistributionChannel().toString() ;
		}

		List<Object> result = null;
		Iterator<Object> itr = null;
		Session session = (Session)super.getHibernateTemplate().getSessionFactory().getCurrentSession();
		try {
			Query query = null;
	
			// Same statement shape as GET_TRANSACTION_RECORD. :startDate, :endDate and
			// :P_DISTRIBUTION_CHNL appear several times across the three UNION arms, and one bind
			// by name serves every occurrence. GET_PRM_FOR_QUO and GET_PRM_FOR_ENDT are database
			// package functions evaluated per row.
			query = session.createSQLQuery("select Pol_type, 'Premium~'||sum(TOTAL_QUOTATIONS_PRM)||'~Count~'||sum(TOTAL_QUOTATIONS_CNT) TOTAL_QUOTATIONS,'Premium~'||sum(ABONDONED_QUOTATIONS_PRM)||'~Count~'||sum(ABONDONED_QUOTATIONS_CNT) ABONDONED_QUOTATIONS,'Premium~'||sum(SAVED_QUOTATIONS_PRM)||'~Count~'||sum(SAVED_QUOTATIONS_CNT) SAVED_QUOTATIONS,'Premium~'||sum(PAYMENT_RECEIVED_PRM)||'~Count~'||sum(PAYMENT_RECEIVED_CNT) PAYMENT_RECEIVED,'Premium~'||sum(REFERAL_PENDING_PRM)||'~Count~'||sum(REFERAL_PENDING_CNT) REFERAL_PENDING,'Premium~'||sum(Accepted_Referrals_PRM)||'~Count~'||sum(Accepted_Referrals_CNT) Accepted_Referrals,'Premium~'||sum(CONVERTED_REFERRALS_PRM)||'~Count~'||sum(CONVERTED_REFERRALS_CNT) CONVERTED_REFERRALS,'Premium~'||sum(REJECTED_REFERRALS_PRM)||'~Count~'||sum(REJECTED_REFERRALS_CNT) REJECTED_REFERRALS,'Premium~'||sum(Converted_To_Policy_PRM)||'~Count~'||sum(Converted_To_Policy_CNT) Converted_To_Policy,'Premium~'||sum(Assisted_Quote_PRM)||'~Count~'||sum(Assisted_Quote_Count) ASSISTED_QUOTATIONS from ("
					+ " select  DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL') Pol_type, "
					+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0), "
					+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0) TOTAL_QUOTATIONS_PRM, COUNT(TPQ.POL_STATUS) TOTAL_QUOTATIONS_CNT, "
					+ " NVL(SUM(DECODE(TPQ.POL_STATUS,6,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) ABONDONED_QUOTATIONS_PRM, COUNT(DECODE(TPQ.POL_STATUS,6,TPQ.POL_STATUS)) ABONDONED_QUOTATIONS_CNT, "
					+ " NVL(SUM(DECODE(TPQ.POL_STATUS,1,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) SAVED_QUOTATIONS_PRM"
					+ " ,COUNT(DECODE(TPQ.POL_STATUS,1,TPQ.POL_STATUS)) SAVED_QUOTATIONS_CNT, "
					+ " 0 PAYMENT_RECEIVED_PRM,0 PAYMENT_RECEIVED_CNT,"
					+ " NVL(SUM(DECODE(TPQ.POL_STATUS,20,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) REFERAL_PENDING_PRM, COUNT(DECODE(TPQ.POL_STATUS,20,TPQ.POL_STATUS)) REFERAL_PENDING_CNT, "
					+ " Nvl(Sum(Decode(Tpq.Pol_Status,23,PKG_PAS_QUO_POL_HOME.get_prm_for_quo(Tpq.Pol_Policy_Id, tpq.pol_endt_id))),0) Accepted_Referrals_Prm, Count(Decode(Tpq.Pol_Status,23,Tpq.Pol_Status)) Accepted_Referrals_CNT, "
					+ " sum((Select Nvl(Sum(PKG_PAS_QUO_POL_HOME.get_prm_for_quo(Tpq.Pol_Policy_Id, tpq.pol_endt_id)),0) From  T_Trn_Task Tt  Where Tpq.Pol_Quotation_No = Decode(Instr(Tt.Tsk_Document_Id,'-',1,2)+1,1,0,To_Number(Trim(Substr(Tt.Tsk_Document_Id,Instr(Tt.Tsk_Document_Id,'-',1,2)+1)))) "
					+ " And Tpq.Pol_Status = 7 and tt.tsk_document_id is not null and tt.Tsk_Document_Id <> '0')) CONVERTED_REFERRALS_PRM, count((Select Count(*) From  T_Trn_Task Tt  where TPQ.POL_QUOTATION_NO = DECODE(INSTR(TT.TSK_DOCUMENT_ID,'-',1,2)+1,1,0,TO_NUMBER(TRIM(SUBSTR(TT.TSK_DOCUMENT_ID,INSTR(TT.TSK_DOCUMENT_ID,'-',1,2)+1)))) "
					+ " and TPQ.POL_STATUS = 7 and tt.tsk_document_id is not null and tt.Tsk_Document_Id <> '0'  group by TPQ.POL_POLICY_TYPE)) CONVERTED_REFERRALS_CNT, "
					+ " NVL(SUM(DECODE(TPQ.POL_STATUS,22,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_QUO(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID))),0) REJECTED_REFERRALS_PRM, COUNT(DECODE(TPQ.POL_STATUS,22,TPQ.POL_STATUS)) REJECTED_REFERRALS_CNT,"
					+ " 0 Converted_To_Policy_PRM, 0 Converted_To_Policy_CNT, "
					+ " 0 Assisted_Quote_PRM, 0 Assisted_Quote_Count"
					+ " from (select distinct TPQ.POL_POLICY_ID,TPQ.POL_POLICY_TYPE,TPQ.POL_STATUS,TPQ.POL_PREMIUM,tpq.pol_quotation_no,tpq.pol_endt_id,tpq.POL_DISTRIBUTION_CHNL,tpq.POL_ACCEXEC_CODE,tpq.POL_PREPARED_BY from t_trn_policy_quo tpq,t_mas_cash_customer_quo ,t_mas_user tu WHERE Tpq.Pol_Policy_Id = Csh_Policy_Id  and CSH_ENDT_ID      = TPQ.POL_ENDT_ID and tpq.pol_policy_type in (7,6,31) "
					+ " and TPQ.POL_ISSUE_HOUR = 3  "
					+ " and TRUNC(TPQ.POL_PREPARED_DT) >=:startDate  And Trunc(Tpq.Pol_prepared_Dt) <=:endDate "
					+ " AND tpq.pol_endt_id = (SELECT MAX (q2.pol_endt_id) "
					+ " FROM t_trn_policy_quo q2  Where Tpq.Pol_Quotation_No = Q2.Pol_Quotation_No ) AND tpq.POL_CLASS_CODE        ="
					+ "(SELECT POL_CLASS_CODE From T_Trn_Policy_Quo WHERE pol_quotation_no = tpq.pol_quotation_no AND pol_issue_hour     =3 AND POL_ENDT_ID        =(SELECT MAX"
					+ "(POL_ENDT_ID) From T_Trn_Policy_Quo WHERE pol_quotation_no = tpq.pol_quotation_no AND pol_issue_hour     =3) And Rownum = 1) AND tpq.POL_POLICY_TYPE IN"
					+ "(SELECT cdm_code FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOBMAP' AND Cdm_Code1       IN(SELECT Cdm_Code1 FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOB' AND Cdm_Entity_Desc  =TO_CHAR(tu.User_Id)))"
					+ "and 'true' = case  "
					+ " when :P_DISTRIBUTION_CHNL is null then  'true'  "
					+ " when :P_DISTRIBUTION_CHNL is not null and tpq.POL_DISTRIBUTION_CHNL IN (SELECT CDM_CODE1 FROM T_MAS_CODE_MASTER    WHERE CDM_ENTITY_TYPE='PAS_APPMAP'    AND CDM_CODE2=:P_DISTRIBUTION_CHNL) then  'true'  "
					+ " else  'false' "
					+ " end ) TPQ group by DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL') union "

					+ " select  DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL'), "
					+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0), 0,0,0,0,0,0," 
					+ "sum(nvl((select nvl(pdl_trans_amount,0) from  t_trn_payment_dtl  where  pdl_quote_no = tpq.pol_quotation_no and PDL_TRANS_STATUS not in ('ERROR','DECLINE')),0)) PAYMENT_RECEIVED_PRM, COUNT((select distinct PDL_POLICY_ID from  t_trn_payment_dtl  where  pdl_quote_no = tpq.pol_quotation_no and PDL_TRANS_STATUS not in ('ERROR','DECLINE'))) PAYMENT_RECEIVED_CNT,0,0,0,0,0 ,0,0,0,Nvl(Sum(Decode(Tpq.Pol_Status,1,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(Tpq.Pol_Policy_Id, tpq.pol_endt_id))),0) Converted_To_Policy_PRM, Count(Decode(Tpq.Pol_Status,1,Tpq.Pol_Status)) Converted_To_Policy_CNT, 0 Assisted_Quote_PRM, 0 Assisted_Quote_Count"
					+ " from (select distinct policy.pol_policy_id,policy.pol_policy_type,policy.pol_status,POLICY.Pol_Premium,POLICY.pol_quotation_no,POLICY.pol_endt_id,q.POL_POLICY_ID pol_id FROM t_trn_policy POLICY,t_trn_policy_quo q,t_mas_cash_customer tmc,T_MAS_USER TU\t"
					+ " WHERE POLICY.pol_endt_id =(SELECT MAX (p.pol_endt_id) FROM t_trn_policy p WHERE p.pol_policy_id    = policy.pol_policy_id and P.POL_POLICY_YEAR         =(SELECT MAX (tp.pol_policy_year) FROM t_trn_policy tp WHERE tp.pol_policy_no    = p.pol_policy_no AND tp.pol_effective_date = p.pol_effective_date)) and tmc.csh_validity_start_date <= POLICY.pol_validity_start_date AND tmc.csh_validity_expiry_date   > POLICY.pol_validity_start_date"
					+ " AND POLICY.pol_policy_id       = tmc.csh_policy_id and policy.POL_ENDT_ID      = TMC.CSH_ENDT_ID and Q.POL_QUOTATION_NO           =policy.POL_QUOTATION_NO AND POLICY.POL_POLICY_TYPE IN (SELECT cdm_code FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOBMAP' AND Cdm_Code1       IN (SELECT Cdm_Code1 from t_mas_code_master WHERE Cdm_Entity_Type='PAS_LOB' AND Cdm_Entity_Desc  =TO_CHAR(tu.User_Id)))"
					+ " and 'true' =  case   " 
					+ " when :P_DISTRIBUTION_CHNL is null then  'true'  "
					+ " when :P_DISTRIBUTION_CHNL is not null and policy.POL_DISTRIBUTION_CHNL IN (SELECT CDM_CODE1 FROM T_MAS_CODE_MASTER    WHERE CDM_ENTITY_TYPE='PAS_APPMAP'    AND CDM_CODE2=:P_DISTRIBUTION_CHNL) then  'true'  "
					+ " else  'false' "
					+ " end and TRUNC(policy.POL_PREPARED_DT) >=:startDate   And Trunc(policy.Pol_prepared_Dt) <=:endDate and policy.pol_policy_type in (7,6,31) " 
					+ " and policy.pol_issue_hour = 3  ) tpq GROUP BY DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL') union "

					+ " select  DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL'), "
					+ " NVL(SUM(PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(TPQ.POL_POLICY_ID, TPQ.POL_ENDT_ID)),0), 0,0,0,0,0,0,0,0,0,0,0,0,0 ,0,0,0,0,0, Nvl(Sum(Decode(Tpq.QUOTE_PREPARED_BY,991,Decode(Tpq.POLICY_PREPARED_BY,991,0,Decode(Tpq.Pol_Status,1,PKG_PAS_QUO_POL_HOME.GET_PRM_FOR_ENDT(Tpq.Pol_Policy_Id, tpq.pol_endt_id))))),0) Assisted_Quote_PRM, Count(Decode(Tpq.QUOTE_PREPARED_BY,991,Decode(Tpq.POLICY_PREPARED_BY,991,null,Decode(Tpq.Pol_Status,1,Tpq.Pol_Status)))) Assisted_Quote_Count "
					+ " from (select distinct policy.POL_POLICY_ID,policy.POL_POLICY_TYPE,policy.POL_STATUS,policy.POL_PREMIUM,policy.pol_quotation_no,policy.pol_endt_id,tpq.POL_PREPARED_BY QUOTE_PREPARED_BY,policy.POL_PREPARED_BY POLICY_PREPARED_BY "
					+ " from t_trn_policy_quo tpq,t_trn_policy policy,t_mas_cash_customer tmc ,t_mas_user tu"
					+ " WHERE policy.pol_endt_id =(SELECT MAX (p.pol_endt_id) FROM t_trn_policy p WHERE p.pol_policy_id    = policy.pol_policy_id and P.POL_POLICY_YEAR         =(SELECT MAX (tp.pol_policy_year) FROM t_trn_policy tp WHERE tp.pol_policy_no    = p.pol_policy_no AND tp.pol_effective_date = p.pol_effective_date)) and tmc.csh_validity_start_date <= policy.pol_validity_start_date AND tmc.csh_validity_expiry_date   > policy.pol_validity_start_date"
					+ " AND policy.pol_policy_id       = tmc.csh_policy_id and policy.POL_ENDT_ID      = tmc.CSH_ENDT_ID and tpq.POL_QUOTATION_NO           =policy.POL_QUOTATION_NO AND policy.POL_POLICY_TYPE IN (SELECT cdm_code FROM T_Mas_Code_Master WHERE Cdm_Entity_Type='PAS_LOBMAP' AND Cdm_Code1       IN (SELECT Cdm_Code1 from t_mas_code_master WHERE Cdm_Entity_Type='PAS_LOB' AND Cdm_Entity_Desc  =TO_CHAR(tu.User_Id)))and 'true' ="
					+ " case  "
					+ " when :P_DISTRIBUTION_CHNL is null then  'true'  "
					+ " when :P_DISTRIBUTION_CHNL is not null and :P_DISTRIBUTION_CHNL=9  then 'true'  "
					+ " else  'false' " 
					+ " end  and TRUNC(policy.POL_PREPARED_DT) >=:startDate   And Trunc(policy.Pol_prepared_Dt) <=:endDate and policy.pol_policy_type in (7,6,31) "
					+ " and policy.pol_issue_hour = 3 ) TPQ group by DECODE(TPQ.POL_POLICY_TYPE,7,'HOME','TRAVEL'))" 
					+ " group by pol_type");

			LOGGER.debug("QUERY >>_3"+query);

			// Bound as SQL DATE values; the SQL truncates the prepared date, so both ends include
			// whole days.
			query.setDate("startDate",sqlSDate);
			query.setDate("endDate",sqlEDate);
			// setString with null binds a typed null, so ":P_DISTRIBUTION_CHNL is null" holds.
			query.setString("P_DISTRIBUTION_CHNL",businessLine);
			result = query.list();

		}  catch (HibernateException e) {
			e.printStackTrace();
			throw e;
		}

		// An empty result gives the caller a BusinessException rather than an empty holder.
		if (Utils.isEmpty(result)) {
			throw new BusinessException("pas.src.Empty", null, new String[] {"No records foun_2"});
		}


		itr = result.iterator();
		Object[] row = null;
		ReportsResultsHolder transReportSearchHolder = new ReportsResultsHolder();
		// A plain ArrayList here, not the utils List used by the other searches.
		List<TransactionalReportsVO> transactionalReportsVOs = new ArrayList<TransactionalReportsVO>();

		int i=0;
		// There is one row per Pol_type, and Pol_type is only 'HOME' or 'TRAVEL', so at most two
		// value objects are built.
		while (itr.hasNext()) {
			TransactionalReportsVO reportsVO=new TransactionalReportsVO();
			row = (Object[]) itr.next();
			// Only HibernateException is caught, so a malformed summary string raises
			// NumberFormatException or ArrayIndexOutOfBoundsException out of the method.
			try {

				reportsVO.setInsuranceType(String.valueOf(row[0]));


				// split("~") on 'Premium~1500~Count~12' gives ["Premium", "1500", "Count", "12"]:
				// index 1 is the premium and index 3 the count. Oracle may write a fraction such
				// as 0.5 as ".5", which BigDecimal accepts.
				String row2=String.valueOf(row[1]);
				String param2[]=row2.split("~");
				reportsVO.setTotalQuotePrem(new BigDecimal(param2[1]));
				reportsVO.setTotalQuoteCount(new Integer(param2[3]));


				// Columns 2 to 10 follow the same pattern in select order: abandoned, saved,
				// payment received, referral pending, accepted, converted and rejected referrals,
				// converted to policy, and assisted quotes.
				String row3=String.valueOf(row[2]);
				String param3[]=row3.split("~");
				reportsVO.setAbondonedQuoteCount(new Integer(param3[3]));
				reportsVO.setAbondonedQuotePrem(new BigDecimal(param3[1]));

				String row4=String.valueOf(row[3]);
				String param4[]=row4.split("~");
				reportsVO.setSavedQuoteCount(new Integer(param4[3]));
				reportsVO.setSavedQuotePrem(new BigDecimal(param4[1]));


				String row5=String.valueOf(row[4]);
				String param5[]=row5.split("~");
				reportsVO.setPaymentReceivedCount(new Integer(param5[3]));
				reportsVO.setPaymentReceivedPrem(new BigDecimal(param5[1]));


				String row6=String.valueOf(row[5]);
				String param6[]=row6.split("~");
				reportsVO.setReferalPendingCount(new Integer(param6[3]));
				reportsVO.setReferalPendingPrem(new BigDecimal(param6[1]));


				String row7=String.valueOf(row[6]);
				String param7[]=row7.split("~");
				reportsVO.setAcceptedReferalCount(new Integer(param7[3]));
				reportsVO.setAcceptedReferalPrem(new BigDecimal(param7[1]));


				String row8=String.valueOf(row[7]);
				String param8[]=row8.split("~");
				reportsVO.setConvertedReferalCount(new Integer(param8[3]));
				reportsVO.setConvertedReferalPrem(new BigDecimal(param8[1]));


				String row9=String.valueOf(row[8]);
				String param9[]=row9.split("~");
				reportsVO.setRejectedReferalCount(new Integer(param9[3]));
				reportsVO.setRejectedReferalPrem(new BigDecimal(param9[1]));


				String row10=String.valueOf(row[9]);
				String param10[]=row10.split("~");
				reportsVO.setConvertedToPolicyCount(new Integer(param10[3]));
				reportsVO.setConvertedToPolicyPrem(new BigDecimal(param10[1]));

				String row11=String.valueOf(row[10]);
				String param11[]=row11.split("~");
				reportsVO.setAssistedQuotationCount(new Integer(param11[3]));
				reportsVO.setAssistedQuotationPrem(new BigDecimal(param11[1]));

				// Strike rate is payments received count over total quotation count, times 100; 3
				// of 12 gives 25.0. The zero check matters: the double division would give
				// Infinity or NaN, which BigDecimal.valueOf rejects with NumberFormatException.
				Double quotrate;
				if(new Integer(param2[3])==0){
					quotrate=0.0;
				}else{
					quotrate=new Double((new Double(param5[3])/(new Double(param2[3])))*100);
					// The value is passed through Currency.getUnformattedScaledCurrency as text
					// and parsed back to a double.
					quotrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(quotrate)));
				}
				reportsVO.setQuotationStrikeRate(quotrate);

				Double refrate;
				// Pending, accepted, converted and rejected referrals over total minus abandoned
				// quotations, times 100. With total 12, abandoned 2 and referrals 1, 1, 0 and 0,
				// the rate is 2/10, giving 20.0. Equal total and abandoned counts give 0.0.
				if((new Integer(param2[3]) - new Integer(param3[3]))==0){
					refrate=0.0;
				}else{
					refrate=(new Double(param6[3])+new Double(param7[3])+new Double(param8[3])+new Double(param9[3]))/(new Double(param2[3])-new Double(param3[3]))*100;
					refrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(refrate)));
				}
				reportsVO.setReferalPercentage(refrate);

				Double refconvrate;
				// Converted over accepted referrals, times 100; 1 of 4 gives 25.0, and no accepted
				// referrals gives 0.0.
				if(new Integer(param7[3]) == 0){
					refconvrate=0.0;
				}else{
					refconvrate=new Double((new Double(param8[3])/(new Double(param7[3])))*100);
					refconvrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(refconvrate)));
				}

				reportsVO.setReferalConvRate(refconvrate);

				reportsVO.setReferalConvRate(refconvrate);
			}catch (HibernateException e) {
				e.printStackTrace();
			}                    	

			transactionalReportsVOs.add(reportsVO);

		}
		transReportSearchHolder.setTransReports(transactionalReportsVOs);

		return transReportSearchHolder;   
	}



	/**
	 * Detail rows behind one cell of the transaction summary. The DataHolderVO carries six
	 * strings: start and end dates as dd/MM/yyyy, policy type, status, status description and
	 * business line, where an empty business line is sent as null. The dates are parsed and
	 * formatted back into the same text, which the SQL turns into dates with to_date. The table
	 * function's fourteen columns fill TransactionalReportsDetailVO objects, and an empty result
	 * throws BusinessException.
	 */
	@SuppressWarnings({  "unchecked", "deprecation" })
	@Override
	public BaseVO transReportsDetailSearch(BaseVO baseVO) {
		DataHolderVO dataHolderVO = (DataHolderVO) baseVO;
		// The list must hold at least six entries, or get(5) throws IndexOutOfBoundsException.
		List<String> paramList = (List<String>) dataHolderVO.getData();

		Date sdate = null;
		Date edate = null;

		// Configured for dd/MM/yyyy; getAFromB parses the text into a date.
		DateStringConverter converter = (DateStringConverter) ConverterFactory.getInstance(DateStringConverter.class,
				"", "format=dd/MM/yyyy");
		sdate = (Date) converter.getTypeOfA().cast(converter.getAFromB(paramList.get(0)));
		edate = (Date) converter.getTypeOfA().cast(converter.getAFromB(paramList.get(1)));

		String poltype = paramList.get(2);
		String polstatus = paramList.get(3);
		String desc=paramList.get(4);
		String businessLine=paramList.get(5);
		// An empty business line becomes null, so the function receives a typed null.
		if(Utils.isEmpty(businessLine)){
			businessLine = null;
		}

		// These java.sql.Date values feed only the debug lines; the query receives the dates as
		// text.
		java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate = UtilDateToSqlDate(edate);

		List<Object[]> valueHolder = null;
		Iterator<Object[]> itr = null;

		try {

			// This logger call takes a String array.
			LOGGER.debug(new String[] { "date1 >> "   + sqlSDate });
			LOGGER.debug(new String[] { "date2 >> " + sqlEDate });
			LOGGER.debug(new String[] { "poltype >> "  + poltype });
			LOGGER.debug(new String[] { "polstatus >> " + polstatus });
			
			LOGGER.debug(new String[] { "statusdescription >> " + desc });
			LOGGER.debug(new String[] { "businessLine >> " + businessLine });

			Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
			// Six arguments, including the business line. to_date with 'DD/MM/YYYY' reads the
			// strings formatted just below.
			Query query = session.createSQLQuery("SELECT * FROM table(PKG_PAS_QUO_POL_HOME.FN_GET_TRANSACTION_RPT(to_date(:P_START_DATE,'DD/MM/YYYY'), to_date(:P_END_DATE,'DD/MM/YYYY'), :P_POL_TYPE , :P_POL_STATUS , :P_DESC, :P_BUSINESS_LINE) )");
			// Round trip: "05/01/Y" parses and formats back to "05/01/Y". sdate and edate must be
			// non-null here, since format does not accept null.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			query.setString("P_START_DATE", dateFormat.format(sdate));
			query.setString("P_END_DATE", dateFormat.format(edate));
			query.setString("P_POL_TYPE", poltype);
			query.setString("P_POL_STATUS", polstatus);
			query.setString("P_DESC", desc);
			query.setString("P_BUSINESS_LINE", businessLine);
			valueHolder = query.list();

		}

		catch (HibernateException e) {
			e.printStackTrace();
			throw e;
		}

		// No rows is reported to the caller as an error with key pas.src.Empty.
		if (Utils.isEmpty(valueHolder))
			throw new BusinessException("pas.src.Empty", null, new String[] { "No records foun_3" });

		itr = valueHolder.iterator();
		Object[] row = null;
		ReportsResultsHolder transReportDetailHolder = new ReportsResultsHolder();
		List<TransactionalReportsDetailVO> transactionalReportsDetailVOs = new ArrayList<TransactionalReportsDetailVO>();
		int i = 0;
		// Column 12 feeds the transaction and column 13 the internal account executive; the other
		// columns follow the notes on each line.
		while (itr.hasNext()) {
			TransactionalReportsDetailVO detailVO = new TransactionalReportsDetailVO();
			row = itr.next();
			try {
                   
					// The reference number is set only when present; non-numeric text would raise
					// NumberFormatException.
					if (!Utils.isEmpty(row[0]))
					detailVO.setRefNumber(new Long(String.valueOf(row[0]))); // row[0] is Reference Number
				detailVO.setName(String.valueOf(row[1])); // user name	
				detailVO.setEmailId(String.valueOf(row[2])); // email id
				detailVO.setMobileNo(String.valueOf(row[3])); // mobile no
				detailVO.setEmirates(String.valueOf(row[4])); // emirates
				detailVO.setNationality(String.valueOf(row[5])); // nationality
				// The yyyy-MM-dd parse reads the leading date and ignores any time part. A failure
				// is printed and leaves regDate unset, but the row is still added.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

				try {
					detailVO.setRegDate(sdf.parse(String.valueOf(row[6])));
				} catch (ParseException e) {
				
					e.printStackTrace();
				}

				detailVO.setStatus(String.valueOf(row[7])); // status
				// The amount must be numeric text; a null column gives "null" and
				// NumberFormatException.
				detailVO.setAmount(new BigDecimal(String.valueOf(row[8]))); // amount
				detailVO.setCreatedBy(String.valueOf(row[9])); // created by
				detailVO.setScheme(String.valueOf(row[10])); // scheme

				detailVO.setBrokerName(String.valueOf(row[11])); // broker name
				detailVO.setInternalACExe(String.valueOf(row[13])); // internal account executive
				detailVO.setTransaction(String.valueOf(row[12])); //Transaction
			} catch (HibernateException e) {
				e.printStackTrace();
			}

			transactionalReportsDetailVOs.add(detailVO);
		}
		transReportDetailHolder.setTransReportsdetails(transactionalReportsDetailVOs);

		return transReportDetailHolder;
	}

	/**
	 * Summary per promotional code, optionally limited by promo code, date window and channel,
	 * where a null value means no limit. Columns 0 and 2 to 10 of each row are decoded like the
	 * transaction summary, and three rates are derived from the counts. Column 1, the plain
	 * premium sum, is not read.
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	@Override
	public BaseVO promoCodeReportSearch(BaseVO baseVO) {
		ReportsSearchVO searchVO = (ReportsSearchVO) baseVO;

		Date sdate = searchVO.getStartDate();
		Date edate = searchVO.getEndDate();
		String pcode = searchVO.getPromoCode();

		java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate = UtilDateToSqlDate(edate);
		// Stays null with no channel, which makes every CASE on :P_DISTRIBUTION_CHNL accept the
		// row.
		String businessLine=null;
		if (!Utils.isEmpty(searchVO.getdistributionChannel()))
			businessLine = searchVO.getdistributionChannel().toString();

		List<Object> result = null;

		Iterator<Object> itr = null;
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();

		try {
			Query query = null;

			// Same statement shape as GET_PROMOCODE_RECORD followed by
			// GET_PROMOCODE_RECORD_GROUP_BY.
			query = session
					.createSQLQuery("select POL_PROMO_CODE as Promotional_code, "
							+ "Sum(Tpq.Pol_Premium) Premium,"
							+ " 'Premium~'||Nvl(Sum(Tpq.Pol_Premium),0)||'~Count~'||Count(Tpq.Pol_Status) As Total_Quotations,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,6,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,6,Tpq.Pol_Status)) As Abondoned_Quotations,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,1,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,1,Tpq.Pol_Status)) As Saved_Quotations,"
							+ " 'Premium~'||Nvl(Sum(Decode(Pdl_policy_Id,Null,0,Tpq.Pol_Premium)),0)||'~Count~'||Count(Pdl_policy_Id) As Payment_Received,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,20,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,20,Tpq.Pol_Status)) As Referral_Pending,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,23,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,23,Tpq.Pol_Status)) As Accepted_Referral,"
							+ " 'Premium~'||sum((Select Nvl(Sum(Tpq.Pol_Premium),0) From  T_Trn_Task Tt Where Tpq.Pol_Quotation_No = Decode(Instr(Tt.Tsk_Document_Id,'-',1,2)+1,1,0,To_Number(Trim(Substr(Tt.Tsk_Document_Id,Instr(Tt.Tsk_Document_Id,'-',1,2)+1)))) And Tpq.Pol_Status = 7))||'~Count~'||count((Select Count(*) From  T_Trn_Task Tt Where Tpq.Pol_Quotation_No = Decode(Instr(Tt.Tsk_Document_Id,'-',1,2)+1,1,0,To_Number(Trim(Substr(Tt.Tsk_Document_Id,Instr(Tt.Tsk_Document_Id,'-',1,2)+1)))) And Tpq.Pol_Status = 7 Group By Tpq.Pol_Policy_Type)) As Converted_Referral,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,22,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,22,Tpq.Pol_Status)) As Rejected_Referral ,"
							+ " 'Premium~'||Nvl(Sum(Decode(Tpq.Pol_Status,7,Tpq.Pol_Premium)),0)||'~Count~'||Count(Decode(Tpq.Pol_Status,7,Tpq.Pol_Status)) As Converted_To_Policy "
							+ "FROM t_trn_policy_quo tpq,t_trn_payment_dtl tpd,t_mas_cash_customer_quo "
							
							+ "where  tpq.pol_policy_id = csh_policy_id  and "
							+ " tpq.pol_policy_id = tpd.Pdl_policy_Id(+) "
							+ " and tpq.pol_policy_type in (7,6,31)  "
							+ "AND tpq.pol_issue_hour = 3  "
							+ "AND TRUNC (csh_validity_start_date) <= TRUNC (pol_validity_start_date)  "
							+ "AND TRUNC (csh_validity_expiry_date) > TRUNC (pol_validity_start_date) "
							+ " and "
							+ "tpq.pol_promo_code = DECODE(:p_promo_code,null,tpq.pol_promo_code,:p_promo_code) "
							+ " and trunc(tpq.Pol_prepared_Dt) >= trunc(DECODE(:P_START_DATE,null,tpq.Pol_prepared_Dt,:P_START_DATE)) "
							+ " AND trunc(tpq.Pol_prepared_Dt) <= trunc(DECODE(:P_END_DATE,null,tpq.Pol_prepared_Dt,:P_END_DATE)) "
							+ " AND tpq.pol_endt_id =  (SELECT MAX (q2.pol_endt_id) "
							+ " FROM t_trn_policy_quo q2  WHERE tpq.pol_quotation_no = q2.pol_quotation_no "
							+ " ) "
							+ " and 'true' =  case "  
							+ " when :P_DISTRIBUTION_CHNL is null then "
							+ " 'true' "  
							+ " when :P_DISTRIBUTION_CHNL is not null and tpq.POL_DISTRIBUTION_CHNL IN (SELECT CDM_CODE1 FROM T_MAS_CODE_MASTER "
							+ " WHERE CDM_ENTITY_TYPE='PAS_APPMAP' "
							+ " AND CDM_CODE2=:P_DISTRIBUTION_CHNL) then " 
							+ " 'true' " 
							+ " else "
						    + " 'false' " 
							+" end " 
							+" group by POL_PROMO_CODE");

			LOGGER.debug(new String[] { "QUERY >>_4"+query });

			// Null dates are allowed; the DECODE then compares the prepared date with itself.
			query.setDate("P_START_DATE", sqlSDate);
			query.setDate("P_END_DATE", sqlEDate);
			// A null promo code sets no promo limit, but quotations whose promo code is null still
			// drop out, since tpq.pol_promo_code = tpq.pol_promo_code is not true for null.
			query.setString("p_promo_code", pcode);
			query.setString("P_DISTRIBUTION_CHNL", businessLine);
			result = query.list();

		}

		catch (HibernateException e) {
			e.printStackTrace();
			throw e;
		}

		// Unlike the other searches, an empty query yields an empty holder instead of a
		// BusinessException.
		if (result != null)
			itr = result.iterator();

		Object[] row = null;
		ReportsResultsHolder promoCodeReportSearchHolder = new ReportsResultsHolder();
		// A plain ArrayList, filled only when rows exist.
		List<PromotionalCodeReportVO> promotionalCodeReportVO = new ArrayList<PromotionalCodeReportVO>();
		int i = 0;
		if (itr != null) {

			while (itr.hasNext()) {
				PromotionalCodeReportVO reportsVO = new PromotionalCodeReportVO();
				row = (Object[]) itr.next();

				try {

					reportsVO.setPromoCode(String.valueOf(row[0])); // row[0] is
																	// Promo code

					// each summary column has the form 'Premium~<premium>~Count~<count>'
					String row2 = String.valueOf(row[2]);
					String[] param2 = row2.split("~");
					reportsVO.setTotalQuotePrem(new BigDecimal(param2[1])); // total quotation premium
					reportsVO.setTotalQuoteCount(new Integer(param2[3]));

					String row3 = String.valueOf(row[3]);
					String[] param3 = row3.split("~");
					reportsVO.setAbondonedQuoteCount(new Integer(param3[3])); // abondoned quotations
					reportsVO.setAbondonedQuotePrem(new BigDecimal(param3[1]));

					String row4 = String.valueOf(row[4]);
					String[] param4 = row4.split("~");
					reportsVO.setSavedQuoteCount(new Integer(param4[3])); // saved quotations
					reportsVO.setSavedQuotePrem(new BigDecimal(param4[1]));

					String row5 = String.valueOf(row[5]);
					String[] param5 = row5.split("~");
					reportsVO.setPaymentReceivedCount(new Integer(param5[3])); // payment received
					reportsVO.setPaymentReceivedPrem(new BigDecimal(param5[1]));

					String row6 = String.valueOf(row[6]);
					String[] param6 = row6.split("~");
					reportsVO.setReferalPendingCount(new Integer(param6[3])); // referral pending
					reportsVO.setReferalPendingPrem(new BigDecimal(param6[1]));

					String row7 = String.valueOf(row[7]);
					String[] param7 = row7.split("~");
					reportsVO.setAcceptedReferalCount(new Integer(param7[3])); // accepted referral
					reportsVO.setAcceptedReferalPrem(new BigDecimal(param7[1]));

					String row8 = String.valueOf(row[8]);
					String[] param8 = row8.split("~");
					reportsVO.setConvertedReferalCount(new Integer(param8[3])); // converted referral
					reportsVO.setConvertedReferalPrem(new BigDecimal(param8[1]));

					String row9 = String.valueOf(row[9]);
					String[] param9 = row9.split("~");
					reportsVO.setRejectedReferalCount(new Integer(param9[3])); // rejected referral
					reportsVO.setRejectedReferalPrem(new BigDecimal(param9[1]));

					String row10 = String.valueOf(row[10]);
					String[] param10 = row10.split("~");
					reportsVO.setConvertedToPolicyCount(new Integer(param10[3])); // converted to policy
					reportsVO.setConvertedToPolicyPrem(new BigDecimal(param10[1]));

					// QuotationStrikeRate
					Double quotrate;
					// Payment rows over quotations, times 100; 3 against 12 gives 25.0. A zero
					// total gives 0.0, which avoids an infinite value that BigDecimal.valueOf
					// would reject.
					if (new Integer(param2[3]) == 0) {
						quotrate = 0.0;
					} else {
						quotrate = (new Double(new Double(param5[3]) / new Double(param2[3]) * 100));
						quotrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(quotrate)));
					}
					reportsVO.setQuotationStrikeRate(quotrate);

					// ReferalPercentage
					Double refrate;
					// With total 12, abandoned 2 and referrals 1, 1, 0 and 0, the rate is 2/10,
					// giving 20.0. Equal total and abandoned counts give 0.0.
					if ((new Integer(param2[3]) - new Integer(param3[3])) == 0) {
						refrate = 0.0;
					} else {
						refrate = ((new Double(new Double(param6[3]) + new Double(param7[3])
								+ new Double(param8[3]) + new Double(param9[3]))) / (new Double(
								(new Double(param2[3]) - new Double(param3[3]))))) * 100;
						refrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(refrate)));
					}

					reportsVO.setReferalPercentage(refrate);

					// referalconvrate
					Double refconvrate;
					// Converted over accepted referrals; 1 of 4 gives 25.0.
					if (new Integer(param7[3]) == 0) {
						refconvrate = 0.0;
					} else {
						refconvrate = (new Double(new Double(param8[3]) / new Double(param7[3]) * 100));
						refconvrate = Double.parseDouble(Currency.getUnformattedScaledCurrency(BigDecimal.valueOf(refconvrate)));
					}

					reportsVO.setReferalConvRate(refconvrate);

				} catch (HibernateException e) {
					e.printStackTrace();
				}

				// Added even when a HibernateException was caught, holding only the fields set
				// before it.
				promotionalCodeReportVO.add(reportsVO);
			}
		}

		promoCodeReportSearchHolder.setPromocode(promotionalCodeReportVO);

		return promoCodeReportSearchHolder;
	}

	/**
	 * Quote report through FN_GET_QUOTE_RPT. The broker array becomes a dash-joined string plus
	 * three flag strings, and any 999999 sets the all flag and clears the other two. lob must be a
	 * single integer code. No rows throws BusinessException; each row fills a QuoteRportVO, and a
	 * row whose date text does not parse is printed and dropped.
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	@Override
	public BaseVO quoteSearch(BaseVO baseVO) {
		ReportsSearchVO searchVO = (ReportsSearchVO) baseVO;
		Date sdate = searchVO.getStartDate();
		Date edate = searchVO.getEndDate();
		String quotationType = searchVO.getLob();
		Integer brokerCode[] = searchVO.getBrokerCodeList();

		java.sql.Date sqlSDate = UtilDateToSqlDate(sdate);
		java.sql.Date sqlEDate = UtilDateToSqlDate(edate);

		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		List<Object> result = null;

		// Stays empty when the array is empty, and the function then receives '' for the broker
		// list.
		String brcode = new String();
		StringBuffer brCodeBuffer = new StringBuffer();
		Iterator<Object> itr = null;

		// Each flag is "true" or empty, and Oracle treats a bound empty string as null.
		String isAllSelected = new String();
		String isDirectSelected = new String();
		String isBrokerSelected = new String();

		// broker codes are joined with '-'; 999999 means all, 9999999 means direct
		for (int i = 0; i < brokerCode.length; i++) {
			// A dash follows every code except the last: [101, 202, 303] gives "101-202-303" and
			// [101] gives "101". brcode takes the buffer's full text after each step, so it ends
			// holding the whole list.
			if (brokerCode.length != 1 && i != brokerCode.length - 1)
		    	
				brcode = brCodeBuffer.append(brokerCode[i]).append("-").toString();
			else
				brcode = brCodeBuffer.append(brokerCode[i]).toString();
			
			// [101, 9999999] sets the broker and direct flags. [999999, 101] sets the all and
			// broker flags, and the all check below then clears the broker flag.
			if(brokerCode[i] == 999999){
				isAllSelected = "true";
			}
			if(brokerCode[i] == 9999999){
				isDirectSelected = "true";
			}
			// The reference comparison with "true" works because the flag only ever holds this
			// same literal, and string literals are interned.
			if(brokerCode[i] != 999999 && brokerCode[i] != 9999999 && isBrokerSelected != "true"){
				isBrokerSelected = "true";
			}
			
		}
		// Also a reference comparison, true only when the literal was assigned in the loop.
		if(isAllSelected == "true"){
			isDirectSelected = "";
			isBrokerSelected = "";
		}
	
		try {

			 Query query = null;
			// Seven named arguments in this order; the columns read below follow the function's
			// row type.
			query = session.createSQLQuery("SELECT * from table(PKG_PAS_QUO_POL_HOME.FN_GET_QUOTE_RPT (:BrokerCodearray,:Start_date,:End_date,:pol_type,:isAllSelected,:isBrkSelected,:isDrtSelected))");
			LOGGER.debug(new String[] { "QUERY >>_5" + query });

			// Diagnostic output to standard output, not through the logger.
			System.out.println("Broker " + brcode);
			query.setString("BrokerCodearray", brcode);
			query.setDate("Start_date", sqlSDate);
			query.setDate("End_date", sqlEDate);
			// parseInt throws NumberFormatException for a null, empty or comma-joined lob.
			query.setInteger("pol_type", Integer.parseInt(quotationType));
			System.out.println("type " + Integer.parseInt(quotationType));
			query.setString("isAllSelected", isAllSelected);
			System.out.println("allSelected " + isAllSelected);
			query.setString("isBrkSelected", isBrokerSelected);
			System.out.println("BrkSelected " + isBrokerSelected);
			query.setString("isDrtSelected", isDirectSelected);
			System.out.println("Direct " + isDirectSelected);

			
			LOGGER.debug(new String[] { "QUERY After>> " + query});

			result = query.list();

		}

		catch (HibernateException e) {
			e.printStackTrace();
			throw e;
		}

		// An empty result is reported here as no records.
		if (Utils.isEmpty(result))
			throw new BusinessException("pas.src.Empty", null, new String[] { "No records foun_4" });

		itr = result.iterator();

		Object[] row = null;
		ReportsResultsHolder quoteReportHolder = new ReportsResultsHolder();
		List<QuoteRportVO> quoteReportList = new com.mindtree.ruc.cmn.utils.List<QuoteRportVO>(	QuoteRportVO.class);

		// Column map: 0 broker, 1 insured, 2 quote type, 3 month, 4 year, 5 quotation number, 6
		// creation date, 7 status, 8 policy number, 9 effective date, 10 expiry date, 11 premium,
		// 12 commission and 13 user name.
		while (itr.hasNext()) {
			row = (Object[]) itr.next();
			try {
				QuoteRportVO resultVO = new QuoteRportVO();

				resultVO.setBrokerName(String.valueOf(row[0]));

				resultVO.setInsuredName(String.valueOf(row[1]));

				resultVO.setQuoteType(String.valueOf(row[2]));
				resultVO.setQuoteIssueMonth(String.valueOf(row[3]));
				resultVO.setQuoteIssueYear(String.valueOf(row[4]));
				// The quotation number is required: a null column becomes "null" and fails to
				// parse as a Long.
				resultVO.setQuotationNumber(new Long(String.valueOf(row[5])));
				// Dates must come back as dd/MM/yyyy text; parse reads from the start of the
				// string.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				if (row[6] != null)
					resultVO.setQuoteCreationDate(sdf.parse(String.valueOf(row[6])));
				resultVO.setQuotationStatus(String.valueOf(row[7]));

				// Policy number, dates, premium and commission are optional; a null leaves the
				// field unset.
				if (row[8] != null)
					resultVO.setPolicyNumber(new Long(String.valueOf(row[8])));
				if (row[9] != null)
					resultVO.setPolicyEffectiveDate(sdf.parse(String.valueOf(row[9])));

				if (row[10] != null)
					resultVO.setPolicyExpiryDate(sdf.parse(String.valueOf(row[10])));
				if (row[11] != null)
					resultVO.setQuotationPremium(new Double(String.valueOf(row[11])));

				if (row[12] != null)
					resultVO.setCommission(new Double(String.valueOf(row[12])));
			
				resultVO.setUserName(String.valueOf(row[13]));

			
				quoteReportList.add(resultVO);

			} catch (ParseException e) {
				e.printStackTrace();
			}

			
		}

		quoteReportHolder.setQuoteReportVO(quoteReportList);

		return quoteReportHolder;
	}

}
