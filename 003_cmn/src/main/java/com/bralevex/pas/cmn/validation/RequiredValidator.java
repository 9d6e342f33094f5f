/*
 * Fails a field whose value, taken as a String, is empty by Utils.isEmpty; parameterMap and
 * errorKeys are left untouched.
 */
package com.bralevex.pas.cmn.validation;

import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.validation.IValidator;

import java.util.List;
import java.util.Map;

/**
 * 
 *         This Class is for required field
 */
public class RequiredValidator implements IValidator {

	public boolean validate(Object fieldData, Map<String, String> parameterMap,
			List<String> errorKeys) {

		boolean validationStatus = true;

		// A value that is not a String makes this cast throw ClassCastException.
		if (Utils.isEmpty((String) fieldData)) {

			validationStatus = false;
		}
		return validationStatus;
	}

}
