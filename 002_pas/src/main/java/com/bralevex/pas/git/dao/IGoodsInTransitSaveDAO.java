package com.bralevex.pas.git.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * GoodsInTransit Save DAO Interface.
 * 
 */
public interface IGoodsInTransitSaveDAO {

	
	/**
	 * Save Goods In Transit Section.
	 */
	BaseVO saveGITSection(BaseVO selDO);

	/**
	 * Load Goods In Transit Section.
	 */
	BaseVO loadGITSection(BaseVO selDO);
}
