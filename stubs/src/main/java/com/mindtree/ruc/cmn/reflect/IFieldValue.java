/*
 * Stand-in for the framework's read-a-field-by-name contract (com.mindtree.ruc).
 */
package com.mindtree.ruc.cmn.reflect;

public interface IFieldValue {

	Object getFieldValue(String fieldName);
}
