/*
 * Holds three lists for a fleet risk group: vehicle details, coverage details and additional
 * vehicle details. Each list can be read through its getter or by name through getFieldValue, and
 * each setter replaces the whole list with the caller's own object.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

/**
 * Motor fleet risk details: per vehicle its details, covers and registration details.
 */
public class MotorFleetVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	/**
	 * The three lists are independent objects. Nothing here keeps their sizes or order matched, so
	 * any pairing of a vehicle with a coverage row is left to callers.
	 */
	private java.util.List<VehicleDetailsVO> vehicleDetails = new List<VehicleDetailsVO>(VehicleDetailsVO.class);
	/**
	 * The field and its accessors are spelled covrageDetails, and getFieldValue matches that exact
	 * spelling, so a lookup with "coverageDetails" gives null.
	 */
	private java.util.List<CoverageDetailsVO> covrageDetails = new List<CoverageDetailsVO>(CoverageDetailsVO.class);
	private java.util.List<AdditionalVehicleDetailsVO> additionalVehicleDetails = new List<AdditionalVehicleDetailsVO>(AdditionalVehicleDetailsVO.class);

	public java.util.List<VehicleDetailsVO> getVehicleDetails() {
		return vehicleDetails;
	}

	public void setVehicleDetails(java.util.List<VehicleDetailsVO> vehicleDetails) {
		this.vehicleDetails = vehicleDetails;
	}

	public java.util.List<CoverageDetailsVO> getCovrageDetails() {
		return covrageDetails;
	}

	public void setCovrageDetails(java.util.List<CoverageDetailsVO> covrageDetails) {
		this.covrageDetails = covrageDetails;
	}

	public java.util.List<AdditionalVehicleDetailsVO> getAdditionalVehicleDetails() {
		return additionalVehicleDetails;
	}

	public void setAdditionalVehicleDetails(java.util.List<AdditionalVehicleDetailsVO> additionalVehicleDetails) {
		this.additionalVehicleDetails = additionalVehicleDetails;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Only these three names resolve. Fields inherited from RiskGroupDetails are not looked up
		// through super.getFieldValue.
		Object fieldValue = null;
		if ("vehicleDetails".equals(fieldName)) fieldValue = getVehicleDetails();
		if ("covrageDetails".equals(fieldName)) fieldValue = getCovrageDetails();
		if ("additionalVehicleDetails".equals(fieldName)) fieldValue = getAdditionalVehicleDetails();
		return fieldValue;
	}
}
