/*
 * Stand-in for the framework's logger (com.mindtree.ruc): hands on to log4j.
 */
package com.mindtree.ruc.cmn.log;

public class Logger {

	private final org.apache.log4j.Logger log;

	private Logger(Class<?> type) {
		log = org.apache.log4j.Logger.getLogger(type);
	}

	public static Logger getLogger(Class<?> type) {
		return new Logger(type);
	}

	private static String join(String... parts) {
		StringBuilder sb = new StringBuilder();
		if (parts != null)
			for (String p : parts)
				sb.append(p);
		return sb.toString();
	}

	public boolean isDebug() {
		return log.isDebugEnabled();
	}

	public boolean isInfo() {
		return log.isInfoEnabled();
	}

	public boolean isError() {
		return log.isEnabledFor(org.apache.log4j.Level.ERROR);
	}

	public void trace(String... message) {
		log.trace(join(message));
	}

	public void debug(String... message) {
		if (log.isDebugEnabled())
			log.debug(join(message));
	}

	public void info(String... message) {
		log.info(join(message));
	}

	public void error(String... message) {
		log.error(join(message));
	}

	public void error(Throwable t, String... message) {
		log.error(join(message), t);
	}
}
