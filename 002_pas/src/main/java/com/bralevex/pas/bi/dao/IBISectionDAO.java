/*
 * Saves and loads the BI section, passing a BaseVO in and getting one back.
 */
package com.bralevex.pas.bi.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IBISectionDAO {

	BaseVO saveBISection(BaseVO baseVO);
	BaseVO loadBISection(BaseVO baseVO);
	
}
