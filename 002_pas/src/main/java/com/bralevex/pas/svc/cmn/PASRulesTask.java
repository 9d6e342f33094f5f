package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.task.ITask;
import com.mindtree.ruc.cmn.task.TaskOutput;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.rules.invoker.RuleServiceInvoker;
import com.bralevex.pas.vo.bus.ReferralListVO;

public class PASRulesTask implements ITask {
	/**
	 * This method overrides the execute method from the parent class and implements its own implementation of RULES task
	 * @param identifier
	 * @param taskInputConfig
	 * @param baseVO
	 * @return
	 */
	public TaskOutput execute(String identifier, String[] taskInputConfig, BaseVO baseVO) {

		// An empty config or "NOT_REQUIRED" skips the rules and succeeds with no output. The match
		// is case-sensitive here, unlike PASServiceTask.
		TaskOutput to = new TaskOutput();

		// if taskInputConfig is NOT_REQUIRED
		if (Utils.isEmpty(taskInputConfig) || "NOT_REQUIRED".equals(taskInputConfig[0])) {
			to.setSuccessful(true);
		} else {
			executeRules(to, identifier, taskInputConfig, baseVO);
		}

		return to;
	}

	private void executeRules(TaskOutput to, String identifier, String[] taskInputConfig, BaseVO baseVO) {
		String roleType = getUserRole(baseVO);
		// A role is required before any rule runs. A missing or blank role is raised as a business
		// error.
		if (Utils.isEmpty(roleType, true))
			throw new BusinessException("pas.referrals.userRole", null, new String[] { "Role could not be fetched from policyVO" });

		// convert String[] taskInputConfig to
		// Integer[] taskInputConfigInt
		Integer[] taskInputConfigInt = new Integer[taskInputConfig.length];
		// Every config entry must parse as an integer, or NumberFormatException is thrown.
		int i = 0;
		for (String str : taskInputConfig) {
			taskInputConfigInt[i] = Integer.parseInt(str);
			i++;
		}

		RuleServiceInvoker invoker = new RuleServiceInvoker();
		BaseVO output = invoker.callRuleService(baseVO, taskInputConfigInt, roleType);

		// These are set before the referral check. When referrals exist, the throw below means the
		// caller never gets this TaskOutput and the list travels as the exception data.
		to.setSuccessful(true);
		to.setTaskOutput(output);

		// This assumes the rule service returns a ReferralListVO or null.
		ReferralListVO referralListVO = (ReferralListVO) output;
		if (!Utils.isEmpty(referralListVO) && !Utils.isEmpty(referralListVO.getReferrals())) {
			BusinessException be = new BusinessException(Utils.getAppErrorMessage("pas.referrals"), null, new String[] { "Rules execution resulted in referral" });
			be.setExceptionData(referralListVO);
			throw be; // not allowing setting the referral list as task output as
						// the output has to be used during rules execution
		}
	}

	/**
	 * The no-argument highest role only gates the lookup. The value returned is the one for "SBS",
	 * and the caller rejects it if it is empty.
	 */
	private String getUserRole(BaseVO baseVO) {
		String highestRole = null;
		UserProfile profile = null;
		if (!Utils.isEmpty(baseVO.getLoggedInUser()))
			profile = (UserProfile) baseVO.getLoggedInUser();
		if (!Utils.isEmpty(profile) && !Utils.isEmpty(profile.getRsaUser()) && !Utils.isEmpty(profile.getRsaUser().getHighestRole()))
			highestRole = profile.getRsaUser().getHighestRole("SBS");

		return highestRole;
	}
}
