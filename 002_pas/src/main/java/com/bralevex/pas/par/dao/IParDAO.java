/*
 * Loads PAR data, saves it and loads its buildings, all through BaseVO payloads.
 */
package com.bralevex.pas.par.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IParDAO 
{	
	public BaseVO parLoad(BaseVO baseVO);
	
	public BaseVO parSaveDAO(BaseVO baseVO);
	
	public BaseVO parLoadBlds(BaseVO baseVO);
	
}
