/*
 * Names the WC factors and pairs each with a fixed default value string returned by
 * getDefaultValue.
 */
package com.bralevex.pas.rating.svc.monoline.WC;

public enum WCFactorNames {
	ItemSeqNumber("15"), Annual_Wage_Roll("0"), Employee_Type("1"), WC_Liability_Limit("1"), PA_Flag("N"), WC_Deductible("0");

	private String defaultValue;

	public String getDefaultValue() {
		return defaultValue;
	}

	private WCFactorNames(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
