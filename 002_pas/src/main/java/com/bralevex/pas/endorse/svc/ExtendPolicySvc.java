/*
 * Runs one of two stored procedures for a policy or quote, chosen by the method name passed to
 * invokeMethod. Each path picks the quote or policy variant of the procedure bean from the VO's
 * quote flag. Each also passes the later of the current and new validity start dates, then logs
 * the procedure's validity date and error text. The extension path also clears the premium VO's
 * extension-update flag, and the PO box path runs only when a new endorsement id is set.
 */
package com.bralevex.pas.endorse.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.PASStoredProcedure;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.bus.PolicyVO;

import java.util.Date;
import java.util.Map;

/**
 * The Class ExtendPolicySvc is the service class for policy extension and
 * POBOX update. The corresponding stored procedures are invoked in this class
 */
public class ExtendPolicySvc extends BaseService {

	private static final Logger logger = Logger.getLogger(ExtendPolicySvc.class);

	/* (non-Javadoc)
	 * @see com.mindtree.ruc.cmn.base.BaseService#invokeMethod(java.lang.String, java.lang.Object[])
	 */
	@Override
	public Object invokeMethod(final String methodName, final Object... args) {
		// The cast happens before the name is checked, so any call needs a PolicyVO as its first
		// argument.
		final PolicyVO policyVO = (PolicyVO) args[0];

		if (methodName.equals("invokPolExtensionProc")) {
			this.invokPolExtensionProc(policyVO);
		} else if (methodName.equals("invokPoBOXAmendProc")) {
			this.invokPoBOXAmendProc(policyVO);
		}
		// The result is always null, whatever the method name, and an unknown name does nothing.
		return null;
	}

		
	/**
	 * This method calls the policy extension stored procedure
	 *
	 * @param policyVO the policy vo
	 */
	private void invokPolExtensionProc(final PolicyVO policyVO){
		final PASStoredProcedure polExtnProc = (PASStoredProcedure) Utils.getBean(policyVO.getIsQuote() ? "policyExtnProc_QUO" 
				  : "policyExtnProc_POL");

		Date startDate;
		// A quote starts from its scheme's effective date, while a policy starts from the
		// endorsement's effective date.
		if(policyVO.getIsQuote()) {
			startDate = policyVO.getScheme().getEffDate() ;
		}else {
			startDate = policyVO.getEndEffectiveDate();
		}
		Date validityStartDate = policyVO.getValidityStartDate();
		// The new date wins only if it is set and strictly later: a new date equal to the current
		// one keeps the current date.
		if(!Utils.isEmpty(policyVO.getNewValidityStartDate()) && policyVO.getNewValidityStartDate().after(policyVO.getValidityStartDate())) {
			validityStartDate = policyVO.getNewValidityStartDate();
		} 
		final Map results = polExtnProc.call(new Object[] {policyVO.getPolLinkingId(),policyVO.getNewEndtId(),policyVO.getPolExpiryDate(),
									 startDate,validityStartDate,SvcUtils.getUserId(policyVO)});
		if(Utils.isEmpty(results)){
			logger.info("The result of the stored procedure is null");
		}else{
			logger.info("PO_VSD_DATE = "+results.get("PO_VSD_DATE")+"PO_ERR_TEXT = "+results.get("PO_ERR_TEXT"));
		}
		// The flag is cleared even when the procedure returns nothing, so one call satisfies the
		// pending extension.
		policyVO.getPremiumVO().setPolExtenUpdateRequired(Boolean.FALSE);
	}

	/**
	 * This method invokes the POBOX update proc
	 *
	 * @param policyVO the policy vo
	 */
	private void invokPoBOXAmendProc(final PolicyVO policyVO){
		final PASStoredProcedure polExtnProc = (PASStoredProcedure) Utils.getBean(policyVO.getIsQuote() ? "poBOXAmendProc_QUO" 
				  : "poBOXAmendProc_POL");
		
		// The procedure is told it is working on a quote ("Q") or a policy ("P").
		final String type = policyVO.getIsQuote() ? "Q" : "P";
		Map results = null;
		Date validityStartDate = policyVO.getValidityStartDate();
		if(!Utils.isEmpty(policyVO.getNewValidityStartDate()) && policyVO.getNewValidityStartDate().after(policyVO.getValidityStartDate())) {
			validityStartDate = policyVO.getNewValidityStartDate();
		} 
		// With no new endorsement id the procedure is skipped, results stays null, and the null
		// message is logged.
		if(!Utils.isEmpty(policyVO.getNewEndtId())){
			results = polExtnProc.call(new Object[] {policyVO.getPolLinkingId(),policyVO.getNewEndtId(),									 
					validityStartDate,SvcUtils.getUserId(policyVO),policyVO.getGeneralInfo().getInsured().getAddress().getPoBox(),type});
		}
		
		if(Utils.isEmpty(results)){
			logger.info("The result of the stored procedure is null");
		}else{
			logger.info("PO_VSD_DATE = "+results.get("PO_VSD_DATE")+"PO_ERR_TEXT = "+results.get("PO_ERR_TEXT"));
		}
	}

}
