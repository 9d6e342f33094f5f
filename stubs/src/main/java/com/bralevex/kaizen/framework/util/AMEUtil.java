/*
 * Stand-in for the kaizen framework's general helper: reads a date given as dd/MM/yyyy.
 */
package com.bralevex.kaizen.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AMEUtil {

	private static final String DATE_FORMAT = "dd/MM/yyyy";

	public static Date StringToDate(String date) {
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		format.setLenient(false);
		try {
			return format.parse(date.trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException("Not a date in " + DATE_FORMAT + ": " + date, e);
		}
	}
}
