/*
 * Wraps a single VMasPasFetchBasicDtlsId, set by constructor or setter, and adds no behaviour of
 * its own.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class VMasPasFetchBasicDtls implements Serializable {

	private VMasPasFetchBasicDtlsId id;

	public VMasPasFetchBasicDtls() {
	}

	public VMasPasFetchBasicDtls(VMasPasFetchBasicDtlsId id) {
		this.id = id;
	}

	public VMasPasFetchBasicDtlsId getId() {
		return this.id;
	}

	public void setId(VMasPasFetchBasicDtlsId id) {
		this.id = id;
	}

}
