/*
 * Carries one task row as a plain bean: each getter returns its field and each setter overwrites
 * it, with no checks, defaults or derived values. Any rule on what a task may hold therefore sits
 * in the code that fills it. There is no equals or hashCode here, so two TTrnTask objects with the
 * same values are still different in sets and maps.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A task of the task list (T_TRN_TASK). The document id is "linkingId-endtId-quote or policy number".
 */
public class TTrnTask implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Long rather than long, so an unsaved task can have a null id; since equals is not
	 * overridden, tskId plays no part when tasks are compared in memory.
	 */
	private Long tskId;
	private String tskShortDesc;
	private String tskDescription;
	/**
	 * Assignee, assignor and creator are three separate Integer user ids. Nothing here ties them
	 * together, so a task may hold the same user in all three, or none at all.
	 */
	private Integer tskAssignee;
	private Integer tskAssignor;
	private Integer tskCreatedBy;
	/**
	 * The three Date fields are stored and returned by reference. A caller who changes a Date
	 * after setting it, or who changes the Date a getter returned, changes this task's date as
	 * well.
	 */
	private Date tskCreatedDate;
	private Date tskTargetDate;
	private Date tskCompletionDate;
	/**
	 * The five code fields are Byte, so each holds only -128 to 127; the class gives no meaning to
	 * any value.
	 */
	private Byte tskPriority;
	private Byte tskStatus;
	private Byte tskTaskCategory;
	private Byte tskTranType;
	private Byte tskClass;
	private String tskDocumentId;
	/**
	 * Same Long type as tskBrCode in VTaskListPas, so the two compare directly with Long.equals.
	 */
	private Long tskBrCode;

	public TTrnTask() {
	}

	public Long getTskId() {
		return this.tskId;
	}

	public void setTskId(Long tskId) {
		this.tskId = tskId;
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

	public Integer getTskAssignee() {
		return this.tskAssignee;
	}

	public void setTskAssignee(Integer tskAssignee) {
		this.tskAssignee = tskAssignee;
	}

	public Integer getTskAssignor() {
		return this.tskAssignor;
	}

	public void setTskAssignor(Integer tskAssignor) {
		this.tskAssignor = tskAssignor;
	}

	public Integer getTskCreatedBy() {
		return this.tskCreatedBy;
	}

	public void setTskCreatedBy(Integer tskCreatedBy) {
		this.tskCreatedBy = tskCreatedBy;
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

	public Date getTskCompletionDate() {
		return this.tskCompletionDate;
	}

	public void setTskCompletionDate(Date tskCompletionDate) {
		this.tskCompletionDate = tskCompletionDate;
	}

	public Byte getTskPriority() {
		return this.tskPriority;
	}

	public void setTskPriority(Byte tskPriority) {
		this.tskPriority = tskPriority;
	}

	public Byte getTskStatus() {
		return this.tskStatus;
	}

	public void setTskStatus(Byte tskStatus) {
		this.tskStatus = tskStatus;
	}

	public Byte getTskTaskCategory() {
		return this.tskTaskCategory;
	}

	public void setTskTaskCategory(Byte tskTaskCategory) {
		this.tskTaskCategory = tskTaskCategory;
	}

	public Byte getTskTranType() {
		return this.tskTranType;
	}

	public void setTskTranType(Byte tskTranType) {
		this.tskTranType = tskTranType;
	}

	public Byte getTskClass() {
		return this.tskClass;
	}

	public void setTskClass(Byte tskClass) {
		this.tskClass = tskClass;
	}

	public String getTskDocumentId() {
		return this.tskDocumentId;
	}

	public void setTskDocumentId(String tskDocumentId) {
		this.tskDocumentId = tskDocumentId;
	}

	public Long getTskBrCode() {
		return this.tskBrCode;
	}

	public void setTskBrCode(Long tskBrCode) {
		this.tskBrCode = tskBrCode;
	}
}
