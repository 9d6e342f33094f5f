/*
 * Stand-in for the framework's bean mapper (com.mindtree.ruc). A source is mapped through the
 * mapper registered for its class pair: every BaseBeanToBeanMapper under com.bralevex, registered by
 * its generic types; onto a given object, the mapper onto its class or the nearest superclass. Where
 * no mapper is registered, same-named properties are copied, converting between simple types.
 */
package com.mindtree.ruc.cmn.beanmap;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.TreeMap;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.GenericTypeResolver;
import org.springframework.core.type.filter.AssignableTypeFilter;

import com.mindtree.ruc.cmn.utils.Utils;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class BeanMapper {

	private static java.util.Map<String, Class<? extends BaseBeanToBeanMapper>> byPair;
	private static java.util.Map<String, Class<? extends BaseBeanToBeanMapper>> byName;

	private static synchronized void register() {
		if (byPair != null)
			return;
		java.util.Map<String, Class<? extends BaseBeanToBeanMapper>> pairs = new HashMap<String, Class<? extends BaseBeanToBeanMapper>>();
		java.util.Map<String, Class<? extends BaseBeanToBeanMapper>> names = new TreeMap<String, Class<? extends BaseBeanToBeanMapper>>();
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.addIncludeFilter(new AssignableTypeFilter(BaseBeanToBeanMapper.class));
		for (BeanDefinition bd : scanner.findCandidateComponents("com.bralevex"))
			names.put(bd.getBeanClassName().substring(bd.getBeanClassName().lastIndexOf('.') + 1),
					(Class<? extends BaseBeanToBeanMapper>) Utils.loadClass(bd.getBeanClassName()));
		for (Class<? extends BaseBeanToBeanMapper> type : names.values()) {
			Class<?>[] ab = GenericTypeResolver.resolveTypeArguments(type, BaseBeanToBeanMapper.class);
			if (ab != null && ab[0] != null && ab[1] != null && !pairs.containsKey(pairKey(ab[0], ab[1])))
				pairs.put(pairKey(ab[0], ab[1]), type);
		}
		byName = names;
		byPair = pairs;
	}

	private static String pairKey(Class<?> a, Class<?> b) {
		return a.getName() + "->" + b.getName();
	}

	static Class<? extends BaseBeanToBeanMapper> mapperByName(String name) {
		register();
		return byName.get(name);
	}

	private static Class<? extends BaseBeanToBeanMapper> mapperFor(Class<?> srcClass, Class<?> destClass) {
		register();
		for (Class<?> s = srcClass; s != null; s = s.getSuperclass()) {
			Class<? extends BaseBeanToBeanMapper> m = byPair.get(pairKey(s, destClass));
			if (m != null)
				return m;
			for (Class<?> i : s.getInterfaces()) {
				m = byPair.get(pairKey(i, destClass));
				if (m != null)
					return m;
			}
		}
		return null;
	}

	public static <T> T map(Object src, Class<T> destClass) {
		if (src == null)
			return null;
		Class<? extends BaseBeanToBeanMapper> m = mapperFor(src.getClass(), destClass);
		if (m != null)
			return (T) Utils.newInstance(m).mapBean(src, null);
		return copyProperties(src, Utils.newInstance(destClass));
	}

	public static <T> T map(Object src, T dest) {
		if (src == null)
			return dest;
		Class<? extends BaseBeanToBeanMapper> m = null;
		for (Class<?> d = dest.getClass(); m == null && d != Object.class; d = d.getSuperclass())
			m = mapperFor(src.getClass(), d);
		if (m != null)
			return (T) Utils.newInstance(m).mapBean(src, dest);
		return copyProperties(src, dest);
	}

	public static <T> T copyProperties(Object src, T dest) {
		BeanWrapper from = new BeanWrapperImpl(src);
		BeanWrapper to = new BeanWrapperImpl(dest);
		for (PropertyDescriptor pd : from.getPropertyDescriptors()) {
			String name = pd.getName();
			if ("class".equals(name) || !from.isReadableProperty(name) || !to.isWritableProperty(name))
				continue;
			Object value = from.getPropertyValue(name);
			if (value == null)
				continue;
			try {
				to.setPropertyValue(name, value);
			} catch (RuntimeException notConvertible) {
				// a property of the same name but of another, unconvertible type is left as it is
			}
		}
		return dest;
	}
}
