/*
 * Stand-in for the kaizen framework's logger factory.
 */
package com.bralevex.kaizen.framework.logger;

public class AMELoggerFactory {

	private static final AMELoggerFactory INSTANCE = new AMELoggerFactory();

	public static AMELoggerFactory getInstance() {
		return INSTANCE;
	}

	public AMELogger getLogger(Class<?> type) {
		return new AMELogger(type);
	}
}
