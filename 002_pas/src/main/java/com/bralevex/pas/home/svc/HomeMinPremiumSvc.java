package com.bralevex.pas.home.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.premium.IMinPremiumDAO;
import com.bralevex.pas.vo.bus.LOB;

/**
 * Thin service over the home minimum premium DAO: "applyMinPremium" tops the minimum premium cover
 * of a home quote or policy up to the configured minimum, and returns the VO with the premium total
 * the DAO read.
 */
public class HomeMinPremiumSvc extends BaseService {

	private IMinPremiumDAO homeMinPremiumDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("applyMinPremium".equals(methodName)) {
			homeMinPremiumDAO.applyMinPremium((BaseVO) args[0], LOB.HOME);
			returnValue = (BaseVO) args[0];
		}
		return returnValue;
	}

	public void setHomeMinPremiumDAO(IMinPremiumDAO homeMinPremiumDAO) {
		this.homeMinPremiumDAO = homeMinPremiumDAO;
	}
}
