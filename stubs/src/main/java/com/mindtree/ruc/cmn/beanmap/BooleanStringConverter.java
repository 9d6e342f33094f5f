/*
 * Stand-in for the framework's Boolean/String converter (com.mindtree.ruc): "true", "on", "Y" and
 * "yes" read as true, other text as false, empty text as null.
 */
package com.mindtree.ruc.cmn.beanmap;

public class BooleanStringConverter extends BaseConverter<Boolean, String> {

	public BooleanStringConverter(String aPropsString, String bPropsString) {
		super(aPropsString, bPropsString);
	}

	@Override
	public String getBFromA(Object aObj) {
		return aObj == null ? null : aObj.toString();
	}

	@Override
	public Boolean getAFromB(Object bObj) {
		String b = (String) bObj;
		if (b == null || b.trim().length() == 0)
			return null;
		b = b.trim();
		return "true".equalsIgnoreCase(b) || "on".equalsIgnoreCase(b) || "Y".equalsIgnoreCase(b) || "yes".equalsIgnoreCase(b);
	}

	@Override
	public Class<Boolean> getTypeOfA() {
		return Boolean.class;
	}

	@Override
	public Class<String> getTypeOfB() {
		return String.class;
	}
}
