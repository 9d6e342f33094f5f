/*
 * Stand-in for the kaizen quote model's rating factor: a name and its value.
 */
package com.bralevex.kaizen.quote.model;

import java.io.Serializable;

public class FactorBO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String factorName;

	private String factorValue;

	public String getFactorName() {
		return factorName;
	}

	public void setFactorName(String factorName) {
		this.factorName = factorName;
	}

	public String getFactorValue() {
		return factorValue;
	}

	public void setFactorValue(String factorValue) {
		this.factorValue = factorValue;
	}
}
