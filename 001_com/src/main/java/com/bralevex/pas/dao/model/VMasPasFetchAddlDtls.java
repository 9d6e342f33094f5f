/*
 * Wraps a single VMasPasFetchAddlDtlsId as its only field, with a no-arg constructor, a
 * one-argument constructor and a getter and setter for that id.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class VMasPasFetchAddlDtls implements Serializable {

	// Fields

	private VMasPasFetchAddlDtlsId id;

	// Constructors

	/** default constructor */
	public VMasPasFetchAddlDtls() {
	}

	/** full constructor */
	public VMasPasFetchAddlDtls(VMasPasFetchAddlDtlsId id) {
		this.id = id;
	}

	// Property accessors
	public VMasPasFetchAddlDtlsId getId() {
		return this.id;
	}

	public void setId(VMasPasFetchAddlDtlsId id) {
		this.id = id;
	}

}
