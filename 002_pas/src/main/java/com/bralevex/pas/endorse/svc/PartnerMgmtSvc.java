package com.bralevex.pas.endorse.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.endorse.dao.IPartnerMgmtDAO;

/**
 * Thin service layer over the partner management DAO: "savePartnerDets" forwards args[0] to the
 * DAO; any other name returns null.
 */
public class PartnerMgmtSvc extends BaseService {

	private IPartnerMgmtDAO partnerMgmtDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("savePartnerDets".equals(methodName)) {
			returnValue = partnerMgmtDAO.savePartnerDets((BaseVO) args[0]);
		}
		return returnValue;
	}

	public void setPartnerMgmtDAO(IPartnerMgmtDAO partnerMgmtDAO) {
		this.partnerMgmtDAO = partnerMgmtDAO;
	}
}
