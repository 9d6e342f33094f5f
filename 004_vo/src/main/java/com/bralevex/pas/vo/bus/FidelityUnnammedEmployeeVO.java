/*
 * Records one unnamed employee type under fidelity guarantee: row id, type, head count, limit per
 * person and index, read through getters or by name.
 */
package com.bralevex.pas.vo.bus;

/**
 * One unnamed employee type of the fidelity guarantee section.
 */
public class FidelityUnnammedEmployeeVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private Long gupFidelityId;
	private Integer empType;
	/**
	 * The head count is a nullable Integer, so unset and zero differ here, unlike a primitive
	 * count.
	 */
	private Integer totalNumberOfEmployee;
	/**
	 * This class keeps the limit and the head count apart and computes no total from them.
	 */
	private Double limitPerPerson;
	private Integer index;

	public Long getGupFidelityId() {
		return gupFidelityId;
	}

	public void setGupFidelityId(Long gupFidelityId) {
		this.gupFidelityId = gupFidelityId;
	}

	public Integer getEmpType() {
		return empType;
	}

	public void setEmpType(Integer empType) {
		this.empType = empType;
	}

	public Integer getTotalNumberOfEmployee() {
		return totalNumberOfEmployee;
	}

	public void setTotalNumberOfEmployee(Integer totalNumberOfEmployee) {
		this.totalNumberOfEmployee = totalNumberOfEmployee;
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
		// All five fields are object types, so every name here can give null when unset.
		Object fieldValue = null;
		if ("gupFidelityId".equals(fieldName)) fieldValue = getGupFidelityId();
		if ("empType".equals(fieldName)) fieldValue = getEmpType();
		if ("totalNumberOfEmployee".equals(fieldName)) fieldValue = getTotalNumberOfEmployee();
		if ("limitPerPerson".equals(fieldName)) fieldValue = getLimitPerPerson();
		if ("index".equals(fieldName)) fieldValue = getIndex();
		return fieldValue;
	}
}
