/*
 * Stand-in for the framework's bean-validator contract (com.mindtree.ruc): adds the error keys of
 * the checks that fail.
 */
package com.mindtree.ruc.cmn.validation;

import java.util.List;
import java.util.Map;

public interface IBeanValidator {

	boolean validate(Object bean, Map<String, String> parameters, List<String> errorKeys);
}
