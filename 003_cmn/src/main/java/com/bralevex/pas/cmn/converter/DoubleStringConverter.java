/*
 * Converts between Double and its String form for BaseConverter, returning null for input that
 * Utils.isEmpty reports empty.
 */
package com.bralevex.pas.cmn.converter;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.utils.Utils;

/**
 * Empty text maps to null.
 */
public class DoubleStringConverter extends BaseConverter<Double, String> {

	public DoubleStringConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public String getBFromA(Object aObj) {
		Double a = (Double) aObj;
		if (!Utils.isEmpty(a)) {
			// Double.toString switches to exponent form for large values, so ten million is
			// written "1.0E7". The reverse direction still parses that form.
			return a.toString();
		}
		return null;
	}

	@Override
	public Double getAFromB(Object bObj) {
		String b = (String) bObj;
		Double a = null;
		if (!Utils.isEmpty(b)) {
			// The text is trimmed before parsing, and non-numeric text throws
			// NumberFormatException.
			a = Double.valueOf(b.trim());
		}
		return a;
	}

	@Override
	public Class<Double> getTypeOfA() {
		return Double.class;
	}

	@Override
	public Class<String> getTypeOfB() {
		return String.class;
	}

}
