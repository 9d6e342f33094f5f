/*
 * Stand-in for the framework's validation task (com.mindtree.ruc): runs the IBeanValidator classes
 * named in its configuration on the input VO and raises their error keys as a BusinessException.
 */
package com.mindtree.ruc.cmn.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.validation.IBeanValidator;

public class ValidationTask implements ITask {

	public TaskOutput execute(String identifier, String[] taskInputConfig, BaseVO baseVO) {
		List<String> errorKeys = new ArrayList<String>();
		for (String validatorClass : taskInputConfig) {
			IBeanValidator validator = (IBeanValidator) Utils.newInstance(Utils.loadClass(validatorClass));
			validator.validate(baseVO, new HashMap<String, String>(), errorKeys);
		}
		if (!errorKeys.isEmpty()) {
			BusinessException be = new BusinessException(errorKeys.get(0), null, errorKeys.toArray(new String[errorKeys.size()]));
			be.getErrorKeysList().addAll(errorKeys.subList(1, errorKeys.size()));
			throw be;
		}
		TaskOutput output = new TaskOutput();
		output.setSuccessful(true);
		return output;
	}
}
