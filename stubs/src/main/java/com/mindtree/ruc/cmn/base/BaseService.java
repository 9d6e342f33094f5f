/*
 * Stand-in for the framework's service base (com.mindtree.ruc): a service is called by the name
 * of the method it dispatches to.
 */
package com.mindtree.ruc.cmn.base;

public abstract class BaseService {

	public abstract Object invokeMethod(String methodName, Object... args);
}
