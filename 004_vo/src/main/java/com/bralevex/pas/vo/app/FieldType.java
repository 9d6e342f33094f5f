/*
 * Five field kinds, from LABEL to RADIO, in ordinal order.
 */
package com.bralevex.pas.vo.app;

public enum FieldType {
	LABEL,
	TEXT_BOX,
	DROP_DOWN,
	CHECK_BOX,
	RADIO;
	
	private FieldType() {
	}
}
