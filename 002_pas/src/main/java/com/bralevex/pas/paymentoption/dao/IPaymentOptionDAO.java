/*
 * Saves payment details carried in a BaseVO and returns a BaseVO result.
 */
package com.bralevex.pas.paymentoption.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IPaymentOptionDAO {
	 
	public BaseVO savePaymentDetails(BaseVO baseVO);
}
