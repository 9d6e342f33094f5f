package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

/**
 * Deterioration of stock risk details of a location: its stock items.
 */
public class DeteriorationOfStockVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private java.util.List<DeteriorationOfStockDetailsVO> deteriorationOfStockDetails = new List<DeteriorationOfStockDetailsVO>(DeteriorationOfStockDetailsVO.class);

	public java.util.List<DeteriorationOfStockDetailsVO> getDeteriorationOfStockDetails() {
		return deteriorationOfStockDetails;
	}

	public void setDeteriorationOfStockDetails(java.util.List<DeteriorationOfStockDetailsVO> deteriorationOfStockDetails) {
		this.deteriorationOfStockDetails = deteriorationOfStockDetails;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("deteriorationOfStockDetails".equals(fieldName)) fieldValue = getDeteriorationOfStockDetails();
		return fieldValue;
	}
}
