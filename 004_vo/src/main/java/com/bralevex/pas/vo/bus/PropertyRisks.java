/*
 * Wraps a single list of PropertyRiskDetails entries, which can be reached through its getter and
 * setter or by name through getFieldValue.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

public class PropertyRisks extends BaseVO {

	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list built from the library list type with its element class, so callers
	 * can add entries without calling the setter first. The setter can still replace it with any
	 * list or with null.
	 */
	private java.util.List<PropertyRiskDetails> propertyCoversDetails = new List<PropertyRiskDetails>(PropertyRiskDetails.class);

	
	/**
	 * Matches only propertyCoversDetails; any other name returns null.
	 */
	@Override	
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("propertyCoversDetails".equals(fieldName)) {
			fieldValue = getPropertyCoversDetails(); 
		}
	

		return fieldValue;
	}

	public java.util.List<PropertyRiskDetails> getPropertyCoversDetails() {
		return propertyCoversDetails;
	}

	public void setPropertyCoversDetails(java.util.List<PropertyRiskDetails> propertyCoversDetails) {
		this.propertyCoversDetails = propertyCoversDetails;
	}

	@Override
	public String toString() {
		return "PropertyRisks [propertyCoversDetails=" + propertyCoversDetails + "]";
	}
	

}
