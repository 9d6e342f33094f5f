package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.utils.Utils;

// SQL query constants used for the quote, transaction and promo code reports, plus the
// distribution channel filters built from an application config value.
public class ReportsDAO extends BaseDBDAO implements IReportsDAO{
	
	/**
	 * :br_code sits inside an IN list, so it is bound as a list of broker codes.
	 */
	private static final String GET_QUOTE_REPORT_NO_DIRECT_BROKER = "q.pol_br_code in (:br_code)";
	/**
	 * This closes the parenthesis opened by GET_QUOTE_REPORT_DIRECT.
	 */
	private static final String GET_QUOTE_REPORT_CLOSE = ")";
	/**
	 * This opens a parenthesis and ends with 'or', so a condition and then GET_QUOTE_REPORT_CLOSE
	 * must follow it. With the broker fragment it reads (q.pol_br_code is null or q.pol_br_code in
	 * (:br_code)), which also keeps rows that have no broker.
	 */
	private static final String GET_QUOTE_REPORT_DIRECT = "(q.pol_br_code is null or ";
	/**
	 * The fragment starts with ')', so the text before it must leave exactly one parenthesis open.
	 * The trunc(...) entries must match the select-list expressions exactly, or the database
	 * rejects the non-grouped columns.
	 */
	private static final String GET_QUOTE_REPORT_GROUPBY = ") GROUP BY BrokerName, INSUREDNAME, QuoteType, QuoteMonth, QuoteYear, quoteno, trunc(QuoteCreationDate), status, PolicyNO, UserName, trunc(effetcivedate), trunc(expirydate), linkingid";
	
	/**
	 * Returns one row per Pol_type, with type 7 as HOME and types 6 and 31 as TRAVEL. The three
	 * UNION branches cover quotes, issued policies with payments, and assisted quotes. They are
	 * matched by position, not alias, so each must keep 22 columns in the same order. The outer
	 * select never reads the unnamed second column. Each measure comes out as text, for example
	 * 'Premium~1500~Count~3' for a premium of 1500 over 3 rows, so readers must split it on '~'.
	 * Dates are compared after TRUNC, so endDate includes that whole day. A null
	 * :P_DISTRIBUTION_CHNL applies no channel filter. Converted referrals use the number after the
	 * second '-' of the task document id, so 'X-Y-42' matches quotation 42. An id with fewer than
	 * two dashes maps to 0, and a non-numeric suffix makes TO_NUMBER raise an error, which fails
	 * the whole query. Assisted quotes count status 1 rows whose quote was prepared by 991 and
	 * whose policy was not, and only when the channel is null or 9.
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
	 * SELECT * means the result columns follow the table function's return type, and all five
	 * named parameters must be bound.
	 */
	private static final String GET_DETAILED_TRANSACTION_RECORD = "SELECT * FROM table(PKG_PAS_QUO_POL_HOME.FN_GET_TRANSACTION_RPT(:date1, :date2, :poltype, :polstatus, :statusdescription))";
	/**
	 * All seven named parameters must be bound, including the three selection flags, because each
	 * is passed to the table function.
	 */
	private static final String GET_QUOTE_REPORT_RPT="SELECT * from table(PKG_PAS_QUO_POL_HOME.FN_GET_QUOTE_RPT (:BrokerCodearray,:Start_date,:End_date,:pol_type,:isAllSelected,:isBrkSelected,:isDrtSelected))";
	
	/**
	 * The query stops inside the WHERE clause, so extra 'and' filters such as the channel
	 * fragments below must go before GET_PROMOCODE_RECORD_GROUP_BY. Only the latest endorsement of
	 * each quotation is counted. A null :p_promo_code, :P_START_DATE or :P_END_DATE compares the
	 * column with itself, which turns that filter off but still drops rows where that column is
	 * null. The outer join to t_trn_payment_dtl keeps unpaid quotes, and Payment_Received counts
	 * only rows that found a payment.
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
	 * Append this last. POL_PROMO_CODE is the only column outside an aggregate, so it is the only
	 * valid grouping.
	 */
	private static final String GET_PROMOCODE_RECORD_GROUP_BY = " group by POL_PROMO_CODE";
	/**
	 * This is built once when the class is initialised, so a later change to
	 * B2C_DEFAULT_DIST_CHANNEL is not seen until the class is loaded again. The value is
	 * concatenated unquoted, so it must be a valid SQL literal such as a number.
	 */
	private static final String POL_DISTRIBUTION_CHANNEL_B2C = " and POL_DISTRIBUTION_CHNL = "+Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL"); 
	/**
	 * This is the complement of the B2C filter. Rows with a null POL_DISTRIBUTION_CHNL match
	 * neither fragment, because a comparison with null is never true.
	 */
	private static final String POL_DISTRIBUTION_CHANNEL_B2B = " and POL_DISTRIBUTION_CHNL != "+Utils.getSingleValueAppConfig("B2C_DEFAULT_DIST_CHANNEL");
	
}
