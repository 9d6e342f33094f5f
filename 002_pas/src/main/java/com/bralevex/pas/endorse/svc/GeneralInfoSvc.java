package com.bralevex.pas.endorse.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.endorse.dao.IGeneralInfoSaveDao;

/**
 * General info of an endorsement: saves it and updates or compares the insured master. Each name
 * is handed to the DAO method of that name with args[0]; any other name returns null.
 */
public class GeneralInfoSvc extends BaseService {

	private IGeneralInfoSaveDao generalInfoSaveDao;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("saveGeneralInfoDetails".equals(methodName)) {
			returnValue = generalInfoSaveDao.saveGeneralInfoDetails((BaseVO) args[0]);
		} else if ("updateTmasInsured".equals(methodName)) {
			returnValue = generalInfoSaveDao.updateTmasInsured((BaseVO) args[0]);
		} else if ("compareTmasInsured".equals(methodName)) {
			returnValue = generalInfoSaveDao.compareTmasInsured((BaseVO) args[0]);
		}
		return returnValue;
	}

	public IGeneralInfoSaveDao getGeneralInfoSaveDao() {
		return generalInfoSaveDao;
	}

	public void setGeneralInfoSaveDao(IGeneralInfoSaveDao generalInfoSaveDao) {
		this.generalInfoSaveDao = generalInfoSaveDao;
	}
}
