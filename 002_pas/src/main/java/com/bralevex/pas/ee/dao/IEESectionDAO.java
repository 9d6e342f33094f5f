/*
 * Saves and loads EE section data, each through a BaseVO.
 */
package com.bralevex.pas.ee.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IEESectionDAO {
	BaseVO saveEESection(BaseVO baseVO);

	BaseVO loadEESection(BaseVO baseVO);
}
