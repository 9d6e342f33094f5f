/*
 * Plain bean for one tariff row: a Short code and a String flag. The flag is held as text, and no
 * method here reads or checks it.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * Tariff master; a pre-packaged flag of Y marks a pre-packaged tariff.
 */
public class TMasTariff implements Serializable {

	private static final long serialVersionUID = 1L;

	private Short tarCode;
	private String tarPrePkgFlag;

	public TMasTariff() {
	}

	public Short getTarCode() {
		return this.tarCode;
	}

	public void setTarCode(Short tarCode) {
		this.tarCode = tarCode;
	}

	public String getTarPrePkgFlag() {
		return this.tarPrePkgFlag;
	}

	public void setTarPrePkgFlag(String tarPrePkgFlag) {
		this.tarPrePkgFlag = tarPrePkgFlag;
	}
}
