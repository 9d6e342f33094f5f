package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.SystemException;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.task.ITask;
import com.mindtree.ruc.cmn.task.TaskOutput;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.cmn.vo.UserProfile;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.bus.TaskVO;

/**
 * Calls a configured service method on a Spring bean. Config entry 0 is the bean base name and
 * entry 1 is the method name.
 */
public class PASServiceTask implements ITask {
	private static final Logger logger = Logger.getLogger(PASServiceTask.class);

	/**
	 * This method overrides the execute method from the parent class and implements its own implementation of Service task Invokes
	 * the Spring service methods through Reflection
	 * @param identifier
	 * @param taskInputConfig
	 * @param baseVO
	 * @return <code>TaskOutput</code>
	 */
	public TaskOutput execute(String identifier, String[] taskInputConfig, BaseVO baseVO) {

		TaskOutput to = new TaskOutput();

		// Pre-processing runs even when the service call is skipped. postProcessing runs even if
		// an exception escapes, so the rewritten flow and the saved APP_FLOW_PRE_SVC do not stay
		// in place.
		preProcessing(baseVO);
		try {

		// "NOT_REQUIRED" is matched ignoring case, and the task succeeds with no output.
		if (Utils.isEmpty(taskInputConfig) || "NOT_REQUIRED".equalsIgnoreCase(taskInputConfig[0])) {
			to.setSuccessful(true);
		} else {
			// Both a service and a method are needed. Entries beyond the second are ignored.
			if (taskInputConfig.length < 2) {
				String message = Utils.concat(new String[] { "Configuration for SERVICE task is incomplete for identifier [", identifier, "]" });
				if (logger.isError())
					logger.error(new String[] { message });
				throw new SystemException("svc.serviceTaskConfigIncomplete", null, new String[] { message });
			}

			BaseVO output = invokeMethod(taskInputConfig[0], taskInputConfig[1], baseVO);
			to.setTaskOutput(output);
		}
		} finally {
			postProcessing(baseVO);
		}

		return to;
	}

	/**
	 * This method is used to preprocess the Flow
	 * 
	 * @param input
	 * 
	 */
	private void preProcessing(BaseVO input) {
		if (input instanceof PolicyVO) {
			PolicyVO p = (PolicyVO) input;
			TaskVO taskDetails = p.getTaskDetails();
			// The flow is saved for every PolicyVO, even when it is not rewritten, so that
			// postProcessing can put it back.
			ThreadLevelContext.set("APP_FLOW_PRE_SVC", p.getAppFlow());
			if (!Utils.isEmpty(p.getAppFlow()) && p.getAppFlow().equals(Flow.RESOLVE_REFERAL)) {
				UserProfile user = (UserProfile) p.getLoggedInUser();
				// During referral resolution a quote is editable only by the user the task is
				// assigned to. Everyone else views it.
				if (p.getIsQuote()) {
					if (!Utils.isEmpty(taskDetails) && user.getRsaUser().getUserId().equals(Integer.valueOf(taskDetails.getAssignedTo())))
						p.setAppFlow(Flow.EDIT_QUO);
					else
						p.setAppFlow(Flow.VIEW_QUO);
				} else {
					// Policies default to view. The assignee checks come before the creator
					// checks, so a user who is both gets the assignee outcome. The assignee amends
					// when the policy is referred, and the creator amends when it is accepted.
					p.setAppFlow(Flow.VIEW_POL); // viewing if
					// referred
					if (!Utils.isEmpty(taskDetails) && user.getRsaUser().getUserId().equals(Integer.valueOf(taskDetails.getAssignedTo())) && p.getStatus().equals(Integer.valueOf(Utils.getSingleValueAppConfig("POLICY_REFERRED")))) {
						p.setAppFlow(Flow.AMEND_POL);
					} else if (!Utils.isEmpty(taskDetails) && user.getRsaUser().getUserId().equals(Integer.valueOf(taskDetails.getAssignedTo())) && p.getStatus().equals(Integer.valueOf(Utils.getSingleValueAppConfig("POLICY_ACCEPT")))) {	
						p.setAppFlow(Flow.VIEW_POL); 
					} else if (!Utils.isEmpty(taskDetails) && user.getRsaUser().getUserId().equals(Integer.valueOf(taskDetails.getCreatedBy())) && p.getStatus().equals(Integer.valueOf(Utils.getSingleValueAppConfig("POLICY_ACCEPT")))) {
						p.setAppFlow(Flow.AMEND_POL);
					} else if (!Utils.isEmpty(taskDetails) && user.getRsaUser().getUserId().equals(Integer.valueOf(taskDetails.getCreatedBy())) && p.getStatus().equals(Integer.valueOf(Utils.getSingleValueAppConfig("POLICY_REFERRED")))) {
						p.setAppFlow(Flow.VIEW_POL);
					}
				}// for inbox
			}

			// The status is published to the thread context for the invoked service.
			ThreadLevelContext.set("POLICY_STATUS_CODE",p.getStatus());
		}else if(input instanceof LoadExistingInputVO){
			LoadExistingInputVO loadExistingInputVO = (LoadExistingInputVO) input;
			// getAppFlow must not be null here. The flow is saved only when resolving a referral
			// and is always downgraded to a view flow.
			if(loadExistingInputVO.getAppFlow().equals(Flow.RESOLVE_REFERAL)){
				ThreadLevelContext.set("APP_FLOW_PRE_SVC", loadExistingInputVO.getAppFlow());
				if(!loadExistingInputVO.isQuote()){
					loadExistingInputVO.setAppFlow(Flow.VIEW_POL);
				}else{
					loadExistingInputVO.setAppFlow(Flow.VIEW_QUO);
				}
			}
			ThreadLevelContext.set("POLICY_STATUS_CODE",loadExistingInputVO.getPolicyStatus());
		}
	}

	/**
	 * This method is used to restore the Flow if altered in pre processing step
	 * 
	 * @param input
	 */
	private void postProcessing(BaseVO input) {
		// This restores the flow saved by preProcessing and clears the key so the next task on
		// this thread starts empty.
		if (input instanceof PolicyVO) {
			PolicyVO p = (PolicyVO) input;
			if (!Utils.isEmpty((Object) ThreadLevelContext.get("APP_FLOW_PRE_SVC"))) {
				p.setAppFlow((Flow) ThreadLevelContext.get("APP_FLOW_PRE_SVC"));
				ThreadLevelContext.clear("APP_FLOW_PRE_SVC");
			}
		}else if(input instanceof LoadExistingInputVO){
			LoadExistingInputVO loadExistingInputVO = (LoadExistingInputVO) input;
			if (!Utils.isEmpty((Object) ThreadLevelContext.get("APP_FLOW_PRE_SVC"))) {
				loadExistingInputVO.setAppFlow((Flow) ThreadLevelContext.get("APP_FLOW_PRE_SVC"));
				ThreadLevelContext.clear("APP_FLOW_PRE_SVC");
			}
		}
		if (!Utils.isEmpty((Object) ThreadLevelContext.get("POLICY_STATUS_CODE"))) {
			ThreadLevelContext.clear("POLICY_STATUS_CODE");
		}
	}

	/**
	 * This method invokes the service method based on the method name Method will have either a Single <BaseVO> as parmeter and will
	 * return a <BaseVO> Object
	 * @param serviceName
	 * @param methodName
	 * @param baseVO
	 * @return
	 */
	private BaseVO invokeMethod(String serviceName, String methodName, BaseVO baseVO) {
		logger.debug(new String[] { "Invoking service " + serviceName + "method " + methodName });

		// The bean name is the configured base name plus a suffix that SvcUtils derives from the
		// input. The bean must extend BaseService.
		String beanName = serviceName + SvcUtils.getBeanNameSuffix(baseVO);
		BaseService svc = (BaseService) Utils.getBean(beanName);
		logger.debug(new String[] { "Service class name: " + svc.getClass().getSimpleName() });

		// The VO is wrapped as a single-element array, so the service reads it as inputs[0].
		return (BaseVO) svc.invokeMethod(methodName, new Object[] { baseVO });
	}

	/**
	 * This path skips pre- and post-processing, so the flow is not rewritten and the thread
	 * context is not touched.
	 */
	public BaseVO invokeMethodFromBatch(String serviceName, String methodName, BaseVO baseVO) {
		return invokeMethod(serviceName, methodName, baseVO);
	}

}
