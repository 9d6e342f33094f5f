/*
 * Records, as single characters, which of the optional covers apply to one vehicle, and keeps a
 * list of places for the geographical extension. getFieldValue maps each of the five names to its
 * getter.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * The optional covers chosen for one vehicle of a motor fleet.
 */
public class CoverageDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Each flag is a boxed Character, so it is null until set, and any character is accepted. No
	 * check here restricts the values.
	 */
	private Character vehiclePABD;
	private Character vehiclePABP;
	private Character vehicleLossofuse;
	private Character vehicleGeographicalExtension;
	/**
	 * The list is stored and returned as the same reference, so this object and the caller share
	 * it. Adding to the caller's list changes what the getter returns.
	 */
	private java.util.List<String> vehicleGeographicalPlace;

	public Character getVehiclePABD() {
		return vehiclePABD;
	}

	public void setVehiclePABD(Character vehiclePABD) {
		this.vehiclePABD = vehiclePABD;
	}

	public Character getVehiclePABP() {
		return vehiclePABP;
	}

	public void setVehiclePABP(Character vehiclePABP) {
		this.vehiclePABP = vehiclePABP;
	}

	public Character getVehicleLossofuse() {
		return vehicleLossofuse;
	}

	public void setVehicleLossofuse(Character vehicleLossofuse) {
		this.vehicleLossofuse = vehicleLossofuse;
	}

	public Character getVehicleGeographicalExtension() {
		return vehicleGeographicalExtension;
	}

	public void setVehicleGeographicalExtension(Character vehicleGeographicalExtension) {
		this.vehicleGeographicalExtension = vehicleGeographicalExtension;
	}

	public java.util.List<String> getVehicleGeographicalPlace() {
		return vehicleGeographicalPlace;
	}

	public void setVehicleGeographicalPlace(java.util.List<String> vehicleGeographicalPlace) {
		this.vehicleGeographicalPlace = vehicleGeographicalPlace;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("vehiclePABD".equals(fieldName)) fieldValue = getVehiclePABD();
		if ("vehiclePABP".equals(fieldName)) fieldValue = getVehiclePABP();
		if ("vehicleLossofuse".equals(fieldName)) fieldValue = getVehicleLossofuse();
		if ("vehicleGeographicalExtension".equals(fieldName)) fieldValue = getVehicleGeographicalExtension();
		// Returns the list itself, not a copy, so a caller reading it by name shares it too.
		if ("vehicleGeographicalPlace".equals(fieldName)) fieldValue = getVehicleGeographicalPlace();
		return fieldValue;
	}
}
