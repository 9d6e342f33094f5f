package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;

/**
 * Saves one section of a quote or policy (a PolicyVO) through its section save DAO, for the
 * sections whose DAO no section service dispatches to (WC, MB, group personal accident).
 */
public class SectionSaveSvc extends BaseService {

	private BaseSectionSaveDAO sectionSaveDAO;

	@Override
	public Object invokeMethod(String methodName, Object... args) {
		BaseVO returnValue = null;
		if ("saveSectionSvc".equals(methodName)) {
			returnValue = sectionSaveDAO.save((BaseVO) args[0]);
		}
		return returnValue;
	}

	public void setSectionSaveDAO(BaseSectionSaveDAO sectionSaveDAO) {
		this.sectionSaveDAO = sectionSaveDAO;
	}
}
