package com.bralevex.pas.vo.bus;

/**
 * Underwriting details of the business interruption section: the EML percentage and sum insured.
 */
public class BIUWDetailsVO extends UWDetails {

	private static final long serialVersionUID = 1L;

	private Double emlPrc;
	private Double emlSI;

	public Double getEmlPrc() {
		return emlPrc;
	}

	public void setEmlPrc(Double emlPrc) {
		this.emlPrc = emlPrc;
	}

	public Double getEmlSI() {
		return emlSI;
	}

	public void setEmlSI(Double emlSI) {
		this.emlSI = emlSI;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("emlPrc".equals(fieldName)) fieldValue = getEmlPrc();
		if ("emlSI".equals(fieldName)) fieldValue = getEmlSI();
		return fieldValue;
	}
}
