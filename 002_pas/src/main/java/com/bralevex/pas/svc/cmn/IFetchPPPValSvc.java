package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Declares only fetchPPPVal, so callers typed to this interface cannot reach getSectionListForPPP.
 */
public interface IFetchPPPValSvc
{
	/**
	    * This method picks up the last PPP Value of the customer 
	    * from any one of all the quotations.
	    * @param baseVO
	    * @return BaseVO
	    */
	public BaseVO fetchPPPVal(BaseVO baseVO);
}
