/*
 * Keeps per-thread values under string keys. Each key gets one ThreadLocal, created on its first
 * set and kept in a static map shared by all threads. The synchronized methods guard that map, and
 * each value is seen only by the thread that set it.
 */
package com.bralevex.pas.cmn.context;

import com.mindtree.ruc.cmn.utils.Map;
import com.mindtree.ruc.cmn.utils.Utils;

import java.util.Set;

public class ThreadLevelContext {

	private static java.util.Map<String,ThreadLocal> contextMap = new Map(String.class, ThreadLocal.class);
	
	public static synchronized void set(String key, Object value){
		ThreadLocal<Object> t = contextMap.get(key);
		if(Utils.isEmpty(t)){
			t = new ThreadLocal<Object>();
			contextMap.put(key,t);
		}
		t.set(value);
	}

	public static synchronized Object get(String key){
		return Utils.isEmpty(contextMap.get(key)) ? null :contextMap.get(key).get();
	}

	public static synchronized void clear(String key){
		if(!Utils.isEmpty(contextMap.get(key)))
			contextMap.get(key).remove();
	}
	
	public static synchronized void clearAll(){
		if(!Utils.isEmpty(contextMap)){
			Set<java.util.Map.Entry<String,ThreadLocal>> entries = contextMap.entrySet();
			for (java.util.Map.Entry<String, ThreadLocal> entry : entries) {
				// Removes only the calling thread's value for each key; values set by other
				// threads stay until those threads clear them.
				contextMap.get(entry.getKey()).remove();
			}
		}
	}
}
