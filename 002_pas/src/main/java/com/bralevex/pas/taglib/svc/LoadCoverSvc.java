/*
 * Lets callers reach the cover DAO through the generic invokeMethod entry point of BaseService.
 * The method name picks a branch, the first argument is cast to the parameter type of that DAO
 * method, and the DAO's result comes back unchanged as an Object.
 */
package com.bralevex.pas.taglib.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.taglib.dao.ILoadCoverDAO;
import com.bralevex.pas.vo.bus.SchemeVO;
import com.bralevex.pas.vo.cmn.CommonVO;

/**
 * Cover, scheme, travel package and premium reads. Each name is handed to the DAO method of that
 * name with args[0]; any other name returns null.
 */
public class LoadCoverSvc extends BaseService {

	/**
	 * Set through setLoadCoverDAO before any call; a matched name reaches it with no null check.
	 */
	private ILoadCoverDAO loadCoverDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		// Only args[0] is read; an argument of the wrong type ends in a ClassCastException.
		Object returnValue = null;
		if ("getRiskCoverDetails".equals(methodName)) {
			returnValue = loadCoverDAO.getRiskCoverDetails((BaseVO) args[0]);
		} else if ("getSchemeDetails".equals(methodName)) {
			returnValue = loadCoverDAO.getSchemeDetails((BaseVO) args[0]);
		} else if ("getPackages".equals(methodName)) {
			returnValue = loadCoverDAO.getPackages((CommonVO) args[0]);
		} else if ("getTravelCovers".equals(methodName)) {
			returnValue = loadCoverDAO.getTravelCovers((SchemeVO) args[0]);
		} else if ("getPremiumRecords".equals(methodName)) {
			returnValue = loadCoverDAO.getPremiumRecords((CommonVO) args[0]);
		} else if ("getTravelPackageList".equals(methodName)) {
			returnValue = loadCoverDAO.getTravelPackageList((BaseVO) args[0]);
		}
		return returnValue;
	}

	public ILoadCoverDAO getLoadCoverDAO() {
		return loadCoverDAO;
	}

	public void setLoadCoverDAO(ILoadCoverDAO loadCoverDAO) {
		this.loadCoverDAO = loadCoverDAO;
	}
}
