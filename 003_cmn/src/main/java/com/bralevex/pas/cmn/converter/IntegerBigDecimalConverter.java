/*
 * Converts between BigDecimal (side A) and Integer (side B) for BaseConverter. Input that
 * Utils.isEmpty reports empty gives null.
 */
package com.bralevex.pas.cmn.converter;

import java.math.BigDecimal;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.utils.Utils;

public class IntegerBigDecimalConverter extends BaseConverter<BigDecimal, Integer> {

	public IntegerBigDecimalConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public Integer getBFromA(Object aObj) {
		Integer b = null;
		BigDecimal a = (BigDecimal) aObj;
		// Besides dropping the fraction, intValue keeps only the low 32 bits of the integer part,
		// so 2147483648 becomes -2147483648.
		if (!Utils.isEmpty(a)) {
			// intValue drops any fraction: 12.7 becomes 12.
			b = a.intValue();
		}
		return b;
	}

	@Override
	public BigDecimal getAFromB(Object bObj) {
		BigDecimal a = null;
		Integer b = (Integer) bObj;
		if (!Utils.isEmpty(b)) {
			// Widening to long before BigDecimal.valueOf gives a scale-0 result: 42 becomes 42.
			a = BigDecimal.valueOf(b.longValue());
		}
		return a;
	}

	@Override
	public Class<BigDecimal> getTypeOfA() {
		return BigDecimal.class;
	}

	@Override
	public Class<Integer> getTypeOfB() {
		return Integer.class;
	}

}
