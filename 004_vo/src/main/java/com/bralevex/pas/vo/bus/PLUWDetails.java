/*
 * Extends UWDetails with hazardLevel and categoryRI values and a nested SimpleUWDetailsVO, each
 * readable by field name through getFieldValue.
 */
package com.bralevex.pas.vo.bus;

public class PLUWDetails extends UWDetails {
	private static final long serialVersionUID = 1L;
	private SimpleUWDetailsVO uwDetails;
	private Integer hazardLevel;
	private Integer categoryRI;
	/**
	 * Returns the getter result for "hazardLevel", "categoryRI" or "uwDetails"; any other name, or
	 * null, gives null.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue=null;
		if("hazardLevel".equals(fieldName)){
			fieldValue=getHazardLevel();
		}
		if("categoryRI".equals(fieldName)){
			fieldValue=getCategoryRI();
		}
		if("uwDetails".equals(fieldName)){
			fieldValue=getUwDetails();
		}

		return fieldValue;
	}
	public SimpleUWDetailsVO getUwDetails() {
		return uwDetails;
	}
	public void setUwDetails(SimpleUWDetailsVO uwDetails) {
		this.uwDetails = uwDetails;
	}
	public Integer getHazardLevel() {
		return hazardLevel;
	}
	public void setHazardLevel(Integer hazardLevel) {
		this.hazardLevel = hazardLevel;
	}
	public Integer getCategoryRI() {
		return categoryRI;
	}
	public void setCategoryRI(Integer categoryRI) {
		this.categoryRI = categoryRI;
	}
	@Override
	public String toString() {
		return "PLUWDetails [uwDetails=" + uwDetails + ", hazardLevel="
				+ hazardLevel + ", categoryRI=" + categoryRI + "]";
	}
}
