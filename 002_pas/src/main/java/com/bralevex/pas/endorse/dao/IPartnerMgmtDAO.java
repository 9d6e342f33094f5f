package com.bralevex.pas.endorse.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * This interface is responsible for saving a Partner information in Partner Management
 */
public interface IPartnerMgmtDAO {

	/**
	 * PartnerManagementDAO implements this and returns the BaseVO it receives.
	 */
	BaseVO savePartnerDets(BaseVO baseVO);
	
	
}
