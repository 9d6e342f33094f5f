package com.bralevex.pas.dos.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * This is an interface of DOS Dao.
 * 
 * 
 */
public interface IDeteriorationOfStockDao {

	/**
	 * Method for saving deterioration of stock.
	 * 
	 * @param baseVO
	 *            contains the values of deterioration of stock entered from the
	 *            screen
	 * @return baseVO contains the saved values
	 */
	BaseVO saveDeteriorationOfStockSection(BaseVO baseVO);

	/**
	 * Loading the value saved in deteriorationStockSection
	 * 
	 * @param baseVO
	 *            contains the saved values
	 * @return baseVO contains the loaded values
	 */

	BaseVO loadDeteriorationOfStockSection(BaseVO baseVO);
}
