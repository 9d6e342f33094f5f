package com.bralevex.pas.lookup.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.lookup.dao.ILookUpDAO;

/**
 * Code and description lookups. Each name is handed to the DAO method of that name with args[0],
 * a LookUpVO; refreshCache hands the input back. Any other name returns null.
 */
public class LookUpService extends BaseService {

	private ILookUpDAO lookUpDAO;

	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("getListOfDescription".equals(methodName)) {
			returnValue = lookUpDAO.getListOfDescription((BaseVO) args[0]);
		} else if ("getDescription".equals(methodName)) {
			returnValue = lookUpDAO.getDescription((BaseVO) args[0]);
		} else if ("getCode".equals(methodName)) {
			returnValue = lookUpDAO.getCode((BaseVO) args[0]);
		} else if ("refreshCache".equals(methodName)) {
			lookUpDAO.refreshCache((BaseVO) args[0]);
			returnValue = (BaseVO) args[0];
		}
		return returnValue;
	}

	public ILookUpDAO getLookUpDAO() {
		return lookUpDAO;
	}

	public void setLookUpDAO(ILookUpDAO lookUpDAO) {
		this.lookUpDAO = lookUpDAO;
	}
}
