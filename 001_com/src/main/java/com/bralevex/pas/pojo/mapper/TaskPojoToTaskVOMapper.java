/*
 * Copies a task row into the TaskVO used for task lists. The id, short description, created date,
 * priority, target date and description are renamed into the VO's fields.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.ByteStringConverter;
import com.bralevex.pas.dao.model.TTrnTask;
import com.bralevex.pas.vo.bus.TaskVO;

/**
 * Copies a task row (TTrnTask) into a TaskVO, setting each field only when the source value is
 * non-empty. PaginatedResultToTaskListVOMapper finds it by this name.
 */
public class TaskPojoToTaskVOMapper extends BaseBeanToBeanMapper<TTrnTask, TaskVO> {

	private final Logger log = Logger.getLogger(this.getClass());

	public TaskPojoToTaskVOMapper() {
		super();
	}

	public TaskPojoToTaskVOMapper(TTrnTask src, TaskVO dest) {
		super(src, dest);
	}

	@Override
	public TaskVO mapBean() {
		// A missing task yields null rather than an empty VO.
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// A missing destination is created by class name.
			dest = (TaskVO) Utils.newInstance("com.bralevex.pas.vo.bus.TaskVO");
		}
		final TTrnTask beanA = (TTrnTask) src;
		final TaskVO beanB = (TaskVO) dest;

		// Every copy is guarded, so a null column leaves the VO's existing value in place.
		if (!Utils.isEmpty(beanA.getTskId())) {
			beanB.setTaskID(beanA.getTskId());
		}
		if (!Utils.isEmpty(beanA.getTskShortDesc())) {
			beanB.setTaskName(beanA.getTskShortDesc());
		}
		if (!Utils.isEmpty(beanA.getTskCreatedDate())) {
			beanB.setCreatedDate(beanA.getTskCreatedDate());
		}
		if (!Utils.isEmpty(beanA.getTskPriority())) {
			// The priority is passed through ByteStringConverter from its B form to its A form and
			// cast to that converter's A type before being set.
			final ByteStringConverter converter = (ByteStringConverter) ConverterFactory.getInstance(ByteStringConverter.class, "", "");
			beanB.setPriority(converter.getTypeOfA().cast(converter.getAFromB(beanA.getTskPriority())));
		}
		if (!Utils.isEmpty(beanA.getTskTargetDate())) {
			beanB.setDueDate(beanA.getTskTargetDate());
		}
		if (!Utils.isEmpty(beanA.getTskDescription())) {
			beanB.setDesc(beanA.getTskDescription());
		}
		// The returned object is the destination, whether it was supplied or created above.
		return (TaskVO) dest;
	}
}
