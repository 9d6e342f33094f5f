/*
 * Extends UWDetails with one SimpleUWDetailsVO reference, readable by its getter or by the key
 * "uwMinDetails".
 */
package com.bralevex.pas.vo.bus;

public class WCUWDetailsVO extends UWDetails{

	private static final long serialVersionUID = 1L;
	
	private SimpleUWDetailsVO uwMinDetails;

	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;

		// Any other key returns null here, because this lookup does not call the parent class's
		// getFieldValue.
		if ("uwMinDetails".equals(fieldName)) {
			fieldValue = getUwMinDetails();
		}
		
		return fieldValue;
	}
	
	/**
	 * @return the uwMinDetails
	 */
	public SimpleUWDetailsVO getUwMinDetails() {
		return uwMinDetails;
	}

	/**
	 * @param uwMinDetails the uwMinDetails to set
	 */
	public void setUwMinDetails(SimpleUWDetailsVO uwMinDetails) {
		this.uwMinDetails = uwMinDetails;
	}
}
