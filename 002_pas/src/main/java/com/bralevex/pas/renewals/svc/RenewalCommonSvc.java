/*
 * Dispatch is an exact, case-sensitive match on methodName, checked in order. The first branch
 * that matches makes one DAO call with args[0], and any further arguments are ignored. The DAO is
 * injected through the setter and must be set before any recognised name is invoked. Unrecognised
 * names never touch the DAO.
 */
package com.bralevex.pas.renewals.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.renewals.dao.IRenewalCommonDAO;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;

/**
 * Renewal operations shared by the monoline, home and travel lines. Each name is handed to the DAO
 * method of that name with args[0]; the methods that return nothing hand the input back. Any other
 * name returns null.
 */
public class RenewalCommonSvc extends BaseService {

	/**
	 * The DAO is shared by all calls on this service; no per-call state is kept here.
	 */
	private IRenewalCommonDAO renewalCommonDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		// This stays null for an unknown name, so a caller can't tell that case from a DAO method
		// that itself returned null.
		Object returnValue = null;
		if ("getPoliciesToBeRenewed".equals(methodName)) {
			returnValue = renewalCommonDAO.getPoliciesToBeRenewed((BaseVO) args[0]);
		} else if ("generateOnlineRenewal".equals(methodName)) {
			returnValue = renewalCommonDAO.generateOnlineRenewal((BaseVO) args[0]);
		} else if ("getRenewalQuotations".equals(methodName)) {
			returnValue = renewalCommonDAO.getRenewalQuotations((BaseVO) args[0]);
		} else if ("savePoliciesForBatchRenewal".equals(methodName)) {
			renewalCommonDAO.savePoliciesForBatchRenewal((BaseVO) args[0]);
			// The caller gets back the very object it passed, so any change the DAO made to it is
			// visible there.
			returnValue = args[0];
		} else if ("getClaimCount".equals(methodName)) {
			returnValue = renewalCommonDAO.getClaimCount((BaseVO) args[0]);
		} else if ("checkForReprint".equals(methodName)) {
			returnValue = renewalCommonDAO.checkForReprint((BaseVO) args[0]);
		} else if ("savePoliciesForBatchPrint".equals(methodName)) {
			renewalCommonDAO.savePoliciesForBatchPrint((BaseVO) args[0]);
			returnValue = args[0];
		} else if ("updateQuotationStatus".equals(methodName)) {
			renewalCommonDAO.updateQuotationStatus((BaseVO) args[0]);
			returnValue = args[0];
		} else if ("updateRenewalTerm".equals(methodName)) {
			renewalCommonDAO.updateRenewalTerm((BaseVO) args[0]);
			returnValue = args[0];
		} else if ("updatePrmStatusForSoftStop".equals(methodName)) {
			renewalCommonDAO.updatePrmStatusForSoftStop((BaseVO) args[0]);
			returnValue = args[0];
		} else if ("updateGprStatusForSoftStop".equals(methodName)) {
			renewalCommonDAO.updateGprStatusForSoftStop((BaseVO) args[0]);
			returnValue = args[0];
		} else if ("checkForResendMail".equals(methodName)) {
			returnValue = renewalCommonDAO.checkForResendMail((BaseVO) args[0]);
		} else if ("getRenewalNoticeNotSent".equals(methodName)) {
			returnValue = renewalCommonDAO.getRenewalNoticeNotSent((BaseVO) args[0]);
		} else if ("saveRenewalNotice".equals(methodName)) {
			renewalCommonDAO.saveRenewalNotice((BaseVO) args[0]);
			returnValue = args[0];
		} else if ("sendRenewalMessage".equals(methodName)) {
			renewalCommonDAO.sendRenewalMessage((BaseVO) args[0]);
			returnValue = args[0];
		} else if ("getClaimDetails".equals(methodName)) {
			returnValue = renewalCommonDAO.getClaimDetails((BaseVO) args[0]);
		} else if ("getFraudClaim".equals(methodName)) {
			returnValue = renewalCommonDAO.getFraudClaim((BaseVO) args[0]);
		} else if ("isMedicalClaimPolicy".equals(methodName)) {
			// Unlike most branches, these two cast args[0] to Long, so the caller must pass a
			// boxed number rather than a BaseVO. Any other type throws ClassCastException.
			returnValue = renewalCommonDAO.isMedicalClaimPolicy((Long) args[0]);
		} else if ("getTravelClaimAmount".equals(methodName)) {
			returnValue = renewalCommonDAO.getTravelClaimAmount((Long) args[0]);
		} else if ("isRenewalPolicyForHomeAndTravel".equals(methodName)) {
			returnValue = renewalCommonDAO.isRenewalPolicyForHomeAndTravel((BaseVO) args[0]);
		} else if ("generateOnlineRenewalMonoline".equals(methodName)) {
			returnValue = renewalCommonDAO.generateOnlineRenewalMonoline((BaseVO) args[0]);
		} else if ("getQuoteDetails".equals(methodName)) {
			// Here args[0] must itself be an Object[], which is passed through to the DAO as one
			// array.
			returnValue = renewalCommonDAO.getQuoteDetails((Object[]) args[0]);
		} else if ("softStopCommon".equals(methodName)) {
			// The cast narrows to TravelInsuranceVO, so other BaseVO types throw
			// ClassCastException here even though they work in the other branches.
			renewalCommonDAO.softStopCommon((TravelInsuranceVO) args[0]);
			returnValue = args[0];
		} else if ("getPreviousYearQuoteNo".equals(methodName)) {
			returnValue = renewalCommonDAO.getPreviousYearQuoteNo((BaseVO) args[0]);
		}
		return returnValue;
	}

	/**
	 * This returns the injected DAO, or null until the setter has been called.
	 */
	public IRenewalCommonDAO getRenewalCommonDAO() {
		return renewalCommonDAO;
	}

	/**
	 * Replacing the DAO affects every call made after it, since all branches read this one field.
	 */
	public void setRenewalCommonDAO(IRenewalCommonDAO renewalCommonDAO) {
		this.renewalCommonDAO = renewalCommonDAO;
	}
}
