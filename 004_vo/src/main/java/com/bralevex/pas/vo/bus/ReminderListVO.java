/*
 * Pairs a list of ReminderVO entries with a reminder count that is stored separately. Only the
 * count can be reached by name through getFieldValue.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

public class ReminderListVO extends BaseVO {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list built with its element class. The count is a separate field that
	 * nothing here updates when the list changes.
	 */
	private List<ReminderVO> reminderListVO = new List<ReminderVO>(ReminderVO.class);
	private Integer reminderCount;

	public Integer getReminderCount() {
		return reminderCount;
	}
	public void setReminderCount(Integer reminderCount) {
		this.reminderCount = reminderCount;
	}

	public List<ReminderVO> getReminderListVO() {
		return reminderListVO;
	}
	public void setReminderListVO(List<ReminderVO> reminderListVO) {
		this.reminderListVO = reminderListVO;
	}

	/**
	 * Matches only reminderCount; reminderListVO and any other name return null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("reminderCount".equals(fieldName)) {
			fieldValue = getReminderCount(); 
		}
		return fieldValue;
	}
	
}
