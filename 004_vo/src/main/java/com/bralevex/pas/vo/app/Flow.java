/*
 * Seven flow constants; their ordinal order follows this declaration.
 */
package com.bralevex.pas.vo.app;

public enum Flow {
	CREATE_QUO,
	EDIT_QUO,
	VIEW_QUO,
	VIEW_POL,
	AMEND_POL,
	RESOLVE_REFERAL,
	RENEWAL;

	private Flow() {
	}
}
