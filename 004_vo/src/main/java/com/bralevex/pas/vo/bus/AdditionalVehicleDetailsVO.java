/*
 * Holds the engine, chassis, registration, certificate, cost and use details of one vehicle as
 * plain properties. Each getter returns its field and each setter overwrites it with no check. All
 * fields are boxed types or strings, so each stays null until set. getFieldValue adds read access
 * by name: it compares the given name with each of the twenty-one field names and returns the
 * value of the getter whose name matches.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Registration and certificate details of one vehicle of a motor fleet.
 */
public class AdditionalVehicleDetailsVO extends BaseVO {

	/**
	 * Java serialization compares this fixed value when reading a stored object back, so changing
	 * it makes earlier serialized forms of this class unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String vehicleEngineNo;
	private String vehicleChassisNo;
	/**
	 * The registration is kept as a String here and as an Integer in vehicleRegnNo. The two
	 * setters are independent, and nothing in this class keeps them consistent.
	 */
	private String vehicleRegnTxt;
	private Integer vehicleRegnNo;
	private String vehicleTCFNo;
	private Integer vehicleCylinder;
	/**
	 * Stored as a binary Double with no rounding or range check, so a value such as 0.1 is held
	 * only approximately.
	 */
	private Double vehicleOriginalCost;
	/**
	 * Dates of this class, including the certificate start and end dates, are plain strings. No
	 * parsing or format check happens here, so any text, or null, is accepted.
	 */
	private String vehicleDateofRegn;
	private Integer vehicleBody;
	private Integer vehicleTonnage;
	/**
	 * vehicleEnColor is an Integer while vehicleArColor is a String. Code copying one into the
	 * other must convert the type.
	 */
	private Integer vehicleEnColor;
	private String vehicleArColor;
	private String vehiclePlaceofRegn;
	private Integer vehiclePA;
	private Integer vehiclePL;
	private String vehicleCertNo;
	private String vehicleCertStartDate;
	private String vehicleCertEndDate;
	private String vehicleHirePurchase;
	private Integer vehicleUse;
	private String vehicleArMakeandModel;

	public String getVehicleEngineNo() {
		return vehicleEngineNo;
	}

	public void setVehicleEngineNo(String vehicleEngineNo) {
		this.vehicleEngineNo = vehicleEngineNo;
	}

	public String getVehicleChassisNo() {
		return vehicleChassisNo;
	}

	public void setVehicleChassisNo(String vehicleChassisNo) {
		this.vehicleChassisNo = vehicleChassisNo;
	}

	public String getVehicleRegnTxt() {
		return vehicleRegnTxt;
	}

	public void setVehicleRegnTxt(String vehicleRegnTxt) {
		this.vehicleRegnTxt = vehicleRegnTxt;
	}

	/**
	 * Returns null until the field is set. Unboxing that null into an int throws
	 * NullPointerException, so callers that need a primitive must check for null first.
	 */
	public Integer getVehicleRegnNo() {
		return vehicleRegnNo;
	}

	public void setVehicleRegnNo(Integer vehicleRegnNo) {
		this.vehicleRegnNo = vehicleRegnNo;
	}

	public String getVehicleTCFNo() {
		return vehicleTCFNo;
	}

	public void setVehicleTCFNo(String vehicleTCFNo) {
		this.vehicleTCFNo = vehicleTCFNo;
	}

	public Integer getVehicleCylinder() {
		return vehicleCylinder;
	}

	public void setVehicleCylinder(Integer vehicleCylinder) {
		this.vehicleCylinder = vehicleCylinder;
	}

	public Double getVehicleOriginalCost() {
		return vehicleOriginalCost;
	}

	public void setVehicleOriginalCost(Double vehicleOriginalCost) {
		this.vehicleOriginalCost = vehicleOriginalCost;
	}

	public String getVehicleDateofRegn() {
		return vehicleDateofRegn;
	}

	public void setVehicleDateofRegn(String vehicleDateofRegn) {
		this.vehicleDateofRegn = vehicleDateofRegn;
	}

	public Integer getVehicleBody() {
		return vehicleBody;
	}

	public void setVehicleBody(Integer vehicleBody) {
		this.vehicleBody = vehicleBody;
	}

	public Integer getVehicleTonnage() {
		return vehicleTonnage;
	}

	public void setVehicleTonnage(Integer vehicleTonnage) {
		this.vehicleTonnage = vehicleTonnage;
	}

	public Integer getVehicleEnColor() {
		return vehicleEnColor;
	}

	public void setVehicleEnColor(Integer vehicleEnColor) {
		this.vehicleEnColor = vehicleEnColor;
	}

	public String getVehicleArColor() {
		return vehicleArColor;
	}

	public void setVehicleArColor(String vehicleArColor) {
		this.vehicleArColor = vehicleArColor;
	}

	public String getVehiclePlaceofRegn() {
		return vehiclePlaceofRegn;
	}

	public void setVehiclePlaceofRegn(String vehiclePlaceofRegn) {
		this.vehiclePlaceofRegn = vehiclePlaceofRegn;
	}

	public Integer getVehiclePA() {
		return vehiclePA;
	}

	public void setVehiclePA(Integer vehiclePA) {
		this.vehiclePA = vehiclePA;
	}

	public Integer getVehiclePL() {
		return vehiclePL;
	}

	public void setVehiclePL(Integer vehiclePL) {
		this.vehiclePL = vehiclePL;
	}

	public String getVehicleCertNo() {
		return vehicleCertNo;
	}

	public void setVehicleCertNo(String vehicleCertNo) {
		this.vehicleCertNo = vehicleCertNo;
	}

	public String getVehicleCertStartDate() {
		return vehicleCertStartDate;
	}

	public void setVehicleCertStartDate(String vehicleCertStartDate) {
		this.vehicleCertStartDate = vehicleCertStartDate;
	}

	public String getVehicleCertEndDate() {
		return vehicleCertEndDate;
	}

	public void setVehicleCertEndDate(String vehicleCertEndDate) {
		this.vehicleCertEndDate = vehicleCertEndDate;
	}

	public String getVehicleHirePurchase() {
		return vehicleHirePurchase;
	}

	public void setVehicleHirePurchase(String vehicleHirePurchase) {
		this.vehicleHirePurchase = vehicleHirePurchase;
	}

	public Integer getVehicleUse() {
		return vehicleUse;
	}

	public void setVehicleUse(Integer vehicleUse) {
		this.vehicleUse = vehicleUse;
	}

	public String getVehicleArMakeandModel() {
		return vehicleArMakeandModel;
	}

	public void setVehicleArMakeandModel(String vehicleArMakeandModel) {
		this.vehicleArMakeandModel = vehicleArMakeandModel;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Stays null unless one of the comparisons below matches, and that null is the result for
		// an unknown name.
		Object fieldValue = null;
		// The literal is the receiver of equals, so a null name makes every test false instead of
		// throwing. The tests are separate ifs, not else-ifs, so every line runs. The names are
		// distinct, so at most one of them matches.
		if ("vehicleEngineNo".equals(fieldName)) fieldValue = getVehicleEngineNo();
		if ("vehicleChassisNo".equals(fieldName)) fieldValue = getVehicleChassisNo();
		if ("vehicleRegnTxt".equals(fieldName)) fieldValue = getVehicleRegnTxt();
		if ("vehicleRegnNo".equals(fieldName)) fieldValue = getVehicleRegnNo();
		if ("vehicleTCFNo".equals(fieldName)) fieldValue = getVehicleTCFNo();
		if ("vehicleCylinder".equals(fieldName)) fieldValue = getVehicleCylinder();
		if ("vehicleOriginalCost".equals(fieldName)) fieldValue = getVehicleOriginalCost();
		// Matching is exact and case-sensitive. For example, "vehicleDateofRegn" returns the
		// stored date text, while "vehicleDateOfRegn" matches nothing and gives null.
		if ("vehicleDateofRegn".equals(fieldName)) fieldValue = getVehicleDateofRegn();
		if ("vehicleBody".equals(fieldName)) fieldValue = getVehicleBody();
		if ("vehicleTonnage".equals(fieldName)) fieldValue = getVehicleTonnage();
		if ("vehicleEnColor".equals(fieldName)) fieldValue = getVehicleEnColor();
		if ("vehicleArColor".equals(fieldName)) fieldValue = getVehicleArColor();
		if ("vehiclePlaceofRegn".equals(fieldName)) fieldValue = getVehiclePlaceofRegn();
		if ("vehiclePA".equals(fieldName)) fieldValue = getVehiclePA();
		if ("vehiclePL".equals(fieldName)) fieldValue = getVehiclePL();
		if ("vehicleCertNo".equals(fieldName)) fieldValue = getVehicleCertNo();
		if ("vehicleCertStartDate".equals(fieldName)) fieldValue = getVehicleCertStartDate();
		if ("vehicleCertEndDate".equals(fieldName)) fieldValue = getVehicleCertEndDate();
		if ("vehicleHirePurchase".equals(fieldName)) fieldValue = getVehicleHirePurchase();
		if ("vehicleUse".equals(fieldName)) fieldValue = getVehicleUse();
		// A field added to this class resolves to null by name until a matching line is added to
		// this chain.
		if ("vehicleArMakeandModel".equals(fieldName)) fieldValue = getVehicleArMakeandModel();
		return fieldValue;
	}
}
