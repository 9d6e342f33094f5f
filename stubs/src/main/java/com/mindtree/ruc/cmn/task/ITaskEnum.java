/*
 * Stand-in for the framework's task-kind contract (com.mindtree.ruc): each kind names the ITask
 * class that runs it.
 */
package com.mindtree.ruc.cmn.task;

public interface ITaskEnum {

	Class<? extends ITask> getTaskClass();
}
