/*
 * Declares the shared data access for renewals: policies due for renewal, renewal quotes, batch
 * renewal and print, claim checks, soft-stop status updates, renewal notices and messages.
 * RenewalBaseSvc relies on four of these calls to create and post-process an online renewal quote.
 */
package com.bralevex.pas.renewals.dao;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;

public interface IRenewalCommonDAO {
	
	BaseVO getPoliciesToBeRenewed(BaseVO polDtls);
	BaseVO generateOnlineRenewal(BaseVO polDtls);
	BaseVO getRenewalQuotations(BaseVO polDtls);
	void savePoliciesForBatchRenewal(BaseVO renewalPolList);
	BaseVO getClaimCount(BaseVO polDtls);
	BaseVO checkForReprint(BaseVO polDtls);
	void savePoliciesForBatchPrint(BaseVO printPolList);
	void updateQuotationStatus(BaseVO polDtls);
	void updateRenewalTerm(BaseVO polDtls);
	void updatePrmStatusForSoftStop(BaseVO polDtls);
	void updateGprStatusForSoftStop(BaseVO polDtls);
	BaseVO checkForResendMail(BaseVO polDtls);
	BaseVO getRenewalNoticeNotSent(BaseVO polDtls);
	void saveRenewalNotice(BaseVO printRenNotice);
	/**
	 * RenewalBaseSvc passes a DataHolderVO whose array holds the built TTrnSms at index 0 and the
	 * quote's CommonVO at index 1.
	 */
	void sendRenewalMessage(BaseVO baseVO);
	BaseVO getClaimDetails(BaseVO baseVO);
    BaseVO getFraudClaim(BaseVO input);
    BaseVO isMedicalClaimPolicy(Long policyId);
    BaseVO getTravelClaimAmount(Long policyId);
    BaseVO isRenewalPolicyForHomeAndTravel(BaseVO input);
    /**
     * RenewalBaseSvc casts the result to a DataHolderVO holding a HashMap, and reads keys such as
     * renewalQuoteNo, policyId, locCode and policyType from it.
     */
    BaseVO generateOnlineRenewalMonoline (BaseVO baseVO);
    /**
     * RenewalBaseSvc passes a one-element array holding the policy id, and reads polQuotationNo
     * from the result.
     */
    TTrnPolicyQuo getQuoteDetails(Object[] inputData);
	void softStopCommon(TravelInsuranceVO rawdata);
	/**
	 * RenewalBaseSvc passes the CommonVO and casts the result to a DataHolderVO of Long, where an
	 * empty value means there is no earlier quote.
	 */
	BaseVO getPreviousYearQuoteNo(BaseVO polDtls);
   
	

}
