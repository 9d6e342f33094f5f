package com.bralevex.pas.cmn.converter;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;

/**
 * Converter class for Byte and String
 */
public class ByteStringConverter extends BaseConverter<String, Byte> {

	public ByteStringConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public Byte getBFromA(Object aObj) {

		if (null == aObj)
			return null;

		String a = aObj.toString();
		if (a.isEmpty())
			return null;
		// Any other non-null text is parsed. Non-numbers or values outside -128..127 throw
		// NumberFormatException.
		Byte b = Byte.valueOf(a);
		return b;

	}

	@Override
	public String getAFromB(Object bObj) {
		if (null == bObj)
			return null;

		Byte b = (Byte) bObj;

		String a = b.toString();
		return a;
	}

	@Override
	public Class<String> getTypeOfA() {

		return String.class;
	}

	@Override
	public Class<Byte> getTypeOfB() {

		return Byte.class;
	}

}
