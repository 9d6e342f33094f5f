/*
 * Carries one stock item: its content row id, its type as text and a SumInsuredVO for its sum
 * insured, readable through getters or by field name.
 */
package com.bralevex.pas.vo.bus;

/**
 * One stock item of the deterioration of stock section.
 */
public class DeteriorationOfStockDetailsVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private Long contentId;
	private String deteriorationOfStockType;
	/**
	 * Holds the reference passed to the setter, so later changes to that SumInsuredVO show through
	 * this item.
	 */
	private SumInsuredVO sumInsuredDetails;

	public Long getContentId() {
		return contentId;
	}

	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}

	public String getDeteriorationOfStockType() {
		return deteriorationOfStockType;
	}

	public void setDeteriorationOfStockType(String deteriorationOfStockType) {
		this.deteriorationOfStockType = deteriorationOfStockType;
	}

	public SumInsuredVO getSumInsuredDetails() {
		return sumInsuredDetails;
	}

	public void setSumInsuredDetails(SumInsuredVO sumInsuredDetails) {
		this.sumInsuredDetails = sumInsuredDetails;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Only names declared here resolve; this override does not consult the fields of
		// RiskGroupDetails.
		Object fieldValue = null;
		if ("contentId".equals(fieldName)) fieldValue = getContentId();
		if ("deteriorationOfStockType".equals(fieldName)) fieldValue = getDeteriorationOfStockType();
		if ("sumInsuredDetails".equals(fieldName)) fieldValue = getSumInsuredDetails();
		return fieldValue;
	}
}
