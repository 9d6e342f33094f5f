/*
 * Bundles a list of TaskVO entries with three Integer paging counters. Each is set and read
 * independently, and nothing checks that the list size agrees with recordsPerPage or
 * numberOfRecords.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.TaskVO;

import java.util.List;

/**
 * A page of tasks, with its paging counters.
 */
public class TaskListVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * The list is kept by reference. A caller that modifies it after setting or getting it changes
	 * this page as well.
	 */
	private List<TaskVO> taskVO;
	private Integer numberOfRecords;
	private Integer recordsPerPage;
	private Integer currentPage;

	public List<TaskVO> getTaskVO() {
		return taskVO;
	}

	public void setTaskVO(List<TaskVO> taskVO) {
		this.taskVO = taskVO;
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
