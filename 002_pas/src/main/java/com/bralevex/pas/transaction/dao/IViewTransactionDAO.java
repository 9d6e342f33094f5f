/*
 * Declares a single lookup that returns transaction details for the transaction passed in.
 */
package com.bralevex.pas.transaction.dao;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IViewTransactionDAO {
	
	BaseVO viewTransactionDetails(BaseVO transaction);

}
