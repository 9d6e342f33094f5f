package com.bralevex.pas.dao.utils;

/**
 * The Enum TableSnapshotLevel.
 */
public enum TableSnapshotLevel
{

	/** The endt id. */
	ENDT_ID,
	/** The current valid state. */
	CURRENT_VALID_STATE,
	/** The current active state. */
	CURRENT_ACTIVE_STATE;
}
