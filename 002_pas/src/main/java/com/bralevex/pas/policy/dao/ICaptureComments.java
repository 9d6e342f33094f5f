/*
 * Stores comments carried in a BaseVO and returns a BaseVO result.
 */
package com.bralevex.pas.policy.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ICaptureComments {
	
	 BaseVO storeComments(BaseVO baseVO) ;

}
