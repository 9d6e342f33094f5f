/*
 * Stand-in for the framework's mapper factory (com.mindtree.ruc): a mapper by its class, or by its
 * reference name, the simple name of a mapper class under com.bralevex.
 */
package com.mindtree.ruc.cmn.beanmap;

import com.mindtree.ruc.cmn.utils.Utils;

public class BeanMapperFactory {

	@SuppressWarnings("rawtypes")
	public static <T extends BaseBeanToBeanMapper> T getMapperInstance(Class<T> mapperClass) {
		return Utils.newInstance(mapperClass);
	}

	@SuppressWarnings("rawtypes")
	public static BaseBeanToBeanMapper getMapperInstanceForRef(String reference, Object source) {
		Class<? extends BaseBeanToBeanMapper> mapperClass = BeanMapper.mapperByName(reference);
		if (mapperClass == null)
			throw new IllegalArgumentException("No mapper named " + reference + " for " + (source == null ? null : source.getClass().getName()));
		return Utils.newInstance(mapperClass);
	}
}
