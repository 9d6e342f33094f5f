/*
 * Declares a single lookup that takes a BaseVO and returns quote details as a BaseVO.
 */
package com.bralevex.pas.tradelicense.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ITradeLicenceDAO {
	
	BaseVO getQuoteDetails(BaseVO baseVO);
}
