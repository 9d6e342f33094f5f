package com.bralevex.pas.reports.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;

/**
 * Report SQL written in Oracle syntax (nvl, decode, trunc, (+) outer joins) with colon-prefixed
 * named parameters. :ptCode and :br_code sit inside IN clauses and take a list of values.
 */
public class ReportsDAO extends BaseDBDAO implements IReportsDAO {

	/**
	 * Class-wise premium rows from V_TRN_CLS_PRM_SI_PAS, filtered on print date rather than issue
	 * date. Both ends of the range are truncated, so the whole start day and the whole end day are
	 * included. The scalar subquery for the PAS_LOBMAP description must find at most one row per
	 * ptcode, or Oracle rejects the query at run time. A null commission is returned as 0. The
	 * text stops inside the WHERE clause so that a broker fragment can be appended to it.
	 */
	private static final String CLAS_WISE_PRM_INFO = "select INS_E_FIRST_NAME, POL_POLICY_TYPE, POL_POLICY_NO, POL_PREMIUM, "
			+ " CSH_E_NAME_1, nvl(COMMISSION,0) COMMISSION, TO_CHAR(POL_ISSUE_DATE,'dd/MM/YYYY'), ISSUE_MONTH, ISSUE_YEAR, TO_CHAR(POL_EFFECTIVE_DATE,'dd/MM/YYYY'), "
			+ "  PRM_SUM_INSURED, POL_PREPARED_BY,(SELECT cdm_code_desc FROM T_MAS_CODE_MASTER WHERE CDM_entity_desc='PAS_LOBMAP' and cdm_code=ptcode),CL_E_DESC  from V_TRN_CLS_PRM_SI_PAS "
			+ " where  trunc(POL_PRINT_DATE) between trunc(:start_date) and trunc(:end_date) and POL_LOCATION_CODE = :locCode and PTCODE in (:ptCode)";
	/**
	 * Same as CLAS_WISE_PRM_INFO, with POL_POLICY_ID inserted before CL_E_DESC. This moves the
	 * class description from column 14 to column 15, so code that reads rows by index must use the
	 * layout of the query it actually ran.
	 */
	private static final String CLAS_WISE_PRM_INFO_OMN = "select INS_E_FIRST_NAME,  POL_POLICY_TYPE, POL_POLICY_NO, POL_PREMIUM, "
			+ " CSH_E_NAME_1, nvl(COMMISSION,0) COMMISSION, TO_CHAR(POL_ISSUE_DATE,'dd/MM/YYYY'), ISSUE_MONTH, ISSUE_YEAR, TO_CHAR(POL_EFFECTIVE_DATE,'dd/MM/YYYY'), "
			+ "  PRM_SUM_INSURED, POL_PREPARED_BY,(SELECT cdm_code_desc FROM T_MAS_CODE_MASTER WHERE CDM_entity_desc='PAS_LOBMAP' and cdm_code=ptcode) ,POL_POLICY_ID,CL_E_DESC  from V_TRN_CLS_PRM_SI_PAS "
			+ " where  trunc(POL_PRINT_DATE) between trunc(:start_date) and trunc(:end_date) and POL_LOCATION_CODE = :locCode and PTCODE in (:ptCode)";

	/**
	 * Appended to a CLAS_WISE query to keep only the listed brokers. Rows with a null POL_BR_CODE
	 * never match IN, so direct business is dropped. The leading space keeps the fragment apart
	 * from the closing "(:ptCode)" it follows.
	 */
	private static final String CLAS_WISE_PRM_BR_CODE = " and  POL_BR_CODE in (:br_code)";
	/**
	 * Alternative to CLAS_WISE_PRM_BR_CODE that also keeps direct rows, those with a null
	 * POL_BR_CODE, alongside the listed brokers. Either fragment adds the :br_code parameter,
	 * which the caller must then bind.
	 */
	private static final String CLAS_WISE_PRM_DIRECT = " and  ( POL_BR_CODE is null or POL_BR_CODE in (:br_code) )";
	
	/**
	 * Union of two halves that share the same 13 output columns. The first half covers policies
	 * whose broker is mapped to the location through t_mas_entity_map. The second covers direct
	 * policies with no broker code. No :br_code is bound, so every mapped broker is included. Only
	 * base policies qualify: status '1', endorsement number 0 and no referenced policy. The (+)
	 * outer joins keep a policy even when it has no debit note or premium row, and leave those
	 * columns null. Commission is the sum of 'Less Commission' debit note amounts for broker
	 * policies and a constant 0 for direct ones. UNION, not UNION ALL, so rows that come out
	 * identical are returned once. Effective and expiry dates are truncated before formatting, so
	 * their time part always shows midnight.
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
	 * Broker half of LIVE_POL_QUERY_WITH_DIRECT on its own: only policies of the brokers in
	 * :br_code, with no direct policies. It keeps the same 13-column order as the other live
	 * policy queries, so rows can be read the same way whichever one ran.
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
	 * Live policy report taken from a table function through table(). Its arguments are
	 * positional, so their order here must match the function's parameter list. Every named
	 * parameter, including both broker values, has to be bound.
	 */
	private static final String LIVE_POL_FUNC = "SELECT * from table(PKG_PAS_QUO_POL_HOME.FN_GET_LIVE_POL_RPT (:BrokerCodearray,:BrokerCode,:start_date,:end_date,:locCode,:ptCode))";

}
