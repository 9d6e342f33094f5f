/*
 * Checks a Date field against today's calendar day by formatting both as yyyyMMdd strings. Lexical
 * order of these strings matches date order, so the time of day is ignored. The rule comes from
 * the "criteria" parameter.
 */
package com.bralevex.pas.transaction.val;

import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.validation.IValidator;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class DateValidator implements IValidator {


	private enum Criterion {
		AFTER("after"), BEFORE("before");

		private String crit;

		private Criterion(String crit) {
			this.crit = crit;
		}
	};

	/**
	 * A null or non-Date value passes. A Date fails unless its rule holds, and an unrecognised
	 * criteria string always fails. No error keys are added, whatever the result.
	 */
	public boolean validate(Object fieldData, Map<String, String> parameters,
			List<String> errorKeys) {
		boolean successful = true;
		if (fieldData != null && fieldData instanceof Date) {
			// criterion - before today, after today, etc
			successful = false;
			// A missing or empty criteria parameter means the day must equal today.
			String criteria = Utils.isEmpty(parameters.get("criteria"))?"today":parameters.get("criteria");
			Date theFieldData = (Date) fieldData;
			// get date of field data
			String inputDate = Utils.getDateAsString(theFieldData, "yyyyMMdd");
			// get date of today
			String todaysDate = Utils.getDateAsString(new Date(), "yyyyMMdd");
			System.out.println(theFieldData);
			// string comparison
			if (criteria.equalsIgnoreCase("after")) {
				if (inputDate.compareTo(todaysDate) > 0)
					successful = true;
			} else if (criteria.equalsIgnoreCase("before")) {
				if (inputDate.compareTo(todaysDate) < 0)
					successful = true;
			} else if (criteria.equalsIgnoreCase("today")) {
				if (inputDate.compareTo(todaysDate) == 0)
					successful = true;
			} else if (criteria.equalsIgnoreCase("todayOrAfter")) {
				if (inputDate.compareTo(todaysDate) >= 0)
					successful = true;
			} else if (criteria.equalsIgnoreCase("todayOrBefore")) {
				if (inputDate.compareTo(todaysDate) <= 0)
					successful = true;
			}
		}
		return successful;
	}
}
