/*
 * Bundles an array of SearchInsuredVO results with three Integer paging counters. Each is set and
 * read independently, with no check that the array length matches the counters.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * One page of insured search results, with its paging counters.
 */
public class SearchInsuredSummaryVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * The array is stored and returned by reference rather than copied, and it stays null until
	 * set.
	 */
	private SearchInsuredVO[] insuredArray;
	private Integer numberOfRecords;
	private Integer recordsPerPage;
	private Integer currentPage;

	public SearchInsuredVO[] getInsuredArray() {
		return insuredArray;
	}

	public void setInsuredArray(SearchInsuredVO[] insuredArray) {
		this.insuredArray = insuredArray;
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
