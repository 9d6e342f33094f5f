/*
 * Two business channels, B2B and B2C, each carrying a fixed numeric id (1 and 2) that getId
 * returns.
 */
package com.bralevex.pas.vo.bus;

public enum BusinessChannel {

	B2B(1), B2C(2);

	private int id;

	private BusinessChannel(int num) {
		id = num;
	}

	public int getId() {
		return id;
	}
}
