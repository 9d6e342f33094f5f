/*
 * Routes clause requests by method name to the injected clauses DAO: reading and saving standard
 * and non-standard clauses, and inserting referrals for conditions. Each call passes its first
 * argument, cast to BaseVO, straight to the DAO and returns the DAO's result.
 */
package com.bralevex.pas.clauses.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.clauses.dao.IViewClausesDAO;

public class ViewClausesSvc extends BaseService {
	IViewClausesDAO viewClauseDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		// A method name that matches no branch leaves the DAO unused and returns null.
		BaseVO returnValue = null;
		if ("getClauses".equals(methodName)) {
			returnValue = getClauses((BaseVO) args[0]);
		} else if ("getNonStdClauses".equals(methodName)) {
			returnValue = getNonStdClauses((BaseVO) args[0]);
		} else if ("saveClauses".equals(methodName)) {
			returnValue = saveClauses((BaseVO) args[0]);
		} else if ("saveNonStdClauses".equals(methodName)) {
			returnValue = saveNonStdClauses((BaseVO) args[0]);
		} else if ("insertReferralForConditions".equals(methodName)) {
			returnValue = insertReferralForConditions((BaseVO) args[0]);
		}
		return returnValue;
	}
	private BaseVO getNonStdClauses(BaseVO baseVO) {
		return viewClauseDAO.getNonStdClauses(baseVO);
	}
	private BaseVO saveNonStdClauses(BaseVO baseVO) {
		return viewClauseDAO.saveNonStandardClauses(baseVO);
	}
	private BaseVO saveClauses(BaseVO baseVO) {
		return viewClauseDAO.saveClauses(baseVO);
	}
	private BaseVO getClauses(BaseVO baseVO) {
		return viewClauseDAO.getClauses(baseVO);
	}
	/**
	 * The DAO has only a setter, so it must be injected before invokeMethod is called.
	 */
	public void setViewClauseDAO(IViewClausesDAO viewClauseDAO) {
		this.viewClauseDAO = viewClauseDAO;
	}
	
	private BaseVO insertReferralForConditions(BaseVO baseVO)
	{
		return viewClauseDAO.insertReferralForConditions(baseVO);
	}
}
