/*
 * Copies the current page number from a TaskListVO into a TTrnTask, creating the task reflectively
 * from its class name when no destination was given and returning null for an empty source.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.taskmanager.model.TTrnTask;
import com.bralevex.pas.vo.app.TaskListVO;

public class TaskListVOToTtrnTaskMapper extends
		BaseBeanToBeanMapper<TaskListVO, TTrnTask> {

	private final Logger log = Logger
			.getLogger(getClass());

	public TaskListVOToTtrnTaskMapper() {
		super();
	}

	public TaskListVOToTtrnTaskMapper(TaskListVO src, TTrnTask dest) {
		super(src, dest);
	}

	@Override
	public TTrnTask mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}

		if (Utils.isEmpty(dest)) {
			dest = (TTrnTask) Utils.newInstance("com.bralevex.kaizen.taskmanager.model.TTrnTask");
		}
		TaskListVO src1 = (TaskListVO) src;
		TTrnTask dest1 = (TTrnTask) dest;
		dest1 = initializeDeepVO(src1, dest1);

		// Only the current page is carried over; every other TTrnTask field keeps its existing or
		// freshly constructed value.
		if (!Utils.isEmpty(src1.getCurrentPage())) {
			dest1.setCurrentPage(src1.getCurrentPage());
		}

		return (TTrnTask) dest;

	}

	private static TTrnTask initializeDeepVO(
			TaskListVO src, TTrnTask dest) {

		return dest;
	}
}
