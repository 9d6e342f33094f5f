/*
 * Routes command strings to the EE section DAO: the load command calls loadEESection, and the save
 * command casts the DAO to BaseSectionSaveDAO and calls its save.
 */
package com.bralevex.pas.ee.svc;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.dao.cmn.BaseSectionSaveDAO;
import com.bralevex.pas.ee.dao.IEESectionDAO;

/**
 * The section service class for saving and loading the EE section details
 * 
 */
public class EESectionSVC extends BaseService {

	IEESectionDAO eeSectionDAO;

	public IEESectionDAO getEeSectionDAO() {
		return eeSectionDAO;
	}

	public void setEeSectionDAO(IEESectionDAO eeSectionDAO) {
		this.eeSectionDAO = eeSectionDAO;
	}

	@Override
	public Object invokeMethod(String command, Object... objects) {
		// An unrecognised command leaves this null, and null is returned.
		BaseVO rsvo = null;
		if ("loadEESectionSvc".equals(command)) {
			rsvo = loadEESectionSvc((BaseVO) objects[0]);
		}
		if ("saveEESectionSvc".equals(command)) {
			rsvo = saveEESectionSvc((BaseVO) objects[0]);
		}
		return rsvo;
	}

	private BaseVO saveEESectionSvc(BaseVO baseVO) {
		// The injected DAO must also extend BaseSectionSaveDAO, or this cast throws
		// ClassCastException.
		return ((BaseSectionSaveDAO) eeSectionDAO).save(baseVO);
	}

	private BaseVO loadEESectionSvc(BaseVO baseVO) {
		return eeSectionDAO.loadEESection(baseVO);
	}

}
