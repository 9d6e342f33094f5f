/*
 * Serves the recent-activity lookups by passing each BaseVO input straight to the injected DAO and
 * returning its result unchanged. Callers reach the methods either directly or by name through
 * invokeMethod. The DAO must be set through the setter before any lookup runs.
 */
package com.bralevex.pas.recentActivity.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.recentActivity.dao.IShowRecentActivityDAO;

public class ShowRecentActivitySvc extends BaseService implements IShowRecentActivitySvc {

	/**
	 * Set through setShowRecentActivityDAO; every lookup method reads it, so it must be set before
	 * the first call.
	 */
	private IShowRecentActivityDAO showRecentActivityDAO;
	
	/**
	 * Each call is matched by name, and only args[0] is used, cast to BaseVO. An unmatched name
	 * returns null. The name "showRenewalsQuote" routes to showRenewalQuotes, so callers must use
	 * that exact string. An empty args array throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Object invokeMethod(String method, Object... args) {

		BaseVO returnValue = null;
		if ("showRecentEndorsements".equals(method)) {
			returnValue	= showRecentEndorsements((BaseVO)args[0]);
		}
		if ("showRecentQuotes".equals(method)) {
			returnValue	= showRecentQuotes((BaseVO)args[0]);
		}
		if ("showRecentRenewals".equals(method)) {
			returnValue	= showRecentRenewals((BaseVO)args[0]);
		}
		if ("showRecentNewBusiness".equals(method)) {
			returnValue	= showRecentNewBusiness((BaseVO)args[0]);
		}
		if ("showRenewalsQuote".equals(method)) {
			returnValue	= showRenewalQuotes((BaseVO)args[0]);
		}
		return returnValue;
	}

	@Override
	public BaseVO showRecentEndorsements(BaseVO input) {
		
		return (BaseVO) showRecentActivityDAO.showRecentEndorsements(input);
		
	}

	@Override
	public BaseVO showRecentQuotes(BaseVO input) {
		
		return (BaseVO) showRecentActivityDAO.showRecentQuotes(input);
		
	}

	public IShowRecentActivityDAO getShowRecentActivityDAO() {
		return showRecentActivityDAO;
	}

	public void setShowRecentActivityDAO(IShowRecentActivityDAO showRecentActivityDAO) {
		this.showRecentActivityDAO = showRecentActivityDAO;
	}

	@Override
	public BaseVO showRenewalQuotes(BaseVO input) {
		
		return (BaseVO) showRecentActivityDAO.showRenewalQuotes(input);
		
	}

	@Override
	public BaseVO showRecentRenewals(BaseVO input) {
		return (BaseVO) showRecentActivityDAO.showRecentRenewals(input);
	}

	@Override
	public BaseVO showRecentNewBusiness(BaseVO input) {
		return (BaseVO) showRecentActivityDAO.showRecentNewBusiness(input);
	}

}
