/*
 * Stand-in for the framework's typed list (com.mindtree.ruc): an ArrayList that knows the class of
 * its elements.
 */
package com.mindtree.ruc.cmn.utils;

import java.util.ArrayList;

public class List<E> extends ArrayList<E> {

	private static final long serialVersionUID = 1L;

	private final Class<E> elementClass;

	public List(Class<E> elementClass) {
		this.elementClass = elementClass;
	}

	public Class<E> getElementClass() {
		return elementClass;
	}
}
