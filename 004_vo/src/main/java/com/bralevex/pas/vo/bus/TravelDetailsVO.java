/*
 * Holds a trip's text location, an Integer destination that is null until set, and the list of
 * travelers.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

/**
 * The trip of a travel policy and its travelers.
 */
public class TravelDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String travelLocation;
	private Integer finalDestination;
	/**
	 * Declared as java.util.List because the imported List shadows that name; it starts non-null
	 * with the element class passed in, and setTravelerDetailsList can replace it with another
	 * list or null.
	 */
	private java.util.List<TravelerDetailsVO> travelerDetailsList = new List<TravelerDetailsVO>(
			TravelerDetailsVO.class);

	public String getTravelLocation() {
		return travelLocation;
	}

	public void setTravelLocation(String travelLocation) {
		this.travelLocation = travelLocation;
	}

	public Integer getFinalDestination() {
		return finalDestination;
	}

	public void setFinalDestination(Integer finalDestination) {
		this.finalDestination = finalDestination;
	}

	public java.util.List<TravelerDetailsVO> getTravelerDetailsList() {
		return travelerDetailsList;
	}

	public void setTravelerDetailsList(java.util.List<TravelerDetailsVO> travelerDetailsList) {
		this.travelerDetailsList = travelerDetailsList;
	}

}
