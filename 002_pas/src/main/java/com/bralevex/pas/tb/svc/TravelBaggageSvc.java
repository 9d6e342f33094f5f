/*
 * Dispatches calls by method name for the travel baggage section. A "saveTBSectionSvc" request
 * passes its first argument to the injected DAO's save and returns that result, so the DAO must
 * also be a BaseSectionSaveDAO.
 */
package com.bralevex.pas.tb.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.tb.dao.ITravelBaggageDAO;

public class TravelBaggageSvc extends BaseService {
	
	ITravelBaggageDAO travelBaggageDAO;

	/**
	 * Names other than the two checked fall through both tests and return null.
	 */
	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;

		if ("loadTBSectionSvc".equals(methodName)) {
			returnValue = loadTBSectionSvc((BaseVO) args[0]);
		}
		if ("saveTBSectionSvc".equals(methodName)) {
			returnValue = saveBSectionSvc((BaseVO) args[0]);
		}
		return returnValue;
	}

	public ITravelBaggageDAO getTravelBaggageDAO() {
		return travelBaggageDAO;
	}

	public void setTravelBaggageDAO(ITravelBaggageDAO travelBaggageDAO) {
		this.travelBaggageDAO = travelBaggageDAO;
	}

	private BaseVO saveBSectionSvc(BaseVO baseVO) {

		return ((BaseSectionSaveDAO) travelBaggageDAO).save(baseVO);
	}

	private BaseVO loadTBSectionSvc(BaseVO baseVO) {

		return null;
	}
	
}
