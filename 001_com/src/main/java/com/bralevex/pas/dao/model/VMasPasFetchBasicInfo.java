/*
 * Wraps a single VMasPasFetchBasicInfoId id, set through the constructor or setter, with no
 * further logic.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class VMasPasFetchBasicInfo implements Serializable {

	private VMasPasFetchBasicInfoId id;

	public VMasPasFetchBasicInfo() {
	}

	public VMasPasFetchBasicInfo(VMasPasFetchBasicInfoId id) {
		this.id = id;
	}

	public VMasPasFetchBasicInfoId getId() {
		return this.id;
	}

	public void setId(VMasPasFetchBasicInfoId id) {
		this.id = id;
	}

}
