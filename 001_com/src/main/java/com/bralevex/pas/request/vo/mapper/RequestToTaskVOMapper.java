/*
 * Builds a TaskVO from the parameters of a task form request. mapBean returns null for a missing
 * request and creates the destination if none was given. It then copies each non-empty parameter,
 * turning the due date into a Date with a yyyy-MM-dd converter and the task id into a Long.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.vo.bus.TaskVO;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public class RequestToTaskVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, TaskVO> {
	private final Logger log = Logger.getLogger(getClass());

	public RequestToTaskVOMapper() {

	}

	public RequestToTaskVOMapper(final HttpServletRequest src, final TaskVO dest) {
		super(src, dest);
	}

	@Override
	public TaskVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// A new TaskVO is created by class name only when the caller passed none; an existing
			// one is filled in place.
			dest = (TaskVO) Utils.newInstance("com.bralevex.pas.vo.bus.TaskVO");
		}
		final HttpServletRequest beanA = (HttpServletRequest) src;
		final TaskVO beanB = (TaskVO) dest;
		initializeDeepVO(beanA, beanB);

		// Each field is guarded separately, so a form that omits a parameter leaves that TaskVO
		// field unchanged instead of clearing it.
		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("newTaskName"))) {
			beanB.setTaskName((beanA.getParameter("newTaskName")));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("newTaskAssignedTo"))) {
			beanB.setAssignedTo((beanA.getParameter("newTaskAssignedTo")));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("newTaskDueDate"))) {
			final DateStringConverter converter = ConverterFactory.getInstance(DateStringConverter.class,
					"", "format=yyyy-MM-dd");
			// getTypeOfA().cast narrows the converter's generic result to Date; if the converter
			// produced another type, the cast throws ClassCastException.
			beanB.setDueDate(
					(Date) converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("newTaskDueDate"))));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("newTaskPriority"))) {
			beanB.setPriority((beanA.getParameter("newTaskPriority")));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("newTaskDesc"))) {
			beanB.setDesc((beanA.getParameter("newTaskDesc")));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("viewTaskId"))) {
			final LongStringConverter converter = ConverterFactory.getInstance(LongStringConverter.class, "",
					"");
			// viewTaskId becomes the Long task id, so the text 42 sets taskID to 42 through the
			// same cast pattern as the due date.
			beanB.setTaskID((Long) converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("viewTaskId"))));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("task_Status"))) {
			beanB.setStatus((beanA.getParameter("task_Status")));
		}

		return (TaskVO) dest;
	}

	/**
	 * Has no nested objects to prepare and hands back beanB untouched.
	 */
	private static TaskVO initializeDeepVO(final HttpServletRequest beanA, final TaskVO beanB) {

		return beanB;
	}
}
