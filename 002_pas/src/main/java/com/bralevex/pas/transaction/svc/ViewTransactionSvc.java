/*
 * Forwards a "viewTransactionService" call to the injected transaction DAO, casting the first
 * argument to BaseVO and returning the DAO's result unchanged. Any other method name returns null,
 * and setViewTransDAO must run before a call because the DAO field starts out null.
 */
package com.bralevex.pas.transaction.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.transaction.dao.IViewTransactionDAO;

public class ViewTransactionSvc extends BaseService {
	
	IViewTransactionDAO viewTransDAO ;
	
	@Override
	public Object invokeMethod(String methodName, Object... args) {
		
		BaseVO returnValue = null;
				
		if ("viewTransactionService".equals(methodName)) {
			returnValue = viewTransactionService((BaseVO) args[0]);
		}
		
		return returnValue ;
	}
	
	private BaseVO viewTransactionService (BaseVO baseVO) {
		
		return viewTransDAO.viewTransactionDetails(baseVO);
		
	}

	public void setViewTransDAO(IViewTransactionDAO viewTransDAO) {
		this.viewTransDAO = viewTransDAO;
	}

}
