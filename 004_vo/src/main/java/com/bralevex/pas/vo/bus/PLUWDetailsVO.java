/*
 * Extends UWDetails with a single nested SimpleUWDetailsVO, reachable by getter, by setter and by
 * name through getFieldValue.
 */
package com.bralevex.pas.vo.bus;

public class PLUWDetailsVO extends UWDetails{

	private static final long serialVersionUID = 1L;
	private SimpleUWDetailsVO uwMinDetails;
	
	/**
	 * Only "uwMinDetails" matches; every other name returns null.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue=null;
		if("uwMinDetails".equals(fieldName)){
			fieldValue=getUwMinDetails();
		}
		return fieldValue;
	}

	public SimpleUWDetailsVO getUwMinDetails() {
		return uwMinDetails;
	}

	public void setUwMinDetails(SimpleUWDetailsVO uwMinDetails) {
		this.uwMinDetails = uwMinDetails;
	}
}
