package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.task.ITask;
import com.mindtree.ruc.cmn.task.TaskOutput;
import com.mindtree.ruc.cmn.utils.Utils;

public class PASFGBPMServiceTask implements ITask {

	/**
	 * This method implements the execute method of ITask for the FGbpm service task.
	 * The configured IPASTaskDelegate is instantiated and executed, and its result is returned as task output
	 * @param identifier
	 * @param taskInputConfig
	 * @param baseVO
	 * @return <code>TaskOutput</code>
	 */
	public TaskOutput execute(String identifier, String[] taskInputConfig, BaseVO baseVO) {
		// Only the first entry is used. It must be the fully qualified name of an IPASTaskDelegate
		// implementation. An empty config fails here instead of failing on the index.
		if (Utils.isEmpty(taskInputConfig))
			throw new SystemException("svc.fgbpmServiceTaskConfigIncomplete", null, new String[] { "IPASTaskDelegate implementation not configured" });

		String taskDelegateClassName = taskInputConfig[0];

		// A class that does not implement IPASTaskDelegate fails here with ClassCastException.
		IPASTaskDelegate delegate = (IPASTaskDelegate) Utils.newInstance(Utils.loadClass(taskDelegateClassName));
		BaseVO returnValue = delegate.execute(identifier, baseVO);

		TaskOutput output = new TaskOutput();
		// Success is always reported, so a delegate failure can only surface as an exception.
		output.setSuccessful(true);
		output.setTaskOutput(returnValue);

		return output;
	}
}
