package com.bralevex.pas.vo.bus;

/**
 * Underwriting details of the deterioration of stock section: EML percentage and amount for the
 * sum insured and for business interruption.
 */
public class DeteriorationOfStockUWDetailsVO extends UWDetails {

	private static final long serialVersionUID = 1L;

	private Double emlPercentage;
	private Double emlSI;
	private Double emlBIPercentage;
	private Double emlBI;

	public Double getEmlPercentage() {
		return emlPercentage;
	}

	public void setEmlPercentage(Double emlPercentage) {
		this.emlPercentage = emlPercentage;
	}

	public Double getEmlSI() {
		return emlSI;
	}

	public void setEmlSI(Double emlSI) {
		this.emlSI = emlSI;
	}

	public Double getEmlBIPercentage() {
		return emlBIPercentage;
	}

	public void setEmlBIPercentage(Double emlBIPercentage) {
		this.emlBIPercentage = emlBIPercentage;
	}

	public Double getEmlBI() {
		return emlBI;
	}

	public void setEmlBI(Double emlBI) {
		this.emlBI = emlBI;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("emlPercentage".equals(fieldName)) fieldValue = getEmlPercentage();
		if ("emlSI".equals(fieldName)) fieldValue = getEmlSI();
		if ("emlBIPercentage".equals(fieldName)) fieldValue = getEmlBIPercentage();
		if ("emlBI".equals(fieldName)) fieldValue = getEmlBI();
		return fieldValue;
	}
}
