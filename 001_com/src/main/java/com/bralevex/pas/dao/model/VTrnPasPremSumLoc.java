package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Premium summary row of one location; its values are kept in the key.
 */
public class VTrnPasPremSumLoc implements Serializable {

	private static final long serialVersionUID = 1L;

	private VTrnPasPremSumLocId id;

	public VTrnPasPremSumLoc() {
	}

	public VTrnPasPremSumLocId getId() {
		return this.id;
	}

	public void setId(VTrnPasPremSumLocId id) {
		this.id = id;
	}
}
