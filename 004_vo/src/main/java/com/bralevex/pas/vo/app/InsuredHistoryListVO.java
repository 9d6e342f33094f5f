/*
 * Holds one page of history entries together with the counters needed to page through them.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * One page of an insured's history, with its paging counters.
 */
public class InsuredHistoryListVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Typed as BaseVO[], so entries may be any BaseVO subclass and readers must cast each entry.
	 */
	private BaseVO[] insuredHistoryArray;
	/**
	 * The three counters are independent. For example, 45 records at 20 per page gives 3 pages
	 * with 5 entries on page 3, but nothing here computes or checks that.
	 */
	private Integer numberOfRecords;
	private Integer recordsPerPage;
	private Integer currentPage;

	public BaseVO[] getInsuredHistoryArray() {
		return insuredHistoryArray;
	}

	public void setInsuredHistoryArray(BaseVO[] insuredHistoryArray) {
		this.insuredHistoryArray = insuredHistoryArray;
	}

	public Integer getNumberOfRecords() {
		return numberOfRecords;
	}

	public void setNumberOfRecords(Integer numberOfRecords) {
		this.numberOfRecords = numberOfRecords;
	}

	public Integer getRecordsPerPage() {
		return recordsPerPage;
	}

	public void setRecordsPerPage(Integer recordsPerPage) {
		this.recordsPerPage = recordsPerPage;
	}

	public Integer getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}
}
