/*
 * Converts between Integer (side A) and Byte (side B) for BaseConverter. Input that Utils.isEmpty
 * reports empty gives null.
 */
package com.bralevex.pas.cmn.converter;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.utils.Utils;

public class IntegerByteConverter extends BaseConverter<Integer, Byte> {

	public IntegerByteConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public Byte getBFromA(Object aObj) {
		Byte b = null;
		Integer a = (Integer) aObj;
		// Narrowing can also flip the sign: 200 becomes -56.
		if (!Utils.isEmpty(a)) {
			// byteValue keeps only the low 8 bits: 257 becomes 1.
			b = a.byteValue();
		}
		return b;
	}

	@Override
	public Integer getAFromB(Object bObj) {
		Integer a = null;
		Byte b = (Byte) bObj;
		if (!Utils.isEmpty(b)) {
			// Widening keeps the sign, so byte -56 comes back as -56, not 200.
			a = b.intValue();
		}
		return a;
	}

	@Override
	public Class<Integer> getTypeOfA() {
		return Integer.class;
	}

	@Override
	public Class<Byte> getTypeOfB() {
		return Byte.class;
	}

}
