/*
 * Stand-in for the framework's task contract (com.mindtree.ruc): one configured step run by
 * TaskExecutor.
 */
package com.mindtree.ruc.cmn.task;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface ITask {

	TaskOutput execute(String identifier, String[] taskInputConfig, BaseVO baseVO);
}
