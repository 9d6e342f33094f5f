/*
 * Stand-in for the kaizen framework's rating-engine exception.
 */
package com.bralevex.kaizen.framework.exception;

public class ErateException extends Exception {

	private static final long serialVersionUID = 1L;

	public ErateException(String message, Throwable cause) {
		super(message, cause);
	}
}
