/*
 * Declares one data-access operation that saves claims history, taking and returning a BaseVO.
 */
package com.bralevex.pas.quote.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ISaveClaimsHistDAO {



	public  BaseVO saveClaimsHistory(BaseVO claimsList);


}
