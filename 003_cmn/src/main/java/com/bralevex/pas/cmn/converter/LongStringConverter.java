/*
 * Converts between Long and its String form for BaseConverter. Unlike the sibling string
 * converters, the text-to-Long direction never yields null.
 */
package com.bralevex.pas.cmn.converter;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.constants.CommonConstants;
import com.mindtree.ruc.cmn.utils.Utils;

public class LongStringConverter extends BaseConverter<Long, String> {

	public LongStringConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public String getBFromA(Object aObj) {
		Long a = (Long) aObj;
		// A Long that Utils.isEmpty reports empty gives null text.
		if (!Utils.isEmpty(a)) {
			return a.toString();
		}
		return null;
	}

	@Override
	public Long getAFromB(Object bObj) {
		String b = (String) bObj;
		Long a = null;
		// The empty check runs first, so a null b never reaches equals. The "select" match is
		// exact and case-sensitive on the untrimmed text, so " select" goes to Long.valueOf and
		// throws NumberFormatException.
		if (!Utils.isEmpty(b) && !b.equals("select")) {
			a = Long.valueOf(b.trim());
		} else {
			/* Empty or "select" values map to the default low long, which callers read as "no id" */
			a = CommonConstants.DEFAULT_LOW_LONG;
		}
		return a;
	}

	@Override
	public Class<Long> getTypeOfA() {
		return Long.class;
	}

	@Override
	public Class<String> getTypeOfB() {
		return String.class;
	}

}
