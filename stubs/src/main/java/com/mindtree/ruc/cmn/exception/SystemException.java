/*
 * Stand-in for the framework's system error (com.mindtree.ruc): an error key, a cause, message
 * data and an optional payload for the caller.
 */
package com.mindtree.ruc.cmn.exception;

import java.util.ArrayList;
import java.util.List;

public class SystemException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final List<String> errorKeysList = new ArrayList<String>();
	private final String[] messageData;
	private Object exceptionData;

	public SystemException(String errorKey, Throwable cause, String... messageData) {
		super(messageData == null || messageData.length == 0 ? errorKey : join(messageData), cause);
		this.errorKeysList.add(errorKey);
		this.messageData = messageData;
	}

	private static String join(String[] parts) {
		StringBuilder sb = new StringBuilder();
		for (String p : parts)
			sb.append(sb.length() == 0 ? "" : " ").append(p);
		return sb.toString();
	}

	public List<String> getErrorKeysList() {
		return errorKeysList;
	}

	public String[] getMessageData() {
		return messageData;
	}

	public Object getExceptionData() {
		return exceptionData;
	}

	public void setExceptionData(Object exceptionData) {
		this.exceptionData = exceptionData;
	}
}
