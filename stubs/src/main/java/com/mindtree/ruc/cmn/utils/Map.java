/*
 * Stand-in for the framework's typed map (com.mindtree.ruc): a HashMap that knows the classes of
 * its keys and values.
 */
package com.mindtree.ruc.cmn.utils;

import java.util.HashMap;

public class Map<K, V> extends HashMap<K, V> {

	private static final long serialVersionUID = 1L;

	private final Class<K> keyClass;
	private final Class<V> valueClass;

	public Map(Class<K> keyClass, Class<V> valueClass) {
		this.keyClass = keyClass;
		this.valueClass = valueClass;
	}

	public Class<K> getKeyClass() {
		return keyClass;
	}

	public Class<V> getValueClass() {
		return valueClass;
	}
}
