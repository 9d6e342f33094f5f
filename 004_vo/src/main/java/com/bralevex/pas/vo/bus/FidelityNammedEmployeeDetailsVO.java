/*
 * Records one named employee under fidelity guarantee: the row id, name, designation, employee
 * type, limit per person and an index, with accessors and lookup by name.
 */
package com.bralevex.pas.vo.bus;

/**
 * One named employee of the fidelity guarantee section.
 */
public class FidelityNammedEmployeeDetailsVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private Long gprFidelityId;
	private String empName;
	private String empDesignation;
	/**
	 * The employee type is an Integer code, as empType is in FidelityUnnammedEmployeeVO.
	 */
	private Integer empType;
	/**
	 * The per-person limit is a Double that may be null; this class does not multiply or total it.
	 */
	private Double limitPerPerson;
	/**
	 * An Integer that the class only stores and returns; it is separate from gprFidelityId.
	 */
	private Integer index;

	public Long getGprFidelityId() {
		return gprFidelityId;
	}

	public void setGprFidelityId(Long gprFidelityId) {
		this.gprFidelityId = gprFidelityId;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getEmpDesignation() {
		return empDesignation;
	}

	public void setEmpDesignation(String empDesignation) {
		this.empDesignation = empDesignation;
	}

	public Integer getEmpType() {
		return empType;
	}

	public void setEmpType(Integer empType) {
		this.empType = empType;
	}

	public Double getLimitPerPerson() {
		return limitPerPerson;
	}

	public void setLimitPerPerson(Double limitPerPerson) {
		this.limitPerPerson = limitPerPerson;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Six names resolve; each returns the field as stored, so unset ones come back null.
		Object fieldValue = null;
		if ("gprFidelityId".equals(fieldName)) fieldValue = getGprFidelityId();
		if ("empName".equals(fieldName)) fieldValue = getEmpName();
		if ("empDesignation".equals(fieldName)) fieldValue = getEmpDesignation();
		if ("empType".equals(fieldName)) fieldValue = getEmpType();
		if ("limitPerPerson".equals(fieldName)) fieldValue = getLimitPerPerson();
		if ("index".equals(fieldName)) fieldValue = getIndex();
		return fieldValue;
	}
}
