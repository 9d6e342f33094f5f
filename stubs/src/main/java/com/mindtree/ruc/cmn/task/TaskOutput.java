/*
 * Stand-in for the framework's task result (com.mindtree.ruc).
 */
package com.mindtree.ruc.cmn.task;

import com.mindtree.ruc.cmn.base.BaseVO;

public class TaskOutput {

	/** A task succeeds unless it says otherwise: PASServiceTask sets it only when it skips the call. */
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
