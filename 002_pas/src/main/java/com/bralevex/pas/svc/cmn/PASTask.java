/*
 * Lists the task kinds and binds each to the ITask class that runs it. getTaskClass returns that
 * class so a caller can create the task for a kind.
 */
package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.task.ITask;
import com.mindtree.ruc.cmn.task.ITaskEnum;
import com.mindtree.ruc.cmn.task.ValidationTask;

public enum PASTask implements ITaskEnum
{
	FGBPMSERVICE(PASFGBPMServiceTask.class),

	SERVICE(PASServiceTask.class),	

	/**
	 * VALIDATION reuses the library's ValidationTask instead of a class from this package.
	 */
	VALIDATION(ValidationTask.class),

	RATING(PASRatingTask.class),

	RULES(PASRulesTask.class);

	private Class<? extends ITask> taskClass; 

	private PASTask(Class<? extends ITask> taskClass)
	{
		this.taskClass = taskClass;
	}

	public Class<? extends ITask> getTaskClass()
	{
		return this.taskClass;
	}
}
