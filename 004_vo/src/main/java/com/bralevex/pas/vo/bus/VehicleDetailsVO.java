/*
 * Carries vehicle attributes as nullable String and Integer wrappers with plain getters and
 * setters. getFieldValue maps each field's name to its getter, so callers can read any value by a
 * string key.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

public class VehicleDetailsVO extends BaseVO{
	
	private String   vehicleYearOfMake;
	
	private String    vehicleModel;
	
	private Integer    vehicleCategory;
	
	/**
	 * Separate from vehicleYearOfMake, although the names differ only in the case of "of".
	 * getFieldValue matches keys exactly, so each key reaches only its own field.
	 */
	private String    vehicleYearofMfg;
	
	private Integer   vehicleIEV;
	
	private Integer    vehicleExcess;
	
	private String    vehicleDealerOption;
	
	private Integer   vehicleSeatCapacity;

	public String getVehicleYearOfMake() {
		return vehicleYearOfMake;
	}

	public void setVehicleYearOfMake(String vehicleYearOfMake) {
		this.vehicleYearOfMake = vehicleYearOfMake;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public Integer getVehicleCategory() {
		return vehicleCategory;
	}

	public void setVehicleCategory(Integer vehicleCategory) {
		this.vehicleCategory = vehicleCategory;
	}

	public String getVehicleYearofMfg() {
		return vehicleYearofMfg;
	}

	public void setVehicleYearofMfg(String vehicleYearofMfg) {
		this.vehicleYearofMfg = vehicleYearofMfg;
	}

	public Integer getVehicleIEV() {
		return vehicleIEV;
	}

	public void setVehicleIEV(Integer vehicleIEV) {
		this.vehicleIEV = vehicleIEV;
	}

	public Integer getVehicleExcess() {
		return vehicleExcess;
	}

	public void setVehicleExcess(Integer vehicleExcess) {
		this.vehicleExcess = vehicleExcess;
	}

	public String getVehicleDealerOption() {
		return vehicleDealerOption;
	}

	public void setVehicleDealerOption(String vehicleDealerOption) {
		this.vehicleDealerOption = vehicleDealerOption;
	}

	public Integer getVehicleSeatCapacity() {
		return vehicleSeatCapacity;
	}

	public void setVehicleSeatCapacity(Integer vehicleSeatCapacity) {
		this.vehicleSeatCapacity = vehicleSeatCapacity;
	}

	/**
	 * Tests the key against each field name in turn with exact, case-sensitive equals. The literal
	 * comes first, so a null fieldName matches nothing, and the method returns null just as it
	 * does for any unknown name.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;

		if ("vehicleYearOfMake".equals(fieldName)) {
			fieldValue = getVehicleYearOfMake();
		}
		if ("vehicleModel".equals(fieldName)) {
			fieldValue = getVehicleModel();
		}
		if ("vehicleCategory".equals(fieldName)) {
			fieldValue = getVehicleCategory();
		}
		if ("vehicleYearofMfg".equals(fieldName)) {
			fieldValue = getVehicleYearofMfg();
		}
		if ("vehicleIEV".equals(fieldName)) {
			fieldValue = getVehicleIEV();
		}
		if ("vehicleExcess".equals(fieldName)) {
			fieldValue = getVehicleExcess();
		}
		
		if ("vehicleDealerOption".equals(fieldName)) {
			fieldValue = getVehicleDealerOption();
		}
		
		if ("vehicleSeatCapacity".equals(fieldName)) {
			fieldValue = getVehicleSeatCapacity();
		}
		
		// For example, "vehicleIEV" sets fieldValue from getVehicleIEV and no later test matches,
		// so that Integer is returned, or null if it was never set.
		return fieldValue;
	}
	
}
