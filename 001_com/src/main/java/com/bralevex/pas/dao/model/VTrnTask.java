/*
 * Holds the descriptive values of a task row, while its identity lives in the key object. No
 * equals or hashCode is defined here, so two instances compare by reference.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of the task view, keyed by task id, assignor and assignee.
 */
public class VTrnTask implements Serializable {

	private static final long serialVersionUID = 1L;

	private VTrnTaskId id;
	private String tskShortDesc;
	private String tskDescription;
	/**
	 * The Date getters return the stored object itself, so editing a returned date changes this
	 * task.
	 */
	private Date tskCreatedDate;
	private Date tskTargetDate;
	/**
	 * tskPriority is a Byte, so it holds a value from -128 to 127, or null.
	 */
	private Byte tskPriority;

	public VTrnTask() {
	}

	public VTrnTaskId getId() {
		return this.id;
	}

	public void setId(VTrnTaskId id) {
		this.id = id;
	}

	public String getTskShortDesc() {
		return this.tskShortDesc;
	}

	public void setTskShortDesc(String tskShortDesc) {
		this.tskShortDesc = tskShortDesc;
	}

	public String getTskDescription() {
		return this.tskDescription;
	}

	public void setTskDescription(String tskDescription) {
		this.tskDescription = tskDescription;
	}

	public Date getTskCreatedDate() {
		return this.tskCreatedDate;
	}

	public void setTskCreatedDate(Date tskCreatedDate) {
		this.tskCreatedDate = tskCreatedDate;
	}

	public Date getTskTargetDate() {
		return this.tskTargetDate;
	}

	public void setTskTargetDate(Date tskTargetDate) {
		this.tskTargetDate = tskTargetDate;
	}

	public Byte getTskPriority() {
		return this.tskPriority;
	}

	public void setTskPriority(Byte tskPriority) {
		this.tskPriority = tskPriority;
	}
}
