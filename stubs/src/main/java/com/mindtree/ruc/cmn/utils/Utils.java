/*
 * Stand-in for the framework's general helpers (com.mindtree.ruc): emptiness checks, settings from
 * config/app-config.properties, beans from the running Spring context and reflection helpers.
 * Declared as a bean in spring-config.xml so that it is handed the context.
 */
package com.mindtree.ruc.cmn.utils;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class Utils implements ApplicationContextAware {

	private static ApplicationContext context;

	private static Properties appConfig;

	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		context = applicationContext;
	}

	public static Object getBean(String name) {
		if (context == null)
			throw new IllegalStateException("The Spring context is not started");
		return context.getBean(name);
	}

	private static synchronized Properties appConfig() {
		if (appConfig == null) {
			Properties p = new Properties();
			InputStream in = Utils.class.getClassLoader().getResourceAsStream("config/app-config.properties");
			try {
				if (in != null) {
					p.load(in);
					in.close();
				}
			} catch (IOException e) {
				throw new IllegalStateException("config/app-config.properties could not be read", e);
			}
			appConfig = p;
		}
		return appConfig;
	}

	/** The setting's value, trimmed, or null where it is not set; a system property of the key overrides it. */
	public static String getSingleValueAppConfig(String key) {
		String value = System.getProperty(key, appConfig().getProperty(key));
		return value == null ? null : value.trim();
	}

	/** The setting's value, or the given default where it is not set. */
	public static String getSingleValueAppConfig(String key, int defaultValue) {
		String value = getSingleValueAppConfig(key);
		return value == null ? String.valueOf(defaultValue) : value;
	}

	/** The setting's comma-separated values, trimmed, or null where it is not set. */
	public static String[] getMultiValueAppConfig(String key) {
		return getMultiValueAppConfig(key, ",");
	}

	public static String[] getMultiValueAppConfig(String key, String separator) {
		String value = getSingleValueAppConfig(key);
		if (value == null)
			return null;
		return trimAllEntries(value.split(java.util.regex.Pattern.quote(separator)));
	}

	/** The message that an error key stands for in the settings, or the key itself. */
	public static String getAppErrorMessage(String key) {
		String message = getSingleValueAppConfig(key);
		return message == null ? key : message;
	}

	public static boolean isEmpty(Object o) {
		if (o == null)
			return true;
		if (o instanceof String)
			return ((String) o).length() == 0;
		if (o instanceof Collection)
			return ((Collection<?>) o).isEmpty();
		if (o instanceof java.util.Map)
			return ((java.util.Map<?, ?>) o).isEmpty();
		if (o instanceof Object[])
			return ((Object[]) o).length == 0;
		return false;
	}

	/** With trim set, text of blanks alone is empty too. */
	public static boolean isEmpty(String s, boolean trim) {
		return s == null || (trim ? s.trim() : s).length() == 0;
	}

	public static String concat(String... parts) {
		StringBuilder sb = new StringBuilder();
		for (String p : parts)
			sb.append(p);
		return sb.toString();
	}

	public static String[] trimAllEntries(String[] entries) {
		if (entries != null)
			for (int i = 0; i < entries.length; i++)
				if (entries[i] != null)
					entries[i] = entries[i].trim();
		return entries;
	}

	public static String getDateAsString(Date date, String format) {
		return date == null ? null : new SimpleDateFormat(format).format(date);
	}

	public static Class<?> loadClass(String className) {
		try {
			return Class.forName(className, true, Thread.currentThread().getContextClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("Class not found: " + className, e);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T newInstance(String className) {
		return (T) newInstance(loadClass(className));
	}

	public static <T> T newInstance(Class<T> type) {
		try {
			return type.newInstance();
		} catch (InstantiationException e) {
			throw new IllegalArgumentException("Cannot create " + type.getName(), e);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException("Cannot create " + type.getName(), e);
		}
	}
}
