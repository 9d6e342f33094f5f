package com.bralevex.pas.vo.bus;

import java.util.Date;

/**
 * Travel policy: the policy data and the trip.
 */
public class TravelInsuranceVO extends PolicyDataVO {

	private static final long serialVersionUID = 1L;

	private TravelDetailsVO travelDetailsVO;

	public TravelDetailsVO getTravelDetailsVO() {
		return travelDetailsVO;
	}

	public void setTravelDetailsVO(TravelDetailsVO travelDetailsVO) {
		this.travelDetailsVO = travelDetailsVO;
	}

	/**
	 * The creation date under the name some callers read; it is the one set through setCreatedOn.
	 */
	public Date getCreatedOn() {
		return getCreated();
	}

	/**
	 * Resolves the fields of this class by name; any other name is looked up in the superclass.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = super.getFieldValue(fieldName);
		if ("travelDetailsVO".equals(fieldName)) {
			fieldValue = getTravelDetailsVO();
		}
		return fieldValue;
	}
}
