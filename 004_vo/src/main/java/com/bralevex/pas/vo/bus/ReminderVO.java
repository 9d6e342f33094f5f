/*
 * Plain holder of one reminder's fields: each accessor stores or returns its field directly and no
 * field is derived from another, so the two dates and the text fields agree only if callers keep
 * them in step.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * One diary (reminder) item of a user.
 */
public class ReminderVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String preparedBy;
	/**
	 * preparedDate and tempPreparedDate are independent Date references; the getters hand back the
	 * same mutable object, so changing it outside alters this reminder.
	 */
	private Date preparedDate;
	private Date tempPreparedDate;
	/**
	 * Target date and time are kept as text, so no format or ordering is checked here and parsing
	 * is left to the code that reads them.
	 */
	private String targetdate;
	private String remTime;
	private String subject;
	private String comments;
	private String remSrlNo;
	private String remType;
	private String remTypeId;
	private String remStatus;
	/**
	 * Wrapper type, so null when unset, and unboxing it into an int throws NullPointerException.
	 */
	private Integer sLNumber;
	private boolean email;
	private boolean edited;
	private boolean lapsedDairyItems;

	public String getPreparedBy() {
		return preparedBy;
	}

	public void setPreparedBy(String preparedBy) {
		this.preparedBy = preparedBy;
	}

	public Date getPreparedDate() {
		return preparedDate;
	}

	public void setPreparedDate(Date preparedDate) {
		this.preparedDate = preparedDate;
	}

	public Date getTempPreparedDate() {
		return tempPreparedDate;
	}

	public void setTempPreparedDate(Date tempPreparedDate) {
		this.tempPreparedDate = tempPreparedDate;
	}

	public String getTargetdate() {
		return targetdate;
	}

	public void setTargetdate(String targetdate) {
		this.targetdate = targetdate;
	}

	public String getRemTime() {
		return remTime;
	}

	public void setRemTime(String remTime) {
		this.remTime = remTime;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getRemSrlNo() {
		return remSrlNo;
	}

	public void setRemSrlNo(String remSrlNo) {
		this.remSrlNo = remSrlNo;
	}

	public String getRemType() {
		return remType;
	}

	public void setRemType(String remType) {
		this.remType = remType;
	}

	public String getRemTypeId() {
		return remTypeId;
	}

	public void setRemTypeId(String remTypeId) {
		this.remTypeId = remTypeId;
	}

	public String getRemStatus() {
		return remStatus;
	}

	public void setRemStatus(String remStatus) {
		this.remStatus = remStatus;
	}

	/**
	 * The lower-case s after get matches the field, so JavaBeans tools name the property sLNumber;
	 * renaming the accessor to getSLNumber would change that property name to SLNumber.
	 */
	public Integer getsLNumber() {
		return sLNumber;
	}

	public void setsLNumber(Integer sLNumber) {
		this.sLNumber = sLNumber;
	}

	public boolean isEmail() {
		return email;
	}

	public void setEmail(boolean email) {
		this.email = email;
	}

	public boolean isEdited() {
		return edited;
	}

	public void setEdited(boolean edited) {
		this.edited = edited;
	}

	public boolean isLapsedDairyItems() {
		return lapsedDairyItems;
	}

	public void setLapsedDairyItems(boolean lapsedDairyItems) {
		this.lapsedDairyItems = lapsedDairyItems;
	}

}
