/*
 * Describes one named employee of a group personal accident risk, with accessors for each field
 * and two setters that both write the gender. Sorting goes through compareTo, which reads gprId as
 * a number, and getFieldValue resolves the eight fields by name.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.Utils;

/**
 * One named employee of a group personal accident risk. Rows sort by their gprId.
 */
public class GPANammedEmpVO extends RiskGroupDetails implements Comparable<GPANammedEmpVO> {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as text but parsed with Long.valueOf in compareTo, so a non-numeric, non-empty value
	 * makes sorting throw NumberFormatException.
	 */
	private String gprId;
	private String nameOfEmployee;
	/**
	 * The date of birth is kept as text, so no date parsing happens here.
	 */
	private String nammedEmpDob;
	private Integer employeeType;
	private Character nammedEmpGender;
	private Long nammedEmpAnnualSalary;
	private String nammedEmpDesignation;
	private SumInsuredVO sumInsuredDetails;

	public String getGprId() {
		return gprId;
	}

	public void setGprId(String gprId) {
		this.gprId = gprId;
	}

	public String getNameOfEmployee() {
		return nameOfEmployee;
	}

	public void setNameOfEmployee(String nameOfEmployee) {
		this.nameOfEmployee = nameOfEmployee;
	}

	public String getNammedEmpDob() {
		return nammedEmpDob;
	}

	public void setNammedEmpDob(String nammedEmpDob) {
		this.nammedEmpDob = nammedEmpDob;
	}

	public Integer getEmployeeType() {
		return employeeType;
	}

	public void setEmployeeType(Integer employeeType) {
		this.employeeType = employeeType;
	}

	public Character getNammedEmpGender() {
		return nammedEmpGender;
	}

	/**
	 * Both this setter and setNammedEmpGender store into nammedEmpGender, so either spelling of
	 * the property name reaches the same field.
	 */
	public void setNamedEmpGender(Character nammedEmpGender) {
		this.nammedEmpGender = nammedEmpGender;
	}

	public void setNammedEmpGender(Character nammedEmpGender) {
		this.nammedEmpGender = nammedEmpGender;
	}

	public Long getNammedEmpAnnualSalary() {
		return nammedEmpAnnualSalary;
	}

	public void setNammedEmpAnnualSalary(Long nammedEmpAnnualSalary) {
		this.nammedEmpAnnualSalary = nammedEmpAnnualSalary;
	}

	public String getNammedEmpDesignation() {
		return nammedEmpDesignation;
	}

	public void setNammedEmpDesignation(String nammedEmpDesignation) {
		this.nammedEmpDesignation = nammedEmpDesignation;
	}

	public SumInsuredVO getSumInsuredDetails() {
		return sumInsuredDetails;
	}

	public void setSumInsuredDetails(SumInsuredVO sumInsuredDetails) {
		this.sumInsuredDetails = sumInsuredDetails;
	}

	/**
	 * Orders rows by gprId as a number, rows without one last, so that saved rows keep their order
	 * and new rows draw their ids after them.
	 */
	public int compareTo(GPANammedEmpVO other) {
		// An empty id on this row sorts after any row with an id, and two empty ids compare as
		// equal.
		if (Utils.isEmpty(gprId)) {
			return Utils.isEmpty(other.getGprId()) ? 0 : 1;
		}
		// This row has an id and the other does not, so this row goes first.
		if (Utils.isEmpty(other.getGprId())) {
			return -1;
		}
		// Compares numerically: ids "9" and "10" give 9 < 10, so "9" sorts first, while comparing
		// the strings would put "10" first.
		return Long.valueOf(gprId).compareTo(Long.valueOf(other.getGprId()));
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("gprId".equals(fieldName)) fieldValue = getGprId();
		if ("nameOfEmployee".equals(fieldName)) fieldValue = getNameOfEmployee();
		if ("nammedEmpDob".equals(fieldName)) fieldValue = getNammedEmpDob();
		if ("employeeType".equals(fieldName)) fieldValue = getEmployeeType();
		if ("nammedEmpGender".equals(fieldName)) fieldValue = getNammedEmpGender();
		if ("nammedEmpAnnualSalary".equals(fieldName)) fieldValue = getNammedEmpAnnualSalary();
		if ("nammedEmpDesignation".equals(fieldName)) fieldValue = getNammedEmpDesignation();
		if ("sumInsuredDetails".equals(fieldName)) fieldValue = getSumInsuredDetails();
		return fieldValue;
	}
}
