package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;

/**
 * SQL and HQL text for the report screens. All values are bound as named or positional parameters
 * rather than concatenated into the strings.
 */
public class ReportsDAO extends BaseDBDAO implements IReportsDAO {

	/**
	 * Broker rows come from one account code, with GL_CODE matched to the broker code and
	 * BR_FACIN_IND, trimmed, null or 'N'. Direct rows come from another account code and need a
	 * null POL_BR_CODE, and their broker name is always 'DIRECT'. UNION drops rows repeated across
	 * or within the two halves before SUM runs, so two identical voucher lines add only once.
	 * Passing 99999 as :branch_code makes the location test compare LOC_CODE with itself, so every
	 * location with a non-null code matches. The outer query discards the inner NET column and
	 * rebuilds it from signed sums, while gross and comamount are shown as absolute values. For
	 * example, sums of -1000 and 150 give gross 1000, comamount 150 and NET -850. A group whose
	 * amounts are all null reports 0.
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
	 * TRUNC drops the time of day from the issue date, so a policy issued at any hour on :end_date
	 * is still included. The cast returns the quotation status as a string column of at most 12
	 * characters.
	 */
	private static final String GET_PAYMENT_RECORD = "Select insurance_type, pol_issue_date, policy_number, effective_date,pol_expiry_date, name, pay_date, amount, receipt_number, transaction_number, status, cast(quotation_status as VARCHAR2(12)) From V_PAYMENT_REPORT_PAS Where trunc(Pol_Issue_Date)>=:Start_date  and trunc(Pol_Issue_Date)<=:end_date";

	/**
	 * Same direct-policy rows as the undated query, limited to a document period from
	 * :fromYear/:fromMonth to :toYear/:toMonth, with the trial balance taken at :toYear/:toMonth
	 * only. LPAD pads the month to two digits so the year-month strings compare in calendar order.
	 * Unpadded, month 10 would sort before month 3 as text. The inner join to T_MAS_CLASS drops
	 * policies whose class code has no match, and CUR_CODE = 1 keeps one currency only.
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
	 * Direct-only form of the first query with no period filter, so only :branch_code and :ptCode
	 * are bound. Unlike the dated form, it has no class or currency join and adds DISTINCT, so
	 * duplicate inner rows are removed before summing.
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
	 * Renewal counterpart of the payment query, with the same inclusive day-based issue-date range
	 * and the same cast of the quotation status.
	 */
	private static final String GET_RENEWAL_PAYMENT_RECORD = "Select insurance_type, pol_policy_no, csh_e_name, pol_effective_date, pdl_trans_date, amount, rcd_receipt_no, pdl_trans_id, pdl_trans_status, cast(quotation_status as VARCHAR2(12)), CSH_A_TELEX_NO From V_Renewal_Payment_Report_Pas Where trunc(Pol_Issue_Date)>=:Start_date  and trunc(Pol_Issue_Date)<=:end_date";
	
	/**
	 * Strips the time from the prepared date with TO_CHAR and TO_DATE so that BETWEEN includes the
	 * whole end day. Quotes without a broker are kept by the outer join and reported as 'DIRECT'.
	 * Commission is premium times POL_COMMISION_ID over 100, rounded to 2 places, so 1234.50 at 10
	 * gives 123.45. Policy effective date, expiry date and linking id come through an outer join
	 * and are null for quotes with no policy number. The string ends with a trailing space so
	 * further text can be appended.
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
	 * Appended between conditions added to a query whose text ends inside a WHERE clause. The
	 * trailing space keeps the next condition from running into the keyword.
	 */
	private static final String GET_QUOTE_REPORT_AND="and ";
	

}
