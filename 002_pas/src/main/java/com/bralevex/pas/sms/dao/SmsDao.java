/*
 * Searches renewal quotations by optional criteria and loads one quotation's details for SMS
 * sending. searchTransactionSms builds an HQL string, adding one clause per supplied criterion and
 * collecting named parameters in a map. It binds them all, runs the query in the current Hibernate
 * session and maps each row into a RenewalResultsSmsVO, turning codes into descriptions through
 * lookups. sendSms finds the TTrnPolicyQuo row for a quotation number and issue hour and packs its
 * fields into a fixed 12-slot array. It throws BusinessException when no row matches.
 */
package com.bralevex.pas.sms.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.VTrnRenewalQuotesHtPas;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.RenewalResultsSmsVO;
import com.bralevex.pas.vo.app.SearchTransactionVO;
import com.bralevex.pas.vo.bus.RenewalSmsSearchSummaryVO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;

public  class SmsDao extends BaseDBDAO implements ISmsDao {
	
	/**
	 * Instance of Logger for logging purpose
	 * 
	 */
	private static final Logger logger = Logger.getLogger(SmsDao.class);
	
	/**
	 * Fragments ending in ":" are followed directly by a parameter name. For example "polBrCode" +
	 * "=:" + "polBrCode" yields "polBrCode=:polBrCode".
	 */
	public static final String QRY_PRT_WHERE = " WHERE ";
	public static final String QRY_PRT_AND = " AND ";
	public static final String QRY_PRT_DOT = ".";
	public static final String QRY_PRT_EQUL = "=:";
	public static final String QRY_PRT_IN = " in (:";
	public static final String QRY_PRT_NOT_EQUL = "!=";
	public static final String QRY_PRT_EQUL_OR_GREATER = ">=:";
	public static final String QRY_PRT_EQUL_OR_LESS = "<=:";
	public static final String QRY_PRT_IS = " IS ";
	public static final String QRY_PRT_NOT = " NOT ";
	public static final String QRY_PRT_NOT_IN = " NOT IN ";
	public static final String QRY_PRT_NULL = " NULL ";
	public static final String BLANK_SPACE = "";
	
	/**
	 * Each name is used both as the renewal view property being compared and as the bind-parameter
	 * name. The scheme filter therefore compares against polCoverNoteHour.
	 */
	public static final String PARAM_CLASS_CODE = "polClassCode";
	public static final String PARAM_POL_NUM = "polPolicyNo";
	public static final String PARAM_QUOT_NUM = "polQuotationNo";
	public static final String PARAM_FROM_DATE = "polEffectiveDate";
	public static final String PARAM_POL_EXP_DATE = "polExpiryDate";
	public static final String PARAM_BROKER_CODE = "polBrCode";
	public static final String PARAM_SCHEME_CODE = "polCoverNoteHour";
	public static final String PARAM_LOCATION_CODE = "polLocationCode";
	public static final String PARAM_FIRST_NAME = "insEFirstName";
	public static final String PARAM_POL_POLICY_TYPE = "polPolicyType";
	public static final String PARAM_AGENT = "polAgentId";
	public static final String PARAM_NATIONALITY = "nationality";
	public static final String ID = "id";
	public static final String LIKE_OPERATOR = " LIKE ";
	public static final String PERCENTAGE = "%";
	public static final String SINGLE_QUOTE = "'";
	public static final String COLON = ":";
	public static final String COMMA = ",";
	public static final String TO_UPPER_CASE = "upper(";
	public static final String CLOSE_BRACKET = ")";
	public static final String CLASS_CODE = "FIRE" ;
	private static final Integer POL_POLICY_TYPE = 50;
	/**
	 * Concatenated into the query as a literal, giving "renPols.polDistributionChnl!=4" when only
	 * direct business is requested.
	 */
	public static final Short BROKER_CHANNEL = 4;
	public static final String PARAM_DC_CODE = "polDctCode";
	public static final String PARAM_DISTRIBUTION_CHNL = "polDistributionChnl";
    
    /**
     * The leading space lets the alias follow "select" and the entity name without extra
     * separators.
     */
    public static final String QRY_RENEWAL_SEARCH_OBJ = " renPols";
    /**
     * Expands to "select renPols FROM VTrnRenewalQuotesHtPas  renPols".
     */
    public static final String QRY_RENEWAL_SEARCH_BASE = "select"+QRY_RENEWAL_SEARCH_OBJ+" FROM VTrnRenewalQuotesHtPas "+QRY_RENEWAL_SEARCH_OBJ;
    public static final String QRY_INSURED_OBJ = "insured";
    /**
     * Listing a second entity makes an implicit join, which QRY_BASIC_CONDITION then constrains.
     */
    public static final String QRY_INSURED = ", TMasInsured "+QRY_INSURED_OBJ;
    /**
     * Already contains WHERE, so once it is appended every later criterion must start with AND.
     */
    public static final String QRY_BASIC_CONDITION = " WHERE" +QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT+ "polInsuredCode=" +QRY_INSURED_OBJ + QRY_PRT_DOT + "insInsuredCode"+" ";
  
	/**
	 * Searches the Policy Transaction details based on the search criteria.
	 * 
	 */
	@SuppressWarnings("unchecked")
	public BaseVO searchTransactionSms(BaseVO baseVO) {
		
		logger.info("********** Inside searchTransactionSMS <SmsDao>**********");
		
		// Created before the type check, so null or non-SearchTransactionVO input returns this
		// summary with no list or count set.
		RenewalSmsSearchSummaryVO renPolDetails = new RenewalSmsSearchSummaryVO();
		
		if(!Utils.isEmpty(baseVO) && baseVO instanceof SearchTransactionVO){
			SearchTransactionVO transVO = (SearchTransactionVO)baseVO;
			
			// getTransaction() is dereferenced here and below without a check, so callers must
			// always supply a transaction.
			logger.debug("Insured Name--> " + transVO.getInsuredName());
			logger.debug("Quotation No.--> " + transVO.getTransaction().getQuoteNo());
			logger.debug("Policy No.--> " + transVO.getTransaction().getPolicyNo());
			logger.debug("Scheme--> " + transVO.getTransaction().getScheme());
			logger.debug("Broker--> " + transVO.getTransaction().getBrokerName());
			logger.debug("Agent--> " + transVO.getAgent());
			logger.debug("Nationality--> " + transVO.getNationality());
			logger.debug("All Direct--> " + transVO.isAllDirect());
			logger.debug("Call Status--> " +transVO.getCallStatus());
			logger.debug("Branch--> " + transVO.getTransaction().getBranch());
			logger.debug("Transaction From Date--> " + transVO.getTransaction().getTransactionFrom());
			logger.debug("Transaction To Date--> " + transVO.getTransaction().getTransactionTo());
			Session session =null;
			List<VTrnRenewalQuotesHtPas> renPolicies = null;
			List<RenewalResultsSmsVO> policyList = new com.mindtree.ruc.cmn.utils.List(RenewalResultsSmsVO.class);
			try {
				
				// getCurrentSession relies on a session bound to the surrounding transaction
				// context.
				session = getHibernateTemplate().getSessionFactory().getCurrentSession();
				StringBuffer queryString = new StringBuffer(128);
				
				
				queryString.append(QRY_RENEWAL_SEARCH_BASE);
				// Each filter block appends WHERE if none has been written yet, otherwise AND,
				// then clears this flag.
				boolean appendWhere = true;
				
				// The insured join is added only for a name search, because only that filter
				// refers to the insured entity.
				if (transVO.getInsuredName() != null) {
					queryString.append(QRY_INSURED);
					queryString.append(QRY_BASIC_CONDITION);
					appendWhere = false;
				}
				
				
				
				Map paramsMap = new HashMap();
				
				// A name of "ali" binds "%ALI%" to "upper(insured.insEFirstName) LIKE
				// :insEFirstName". The join condition has already supplied WHERE, so this clause
				// always starts with AND.
				if (transVO.getInsuredName() != null) {
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					String PARAM =  PERCENTAGE + transVO.getInsuredName().toUpperCase() + PERCENTAGE;
					// bound as a parameter so the name cannot alter the query
					queryString.append(TO_UPPER_CASE + QRY_INSURED_OBJ+QRY_PRT_DOT+PARAM_FIRST_NAME + CLOSE_BRACKET 
							+ LIKE_OPERATOR + COLON + PARAM_FIRST_NAME );
					paramsMap.put(PARAM_FIRST_NAME, PARAM);
				}
				
				// Identifier criteria arrive as strings and are bound as BigDecimal. Non-numeric
				// text throws NumberFormatException, which the HibernateException handler does not
				// catch.
				if(transVO.getTransaction().getQuoteNo() != null ){
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT +PARAM_QUOT_NUM + QRY_PRT_EQUL +PARAM_QUOT_NUM);
					paramsMap.put(PARAM_QUOT_NUM, new BigDecimal(transVO.getTransaction().getQuoteNo()));
				}
				if(transVO.getTransaction().getPolicyNo()!= null ){
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT +PARAM_POL_NUM + QRY_PRT_EQUL +PARAM_POL_NUM);
					paramsMap.put(PARAM_POL_NUM, new BigDecimal(transVO.getTransaction().getPolicyNo()));
				}
				if(transVO.getTransaction().getScheme()!= null ){
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT +PARAM_SCHEME_CODE + QRY_PRT_EQUL +PARAM_SCHEME_CODE);
					paramsMap.put(PARAM_SCHEME_CODE, new BigDecimal(transVO.getTransaction().getScheme()));
				}
				if(transVO.getTransaction().getBrokerName()!= null ){
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT +PARAM_BROKER_CODE + QRY_PRT_EQUL +PARAM_BROKER_CODE);
					paramsMap.put(PARAM_BROKER_CODE, new BigDecimal(transVO.getTransaction().getBrokerName()));
				}
				if(transVO.getAgent()!= null ){
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT +PARAM_AGENT + QRY_PRT_EQUL +PARAM_AGENT);
					paramsMap.put(PARAM_AGENT, new BigDecimal(transVO.getAgent()));
				}
				if(transVO.getNationality()!= null ){
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT +PARAM_NATIONALITY + QRY_PRT_EQUL +PARAM_NATIONALITY);
					paramsMap.put(PARAM_NATIONALITY, new BigDecimal(transVO.getNationality()));
				}
				// Adds no map entry, because the broker channel value is written into the query
				// text rather than bound.
				if(transVO.isAllDirect()){
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT +PARAM_DISTRIBUTION_CHNL + QRY_PRT_NOT_EQUL + BROKER_CHANNEL);
				}
				
				if(transVO.getTransaction().getBranch()!= null ){
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT +PARAM_LOCATION_CODE + QRY_PRT_EQUL +PARAM_LOCATION_CODE);
					paramsMap.put(PARAM_LOCATION_CODE, new BigDecimal(transVO.getTransaction().getBranch()));
				}
				// The date range uses two different columns: effective date on or after the from
				// date, and expiry date on or before the to date.
				if(transVO.getTransaction().getTransactionFrom()!= null ){
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT +PARAM_FROM_DATE + QRY_PRT_EQUL_OR_GREATER +PARAM_FROM_DATE);
					paramsMap.put(PARAM_FROM_DATE, transVO.getTransaction().getTransactionFrom());
				}
				if(transVO.getTransaction().getTransactionTo()!= null ){
					queryString.append(appendWhere?QRY_PRT_WHERE:QRY_PRT_AND);
					appendWhere=false;
					queryString.append(QRY_RENEWAL_SEARCH_OBJ + QRY_PRT_DOT +PARAM_POL_EXP_DATE + QRY_PRT_EQUL_OR_LESS +PARAM_POL_EXP_DATE);
					paramsMap.put(PARAM_POL_EXP_DATE, transVO.getTransaction().getTransactionTo());
				}
				logger.debug("queryString :"+queryString.toString());
				Query query = session.createQuery(queryString.toString());
				// The map holds exactly the names whose placeholders were appended, so every
				// placeholder gets a value. HashMap order does not matter for named parameters.
				// With quotation "1001" and branch "5" the query ends "WHERE
				// renPols.polQuotationNo=:polQuotationNo AND
				// renPols.polLocationCode=:polLocationCode", with 1001 and 5 bound.
				Iterator iterParams = paramsMap.keySet().iterator();
				logger.debug("--->paramsMap.keySet().size = " + paramsMap.keySet().size());
				logger.debug("--->paramsMap.keySet() = " + paramsMap.keySet());
				while(iterParams.hasNext()){
					String paramName = iterParams.next().toString();
					query.setParameter(paramName, paramsMap.get(paramName));
					logger.debug("SetParam ::"+ paramName +"/"+paramsMap.get(paramName));
				}
				
				
				renPolicies = (List<VTrnRenewalQuotesHtPas>)query.list();
				logger.debug("result Size-------->" + renPolicies.size());
				
			
			}catch (HibernateException hibernateException){
				hibernateException.printStackTrace();
				throw new BusinessException("pas.renewal.exceptionInDataFetch", null, "Exception Occurred while fetching the data");
			} 
			
			// renPolicies is non-null here, since a failed fetch has already thrown.
			for(VTrnRenewalQuotesHtPas renewalPolVO :renPolicies){
				
				// Empty rows are skipped, so the record count can be lower than the query's result
				// size.
				if(!Utils.isEmpty(renewalPolVO)){
					RenewalResultsSmsVO renResults= new RenewalResultsSmsVO();
					renResults.setConcatPolicyNo(renewalPolVO.getPolConcPolicyNo());
					renResults.setQuotationNo(renewalPolVO.getPolQuotationNo());
					// Each code is converted with Integer.parseInt of its string form and replaced
					// by its lookup description; a missing code leaves that field unset. The
					// scheme and branch lookups cast the logged-in user to UserProfile and pass
					// its user id, in the third and second arguments respectively.
					if(!Utils.isEmpty(renewalPolVO.getPolCoverNoteHour()))
					renResults.setScheme(SvcUtils.getLookUpDescription("ALL_SCHEME",
								"ALL",
								((UserProfile)transVO.getLoggedInUser()).getRsaUser().getUserId().toString(),
								Integer.parseInt(renewalPolVO.getPolCoverNoteHour().toString())));
					if(!Utils.isEmpty(renewalPolVO.getNationality()))
					renResults.setNationality(SvcUtils.getLookUpDescription("NATIONALITY",
											"ALL",
											"ALL",
											Integer.parseInt(renewalPolVO.getNationality().toString())));
					if(!Utils.isEmpty(renewalPolVO.getPolLocationCode()))
					renResults.setBranch(SvcUtils.getLookUpDescription("BRANCH",
										((UserProfile)transVO.getLoggedInUser()).getRsaUser().getUserId().toString(),
										"ALL",
										Integer.parseInt(renewalPolVO.getPolLocationCode().toString())));
					renResults.setSmsLevel(renewalPolVO.getTrnSmsLevel());
					renResults.setSmsMode(renewalPolVO.getTrnSmsMode());
					// Level and mode are copied as stored, while the status code becomes a
					// description via DAOUtils.
					renResults.setSmsStatus(DAOUtils.getSmsStatusDesc(renewalPolVO.getTrnSmsStatus()));
					// Policy and endorsement ids come from the view's composite id and identify
					// the row for later actions.
					renResults.setPolicyId(renewalPolVO.getId().getPolPolicyId());
					renResults.setEndtId(renewalPolVO.getId().getPolEndtId());
					renResults.setPolLocationCode(renewalPolVO.getPolLocationCode());
					policyList.add(renResults);
					
				}
				
			}
			renPolDetails.setRenPolList(policyList);	
			// The count equals the size of the mapped list, not the raw query result.
			renPolDetails.setNumberOfRecords(policyList.size());
		}
		return renPolDetails;
	
	}

	/**
	 * Collects the renewal quotation details for the given quotation number.
	 * 
	 * @param baseVO the renewal result holding the quotation number
	 * @return a data holder with the quotation details
	 */
	@SuppressWarnings("unchecked")
	public BaseVO sendSms(BaseVO baseVO) {
		// The caller must pass a RenewalResultsSmsVO carrying a quotation number.
		RenewalResultsSmsVO sms = (RenewalResultsSmsVO)baseVO;
		DataHolderVO<Object[]> input = new DataHolderVO<Object[]>();
		Object[] renData=new Object[12];
		// Converts through the string form: a BigDecimal 1001 becomes "1001" and then 1001L. A
		// fractional value such as 1001.5 throws NumberFormatException.
		Long renquoteNo =  Long.valueOf(sms.getQuotationNo().toString());
		// Positional parameters are bound in order: quotation number, then the issue-hour constant
		// from SvcConstants.
		List<TTrnPolicyQuo> tTrnPolicyQuo = getHibernateTemplate().find("from TTrnPolicyQuo where polQuotationNo= ? and polIssueHour =?",
				new Object[]{renquoteNo,SvcConstants.POL_ISSUE_HOUR});
		// Slot 0 always holds the quotation number, even when no row is found and the array is
		// discarded.
		renData[0]=renquoteNo;
		if(!Utils.isEmpty(tTrnPolicyQuo) && tTrnPolicyQuo.size()>0){
			// Only the first match is used. The remaining slots hold, in order, policy id,
			// location code, status, effective date, endorsement number, document code, validity
			// start, policy type, user id, policy number and concatenated policy number. Location,
			// status, document code, policy type and user id are stored as strings, and policy
			// type must be non-null.
			renData[1]= tTrnPolicyQuo.get(0).getId().getPolicyId();
			renData[2]=String.valueOf(tTrnPolicyQuo.get(0).getPolLocationCode());
			renData[3]=String.valueOf(tTrnPolicyQuo.get(0).getPolStatus());
			renData[4]=tTrnPolicyQuo.get(0).getPolEffectiveDate();
			renData[5]=tTrnPolicyQuo.get(0).getPolEndtNo();
			renData[6]=String.valueOf(tTrnPolicyQuo.get(0).getPolDocumentCode());
			renData[7]=tTrnPolicyQuo.get(0).getPolValidityStartDate();
			renData[8]=tTrnPolicyQuo.get(0).getPolPolicyType().toString();
			renData[9]=String.valueOf(tTrnPolicyQuo.get(0).getPolUserId());
			renData[10]=tTrnPolicyQuo.get(0).getPolPolicyNo();
			renData[11]=tTrnPolicyQuo.get(0).getPolConcPolicyNo();
			input.setData(renData);
		}else{
			// Because an empty result throws here, a returned holder always has its data array
			// set.
			throw new BusinessException("", null, "No record quotation record found for renewed policy." );
		}
		  return input;
	}

}
