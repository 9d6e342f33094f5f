package com.bralevex.pas.sms.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.sms.dao.ISmsDao;

/**
 * Thin service layer over the renewal SMS DAO: each call forwards unchanged to the injected DAO.
 */
public class RenewalSmsSvc extends BaseService {

	private ISmsDao smsDao;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("searchTransactionSms".equals(methodName)) {
			returnValue = smsDao.searchTransactionSms((BaseVO) args[0]);
		}
		if ("sendSms".equals(methodName)) {
			returnValue = smsDao.sendSms((BaseVO) args[0]);
		}
		return returnValue;
	}

	public void setSmsDao(ISmsDao smsDao) {
		this.smsDao = smsDao;
	}
}
