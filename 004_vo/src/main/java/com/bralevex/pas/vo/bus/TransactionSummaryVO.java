/*
 * Count and array are set independently, so numberOfRecords need not equal the array length; a
 * count of 10 with 3 rows, for example, is accepted.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * The transactions of an insured and their count.
 */
public class TransactionSummaryVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private int numberOfRecords;
	/**
	 * The array is stored and returned by reference and is null until set.
	 */
	private TransactionVO[] transactionArray;

	public int getNumberOfRecords() {
		return numberOfRecords;
	}

	public void setNumberOfRecords(int numberOfRecords) {
		this.numberOfRecords = numberOfRecords;
	}

	public TransactionVO[] getTransactionArray() {
		return transactionArray;
	}

	public void setTransactionArray(TransactionVO[] transactionArray) {
		this.transactionArray = transactionArray;
	}

}
