package com.bralevex.pas.vo.app;

/**
 * The Enum AppTypePrem.
 */

public enum AppTypePrem {
	/**
	 * Declaration order sets ordinal() and compareTo(), so reordering changes both.
	 */
	BUILDING,
	COVER,
	UWQUESTIONS,
	PREMIUM
}
