/*
 * Stand-in for the framework's validation task (com.mindtree.ruc): runs the IBeanValidator classes
 * named in its configuration on the input VO, and the field validators configured as
 * field=IValidator class:error key[:parameter=value…] on the input VO's field (a Spring expression; a field that is a
 * collection has each of its values checked), and raises the error keys as a BusinessException.
 */
package com.mindtree.ruc.cmn.task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.expression.spel.standard.SpelExpressionParser;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.exception.BusinessException;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.validation.IBeanValidator;
import com.mindtree.ruc.cmn.validation.IValidator;

public class ValidationTask implements ITask {

	public TaskOutput execute(String identifier, String[] taskInputConfig, BaseVO baseVO) {
		List<String> errorKeys = new ArrayList<String>();
		for (String validatorClass : taskInputConfig) {
			int field = validatorClass.lastIndexOf('=', validatorClass.indexOf(':'));
			if (field > 0) {
				validateField(baseVO, validatorClass.substring(0, field).trim(), validatorClass.substring(field + 1).split(":"), errorKeys);
				continue;
			}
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

	private static void validateField(BaseVO baseVO, String field, String[] validatorAndKey, List<String> errorKeys) {
		IValidator validator = (IValidator) Utils.newInstance(Utils.loadClass(validatorAndKey[0].trim()));
		Map<String, String> parameters = new HashMap<String, String>();
		for (int i = 2; i < validatorAndKey.length; i++)
			parameters.put(validatorAndKey[i].split("=")[0].trim(), validatorAndKey[i].split("=")[1].trim());
		Object value = new SpelExpressionParser().parseExpression(field).getValue(baseVO);
		for (Object fieldData : value instanceof Collection ? (Collection<?>) value : Collections.singleton(value)) {
			if (!validator.validate(fieldData, parameters, errorKeys) && !errorKeys.contains(validatorAndKey[1].trim()))
				errorKeys.add(validatorAndKey[1].trim());
		}
	}
}
