/*
 * Maps the method name getTarLocation to the tariff DAO, passing the SchemeVO's tariff code as
 * text, and returns null for any other name.
 */
package com.bralevex.pas.tariff.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.tariff.dao.ITariffDAO;
import com.bralevex.pas.vo.bus.SchemeVO;

/**
 * Thin service layer over the tariff DAO: getTarLocation gives the location code of the scheme's
 * tariff.
 */
public class TariffSvc extends BaseService {

	private ITariffDAO tariffDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("getTarLocation".equals(methodName)) {
			// The DAO's String is wrapped in a DataHolderVO so that the returned value is a
			// BaseVO.
			DataHolderVO<String> location = new DataHolderVO<String>();
			location.setData(tariffDAO.getTarLocation(String.valueOf(((SchemeVO) args[0]).getTariffCode())));
			returnValue = location;
		}
		return returnValue;
	}

	public void setTariffDAO(ITariffDAO tariffDAO) {
		this.tariffDAO = tariffDAO;
	}
}
