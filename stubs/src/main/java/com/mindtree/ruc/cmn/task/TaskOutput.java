/*
 * Stand-in for the framework's task result (com.mindtree.ruc). A task succeeds unless it says
 * otherwise: the service task marks only its skipped call, and a failure is thrown.
 */
package com.mindtree.ruc.cmn.task;

import com.mindtree.ruc.cmn.base.BaseVO;

public class TaskOutput {

	private boolean successful = true;
	private BaseVO taskOutput;

	public boolean isSuccessful() {
		return successful;
	}

	public void setSuccessful(boolean successful) {
		this.successful = successful;
	}

	public BaseVO getTaskOutput() {
		return taskOutput;
	}

	public void setTaskOutput(BaseVO taskOutput) {
		this.taskOutput = taskOutput;
	}
}
