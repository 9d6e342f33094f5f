/*
 * Declares lookup operations that exchange BaseVO objects: three return a BaseVO and one returns
 * nothing. Each may throw Spring's unchecked DataAccessException.
 */
package com.bralevex.pas.lookup.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

import org.springframework.dao.DataAccessException;

public interface ILookUpDAO {
	
	BaseVO getListOfDescription(BaseVO baseVO) throws DataAccessException;
	BaseVO getDescription(BaseVO baseVO) throws DataAccessException;
	BaseVO getCode(BaseVO baseVO) throws DataAccessException;
	void refreshCache(BaseVO  baseVO) throws DataAccessException;
	
	

}
