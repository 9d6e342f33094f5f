/*
 * Serves the amend and cancel policy flows through Hibernate queries and stored procedures over
 * policy rows, per-endorsement cash customer snapshots and the insured master. Summary reads join
 * old and new annualized premiums from PremiumHelper with endorsement text lines, then put entries
 * that have text first. Insured details are compared in one direction and copied both ways between
 * master and snapshot, and a pending endorsement is removed by a line-of-business specific
 * procedure. Cancellation first prices a pro rated refund, then runs a fixed chain of procedures
 * that share a SYSDATE value kept in ThreadLevelContext.
 */
package com.bralevex.pas.endorse.dao;

import com.mindtree.ruc.cmn.base.BaseDBDAO;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.currency.Currency;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.dao.model.VTrnPasGetEndtText;
import com.bralevex.pas.dao.utils.DAOUtils;
import com.bralevex.pas.gen.domain.TMasCashCustomerQuo;
import com.bralevex.pas.gen.domain.TMasInsured;
import com.bralevex.pas.premiumHelper.PremiumHelper;
import com.bralevex.pas.svc.constants.SvcConstants;
import com.bralevex.pas.svc.utils.PolicyUtils;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.bus.EndorsmentVO;
import com.bralevex.pas.vo.bus.LOB;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.SchemeVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.dao.DataAccessException;

/**
 * The DAO class for Amend Policy.
 */
public class AmendPolicyDao extends BaseDBDAO implements IAmendPolicyDao{

	private static final Logger LOGGER = Logger.getLogger(AmendPolicyDao.class);
	/**
	 * Section id passed to DAOUtils.deletePrevEndtText. It is read once when the class loads, so a
	 * config value that is not an integer makes class initialization fail.
	 */
	private static final Integer SI_PRM_SECTION_ID = Integer.valueOf(Utils.getSingleValueAppConfig("SI_PRM__SECTION_ID"));
	/**
	 * Location id of zero, passed to deletePrevEndtText along with the section id.
	 */
	private static final Long LOC_ID = Long.valueOf("0");
	
	/**
	 * Refreshes the linking id, status, dates and policy number of a PolicyVO from the row that
	 * getTtrnPol picks, copying only values that are present. Any other argument comes back
	 * unchanged.
	 */
	@Override
	public BaseVO isEndorsePending(BaseVO baseVO) {
		if(LOGGER.isInfo()){
			 LOGGER.info("Enterning Amend Policy status details method");
		 	}
		
		PolicyVO policyVO = null;
        if(!Utils.isEmpty(baseVO) && baseVO instanceof PolicyVO){
        	policyVO = (PolicyVO) baseVO;
        	TTrnPolicyQuo tTrnPoL = getTtrnPol(policyVO.getPolLinkingId());
			if(!Utils.isEmpty(tTrnPoL)){
				if (!Utils.isEmpty(tTrnPoL.getPolLinkingId())){
					policyVO.setPolLinkingId(tTrnPoL.getPolLinkingId());
				}
				if(!Utils.isEmpty(tTrnPoL.getPolStatus()) ){
					// The stored status becomes an Integer, and getEndorsementSummary compares it
					// with the SvcConstants status values.
					policyVO.setStatus(Integer.valueOf(tTrnPoL.getPolStatus()));
				}
				if (!Utils.isEmpty(tTrnPoL.getPolExpiryDate())){
					policyVO.setPolExpiryDate(tTrnPoL.getPolExpiryDate());
				}
				if (!Utils.isEmpty(tTrnPoL.getPolEffectiveDate())){	
					policyVO.setPolEffectiveDate(tTrnPoL.getPolEffectiveDate());
				}
				if (!Utils.isEmpty(tTrnPoL.getPolPolicyNo())){
					policyVO.setPolicyNo(tTrnPoL.getPolPolicyNo());
				}
			}	if(LOGGER.isInfo()){
				 LOGGER.info(" POLICY NO --- : "+policyVO.getPolicyNo() +" STATUS---: "+ policyVO.getStatus());
			 	}
				return policyVO;
		 }	
		return baseVO;
	}
	
	/**
	 * Picks the live row of a linking id, meaning one whose validity expiry equals
	 * SvcConstants.EXP_DATE. A row with status 6, 20 or 4 is preferred, and when several match,
	 * the first the query returns is taken.
	 */
	public TTrnPolicyQuo getTtrnPol(Long policyLinkingId) {
	
		TTrnPolicyQuo tTrnPolicyQuo = null;
		List<TTrnPolicyQuo> listTTrnPolicyQuo = null;
	
		try {
			listTTrnPolicyQuo = getHibernateTemplate().find("from TTrnPolicyQuo policy where  policy.polLinkingId = ? and policy.polValidityExpiryDate =? and policy.polStatus in (6,20,4) "
														,new Object[]{policyLinkingId,SvcConstants.EXP_DATE});
			if(!listTTrnPolicyQuo.isEmpty()){
				tTrnPolicyQuo = listTTrnPolicyQuo.get(0);
			}else{
				//when there is no active endt.
				listTTrnPolicyQuo = getHibernateTemplate().find("from TTrnPolicyQuo policy where  policy.polLinkingId = ? and policy.polValidityExpiryDate =? "
													         ,new Object[]{policyLinkingId,SvcConstants.EXP_DATE});
				 // The fallback takes any live row. If there is none at all, get(0) throws
				 // IndexOutOfBoundsException, which the HibernateException catch does not wrap.
				 tTrnPolicyQuo = listTTrnPolicyQuo.get(0);
			}	
			return tTrnPolicyQuo;
		} catch (HibernateException e) {
			e.printStackTrace();
			throw new BusinessException("pas.gi.couldNotGetCustDetails",e,new String[]{"Error while trying to SELECT policy details from T_TRN_POLIC_1"});
		}
	}
	
	
	/**
	 * Only logs, and returns false for any argument.
	 */
	@Override
	public boolean getInsuredChangeDetails(BaseVO baseVO) {
		if(LOGGER.isInfo()){
			  LOGGER.info("Enterning Insured change details menthod");
		}
		  return false;
	}

	/**
	 * Sets the insured-changed flag on a PolicyVO by comparing the insured master with the cash
	 * customer snapshot stored for the VO's endorsement. Arguments that are not a PolicyVO are
	 * returned untouched.
	 */
	@Override
	public BaseVO isInsuredChanged(BaseVO baseVO) {
		if(LOGGER.isInfo()){
			 LOGGER.info("Enterning Insured change details menthod");
		 	}
        PolicyVO policyVO = null;
		if(!Utils.isEmpty(baseVO) && baseVO instanceof PolicyVO) {
			policyVO = (PolicyVO) baseVO;
			Long policyLinkingId = policyVO.getPolLinkingId();
			// The policy row is matched on the issue hour from config key SBS_POLICY_ISSUE_HOUR,
			// the linking id and the endt id, and its policy id then keys the snapshot lookup.
			// Each of the three lookups takes get(0), so a missing row ends in
			// IndexOutOfBoundsException.
			TTrnPolicyQuo tTrnPolicy = (TTrnPolicyQuo)getHibernateTemplate().find("from TTrnPolicyQuo where polIssueHour = ? and polLinkingId = ? and id.polEndtId=?", 
					new Object[]{Integer.valueOf(Utils.getSingleValueAppConfig("SBS_POLICY_ISSUE_HOUR")),
							      policyLinkingId,policyVO.getEndtId()}).get(0);
			TMasCashCustomerQuo tMasCashCustomerQuo = getTMasCashCustomerDetails(tTrnPolicy.getId().getPolPolicyId(),policyVO.getEndtId());
			TMasInsured tMasInsured       = getTMasInsuredDetails(policyVO.getGeneralInfo().getInsured().getInsuredId());
			boolean isInsuredChangd       = ischangeFromTmasInsured(tMasInsured, tMasCashCustomerQuo);
			policyVO.setInsuredChanged(isInsuredChangd);
		}else{
			return baseVO;
		}
		return policyVO;
	}
	
	/**
	 * Insured master row by insured code, taking the first match.
	 */
	private TMasInsured getTMasInsuredDetails(Long cshInsuredId){
		try {
			return (TMasInsured)getHibernateTemplate().find("from TMasInsured where insInsuredCode = ? ", cshInsuredId).get(0);
		} catch (HibernateException e) {
			e.printStackTrace();
			throw new BusinessException("pas.gi.couldNotGetCustDetails",e,new String[]{"Error while trying to SELECT policy details from T_TRN_POLIC_2"});
		}
	}
	
	/**
	 * Cash customer snapshot keyed by policy id and endorsement id, taking the first match.
	 */
	private TMasCashCustomerQuo getTMasCashCustomerDetails(Long cshPolicyId,Long endtId) {
		try {
			return (TMasCashCustomerQuo)getHibernateTemplate().find("from TMasCashCustomerQuo  where  id.cshPolicyId = ? and cshEndtId=? ",new Object[]{cshPolicyId,endtId}).get(0);
		} catch (HibernateException e) {
			e.printStackTrace();
			throw new BusinessException("pas.gi.couldNotGetCustDetails",e,new String[]{"Error while trying to SELECT policy details from T_TRN_POLIC_3"});
		}
	}

	/**
	 * Fills a PolicyVO's endorsement list for the summary. It starts with one premium entry from
	 * getEndorsements, which the text lines replace when allowed, and the list is then reordered
	 * so that entries with text come first.
	 */
	@Override
	public BaseVO getEndorsementSummary(BaseVO baseVO) {
		if(LOGGER.isInfo()){
			 LOGGER.info("Enterning Endorsement Summary method");
		 	}
		PolicyVO policyVO=null;
		if(!Utils.isEmpty(baseVO) && baseVO instanceof PolicyVO) {
			policyVO= (PolicyVO) baseVO;
			    policyVO = (PolicyVO) baseVO;
				Long endtId=null;
				// When the new endt id is set, it wins over the current one for every lookup
				// below.
				if(!Utils.isEmpty(policyVO.getNewEndtId())){
					endtId=policyVO.getNewEndtId();
				}else{
					endtId=policyVO.getEndtId();
				}
				// Only the amend flow rebuilds the SI and premium text before getEndorsementText
				// reads it back below.
				if(Flow.AMEND_POL.equals(policyVO.getAppFlow())){
					updateEndtText(policyVO,endtId,SvcUtils.getUserId(policyVO));
				}
				policyVO.setPolVatRate(DAOUtils.getVATRateSBS(policyVO.getPolVATCode(), null));
				List<EndorsmentVO> endorsements = getEndorsements(policyVO.getPolLinkingId(),endtId);
				policyVO.setEndorsements(endorsements);
				List<EndorsmentVO>endList =	getEndorsementText( policyVO.getPolLinkingId(), endtId);
				EndorsmentVO endVo = null;
				EndorsmentVO endV=null;
				// Text lines replace the premium entry only when both lists are non-empty and the
				// status is not pending, accept or referred, so getStatus must be non-null here.
				// Each text line then takes the end type and both premiums of that premium entry.
				// For example, three text lines would all show Extra with the same amounts.
				if(!Utils.isEmpty(endList)&&!Utils.isEmpty(policyVO.getEndorsements())
						&&!policyVO.getStatus().equals(SvcConstants.POL_STATUS_PENDING)
						&& !policyVO.getStatus().equals(SvcConstants.POL_STATUS_ACCEPT)
						&& !policyVO.getStatus().equals(SvcConstants.POL_STATUS_REFERRED))
					{
						for(int i=0;i<endList.size();i++)
						{
						endList.get(i).setEndType(((EndorsmentVO) policyVO.getEndorsements().get(0)).getEndType());
						endList.get(i).setOldPremiumVO(((EndorsmentVO) policyVO.getEndorsements().get(0)).getOldPremiumVO());
						endList.get(i).setPremiumVO(((EndorsmentVO) policyVO.getEndorsements().get(0)).getPremiumVO());
						}
						policyVO.setEndorsements(endList);
					}
				// Runs on whichever list remains, including an empty one.
				policyVO.setEndorsements( rearrangeEndorsments(policyVO.getEndorsements()));
		}else{
			return baseVO;
		}
		return policyVO;
	}
	
	
	/**
	 * Stable split: entries whose text is neither missing nor blank keep their relative order and
	 * come first, followed by the rest. For [A with no text, B "x", C " "] the result is [B, A,
	 * C].
	 */
	private List<EndorsmentVO> rearrangeEndorsments(List<EndorsmentVO> endorsements) {
		
		List<EndorsmentVO> originalList = endorsements;
		List<EndorsmentVO>list1=new ArrayList<EndorsmentVO>(); 
		for(EndorsmentVO endV1 : originalList) {
		  if(!Utils.isEmpty(endV1.getEndText()) && !endV1.getEndText().trim().equals("")){
			  list1.add(endV1);  
		  }
		}
		List<EndorsmentVO>list2=new ArrayList<EndorsmentVO>(); 
		for(EndorsmentVO endV2 : originalList) {
			 if(Utils.isEmpty(endV2.getEndText()) || endV2.getEndText().trim().equals("")){
			    list2.add(endV2);
			 }
		  }
		List<EndorsmentVO>finalList=new ArrayList<EndorsmentVO>();
		finalList.addAll(list1);
		finalList.addAll(list2);
		list1 = null;
		list2 = null;
	    originalList = null;
		return finalList;
	}

	/**
	 * The endorsement text lines of the endorsement in the policy data's common data, by its policy
	 * id (a home, travel or monoline policy has no linking id).
	 */
	@Override
	public BaseVO getCommonEndorsementTextForAmendPolicy(BaseVO baseVO) {
		// The cast has no type check, so any argument other than a PolicyDataVO throws
		// ClassCastException.
		PolicyDataVO policyDataVO = (PolicyDataVO) baseVO;
		com.mindtree.ruc.cmn.utils.List<EndorsmentVO> endorsements = new com.mindtree.ruc.cmn.utils.List<EndorsmentVO>(EndorsmentVO.class);
		// Rows are ordered by serial number and pass through toEndorsements, which trims the text
		// and copies only the ids that are present.
		endorsements.addAll(toEndorsements(getHibernateTemplate().find(
				" from VTrnPasGetEndtText where id.policyId = ? and id.polEndtId = ? order by id.edlSerialNo",
				new Object[] { policyDataVO.getCommonVO().getPolicyId(), policyDataVO.getCommonVO().getEndtId() })));
		policyDataVO.setEndorsmentVO(endorsements);
		return policyDataVO;
	}

	/**
	 * Text lines keyed by linking id and endt id, in the order the query returns them, since the
	 * query has no order by clause.
	 */
	private List<EndorsmentVO>	getEndorsementText(Long polLinkingId,Long newEndtId){
		List<VTrnPasGetEndtText> pasGetEndtTextList = getHibernateTemplate()
		.find(" from VTrnPasGetEndtText where id.polLinkingId = ? and id.polEndtId = ?"
		,new Object[]{polLinkingId,newEndtId});
		return toEndorsements(pasGetEndtTextList);
	}

	/** The endorsement text lines as endorsements, text trimmed. */
	public static List<EndorsmentVO> toEndorsements(List<VTrnPasGetEndtText> pasGetEndtTextList) {
		// Each row becomes one entry, and a field is left unset when the row's value is empty. The
		// list argument must not be null, since size() is called on it.
		List<EndorsmentVO>endList =  new ArrayList<EndorsmentVO>();
		EndorsmentVO endorsmentVO=null;
		// An empty list, or one whose first element is empty, yields an empty result.
		if(pasGetEndtTextList.size()>0 &&  !Utils.isEmpty(pasGetEndtTextList.get(0))){
			for(VTrnPasGetEndtText vTrnPasGetEndtText : pasGetEndtTextList) {
				endorsmentVO = new EndorsmentVO();
				if(!Utils.isEmpty(vTrnPasGetEndtText.getEndtText())){
					 // Text is trimmed, so "  Cover added " is stored as "Cover added".
					 endorsmentVO.setEndText(vTrnPasGetEndtText.getEndtText().trim());
				}
				if(!Utils.isEmpty(vTrnPasGetEndtText.getId().getEdlSerialNo())){
					 // The serial number is parsed through its string form, so it must fit in an
					 // int.
					 endorsmentVO.setSlNo(Integer.parseInt(vTrnPasGetEndtText.getId().getEdlSerialNo().toString()));
				}
				if(!Utils.isEmpty(vTrnPasGetEndtText.getId().getPolEndtId())){
					 endorsmentVO.setEndtId(vTrnPasGetEndtText.getId().getPolEndtId());
				}
				if(!Utils.isEmpty(vTrnPasGetEndtText.getId().getPolEndtNo())){
					 endorsmentVO.setEndNo(vTrnPasGetEndtText.getId().getPolEndtNo());
				}
				if(!Utils.isEmpty(vTrnPasGetEndtText.getId().getPolicyId())){
					 endorsmentVO.setPolicyId(vTrnPasGetEndtText.getId().getPolicyId());
				}
				if(!Utils.isEmpty(vTrnPasGetEndtText.getEdlSecId())){
					 endorsmentVO.setEndSecId(vTrnPasGetEndtText.getEdlSecId());
				}
				endList.add(endorsmentVO);
			}
			
		}
		LOGGER.debug("Endorsment Text List from getEndorsementText() of the class AmendPolicyDao: "+endList);

		return endList;
	}
	
	/**
	 * Builds at most one entry, holding the old and new annualized premiums from PremiumHelper for
	 * the linking id and endt id and an end type taken from their difference. Without an endt id
	 * the list stays empty.
	 */
	private List<EndorsmentVO> getEndorsements(long polLinkingId,Long endtId) {
		List<EndorsmentVO> endorsements = new com.mindtree.ruc.cmn.utils.List(EndorsmentVO.class);
		if(!Utils.isEmpty(endtId)){
			PremiumHelper.logPremiumInfo("**********Setting old and new premium************");
			//Find the old and new premium and set it to the EndVO
			EndorsmentVO endorsmentVO = new EndorsmentVO();
					PremiumVO oldPremiumVO = new PremiumVO();
					PremiumVO newPremiumVO = new PremiumVO();
					endorsmentVO.setOldPremiumVO(oldPremiumVO);
					endorsmentVO.setPremiumVO(newPremiumVO);
					
					//getting the old and new premium
					DataHolderVO<HashMap<String,Double>> premiumHolder = PremiumHelper.getOldNewPremium(polLinkingId,endtId);
							
					//setting the old premium in the EndrosementVO
					endorsmentVO.getOldPremiumVO().setPremiumAmt(((HashMap<String, Double>)premiumHolder.getData()).get("p_old_annualized_premium"));
					//setting the new premium in the EndorsmentVO
					endorsmentVO.getPremiumVO().setPremiumAmt(((HashMap<String,Double>)premiumHolder.getData()).get("p_new_annualized_premium"));
					// The logged amount is new minus old, and the same sign decides the end type
					// below.
					PremiumHelper.logPremiumInfo("Payable premium is: "+(newPremiumVO.getPremiumAmt()-oldPremiumVO.getPremiumAmt()));
					
					String endType;
					// Example: old 1000 and new 1200 give +200 and Extra, new 900 gives -100 and
					// Refund, and equal amounts give NIL.
					if( (endorsmentVO.getPremiumVO().getPremiumAmt()-endorsmentVO.getOldPremiumVO().getPremiumAmt()>0d)){
						endType = "Extra";
					}else if(endorsmentVO.getPremiumVO().getPremiumAmt()-endorsmentVO.getOldPremiumVO().getPremiumAmt()<0d){
						endType = "Refund";
					}else{
						endType = "NIL";
					}
					endorsmentVO.setEndType(endType); 
					endorsements.add(endorsmentVO);	
		}
		return endorsements ;
	}
	
	/**
	 * Stores the cancellation entry from getEndorsementsForCancelPolicy on a PolicyVO and marks
	 * its first entry as the policy to cancel. For an argument that is not a PolicyVO, the method
	 * returns null, since policyVO is never assigned.
	 */
	@Override
	public BaseVO getCancelPolRefundPremium(BaseVO baseVO) {
		
		if(LOGGER.isInfo()){
		 LOGGER.info("Enterning amend cancel policy method");
		}
		 
		 PolicyVO policyVO = null;
		 try {
			if(!Utils.isEmpty(baseVO) && baseVO instanceof PolicyVO) {
				policyVO = (PolicyVO) baseVO;
				if(!Utils.isEmpty(policyVO)){
					List<EndorsmentVO> endorsements =  null;
					endorsements = getEndorsementsForCancelPolicy(policyVO);
					if(!Utils.isEmpty(endorsements)){
						endorsements.get(0).setPolicyToBeCancelled(true);
					}
					policyVO.setEndorsements(endorsements);
				}
			}
		 }catch(DataAccessException accessException){
			// Data access failures are rethrown as SystemException with an empty message key.
			throw new SystemException("",accessException,new String[]{"Error while getting the premium refund amount."});
		}
		return policyVO;
	}

	/**
	 * A change is reported only when both records carry the same customer id. Differing ids return
	 * false without comparing any field, and getInsCustomerId must be non-null.
	 */
	private boolean ischangeFromTmasInsured(TMasInsured tMasInsured,TMasCashCustomerQuo tMasCashCustomerQuo){
		if(tMasInsured.getInsCustomerId().equals(tMasCashCustomerQuo.getCshCustomerId())){
			return compareWithTMasCashCust(tMasInsured, tMasCashCustomerQuo);
		}
		return false;
		
	}
	
	/**
	 * Fields are compared only when the master's modified date is later than the snapshot's. If
	 * either date is null, dateDiff stays 0 and the result is false.
	 */
	private boolean compareWithTMasCashCust(TMasInsured tMasInsured,
			TMasCashCustomerQuo tMasCashCustomerQuo) {
		boolean flag = false;
		long dateDiff = 0;
		if((tMasInsured.getInsModifiedDt() != null) && (tMasCashCustomerQuo.getCshModifiedDt() != null)){
			dateDiff = tMasInsured.getInsModifiedDt().getTime() - tMasCashCustomerQuo.getCshModifiedDt().getTime();
		}
		if(dateDiff > 0){	
			// A field counts as changed when exactly one side is null or the two values differ,
			// and two nulls count as equal. For example, "ABC" against "abc" matches because case
			// is ignored, while a null snapshot value against a set master value flags a change.
			if((tMasInsured.getInsEFirstName()!=null && !tMasInsured.getInsEFirstName().equalsIgnoreCase(tMasCashCustomerQuo.getCshEName1()))
					||
				 (tMasCashCustomerQuo.getCshEName1()!=null && !tMasCashCustomerQuo.getCshEName1().equalsIgnoreCase(tMasInsured.getInsEFirstName())))
			{
				flag = true;
			}
			if((tMasInsured.getInsAFirstName()!=null && !tMasInsured.getInsAFirstName().equalsIgnoreCase(tMasCashCustomerQuo.getCshAName1()))
					|| (tMasCashCustomerQuo.getCshAName1()!=null && !tMasCashCustomerQuo.getCshAName1().equalsIgnoreCase(tMasInsured.getInsAFirstName())) )
			{
				flag = true;
			}
			if((tMasInsured.getInsEZipCode()!=null && !tMasInsured.getInsEZipCode().equalsIgnoreCase(tMasCashCustomerQuo.getCshPoboxNo()))
					|| (tMasCashCustomerQuo.getCshPoboxNo()!=null && !tMasCashCustomerQuo.getCshPoboxNo().equalsIgnoreCase(tMasInsured.getInsEZipCode())))
			{
				flag = true;
			}
			// City uses equals, so it is case-sensitive, while the other five fields ignore case.
			if((tMasInsured.getInsCity()!=null && !tMasInsured.getInsCity().equals(tMasCashCustomerQuo.getCshCity()))
					|| (tMasCashCustomerQuo.getCshCity()!=null && !tMasCashCustomerQuo.getCshCity().equals(tMasInsured.getInsCity())))
			{
				flag = true;
			}
			if((tMasInsured.getInsEEmailId()!=null && !tMasInsured.getInsEEmailId().equalsIgnoreCase(tMasCashCustomerQuo.getCshEEmailId()))
					|| (tMasCashCustomerQuo.getCshEEmailId()!=null && !tMasCashCustomerQuo.getCshEEmailId().equalsIgnoreCase(tMasInsured.getInsEEmailId())))
			{
				flag = true;
			}
			if((tMasInsured.getInsEMobileNo()!=null && !tMasInsured.getInsEMobileNo().equalsIgnoreCase(tMasCashCustomerQuo.getCshEGsmNo()))
					|| (tMasCashCustomerQuo.getCshEGsmNo()!=null && !tMasCashCustomerQuo.getCshEGsmNo().equalsIgnoreCase(tMasInsured.getInsEMobileNo())))
			{
				flag = true;
			}
			
		}
		// A single differing field is enough to return true, although every check still runs.
		return flag;
	}
	
	/*For deleting pending records*/
	@Override
	public BaseVO deletePendingPolicy(BaseVO baseVO) {
		// Removes a pending endorsement through a stored procedure, then points the VO at the
		// newest remaining row of the policy number. PolicyVO and PolicyDataVO use different
		// procedures and update different fields, and an empty argument or any other type comes
		// back unchanged.
		if(LOGGER.isInfo()){
			 LOGGER.info("Enterning Delete Policy  method");
		}
		PolicyVO policyVO = null;
		PolicyDataVO policyDataVO=null;
		if(!Utils.isEmpty(baseVO)){
	        if(baseVO instanceof PolicyVO){
		        policyVO = (PolicyVO) baseVO;
		        policyVO = (PolicyVO) baseVO;
		
		SchemeVO schemeVO = new SchemeVO();
		schemeVO=policyVO.getScheme();
		
		// For policy type "50" with status 6, the insured master is first restored from the
		// snapshot of the previous endorsement, found by policy number and endt number minus one.
		// Scheme and status must be non-null here.
		if(schemeVO.getPolicyType().equals("50") && (policyVO.getStatus().intValue()==6) ){
			
			Long policyNo=policyVO.getPolicyNo();
			Long endtNo=policyVO.getEndtNo() - 1l;
			
			TTrnPolicyQuo policy1=null;
			Object[] param1={policyNo,endtNo};
			policy1=(TTrnPolicyQuo)getHibernateTemplate().find("from TTrnPolicyQuo pol where pol.polPolicyNo=? and pol.polEndtNo=? "
				,param1).get(0);
			
			TMasCashCustomerQuo tMasCashCustomer =null;
			Object[] param2={policy1.getId().getPolicyId(),policy1.getId().getEndtId()};
			tMasCashCustomer=(TMasCashCustomerQuo)getHibernateTemplate().find("from TMasCashCustomerQuo pol where pol.id.cshPolicyId=? and pol.cshEndtId=? "
					,param2).get(0);
			
			TMasInsured tMasInsured=null;
			Object[] param3={policy1.getPolInsuredCode()};
			tMasInsured=(TMasInsured)getHibernateTemplate().find("from TMasInsured pol where pol.insInsuredCode=? "
					,param3).get(0);
			
			// Twelve master fields are overwritten from the snapshot, and the full name also takes
			// the snapshot's first name field.
			tMasInsured.setInsCcgCode(tMasCashCustomer.getCshCcgCode());
			tMasInsured.setInsEFirstName(tMasCashCustomer.getCshEName1());
			tMasInsured.setInsELastName(tMasCashCustomer.getCshEName2());
			tMasInsured.setInsEZipCode(tMasCashCustomer.getCshPoboxNo());
			tMasInsured.setInsCtyCode(tMasCashCustomer.getCshCtyCode());
			tMasInsured.setInsEEmailId(tMasCashCustomer.getCshEEmailId());
			tMasInsured.setInsBusiness(tMasCashCustomer.getCshBusiness());
			tMasInsured.setInsEPhoneNo(tMasCashCustomer.getCshEPhoneNo());
			tMasInsured.setInsEAddress(tMasCashCustomer.getCshEAddress1());
			tMasInsured.setInsEFullName(tMasCashCustomer.getCshEName1());
			tMasInsured.setInsCity(tMasCashCustomer.getCshCity());
			tMasInsured.setInsNoOfEmp(tMasCashCustomer.getCshNoOfEmp());
			getHibernateTemplate().saveOrUpdate(tMasInsured);

		}
		
		// The procedure bean is looked up by name and called with the linking id and endt id. An
		// empty result map is only logged.
		PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean("delPendingPolicy");
		try {
			Map results = sp.call(new Object[] {policyVO.getPolLinkingId(),policyVO.getEndtId()});
			if(Utils.isEmpty(results)){
				LOGGER.info("The result of the stored procedure is null");
			}
			TTrnPolicyQuo policy= null;
			// After the delete, the row with issue hour 3, a status other than 6 and the highest
			// endt id supplies the endt id the VO uses next.
			policy=  (TTrnPolicyQuo)getHibernateTemplate().find("from TTrnPolicyQuo pol where pol.polPolicyNo=? and pol.polIssueHour=3 and pol.polStatus <> 6 order by pol.id.polEndtId desc "
					,policyVO.getPolicyNo()).get(0);
			policyVO.setEndtId(policy.getId().getPolEndtId());
			return policyVO;
		} catch (DataAccessException e) {
			throw new BusinessException("PKG_ENDT_GEN.pro_revert_endt exception",e,new String[]{"An exception occured while executing stored proc_1"});
		} 
		
	 }else if(baseVO instanceof PolicyDataVO){
		policyDataVO= (PolicyDataVO) baseVO;
		// The procedure is chosen by line of business through getDelPendingProc and is called with
		// the policy id rather than the linking id.
		PASStoredProcedure sp = getDelPendingProc(policyDataVO);
		try {
			Map results = sp.call(new Object[] {policyDataVO.getCommonVO().getPolicyId(),policyDataVO.getCommonVO().getEndtId()});
			if(Utils.isEmpty(results)){
				LOGGER.info("The result of the stored procedure is null");
			}
			TTrnPolicyQuo policy= null;
			policy=  (TTrnPolicyQuo)getHibernateTemplate().find("from TTrnPolicyQuo pol where pol.polPolicyNo=? and pol.polStatus <> 6 and pol.polIssueHour=3 order by pol.id.polEndtId desc "
					,policyDataVO.getCommonVO().getPolicyNo()).get(0);
			// This branch copies the chosen row's endt id, endt number, document code and validity
			// start date into the common data.
			policyDataVO.setEndtId(policy.getId().getPolEndtId());
			policyDataVO.getCommonVO().setEndtId(policy.getId().getEndtId());
			policyDataVO.getCommonVO().setDocCode(policy.getPolDocumentCode());
			policyDataVO.getCommonVO().setEndtNo(policy.getPolEndtNo());
			policyDataVO.getCommonVO().setVsd(policy.getPolValidityStartDate());
			return policyDataVO;
		} catch (DataAccessException e) {
			throw new BusinessException("PKG_ENDT_GEN.pro_revert_endt exception",e,new String[]{"An exception occured while executing stored proc_2"});
		}
		}
	  }
	return baseVO;
	}

	
	/**
	 * Rebuilds the SI and premium endorsement text for the endt. Earlier text for the configured
	 * section and location 0 is deleted first, then the SI procedure and the premium procedure run
	 * in that order with the user id.
	 */
	private void updateEndtText(PolicyVO policyVO,long endtId,Integer userId){
		DAOUtils.deletePrevEndtText(policyVO.getPolLinkingId(),endtId,SI_PRM_SECTION_ID, LOC_ID, policyVO.getPolLinkingId());
		System.out.println("call pro_endt_text_si");
		DAOUtils.updateSIforendorsementFlow(policyVO.getPolLinkingId(),endtId,userId);
		System.out.println("call pro_endt_text_prm");
		DAOUtils.updatePRMforendorsementFlow(policyVO.getPolLinkingId(),endtId,userId);	
	}

	/**
	 * Copies the insured master into the cash customer snapshot that matches the active row's
	 * policy id and the VO's endt id. This is the reverse of the copy that deletePendingPolicy
	 * makes.
	 */
	@Override
	public BaseVO updateInsurePol(BaseVO baseVO) {
		if(LOGGER.isInfo()){
			 LOGGER.info("Enterning updateInsurePol");
		 	}
		
        PolicyVO policyVO = null;
        
		if(!Utils.isEmpty(baseVO) && baseVO instanceof PolicyVO){
			policyVO = (PolicyVO) baseVO;
			Long insuredId = policyVO.getGeneralInfo().getInsured().getInsuredId();
			TMasInsured tMasInsured = null;
			TMasCashCustomerQuo cashCustomerQuo=null;
			TTrnPolicyQuo tTrnPoL = null;
			try {
				// getTtrnPol supplies the policy id, and the snapshot is then matched on that id
				// and the VO's endt id, taking the first match only.
				tTrnPoL = getTtrnPol(policyVO.getPolLinkingId());
				tMasInsured =  (TMasInsured) getHibernateTemplate().find("from TMasInsured tMasInsured where  tMasInsured.insInsuredCode=? ",insuredId).get(0);
				List<TMasCashCustomerQuo> listtMasCashCustomerQuo = getHibernateTemplate().find("from TMasCashCustomerQuo cashCustomerQuo where  cashCustomerQuo.id.cshPolicyId=? and cshEndtId=? ", 
				                             					new Object[]{Long.valueOf(tTrnPoL.getId().getPolPolicyId()),policyVO.getEndtId()});
				cashCustomerQuo = (TMasCashCustomerQuo) listtMasCashCustomerQuo.get(0);
				updateCustomerDetails(cashCustomerQuo,tMasInsured);
			} catch (DataAccessException e) {
				throw new BusinessException("updateInsurePol",e,new String[]{"An exception occured while updatng Insure details to Policy table"});
			}
			return policyVO;
		}
		return baseVO;
	}
	
	
	/**
	 * Ten snapshot fields take the master's values, and the modified date is stamped from
	 * getSysDate. compareWithTMasCashCust later compares the master's modified date against this
	 * stamp.
	 */
	private void updateCustomerDetails(TMasCashCustomerQuo cashCustomerQuo, TMasInsured tMasInsured){
		cashCustomerQuo.setCshEName1(tMasInsured.getInsEFirstName());
		cashCustomerQuo.setCshAName1(tMasInsured.getInsAFirstName());
		cashCustomerQuo.setCshEPhoneNo(tMasInsured.getInsEPhoneNo());
		cashCustomerQuo.setCshBusiness(tMasInsured.getInsBusiness());
		cashCustomerQuo.setCshEGsmNo(tMasInsured.getInsEMobileNo());
		cashCustomerQuo.setCshEAddress1(tMasInsured.getInsEAddress());
		cashCustomerQuo.setCshPoboxNo(tMasInsured.getInsEZipCode());
		cashCustomerQuo.setCshEEmailId(tMasInsured.getInsEEmailId());
		cashCustomerQuo.setCshCity(tMasInsured.getInsCity());
		// getInsCountry must be non-null, since intValue is called on it.
		cashCustomerQuo.setCshCountry(tMasInsured.getInsCountry().intValue());
		cashCustomerQuo.setCshModifiedDt(getSysDate());
		// merge copies the snapshot's state onto the session's managed instance.
		getHibernateTemplate().merge(cashCustomerQuo);
	}
	

	/**
	 * Prices a full cancellation. The old premium is the current annualized premium, the new
	 * premium is the pro rated refund, and the endt id and number come from endFlowGeneralInfo.
	 */
	private List<EndorsmentVO> getEndorsementsForCancelPolicy(PolicyVO policyVO){

		List<EndorsmentVO> endorsements = new com.mindtree.ruc.cmn.utils.List(EndorsmentVO.class);
		Double refundAmount = 0d;

		/*--- Finding the endt to process ---*/
		ThreadLevelContext.set("SYSDATE", DAOUtils.getValidityStartDate(getHibernateTemplate(),getSysDate(),policyVO.getAppFlow()));	
		// Runs after SYSDATE in ThreadLevelContext has been set to the flow's validity start date.
		// processCancelPolicy later clears and sets that value again.
		DAOUtils.fetchEndtId(policyVO, getHibernateTemplate());
		// The new endt id wins when set, otherwise the current one is used. With neither, the list
		// stays empty and the logged refund is 0.
		Long endtId=!Utils.isEmpty(policyVO.getNewEndtId())?policyVO.getNewEndtId():policyVO.getEndtId();
		Long polLinkingId = policyVO.getPolLinkingId();

		if(!Utils.isEmpty(endtId)){
			PremiumVO oldPremiumVO = new PremiumVO();
			PremiumVO newPremiumVO = new PremiumVO();
			/*getting the old and new premium*/
			Double newPremiumAmt = 0.0d;
			DataHolderVO<HashMap<String,Double>> premiumHolder = PremiumHelper.getOldNewPremium(polLinkingId,endtId);
			
				// This value is overwritten below, so only the refund decides the new premium.
				newPremiumAmt = ((HashMap<String, Double>)premiumHolder.getData()).get("p_old_annualized_premium");
				
				Double currentPremiumAmt = ((HashMap<String,Double>)premiumHolder.getData()).get("p_new_annualized_premium");
				
				/*getting the pro rated premium*/
				refundAmount = getProRateRefundAmt(policyVO,currentPremiumAmt);
				
				// Example: a current premium of 1200 with a refund of 960 gives old 1200 and new
				// 960, while a refund of 0 gives new 0.
				if(refundAmount!=0.0d){
					newPremiumAmt = refundAmount;
				}else{
					newPremiumAmt = 0.0d;
				}
				newPremiumVO.setPremiumAmt(newPremiumAmt);
				
				oldPremiumVO.setPremiumAmt(currentPremiumAmt);
				
			Map results = DAOUtils.endFlowGeneralInfo(policyVO.getPolLinkingId(),policyVO.getIsQuote());
			EndorsmentVO endorsmentVO = constructEndorsmentVO(policyVO,oldPremiumVO,newPremiumVO,results);
			endorsements.add(endorsmentVO);
		}
		LOGGER.debug("Refund Amount is - " + refundAmount);
		return endorsements ;
	}


	/**
	 * Following method is responsible for constructing VO only.
	 * @param policyVO
	 * @param oldPremiumVO
	 * @param newPremiumVO
	 * @param results
	 * @return
	 */
	private EndorsmentVO constructEndorsmentVO(PolicyVO policyVO,PremiumVO oldPremiumVO,PremiumVO newPremiumVO,Map results){
		EndorsmentVO endorsmentVO = new EndorsmentVO();
		endorsmentVO.setOldPremiumVO(oldPremiumVO);
		endorsmentVO.setPremiumVO(newPremiumVO);
		
		/*finding the base section*/
		endorsmentVO.setPolicyId(PolicyUtils.getBasicSectionVO(policyVO).getPolicyId());
		// The endt id and number are parsed from the procedure's output map through their string
		// forms, so both keys must be present. The serial number is fixed at 1.
		endorsmentVO.setEndtId(Long.valueOf(results.get("p_endt_id").toString()));
		endorsmentVO.setEndNo(Long.valueOf(results.get("p_endt_no").toString()));
		endorsmentVO.setSlNo(1);

		return endorsmentVO;
	}

	/**
	 * Runs the cancellation for a PolicyVO whose endorsement list already holds at least one
	 * entry, such as the one getCancelPolRefundPremium stores. The order is fixed: cancel
	 * procedure, audit stamps, text setup, expiry validation, flush, refund, fee and special
	 * covers, endorsement record, payment, text save, and finally the id sync.
	 */
	@Override
	public BaseVO processCancelPolicy(BaseVO baseVO) {
		PolicyVO policyVO		= (PolicyVO)baseVO;
		Double newPremium		     	= 0d;
		PASStoredProcedure sp   			= null;
		// Clearing first keeps values left from an earlier call on this thread out of the
		// procedures below. The context is cleared again before a normal return.
		ThreadLevelContext.clearAll();
		ThreadLevelContext.set("SYSDATE",
								DAOUtils.getValidityStartDate(getHibernateTemplate(), getSysDate(),
								policyVO.getAppFlow()));
		// The latest endt id is taken before the cancel procedure runs, and the row and snapshot
		// updates below match on it.
		Long cancelationEndtId = SvcUtils.getLatestEndtId(policyVO);
		Long basePolicyId = DAOUtils.getBaseSectionPolicyId(policyVO, getHibernateTemplate());
		
		/*--- Call to CANCEL_POLICY stored proc. ---*/
		sp = (PASStoredProcedure) Utils.getBean("cancelPolicyProc");
		if(LOGGER.isInfo()){
			LOGGER.info("Invoking CANCEL_POLICY procedure with inputs {[");
		}
		// The procedure receives a premium of 0 together with SYSDATE, the user id, the new endt
		// id and the endorsement effective date.
		Map results = sp.call(new Object[] {policyVO.getPolLinkingId(),ThreadLevelContext.get("SYSDATE"),
				newPremium, SvcUtils.getUserId(policyVO), policyVO.getNewEndtId(),policyVO.getEndEffectiveDate()});
		List<TTrnPolicyQuo> cancledPolRecs = getHibernateTemplate().find("from TTrnPolicyQuo pol where pol.polLinkingId=? and pol.id.polEndtId =? ", 
				new Object[]{policyVO.getPolLinkingId(),cancelationEndtId});
		// Each row of that endt gets a new modified date and modifier, while the approver and user
		// id are rewritten only when they differ from the current user.
		for(TTrnPolicyQuo cancledPolRec: cancledPolRecs) {
			cancledPolRec.setPolModifiedDt(getSysDate());
			cancledPolRec.setPolModifiedBy(SvcUtils.getUserId(policyVO));
			if(!SvcUtils.getUserId(policyVO).equals(cancledPolRec.getPolApprovedBy())) {
				cancledPolRec.setPolApprovedBy(SvcUtils.getUserId(policyVO));
			}
			if(!SvcUtils.getUserId(policyVO).equals(cancledPolRec.getPolUserId())) {
				cancledPolRec.setPolUserId(SvcUtils.getUserId(policyVO));
			}
			getHibernateTemplate().saveOrUpdate(cancledPolRec);
		}
		
		// Snapshots are matched on that endt's policy ids and on its validity start date. The date
		// subquery sits after "=", so it must yield a single value.
		List<TMasCashCustomerQuo> cancledRecs = getHibernateTemplate().find("from TMasCashCustomerQuo cashCustomerQuo where  cashCustomerQuo.id.cshPolicyId" +
																			" in (select distinct (pol.id.polPolicyId) from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.id.polEndtId = ? )" +
																			" and cashCustomerQuo.id.cshValidityStartDate = ( select distinct ( pol.polValidityStartDate ) from TTrnPolicyQuo pol where pol.polLinkingId = ? and pol.id.polEndtId = ? )", 
				                             					new Object[]{policyVO.getPolLinkingId(),cancelationEndtId,policyVO.getPolLinkingId(),cancelationEndtId});
		
		for(TMasCashCustomerQuo cancledRec: cancledRecs) {
			cancledRec.setCshModifiedBy(SvcUtils.getUserId(policyVO));
			cancledRec.setCshModifiedDt(getSysDate());
			getHibernateTemplate().saveOrUpdate(cancledRec);
		}
		if(LOGGER.isInfo()){
			LOGGER.info("Execution of CANCEL_POLICY completed [result ="+results);
		}
		
		/*--- Inserting CANCELATION endorsement text ---*/
		EndorsmentVO endorsmentVO = (EndorsmentVO) policyVO.getEndorsements().get(0); //fetching the first endorsement record.
		endorsmentVO.setPolicyId(basePolicyId);
		endorsmentVO.setEndtId(policyVO.getNewEndtId());
		endorsmentVO.setRecCreatedBy(SvcUtils.getUserId(policyVO));
		endorsmentVO.setRecCreaDate(getSysDate());
		endorsmentVO.setEndSecId(0);
		
		sp = (PASStoredProcedure) Utils.getBean("valExpDates");
		try {
			// SYSDATE is cast to Date, so the context must hold a Date.
			sp.call(new Object[] {policyVO.getPolLinkingId(),policyVO.getNewEndtId(),(Date)ThreadLevelContext.get("SYSDATE")}); //no need to check the return of the proc here
		} catch (DataAccessException e) {
			throw new BusinessException("pas.convertTopolicy.exception",e,new String[]{"An exception occured while executing stored proc_3"});
		}
		// flush writes the pending entity changes before the native refund query below runs in the
		// same session.
		getHibernateTemplate().flush();
		// The refund is recomputed from the endorsement's old premium. In the cancellation flow
		// above, this is the current annualized premium. It is reckoned on the rows before the
		// special covers below are rewritten, as the refund offered is.
		double refundAmt = getProRateRefundAmt(policyVO, endorsmentVO.getOldPremiumVO().getPremiumAmt());
		
		/*--Policy fee will be 0. After the full refund is processed, policy fee should be set to 0.*/
		if(!Utils.isEmpty(policyVO.getPremiumVO()) && !Utils.isEmpty(policyVO.getPremiumVO().getPolicyFees()) ){
			policyVO.getPremiumVO().setPolicyFees(0d);
		}
		// Takes effect only in the amend flow; see updateSpecialPremium.
		updateSpecialPremium(policyVO);
		sp = (PASStoredProcedure) Utils.getBean("getCreateEndtRecSP");
		try {
			// The endorsement record is created with the new endt id and the same SYSDATE.
			sp.call(new Object[] {policyVO.getPolLinkingId(),policyVO.getNewEndtId(),SvcUtils.getUserId(policyVO),ThreadLevelContext.get("SYSDATE")});
		} catch (DataAccessException e) {
			throw new BusinessException("pas.ConfirmEndt.exception",e,new String[]{"An exception occured while inserting into T_TRN_ENDORSEMENT."});
		}

		/*------------------Invoke the SP "INSERT_PAYMENT_DETAILS" to save the payment details------------------*/
		PASStoredProcedure sproc = (PASStoredProcedure) Utils.getBean("insertPaymentDetailsSP");

		if(LOGGER.isInfo()) {
			LOGGER.info("Invoking insertPaymentDetailsSP procedure with inputs {[");
		}

		// The payment details carry the refund computed above, and the remaining slots are null
		// apart from a fixed "N".
		results = sproc.call(new Object[] {policyVO.getPolLinkingId(),policyVO.getNewEndtId(),refundAmt,null,null,null,null,"N",null});
		if(LOGGER.isInfo()) {
			LOGGER.info("Execution of insertPaymentDetailsSP completed [result ="+results);
		}

		// The text is saved after the payment procedure. syncUpEndtIdPolicyVO then updates the VO
		// using the cancellation endt id taken at the start.
		DAOUtils.saveOrUpdateEndorsementText(endorsmentVO, getHibernateTemplate());
		/*------------------Updating PolicyVO with the latest endt IDs/Nos.------------------*/
		DAOUtils.syncUpEndtIdPolicyVO(policyVO, cancelationEndtId);
		ThreadLevelContext.clearAll();
		return policyVO;
	}

		
/**
 * In the amend flow only, rewrites special covers, policy fee and government tax for each live row
 * of the latest endt whose policy type matches the POLICY_TYPES config value.
 */
private void updateSpecialPremium(BaseVO baseVO){
		
    	PolicyVO policyVO		= (PolicyVO)baseVO;
		Long endtIdToProcess =  SvcUtils.getLatestEndtId(policyVO); 
		
		if(policyVO.getAppFlow().equals(Flow.AMEND_POL)){
		List<TTrnPolicyQuo> policyQuoList =  getHibernateTemplate().find("from TTrnPolicyQuo policyQuo where policyQuo.polLinkingId=? and policyQuo.id.polEndtId=?" +
				" and policyQuo.polValidityExpiryDate=? and policyQuo.polPolicyType=?", new Object[]{policyVO.getPolLinkingId(),endtIdToProcess,
				SvcConstants.EXP_DATE, Short.valueOf(Utils.getSingleValueAppConfig("POLICY_TYPES"))});
		
		// Only rows with the base class code get the policy fee. For example, rows of class 2 and
		// 7 give base 2, so the class 7 row gets covers and tax but no fee.
		short baseClassCode = getBaseClassCode( policyQuoList );
		 //Update special covers and govt tax for every policy, and the policy fee for the base class policy only.
		for( TTrnPolicyQuo policyQuo: policyQuoList ){
			PremiumHelper.updateSpecialCovers(policyVO, policyQuo, getHibernateTemplate());    //update special covers
			if(policyQuo.getPolClassCode() == baseClassCode){
				PremiumHelper.updatePolicyFee(policyVO, policyQuo, getHibernateTemplate());   //update policy fee
			}
			PremiumHelper.updateGovtTax(policyVO, policyQuo, getHibernateTemplate());   //update govt tax
		}
	  }
	}
	
	/**
	 * Following function returns the base class code from list of policy class code.
	 * @param policyQuoList
	 * @return 2 if any policy has class code 2, otherwise 7.
	 */
	private short getBaseClassCode(final List<TTrnPolicyQuo> policyQuoList){
		// An empty list also yields 7.
		short baseClassCode = 7;
		for( TTrnPolicyQuo policyQuo: policyQuoList ){
			if(policyQuo.getPolClassCode() == 2){
				baseClassCode = 2;
				break;
			}		
		}
		return baseClassCode;
	}
	
	/**
	 * Following procedure generate's the CANCELLATION Endorsement text. 
	 * @param policyVO
	 * @return
	 */
	private String generateEndorsementTextForCancelPolicy(PolicyVO policyVO){
		Double refundAmount = 0d;
		SimpleDateFormat sdf =  new SimpleDateFormat("dd-MM-yyyy");
		String endExpiryDate = sdf.format((Date)policyVO.getEndEffectiveDate());
		Long endtIdToProcess =  DAOUtils.getEndtToProcess(getHibernateTemplate(), policyVO) ;
		DataHolderVO<HashMap<String,Double>> premiumHolder = PremiumHelper.getOldNewPremium(policyVO.getPolLinkingId(),endtIdToProcess);
		//refundAmount  = new Premium amount - Old amount
		refundAmount = ((HashMap<String,Double>)premiumHolder.getData()).get("p_new_annualized_premium") - ((HashMap<String, Double>)premiumHolder.getData()).get("p_old_annualized_premium");
		 /*considering the absolute value*/
		refundAmount =  Math.abs(refundAmount);
		// Example: new 800 and old 1000 give 200 after Math.abs. The scaled amount and the
		// effective date in dd-MM-yyyy form are then written into a SELECT against DUAL.
		String sqlQuery = "SELECT PKG_ENDT_GEN.get_endt_text_cancel_pol('"+endExpiryDate+"',"+Currency.getUnformttedScaledCurrency(refundAmount)+") FROM DUAL";
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		String endText = "";
		Query query =  session.createSQLQuery(sqlQuery);
		List<Object> results =  query.list();
		// The text is the first column of the first row, and when there are no rows endText keeps
		// its initial value.
		if(!Utils.isEmpty(results)){
			endText = results.get(0).toString();
			
		}
		return endText;
	}
	

	
	/**
	 * Returns a DataHolderVO of [endt no, endt id] for the row with the highest endt number of the
	 * linking id. With no rows the holder's data is never set, and other argument types come back
	 * unchanged.
	 */
	@Override
	public BaseVO getActivePolicy(BaseVO baseVO) {
		TTrnPolicyQuo tTrnPolicyQuo = null;
		List<TTrnPolicyQuo> listTTrnPolicyQuo = null;
		PolicyVO policyVO = null;
		if(!Utils.isEmpty(baseVO) && baseVO instanceof PolicyVO){
			policyVO = (PolicyVO) baseVO;
			DataHolderVO<Long[]>outputHolder=new DataHolderVO<Long[]>();
			try {
				listTTrnPolicyQuo = getHibernateTemplate().find("from TTrnPolicyQuo policy where  policy.polLinkingId = ?  order by policy.polEndtNo desc " ,policyVO.getPolLinkingId());
				if(!Utils.isEmpty(listTTrnPolicyQuo)){
					tTrnPolicyQuo = listTTrnPolicyQuo.get(0);
					}
				if(!Utils.isEmpty(tTrnPolicyQuo)){
					// Index 0 holds the endt number and index 1 the endt id.
					Long[] endIdNo=new Long[2];
					if(!Utils.isEmpty(tTrnPolicyQuo.getPolEndtNo())){
						endIdNo[0]=tTrnPolicyQuo.getPolEndtNo();
					}
				    if(!Utils.isEmpty(Long.valueOf(tTrnPolicyQuo.getId().getPolEndtId()))){
					    endIdNo[1]= tTrnPolicyQuo.getId().getPolEndtId();
				    }
				    outputHolder.setData(endIdNo);
				}
				return outputHolder;	
			} catch (HibernateException e) {
				e.printStackTrace();
				throw new BusinessException("pas.gi.couldNotGetCustDetails",e,new String[]{"Error while trying to SELECT policy details from T_TRN_POLIC_4"});
			}
		}else{
			return baseVO;
		}
		
	}

	/**
	 * Returns a holder of {policyVO, code}. The code keeps its initial value unless the latest
	 * stored endt effective date, truncated to the day, is later than the entered date, in which
	 * case it becomes "effectiveDate". Equal dates pass.
	 */
	@Override
	public BaseVO isEndtEffectiveDateValid(BaseVO baseVO) {
		if(LOGGER.isInfo()){
			 LOGGER.info("Entering Endt Effective date check method.");
		 }
		PolicyVO policyVO = null;
		if(!Utils.isEmpty(baseVO)&& baseVO instanceof PolicyVO){
			policyVO = (PolicyVO) baseVO;
			DataHolderVO<Object[]> holder = new DataHolderVO<Object[]>();
			Object[] data = {policyVO,""};
			
			Date endtEffectiveDate = (Date) getHibernateTemplate().find(
					"select trunc(max(polEndtEffectiveDate)) from TTrnPolicyQuo policy where  policy.polLinkingId = ?" ,
					policyVO.getPolLinkingId()).get(0);
			
			if(!Utils.isEmpty(endtEffectiveDate) && endtEffectiveDate.after(policyVO.getEndEffectiveDate())){
				data[1] = "effectiveDate";
				LOGGER.info("Amend::if previous endt effective date is more than entered endt effective date then set false.");
			}
	
			holder.setData(data);
			return holder;
		}
		return baseVO;
	}

	
	/**
	 * This method is to check if the renewal quote exists
	 * for the entered policy number.
	 */
	@Override
	public BaseVO isRenewalQuoteExists(BaseVO baseVO){
		DataHolderVO<Boolean> renQuoteExists  = new DataHolderVO<Boolean>();
		// Counts quote rows that reference the policy number and the year of the policy's
		// effective date.
		final String policySql = "select count(1) from t_trn_policy_quo where pol_ref_policy_no = ? and pol_ref_policy_year = ?";
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();		
		Query sqlQuery = session.createSQLQuery(policySql);
		if(baseVO instanceof PolicyVO){
			PolicyVO policyVO = (PolicyVO) baseVO;
			sqlQuery.setParameter(0,policyVO.getPolicyNo());
			// The year is bound as a Short.
			sqlQuery.setParameter(1, Short.valueOf(Integer.valueOf(SvcUtils.getYearFromDate(policyVO.getScheme().getEffDate())).shortValue()));
		}else if(baseVO instanceof  CommonVO){
			CommonVO commonVO = (CommonVO) baseVO;
			sqlQuery.setParameter(0,commonVO.getPolicyNo());
			sqlQuery.setParameter(1, Short.valueOf(Integer.valueOf(SvcUtils.getYearFromDate(commonVO.getPolEffectiveDate())).shortValue()));
		}
		Integer NoOfRec = Integer.valueOf(sqlQuery.uniqueResult().toString());
		// Any count above zero means a renewal quote exists.
		if(NoOfRec>0){
			renQuoteExists.setData(new Boolean(true));
		}else{
			renQuoteExists.setData(new Boolean(false));
		}
		return renQuoteExists;
	}

	
	/**
	 * Returns the row with the highest endt id for the common data's policy id, or null for any
	 * other argument type.
	 */
	@Override
	public TTrnPolicyQuo getLatestEndorsedPolicyDataVO(final BaseVO baseVO) {
		if(baseVO instanceof PolicyDataVO){
			PolicyDataVO policyDataVO=(PolicyDataVO)baseVO;
			return (TTrnPolicyQuo)getHibernateTemplate().find(
					" from TTrnPolicyQuo t where t.id.polPolicyId = ? order by t.id.polEndtId desc ",
					policyDataVO.getCommonVO().getPolicyId()).get(0);
		}else{
			return null;
		}
	}

	/**
	 * Writes at most one code into data[1], checking in this order: before policy start, after
	 * expiry, then earlier than the latest stored endt effective date. data must have at least two
	 * slots.
	 */
	@Override
	public void checkForEffectiveDate(BaseVO baseVO, Object[] data) {
		PolicyDataVO policyDataVO = (PolicyDataVO)baseVO;
		boolean isCancelPol = false;
		// A null cancel flag counts as not cancelling.
		if(!Utils.isEmpty(policyDataVO.isPolicyCancel())){
			isCancelPol = policyDataVO.isPolicyCancel();
		}
		Date polExpiryDate = policyDataVO.getScheme().getExpiryDate();
		if(!isCancelPol){
			Calendar cal = Calendar.getInstance();
			cal.setTime(polExpiryDate);
			// The expiry date is checked one day later, and the scheme keeps its own. For
			// example, an expiry of 31-12 accepts an endorsement effective on 01-01.
			cal.add(Calendar.DATE, 1);
			polExpiryDate = cal.getTime();
		}
		if(policyDataVO.getScheme().getEffDate().after(policyDataVO.getEndEffectiveDate())){
				data[1] = "beforePolicyStart";
				LOGGER.info("Amend :: Endorsement effective date should not be less than policy start date ");
			} 
		else if(polExpiryDate.before(policyDataVO.getEndEffectiveDate())){
				data[1] = "afterPolicyEnd";
				LOGGER.info("Amend:: Endorsement effective date should not be greater than policy expiry date");
			}
			else{
				// The stored endorsement history is queried by policy id, and only when the date
				// falls inside the policy period.
				Date endtEffectiveDate = (Date) getHibernateTemplate().find(
						"select trunc(max(polEndtEffectiveDate)) from TTrnPolicyQuo policy where  policy.id.polPolicyId = ?" ,policyDataVO.getCommonVO().getPolicyId()).get(0);
				
				if(!Utils.isEmpty(endtEffectiveDate) && endtEffectiveDate.after(policyDataVO.getEndEffectiveDate())){
					data[1] = "effectiveDate";
					LOGGER.info("Amend::if previous endt effective date is more than entered endt effective date then set false.");
				}
				
			}
	}

	/**
	 * Home and travel each use their own delete procedure, and every other line of business uses
	 * the monoline one.
	 */
	private PASStoredProcedure getDelPendingProc(PolicyDataVO polData){
		String procName = "";
		if(polData.getCommonVO().getLob().equals(LOB.HOME)){
			procName = "delPendingPolicyHome";
		}
		else if(polData.getCommonVO().getLob().equals(LOB.TRAVEL)){
			procName = "delPendingPolicyTravel";
		}
		else{
			procName = "delPendingEndorsementMonoline";
		}
		PASStoredProcedure sp = (PASStoredProcedure) Utils.getBean(procName);
		return sp;
	}

	
	/**
	 * For the short travel policy type only, an endorsement effective after the scheme's effective
	 * date sets "afterInceptionDate", while an equal date passes. Only data[1] is written.
	 */
	@Override
	public void checkForEffectiveDateShortTerm(BaseVO baseVO, Object[] data) {
		PolicyDataVO policyDataVO = (PolicyDataVO)baseVO;
			
			if(policyDataVO.getPolicyType().equals(Integer.valueOf(SvcConstants.SHORT_TRAVEL_POL_TYPE))){
				if(policyDataVO.getScheme().getEffDate().before(policyDataVO.getEndEffectiveDate())){
					data[1] = "afterInceptionDate";
					LOGGER.info("Amend :: Endorsement effective date should not be greater than policy start date");
				} 
			}
	}

	/**
	 * Following method will find the pro rated refund based on refund date and endt effective date. As because endt effective date will be used to re-rate the active endt. 
	 * @param policyVO
	 * @param currentPremiumAmt : Current premium amount
	 * @return refundAmount
	 */
	private double getProRateRefundAmt(PolicyVO policyVO,double currentPremiumAmt){
		// The refund comes from a native SQL sum over premium rows rather than from the amount
		// argument.
		List<Object> result = null;
		
		Integer decPoint =0;
		// decPoint counts how many times the scale divides by 10: a scale of 1000 gives 3, 100
		// gives 2 and 1 gives 0. The scale comes from the SBS policy type entry and must be
		// present.
		Integer scale = (Integer)Currency.getPolicyTypeScaleMap().get(Short.valueOf(SvcConstants.SBS_POL_TYPE));
		for (decPoint = 0; scale >= 10; scale = scale / 10)
		{
			decPoint++;
		}
		
		Double refundAmount = 0d;
		// Both day counts come from PremiumHelper.getDifference against the expiry date:
		// polExpiryDays from the endorsement effective date and totalDays from the scheme
		// effective date.
		long polExpiryDays = PremiumHelper.getDifference(policyVO.getPolExpiryDate(), policyVO.getEndEffectiveDate());
		
		int totalDays = (int) PremiumHelper.getDifference(policyVO.getPolExpiryDate(), policyVO.getScheme().getEffDate());
		
		// This format compares the two dates by calendar day only, ignoring the time of day.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		
		Session session = getHibernateTemplate().getSessionFactory().getCurrentSession();
		// Each premium row of the linking id up to this endt, with issue hour 3 and valid at the
		// endt's validity start date, adds ROUND(premium - premium * polExpiryDays / totalDays,
		// decPoint). For a premium of 1200 with 73 and 365, a row adds 1200 - 240 = 960.
		String GET_PRORATE_PREMIUM = "SELECT SUM(ROUND((NVL(PRM_PREMIUM,0) - (NVL(PRM_PREMIUM,0) * :polExpiryDays/:totalDays )),:decPoint)) as P_ANNUALIZED_PREMIUM FROM T_TRN_PREMIUM  WHERE PRM_POLICY_ID IN (SELECT POL_POLICY_ID FROM T_TRN_POLICY ";
		GET_PRORATE_PREMIUM = GET_PRORATE_PREMIUM+ " where pol_linking_id= :polLinkingId and pol_endt_id<=:polEndId AND pol_issue_hour  = 3)";
		GET_PRORATE_PREMIUM = GET_PRORATE_PREMIUM+ "and prm_validity_start_date <=  (select distinct (pol_validity_start_date) from t_trn_policy where pol_linking_id";
		GET_PRORATE_PREMIUM = GET_PRORATE_PREMIUM+  " = :polLinkingId AND pol_endt_id=:polEndId AND pol_issue_hour  = 3) AND PRM_VALIDITY_EXPIRY_DATE  >";
		GET_PRORATE_PREMIUM = GET_PRORATE_PREMIUM+ " (select distinct (pol_validity_start_date) from t_trn_policy where pol_linking_id = :polLinkingId AND";
		GET_PRORATE_PREMIUM = GET_PRORATE_PREMIUM+ " pol_endt_id=:polEndId AND pol_issue_hour  = 3)  and prm_endt_id <= :polEndId";
				
		Query query = null;
		
		//Refund amount stays 0.0 when the endorsement effective date equals the policy start date.
		if(!sdf.format(policyVO.getScheme().getEffDate()).equalsIgnoreCase(sdf.format(policyVO.getEndEffectiveDate()))){
			query =  session.createSQLQuery(GET_PRORATE_PREMIUM);
		
			 LOGGER.debug("QUERY >> "+query);
		
			query.setLong("polExpiryDays", polExpiryDays);
		
			query.setInteger("totalDays", totalDays);
		
			query.setLong("polLinkingId", policyVO.getPolLinkingId());
		
			// polEndId is the VO's current endt id, not the new one.
			query.setLong("polEndId", policyVO.getEndtId());
		
			query.setInteger("decPoint", decPoint);
		
			 result = query.list();
		
			// A SUM over no matching rows gives NULL, so at least one premium row must match
			// before toString is called.
			double totPremium = Double.parseDouble(result.get(0).toString());
		
			refundAmount = totPremium;
		
			 LOGGER.debug("refundAmount ="+refundAmount);
		
		} 
		
		// The amount is passed through the currency scaling and parsed back from its string form.
		return Double.parseDouble(Currency.getUnformttedScaledCurrency(refundAmount));
		
		
	}
}
