package com.bralevex.pas.vo.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * One row of a table to save or load: the row's VO, its content id and validity start date, and
 * whether it is to be deleted.
 */
public class TableData<T> extends BaseVO {

	private static final long serialVersionUID = 1L;

	private T tableData;
	private Long contentID;
	private Date contentVsd;
	private boolean toBeDeleted;

	public T getTableData() {
		return tableData;
	}

	public void setTableData(T tableData) {
		this.tableData = tableData;
	}

	public Long getContentID() {
		return contentID;
	}

	public void setContentID(Long contentID) {
		this.contentID = contentID;
	}

	public Date getContentVsd() {
		return contentVsd;
	}

	public void setContentVsd(Date contentVsd) {
		this.contentVsd = contentVsd;
	}

	public boolean isToBeDeleted() {
		return toBeDeleted;
	}

	public void setToBeDeleted(boolean toBeDeleted) {
		this.toBeDeleted = toBeDeleted;
	}
}
