/*
 * Wraps a five-part composite key and nothing else, so equality and hashing for these rows come
 * entirely from the key class.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class TTrnTempConExcWar implements Serializable {

	// Fields

	private TTrnTempConExcWarId id;

	// Constructors

	/** default constructor */
	public TTrnTempConExcWar() {
	}

	/** full constructor */
	public TTrnTempConExcWar(TTrnTempConExcWarId id) {
		this.id = id;
	}

	// Property accessors

	public TTrnTempConExcWarId getId() {
		return this.id;
	}

	public void setId(TTrnTempConExcWarId id) {
		this.id = id;
	}

}
