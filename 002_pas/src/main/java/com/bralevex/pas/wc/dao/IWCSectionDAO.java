package com.bralevex.pas.wc.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * 
 * This is a WC Section DAO interface.
 */

public interface IWCSectionDAO {

	/**
	 * performs Load of section specific data
	 * 
	 * @param baseVO
	 * @return BaseVO contains Object of type Section specific VO
	 */
	BaseVO loadWCSection(BaseVO baseVO);

	/**
	 * performs Save of section specific data to DB
	 * 
	 * @param baseVO
	 * @return BaseVO contains Object of type Section specific VO
	 */
	BaseVO saveWCSection(BaseVO baseVO);
	
}
