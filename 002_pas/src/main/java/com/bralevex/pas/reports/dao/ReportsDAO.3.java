package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;

/**
 * This applies to the whole class, so unchecked casts added anywhere in it will raise no warning.
 */
@SuppressWarnings("unchecked")
public class ReportsDAO extends BaseDBDAO implements IReportsDAO {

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
	 * Direct-only form of the unmatched query: account 1410, policies with a null POL_BR_CODE,
	 * periods up to the last closing of code 2. The inner NET column is never read. The outer
	 * query recomputes NET from the summed gross and commission, with the same signs as the
	 * combined query. Column names match the combined unmatched query, so the same row mapping can
	 * read either result.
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
	 * Lists broker rows (account 1420, trimmed BR_FACIN_IND null or 'N') and direct rows (account
	 * 1410, policy with no broker) posted from :fromYear/:fromMonth through :toYear/:toMonth, both
	 * ends inclusive. Both bounds compare strings built as year followed by a two-digit month, so
	 * fromYear 2023 with fromMonth 1 gives '202301'. The trial-balance view is fixed to the single
	 * :toYear/:toMonth period. The two halves must keep the same fourteen columns in the same
	 * order. The outer select names them BROKERNAME, VOUCHERNO, VOUCHERDATE, POLICYNO and
	 * COMAMOUNT, unlike the unmatched queries, so callers reading by name need these. The (+) on
	 * CCG_CODE keeps a policy row whose category code has no match, with a null CUSTOMERCATEGORY.
	 * Totals are built as in the unmatched query: gross and commission are absolute, NET keeps its
	 * sign.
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


}
