/*
 * Holds the location, ownership, size and sum insured of one insured building. It also holds the
 * building's risk codes as a nested RiskVO. Getters and setters pass values through unchanged,
 * with no validation. getFieldValue maps each of the nineteen field names to its getter. For a
 * nested object, such as the risk codes or sum insured, it returns the whole object, not one of
 * its inner values.
 */
package com.bralevex.pas.vo.bus;

import com.bralevex.pas.vo.cmn.RiskVO;
import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * The building insured by a home policy.
 */
public class BuildingDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * The RiskVO is stored as the reference passed in. Changes the caller later makes to that
	 * object show through this one.
	 */
	private RiskVO riskCodes;
	private String buildingname;
	private String flatVillaNo;
	private String area;
	private String otherDetails;
	private String emirates;
	private String address;
	private Integer geoAreaCode;
	/**
	 * No range check is made on latitude or longitude, so out-of-range or null coordinates are
	 * stored as given.
	 */
	private Double latitude;
	private Double longitude;
	private String inforMapStatus;
	/**
	 * A Short holds values only up to 32767. A larger int code must be checked before it is
	 * narrowed into this field.
	 */
	private Short typeOfProperty;
	private Integer ownershipStatus;
	private String mortgageeName;
	private Integer totalNoFloors;
	private Integer totalNoRooms;
	private Integer riRskCode;
	/**
	 * Shared by reference like riskCodes. The amounts live in SumInsuredVO, not in this class.
	 */
	private SumInsuredVO sumInsured;
	/**
	 * java.util.Date is mutable, and the getter returns the same instance it stores. Calling
	 * setTime on the returned date therefore changes this object's value as well.
	 */
	private Date vsd;

	public RiskVO getRiskCodes() {
		return riskCodes;
	}

	public void setRiskCodes(RiskVO riskCodes) {
		this.riskCodes = riskCodes;
	}

	public String getBuildingname() {
		return buildingname;
	}

	public void setBuildingname(String buildingname) {
		this.buildingname = buildingname;
	}

	public String getFlatVillaNo() {
		return flatVillaNo;
	}

	public void setFlatVillaNo(String flatVillaNo) {
		this.flatVillaNo = flatVillaNo;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getOtherDetails() {
		return otherDetails;
	}

	public void setOtherDetails(String otherDetails) {
		this.otherDetails = otherDetails;
	}

	public String getEmirates() {
		return emirates;
	}

	public void setEmirates(String emirates) {
		this.emirates = emirates;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Integer getGeoAreaCode() {
		return geoAreaCode;
	}

	public void setGeoAreaCode(Integer geoAreaCode) {
		this.geoAreaCode = geoAreaCode;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public String getInforMapStatus() {
		return inforMapStatus;
	}

	public void setInforMapStatus(String inforMapStatus) {
		this.inforMapStatus = inforMapStatus;
	}

	public Short getTypeOfProperty() {
		return typeOfProperty;
	}

	public void setTypeOfProperty(Short typeOfProperty) {
		this.typeOfProperty = typeOfProperty;
	}

	public Integer getOwnershipStatus() {
		return ownershipStatus;
	}

	public void setOwnershipStatus(Integer ownershipStatus) {
		this.ownershipStatus = ownershipStatus;
	}

	public String getMortgageeName() {
		return mortgageeName;
	}

	public void setMortgageeName(String mortgageeName) {
		this.mortgageeName = mortgageeName;
	}

	public Integer getTotalNoFloors() {
		return totalNoFloors;
	}

	public void setTotalNoFloors(Integer totalNoFloors) {
		this.totalNoFloors = totalNoFloors;
	}

	public Integer getTotalNoRooms() {
		return totalNoRooms;
	}

	public void setTotalNoRooms(Integer totalNoRooms) {
		this.totalNoRooms = totalNoRooms;
	}

	public Integer getRiRskCode() {
		return riRskCode;
	}

	public void setRiRskCode(Integer riRskCode) {
		this.riRskCode = riRskCode;
	}

	public SumInsuredVO getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(SumInsuredVO sumInsured) {
		this.sumInsured = sumInsured;
	}

	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Starts as null, which is what comes back when no name below matches.
		Object fieldValue = null;
		// Nested objects are returned whole. A dotted name such as "riskCodes.x" is not split, so
		// it matches nothing and gives null.
		if ("riskCodes".equals(fieldName)) fieldValue = getRiskCodes();
		// The key must be spelled exactly as the field, with a lowercase n. "buildingName" gives
		// null.
		if ("buildingname".equals(fieldName)) fieldValue = getBuildingname();
		if ("flatVillaNo".equals(fieldName)) fieldValue = getFlatVillaNo();
		if ("area".equals(fieldName)) fieldValue = getArea();
		if ("otherDetails".equals(fieldName)) fieldValue = getOtherDetails();
		if ("emirates".equals(fieldName)) fieldValue = getEmirates();
		if ("address".equals(fieldName)) fieldValue = getAddress();
		if ("geoAreaCode".equals(fieldName)) fieldValue = getGeoAreaCode();
		if ("latitude".equals(fieldName)) fieldValue = getLatitude();
		if ("longitude".equals(fieldName)) fieldValue = getLongitude();
		if ("inforMapStatus".equals(fieldName)) fieldValue = getInforMapStatus();
		if ("typeOfProperty".equals(fieldName)) fieldValue = getTypeOfProperty();
		if ("ownershipStatus".equals(fieldName)) fieldValue = getOwnershipStatus();
		if ("mortgageeName".equals(fieldName)) fieldValue = getMortgageeName();
		if ("totalNoFloors".equals(fieldName)) fieldValue = getTotalNoFloors();
		if ("totalNoRooms".equals(fieldName)) fieldValue = getTotalNoRooms();
		if ("riRskCode".equals(fieldName)) fieldValue = getRiRskCode();
		if ("sumInsured".equals(fieldName)) fieldValue = getSumInsured();
		// A new field gets no name-based access until a matching line is added here.
		if ("vsd".equals(fieldName)) fieldValue = getVsd();
		return fieldValue;
	}
}
