/*
 * Holds the text of SQL and entity queries, plus three plain code values, as public static final
 * strings for policy, quote, premium, referral, broker, user and mail-template lookups and
 * updates. Most strings use positional ? placeholders, so values must be bound in the order the
 * placeholders appear. The FETCH_SPECIAL_CODES_* strings and FETCH_VAT_RATE_AND_CODE use named
 * :parameters instead. Strings that begin with "from" and an entity name use entity property paths
 * such as id.polEndtId rather than column names. Several strings splice in an application-config
 * value or SvcConstants values when the class initializes, so that text stays fixed for as long as
 * the class is loaded.
 */
package com.bralevex.pas.query.constants;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.svc.constants.SvcConstants;

/**
 * Has only static constants and no methods, so it is read through the class name and never needs
 * an instance.
 */
public class QueryConstants {

	/* Home and Travel constants */

	public static final String FETCH_GPR_FOR_POLICY_ID = "select gpr_id, gpr_validity_start_date from t_trn_gacc_person_quo where gpr_policy_id=?";

	/*
	 * To fetch entire record for endorsed policy
	 */

	public static final String FETCH_LATEST_ENDORESED_RECORD = " from TTrnPolicyQuo t where t.id.polPolicyId = ? order by t.id.polEndtId desc ";

	// To get Latest endorsement Date
	public static final String FETCH_LATEST_ENDORSED_DATE = "select trunc(max(polEndtEffectiveDate)) from TTrnPolicyQuo policy where  policy.id.polPolicyId = ?";

	/*
	 * It wil fetch All record, if we generate a new quote from any older version
	 */
	public static final String FETCH_LATEST_ACTIVE_POLICY = "from TTrnPolicyQuo pol where pol.polPolicyNo=? and pol.polStatus <> 6 and pol.polIssueHour=3 order by pol.id.polEndtId desc ";

	/**
	 * Named parameters classCode, policyType, riskCode, coverCode and riskTypeCode are bound by
	 * name, so their order does not matter; the two strings that follow repeat this query against
	 * a different rating view.
	 */
	public static final String FETCH_SPECIAL_CODES_TRAVEL = "Select Sitype_Code, Function_Code, Rate_Type From V_Mas_Gacc_Policy_Rating Where Class_Code = :classCode "
			+ " And Policy_Type_Code = :policyType And Risk_Code = :riskCode And cover_code = :coverCode and risk_type_code = :riskTypeCode ";

	/**
	 * Same select list and the same five named parameters as the travel variant, so one piece of
	 * binding code can serve all three strings by swapping only the query text.
	 */
	public static final String FETCH_SPECIAL_CODES_HOME = "select sitype_code, function_code, rate_type From V_Mas_Fire_Policy_Rating Where class_code = :classCode "
			+ " and policy_type_code = :policyType and risk_code = :riskCode and cover_code = :coverCode and risk_type_code = :riskTypeCode ";
	public static final String FETCH_SPECIAL_CODES_WCTPL = "select sitype_code, function_code, rate_type From V_Mas_WCTPL_Policy_Rating Where class_code = :classCode "
			+ " and policy_type_code = :policyType and risk_code = :riskCode and cover_code = :coverCode and risk_type_code = :riskTypeCode ";
	/**
	 * Takes one positional parameter, the directorate code, and returns only its DIR_MUN_CODE
	 * column.
	 */
	public static final String FETCH_DIRECTORATE_CODES = "select DIR_MUN_CODE from T_MAS_DIRECTORATE where DIR_CODE = ?";
	/**
	 * The entity type is a literal in the text, so only cdm_code is bound; with no matching code
	 * the query returns zero rows, not a null row.
	 */
	public static final String FETCH_T_MAS_CODE_MASTER_CONFIG = "select cdm_code_desc from t_mas_code_master tmcm where tmcm.cdm_entity_type = 'PAS_PC_MAP' and tmcm.cdm_code = ?";

	/**
	 * Three positional parameters in order: policy id, question code, location id. Rows sort by
	 * endorsement id descending, so the first row holds the highest endorsement id among rows with
	 * the fixed expiry-date literal.
	 */
	public static final String FETCH_LATEST_ENDT_ID_QUO = "select uqt_pol_endt_id, uqt_pol_policy_id, uqt_uwq_code from t_trn_uw_questions_quo where uqt_pol_policy_id=? and uqt_uwq_code=? and uqt_loc_id=? "
			+ " and uqt_validity_expiry_date ='31-DEC-2049' order by uqt_pol_endt_id DESC";

	/**
	 * Same shape and the same three parameters as FETCH_LATEST_ENDT_ID_QUO, but it reads
	 * t_trn_uw_questions instead of the _quo table.
	 */
	public static final String FETCH_LATEST_ENDT_ID_POL = "select uqt_pol_endt_id, uqt_pol_policy_id, uqt_uwq_code from t_trn_uw_questions where uqt_pol_policy_id=? and uqt_uwq_code=? and uqt_loc_id=?"
			+ " and uqt_validity_expiry_date ='31-DEC-2049' order by uqt_pol_endt_id DESC";

	/**
	 * Binds the scheme first, then the description text; pc_e_desc must match exactly because the
	 * comparison is plain equality.
	 */
	public static final String FETCH_COV_TYPE_CODE = "select pc_ct_code from v_mas_product_config_pas where pc_scheme=? and pc_e_desc=?";

	/**
	 * Parameters in order: policy id, upper endorsement bound (inclusive), referral status; the
	 * rows are not ordered.
	 */
	public static final String FETCH_PENDING_FACT_NAME = "SELECT REF_FIELD , REF_VALUE  FROM T_TRN_PAS_REFERRAL_DETAILS WHERE REF_POLICY_ID = ? AND REF_ENDT_ID <= ? AND REF_STATUS = ?";
	/* To get policy effective date */
	public static final String FETCH_DATE = "SELECT POL_EFFECTIVE_DATE,POL_ENDT_EFFECTIVE_DATE FROM T_TRN_POLICY WHERE POL_POLICY_ID = ? AND POL_ENDT_ID <= ? AND POL_STATUS = 1 ORDER BY POL_ENDT_ID DESC";

	/**
	 * Binds policy id and then endorsement id; both columns come from one view row.
	 */
	public static final String POLICY_EXT = "select pol_exp_days_diff, pol_policy_no from V_TRN_POLICY_DIFF_EXP_DAYS where pol_policy_id = ? and pol_endt_id =  ?";

	/**
	 * Five positional parameters: policy id A, policy id B, endorsement bound A, endorsement bound
	 * B, status. The two bounds are ORed, so the larger one wins; with bounds 3 and 5, any
	 * REF_ENDT_ID up to 5 matches. Newest modified rows come first.
	 */
	public static final String FETCH_PENDING_FACT_NAME_FILTER = "SELECT REF_FIELD , REF_VALUE  FROM T_TRN_PAS_REFERRAL_DETAILS WHERE ( REF_POLICY_ID = ? or REF_POLICY_ID = ? )  AND ( REF_ENDT_ID <= ? OR REF_ENDT_ID <= ? ) AND REF_STATUS = ? ORDER BY REF_MODIFIED_DATE DESC";

	/**
	 * Groups by policy id, so each policy behind the quotation number yields one row with its
	 * highest endorsement id.
	 */
	public static final String FETCH_QUOTE_POLICY_ENDT_ID = "SELECT  pol_policy_id, max( pol_endt_id ) FROM t_trn_policy_quo WHERE pol_issue_hour = 3 and  pol_quotation_no = ? GROUP BY pol_policy_id ";
	/**
	 * Binds the policy number and then the policy id; rows sort by endorsement id descending, so
	 * the caller can take the first row as the highest.
	 */
	public static final String SQL_FETCH_LATEST_ACTIVE_POLICY = "select pol_expiry_date, pol_policy_id from t_trn_policy where pol_policy_no = ? and pol_status <> 6 and pol_policy_id=? order by pol_endt_id desc";
	
	/**
	 * The two max() aggregates are taken separately within each policy and class group, so the
	 * highest endorsement id and the highest endorsement number are computed independently.
	 */
	public static final String FETCH_LATEST_ENDT = "SELECT  pol_policy_id,pol_class_code, max( pol_endt_id ),max(pol_endt_no) FROM t_trn_policy_quo WHERE pol_issue_hour = 3 and  pol_quotation_no = ? GROUP BY pol_policy_id, pol_class_code";
	/**
	 * One broker code yields the name and three address lines in a single row.
	 */
	public static final String BROKER_ADDRESS = "SELECT BR_E_NAME,BR_E_ADDRESS1,BR_E_ADDRESS2,BR_E_ADDRESS3 FROM T_MAS_BROKER WHERE BR_CODE = ?";
	/**
	 * Binds endorsement id first and then policy id, the reverse of the column order most other
	 * strings here use.
	 */
	public static final String GET_QUOTE_STATUS = "SELECT POL_DOCUMENT_CODE,POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_ENDT_ID = ? AND POL_POLICY_ID = ? AND POL_ISSUE_HOUR = 3";
	/**
	 * The DEFAULT_POL_VALIDITY_EXPIRY_DATE config value is placed inside single quotes and
	 * compared with trunc() of a date column, so the config text must be in a form the database
	 * can convert to a date.
	 */
	public static final String GET_QUOTE_STATUS_BY_QUO_NO = "SELECT POL_DOCUMENT_CODE,POL_STATUS FROM T_TRN_POLICY_QUO WHERE POL_QUOTATION_NO = ? AND POL_ISSUE_HOUR = 3 AND trunc(POL_VALIDITY_EXPIRY_DATE) =  '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"'";
	/**
	 * Matches on the policy id and endorsement id pair with a tuple IN subquery, so only customer
	 * rows for quote versions whose truncated validity expiry equals the configured value are
	 * returned.
	 */
	public static final String FETCH_CSH_CUS_EMAIL_ID = "SELECT CSH_E_EMAIL_ID FROM T_MAS_CASH_CUSTOMER_QUO WHERE (CSH_POLICY_ID, CSH_ENDT_ID) IN " + "  (SELECT POL_POLICY_ID, POL_ENDT_ID FROM T_TRN_POLICY_QUO WHERE POL_QUOTATION_NO = ? AND POL_ISSUE_HOUR = 3 AND trunc(POL_VALIDITY_EXPIRY_DATE) =  '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"')";
	/**
	 * Endorsement id is fixed at 0 in the text; bind the policy id and then the policy number.
	 */
	public static final String GET_BUSINESS_TYPE = "SELECT POL_BUSINESS_TYPE FROM T_TRN_POLICY WHERE POL_ENDT_ID = 0 AND POL_POLICY_ID = ?  AND POL_POLICY_NO = ? AND POL_ISSUE_HOUR = 3";
	/**
	 * Four selects joined with union, each fixing its own policy type and class codes; union drops
	 * duplicate rows. The pieces are joined with no spaces, so the text reads "(5)union" and
	 * "(7)AND".
	 */
	public static final String GET_SCALE_FOR_POLICY_TYPE = "SELECT pt_code,PT_DECIMAL_VALUE FROM T_MAS_POLICY_TYPE WHERE PT_CODE IN (6,31) AND PT_CL_CODE IN (5)"
			+ "union SELECT pt_code,PT_DECIMAL_VALUE FROM T_MAS_POLICY_TYPE WHERE PT_CODE IN (7)AND PT_CL_CODE IN (2)"
			+ "union SELECT pt_code,PT_DECIMAL_VALUE FROM T_MAS_POLICY_TYPE WHERE PT_CODE IN (50)AND PT_CL_CODE IN (2)"
			+ "union SELECT pt_code,PT_DECIMAL_VALUE FROM T_MAS_POLICY_TYPE WHERE PT_CODE IN (1)AND PT_CL_CODE IN (7)";
	/**
	 * Returns the highest endorsement id for the policy number and policy id pair, or a single
	 * null row when nothing matches.
	 */
	public static final String GET_POLICY_STATUS = "SELECT MAX(POL_ENDT_ID) FROM T_TRN_POLICY WHERE POL_POLICY_NO = ? AND POL_POLICY_ID = ? AND POL_ISSUE_HOUR = 3";
	/**
	 * Adds premiums for the loading and discount cover codes taken from SvcConstants at class
	 * load, on rows with basic risk code 99999 and endorsement id at or below the bound. nvl turns
	 * null premiums into 0, yet sum still returns null when no rows match.
	 */
	public static final String GET_CURR_DISC_LOAD_SUM = " Select sum(nvl(pr.PRM_PREMIUM,0))  From " + "T_TRN_PREMIUM " + "PR Where trunc(pr.prm_validity_expiry_date) =  '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"' "
			+ " and pr.prm_policy_id =  ? and pr.prm_Basic_Rsk_Code = 99999 and pr.prm_cov_code in ( " + SvcConstants.SC_PRM_COVER_LOADING + "," + SvcConstants.SC_PRM_COVER_DISCOUNT + " ) and pr.prm_endt_id <= ? ";
	/**
	 * Four positional parameters in order: scheme, tariff, risk type code, cover code.
	 */
	public static final String QUERY_GET_SUM_INSURED_CURRENCY = "SELECT pc_sum_insured_curr FROM v_mas_product_config_pas WHERE pc_scheme = ? AND pc_tariff = ? AND pc_rt_code = ? AND pc_cov_code = ?";
	public static final String GET_POLICY_ID = "select pol_policy_id from t_trn_policy where pol_policy_no = ? and POL_CONC_POLICY_NO = ?";
	public static final String GET_INSURED_NAME = "select ins_e_full_name from t_mas_insured where ins_insured_code = ?";
	/**
	 * Built like GET_CURR_DISC_LOAD_SUM, but the IN list holds only the promo-discount cover code.
	 */
	public static final String GET_CURR_PROMO_DISC_SUM = " Select  sum(nvl(pr.PRM_PREMIUM,0))  From " + "T_TRN_PREMIUM " + " PR "
			+ " Where trunc(pr.prm_validity_expiry_date) =  '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"' " + "and pr.prm_policy_id =  ? and pr.prm_Basic_Rsk_Code = 99999 " + "and pr.prm_cov_code in (  " + SvcConstants.SC_PRM_COVER_PROMO_DISC + " ) "
			+ "and pr.prm_endt_id <= ? ";
	public static final String GET_TERMINAL_ID = "SELECT USR_TERMINAL_ID FROM T_MAS_USER WHERE USER_ID = ?";
	/**
	 * Bind section id, policy type code and tariff code in that order.
	 */
	public static final String FETCH_MIN_PREMIUM = " select SEC_MIN_PRM from T_MAS_PKG_POL_SECTION where sec_id = ? and SEC_PT_CODE = ? and SEC_TAR_CODE = ? ";
	/**
	 * Sums the premium column of the summary view for one quotation number; the result is null
	 * when the quotation has no rows.
	 */
	public static final String FETCH_TOTAL_QUOTE_PRM = "select sum (premium) from V_TRN_PREMIUM_QUO_SUMMARY_PAS where QUOTATION_NO = ? ";
	/**
	 * Excludes rows with basic risk code 99999 and the policy-fee and government-tax covers.
	 * Compare FETCH_TOTAL_POLICY_PRM_TOTAL, which keeps the 99999 rows but also leaves out the VAT
	 * cover.
	 */
	public static final String FETCH_TOTAL_POLICY_PRM = "select sum(nvl(pr.PRM_PREMIUM,0)) from " + "T_TRN_PREMIUM PR where trunc(pr.prm_validity_expiry_date) =  '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"' and pr.prm_policy_id =  ?  and pr.prm_endt_id <= ? "
			+ "and pr.prm_Basic_Rsk_Code <> 99999  and pr.prm_cov_code not in (" + SvcConstants.SC_PRM_COVER_POLICY_FEE + "," + SvcConstants.SC_PRM_COVER_GOVT_TAX + ")";
	/**
	 * Same filters as FETCH_TOTAL_POLICY_PRM but read from the quote premium table; parameters are
	 * policy id, then the inclusive endorsement bound.
	 */
	public static final String FETCH_TOTAL_PRM_QUOTE = "select sum(nvl(pr.PRM_PREMIUM,0)) from " + "T_TRN_PREMIUM_QUO PR where trunc(pr.prm_validity_expiry_date) =  '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"' and pr.prm_policy_id =  ? "
			+ " and pr.prm_endt_id <= ? " + "and pr.prm_Basic_Rsk_Code <> 99999  and pr.prm_cov_code not in (" + SvcConstants.SC_PRM_COVER_POLICY_FEE + "," + SvcConstants.SC_PRM_COVER_GOVT_TAX + ")";
	/**
	 * Entity query whose cover code and risk code come from SvcConstants and whose expiry text
	 * comes from config, all spliced in at class load; only the policy id and endorsement id are
	 * bound.
	 */
	public static final String FETCH_MIN_PRM_COVERS = "from TTrnPremiumQuo WHERE id.prmCovCode = " + SvcConstants.SPECIAL_COVER_MIN_PRM + " AND id.prmRskCode = " + SvcConstants.SPECIAL_CODE
			+ " AND TRUNC(PRM_VALIDITY_EXPIRY_DATE) = '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"'  AND prmStatus <> 4 AND id.prmPolicyId = ? and prm_endt_id = ?";
	/**
	 * Parameters in order: new premium, endorsement id, policy id. Every row for that pair with
	 * issue hour 3 is updated.
	 */
	public static final String UPDATE_PRM = "UPDATE t_trn_policy pol SET pol.pol_premium = ? WHERE pol.pol_endt_id = ? " + "AND pol.POL_POLICY_ID = ? AND pol_issue_hour = 3";
	/**
	 * The same update as UPDATE_PRM, aimed at the quote policy table.
	 */
	public static final String UPDATE_PRM_QUO = "UPDATE t_trn_policy_quo pol SET pol.pol_premium = ? WHERE pol.pol_endt_id = ? " + "AND pol.POL_POLICY_ID = ? AND pol_issue_hour = 3";
	/**
	 * Joins each quote to the policy it references; rows sort by endorsement number descending, so
	 * the first row carries the expiry date of the latest endorsement.
	 */
	public static final String RENEWAL_FETCH_PREVIOUS_EXPIRY_DATE = "select pol.pol_expiry_date from t_trn_policy_quo quo,t_trn_policy pol"
			+ " where quo.pol_ref_policy_id = pol.pol_policy_id and quo.pol_quotation_no = ? and pol.pol_policy_no = ? order by " + "pol.pol_endt_no desc";
	/**
	 * Joins the distinct CDM_CODE2 values for one entity description into a comma-separated
	 * string: codes A and B build "A,B," and rtrim strips the trailing comma to give "A,B". With
	 * no match the result is a single null row.
	 */
	public static final String FETCH_USER_CCG_CODE = "select rtrim(xmlagg (xmlelement (e, (CCG_CODE) || ',')).extract ('//text()'), ',') CCG_CODE from (select distinct CDM_CODE2 CCG_CODE from T_Mas_Code_Master  WHERE Cdm_Entity_Type='PAS_LOB' and Cdm_Entity_Desc = ?)";
	/**
	 * distinct collapses duplicate status values, so one broker code normally yields one row.
	 */
	public static final String GET_BROKER_ACC_STATUS = "select distinct b.br_status  from t_mas_broker b where  b.br_code=?";
	/**
	 * Sums only the minimum-premium special cover on rows with basic risk code 99999, up to and
	 * including the bound endorsement id.
	 */
	public static final String GET_MIN_PREM_FROM_PRM_TABLE = " Select sum(nvl(pr.PRM_PREMIUM,0)) " + "From T_TRN_PREMIUM PR " + "Where trunc(pr.prm_validity_expiry_date) =  '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"' "
			+ "and pr.prm_policy_id =  ? " + "and pr.prm_Basic_Rsk_Code = 99999 " + "and pr.prm_cov_code in ( " + SvcConstants.SPECIAL_COVER_MIN_PRM + " ) " + "and pr.prm_endt_id <= ? ";
	/**
	 * Document code 6 is fixed in the text; only the quotation number is bound.
	 */
	public static final String FETCH_RENEWAL_POLICY_NUMBER = "SELECT POL_POLICY_NO FROM T_TRN_POLICY_QUO WHERE POL_QUOTATION_NO = ? AND POL_DOCUMENT_CODE = 6";
	/**
	 * Looks up by Pol_Conc_Policy_No, not by quotation number or policy number.
	 */
	public static final String FETCH_EFFECTIVE_DATE_DOC_CODE = "SELECT Pol_Document_Code,Pol_Effective_Date FROM t_trn_policy_quo WHERE Pol_Conc_Policy_No =?";
	public static final String FETCH_UNDERWRITER_EMAIL="SELECT USER_EMAIL_ID FROM T_MAS_USER WHERE USER_ID = ?";
	public static final String FETCH_SCHEME_NAME ="SELECT SCH_DESC FROM T_MAS_SCHEME WHERE SCH_CODE = ?";

	/* Fetch cover premium and rate for endorsement premiums of the selected policy */
	public static final String GET_COVER_PRM_RATE_POLICY = "select PRM_PREMIUM, PRM_LOAD_DISC, PRM_MODIFIED_BY, prm_prepared_by from t_trn_premium "
			+ "where prm_policy_id = ? and prm_endt_id <= ? and PRM_COV_CODE in (?,?) "
			+ "and prm_Rsk_Code = "+SvcConstants.SPECIAL_CODE+" AND  prm_Status <> 4 and ( PRM_LOAD_DISC <> 0 and   PRM_LOAD_DISC is not null )  order by  prm_endt_id desc";
	
	/**
	 * The quote-table twin of GET_COVER_PRM_RATE_POLICY; rows with a zero or null PRM_LOAD_DISC
	 * are skipped, and sorting by endorsement id descending puts the latest row first.
	 */
	public static final String GET_COVER_PRM_RATE_QUOTE = "select PRM_PREMIUM, PRM_LOAD_DISC, PRM_MODIFIED_BY, prm_prepared_by from t_trn_premium_quo "
			+ "where prm_policy_id = ? and prm_endt_id <= ? and PRM_COV_CODE in (?,?) "
			+ "and prm_Rsk_Code = "+SvcConstants.SPECIAL_CODE+" and  prm_Status <> 4  and ( PRM_LOAD_DISC <> 0 and   PRM_LOAD_DISC is not null )  order by  prm_endt_id desc";
	/**
	 * A user can map to several roles, so this can return more than one row.
	 */
	public static final String GET_USER_ROLE = "select ROLE_FK from T_TRN_USER_ROLE_MAP where USER_ID_FK =  ?";
	/*To fetch policy premium to which VAT has to be applied*/
	public static final String FETCH_TOTAL_POLICY_PRM_TOTAL = " select  sum(nvl(pr.PRM_PREMIUM,0))  from "
			+ "T_TRN_PREMIUM PR where trunc(pr.prm_validity_expiry_date) =  '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"' and pr.prm_policy_id =  ?  and pr.prm_endt_id <= ? "
			+ " and pr.prm_cov_code not in (" + SvcConstants.SC_PRM_COVER_POLICY_FEE + "," + SvcConstants.SC_PRM_COVER_GOVT_TAX +","+SvcConstants.SC_PRM_COVER_VAT_TAX+")";
	/**
	 * Quote-table version of FETCH_TOTAL_POLICY_PRM_TOTAL, with the same three excluded covers and
	 * the same parameter order.
	 */
	public static final String FETCH_TOTAL_POLICY_PRM_QUO_TOTAL = "select sum(nvl(pr.PRM_PREMIUM,0)) from "
			+ "T_TRN_PREMIUM_QUO PR where trunc(pr.prm_validity_expiry_date) =  '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"' and pr.prm_policy_id =  ? " + " and pr.prm_endt_id <= ? "
			+ " and pr.prm_cov_code not in (" + SvcConstants.SC_PRM_COVER_POLICY_FEE + "," + SvcConstants.SC_PRM_COVER_GOVT_TAX +","+SvcConstants.SC_PRM_COVER_VAT_TAX+")";

	/**
	 * The table or view name comes from the VIEW_LEGACY_HOME config value, read once at class load
	 * and written straight into the query text.
	 */
	public static final String GET_LEGACY_POLICIES = "select quote_no from " + Utils.getSingleValueAppConfig("VIEW_LEGACY_HOME") + " where quote_no = ?";
	public static final String GET_USER_EMAIL_ID = "select user_email_id from t_mas_user where user_id = ?";
	/*** PAR free zone certificate ***/
	public static final String PAR_FREE_ZONE_CERTIFICATE = "select bld_free_zone from t_trn_building where bld_policy_id = ? and bld_validity_start_date <= ? and bld_validity_expiry_date > ? and bld_free_zone is not null and bld_free_zone <> 55999";
	/**
	 * Entity query with class code 2 fixed in the text; bind the policy number, the quotation
	 * number and then the endorsement id.
	 */
	public static final String FETCH_PAR_POLICY_ID="from TTrnPolicyQuo where polPolicyNo = ? and polQuotationNo = ? and  id.polEndtId = ? and polIssueHour = 3 and polClassCode =2";
	
	/*** PL free zone certificate ***/
	public static final String PL_FREE_ZONE_CERTIFICATE = "select wbd_free_zone from t_trn_wctpl_premise where wbd_policy_id = ? and wbd_validity_start_date <= ? and wbd_validity_expiry_date > ? and wbd_free_zone is not null and wbd_free_zone <> 55999";
	/**
	 * Differs from FETCH_PAR_POLICY_ID only in the fixed class code 7.
	 */
	public static final String FETCH_PL_POLICY_ID="from TTrnPolicyQuo where polPolicyNo = ? and polQuotationNo = ? and id.polEndtId = ? and polIssueHour = 3 and polClassCode =7";
	
	/**
	 * Returns both the gross-up flag and its value for one scheme code.
	 */
	public static final String FETCH_T_MAS_GROUP_UP = "select grs_gross_up_flag,grs_gross_up_value from t_mas_gross_up where grs_sch_code=?";

	/**
	 * Rows with a null application are filtered out, so an empty result means no such row holds an
	 * application value.
	 */
	public static final String FETCH_LEGACY_RECORD = "select application FROM T_Trn_Renewal_Batch_Eplatform WHERE pol_policy_No = ? and pol_policy_id=? and application is not null";

	/**
	 * LIKE is applied to the bound value as given, so the caller must include any % wildcards, for
	 * example "ABC%".
	 */
	public static final String GET_TASKS = "select tsk_description, tsk_document_id from t_trn_task where tsk_document_id like (?)";

	/**
	 * count(pol_approval_date) counts only non-null approval dates, and trunc on both sides limits
	 * the match to approvals dated today by the database clock.
	 */
	public static final String GET_APPROVED_QUO_RECS_FOR_ENDT = "select count(pol_approval_date) from t_trn_policy_quo where pol_quotation_no=? and pol_endt_id=? and trunc(pol_approval_date)=trunc(sysdate)";
	/**
	 * Same count with no restriction to today, so approvals on any date are counted.
	 */
	public static final String GET_APPROVED_QUO_RECS_FOR_ENDT_WITHOUT_SYSDATE = "select count(pol_approval_date) from t_trn_policy_quo where pol_quotation_no=? and pol_endt_id=?";
	/**
	 * Status 4 rows are left out; bind the policy id and then the endorsement id.
	 */
	public static final String FETCH_DOMESTIC_STAFF_DETAILS_POLICY_ID = "select GPR_E_NAME, GPR_DATE_OF_BIRTH from t_trn_gacc_person_quo where gpr_policy_id=? and GPR_ENDT_ID=? and GPR_STATUS <> 4";

	/* Broker credit block queries [[START]] */
	public static final String GET_CURRENT_OUTSTANDING_BROKER = "SELECT SUM(SUM_AMOUNT) FROM V_CURRENT_OUTSTANDING_AMT_BRK WHERE GL_CODE = ? AND TOT_ACC_CODE = " + SvcConstants.BR_TOT_ACC_CODE;
	public static final String GET_BROKER_CREDIT_LIMIT = "SELECT BR_CREDIT_AMT FROM T_MAS_BROKER WHERE BR_CODE = ?";
	/**
	 * The role name is fixed in the text, so a row comes back only when the user holds that exact
	 * role.
	 */
	public static final String GET_ROLE_LICENSED_BY = "SELECT ROLE_FK FROM T_TRN_USER_ROLE_MAP WHERE USER_ID_FK = ? AND ROLE_FK = 'CREDIT_MANAGER'";
	/* Broker credit block queries [[END]] */

	public static final String QRY_GET_LOCATION_CODE = "select POL_LOCATION_CODE FROM V_TRN_RENEWAL_SEARCH_LAST_PAS where POL_POLICY_NO = ? AND CSH_DOB = ?";
	/**
	 * Policy-table counterpart of GET_APPROVED_QUO_RECS_FOR_ENDT, keyed by policy number rather
	 * than quotation number.
	 */
	public static final String GET_APPROVED_POL_RECS_FOR_ENDT = "select count(pol_approval_date) from t_trn_policy where pol_policy_no=? and pol_endt_id=? and trunc(pol_approval_date)=trunc(sysdate)";
	public static final String GET_APPROVED_POL_RECS_FOR_ENDT_WITHOUT_SYSDATE = "select count(pol_approval_date) from t_trn_policy where pol_policy_no=? and pol_endt_id=?";
	/**
	 * The entity type is fixed; the bound value is matched against CDM_ENTITY_DESC, not CDM_CODE.
	 */
	public static final String CREDIT_LIMIT_EMAIL_ID = "SELECT CDM_CODE_DESC FROM T_MAS_CODE_MASTER WHERE CDM_ENTITY_TYPE = 'PAS_CRD_LM' AND CDM_ENTITY_DESC = ?";
	/**
	 * Implicit three-table join on policy id, endorsement id and policy id again, limited to
	 * person rows with relation 1. Bind the quotation number first, then the date of birth.
	 */
	public static final String FETCH_EMAIL_ID = "SELECT CSH_E_EMAIL_ID,GPR_NTY_E_DESC FROM T_TRN_POLICY_QUO TPQ,T_MAS_CASH_CUSTOMER_QUO TCC,T_TRN_GACC_PERSON_QUO TGP  WHERE POL_QUOTATION_NO = ? AND POL_VALIDITY_EXPIRY_DATE ='31-DEC-2049'  AND POL_POLICY_ID = CSH_POLICY_ID AND POL_ENDT_ID = CSH_ENDT_ID  AND POL_POLICY_ID = GPR_POLICY_ID AND GPR_VALIDITY_EXPIRY_DATE = '31-DEC-2049' AND GPR_RELATION = 1 AND GPR_DATE_OF_BIRTH = ?";
	/**
	 * Status 23 is fixed in the text, and the validity expiry is compared with the configured
	 * value read at class load.
	 */
	public static final String GET_APPROVED_QUO_RECS_FOR_ISSUE_QUOTE = "select count(pol_approval_date) from t_trn_policy_quo where pol_quotation_no=? and pol_status=23 and trunc(pol_validity_expiry_date) =  '"+Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE")+"'";
	/**
	 * Same as FETCH_PAR_POLICY_ID and FETCH_PL_POLICY_ID except that the class code is a fourth
	 * bound parameter.
	 */
	public static final String FETCH_MONOLINE_POLICY_ID="from TTrnPolicyQuo where polPolicyNo = ? and polQuotationNo = ? and id.polEndtId = ? and polIssueHour = 3 and polClassCode =?";
	/**
	 * The same half-open date pattern as the other free-zone queries, over unnamed-person rows;
	 * bind the date twice.
	 */
	public static final String WC_FREE_ZONE_CERTIFICATE = "select wup_free_zone from T_TRN_WCTPL_UNNAMED_PERSON where wup_policy_id = ? and wup_validity_start_date <= ? and wup_validity_expiry_date > ? and wup_free_zone is not null and wup_free_zone <> 55999";
	/**
	 * Entity query mixing column-style names in its filters; parameters in order: status, policy
	 * id, endorsement id.
	 */
	public static final String FETCH_REF_DETAILS = "FROM TTrnPasReferralDetails WHERE ref_status = ? AND ref_policy_id = ? AND ref_endt_id = ?";
	
	/**
	 * The inner query sorts by endorsement id descending and the outer query keeps rownum 1,
	 * because rownum is assigned before ORDER BY takes effect. With endorsements 0, 2 and 5 and a
	 * bound of 4, it returns the value from endorsement 2.
	 */
	public static final String GET_REFFERED_DISC = "SELECT * FROM("+
			"select REF_VALUE from T_TRN_PAS_REFERRAL_DETAILS where POL_LINKING_ID = ? and REF_ENDT_ID <= ? and REF_STATUS=23 order by REF_ENDT_ID desc)"+
			"WHERE rownum = 1";	
	/**
	 * Same latest-row pattern as GET_REFFERED_DISC but filtered by REF_POLICY_ID instead of
	 * POL_LINKING_ID.
	 */
	public static final String GET_REFFERED_DISC_HOME_TRAVEL = "SELECT * FROM("+
			"select REF_VALUE from T_TRN_PAS_REFERRAL_DETAILS where REF_POLICY_ID = ? and REF_ENDT_ID <= ? and REF_STATUS=23 order by REF_ENDT_ID desc)"+
			"WHERE rownum = 1";	


	//Referral status SFL2,CTP start
	public static final String NEX_BROKER_SFL = "select T1.PMM_SFL2_MAIL_BODY from T_MAS_PARTNER_MGMT T1, T_MAS_DEFAULT_VALUES T2 where T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID in (select DFT_PMM_ID from T_MAS_DEFAULT_VALUES where DFT_COVER_NOTE_HOUR=?)";
	/**
	 * Same join and subquery as NEX_BROKER_SFL but selects PMM_POL_MAIL_BODY; the cover-note hour
	 * is the only parameter.
	 */
	public static final String NEX_BROKER_CTP = "select T1.PMM_POL_MAIL_BODY from T_MAS_PARTNER_MGMT T1, T_MAS_DEFAULT_VALUES T2 where T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID in (select DFT_PMM_ID from T_MAS_DEFAULT_VALUES where DFT_COVER_NOTE_HOUR=?)";
	//Referral status SFL2,CTP end
	
	//B2C email templates start
	public static final String B2C_HOME_EMAIL_TEMPLATE_ONLINE = "select T1.PMM_SFL2_MAIL_BODY,T1.PMM_POL_MAIL_BODY,T1.PMM_24HRS_MAIL_BODY,T1.PMM_15DYS_MAIL_BODY from T_MAS_PARTNER_MGMT T1, T_MAS_DEFAULT_VALUES T2 where T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID in (select DFT_PMM_ID from T_MAS_DEFAULT_VALUES where DFT_PMM_ID='ONLINE_HOME')";
	/**
	 * Identical to the home variant except for the fixed partner id in the subquery.
	 */
	public static final String B2C_TRAVEL_EMAIL_TEMPLATE_ONLINE = "select T1.PMM_SFL2_MAIL_BODY,T1.PMM_POL_MAIL_BODY,T1.PMM_24HRS_MAIL_BODY,T1.PMM_15DYS_MAIL_BODY from T_MAS_PARTNER_MGMT T1, T_MAS_DEFAULT_VALUES T2 where T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID in (select DFT_PMM_ID from T_MAS_DEFAULT_VALUES where DFT_PMM_ID='ONLINE_TRAVEL')";
	/**
	 * Same four columns as the two fixed variants, with the partner id bound as the only
	 * parameter.
	 */
	public static final String B2C_HOME_TRAVEL_EMAIL_TEMPLATE_DIRECT = "select T1.PMM_SFL2_MAIL_BODY,T1.PMM_POL_MAIL_BODY,T1.PMM_24HRS_MAIL_BODY,T1.PMM_15DYS_MAIL_BODY from T_MAS_PARTNER_MGMT T1, T_MAS_DEFAULT_VALUES T2 where T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID in (select DFT_PMM_ID from T_MAS_DEFAULT_VALUES where DFT_PMM_ID=?)";

	/**
	 * Returns two bodies, SFL2 and then policy, where the NEX_BROKER_* pair each return one.
	 */
	public static final String TRAVEL_NEX_BROKER = "select T1.PMM_SFL2_MAIL_BODY,T1.PMM_POL_MAIL_BODY from T_MAS_PARTNER_MGMT T1, T_MAS_DEFAULT_VALUES T2 where T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID in (select DFT_PMM_ID from T_MAS_DEFAULT_VALUES where DFT_COVER_NOTE_HOUR=?)";
	/**
	 * Selects only the SFL3 body for the fixed home partner id.
	 */
	public static final String B2C_HOME_CTP_EXPIRY_REMINDER = "select T1.PMM_SFL3_MAIL_BODY from T_MAS_PARTNER_MGMT T1, T_MAS_DEFAULT_VALUES T2 where T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID in (select DFT_PMM_ID from T_MAS_DEFAULT_VALUES where DFT_PMM_ID='ONLINE_HOME')";
	/**
	 * Same as B2C_HOME_CTP_EXPIRY_REMINDER but for the fixed travel partner id.
	 */
	public static final String B2C_TRAVEL_CTP_EXPIRY_REMINDER = "select T1.PMM_SFL3_MAIL_BODY from T_MAS_PARTNER_MGMT T1, T_MAS_DEFAULT_VALUES T2 where T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID in (select DFT_PMM_ID from T_MAS_DEFAULT_VALUES where DFT_PMM_ID='ONLINE_TRAVEL')";
	/**
	 * Keyed directly by PMM_ID, with no join to the default-values table.
	 */
	public static final String B2C_REF_APPROVE_TEMPLATE = "select PMM_APPROVE_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID=?";
	/**
	 * The fixed-id forms of B2C_REF_APPROVE_TEMPLATE need no parameter.
	 */
	public static final String B2C_REF_APPROVE_TEMPLATE_HOME = "select PMM_APPROVE_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID='ONLINE_HOME'";
	/**
	 * Same as B2C_REF_APPROVE_TEMPLATE_HOME with the travel partner id.
	 */
	public static final String B2C_REF_APPROVE_TEMPLATE_TRAVEL = "select PMM_APPROVE_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID='ONLINE_TRAVEL'";
	//B2C email templates end
	
	//Travel broker entities
	public static final String FGB_BROKER_SFL = "select T1.PMM_SFL2_MAIL_BODY from T_MAS_PARTNER_MGMT T1, T_MAS_DEFAULT_VALUES T2 where T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID in (select DFT_PMM_ID from T_MAS_DEFAULT_VALUES where DFT_COVER_NOTE_HOUR=?)";
	/**
	 * Its text matches NEX_BROKER_CTP exactly, so the two constants return the same result for the
	 * same cover-note hour.
	 */
	public static final String FGB_BROKER_CTP = "select T1.PMM_POL_MAIL_BODY from T_MAS_PARTNER_MGMT T1, T_MAS_DEFAULT_VALUES T2 where T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID in (select DFT_PMM_ID from T_MAS_DEFAULT_VALUES where DFT_COVER_NOTE_HOUR=?)";
	//Travel broker entities end
	
	//intermediary partner start
	public static final String BROKER_SFL = "select PMM_SFL2_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_PARTNER_CODE = ? and PMM_CLASS_CODE = ?";
	/**
	 * Parameters for this group of partner queries are the partner code and then the class code;
	 * each selects a single template column.
	 */
	public static final String BROKER_CTP = "select PMM_POL_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_PARTNER_CODE = ? and PMM_CLASS_CODE = ?";
	/**
	 * Same key as BROKER_SFL and BROKER_CTP, selecting the 24-hour body.
	 */
	public static final String BROKER_24H = "select PMM_24HRS_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_PARTNER_CODE = ? and PMM_CLASS_CODE = ?";
	/**
	 * Same key again, selecting the 15-day body.
	 */
	public static final String BROKER_15D = "select PMM_15DYS_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_PARTNER_CODE = ? and PMM_CLASS_CODE = ?";
	/**
	 * Takes the tariff code and returns its English description.
	 */
	public static final String PACKAGE_CODE="select TAR_E_DESC from T_MAS_TARIFF where TAR_CODE = ?";
	/**
	 * The scheme description is matched as an exact literal, so any change to that stored text
	 * makes this return no rows.
	 */
	public static final String FGB_STAFF_SCHEME_CODE="select SCH_CODE from T_MAS_SCHEME where SCH_DESC = 'FGB Travel Staff Scheme'";
	/**
	 * Returns the fixed entity type itself when a code description matches, so the caller can
	 * treat any returned row as proof that a match exists.
	 */
	public static final String PARTNER_PROMO_CODE = "select CDM_ENTITY_TYPE from T_MAS_CODE_MASTER where CDM_ENTITY_TYPE='B2C_PROFLG' and CDM_CODE_DESC = ?";
	//intermediary partner end
	public static final String UPDATE_ROYALTY_ID_QUO = "Update T_MAS_CASH_CUSTOMER set CSH_AFFINITY_REF_NO=? where CSH_POLICY_ID IN ( select POL_POLICY_ID from T_TRN_POLICY_QUO  where POL_QUOTATION_NO=?)";
	/**
	 * The new reference number comes first and the policy number second; every cash-customer row
	 * tied to any policy id under that number is updated.
	 */
	public static final String UPDATE_ROYALTY_ID_POL = "Update T_MAS_CASH_CUSTOMER set CSH_AFFINITY_REF_NO=? where CSH_POLICY_ID IN ( select POL_POLICY_ID from T_TRN_POLICY where POL_POLICY_NO=?)";
	
	//intermediary partner start
	public static final String REF_APP_PARTNER = "select PMM_APPROVE_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_PARTNER_CODE = ? and PMM_CLASS_CODE = ?";
	//intermediary partner end
	
	// D2C Travel changes start
	public static final String LOCATION_CODE = "30";
	/**
	 * These two, like LOCATION_CODE above them, are plain code values rather than query text.
	 */
	public static final String ACCIDENT_TYPE_POLICE_REPORT = "ROP";
	public static final String ACCIDENT_TYPE_MRTA_FORM = "MRTA";
	// D2C Travel changes end
	
	// Oman D2C changes start
	public static final String REF_APP_OMAN = "select PMM_APPROVE_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID = ?";
	/**
	 * The Oman D2C strings from here down all read one template column from T_MAS_PARTNER_MGMT
	 * keyed by PMM_ID.
	 */
	public static final String SFL_OMAN_D2C = "select PMM_SFL2_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID = ?";
	public static final String POLICY_OMAN_D2C = "select PMM_POL_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID = ?";
	public static final String REMINDER_15DAYS_OMAN_D2C = "select PMM_15DYS_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID = ?";
	public static final String HOME_LEAD_SUBMIT_OMAN_D2C = "select PMM_HLS_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID = ?";
	public static final String HOME_LEAD_NOTIFICATION_OMAN_D2C = "select PMM_HLN_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID = ?";
	public static final String FNOL_SUBMIT_OMAN_D2C = "select PMM_FNOLS_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID = ?";
	public static final String FNOL_NOTIFICATION_OMAN_D2C = "select PMM_FNOLN_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID = ?";
	public static final String RENEWAL_NOTICE_OMAN_D2C = "select PMM_RENEWAL_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID = ?";
	// Oman D2C changes end
	public static final String FETCH_VAT_RATE_AND_CODE = "select pr_vat_code from t_mas_policy_rating where pr_cl_code=:classCode and pr_pt_code=:ptCode and pr_cov_code=:coverCode ";
	/**
	 * Has no parameters and reads CDM_CODE2 for a fixed entity type; with several matching rows,
	 * the caller has to pick one.
	 */
	public static final String FETCH_VAT_START_DATE = "select CDM_CODE2 from T_MAS_CODE_MASTER where  CDM_ENTITY_TYPE = 'VAT_LIVEDT'";
	/**
	 * Its text is the same as FETCH_AED_START_DATE, so both return the same rows.
	 */
	public static final String FETCH_COV_START_DATE="select CDM_CODE2 from T_MAS_CODE_MASTER where  CDM_ENTITY_TYPE = 'PAS_HRLVDT'";
	public static final String FETCH_POL_PREPARED_DATE="select pol_prepared_dt from T_TRN_POLICY_QUO where pol_endt_id=0 and pol_issue_hour=3 and  POL_QUOTATION_NO = ?";
	/**
	 * Reads the database clock rather than the application server clock.
	 */
	public static final String FETCH_SYS_DATE="select sysdate from dual";
	public static final String POLICY_JLT_SBS = "select PMM_POL_MAIL_BODY from T_MAS_PARTNER_MGMT where PMM_ID = ?";
	public static final String FETCH_AED_START_DATE = "select CDM_CODE2 from T_MAS_CODE_MASTER where CDM_ENTITY_TYPE = 'PAS_HRLVDT'";
	/**
	 * Compares validity expiry with to_date of a fixed literal on both the policy and the building
	 * rows; distinct collapses repeated statuses.
	 */
	public static final String Fetch_Ownership_status="select distinct b.bld_ownership_status from t_trn_building b ,t_trn_policy p where  p.pol_policy_no=? and p.pol_validity_expiry_date=to_date('31-DEC-2049','DD-MON-YYYY') and p.pol_issue_hour=3 and p.pol_policy_id=b.bld_policy_id and b.bld_validity_expiry_date= to_date('31-DEC-2049','DD-MON-YYYY')";
	//KYC date 
	public static final String FETCH_KYC_START_DATE = "select CDM_CODE2, CDM_CODE from T_MAS_CODE_MASTER where CDM_ENTITY_TYPE = 'PAS_IALVDT'";
		public static final String HomeRevamp_pol_prepareDt="select POL_PREPARED_DT from t_trn_policy_quo where POL_QUOTATION_NO=? and POL_ENDT_ID=0 and POL_ISSUE_HOUR=3";	
		/**
		 * Same filter as HomeRevamp_pol_prepareDt with the document code added as a second column.
		 */
		public static final String HOMEREVAMP_POL_PREPAREDDT_DOCCODE="select POL_PREPARED_DT,POL_DOCUMENT_CODE from t_trn_policy_quo where POL_QUOTATION_NO=? and POL_ENDT_ID=0 and POL_ISSUE_HOUR=3";
	/**
	 * Returns ten columns from partner and default-value rows for one partner id; readers of the
	 * result must follow this column order.
	 */
	public static final String FETCH_TRANSACTION_DETAILS = "SELECT T2.DFT_CLASS,  T2.DFT_POLICY_TYPE,  T2.DFT_POLICY_TERM,  T2.DFT_COVER_NOTE_HOUR,  T2.DFT_TAR_CODE,  T2.DFT_DISTRIBUTION_CHNL,  T2.DFT_SOC_CUSTOMER,  T1.Pmm_Partner_Code,"
			+ "T1.PMM_E_NAME,T2.DFT_INTERNAL_EXEC FROM T_MAS_PARTNER_MGMT T1,  T_MAS_DEFAULT_VALUES T2 WHERE T2.DFT_PMM_ID = T1.PMM_ID AND T2.DFT_PMM_ID  IN  (SELECT DFT_PMM_ID FROM  T_MAS_DEFAULT_VALUES WHERE DFT_PMM_ID=?)";
	
	public static final String FETCH_COMMENT_DETAILS = "select PMM_E_NAME from T_MAS_PARTNER_MGMT where Pmm_Partner_Code = ?";
	/**
	 * Groups by status as well, so a policy whose rows carry different statuses yields one row per
	 * status.
	 */
	public static final String FETCH_LATEST_ENDT_POL = "SELECT  pol_policy_id,pol_class_code, max( pol_endt_id ),max(pol_endt_no),pol_status FROM t_trn_policy WHERE pol_issue_hour = 3 and  pol_policy_no = ?"
			+ " and pol_quotation_no=? and pol_validity_expiry_date=to_date('31-DEC-2049','DD-MON-YYYY') GROUP BY pol_policy_id, pol_class_code,pol_status";
	/**
	 * The policy id is bound twice, once for the outer query and once for the subquery that finds
	 * the highest endorsement holding cover 151.
	 */
	public static final String FETCH_OLD_PREMIUM_FOR_VAT = "Select PRM_PREMIUM FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = ? AND PRM_COV_CODE = 151 AND PRM_ENDT_ID = (SELECT MAX(PRM_ENDT_ID) FROM T_TRN_PREMIUM WHERE PRM_POLICY_ID = ? AND PRM_COV_CODE = 151 )";

	public static final String GET_POL_PREPARED_BY = "SELECT POL_PREPARED_BY FROM T_TRN_POLICY_QUO WHERE POL_QUOTATION_NO = ? AND POL_ENDT_ID=0 AND POL_ISSUE_HOUR = 3";
	
	/**
	 * Binds the policy number and then the policy year; NVL turns a null preparer into 0, and
	 * distinct leaves one row per preparer.
	 */
	public static final String CHECK_JLT_QUOTE="SELECT DISTINCT NVL(POL_PREPARED_BY,0) FROM T_TRN_POLICY_QUO WHERE POL_QUOTATION_NO IN (SELECT DISTINCT POL_QUOTATION_NO FROM T_TRN_POLICY WHERE POL_POLICY_NO= ?"
			+ " AND POL_POLICY_YEAR = ? AND  POL_CLASS_CODE   IN (2,5,7) AND POL_POLICY_TYPE = 50 AND POL_ISSUE_HOUR   = 3 AND POL_ENDT_ID = 0)"
			+ " AND POL_ENDT_ID    = 0 AND POL_CLASS_CODE   IN (2,5,7) AND POL_POLICY_TYPE = 50 AND POL_ISSUE_HOUR = 3";
	/**
	 * distinct returns each insured code found under the quotation number once.
	 */
	public static final String FETCH_INSURED_CODE = "select distinct pol_insured_code from t_trn_policy_quo where pol_quotation_no=?";
}
