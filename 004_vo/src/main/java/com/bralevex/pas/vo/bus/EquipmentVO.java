/*
 * Describes one equipment item: its content row id, type, description, year of make, serial
 * number, quantity and a SumInsuredVO, set and read through accessors or looked up by name through
 * getFieldValue.
 */
package com.bralevex.pas.vo.bus;

/**
 * One equipment item of the electronic equipment section, saved as a content row.
 */
public class EquipmentVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private Long contentId;
	private String equipmentType;
	private String equipmentDesc;
	/**
	 * Year of make and quantity are nullable Integers; no range is checked, so zero or negative
	 * values are stored as given.
	 */
	private Integer yearOfMake;
	/**
	 * The serial number is text, so leading zeros and letters are kept as entered.
	 */
	private String serialNumber;
	private Integer quantity;
	/**
	 * The setter keeps the caller's SumInsuredVO itself, not a copy, so both sides see later
	 * changes.
	 */
	private SumInsuredVO sumInsuredDetails;

	public Long getContentId() {
		return contentId;
	}

	public void setContentId(Long contentId) {
		this.contentId = contentId;
	}

	public String getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}

	public String getEquipmentDesc() {
		return equipmentDesc;
	}

	public void setEquipmentDesc(String equipmentDesc) {
		this.equipmentDesc = equipmentDesc;
	}

	public Integer getYearOfMake() {
		return yearOfMake;
	}

	public void setYearOfMake(Integer yearOfMake) {
		this.yearOfMake = yearOfMake;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public SumInsuredVO getSumInsuredDetails() {
		return sumInsuredDetails;
	}

	public void setSumInsuredDetails(SumInsuredVO sumInsuredDetails) {
		this.sumInsuredDetails = sumInsuredDetails;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Seven names resolve, each to its getter; names from RiskGroupDetails fall through to
		// null here.
		Object fieldValue = null;
		if ("contentId".equals(fieldName)) fieldValue = getContentId();
		if ("equipmentType".equals(fieldName)) fieldValue = getEquipmentType();
		if ("equipmentDesc".equals(fieldName)) fieldValue = getEquipmentDesc();
		if ("yearOfMake".equals(fieldName)) fieldValue = getYearOfMake();
		if ("serialNumber".equals(fieldName)) fieldValue = getSerialNumber();
		if ("quantity".equals(fieldName)) fieldValue = getQuantity();
		if ("sumInsuredDetails".equals(fieldName)) fieldValue = getSumInsuredDetails();
		return fieldValue;
	}
}
