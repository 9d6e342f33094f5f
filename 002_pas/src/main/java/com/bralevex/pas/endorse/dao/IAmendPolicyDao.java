package com.bralevex.pas.endorse.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;

/**
 * This is an interface of AmendPolicy Dao.
 * 
 * 
 */
public interface IAmendPolicyDao {

	/**
	 * Method for checking if endorsement is pending or not.
	 * 
	 * @param baseVO
	 *            contains the endorsement details
	 * @return baseVO contains the status of endorsement
	 */

	BaseVO isEndorsePending(BaseVO baseVO);

	/**
	 * Method for checking whether prev insured details are same against the
	 * latest insured details
	 * 
	 * @param baseVO
	 *            contains the endorsement details
	 * @return the result of the comparison
	 */
	boolean getInsuredChangeDetails(BaseVO baseVO);

	/**
	 * Method for getting the endorsement summary on save and edit of Insured
	 * details.
	 * 
	 * @param baseVO
	 *            contains the summary details
	 * @return baseVO contains the endorsement summary details
	 */

	BaseVO getEndorsementSummary(BaseVO baseVO);

	/** The endorsement text lines of a home, travel or monoline policy's endorsement, on its policy data. */
	BaseVO getCommonEndorsementTextForAmendPolicy(BaseVO baseVO);

	/**
	 * Getting refund premium on cancel of policy.
	 * 
	 * @param baseVO
	 *            contains insured details
	 * @return baseVO contains the netpremium.
	 */
	BaseVO getCancelPolRefundPremium(BaseVO baseVO);

	/**
	 * Checking if the insure details is changed.
	 * 
	 * @param baseVO
	 *            contains insured details
	 * @return baseVO contains the status of insured details.
	 */	
	BaseVO isInsuredChanged(BaseVO baseVO);

	/**
	 * Deleting pending policy.
	 * 
	 * @param baseVO
	 *            contains the details of pending policy.
	 * @return baseVO contains the status of delete operation.
	 */
	BaseVO deletePendingPolicy(BaseVO baseVO);

	/**
	 * Updating the insured details.
	 * 
	 * @param baseVO
	 *            contains the updated insured details.
	 * @return baseVO contains the result.
	 */
	BaseVO updateInsurePol(BaseVO baseVO);

	/**
	 * Cancelling the policy.
	 * 
	 * @param baseVO
	 *            .
	 * @return baseVO contains the processed policy.
	 */
	BaseVO processCancelPolicy(BaseVO baseVO);

	/**
	 * Method for getting active policy, on clicking edit policy.
	 * 
	 * @param baseVO
	 *            contains a policy.
	 * @return baseVO contains the active policy.
	 */
	BaseVO getActivePolicy(BaseVO baseVO);

	/**
	 * Method for checking if the endorsement effective date is valid or not.
	 * 
	 * @return baseVO contains the status of the check.
	 */
	BaseVO isEndtEffectiveDateValid(BaseVO baseVO);

	/**
	 * Method for checking if Renewal Quote exists for entered renewed policy.
	 * 
	 * @return baseVO contains the status of check.
	 */
	BaseVO isRenewalQuoteExists(BaseVO baseVO);
	
	/**
	 * Method for getting endorsement policy, on clicking edit policy.
	 * 
	 * @param baseVO
	 *            contains a policy.
	 * @return the latest endorsed policy record.
	 */
	TTrnPolicyQuo getLatestEndorsedPolicyDataVO(BaseVO baseVO);
	
	/**
	 * The service passes a two-slot array {policy, ""} and returns that same array after this
	 * call. With a void return, any result comes back through the array's slots.
	 */
	void checkForEffectiveDate(BaseVO baseVO,Object[] data);
	/**
	 * Same array contract as checkForEffectiveDate, used for short-term policies.
	 */
	void checkForEffectiveDateShortTerm(BaseVO baseVO,Object[] data);
	

}
