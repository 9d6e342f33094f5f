/*
 * Builds a TaskListVO from one page of a PaginatedResult. mapBean returns null on an empty source
 * and creates the destination by class name when it is missing. The page's task objects are copied
 * into the VO's task array through CopyUtils, using the mapper resolved for TaskPojoToTaskVOMapper
 * from the first object. After that, the record count, page size and current page are each copied
 * only if non-empty.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BeanMapperFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.CopyUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.model.PaginatedResult;
import com.bralevex.pas.vo.app.TaskListVO;

public class PaginatedResultToTaskListVOMapper extends
		BaseBeanToBeanMapper<PaginatedResult, TaskListVO> {
	
	private final Logger log = Logger.getLogger(this.getClass());

	public PaginatedResultToTaskListVOMapper() {
		super();
	}

	public PaginatedResultToTaskListVOMapper(PaginatedResult source,
			TaskListVO destination) {
		super(source, destination);
	}

	public TaskListVO mapBean() {
		if(Utils.isEmpty(src)){
			return null;
		}
		if(Utils.isEmpty(dest)){
			dest = (TaskListVO)Utils.newInstance("com.bralevex.pas.vo.app.TaskListVO");
		}
		PaginatedResult beanA = (PaginatedResult) src;
		TaskListVO beanB = (TaskListVO) dest;
		beanB = initializeDeepVO(beanA, beanB);

		if(!Utils.isEmpty(beanA.getObjectArray())){
				// The mapper lookup depends on the reference name and on the first object alone,
				// and it is reached only when the object array passes the emptiness check.
				BaseBeanToBeanMapper mapper = BeanMapperFactory.getMapperInstanceForRef("TaskPojoToTaskVOMapper", CopyUtils.asList(beanA.getObjectArray()).get(0));
				// The mapper's class and the current task array go to CopyUtils, and the returned
				// array is what the VO keeps.
				beanB.setTaskVO(CopyUtils.copy(beanA.getObjectArray(), beanB.getTaskVO(), mapper.getClass()));
		}

		if (!Utils.isEmpty(beanA.getNumberOfRecords())) {
			beanB.setNumberOfRecords(beanA.getNumberOfRecords());
		}

		if (!Utils.isEmpty(beanA.getRecordsPerPage())) {
			beanB.setRecordsPerPage(beanA.getRecordsPerPage());
		}

		if (!Utils.isEmpty(beanA.getCurrentPage())) {
			beanB.setCurrentPage(beanA.getCurrentPage());
		}

		return (TaskListVO) dest;
	}

	private static TaskListVO initializeDeepVO(PaginatedResult beanA,
			TaskListVO beanB) {
		
		return beanB;
	}
}
