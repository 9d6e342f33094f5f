/*
 * Enumerates five save cases: create, delete, two change variants, and pending-record deletion.
 */
package com.bralevex.pas.dao.cmn;

public enum SaveCase {
	CREATE, DELETE, CHANGE_WITH_NEW_REC, CHANGE_WITH_EXISTING_REC, DELETE_PENDING_REC
}
