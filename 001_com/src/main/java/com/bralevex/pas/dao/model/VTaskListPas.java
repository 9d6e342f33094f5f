/*
 * Carries one row of the task list view as a plain bean with no logic: each getter returns its
 * field and each setter overwrites it unchecked. There is no equals or hashCode, so rows are
 * compared by identity.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of the referral task list view.
 */
public class VTaskListPas implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * taskId and tskBrCode have the same Long types as tskId and tskBrCode in TTrnTask, so they
	 * compare directly with Long.equals.
	 */
	private Long taskId;
	private String taskName;
	private Integer polPolicyType;
	/**
	 * category, status and priority are Byte like the matching TTrnTask codes, holding -128 to
	 * 127. transType, by contrast, is a String here but a Byte in TTrnTask, so the two need a
	 * conversion before they can be compared.
	 */
	private Byte category;
	private Byte status;
	private Byte priority;
	private String transType;
	/**
	 * The three user fields are separate Integer ids, and any of them may be null.
	 */
	private Integer createdBy;
	private Integer assignedBy;
	private Integer assignTo;
	/**
	 * Dates are kept by reference, so changing a Date returned by a getter changes this row.
	 */
	private Date dateCreated;
	private Date dueDate;
	private String lob;
	private Long tskBrCode;

	public VTaskListPas() {
	}

	public Long getTaskId() {
		return this.taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public String getTaskName() {
		return this.taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public Integer getPolPolicyType() {
		return this.polPolicyType;
	}

	public void setPolPolicyType(Integer polPolicyType) {
		this.polPolicyType = polPolicyType;
	}

	public Byte getCategory() {
		return this.category;
	}

	public void setCategory(Byte category) {
		this.category = category;
	}

	public Byte getStatus() {
		return this.status;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	public Byte getPriority() {
		return this.priority;
	}

	public void setPriority(Byte priority) {
		this.priority = priority;
	}

	public String getTransType() {
		return this.transType;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public Integer getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(Integer createdBy) {
		this.createdBy = createdBy;
	}

	public Integer getAssignedBy() {
		return this.assignedBy;
	}

	public void setAssignedBy(Integer assignedBy) {
		this.assignedBy = assignedBy;
	}

	public Integer getAssignTo() {
		return this.assignTo;
	}

	public void setAssignTo(Integer assignTo) {
		this.assignTo = assignTo;
	}

	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDueDate() {
		return this.dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public String getLob() {
		return this.lob;
	}

	public void setLob(String lob) {
		this.lob = lob;
	}

	public Long getTskBrCode() {
		return this.tskBrCode;
	}

	public void setTskBrCode(Long tskBrCode) {
		this.tskBrCode = tskBrCode;
	}
}
