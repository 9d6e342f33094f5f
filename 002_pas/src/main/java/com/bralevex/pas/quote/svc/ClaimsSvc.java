package com.bralevex.pas.quote.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.quote.dao.IClaimsDAO;

/**
 * Thin service layer over the claims checks: args[0] is a DataHolderVO holding the policy number
 * ("checkClaimsExistForPolicyNumber") or the insured code ("checkClaimsExistForInsured"); the answer
 * is a DataHolderVO holding whether claims exist. Any other name returns null.
 */
public class ClaimsSvc extends BaseService {

	private IClaimsDAO claimsDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		DataHolderVO<Boolean> returnValue = null;
		if ("checkClaimsExistForPolicyNumber".equals(methodName)) {
			returnValue = new DataHolderVO<Boolean>();
			returnValue.setData(claimsDAO.checkClaimsExistForPolicyNumber(Long.parseLong(String.valueOf(((DataHolderVO<?>) args[0]).getData()).trim())));
		} else if ("checkClaimsExistForInsured".equals(methodName)) {
			returnValue = new DataHolderVO<Boolean>();
			returnValue.setData(claimsDAO.checkClaimsExistForInsured(String.valueOf(((DataHolderVO<?>) args[0]).getData())));
		}
		return returnValue;
	}

	public void setClaimsDAO(IClaimsDAO claimsDAO) {
		this.claimsDAO = claimsDAO;
	}
}
