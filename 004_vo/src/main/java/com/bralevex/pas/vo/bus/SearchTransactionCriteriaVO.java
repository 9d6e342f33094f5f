/*
 * Wraps one TransactionVO that carries the search criteria; it is null until set and is stored by
 * reference.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

public class SearchTransactionCriteriaVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private TransactionVO transaction;

	public TransactionVO getTransaction() {
		return transaction;
	}

	public void setTransaction(TransactionVO transaction) {
		this.transaction = transaction;
	}

}
