/*
 * Converts between Integer (side A) and Short (side B) for BaseConverter. Input that Utils.isEmpty
 * reports empty gives null.
 */
package com.bralevex.pas.cmn.converter;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.utils.Utils;

public class IntegerShortConverter extends BaseConverter<Integer, Short> {

	public IntegerShortConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public Short getBFromA(Object aObj) {
		Short b = null;
		Integer a = (Integer) aObj;
		// Narrowing can flip the sign: 40000 becomes -25536.
		if (!Utils.isEmpty(a)) {
			// shortValue keeps only the low 16 bits: 65537 becomes 1.
			b = a.shortValue();
		}
		return b;
	}

	@Override
	public Integer getAFromB(Object bObj) {
		Integer a = null;
		Short b = (Short) bObj;
		if (!Utils.isEmpty(b)) {
			// Widening keeps the sign, so short -25536 comes back as -25536, not 40000.
			a = b.intValue();
		}
		return a;
	}

	@Override
	public Class<Integer> getTypeOfA() {
		return Integer.class;
	}

	@Override
	public Class<Short> getTypeOfB() {
		return Short.class;
	}

}
