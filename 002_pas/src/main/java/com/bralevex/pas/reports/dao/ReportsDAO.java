package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.log.Logger;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

/**
 * Data access for the reports. Holds the logger, the date and decimal formatters,
 * and the SQL query text constants used by the broker account and live policy reports.
 */
public class ReportsDAO extends BaseDBDAO implements IReportsDAO {

	private static final Logger LOGGER = Logger.getLogger(ReportsDAO.class);
	/**
	 * Day and month with two digits and a four-digit year, slash separated.
	 */
	private static final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
	
	/**
	 * Formats to three decimals, e.g. 12.5 gives "12.500" and 7 gives "7.000".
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
	 * Comma joins only; every join condition lives in the WHERE fragments, so this is never used
	 * without one of them.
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
	 * Must follow BRK_ACCOUNT_SEARCH_SELECT_ALL and BRK_ACCOUNT_SEARCH_FROM_ALL, because its
	 * closing "))" ends the "(select distinct * from (" opened there. DOC_YEAR ||
	 * LPAD(DOC_MONTH,2,0) builds a string period compared as text. Padding makes month 4 read
	 * "04", so it sorts before month 10; unpadded, "4" would compare greater than "10". :toYear
	 * and :toMonth serve both as the upper bound and as the trial balance period.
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
	 * Same joins and filters as BRK_ACCOUNT_SEARCH_WHERE_ALL but with no period condition. It
	 * binds no year or month parameters, so none may be set on the query.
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
	 * Filters on the POLICYNO alias of the broker account query. The unmatched query names that
	 * column POLICY_NO and uses the filter below.
	 */
	private static final String BRK_ACCOUNT_SEARCH_POL_NO = " where POLICYNO = :polNo";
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
	private static final String ACCOUNT_SEARCH_FROM_UNMATCHED = "FROM V_TRN_GL_UNMATCHED_AIC_BRK, "
			+"  \tT_MAS_CLASS, "
			+"  T_MAS_TRANSACTION,"
			+"\t\tT_TRN_POLICY  A, "
			+"\tT_MAS_BROKER , "
			+"\tT_MAS_CURRENCY ,"
			+"\t\tT_MAS_CUSTOMER_CATEGORY";
	/**
	 * Closes the single "(" opened in ACCOUNT_SEARCH_SELECT_UNMATCHED, so it pairs only with that
	 * select. The upper period bound comes from two scalar subqueries on t_trn_closing with
	 * clo_tran_code = 2. Each must return at most one row or Oracle raises an error. There are no
	 * from/to binds, only :br_code, :branch_code and :ptCode.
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
	 * Closes the inline view opened in LIVE_POLICIES_SEARCH_POLINFO and leaves a trailing comma,
	 * so another inline view must follow it in the FROM list. trunc on both sides makes the print
	 * date range whole days, inclusive at both ends.
	 */
	private static final String LIVE_POLICIES_SEARCH_WITH_BR = "  AND POL.pol_br_code in (:br_code) "+
			" AND (trunc(pol.POL_PRINT_DATE) between trunc(:start_date) AND trunc(:end_date)) "+
			" AND PRM.prm_policy_id = POL.pol_policy_id AND PRM.prm_endt_id = POL.pol_endt_id "+
			" group by POL.pol_policy_no, BR.BR_E_NAME, (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name), "+
			" POL.pol_conc_policy_no, POL.pol_issue_date, POL.pol_effective_date, POL.pol_expiry_date, POL.pol_br_code, SCH.sch_desc, USR.login_id)polInfo, ";
	/**
	 * Same as LIVE_POLICIES_SEARCH_WITH_BR without the :br_code filter, so every broker in the
	 * location is included.
	 */
	private static final String LIVE_POLICIES_SEARCH_WITH_ALL_BR = " AND (trunc(pol.POL_PRINT_DATE) between trunc(:start_date) AND trunc(:end_date)) "+
			" AND PRM.prm_policy_id = POL.pol_policy_id AND PRM.prm_endt_id = POL.pol_endt_id "+
			" group by POL.pol_policy_no, BR.BR_E_NAME, (INS.ins_e_first_name || ' ' || INS.ins_e_middle_name || ' ' || INS.ins_e_last_name), "+
			" POL.pol_conc_policy_no, POL.pol_issue_date, POL.pol_effective_date, POL.pol_expiry_date, POL.pol_br_code, SCH.sch_desc)polInfo, ";
	/**
	 * Per policy number, takes the highest debit note number and sums only lines whose description
	 * is exactly 'Less Commission', since the pattern has no wildcard.
	 */
	private static final String LIVE_POLICIES_SEARCH_DEBITINFO = " (select max(dnd_debit_note_no) dnd_debit_note_no,dnd_policy_no,Sum(Dnd_Amount) Commision"+
			" from t_trn_dtl_debit_note  where  dnd_document_code =1 and  dnd_desc like 'Less Commission' group by dnd_policy_no) debitInfo ";
	/**
	 * Sums premium per policy number over document codes 1 and 3, keeping only rows whose
	 * truncated validity expiry equals the literal date.
	 */
	private static final String LIVE_POLICIES_SEARCH_PRM = "( select sum(prm_premium) PolicyPremium,pol_policy_no policy_no from t_trn_premium,t_trn_policy where prm_policy_id= pol_policy_id and prm_endt_id = pol_endt_id and pol_document_code in (1,3) and trunc(prm_validity_expiry_date) = '31-DEC-2049'"+
			" group by pol_policy_no ) premium";
	
	}
