/*
 * Stand-in for the framework's constants (com.mindtree.ruc): the "no value" markers that the
 * converters give for empty input.
 */
package com.mindtree.ruc.cmn.constants;

public interface CommonConstants {

	Integer DEFAULT_LOW_INTEGER = Integer.MIN_VALUE;

	Long DEFAULT_LOW_LONG = Long.MIN_VALUE;
}
