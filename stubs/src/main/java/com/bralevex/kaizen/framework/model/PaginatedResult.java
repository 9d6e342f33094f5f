/*
 * Stand-in for the kaizen framework's paged result: one page of rows and its paging counters.
 */
package com.bralevex.kaizen.framework.model;

import java.io.Serializable;

public class PaginatedResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private Object[] objectArray;

	private Integer numberOfRecords;

	private Integer recordsPerPage;

	private Integer currentPage;

	public Object[] getObjectArray() {
		return objectArray;
	}

	public void setObjectArray(Object[] objectArray) {
		this.objectArray = objectArray;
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
