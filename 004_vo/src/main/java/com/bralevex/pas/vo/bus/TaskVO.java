/*
 * Holds one task as independent fields with direct accessors and no checks; the quote and policy
 * numbers, linking ids and status text are all set separately, so nothing here keeps them
 * consistent with each other.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * A task of the task list, such as a referral raised for a quote or policy.
 */
public class TaskVO extends BaseVO implements IPolQuoType {

	/**
	 * Serialization version; Java serialization rejects data written under another value, so keep
	 * it fixed unless older serialized tasks should fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private Long taskID;
	private String taskName;
	private String desc;
	private String taskType;
	private String tranType;
	private String category;
	/**
	 * Status, priority and the assignee fields are free text, with no set of allowed values
	 * checked here.
	 */
	private String status;
	private String priority;
	private String assignedTo;
	private String assignedBy;
	/**
	 * Both dates are mutable Date objects stored and returned by reference.
	 */
	private Date createdDate;
	private Date dueDate;
	private String location;
	private String lob;
	private String policyType;
	/**
	 * Byte holds only -128 to 127, so a class code such as 200 does not fit; RenewalResultsVO
	 * keeps its classCode as text.
	 */
	private Byte classCode;
	private Long polLinkingId;
	private Long polEndId;
	/**
	 * Both numbers are Long wrappers that stay null until set; a task may carry either, both or
	 * neither.
	 */
	private Long policyNo;
	private Long quoteNo;
	/**
	 * Primitive, so it is false until set; the accessors are getIsOpen and setIsOpen, which
	 * JavaBeans tools map to a property named isOpen, not open.
	 */
	private boolean isOpen;
	/**
	 * Boolean wrapper, so isQuote returns null until setQuote is called, and unboxing that result
	 * throws NullPointerException.
	 */
	private Boolean quote;

	public Long getTaskID() {
		return taskID;
	}

	public void setTaskID(Long taskID) {
		this.taskID = taskID;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public String getTranType() {
		return tranType;
	}

	public void setTranType(String tranType) {
		this.tranType = tranType;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	public String getAssignedBy() {
		return assignedBy;
	}

	public void setAssignedBy(String assignedBy) {
		this.assignedBy = assignedBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLob() {
		return lob;
	}

	public void setLob(String lob) {
		this.lob = lob;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public Byte getClassCode() {
		return classCode;
	}

	public void setClassCode(Byte classCode) {
		this.classCode = classCode;
	}

	public Long getPolLinkingId() {
		return polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Long getPolEndId() {
		return polEndId;
	}

	public void setPolEndId(Long polEndId) {
		this.polEndId = polEndId;
	}

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	public Long getQuoteNo() {
		return quoteNo;
	}

	public void setQuoteNo(Long quoteNo) {
		this.quoteNo = quoteNo;
	}

	public boolean getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}

	public Boolean isQuote() {
		return quote;
	}

	public void setQuote(Boolean quote) {
		this.quote = quote;
	}

}
