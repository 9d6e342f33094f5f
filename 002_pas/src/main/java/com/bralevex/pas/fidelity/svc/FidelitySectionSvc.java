/*
 * Saves the fidelity section by handing a policy VO to the injected DAO, reached through the
 * name-based invokeMethod dispatch.
 */
package com.bralevex.pas.fidelity.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.fidelity.dao.FidelitySaveDAO;
import com.bralevex.pas.fidelity.dao.IFidelitysectionDAO;
import com.bralevex.pas.vo.bus.PolicyVO;

public class FidelitySectionSvc extends BaseService {
	
	IFidelitysectionDAO fidelityDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		// Only this method name is handled; any other name returns null.
		if ("saveFidelitySectionSvc".equals(methodName)) {
			returnValue = saveFidelitySectionSvc((BaseVO) args[0]);
		} 
		return returnValue;
		
	}
	
	private BaseVO saveFidelitySectionSvc(BaseVO baseVO) {

		// The injected DAO must be a FidelitySaveDAO and the argument a PolicyVO, or the casts
		// throw ClassCastException.
		return ((FidelitySaveDAO) fidelityDAO).save((PolicyVO) baseVO);

	}
	

	public void setFidelityDAO(IFidelitysectionDAO fidelityDAO) {
		this.fidelityDAO = fidelityDAO;
	}

}
