/*
 * Stand-in for the framework's converter factory (com.mindtree.ruc): one converter per class and
 * option pair, made through its (String, String) constructor.
 */
package com.mindtree.ruc.cmn.beanmap;

import java.util.concurrent.ConcurrentHashMap;

public class ConverterFactory {

	private static final ConcurrentHashMap<String, BaseConverter<?, ?>> converters = new ConcurrentHashMap<String, BaseConverter<?, ?>>();

	@SuppressWarnings("unchecked")
	public static <T extends BaseConverter<?, ?>> T getInstance(Class<T> type, String aPropsString, String bPropsString) {
		String key = type.getName() + '|' + aPropsString + '|' + bPropsString;
		BaseConverter<?, ?> converter = converters.get(key);
		if (converter == null) {
			try {
				converter = type.getConstructor(String.class, String.class).newInstance(aPropsString, bPropsString);
			} catch (Exception e) {
				throw new IllegalArgumentException("Cannot create converter " + type.getName(), e);
			}
			converters.putIfAbsent(key, converter);
		}
		return (T) converter;
	}
}
