/*
 * Stand-in for the framework's bean helpers (com.mindtree.ruc).
 */
package com.mindtree.ruc.cmn.utils;

import java.lang.reflect.Array;
import java.util.Collection;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.core.convert.TypeDescriptor;

public class BeanUtils {

	/** Gives the bean a new instance for the property path, e.g. "address" or "authInfoVO". */
	public static void initializeBeanField(String path, Object bean) {
		initializeBeanField(path, bean, 1);
	}

	/**
	 * Gives the bean new instances along the property path. A segment ending in "[]" names a list
	 * or array: a list grows to count elements and, before the last segment, each of its elements
	 * is initialized further, e.g. "cashResDetails[].sumInsuredDets"; an array as the last segment
	 * is filled with count new elements.
	 */
	public static void initializeBeanField(String path, Object bean, int count) {
		initialize(bean, path.split("\\."), 0, count);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void initialize(Object bean, String[] segments, int index, int count) {
		String segment = segments[index];
		boolean many = segment.endsWith("[]");
		String name = many ? segment.substring(0, segment.length() - 2) : segment;
		boolean last = index == segments.length - 1;
		BeanWrapper wrapper = new BeanWrapperImpl(bean);
		TypeDescriptor type = wrapper.getPropertyTypeDescriptor(name);
		Object value = wrapper.getPropertyValue(name);
		if (type.isArray() || type.isCollection()) {
			if (type.isCollection()) {
				// A list grows to count elements and keeps those it holds, so "items[].contents" and
				// "items[]" fill the same elements in either order.
				Collection collection = (Collection) value;
				if (collection == null) {
					collection = type.getType().isInterface() ? new java.util.ArrayList() : (Collection) Utils.newInstance(type.getType());
					wrapper.setPropertyValue(name, collection);
				}
				while (collection.size() < count)
					collection.add(newElement(type.getElementTypeDescriptor().getType()));
				if (!last)
					for (Object element : collection)
						if (element != null)
							initialize(element, segments, index + 1, count);
			} else if (last) {
				Class<?> elementType = type.getElementTypeDescriptor().getType();
				Object array = Array.newInstance(elementType, count);
				for (int i = 0; i < count; i++)
					Array.set(array, i, newElement(elementType));
				wrapper.setPropertyValue(name, array);
			} else if (value != null) {
				Iterable elements = type.isArray() ? java.util.Arrays.asList((Object[]) value) : (Iterable) value;
				for (Object element : elements)
					if (element != null)
						initialize(element, segments, index + 1, count);
			}
		} else {
			if (value == null) {
				value = Utils.newInstance(type.getType());
				wrapper.setPropertyValue(name, value);
			}
			if (!last)
				initialize(value, segments, index + 1, count);
		}
	}

	/** A new bean, or null for a value type such as Integer that has no no-argument constructor. */
	private static Object newElement(Class<?> type) {
		try {
			type.getConstructor();
		} catch (NoSuchMethodException valueType) {
			return null;
		}
		return Utils.newInstance(type);
	}
}
