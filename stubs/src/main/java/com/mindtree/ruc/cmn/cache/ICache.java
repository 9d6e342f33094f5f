/*
 * Stand-in for the framework's cache-region contract (com.mindtree.ruc).
 */
package com.mindtree.ruc.cmn.cache;

public interface ICache {

	String getName();
}
