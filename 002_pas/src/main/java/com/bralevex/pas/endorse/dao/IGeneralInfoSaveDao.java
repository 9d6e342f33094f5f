package com.bralevex.pas.endorse.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * This is an interface of GeneralInfoSave Dao.
 * 
 * 
 */
public interface IGeneralInfoSaveDao {
	/**
	 * Method for saving the edited General information into the database
	 * 
	 * @return baseVO contains the values of the edited General information
	 *         saved.
	 */
	BaseVO saveGeneralInfoDetails(BaseVO baseVO);
	/**
	 * Both methods take and return a BaseVO, alongside saveGeneralInfoDetails.
	 */
	BaseVO updateTmasInsured(BaseVO baseVO);
	BaseVO compareTmasInsured(BaseVO baseVO);
}
