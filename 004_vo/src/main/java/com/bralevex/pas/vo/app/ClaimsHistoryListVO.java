/*
 * Pairs an array of ClaimsHistoryVO entries with a record count. The two are set separately, so
 * nothing keeps numberOfRecords equal to the array length.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * The claims history of a policy, one entry per claim.
 */
public class ClaimsHistoryListVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored and returned by reference; both null and an empty array are accepted.
	 */
	private ClaimsHistoryVO[] claimsHistoryArray;
	private Integer numberOfRecords;

	public ClaimsHistoryVO[] getClaimsHistoryArray() {
		return claimsHistoryArray;
	}

	public void setClaimsHistoryArray(ClaimsHistoryVO[] claimsHistoryArray) {
		this.claimsHistoryArray = claimsHistoryArray;
	}

	public Integer getNumberOfRecords() {
		return numberOfRecords;
	}

	public void setNumberOfRecords(Integer numberOfRecords) {
		this.numberOfRecords = numberOfRecords;
	}
}
