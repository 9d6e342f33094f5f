package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

/**
 * The trip of a travel policy and its travelers.
 */
public class TravelDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String travelLocation;
	private String finalDestination;
	private java.util.List<TravelerDetailsVO> travelerDetailsList = new List<TravelerDetailsVO>(TravelerDetailsVO.class);

	public String getTravelLocation() {
		return travelLocation;
	}

	public void setTravelLocation(String travelLocation) {
		this.travelLocation = travelLocation;
	}

	public String getFinalDestination() {
		return finalDestination;
	}

	public void setFinalDestination(String finalDestination) {
		this.finalDestination = finalDestination;
	}

	public java.util.List<TravelerDetailsVO> getTravelerDetailsList() {
		return travelerDetailsList;
	}

	public void setTravelerDetailsList(java.util.List<TravelerDetailsVO> travelerDetailsList) {
		this.travelerDetailsList = travelerDetailsList;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, returns null.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("travelLocation".equals(fieldName)) {
			fieldValue = getTravelLocation();
		}
		if ("finalDestination".equals(fieldName)) {
			fieldValue = getFinalDestination();
		}
		if ("travelerDetailsList".equals(fieldName)) {
			fieldValue = getTravelerDetailsList();
		}
		return fieldValue;
	}
}
