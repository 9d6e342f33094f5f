package com.bralevex.pas.vo.app;

/**
 * The Enum AppFlow.
 */
public enum AppFlow {
	/**
	 * Renaming a constant changes the text that name() returns and valueOf() accepts.
	 */
	ENDORSEMENT,
	QUOTE
}
