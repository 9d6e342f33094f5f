/*
 * Stand-in for the framework's Date/String converter (com.mindtree.ruc). The format is the B-side
 * option ("format=dd/MMM/yyyy" or the bare pattern), dd/MM/yyyy where none is given; empty
 * text gives null.
 */
package com.mindtree.ruc.cmn.beanmap;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateStringConverter extends BaseConverter<Date, String> {

	private static final String DEFAULT_FORMAT = "dd/MM/yyyy";

	public DateStringConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	private SimpleDateFormat format() {
		String f = bPropsString == null ? "" : bPropsString.trim();
		if (f.startsWith("format="))
			f = f.substring("format=".length());
		if (f.length() == 0 || f.startsWith("$"))
			f = DEFAULT_FORMAT;
		SimpleDateFormat sdf = new SimpleDateFormat(f);
		sdf.setLenient(false);
		return sdf;
	}

	@Override
	public String getBFromA(Object aObj) {
		return aObj == null ? null : format().format((Date) aObj);
	}

	@Override
	public Date getAFromB(Object bObj) {
		String b = (String) bObj;
		if (b == null || b.trim().length() == 0)
			return null;
		try {
			return format().parse(b.trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException("Not a date: " + b, e);
		}
	}

	@Override
	public Class<Date> getTypeOfA() {
		return Date.class;
	}

	@Override
	public Class<String> getTypeOfB() {
		return String.class;
	}
}
