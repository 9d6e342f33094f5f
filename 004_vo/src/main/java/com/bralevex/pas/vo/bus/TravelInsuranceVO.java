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
	 * PolicyDataVO.setCreatedOn keeps the creation date in created, so it is read back from there.
	 */
	public Date getCreatedOn() {
		return getCreated();
	}
}
