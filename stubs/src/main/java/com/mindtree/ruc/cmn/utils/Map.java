/*
 * Stand-in for the framework's typed map (com.mindtree.ruc): a HashMap that takes only keys and
 * values of the classes it is made with (null for any class).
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

	@Override
	public V put(K key, V value) {
		if (keyClass != null && key != null && !keyClass.isInstance(key))
			throw new IllegalArgumentException("Key " + key + " is not a " + keyClass.getName());
		if (valueClass != null && value != null && !valueClass.isInstance(value))
			throw new IllegalArgumentException("Value " + value + " is not a " + valueClass.getName());
		return super.put(key, value);
	}
}
