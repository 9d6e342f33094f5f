/*
 * Declares four constant operation codes, ADD, MODI, DELE and NOCHANGE, with no fields.
 */
package com.bralevex.pas.vo.app;

public enum ContentOpType {

	ADD,
	MODI,
	DELE,
	NOCHANGE;
}
