/*
 * Stand-in for the framework's copy helpers (com.mindtree.ruc).
 */
package com.mindtree.ruc.cmn.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.core.GenericTypeResolver;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;

public class CopyUtils {

	/** A deep copy, through serialization. */
	@SuppressWarnings("unchecked")
	public static <T> T copySerializableObject(T object) {
		if (object == null)
			return null;
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject((Serializable) object);
			out.close();
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			return (T) in.readObject();
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
		}
	}

	/** A modifiable list of the entries; an empty one for null. */
	public static <T> java.util.List<T> asList(T[] entries) {
		return entries == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(entries));
	}

	public static <T> Set<T> asSet(T[] entries) {
		return entries == null ? new LinkedHashSet<T>() : new LinkedHashSet<T>(Arrays.asList(entries));
	}

	public static <T> java.util.List<T> asList(Collection<T> entries) {
		return entries == null ? new ArrayList<T>() : new ArrayList<T>(entries);
	}

	public static <T> Set<T> asSet(Collection<T> entries) {
		return entries == null ? new LinkedHashSet<T>() : new LinkedHashSet<T>(entries);
	}

	/** Maps each source entry through a new mapper of the given class into a new array of its destination type. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> T[] copy(Object[] src, T[] dest, Class<? extends BaseBeanToBeanMapper> mapperClass) {
		if (src == null)
			return dest;
		Class<?> destType = dest != null ? dest.getClass().getComponentType()
				: GenericTypeResolver.resolveTypeArguments(mapperClass, BaseBeanToBeanMapper.class)[1];
		T[] result = (T[]) Array.newInstance(destType, src.length);
		for (int i = 0; i < src.length; i++)
			result[i] = (T) Utils.newInstance(mapperClass).mapBean(src[i], dest != null && i < dest.length ? dest[i] : null);
		return result;
	}

	/** Maps each source entry through a new mapper of the given class into a new list. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T> java.util.List<T> copy(Object[] src, java.util.List<T> dest, Class<? extends BaseBeanToBeanMapper> mapperClass) {
		if (src == null)
			return dest;
		java.util.List<T> result = new ArrayList<T>();
		for (int i = 0; i < src.length; i++)
			result.add((T) Utils.newInstance(mapperClass).mapBean(src[i], dest != null && i < dest.size() ? dest.get(i) : null));
		return result;
	}
}
