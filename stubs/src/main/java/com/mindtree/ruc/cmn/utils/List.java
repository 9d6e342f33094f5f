/*
 * Stand-in for the framework's typed list (com.mindtree.ruc): an ArrayList that knows the class of
 * its elements and grows with new elements of that class when an index past its end is read, as
 * the request mappers fill rows by index.
 */
package com.mindtree.ruc.cmn.utils;

import java.util.ArrayList;

public class List<E> extends ArrayList<E> {

	private static final long serialVersionUID = 1L;

	private final Class<E> elementClass;

	public List(Class<E> elementClass) {
		this.elementClass = elementClass;
	}

	@Override
	public E get(int index) {
		while (elementClass != null && index >= size())
			add(Utils.newInstance(elementClass));
		return super.get(index);
	}
}
