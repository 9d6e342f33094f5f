/*
 * Adds a list of travelling employees and an index to the inherited risk group fields.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

/**
 * Travel baggage section details of a risk group: the travelling employees.
 */
public class TravelBaggageVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as a non-null list built with the element class, so callers can add without a null
	 * check; the setter may replace it with any list, null included. The imported List hides
	 * java.util.List, hence the qualified name.
	 */
	private java.util.List<TravellingEmployeeVO> travellingEmpDets = new List<TravellingEmployeeVO>(
			TravellingEmployeeVO.class);
	private Integer index;

	public java.util.List<TravellingEmployeeVO> getTravellingEmpDets() {
		return travellingEmpDets;
	}

	public void setTravellingEmpDets(java.util.List<TravellingEmployeeVO> travellingEmpDets) {
		this.travellingEmpDets = travellingEmpDets;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

}
