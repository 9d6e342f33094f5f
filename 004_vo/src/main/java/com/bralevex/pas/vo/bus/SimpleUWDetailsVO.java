/*
 * Holds the values as given: status is an Integer that is null until set, and nothing checks that
 * startDate comes before endDate.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * Underwriting status and period shared by the section underwriting details.
 */
public class SimpleUWDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Integer status;
	/**
	 * The dates are mutable Date objects returned by reference, so a caller changing one alters
	 * this object.
	 */
	private Date startDate;
	private Date endDate;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

}
