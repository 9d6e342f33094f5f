/*
 * Stand-in for the framework's business error (com.mindtree.ruc): an error key, a cause, message
 * data and an optional payload for the caller.
 */
package com.mindtree.ruc.cmn.exception;

public class BusinessException extends SystemException {

	private static final long serialVersionUID = 1L;

	public BusinessException(String errorKey, Throwable cause, String... messageData) {
		super(errorKey, cause, messageData);
	}
}
