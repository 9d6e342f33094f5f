/*
 * Stand-in for the framework's type converter base (com.mindtree.ruc): converts between a type A
 * and a type B; the two strings carry options for each side, such as a date format.
 */
package com.mindtree.ruc.cmn.beanmap;

public abstract class BaseConverter<A, B> {

	protected final String aPropsString;
	protected final String bPropsString;

	public BaseConverter(String aPropsString, String bPropsString) {
		this.aPropsString = aPropsString;
		this.bPropsString = bPropsString;
	}

	public abstract B getBFromA(Object aObj);

	public abstract A getAFromB(Object bObj);

	public abstract Class<A> getTypeOfA();

	public abstract Class<B> getTypeOfB();
}
