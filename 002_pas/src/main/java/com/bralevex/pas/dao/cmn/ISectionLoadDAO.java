/*
 * Loads existing data, with request and result both passed as BaseVO.
 */
package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ISectionLoadDAO{
	public BaseVO loadExistingData(BaseVO baseVO);
}
