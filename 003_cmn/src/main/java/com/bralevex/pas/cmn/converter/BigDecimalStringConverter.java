/*
 * Converts between BigDecimal and its String form for BaseConverter. Each direction returns null
 * when Utils.isEmpty reports the input empty.
 */
package com.bralevex.pas.cmn.converter;

import java.math.BigDecimal;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.utils.Utils;

/**
 * Empty text maps to null.
 */
public class BigDecimalStringConverter extends BaseConverter<BigDecimal, String> {

	public BigDecimalStringConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public String getBFromA(Object aObj) {
		BigDecimal a = (BigDecimal) aObj;
		if (!Utils.isEmpty(a)) {
			// toPlainString never uses exponent notation, so a value of 1E+3 is written as "1000".
			return a.toPlainString();
		}
		return null;
	}

	@Override
	public BigDecimal getAFromB(Object bObj) {
		String b = (String) bObj;
		BigDecimal a = null;
		if (!Utils.isEmpty(b)) {
			// Surrounding blanks are trimmed first, so " 12.50 " parses to 12.50. Text that is not
			// a number makes the constructor throw NumberFormatException.
			a = new BigDecimal(b.trim());
		}
		return a;
	}

	@Override
	public Class<BigDecimal> getTypeOfA() {
		return BigDecimal.class;
	}

	@Override
	public Class<String> getTypeOfB() {
		return String.class;
	}

}
