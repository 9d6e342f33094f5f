/*
 * Widens Integer to Long and narrows Long back to Integer, passing empty values through as null.
 */
package com.bralevex.pas.cmn.converter;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.utils.Utils;

public class LongIntegerConverter extends BaseConverter<Integer, Long> {

	public LongIntegerConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public Long getBFromA(Object aObj) {
		Long b = null;
		Integer a = (Integer) aObj;
		if (!Utils.isEmpty(a)) {
			b = a.longValue();
		}
		return b;
	}

	@Override
	public Integer getAFromB(Object bObj) {
		Long b = (Long) bObj;
		Integer a = null;
		if (!Utils.isEmpty(b)) {
			// intValue keeps only the low 32 bits, so 3000000000L becomes -1294967296 with no
			// error.
			a = b.intValue();
		}
		return a;
	}

	@Override
	public Class<Integer> getTypeOfA() {
		return Integer.class;
	}

	@Override
	public Class<Long> getTypeOfB() {
		return Long.class;
	}

}
