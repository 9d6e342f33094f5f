/*
 * Routes a named service call to the injected insured DAO and returns that DAO's result unchanged
 * as an Object. The DAO must be set through setInsuredDetailsDAO before invokeMethod runs, because
 * every recognised name calls it.
 */
package com.bralevex.pas.insured.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.insured.dao.IInsuredDetailsDAO;

/**
 * Insured master and the insured's views (comments, transactions, account and claims history).
 * Each name is handed to the DAO method of that name with args[0]; any other name returns null.
 */
public class InsuredDetailsSvc extends BaseService {

	/**
	 * Injected through the setter. A call with any recognised name dereferences it, so a null DAO
	 * throws NullPointerException there.
	 */
	private IInsuredDetailsDAO insuredDetailsDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		// Names are matched exactly and case-sensitively. A null methodName matches nothing,
		// because each literal is the receiver of equals.
		if ("fetchTmasInsured".equals(methodName)) {
			// Only args[0] is read and cast to BaseVO. An empty args array throws
			// ArrayIndexOutOfBoundsException, and a non-BaseVO first argument throws
			// ClassCastException.
			returnValue = insuredDetailsDAO.fetchTmasInsured((BaseVO) args[0]);
		} else if ("saveTmasInsured".equals(methodName)) {
			returnValue = insuredDetailsDAO.saveTmasInsured((BaseVO) args[0]);
		} else if ("viewInsuredComments".equals(methodName)) {
			returnValue = insuredDetailsDAO.viewInsuredComments((BaseVO) args[0]);
		} else if ("viewInsuredActiveTransactions".equals(methodName)) {
			returnValue = insuredDetailsDAO.viewInsuredActiveTransactions((BaseVO) args[0]);
		} else if ("viewTransAccountHistory".equals(methodName)) {
			returnValue = insuredDetailsDAO.viewTransAccountHistory((BaseVO) args[0]);
		} else if ("viewTransClaimsHistory".equals(methodName)) {
			returnValue = insuredDetailsDAO.viewTransClaimsHistory((BaseVO) args[0]);
		} else if ("saveOrUpdateTmasInsured".equals(methodName)) {
			returnValue = insuredDetailsDAO.saveOrUpdateTmasInsured((BaseVO) args[0]);
		} else if ("compareCommonTmasInsured".equals(methodName)) {
			returnValue = insuredDetailsDAO.compareCommonTmasInsured((BaseVO) args[0]);
		} else if ("fetchCommonTmasInsured".equals(methodName)) {
			returnValue = insuredDetailsDAO.fetchCommonTmasInsured((BaseVO) args[0]);
		} else if ("compareCommonTmasInsuredForInsuredCheck".equals(methodName)) {
			returnValue = insuredDetailsDAO.compareCommonTmasInsuredForInsuredCheck((BaseVO) args[0]);
		}
		return returnValue;
	}

	public IInsuredDetailsDAO getInsuredDetailsDAO() {
		return insuredDetailsDAO;
	}

	public void setInsuredDetailsDAO(IInsuredDetailsDAO insuredDetailsDAO) {
		this.insuredDetailsDAO = insuredDetailsDAO;
	}
}
