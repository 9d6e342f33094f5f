/*
 * Converts between BigDecimal (side A) and Long (side B) for BaseConverter. Either direction
 * returns null when Utils.isEmpty reports the input empty. The A-to-B step truncates, so a round
 * trip can lose the fraction.
 */
package com.bralevex.pas.cmn.converter;

import java.math.BigDecimal;

import com.mindtree.ruc.cmn.beanmap.BaseConverter;
import com.mindtree.ruc.cmn.utils.Utils;

public class BigDecimalLongConverter extends BaseConverter<BigDecimal, Long> {

	public BigDecimalLongConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public Long getBFromA(Object aObj) {
		Long b = null;
		// Input that is not a BigDecimal fails this cast with ClassCastException before the empty
		// check runs.
		BigDecimal a = (BigDecimal) aObj;
		if (!Utils.isEmpty(a)) {
			// longValue drops any fraction: 12.7 becomes 12.
			b = a.longValue();
		}
		return b;
	}

	@Override
	public BigDecimal getAFromB(Object bObj) {
		BigDecimal a = null;
		Long b = (Long) bObj;
		if (!Utils.isEmpty(b)) {
			// BigDecimal.valueOf(long) gives scale 0, so 12 comes back as 12, not 12.0.
			a = BigDecimal.valueOf(b);
		}
		return a;
	}

	@Override
	public Class<BigDecimal> getTypeOfA() {
		return BigDecimal.class;
	}

	@Override
	public Class<Long> getTypeOfB() {
		return Long.class;
	}

}
