/*
 * Routes BI section load and save requests by method name to two DAOs that are injected through
 * the setters. The first argument must be a BaseVO.
 */
package com.bralevex.pas.bi.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.bi.dao.BISaveDAO;
import com.bralevex.pas.bi.dao.IBISectionDAO;

public class BISectionSvc extends BaseService {
	IBISectionDAO biSaveDAO;
	IBISectionDAO biLoadDAO;
	
	public IBISectionDAO getBiSaveDAO() {
		return biSaveDAO;
	}
	public void setBiSaveDAO(IBISectionDAO biSaveDAO) {
		this.biSaveDAO = biSaveDAO;
	}
	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		// These checks are separate ifs, not an else-if chain. A name that matches neither returns
		// null.
		if ("saveBISectionSvc".equals(methodName)) {
			returnValue = saveBISectionSvc((BaseVO) args[0]);
		}
		if ("loadBISectionSvc".equals(methodName)) {
			returnValue = loadBISectionSvc((BaseVO) args[0]);
		}
		return returnValue;
	}
	private BaseVO saveBISectionSvc(BaseVO baseVO) {
		// The save DAO is cast to BISaveDAO and its save method is called instead of
		// saveBISection, so a save DAO of any other type throws ClassCastException.
		return ((BISaveDAO)biSaveDAO).save(baseVO);
	}
	
	private BaseVO loadBISectionSvc(BaseVO baseVO) {
		return biLoadDAO.loadBISection(baseVO);
	}
	public IBISectionDAO getBiLoadDAO() {
		return biLoadDAO;
	}
	public void setBiLoadDAO(IBISectionDAO biLoadDAO) {
		this.biLoadDAO = biLoadDAO;
	}
	
}
