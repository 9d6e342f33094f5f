/*
 * Stand-in for the framework's field-validator contract (com.mindtree.ruc).
 */
package com.mindtree.ruc.cmn.validation;

import java.util.List;
import java.util.Map;

public interface IValidator {

	boolean validate(Object fieldData, Map<String, String> parameterMap, List<String> errorKeys);
}
