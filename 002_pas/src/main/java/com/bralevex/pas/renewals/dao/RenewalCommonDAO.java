/*
 * Serves the renewal workflow's data needs. It builds filtered HQL searches over the
 * renewal-policy and renewal-quotation views and maps each row into a RenewalResultsVO. It calls
 * stored procedures that generate renewal quotations and count claims, queues policies for batch
 * renewal, printing and mail, and updates quotation, premium and person status rows. Most public
 * methods unpack a DataHolderVO whose data is a positional Object[], so callers must put each
 * argument at the exact index the method casts. All queries use the Hibernate session bound to the
 * current thread through getCurrentSession, so callers need an active transactional context.
 * softStopCommon runs three status tasks, then insertCommonToTaskList, which calls
 * reasonForSoftStopCommon to store a comment before the referral task is saved.
 */
package com.bralevex.pas.renewals.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.task.TaskExecutor;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.kaizen.framework.model.ServiceContext;
import com.bralevex.pas.cmn.converter.BigDecimalLongConverter;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.IntegerBigDecimalConverter;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.cmn.converter.ShortStringConverter;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;
import com.bralevex.pas.dao.model.TMasSms;
import com.bralevex.pas.dao.model.TTrnGaccPersonQuo;
import com.bralevex.pas.dao.model.TTrnMail;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.dao.model.TTrnPrintBatchPas;
import com.bralevex.pas.dao.model.TTrnRenewalBatchEplatform;
import com.bralevex.pas.dao.model.TTrnSms;
import com.bralevex.pas.dao.model.VTrnRenewalPoliciesHtPas;
import com.bralevex.pas.dao.model.VTrnRenewalQuotesHtPas;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.dao.utils.NextSequenceValue;
import com.bralevex.pas.policy.svc.CaptureCommentsService;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.PolicyCommentsHolder;
import com.bralevex.pas.vo.bus.CommentsVO;
import com.bralevex.pas.vo.bus.GenerateRenewalsSearchCriteriaVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PrintRenewalsSearchCriteriaVO;
import com.bralevex.pas.vo.bus.RenewalResultsVO;
import com.bralevex.pas.vo.bus.RenewalSearchSummaryVO;
import com.bralevex.pas.vo.bus.TaskVO;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;
import com.bralevex.pas.vo.bus.TravelerDetailsVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.sql.Timestamp;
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
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.type.LongType;
import org.springframework.dao.DataAccessException;

/**
 * DAO implementation to get the quotation for the renewal policies; given a
 * Renewal Policy, and the no. of days in which the policy is supposed to be
 * renewed.
 */
public class RenewalCommonDAO extends BaseDBDAO implements IRenewalCommonDAO {

    /**
     * Shared logger; the debug lines in the search methods print the HQL text after each optional
     * condition is appended, which helps trace which criteria were applied.
     */
    private static final Logger LOGGER = Logger
            .getLogger(RenewalCommonDAO.class);

    /* Query parts */
    public static final String QRY_PRT_WHERE = " WHERE ";
    public static final String QRY_PRT_AND = " AND ";
    public static final String QRY_PRT_DOT = ".";
    public static final String QRY_PRT_ID_DOT = ".id.";
    /**
     * Joins a property path to a named parameter. For example, alias plus QRY_PRT_DOT plus
     * PARAM_CLASS_CODE plus this plus PARAM_CLASS_CODE yields "
     * renPols.polClassCode=:polClassCode".
     */
    public static final String QRY_PRT_EQUL = "=:";
    /**
     * Opens an IN list bound to a named parameter; the caller must append the parameter name and
     * then CLOSE_BRACKET, and bind the value with setParameterList rather than setParameter.
     */
    public static final String QRY_PRT_IN = " in (:";
    /**
     * Has no colon, so whatever follows is inlined as a literal instead of a named parameter, as
     * with BROKER_CHANNEL in the direct-channel filter.
     */
    public static final String QRY_PRT_NOT_EQUL = "!=";
    public static final String QRY_PRT_EQUL_OR_GREATER = ">=:";
    public static final String QRY_PRT_EQUL_OR_LESS = "<=:";
    public static final String QRY_PRT_IS = " IS ";
    /**
     * Wraps the expiry-date column so the database's trunc drops the time part before the range
     * comparison; CLOSE_BRACKET must follow the column.
     */
    public static final String TRUNCATE = "trunc(";
    public static final String QRY_PRT_NOT = " NOT ";
    public static final String QRY_PRT_NOT_IN = " NOT IN ";
    public static final String QRY_PRT_NULL = " NULL ";
    public static final String BLANK_SPACE = "";
    /**
     * Each PARAM_ value is used both as an entity property name and as the named-parameter label
     * after "=:". Where a condition binds a different label than its property, the label is only a
     * key into paramsMap.
     */
    public static final String PARAM_CLASS_CODE = "polClassCode";
    public static final String PARAM_POL_NUM = "polPolicyNo";
    public static final String PARAM_FROM_DATE = "polEffectiveDate";
    public static final String PARAM_POL_EXP_DATE = "polExpiryDate";
    public static final String PARAM_BROKER_CODE = "polBrCode";
    public static final String PARAM_SCHEME_CODE = "polCoverNoteHour";
    public static final String PARAM_LOCATION_CODE = "polLocationCode";
    public static final String PARAM_POL_POLICY_STATUS = "polStatusId";
    public static final String PARAM_FIRST_NAME = "insEFirstName";
    public static final String PARAM_POL_POLICY_TYPE = "polPolicyType";
    public static final String LIKE_OPERATOR = " LIKE ";
    public static final String PERCENTAGE = "%";
    public static final String SINGLE_QUOTE = "'";
    public static final String COLON = ":";
    public static final String COMMA = ",";
    public static final String TO_UPPER_CASE = "upper(";
    public static final String OPEN_BRACKET = "(";
    public static final String CLOSE_BRACKET = ")";
    public static final String CLASS_CODE = "FIRE";
    /**
     * A criteria LOB equal to this code is replaced by the configured TRAVEL_LONG_TERM_POLICY_TYPE
     * before either search runs, so the policy-type filter uses the configured value.
     */
    private static final String TRAVEL_CODE = "888";
    /**
     * Sequence from which savePoliciesForBatchPrint draws one batch request id per call, shared by
     * every quote saved in that call.
     */
    private static final String PRINT_BATCH_ID = "SEQ_PAS_PRINT_BATCH_ID";
    /**
     * Lookup type used to turn the print location carried on each incoming print entity into its
     * lookup code.
     */
    private static final String PRINT_LOC = "PRINT_LOC";
    public static final String PARAM_EMAIL_ID = "cshEEmailId";
    /**
     * Includes the "id." prefix because the policy id sits inside the quotation view's composite
     * identifier.
     */
    public static final String PARAM_POLICY_ID = "id.polPolicyId";
    /**
     * The direct-channel filter keeps only rows whose distribution channel differs from this
     * value; it is inlined into the HQL text, not bound.
     */
    public static final Short BROKER_CHANNEL = 4;
    public static final String PARAM_DC_CODE = "polDctCode";
    public static final String PARAM_DISTRIBUTION_CHNL = "polDistributionChnl";

    /* Query parts for Renewal search */

    public static final String QRY_RENEWAL_SEARCH_OBJ = " renPols";
    /**
     * Base HQL for the policy search; optional conditions are appended after it, each prefixed
     * with WHERE for the first and AND for the rest.
     */
    public static final String QRY_RENEWAL_SEARCH_BASE = "select renPols FROM VTrnRenewalPoliciesHtPas "
            + " renPols";
    public static final String QRY_INSURED_OBJ = "insured";
    /**
     * Adds the insured entity as a second FROM item. It is only appended when an insured-name
     * filter is requested, because the name condition refers to the alias "insured".
     */
    public static final String QRY_INSURED = ", TMasInsured insured";
    /**
     * Joins the renewal row to its insured by insured code. Because it already contains WHERE, the
     * search methods set appendWhere to false right after appending it.
     */
    public static final String QRY_BASIC_CONDITION = " WHERE renPols.polInsuredCode"
            + "=" + QRY_INSURED_OBJ + ".insInsuredCode ";
    /*
     * Query parts for Renewal Quotation search
     */

    public static final String QRY_RENEWAL_QUOTATION_SEARCH_OBJ = " renQuotations";
    /**
     * Base HQL for the quotation search, aliasing the renewal quotations view as renQuotations for
     * every appended condition.
     */
    public static final String QRY_RENEWAL_QUOTATONS_SEARCH_BASE = "select renQuotations FROM VTrnRenewalQuotesHtPas "
            + " renQuotations";
    /**
     * Same insured join as QRY_BASIC_CONDITION, but keyed on the quotation alias.
     */
    public static final String PRINT_QRY_BASIC_CONDITION = " WHERE renQuotations.polInsuredCode"
            + "=" + QRY_INSURED_OBJ + ".insInsuredCode ";
    /**
     * Subquery listing policy ids whose print batch row has status 'Y'; used inside NOT IN when
     * only not-yet-printed quotations are wanted.
     */
    public static final String QRY_GET_ALREADY_PRINTED = "select id.policyId from TTrnPrintBatchPas where prnStatus = 'Y'";
    /**
     * Takes the part of the mail transaction id before the first '|': INSTR finds the bar and the
     * length is one less, so "123|X" gives INSTR 4, length 3 and the result "123". Mail rows are
     * kept only when that prefix is in :idList and the status is 1.
     */
    private static final String GET_POLICY_ID_QUERY = "select SUBSTR(MAL_TRANSACTION_ID, 0, INSTR(MAL_TRANSACTION_ID, '|')-1) from TTrnMail where SUBSTR(MAL_TRANSACTION_ID, 0, INSTR(MAL_TRANSACTION_ID, '|')-1) in (:idList) and MAL_STATUS = 1";
    /**
     * Document code that isRenewalPolicyForHomeAndTravel compares against to report a policy as a
     * renewal.
     */
    private static final Short REN_POLICY_CODE = 2;
    /**
     * Native SQL with one positional parameter, the policy id. It returns one row per claim with
     * the claim id, a risk code and the summed claim amount. The subquery maps risk code 1 to 1
     * and 2 to prm_rt_code, maps any other code to null, and takes the minimum.
     */
    private static final String GET_HOME_CLAIM_DETAILS = "SELECT int_claim_id,(SELECT MIN(DECODE(ind_rsk_code,1,1,2,prm_rt_code)) "
            + " FROM T_TRN_CLM_INTIMATION_DETAILS,T_TRN_PREMIUM "
            + "WHERE ind_claim_id = int_claim_id  AND prm_rsk_id = ind_rsk_id AND prm_policy_id = int_policy_id "
            + "AND prm_cl_code=2 AND prm_cov_code=1) rsk_code, SUM(claim_amount) from ST_V_TRN_CLAIM_REPORT WHERE int_policy_id = ? GROUP BY int_claim_id,int_policy_id";
    /**
     * nvl turns a null fraud flag into 0, so only claims with a non-zero flag match the policy.
     */
    private static final String GET_FRAUD_CLAIM = "select * from t_trn_clm_intimation where nvl(int_clm_fraud_flag,0) <> 0 and int_policy_id = :homePolicyId";
    /**
     * Any row with col_code 5 for the policy makes isMedicalClaimPolicy report true.
     */
    private static final String IS_MEDICAL_CLAIM_POLICY = "select * from st_v_trn_gl_clm_total where col_code = 5 and int_policy_id = :travel_policy_id";
    /**
     * SUM over no rows gives NULL, which getTravelClaimAmount turns into an amount of 0.
     */
    private static final String GET_TRAVEL_CLAIM_DETAILS = "select sum(claim_amount) from st_v_trn_gl_clm_total where int_policy_id = :travel_policy_id";
    private static final String MAIL_SEQ = "SEQ_MAL_MAIL_ID";
    /**
     * Config key read as the fallback task location when ServiceContext has none.
     */
    public static final String DEPLOYED_LOCATION = "DEPLOYED_LOCATION";

    /**
     * Task name run first by softStopCommon to move the quotation to the soft-stop status.
     */
    private static final String UPDATE_RENEWAL_QUOTE_STATUS_COMMON = "UPDATE_RENEWAL_QUOTE_STATUS_COMMON";

    /**
     * This method will get the quotation for the list of policies input by the
     * user ; policies to be renewed; that is found from the search critera of
     * the policies.
     * 
     * 
     */
    @Override
    public BaseVO getPoliciesToBeRenewed(BaseVO criteria) {
        // Builds the HQL step by step. Each non-null criterion appends one condition, appendWhere
        // picks WHERE or AND, and the bound value goes into paramsMap under the label written
        // after "=:".
        LOGGER.debug("****getPoliciesToBeRenewed method in RenewalCommonDao****");
        Session session = null;
        // The cast requires a GenerateRenewalsSearchCriteriaVO; any other BaseVO type fails with
        // ClassCastException before a query is built.
        GenerateRenewalsSearchCriteriaVO renewalsVO = (GenerateRenewalsSearchCriteriaVO) criteria;// parameter
        // object;
        List<VTrnRenewalPoliciesHtPas> renPolicies = null;
        List<RenewalResultsVO> policyList = new com.mindtree.ruc.cmn.utils.List(
                RenewalResultsVO.class);
        // Converts each row's Short class code into the Integer key the CLASS lookup expects.
        final IntegerShortConverter converter = (IntegerShortConverter) ConverterFactory
                .getInstance(IntegerShortConverter.class, BLANK_SPACE,
                        BLANK_SPACE);
        LOGGER.debug("****LOB = " + renewalsVO.getLob() + "****");
        // The substitution changes the caller's criteria object, so the caller sees the configured
        // LOB after the call returns.
        if (TRAVEL_CODE.equals(renewalsVO.getLob())) {
            renewalsVO.setLob(Utils
                    .getSingleValueAppConfig("TRAVEL_LONG_TERM_POLICY_TYPE"));
        }
        try {
            session = getHibernateTemplate().getSessionFactory()
                    .getCurrentSession();
            StringBuffer queryString = new StringBuffer(128);

            // A day count overrides any transactionFrom and transactionTo already set. The window
            // runs from now to now plus noOfDays; for example "30" on day D gives D to D+30. A
            // non-numeric count throws NumberFormatException, which the HibernateException handler
            // does not catch.
            if (renewalsVO.getNoOfDays() != null) {
                Calendar cal = Calendar.getInstance();

                renewalsVO.setTransactionFrom(cal.getTime());
                LOGGER.debug("From Date :" + renewalsVO.getTransactionFrom());

                cal.add(Calendar.DATE, Integer.parseInt(renewalsVO.getNoOfDays()));

                renewalsVO.setTransactionTo(cal.getTime());
                LOGGER.debug("To Date :" + renewalsVO.getTransactionTo());
            }

            /* Qry for renewal policies */
            queryString.append(QRY_RENEWAL_SEARCH_BASE);
            // True until a condition has supplied WHERE; every later condition must then start
            // with AND.
            boolean appendWhere = true;
            LOGGER.debug("queryString _1" + queryString.toString());
            // The insured join is added before any other condition so the name filter can
            // reference the "insured" alias; it also consumes the WHERE.
            if (null != renewalsVO.getInsuredName()) {
                queryString.append(QRY_INSURED + QRY_BASIC_CONDITION);
                appendWhere = false;
            }

            /*
             * Adding the Where conditions and parameters based on the user
             * input.
             */
            Map paramsMap = new HashMap();

            // Class code is parsed as Short to match the view property type; non-numeric text
            // throws NumberFormatException.
            if (renewalsVO.getClazz() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_CLASS_CODE + QRY_PRT_EQUL + PARAM_CLASS_CODE);
                paramsMap.put(PARAM_CLASS_CODE,
                        Short.parseShort(renewalsVO.getClazz()));
            }
            LOGGER.debug("queryString _2" + queryString.toString());
            if (renewalsVO.getPolicyNo() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_POL_NUM + QRY_PRT_EQUL + PARAM_POL_NUM);
                // Policy number is parsed as Long before binding.
                paramsMap.put(PARAM_POL_NUM,
                        Long.parseLong(renewalsVO.getPolicyNo()));
            }
            LOGGER.debug("queryString _3" + queryString.toString());
            // Lower bound on the truncated expiry date, bound under the label polEffectiveDate.
            // With both bounds present the text reads
            // "trunc(renPols.polExpiryDate)>=:polEffectiveDate AND
            // trunc(renPols.polExpiryDate)<=:polExpiryDate".
            if (renewalsVO.getTransactionFrom() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;

                queryString.append(TRUNCATE + QRY_RENEWAL_SEARCH_OBJ
                        + QRY_PRT_DOT + PARAM_POL_EXP_DATE + CLOSE_BRACKET
                        + QRY_PRT_EQUL_OR_GREATER + PARAM_FROM_DATE);
                paramsMap.put(PARAM_FROM_DATE,
                        renewalsVO.getTransactionFrom());
            }
            LOGGER.debug("queryString _4" + queryString.toString());
            // Upper bound on the same truncated expiry date. Both bounds are inclusive because
            // trunc removes the time on the column side.
            if (renewalsVO.getTransactionTo() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;

                queryString.append(TRUNCATE + QRY_RENEWAL_SEARCH_OBJ
                        + QRY_PRT_DOT + PARAM_POL_EXP_DATE + CLOSE_BRACKET + QRY_PRT_EQUL_OR_LESS
                        + PARAM_POL_EXP_DATE);
                paramsMap.put(PARAM_POL_EXP_DATE,
                        renewalsVO.getTransactionTo());
            }
            LOGGER.debug("queryString _5" + queryString.toString());
            // Branch is parsed as Integer and matched against the location code.
            if (renewalsVO.getBranch() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;

                queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_LOCATION_CODE + QRY_PRT_EQUL
                        + PARAM_LOCATION_CODE);
                paramsMap.put(PARAM_LOCATION_CODE,
                        Integer.parseInt(renewalsVO.getBranch()));
            }
            LOGGER.debug("queryString _6" + queryString.toString());
            // The brokerName criterion carries a numeric broker code, parsed as Short; non-numeric
            // text throws NumberFormatException.
            if (renewalsVO.getBrokerName() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;

                queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_BROKER_CODE + QRY_PRT_EQUL + PARAM_BROKER_CODE);
                paramsMap.put(PARAM_BROKER_CODE,
                        Short.parseShort(renewalsVO.getBrokerName()));
            }
            LOGGER.debug("queryString _7" + queryString.toString());
            // Scheme is matched against the polCoverNoteHour property and parsed as Integer.
            if (renewalsVO.getScheme() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;

                queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_SCHEME_CODE + QRY_PRT_EQUL + PARAM_SCHEME_CODE);
                paramsMap.put(PARAM_SCHEME_CODE,
                        Integer.parseInt(renewalsVO.getScheme()));
            }

            LOGGER.debug("queryString _8" + queryString.toString());
            LOGGER.debug("queryString _9" + queryString.toString());
            if (null != renewalsVO.getInsuredName()) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                // Upper-casing both the parameter and the column makes the match case-insensitive,
                // and the % wrappers make it a substring match; "smith" becomes "%SMITH%".
                String PARAM = PERCENTAGE + renewalsVO.getInsuredName().toUpperCase() + PERCENTAGE;
                queryString.append(TO_UPPER_CASE + QRY_INSURED_OBJ
                        + QRY_PRT_DOT + PARAM_FIRST_NAME
                        + CLOSE_BRACKET + LIKE_OPERATOR + COLON + PARAM_FIRST_NAME);
                paramsMap.put(PARAM_FIRST_NAME, PARAM);
            }
            LOGGER.debug("queryString _10" + queryString.toString());
            /* To Fetch products sold through the direct channel */
            if (renewalsVO.getAllDirect()) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_DISTRIBUTION_CHNL + QRY_PRT_NOT_EQUL
                        + BROKER_CHANNEL);
            }

            // LOB, possibly already replaced by the travel config value, is parsed as Short for
            // the policy-type match.
            if (renewalsVO.getLob() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT + PARAM_POL_POLICY_TYPE
                        + QRY_PRT_EQUL + PARAM_POL_POLICY_TYPE);
                paramsMap.put(PARAM_POL_POLICY_TYPE,
                        Short.parseShort(renewalsVO.getLob()));
            }
            LOGGER.debug("queryString _11" + queryString.toString());
            LOGGER.debug("LOB is -->" + renewalsVO.getLob());
            Query query = session.createQuery(queryString.toString());
            /* Setting the parameters into the query */
            Iterator iterParams = paramsMap.keySet().iterator();
            while (iterParams.hasNext()) {
                String paramName = iterParams.next().toString();
                query.setParameter(paramName, paramsMap.get(paramName));
                LOGGER.debug("SetParam ::" + paramName + "/"
                        + paramsMap.get(paramName));
            }
            renPolicies = query.list();
        } catch (HibernateException hibernateException) {
            hibernateException.printStackTrace();
            throw new BusinessException(
                    "pas.renewal.exceptionInDataFetch", null,
                    new String[] { "Exception Occurred while fetching the data" });
        }
        RenewalSearchSummaryVO renPolDetails = new RenewalSearchSummaryVO();
        // Rows are mapped in query order, and rows that Utils.isEmpty flags are skipped.
        for (VTrnRenewalPoliciesHtPas renewalPolVO : renPolicies) {

            if (Utils.isEmpty(renewalPolVO)) {
                continue;
            }
            RenewalResultsVO renResults = new RenewalResultsVO();
            renResults.setPolicyId(renewalPolVO.getId().getPolicyId());
            // Linking id is always 0 for search results.
            renResults.setPolLinkingId(0l);
            renResults.setEndtId(renewalPolVO.getPolEndtId());
            renResults.setEndtNo(renewalPolVO.getPolEndtNo());
            renResults.setConcatPolicyNo(renewalPolVO.getPolConcPolicyNo());
            renResults.setPolicyNo(renewalPolVO.getPolPolicyNo());
            renResults.setPolExpiryDate(renewalPolVO.getPolExpiryDate1());
            renResults.setPolEffectiveDate(renewalPolVO.getPolEffectiveDate1());
            // Issues one native query per row to fetch the insured's full name and takes the first
            // column of the first row. A large result set therefore costs one extra query per row,
            // plus the lookups below.
            String insuredName = (String) DAOUtils.getSqlResultSingleColumnPASFor("select ins_e_full_name from t_mas_insured where ins_insured_code = ?", renewalPolVO.getPolInsuredCode()).get(0);
            renResults.setInsuredName(insuredName);

            // Broker name is filled only when the row has a broker code; otherwise it stays unset
            // on the result.
            if (!Utils.isEmpty(renewalPolVO.getPolBrCode())) {
                renResults.setBrokerName(SvcUtils.getLookUpDescription("BROKER_NAME", "ALL", "ALL", Integer
                        .valueOf(renewalPolVO.getPolBrCode().toString())));
            }
            renResults.setBranchName(SvcUtils.getLookUpDescription("LOCATION", "ALL", "ALL", renewalPolVO
                    .getPolLocationCode()));
            renResults.setSchemaName(SvcUtils.getLookUpDescription("SCHEME", "ALL", "ALL", renewalPolVO
                    .getPolCoverNoteHour()));
            // The CLASS lookup is keyed by the logged-in user's id, so criteria.getLoggedInUser()
            // must be a UserProfile with an RSA user; any other type fails the cast.
            String classDesc = SvcUtils.getLookUpDescription("CLASS", "ALL", ((UserProfile) renewalsVO.getLoggedInUser()).getRsaUser().getUserId()
                    .toString(),
                    (Integer) converter.getTypeOfA().cast(
                            converter.getAFromB(renewalPolVO
                            .getPolClassCode())));
            renResults.setClassCode(classDesc);

            renResults.setPolicyYear(renewalPolVO.getPolPolicyYear());

            policyList.add(renResults);

            // The same list instance is set on every iteration. When no rows match, setRenPolList
            // is never called and the summary keeps its default list value.
            renPolDetails.setRenPolList(policyList);
        }
        return renPolDetails;
    }

    /**
     * To fetch the renewal quotations matching the search criteria given by
     * the user.
     * 
     */
    @Override
    public BaseVO getRenewalQuotations(BaseVO criteria) {

        // Follows the same WHERE/AND assembly as the policy search, but over the quotation view.
        // Criteria strings are turned into the bound type by converter5 instead of being parsed
        // directly.
        PrintRenewalsSearchCriteriaVO renewalsVO = (PrintRenewalsSearchCriteriaVO) criteria;// /parameter
        Session session = null;
        List<VTrnRenewalQuotesHtPas> renPolicies = null;
        // converter1 produces the Long ids and numbers, converter3 produces the Integer class and
        // location codes, and converter2 with converter5 together turn the policy year into a
        // Short.
        final BigDecimalLongConverter converter1 = (BigDecimalLongConverter) ConverterFactory
                .getInstance(BigDecimalLongConverter.class, BLANK_SPACE,
                        BLANK_SPACE);
        final ShortStringConverter converter2 = (ShortStringConverter) ConverterFactory
                .getInstance(ShortStringConverter.class, BLANK_SPACE,
                        BLANK_SPACE);
        final IntegerBigDecimalConverter converter3 = (IntegerBigDecimalConverter) ConverterFactory
                .getInstance(IntegerBigDecimalConverter.class, BLANK_SPACE,
                        BLANK_SPACE);
        final BigDecimalStringConverter converter5 = (BigDecimalStringConverter) ConverterFactory
                .getInstance(BigDecimalStringConverter.class, BLANK_SPACE,
                        BLANK_SPACE);

        List<RenewalResultsVO> resultList = new com.mindtree.ruc.cmn.utils.List(
                RenewalResultsVO.class);
        LOGGER.debug("****LOB = " + renewalsVO.getLob() + "****");
        // Same travel-code substitution as in the policy search; it also changes the caller's
        // criteria.
        if (TRAVEL_CODE.equals(renewalsVO.getLob())) {
            renewalsVO.setLob(Utils
                    .getSingleValueAppConfig("TRAVEL_LONG_TERM_POLICY_TYPE"));
        }

        try {

            session = getHibernateTemplate().getSessionFactory()
                    .getCurrentSession();
            StringBuffer queryString = new StringBuffer(128);
            queryString.append(QRY_RENEWAL_QUOTATONS_SEARCH_BASE);
            boolean appendWhere = true;
            LOGGER.debug("queryString _12" + queryString.toString());
            // The join must come first so the later name condition can use the "insured" alias.
            if (null != renewalsVO.getInsuredName()) {
                queryString.append(QRY_INSURED + PRINT_QRY_BASIC_CONDITION);
                appendWhere = false;
            }
            Map paramsMap = new HashMap();

            if (renewalsVO.getClazz() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT + PARAM_CLASS_CODE
                        + QRY_PRT_EQUL + PARAM_CLASS_CODE);
                paramsMap.put(
                        PARAM_CLASS_CODE,
                        converter5.getTypeOfA().cast(
                        converter5.getAFromB(renewalsVO.getClazz())));
            }
            LOGGER.debug("queryString _13" + queryString.toString());
            if (renewalsVO.getPolicyNo() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_POL_NUM + QRY_PRT_EQUL + PARAM_POL_NUM);
                paramsMap.put(
                        PARAM_POL_NUM,
                        converter5.getTypeOfA()
                        .cast(converter5
                        .getAFromB(renewalsVO.getPolicyNo())));
            }
            LOGGER.debug("queryString _14" + queryString.toString());
            // Unlike the policy search, the from date is compared against the quotation's
            // effective date, with no trunc.
            if (renewalsVO.getTransactionFrom() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_FROM_DATE + QRY_PRT_EQUL_OR_GREATER
                        + PARAM_FROM_DATE);
                paramsMap.put(PARAM_FROM_DATE,
                        renewalsVO.getTransactionFrom());
            }
            LOGGER.debug("queryString _15" + queryString.toString());
            // Also filters on polEffectiveDate but binds the label polExpiryDate, so both bounds
            // give an effective-date range: "renQuotations.polEffectiveDate>=:polEffectiveDate AND
            // renQuotations.polEffectiveDate<=:polExpiryDate".
            if (renewalsVO.getTransactionTo() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_FROM_DATE + QRY_PRT_EQUL_OR_LESS
                        + PARAM_POL_EXP_DATE);
                paramsMap.put(PARAM_POL_EXP_DATE,
                        renewalsVO.getTransactionTo());
            }
            LOGGER.debug("queryString _16" + queryString.toString());
            if (renewalsVO.getBranch() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_LOCATION_CODE + QRY_PRT_EQUL
                        + PARAM_LOCATION_CODE);
                paramsMap.put(
                        PARAM_LOCATION_CODE,
                        converter5.getTypeOfA().cast(
                        converter5.getAFromB(renewalsVO.getBranch())));
            }
            LOGGER.debug("queryString _17" + queryString.toString());
            if (renewalsVO.getBrokerName() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_BROKER_CODE + QRY_PRT_EQUL + PARAM_BROKER_CODE);
                paramsMap.put(
                        PARAM_BROKER_CODE,
                        converter5.getTypeOfA().cast(
                        converter5.getAFromB(renewalsVO.getBrokerName())));
            }
            LOGGER.debug("queryString _18" + queryString.toString());
            if (renewalsVO.getScheme() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_SCHEME_CODE + QRY_PRT_EQUL + PARAM_SCHEME_CODE);
                paramsMap.put(
                        PARAM_SCHEME_CODE,
                        converter5.getTypeOfA().cast(
                        converter5.getAFromB(renewalsVO.getScheme())));
            }
            LOGGER.debug("queryString _19" + queryString.toString());
            LOGGER.debug("queryString _20" + queryString.toString());
            if (renewalsVO.getInsuredName() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;

                // Case-insensitive substring match on the insured first name, as in the policy
                // search; "ali" becomes "%ALI%".
                String param = PERCENTAGE + renewalsVO.getInsuredName().toUpperCase() + PERCENTAGE;
                queryString.append(TO_UPPER_CASE + QRY_INSURED_OBJ + QRY_PRT_DOT + PARAM_FIRST_NAME + CLOSE_BRACKET + LIKE_OPERATOR
                        + COLON + PARAM_FIRST_NAME);
                paramsMap.put(PARAM_FIRST_NAME, param);
            }
            LOGGER.debug("queryString _21" + queryString.toString());

            // Direct-channel filter with the broker channel inlined as a literal, as in the policy
            // search.
            if (renewalsVO.getAllDirect()) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_DISTRIBUTION_CHNL + QRY_PRT_NOT_EQUL
                        + BROKER_CHANNEL);
            }
            LOGGER.debug("queryString _22" + queryString.toString());
            // Keeps only quotations that have an email address, appending "cshEEmailId IS NOT
            // NULL" with no parameter.
            if (renewalsVO.getWithEmailID()) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_EMAIL_ID + QRY_PRT_IS + QRY_PRT_NOT
                        + QRY_PRT_NULL);
            }
            LOGGER.debug("queryString _23" + queryString.toString());
            // Excludes any quotation whose policy id already has a print batch row with status
            // 'Y', by embedding QRY_GET_ALREADY_PRINTED as a NOT IN subquery.
            if (renewalsVO.getNotYetPrinted()) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;

                queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT
                        + PARAM_POLICY_ID + QRY_PRT_NOT_IN + "(" + QRY_GET_ALREADY_PRINTED
                        + ")");
            }
            LOGGER.debug("queryString _24" + queryString.toString());
            if (renewalsVO.getLob() != null) {
                queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                appendWhere = false;
                queryString
                        .append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ
                        + QRY_PRT_DOT + PARAM_POL_POLICY_TYPE + QRY_PRT_EQUL
                        + PARAM_POL_POLICY_TYPE);
                paramsMap.put(
                        PARAM_POL_POLICY_TYPE,
                        converter5.getTypeOfA().cast(
                        converter5.getAFromB(renewalsVO.getLob())));
            }
            LOGGER.debug("queryString _25" + queryString.toString());

            // Any entry equal to "99999" cancels the status filter completely. For example,
            // {"1","99999"} adds no condition, while {"1","3"} adds "polStatusId in
            // (:polStatusId)".
            if (null != renewalsVO.getStatusIdList()) {
                boolean isStatusSelected = true;
                String[] statusList = renewalsVO.getStatusIdList();
                for (String status : statusList) {

                    if ("99999".equals(status)) {
                        isStatusSelected = false;
                    }
                }
                if (isStatusSelected) {
                    if (!Utils.isEmpty(renewalsVO.getStatusIdList())) {
                        LOGGER.debug("Status Id is : "
                                + Arrays.toString(renewalsVO.getStatusIdList()));
                    }
                    queryString.append(appendWhere ? QRY_PRT_WHERE : QRY_PRT_AND);
                    appendWhere = false;
                    queryString.append(QRY_RENEWAL_QUOTATION_SEARCH_OBJ + QRY_PRT_DOT + PARAM_POL_POLICY_STATUS + QRY_PRT_IN + PARAM_POL_POLICY_STATUS
                            + CLOSE_BRACKET);
                    paramsMap.put(PARAM_POL_POLICY_STATUS, renewalsVO.getStatusIdList());
                }
            }
            LOGGER.debug("queryString _26" + queryString.toString());

            Query query = session.createQuery(queryString.toString());
            Iterator iterParams = paramsMap.keySet().iterator();
            while (iterParams.hasNext()) {
                String paramName = iterParams.next().toString();
                // The status parameter needs setParameterList because it feeds an IN list; it is
                // bound from the criteria array rather than from paramsMap, though the map holds
                // the same array. Every other label is bound as a single value.
                if (PARAM_POL_POLICY_STATUS.equals(paramName)) {
                    query.setParameterList(PARAM_POL_POLICY_STATUS, renewalsVO.getStatusIdList());
                } else {
                    query.setParameter(paramName, paramsMap.get(paramName));
                }

                LOGGER.debug("SetParam ---::" + paramName + "/"
                        + paramsMap.get(paramName));
            }
            LOGGER.debug("queryString _27" + queryString.toString());
            renPolicies = query.list();
        } catch (HibernateException hibernateException) {
            throw new BusinessException(
                    "pas.renewal.exceptionInDataFetch", null,
                    new String[] { "Exception Occurred while fetching the data" });
        }
        RenewalSearchSummaryVO renPolDetails = new RenewalSearchSummaryVO();
        for (VTrnRenewalQuotesHtPas renewalPolVO : renPolicies) {

            if (Utils.isEmpty(renewalPolVO)) {
                continue;
            }
            RenewalResultsVO renResults = new RenewalResultsVO();
            // Policy id and endorsement id come from the view's composite id; number fields go
            // through converter1 to reach the Long type the result VO stores.
            renResults.setPolicyId(renewalPolVO.getId().getPolPolicyId());
            renResults.setPolLinkingId(0l);
            renResults.setEndtId((Long) converter1.getTypeOfB().cast(
                    converter1.getBFromA(renewalPolVO.getId().getPolEndtId())));
            renResults.setEndtNo((Long) converter1.getTypeOfB().cast(
                    converter1.getBFromA(renewalPolVO.getPolEndtNo())));
            renResults.setConcatPolicyNo(renewalPolVO.getPolConcPolicyNo());
            renResults.setPolicyNo((Long) converter1.getTypeOfB().cast(
                    converter1.getBFromA(renewalPolVO.getPolPolicyNo())));
            renResults.setRenQuoteNo((Long) converter1.getTypeOfB().cast(
                    converter1.getBFromA(renewalPolVO.getPolQuotationNo())));
            renResults.setPolEffectiveDate(renewalPolVO.getPolEffectiveDate1());
            renResults.setPolExpiryDate(renewalPolVO.getPolExpiryDate1());

            // Class description uses the logged-in user's id, so the criteria's logged-in user
            // must be a UserProfile.
            String classDesc = SvcUtils.getLookUpDescription("CLASS", "ALL", ((UserProfile) renewalsVO.getLoggedInUser()).getRsaUser().getUserId()
                    .toString(),
                    (Integer) converter3.getTypeOfB().cast(
                            converter3.getBFromA(renewalPolVO
                            .getPolClassCode())));
            renResults.setClassCode(classDesc);
            // The policy year is converted twice, first by converter5 from the view's value and
            // then by converter2 into the Short the result holds.
            renResults.setPolicyYear((Short) converter2.getTypeOfA().cast(
                    converter2.getAFromB(converter5.getTypeOfB().cast(
                            converter5.getBFromA(renewalPolVO
                            .getPolPolicyYear())))));

            renResults.setPolValidityStartDate(renewalPolVO
                    .getPolValidityStartDate());
            renResults.setEmailId(renewalPolVO.getCshEEmailId());
            // The location code is kept as an Integer so later print and mail steps can use it.
            renResults.setPolLocCode((Integer) converter3.getTypeOfB().cast(
                    converter3.getBFromA(renewalPolVO.getPolLocationCode())));
            // One extra native query per row for the insured name, as in the policy search.
            String insuredName = (String) DAOUtils.getSqlResultSingleColumnPASFor("select ins_e_full_name from t_mas_insured where ins_insured_code = ?", renewalPolVO.getPolInsuredCode()).get(0);
            renResults.setInsuredName(insuredName);
            // Status id is converted to Integer to key the STATUS lookup; its description fills
            // statusDescripton.
            renResults.setStatusDescripton(SvcUtils.getLookUpDescription("STATUS", "ALL", "ALL", Integer.valueOf(renewalPolVO.getPolStatusId())));
            resultList.add(renResults);
            renPolDetails.setRenPolList(resultList);
        }
        return renPolDetails;

    }

    /**
     * This method is used to generate renewal quotation for Home or Travel
     * using stored procedure.
     * 
     */
    @Override
    public BaseVO generateOnlineRenewal(BaseVO baseVO) {
        // Data must be [Long policyId, Integer userId]; other types fail the casts.
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] renData = (Object[]) holderVO.getData();
        Long policyId = (Long) renData[0];

        Integer userID = (Integer) renData[1];
        PASStoredProcedure sp = null;
        // Native SQL over T_TRN_POLICY whose rows are mapped onto the TTrnPolicyQuo entity by
        // addEntity, so the table's columns must satisfy that entity's mapping.
        String sql = "SELECT * FROM T_TRN_POLICY WHERE POL_POLICY_ID = :policyId";
        SQLQuery query = getHibernateTemplate().getSessionFactory().getCurrentSession().createSQLQuery(sql);
        query.addEntity(TTrnPolicyQuo.class);
        query.setParameter("policyId", policyId);
        List result = query.list();
        LOGGER.debug("results size =_1" + result.size());
        // get(0) throws IndexOutOfBoundsException when no policy has that id, before any procedure
        // runs.
        TTrnPolicyQuo tTrnPolicy = (TTrnPolicyQuo) result.get(0);
        LOGGER.debug("policy =_1" + tTrnPolicy);
        short policyType = tTrnPolicy.getPolPolicyType();

        // Only the home policy type selects the home procedure bean; every other policy type uses
        // the travel procedure bean.
        if (policyType == Short.parseShort(SvcConstants.HOME_POL_TYPE)) {
            sp = (PASStoredProcedure) Utils.getBean("generateRenewalQuoteForHome");
        } else {
            sp = (PASStoredProcedure) Utils.getBean("generateRenewalQuoteForTravel");
        }

        // Fixed 16-slot layout that the caller reads by index. Slot 0 is the new quote number, and
        // slots 1 to 15 hold fields of the generated quotation row.
        Object[] quoteDetails = new Object[16];
        DataHolderVO<Object[]> renewalData = new DataHolderVO<Object[]>();
        Long renquoteNo = null;
        try {

            // The procedure receives the policy id and user id; its PO_QUOTE_NO output is parsed
            // into a Long. Spring data-access failures are rethrown as BusinessException with key
            // cmn.storedproc.error.
            Map results = sp.call(policyId, userID);
            renquoteNo = Long.valueOf(results.get("PO_QUOTE_NO").toString());

        } catch (DataAccessException e) {
            throw new BusinessException("cmn.storedproc.error", e, new String[] { "Unexpected exception occurred. Please contact Administrator_1" });

        }
        // Finds the generated quotation by its number and the configured issue hour; only the
        // first matching row is used.
        List<TTrnPolicyQuo> tTrnPolicyQuo = getHibernateTemplate()
                .find("from TTrnPolicyQuo where polQuotationNo= ? and polIssueHour =?", renquoteNo, SvcConstants.POL_ISSUE_HOUR);
        quoteDetails[0] = renquoteNo;
        if (!Utils.isEmpty(tTrnPolicyQuo) && tTrnPolicyQuo.size() > 0) {

            quoteDetails[1] = tTrnPolicyQuo.get(0).getId().getPolicyId();
            // Location, status, document code, policy type and user id are stored as strings,
            // while the other slots keep their entity types.
            quoteDetails[2] = String.valueOf(tTrnPolicyQuo.get(0).getPolLocationCode());
            quoteDetails[3] = String.valueOf(tTrnPolicyQuo.get(0).getPolStatus());
            quoteDetails[4] = tTrnPolicyQuo.get(0).getPolEffectiveDate();
            quoteDetails[5] = tTrnPolicyQuo.get(0).getPolEndtNo();
            quoteDetails[6] = String.valueOf(tTrnPolicyQuo.get(0).getPolDocumentCode());
            quoteDetails[7] = tTrnPolicyQuo.get(0).getPolValidityStartDate();
            quoteDetails[8] = tTrnPolicyQuo.get(0).getPolPolicyType().toString();
            quoteDetails[9] = String.valueOf(tTrnPolicyQuo.get(0).getPolUserId());
            quoteDetails[10] = tTrnPolicyQuo.get(0).getPolPolicyNo();
            quoteDetails[11] = tTrnPolicyQuo.get(0).getPolConcPolicyNo();
            quoteDetails[12] = tTrnPolicyQuo.get(0).getPolVatRegNo();
            quoteDetails[13] = tTrnPolicyQuo.get(0).getPolVatTaxPerc();
            quoteDetails[14] = tTrnPolicyQuo.get(0).getPolVatTax();
            quoteDetails[15] = tTrnPolicyQuo.get(0).getPolvatCode();

            renewalData.setData(quoteDetails);

            return renewalData;
        } else {
            // When the generated quotation cannot be found, a BusinessException with an empty key
            // is thrown instead of returning a partly filled array.
            throw new BusinessException("", null, new String[] { "No record quotation record found for renewed policy." });
        }

    }

    @Override
    public void savePoliciesForBatchRenewal(BaseVO baseVO) {
        // Data[0] must be a TTrnRenewalBatchEplatform array. Each entry is stamped with the
        // configured requester and the current time, given defaults where empty, and saved as a
        // new row.
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] data = (Object[]) holderVO.getData();

        TTrnRenewalBatchEplatform[] polForRenewal = (TTrnRenewalBatchEplatform[]) data[0];

        for (TTrnRenewalBatchEplatform renewalPolicy : polForRenewal) {
            renewalPolicy.setRequesterId(SvcConstants.MISLIVE_USER);
            renewalPolicy.setRequestDate(new Date());
            // An empty quotation status defaults to "N", and an empty last executed step defaults
            // to 0, so the batch starts from its first step.
            if (Utils.isEmpty(renewalPolicy.getRenQuotationStatus())) {
                renewalPolicy.setRenQuotationStatus("N");
            }
            if (Utils.isEmpty(renewalPolicy.getLastExecutedStep())) {
                renewalPolicy.setLastExecutedStep(Short.valueOf(String.valueOf(0)));
            }
            LOGGER.debug("renewal Policy = " + renewalPolicy);
            getHibernateTemplate().save(renewalPolicy);
        }
        // One notification mail is sent after the loop, even when the array was empty.
        DAOUtils.sendMailForBatchSubmit(null);
    }

    /*
     * Returns no. of claims for the given policy for home and travel and the other lobs.
     */
    @Override
    public BaseVO getClaimCount(BaseVO baseVO) {
        // Data must be [Long policyId, Long renewalQuoteNo or null, LOB].
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] claimData = (Object[]) holderVO.getData();
        Long policyId = (Long) claimData[0];
        Long renQuote = (Long) claimData[1];
        LOB lob = (LOB) claimData[2];
        PASStoredProcedure sp = null;

        // With a quote number, the policy id is replaced by the reference policy id of that
        // quote's endorsement 0 at the configured issue hour. uniqueResult throws when several
        // rows match, and a missing row gives null, which fails on toString.
        if (!Utils.isEmpty(renQuote)) {
            String policyIdQuery = new StringBuilder("select pol_ref_policy_id from t_trn_policy_quo where pol_quotation_no = ").append(renQuote).append(" and pol_issue_hour =").append(SvcConstants.POL_ISSUE_HOUR).append(" and pol_endt_id =").append(0).toString();
            Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
            Query query = session.createSQLQuery(policyIdQuery);
            policyId = Long.valueOf(query.uniqueResult().toString());
        }

        // HOME and TRAVEL share the common claim-count procedure, and every other LOB uses the
        // monoline one.
        if (lob.equals(LOB.HOME) || lob.equals(LOB.TRAVEL)) {
            sp = (PASStoredProcedure) Utils.getBean("getClaimCountCommon");
        } else {
            sp = (PASStoredProcedure) Utils.getBean("getClaimCountMonoline");
        }

        Long claimCount = null;
        try {

            // Both the resolved policy id and the original quote number go to the procedure;
            // PO_CLAIM_COUNT is parsed into a Long.
            Map results = sp.call(policyId, renQuote);
            claimCount = Long.valueOf(results.get("PO_CLAIM_COUNT").toString());

        } catch (DataAccessException e) {
            throw new BusinessException("cmn.storedproc.error", e, new String[] { "Unexpected exception occurred. Please contact Administrator_2" });

        }
        DataHolderVO<Long> claimOutput = new DataHolderVO<Long>();
        claimOutput.setData(claimCount);
        return claimOutput;
    }

    @Override
    public BaseVO checkForReprint(BaseVO baseVO) {
        // Data is a Long array of policy ids. The result is true when any of them already has a
        // print batch row with status 'Y'.
        DataHolderVO<Object> holderVO = (DataHolderVO<Object>) baseVO;
        Long[] policyIdList = (Long[]) holderVO.getData();
        Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
        Query query = session.createQuery("from TTrnPrintBatchPas batch where batch.id.policyId in (:IdList) and batch.prnStatus = 'Y' ");
        // LongType makes Hibernate bind each id as a long in the IN list.
        query.setParameterList("IdList", policyIdList, new LongType());
        List<TTrnPrintBatchPas> printList = query.list();
        DataHolderVO<Boolean> prnStatus = new DataHolderVO<Boolean>();
        if (!Utils.isEmpty(printList)) {
            prnStatus.setData(Boolean.TRUE);
        } else {
            prnStatus.setData(Boolean.FALSE);
        }
        return prnStatus;
    }

    /*
     * Saves print batch details. If the policy is already in print queue,
     * the same is not added again.
     */
    @Override
    public void savePoliciesForBatchPrint(BaseVO baseVO) {
        // Data must be [TTrnPrintBatchPas[] quotes, Long[] policyIds]. The id array is only used
        // to find policies that already have a pending ('N') print row.
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] data = (Object[]) holderVO.getData();
        Long[] policyIdList = (Long[]) data[1];
        TTrnPrintBatchPas[] quoteForPrint = (TTrnPrintBatchPas[]) data[0];
        Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
        Query query = session.createQuery("select batch.id.policyId from TTrnPrintBatchPas batch where batch.id.policyId in (:IdList) and batch.prnStatus = 'N'");
        query.setParameterList("IdList", policyIdList, new LongType());
        List<Long> printList = query.list();
        // One batch id is drawn per call and shared by every quote saved below. It is drawn even
        // when every quote turns out to be pending already.
        long printBatchId = NextSequenceValue.getNextSequence(PRINT_BATCH_ID, null, null, getHibernateTemplate());
        for (TTrnPrintBatchPas quote : quoteForPrint) {
            // Quotes already pending are skipped, so nothing is queued twice. For example, with
            // ids {10,11} and 10 pending, only the quote for 11 is saved.
            if (!printList.contains(quote.getId().getPolicyId())) {
                quote.getId().setPrnBatchReqId(printBatchId);
                quote.setRequesterId(ServiceContext.getUser().getUserId());
                quote.setRequestDate(new Date());
                quote.setPrnStatus("N");
                // The incoming print location is replaced by its PRINT_LOC lookup code written as
                // integer text; a code of 3 becomes "3".
                quote.setPrnLocation(String.valueOf(Math.round(SvcUtils.getLookUpCodeForLOneLTwo(PRINT_LOC, quote.getPrnLocation(), "ALL").shortValue())));

                getHibernateTemplate().save(quote);
            }
        }
    }

    @Override
    public void updateQuotationStatus(BaseVO baseVO) {
        // Data must be [PolicyDataVO, status text]. The text is parsed with Byte.valueOf, so it
        // must be numeric and fit between -128 and 127 or a NumberFormatException is thrown.
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] data = (Object[]) holderVO.getData();
        PolicyDataVO policyVO = (PolicyDataVO) data[0];
        String status = (String) data[1];
        // Rows are matched by policy id and endorsement id, so every matching quotation row gets
        // the same status.
        List<TTrnPolicyQuo> policyQuoList = getHibernateTemplate().find("from TTrnPolicyQuo ttrnPol where ttrnPol.id.polPolicyId=? and ttrnPol.id.polEndtId=?",
                policyVO.getPolicyId(), policyVO.getCommonVO().getEndtId());

        if (!policyQuoList.isEmpty()) {
            for (TTrnPolicyQuo policyQuo : policyQuoList) {
                policyQuo.setPolStatus(Byte.valueOf(status));
                // A validity start date is copied only when the VO carries one; otherwise the
                // stored date is left as it is.
                if (!Utils.isEmpty(policyVO) && !Utils.isEmpty(policyVO.getCommonVO()) && !Utils.isEmpty(policyVO.getCommonVO().getVsd())) {
                    policyQuo.setValidityStartDate(policyVO.getCommonVO().getVsd());
                }
                getHibernateTemplate().merge(policyQuo);
            }
        }

    }

    @Override
    public void updateRenewalTerm(BaseVO baseVO) {
        // Data must be [PolicyDataVO, renewal term text]. Rows are matched by the reference policy
        // id and number from the authentication info plus the endorsement id.
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] data = (Object[]) holderVO.getData();
        PolicyDataVO policyVO = (PolicyDataVO) data[0];
        String renewalTerm = (String) data[1];
        Long polref = policyVO.getAuthenticationInfoVO().getRefPolicyId();
        Long polno = policyVO.getAuthenticationInfoVO().getRefPolicyNo();

        List<TTrnPolicyQuo> policyQuoList = getHibernateTemplate().find("from TTrnPolicyQuo ttrnPol where ttrnPol.polRefPolicyId=? and ttrnPol.polRefPolicyNo=? "
                + " and ttrnPol.id.polEndtId=?", polref, polno, policyVO.getCommonVO().getEndtId());

        if (!policyQuoList.isEmpty()) {
            for (TTrnPolicyQuo policyQuo : policyQuoList) {
                policyQuo.setPolRenTermTxt(renewalTerm);
                if (!Utils.isEmpty(policyVO) && !Utils.isEmpty(policyVO.getCommonVO()) && !Utils.isEmpty(policyVO.getCommonVO().getVsd())) {
                    policyQuo.setValidityStartDate(policyVO.getCommonVO().getVsd());
                }
                getHibernateTemplate().merge(policyQuo);
            }
        }
    }

    @Override
    public void updatePrmStatusForSoftStop(BaseVO baseVO) {
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] data = (Object[]) holderVO.getData();
        PolicyDataVO policyVO = (PolicyDataVO) data[0];
        // Every premium row of the policy, across all endorsements, is set to status 6.
        String status = "6";
        List<TTrnPremiumQuo> prmQuoList = getHibernateTemplate().find("from TTrnPremiumQuo ttrnPrm where ttrnPrm.id.prmPolicyId=? ", policyVO.getPolicyId());

        if (!prmQuoList.isEmpty()) {
            for (TTrnPremiumQuo prmQuo : prmQuoList) {
                prmQuo.setPrmStatus(Byte.valueOf(status));
                getHibernateTemplate().merge(prmQuo);
            }
        }
    }

    @Override
    public void updateGprStatusForSoftStop(BaseVO baseVO) {
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] data = (Object[]) holderVO.getData();
        PolicyDataVO policyVO = (PolicyDataVO) data[0];
        // Every person row of the policy is set to status 6, as for premium rows in the previous
        // method.
        String status = "6";
        List<TTrnGaccPersonQuo> gprQuoList = getHibernateTemplate().find("from TTrnGaccPersonQuo ttrnGpr where ttrnGpr.gprPolicyId=? ", policyVO.getPolicyId());

        if (!gprQuoList.isEmpty()) {
            for (TTrnGaccPersonQuo gprQuo : gprQuoList) {
                gprQuo.setStatus(Byte.valueOf(status));
                getHibernateTemplate().merge(gprQuo);
            }
        }
    }

    @Override
    public BaseVO checkForResendMail(BaseVO baseVO) {
        // Data is a Long array of policy ids. The result is true when any mail row with status 1
        // has a transaction id whose prefix before '|' is one of those ids.
        DataHolderVO<Object> holderVO = (DataHolderVO<Object>) baseVO;
        Long[] policyIdList = (Long[]) holderVO.getData();
        DataHolderVO<Boolean> sendStatus = new DataHolderVO<Boolean>();
        Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
        List<String> mailIdList = new ArrayList<String>();
        Query query = session.createQuery(GET_POLICY_ID_QUERY);
        query.setParameterList("idList", policyIdList, new LongType());
        mailIdList = query.list();

        if (!Utils.isEmpty(mailIdList)) {
            sendStatus.setData(Boolean.TRUE);
        } else {
            sendStatus.setData(Boolean.FALSE);
        }
        return sendStatus;
    }

    @Override
    public BaseVO getRenewalNoticeNotSent(BaseVO baseVO) {
        // Data must be [RenewalResultsVO[] results, Long[] policyIds]. It returns, in input order,
        // only the results whose policy id has no matching mail row with status 1.
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        DataHolderVO<Object> output = new DataHolderVO<Object>();
        Object[] data = (Object[]) holderVO.getData();
        Long[] policyIdList = (Long[]) data[1];
        RenewalResultsVO[] quoteForMail = (RenewalResultsVO[]) data[0];
        List<RenewalResultsVO> noticeList = new ArrayList<RenewalResultsVO>();
        List<RenewalResultsVO> PolicyList = Arrays.asList(quoteForMail);
        Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
        List<String> mailIdList = new ArrayList<String>();
        Query query = session.createQuery(GET_POLICY_ID_QUERY);
        query.setParameterList("idList", policyIdList, new LongType());
        mailIdList = query.list();
        for (int i = 0; i < quoteForMail.length; i++) {
            // Mail prefixes come back as text, so the policy id is compared as a string. A mail id
            // of "123|..." removes the result whose policy id is 123.
            if (!mailIdList.contains(quoteForMail[i].getPolicyId().toString())) {
                noticeList.add((quoteForMail[i]));
            }
        }
        quoteForMail = noticeList.toArray(new RenewalResultsVO[noticeList.size()]);
        output.setData(quoteForMail);
        return output;

    }

    @Override
    public void saveRenewalNotice(BaseVO baseVO) {
        // Data must be [List<TTrnMail> mails, List<String> transactionIds]. Existing mail rows
        // with those transaction ids are loaded once, and each incoming mail is matched against
        // them in memory.
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] data = (Object[]) holderVO.getData();
        List<String> transIdList = (List<String>) data[1];
        List<TTrnMail> tTrnMailList = (List<TTrnMail>) data[0];
        Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
        Query query = session.createQuery("from TTrnMail batch where batch.transactionId in (:transIdList) ");
        query.setParameterList("transIdList", transIdList);
        List<TTrnMail> trnMailList = query.list();


        for (TTrnMail mail : tTrnMailList) {
            for (TTrnMail trnMail : trnMailList) {

                // A matching transaction id means the mail already exists, so its mail id is
                // copied onto the incoming entity and merged as an update. The inner loop then
                // stops at the first match.
                if (trnMail.getTransactionId().equals(mail.getTransactionId())) {
                    mail.setMailId(trnMail.getMailId());

                    System.out.println("mail id_1" + trnMail.getMailId() + " transaction_1  " + trnMail.getTransactionId());

                    getHibernateTemplate().merge(mail);
                    break;
                } else {
                    continue;
                }
            }
            // A mail still without an id after the loop gets a new id from the mail sequence and
            // is saved as a new row.
            if (Utils.isEmpty(mail.getMailId())) {
                System.out.println("mail id_2" + mail.getMailId() + " transaction_2  " + mail.getTransactionId());
                mail.setMailId(NextSequenceValue.getNextSequence(MAIL_SEQ, null, null, getHibernateTemplate()));
                getHibernateTemplate().save(mail);

                System.out.println("mail id_3" + mail.getMailId() + " transaction_3  " + mail.getTransactionId());
            }
        }
    }

    @Override
    public void sendRenewalMessage(BaseVO baseVO) {
        // Data must be [TTrnSms, CommonVO]. The template id comes from a config key built from the
        // LOB text in upper case, such as "TRAVEL_Renewal_SMS_ID" for travel.
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] data = (Object[]) holderVO.getData();
        TTrnSms tTrnSms = (TTrnSms) data[0];
        CommonVO commonVO = (CommonVO) data[1];
        TMasSms tMasSms = null;
        String messageId = Utils.getSingleValueAppConfig(commonVO.getLob().toString().toUpperCase() + "_Renewal_SMS_ID");
        // Only active templates (status 1) are used. If none is found, the method returns without
        // saving anything.
        List result = getHibernateTemplate().find("from TMasSms sms where sms.smsID = " + messageId + " and sms.smsStatus = 1");
        if (result.size() > 0) {
            tMasSms = (TMasSms) result.get(0);
            // The new SMS id is drawn before the level check, so a rejected resend still uses up a
            // sequence value.
            tTrnSms.setTrnSmsId(NextSequenceValue.getNextSequence("SEQ_SMS_ID", null, null, getHibernateTemplate()));
            Boolean levelCheck = true;
            // The level check applies only when the remarks are "sendSMS". An empty level starts
            // at 1. Otherwise the level must be below the template's maximum: level 2 with maximum
            // 3 becomes 3, and level 3 with maximum 3 throws a SystemException.
            if (!Utils.isEmpty(tTrnSms.getTrnSmsRemarks()) && tTrnSms.getTrnSmsRemarks().equals("sendSMS")) {
                if (Utils.isEmpty(Byte.valueOf(tTrnSms.getTrnSmsLevel()))) {
                    tTrnSms.setTrnSmsLevel((byte) 1);
                } else {

                    if (Utils.isEmpty(tMasSms) || tTrnSms.getTrnSmsLevel() >= tMasSms.getSmsLevel().byteValue()) {
                        throw new SystemException("Maximum SMS Level Reached", null, new String[] { "Maximum Level Reached" });
                    }
                    tTrnSms.setTrnSmsLevel((byte) (tTrnSms.getTrnSmsLevel() + 1));
                }
            }

            // Mode "A" fills both language bodies. Otherwise language "E" or "A" keeps one body
            // and clears the other, and any other language code leaves both bodies as they were.
            // The remarks are overwritten either way.
            if (tTrnSms.getTrnSmsMode().equals("A")) {
                tTrnSms.setTrnSmsAText(tMasSms.getSmsArabicBody());
                tTrnSms.setTrnSmsEText(tMasSms.getSmsEngBody());
                tTrnSms.setTrnSmsRemarks("Renewal SMS sent");
            } else {
                if (tTrnSms.getTrnSmsLangType().equals("E")) {
                    tTrnSms.setTrnSmsEText(tMasSms.getSmsEngBody());
                    tTrnSms.setTrnSmsAText(null);
                } else if (tTrnSms.getTrnSmsLangType().equals("A")) {
                    tTrnSms.setTrnSmsAText(tMasSms.getSmsArabicBody());
                    tTrnSms.setTrnSmsEText(null);
                }
                tTrnSms.setTrnSmsRemarks("Renewal SMS submitted");

            }

            if (levelCheck) {
                getHibernateTemplate().save(tTrnSms);
            }

        }

    }

    @Override
    public BaseVO getClaimDetails(BaseVO baseVO) {
        // Data must be [Long policyId, Long renewalQuoteNo or null]. A quote number replaces the
        // policy id with the quote's reference policy id, as in getClaimCount.
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] claimData = (Object[]) holderVO.getData();
        DataHolderVO<Object> claimOutput = new DataHolderVO<Object>();
        Long policyId = (Long) claimData[0];
        Long renQuote = (Long) claimData[1];

        if (!Utils.isEmpty(renQuote)) {
            String policyIdQuery = new StringBuilder("select pol_ref_policy_id from t_trn_policy_quo where pol_quotation_no = ").append(renQuote).append(
                    " and pol_issue_hour =").append(SvcConstants.POL_ISSUE_HOUR).append(" and pol_endt_id =").append(0).toString();
            Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
            Query query = session.createSQLQuery(policyIdQuery);
            policyId = Long.valueOf(query.uniqueResult().toString());
        }

        // Each returned row is [claim id, risk code, summed claim amount] as selected by
        // GET_HOME_CLAIM_DETAILS.
        List<Object[]> claimsList = DAOUtils.getSqlResult(GET_HOME_CLAIM_DETAILS, policyId);
        claimOutput.setData(claimsList);
        return claimOutput;
    }

    // Checks for fraud claim for home
    @Override
    public BaseVO getFraudClaim(BaseVO baseVO) {
        // Data is the policy id. The result is true when the policy has at least one claim with a
        // non-zero fraud flag.
        DataHolderVO<Long> holderVO = (DataHolderVO<Long>) baseVO;
        Long policyId = (Long) holderVO.getData();
        DataHolderVO<Boolean> fraudClaimStatus = new DataHolderVO<Boolean>();
        Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
        Query query = session.createSQLQuery(GET_FRAUD_CLAIM);
        query.setParameter("homePolicyId", policyId);
        List<Object[]> fraudClaimList = query.list();

        if (!Utils.isEmpty(fraudClaimList)) {
            fraudClaimStatus.setData(Boolean.TRUE);
        } else {
            fraudClaimStatus.setData(Boolean.FALSE);
        }
        return fraudClaimStatus;
    }

    // Checks for medical claim for travel
    @Override
    public BaseVO isMedicalClaimPolicy(Long policyId) {
        // True when any claim-total row with col_code 5 exists for the policy.
        DataHolderVO<Boolean> medicalClaimStatus = new DataHolderVO<Boolean>();
        Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
        Query query = session.createSQLQuery(IS_MEDICAL_CLAIM_POLICY);
        query.setParameter("travel_policy_id", policyId);
        List<Object[]> medicalClaimList = query.list();

        if (!Utils.isEmpty(medicalClaimList)) {
            medicalClaimStatus.setData(Boolean.TRUE);
        } else {
            medicalClaimStatus.setData(Boolean.FALSE);
        }
        return medicalClaimStatus;
    }

    // Returns sum of all claim cost for a travel policy
    @Override
    public BaseVO getTravelClaimAmount(Long policyId) {
        DataHolderVO<Double> claimAmount = new DataHolderVO<Double>();
        Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
        // Starts at 0 so a policy without claims, whose SUM comes back null, reports 0. Otherwise
        // the numeric result is converted through its text form, so 1250.50 becomes 1250.5.
        Double claimsAmt = 0d;
        Query query = session.createSQLQuery(GET_TRAVEL_CLAIM_DETAILS);
        query.setParameter("travel_policy_id", policyId);
        Object result = query.uniqueResult();
        if (!Utils.isEmpty(result)) {
            claimsAmt = Double.valueOf(result.toString());
        }

        claimAmount.setData(claimsAmt);
        return claimAmount;
    }

    @Override
    public BaseVO isRenewalPolicyForHomeAndTravel(BaseVO baseVO) {

        // Data is the policy id. The result is false when no policy row exists, and true only when
        // its document code equals REN_POLICY_CODE.
        DataHolderVO<Long> holderVO = (DataHolderVO<Long>) baseVO;
        Long policyId = (Long) holderVO.getData();
        DataHolderVO<Boolean> renPolicy = new DataHolderVO<Boolean>();
        boolean isRenPolicy = false;
        String sql = "SELECT * FROM T_TRN_POLICY WHERE POL_POLICY_ID = :policyId";
        SQLQuery query = getHibernateTemplate().getSessionFactory().getCurrentSession().createSQLQuery(sql);
        query.addEntity(TTrnPolicyQuo.class);
        query.setParameter("policyId", policyId);
        List result = query.list();
        if (!Utils.isEmpty(result) && result.size() > 0) {
            LOGGER.debug("results size =_2" + result.size());
            TTrnPolicyQuo policy = (TTrnPolicyQuo) result.get(0);
            LOGGER.debug("policy =_2" + policy);
            if (policy.getPolDocumentCode() == REN_POLICY_CODE.shortValue()) {
                isRenPolicy = true;
            }

        }
        renPolicy.setData(isRenPolicy);
        return renPolicy;
    }

    /**
     * To call the stored proc for monoline renewals.
     */
    @Override
    public BaseVO generateOnlineRenewalMonoline(BaseVO baseVO) {
        // Data must be [Long policyId, Integer userId]. get(0) below throws when the policy row is
        // missing, so a bad id fails before the procedure runs.
        DataHolderVO<Object[]> holderVO = (DataHolderVO<Object[]>) baseVO;
        Object[] renData = (Object[]) holderVO.getData();
        Long policyId = (Long) renData[0];
        Integer userID = (Integer) renData[1];
        PASStoredProcedure sp = null;
        String sql = "SELECT * FROM T_TRN_POLICY WHERE POL_POLICY_ID = :policyId";
        SQLQuery query = getHibernateTemplate().getSessionFactory().getCurrentSession().createSQLQuery(sql);
        query.addEntity(TTrnPolicyQuo.class);
        query.setParameter("policyId", policyId);
        List result = query.list();
        LOGGER.debug("results size =_3" + result.size());
        TTrnPolicyQuo tTrnPolicy = (TTrnPolicyQuo) result.get(0);
        LOGGER.debug("policy =_3" + tTrnPolicy);

        // Every policy passed here uses the monoline procedure, whatever its type.
        sp = (PASStoredProcedure) Utils.getBean("generateRenewalQuoteMonoline");
        
            HashMap<String,Object> commonVoMap = new HashMap<String,Object>();
            DataHolderVO<HashMap<String,Object>> renewalData = new DataHolderVO<HashMap<String,Object>>();
        Long renquoteNo = null;
        try {

            Map results = sp.call(policyId, userID);
            renquoteNo = Long.valueOf(results.get("PO_QUOTE_NO").toString());

        } catch (DataAccessException e) {
            throw new BusinessException("cmn.storedproc.error", e, new String[] { "Unexpected exception occurred. Please contact Administrator_3" });

        }
        // Unlike the home and travel variant, the generated quotation is looked up only among rows
        // with policy type 1.
        List<TTrnPolicyQuo> tTrnPolicyQuo = getHibernateTemplate()
                .find("from TTrnPolicyQuo where polQuotationNo= ? and polIssueHour =? and polPolicyType=1", renquoteNo, SvcConstants.POL_ISSUE_HOUR);
        // renewalQuoteNo is always in the map. The other keys are added only when the quotation
        // row is found, and they keep their entity types instead of being turned into strings.
        commonVoMap.put("renewalQuoteNo", renquoteNo);
        if (!Utils.isEmpty(tTrnPolicyQuo) && tTrnPolicyQuo.size() > 0) {

            commonVoMap.put("policyId", tTrnPolicyQuo.get(0).getId().getPolicyId());
            commonVoMap.put("locCode", tTrnPolicyQuo.get(0).getPolLocationCode());
            commonVoMap.put("polStatus", tTrnPolicyQuo.get(0).getPolStatus());
            commonVoMap.put("effectiveDate", tTrnPolicyQuo.get(0).getPolEffectiveDate());
            commonVoMap.put("EndtNo", tTrnPolicyQuo.get(0).getPolEndtNo());
            commonVoMap.put("polDocCode", tTrnPolicyQuo.get(0).getPolDocumentCode());
            commonVoMap.put("polVSD", tTrnPolicyQuo.get(0).getPolValidityStartDate());
            commonVoMap.put("policyType", tTrnPolicyQuo.get(0).getPolPolicyType());
            commonVoMap.put("polUserId", tTrnPolicyQuo.get(0).getPolUserId());
            commonVoMap.put("PolicyNo", tTrnPolicyQuo.get(0).getPolPolicyNo());
            commonVoMap.put("cnocPolicyNo", tTrnPolicyQuo.get(0).getPolConcPolicyNo());
            commonVoMap.put("polVatRegNo", tTrnPolicyQuo.get(0).getPolVatRegNo());
            commonVoMap.put("polVatTaxPerc", tTrnPolicyQuo.get(0).getPolVatTaxPerc());
            commonVoMap.put("polVatTax", tTrnPolicyQuo.get(0).getPolVatTax());
            commonVoMap.put("polvatCode", tTrnPolicyQuo.get(0).getPolvatCode());
            renewalData.setData(commonVoMap);

            return renewalData;
        } else {
            // No matching quotation gives a BusinessException with an empty key, as in
            // generateOnlineRenewal.
            throw new BusinessException("", null, new String[] { "No record quotation record found for renewed policy." });
        }

    }

    /**
     * To return quote details for renewed policy.
     * 
     * @param input
     * @return the policy record, or null if none is found
     */
    @Override
    public TTrnPolicyQuo getQuoteDetails(final Object[] input) {
        // Input[0] must be the policy id. The first row is returned, or null when the policy does
        // not exist.
        TTrnPolicyQuo tTrnPolicy = null;
        String sql = "SELECT * FROM T_TRN_POLICY WHERE POL_POLICY_ID = :policyId";
        SQLQuery query = getHibernateTemplate().getSessionFactory().getCurrentSession().createSQLQuery(sql);
        query.addEntity(TTrnPolicyQuo.class);
        query.setParameter("policyId", input[0]);
        List<?> result = query.list();

        if (!Utils.isEmpty(result)) {
            tTrnPolicy = (TTrnPolicyQuo) result.get(0);
        }
        return tTrnPolicy;

    }

    @Override
    public void softStopCommon(TravelInsuranceVO travelInsuranceVO) {

        // All three tasks receive the same input array of [travel VO, configured soft-stop status
        // text] and run in this order before the referral task is built.
        DataHolderVO<Object[]> input = new DataHolderVO<Object[]>();
        Object[] claimInputData = new Object[2];
        claimInputData[0] = travelInsuranceVO;
        claimInputData[1] = Utils.getSingleValueAppConfig("QUOTE_SOFT_STOP");
        input.setData(claimInputData);
        TaskExecutor.executeTasks(UPDATE_RENEWAL_QUOTE_STATUS_COMMON, input);
        TaskExecutor.executeTasks("UPDATE_RENEWAL_STATUS_FOR_SOFT_STOP", input);
        TaskExecutor.executeTasks("UPDATE_RENEWAL_GACC_PERSON_STATUS_FOR_SOFT_STOP", input);
        // The status in memory is set to the same configured soft-stop code, parsed as an int, so
        // the referral and later steps see the new status.
        travelInsuranceVO.getCommonVO().setStatus(Integer.parseInt(Utils.getSingleValueAppConfig("QUOTE_SOFT_STOP")));
        insertCommonToTaskList(travelInsuranceVO);

    }

    public void insertCommonToTaskList(TravelInsuranceVO travelInsuranceVO) {
        // The traveller list is read first, so travel details must be present before anything else
        // runs.
        List<TravelerDetailsVO> travellers = travelInsuranceVO.getTravelDetailsVO().getTravelerDetailsList();
        TaskVO taskVO = new TaskVO();
        if (!Utils.isEmpty(travelInsuranceVO))
            taskVO.setLoggedInUser(travelInsuranceVO.getCommonVO().getLoggedInUser());
        Calendar currentDate = Calendar.getInstance();
        // Assignee, assigner and creator are the logged-in user's id when there is one; otherwise
        // all three use the configured MISLIVE_USER.
        if (!Utils.isEmpty(travelInsuranceVO.getCommonVO().getLoggedInUser()) && !Utils.isEmpty(travelInsuranceVO.getCommonVO().getLoggedInUser().getUserId())) {
            taskVO.setAssignedTo(travelInsuranceVO.getCommonVO().getLoggedInUser().getUserId().toString());
            taskVO.setAssignedBy(travelInsuranceVO.getCommonVO().getLoggedInUser().getUserId().toString());
        } else {
            taskVO.setAssignedTo(Utils.getSingleValueAppConfig("MISLIVE_USER"));
            taskVO.setAssignedBy(Utils.getSingleValueAppConfig("MISLIVE_USER"));
        }
        taskVO.setDesc("Soft Stop Quote");
        // Computing the reason also stores it as a policy comment, so the comment is written
        // before the referral task is saved.
        String reasonForSoftStop = reasonForSoftStopCommon(travellers, travelInsuranceVO);
        taskVO.setDesc("Soft Stop Quote [Reason: " + reasonForSoftStop + " ]");
        taskVO.setCategory(Utils.getSingleValueAppConfig("TASK_REFERRAL_CATEGORY"));
        if (!Utils.isEmpty(travelInsuranceVO.getCommonVO().getLoggedInUser()) && !Utils.isEmpty(travelInsuranceVO.getCommonVO().getLoggedInUser().getUserId()))
            taskVO.setCreatedBy(travelInsuranceVO.getCommonVO().getLoggedInUser().getUserId().toString());
        else
            taskVO.setCreatedBy(Utils.getSingleValueAppConfig("MISLIVE_USER"));

        // Creation times are read before the calendar is moved forward. Moving first would make
        // the created time equal the due date.
        Timestamp st = new Timestamp(currentDate.getTimeInMillis());
        taskVO.setCreatedOn(st);
        taskVO.setCreatedDate(currentDate.getTime());
        // The due date is 30 days after creation; a task created on day D is due on D+30.
        currentDate.add(Calendar.DATE, 30);
        taskVO.setDueDate(currentDate.getTime());
        taskVO.setLoggedInUser(travelInsuranceVO.getCommonVO().getLoggedInUser());
        taskVO.setPolicyType(travelInsuranceVO.getPolicyType().toString());
        taskVO.setPolEndId(0L);
        taskVO.setPolLinkingId(travelInsuranceVO.getPolicyId());
        taskVO.setQuoteNo(travelInsuranceVO.getCommonVO().getQuoteNo());
        taskVO.setPriority(Utils.getSingleValueAppConfig("TASK_DEFAULT_PRIORITY"));
        taskVO.setStatus(Utils.getSingleValueAppConfig("TASK_DEFAULT_STATUS"));
        taskVO.setTaskName(travelInsuranceVO.getCommonVO().getQuoteNo() + " is referred");
        taskVO.setQuote(travelInsuranceVO.getCommonVO().getIsQuote());
        taskVO.setTaskType(Utils.getSingleValueAppConfig("TASK_TRAN_TYPE_QUOTE"));
        // The location comes from ServiceContext when set, else from the DEPLOYED_LOCATION config
        // value.
        if (!Utils.isEmpty(ServiceContext.getLocation()))
            taskVO.setLocation(ServiceContext.getLocation());
        else
            taskVO.setLocation(Utils.getSingleValueAppConfig(DEPLOYED_LOCATION));
        // The referral is saved by running the SAVE_ALL_REFERRALS_INSVC task with the filled
        // TaskVO.
        TaskExecutor.executeTasks("SAVE_ALL_REFERRALS_INSVC", taskVO);

    }

    /**
     * Builds the reason text from traveller ages, then stores it as a travel comment through the
     * captureComments bean and returns it.
     */
    private String reasonForSoftStopCommon(List<TravelerDetailsVO> travellers, TravelInsuranceVO travelInsuranceVO) {
        CommentsVO comments = new CommentsVO();
        PolicyCommentsHolder polComHolder = new PolicyCommentsHolder();
        String reason = "";
        StringBuffer stringBuffer = new StringBuffer();
        // The under-16 rule applies only to a lone traveller; a single traveller aged 10 gives "
        // Age below 16".
        if (travellers.size() == 1) {
            short age = SvcUtils.getAge(travellers.get(0).getDateOfBirth(), new Date());
            if (age < 16) {
                reason = stringBuffer.append("  Age below 16").toString();

            }
        }

        // The first traveller aged over 74, meaning 75 in whole years, appends "  Age 75 or above"
        // once and stops the scan. For example, ages 40 and 80 give that text, and ages 40 and 50
        // give an empty reason.
        for (TravelerDetailsVO tr : travellers) {
            short age = SvcUtils.getAge(tr.getDateOfBirth(), new Date());
            if (age > 74) {
                reason = stringBuffer.append("  Age 75 or above").toString();
                break;
            }
        }

        comments.setComment(reason);
        if (!Utils.isEmpty(travelInsuranceVO)) {
            comments.setPocPolicyId(travelInsuranceVO.getPolicyId());
            comments.setPocEndtId(travelInsuranceVO.getEndtId());
            comments.setLob(LOB.TRAVEL);
            // The comment's policy status is the configured default task status parsed as a Byte.
            comments.setPolicyStatus(Byte.valueOf(Utils.getSingleValueAppConfig("TASK_DEFAULT_STATUS")));
            if (!Utils.isEmpty(travelInsuranceVO.getCommonVO().getLoggedInUser())) {
                comments.setLoggedInUser(travelInsuranceVO.getCommonVO().getLoggedInUser());
            }
            if (!Utils.isEmpty(comments)) {
                polComHolder.setComments(comments);
            }
            CaptureCommentsService captureComments = (CaptureCommentsService) Utils.getBean("captureComments");
            captureComments.invokeMethod("storeComments", polComHolder.getComments());
            return reason.toString();
        } else {
            throw new BusinessException("", null, new String[] { "No Travel details found" });
        }

    }

    @Override
    public BaseVO getPreviousYearQuoteNo(BaseVO baseVO) {
        // Runs only when the CommonVO is a quote. It finds the policy the quote refers to, then
        // that policy's quote number and type, both at the configured issue hour and default
        // validity expiry date.
        CommonVO commonVO = (CommonVO) baseVO;
        DataHolderVO<Long> quoteOutput = new DataHolderVO<Long>();

        String sqlQuery = "select POL_QUOTATION_NO,POL_POLICY_TYPE from T_TRN_POLICY where POL_ISSUE_HOUR = " + SvcConstants.POL_ISSUE_HOUR
                + " and POL_POLICY_ID = (Select POL_REF_POLICY_ID from T_TRN_POLICY_QUO where POL_ISSUE_HOUR = " + SvcConstants.POL_ISSUE_HOUR + "and POL_VALIDITY_EXPIRY_DATE = '"
                + Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE") + "'  and POL_QUOTATION_NO = ?) and POL_VALIDITY_EXPIRY_DATE = '"
                + Utils.getSingleValueAppConfig("DEFAULT_POL_VALIDITY_EXPIRY_DATE") + "' ";
        if (!Utils.isEmpty(commonVO) && commonVO.getIsQuote()) {
            Long quoteNo = commonVO.getQuoteNo();
            List<Object[]> result = DAOUtils.getSqlResultForPas(sqlQuery, quoteNo);
            // get(0) throws when the referenced policy has no matching row.
            Object[] object = result.get(0);
            // The previous quote number is returned only when the policy type equals
            // WC_POLICY_TYPE; in every other case the holder is returned with no data.
            if (Integer.valueOf(object[1].toString()) == SvcConstants.WC_POLICY_TYPE) {
                quoteOutput.setData(Long.parseLong(object[0].toString()));
                return quoteOutput;
            }
        }
        return quoteOutput;

    }
}
