/*
 * Stand-in for the framework's cache (com.mindtree.ruc): one in-memory store of named regions.
 */
package com.mindtree.ruc.cmn.cache;

import java.util.concurrent.ConcurrentHashMap;

public class CacheManagerFactory {

	private static final CacheManager MANAGER = new CacheManager();

	public static CacheManager getCacheManager() {
		return MANAGER;
	}

	public static class CacheManager {

		private final ConcurrentHashMap<String, ConcurrentHashMap<Object, Object>> regions = new ConcurrentHashMap<String, ConcurrentHashMap<Object, Object>>();

		private ConcurrentHashMap<Object, Object> region(ICache cache) {
			regions.putIfAbsent(cache.getName(), new ConcurrentHashMap<Object, Object>());
			return regions.get(cache.getName());
		}

		public void put(ICache cache, Object key, Object value) {
			if (value == null)
				region(cache).remove(key);
			else
				region(cache).put(key, value);
		}

		public Object get(ICache cache, Object key) {
			return region(cache).get(key);
		}
	}
}
