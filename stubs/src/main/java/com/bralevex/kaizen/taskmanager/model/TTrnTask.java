/*
 * Stand-in for the kaizen task manager's task criteria: the page of tasks asked for.
 */
package com.bralevex.kaizen.taskmanager.model;

import java.io.Serializable;

public class TTrnTask implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer currentPage;

	public Integer getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}
}
