/*
 * Stand-in for the kaizen framework's logger: hands on to log4j, prefixing each message with the
 * name of the method it comes from.
 */
package com.bralevex.kaizen.framework.logger;

import org.apache.log4j.Logger;

public class AMELogger {

	private final Logger log;

	AMELogger(Class<?> type) {
		log = Logger.getLogger(type);
	}

	public void debug(String methodName, String message) {
		if (log.isDebugEnabled())
			log.debug(methodName + ": " + message);
	}
}
