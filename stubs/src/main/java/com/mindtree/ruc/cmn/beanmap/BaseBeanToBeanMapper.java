/*
 * Stand-in for the framework's bean-to-bean mapper base (com.mindtree.ruc): maps a source bean of
 * type A onto a destination bean of type B.
 */
package com.mindtree.ruc.cmn.beanmap;

public abstract class BaseBeanToBeanMapper<A, B> {

	protected A src;
	protected B dest;

	public BaseBeanToBeanMapper() {
	}

	public BaseBeanToBeanMapper(A src, B dest) {
		this.src = src;
		this.dest = dest;
	}

	public abstract B mapBean();

	public B mapBean(A src, B dest) {
		this.src = src;
		this.dest = dest;
		return mapBean();
	}
}
