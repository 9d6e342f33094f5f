package com.bralevex.pas.policy.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.policy.dao.IConvertToPolicyDAO;

/**
 * Thin service layer over the quote-to-policy conversion: every command forwards unchanged to the
 * injected DAO, so the DAO must be set before use.
 */
public class ConvertToPolicySvc extends BaseService {

	private IConvertToPolicyDAO convertToPolicyDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("getPolicyNumber".equals(methodName)) {
			returnValue = convertToPolicyDAO.getPolicyNumber((BaseVO) args[0]);
		} else if ("getPolicyNumberForMonoline".equals(methodName)) {
			returnValue = convertToPolicyDAO.getPolicyNumberForMonoline((BaseVO) args[0]);
		} else if ("isRenewalQuote".equals(methodName)) {
			returnValue = convertToPolicyDAO.isRenewalQuote((BaseVO) args[0]);
		} else if ("isRenewalQuoteForHomeAndTravel".equals(methodName)) {
			returnValue = convertToPolicyDAO.isRenewalQuoteForHomeAndTravel((BaseVO) args[0]);
		}
		return returnValue;
	}

	public void setConvertToPolicyDAO(IConvertToPolicyDAO convertToPolicyDAO) {
		this.convertToPolicyDAO = convertToPolicyDAO;
	}
}
