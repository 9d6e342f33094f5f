/*
 * Extends UWDetails with one nested SimpleUWDetailsVO, uwMinDetails. getFieldValue returns it for
 * the exact name "uwMinDetails" and returns null for any other name.
 */
package com.bralevex.pas.vo.bus;

public class MoneyUWDetailsVO extends UWDetails {

  private static final long serialVersionUID = 1L;
  private SimpleUWDetailsVO uwMinDetails;

  @Override
  public Object getFieldValue(String fieldName) {
    Object fieldValue = null;
    if ("uwMinDetails".equals(fieldName)) {
      fieldValue = getUwMinDetails();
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
