/*
 * Copies a VTrnTask record into a TaskVO, following the same pattern of empty-source,
 * create-if-missing and copy-only-non-empty-fields steps. Every field is copied directly except
 * priority, which is converted through a ByteStringConverter.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.ByteStringConverter;
import com.bralevex.pas.dao.model.VTrnTask;
import com.bralevex.pas.vo.bus.TaskVO;

public class VTrnTaskToTaskVOMapper extends BaseBeanToBeanMapper<VTrnTask, TaskVO>{

	private final Logger log = Logger.getLogger(this.getClass());
	
	public VTrnTaskToTaskVOMapper()
	{
		super();
	}
	
	public VTrnTaskToTaskVOMapper(VTrnTask src, TaskVO dest)
	{
		super(src, dest);
	}
	
	@Override
	public TaskVO mapBean() {
		
		if(Utils.isEmpty(src))
			return null;
		
		// A missing destination is created reflectively from its class name.
		if(Utils.isEmpty(dest))
			dest = (TaskVO) Utils.newInstance("com.bralevex.pas.vo.bus.TaskVO");
		
		final VTrnTask beanA = src;
		TaskVO beanB = dest;
		
		beanB = initializeDeepVO(beanA, beanB);
		
				 // The composite id is checked before tskId is read, so a task without an id
				 // leaves taskID untouched.
				 if(!Utils.isEmpty(beanA.getId()) && !Utils.isEmpty(beanA.getId().getTskId()))
				 		beanB.setTaskID(beanA.getId().getTskId());
				 	
				
				 if(!Utils.isEmpty(beanA.getTskShortDesc()))
				 		beanB.setTaskName(beanA.getTskShortDesc());
				 	
				
				 if(!Utils.isEmpty(beanA.getTskCreatedDate()))
				 		beanB.setCreatedDate(beanA.getTskCreatedDate());
				 	
				
				 if(!Utils.isEmpty(beanA.getTskPriority()))
				 {
					 final ByteStringConverter converter = (ByteStringConverter) ConverterFactory.getInstance(ByteStringConverter.class, "", "");
					 // The source priority is passed to getAFromB, so it is treated as the
					 // converter's B-side value. The result is cast to the A type that setPriority
					 // accepts.
					 beanB.setPriority(converter.getTypeOfA().cast(converter.getAFromB(beanA.getTskPriority())));
				 }
				
				 if(!Utils.isEmpty(beanA.getTskTargetDate()))
				 		beanB.setDueDate(beanA.getTskTargetDate());
				 	
				
				 if(!Utils.isEmpty(beanA.getTskDescription()))
				 		beanB.setDesc(beanA.getTskDescription());
				 
		
		return dest;
	}
	
	/**
	 * TaskVO needs no nested bean prepared, so beanB is returned as it came in.
	 */
	private static TaskVO initializeDeepVO(final VTrnTask beanA, final TaskVO beanB)
	{
	   return beanB;
        }
}
