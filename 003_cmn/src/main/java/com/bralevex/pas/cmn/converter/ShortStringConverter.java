/*
 * Converts between Short and its String form for BaseConverter, returning null when Utils.isEmpty
 * reports the input empty.
 */
package com.bralevex.pas.cmn.converter;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.utils.Utils;

/**
 * Empty text maps to null.
 */
public class ShortStringConverter extends BaseConverter<Short, String> {

	public ShortStringConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public String getBFromA(Object aObj) {
		Short a = (Short) aObj;
		if (!Utils.isEmpty(a)) {
			return a.toString();
		}
		return null;
	}

	@Override
	public Short getAFromB(Object bObj) {
		String b = (String) bObj;
		Short a = null;
		if (!Utils.isEmpty(b)) {
			// The text is trimmed first. Non-numeric text, or a number outside -32768..32767,
			// throws NumberFormatException.
			a = Short.valueOf(b.trim());
		}
		return a;
	}

	@Override
	public Class<Short> getTypeOfA() {
		return Short.class;
	}

	@Override
	public Class<String> getTypeOfB() {
		return String.class;
	}

}
