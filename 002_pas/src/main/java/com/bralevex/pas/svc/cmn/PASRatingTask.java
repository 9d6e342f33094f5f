package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.task.ITask;
import com.mindtree.ruc.cmn.task.TaskOutput;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.rating.svc.RatingServiceInvoker;

/**
 * Rates the input through the rating invoker bean named by config entry 0, for example
 * RATING:LOB_RATING_WC. The rated VO is the task output.
 */
public class PASRatingTask implements ITask {
	private static final Logger logger = Logger.getLogger(PASRatingTask.class);

	/**
	 * This method implements the execute method of ITask for the RATING task
	 * @param identifier
	 * @param taskInputConfig
	 * @param baseVO
	 * @return <code>TaskOutput</code>
	 */
	public TaskOutput execute(String identifier, String[] taskInputConfig, BaseVO baseVO) {

		TaskOutput to = new TaskOutput();

		// An empty config or "NOT_REQUIRED" skips the rating and succeeds with no output.
		if (Utils.isEmpty(taskInputConfig) || "NOT_REQUIRED".equalsIgnoreCase(taskInputConfig[0])) {
			to.setSuccessful(true);
		} else {
			logger.debug(new String[] { "Rating through " + taskInputConfig[0] + " for identifier " + identifier });
			RatingServiceInvoker invoker = (RatingServiceInvoker) Utils.getBean(taskInputConfig[0]);
			to.setTaskOutput(invoker.invokeRating(baseVO));
			to.setSuccessful(true);
		}

		return to;
	}
}
