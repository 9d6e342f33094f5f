/*
 * Holds one group of unnamed employees within a group personal accident risk: employee type, head
 * count, annual salary, a sum-insured detail, an index and an id. getFieldValue maps string keys
 * to getters for generic field access. equals and hashCode compare instances only by that id,
 * ignoring case.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.Utils;

public class GPAUnnammedEmpVO extends RiskGroupDetails {
	private static final long serialVersionUID = 5448564596446904970L;

	private Integer unnammedEmployeeType;
	private Integer unnammedNumberOfEmloyee;
	private Double unnammedAnnualSalary;
	private SumInsuredVO sumInsuredDetails;
	private String gupId;

	private Integer gpaIndex;

	public String getGupId() {
		return gupId;
	}

	public void setGupId(String gupId) {
		this.gupId = gupId;
	}

	public SumInsuredVO getSumInsuredDetails() {
		return sumInsuredDetails;
	}

	public void setSumInsuredDetails(SumInsuredVO sumInsuredDetails) {
		this.sumInsuredDetails = sumInsuredDetails;
	}

	public Integer getUnnammedEmployeeType() {
		return unnammedEmployeeType;
	}

	public void setUnnammedEmployeeType(Integer unnammedEmployeeType) {
		this.unnammedEmployeeType = unnammedEmployeeType;
	}

	public Integer getUnnammedNumberOfEmloyee() {
		return unnammedNumberOfEmloyee;
	}

	public void setUnnammedNumberOfEmloyee(Integer unnammedNumberOfEmloyee) {
		this.unnammedNumberOfEmloyee = unnammedNumberOfEmloyee;
	}

	public Double getUnnammedAnnualSalary() {
		return unnammedAnnualSalary;
	}

	/**
	 * Takes a primitive double, so passing a null Double unboxes and throws NullPointerException;
	 * the field stays null until this is called.
	 */
	public void setUnnammedAnnualSalary(double unnammedAnnualSalary) {
		this.unnammedAnnualSalary = unnammedAnnualSalary;
	}

	public Integer getgpaIndex() {
		return gpaIndex;
	}

	public void setgpaIndex(Integer gpaIndex) {
		this.gpaIndex = gpaIndex;
	}

	@Override
	public Object getFieldValue(String fieldName) {
		// Keys are matched case-sensitively, each in its own if; gupId, any unknown key and null
		// all yield null.
		Object fieldValue = null;
		if ("unnammedEmployeeType".equals(fieldName)) {
			fieldValue = getUnnammedEmployeeType();
		}
		if ("unnammedNumberOfEmloyee".equals(fieldName)) {
			fieldValue = getUnnammedNumberOfEmloyee();
		}
		// The salary is returned only for the key spelled unnamedAnnualSalary, with a single m, so
		// callers must pass exactly that string.
		if ("unnamedAnnualSalary".equals(fieldName)) {
			fieldValue = getUnnammedAnnualSalary();
		}
		if ("sumInsuredDetails".equals(fieldName)) {
			fieldValue = getSumInsuredDetails();
		}
		if ("gpaIndex".equals(fieldName)) {
			fieldValue = getgpaIndex();
		}
		return fieldValue;
	}

	@Override
	public String toString() {
		return "GPAUnnammedEmpVO [unnammedEmployeeType="
				+ unnammedEmployeeType + "unnammedNumberOfEmloyee="
				+ unnammedNumberOfEmloyee + "unnammedAnnualSalary="
				+ unnammedAnnualSalary
				+ "sumInsuredDetails=" + sumInsuredDetails + "gupId=" + gupId
				+ "]";
	}

	@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		// Identity rests on gupId alone: two instances whose ids Utils.isEmpty reports as empty
		// are equal. Otherwise both ids must be present and match ignoring case, so "AB1" equals
		// "ab1".
		if (!Utils.isEmpty(obj) && (obj instanceof GPAUnnammedEmpVO)) {
			if (Utils.isEmpty(this.getGupId())
					&& Utils.isEmpty(((GPAUnnammedEmpVO) obj).getGupId())) {
				return true;
			} else if (!Utils.isEmpty(((GPAUnnammedEmpVO) obj).getGupId())
					&& this.getGupId() != null
					&& this.getGupId().equalsIgnoreCase(
							((GPAUnnammedEmpVO) obj).getGupId())) {
				return true;
			}
		} else {
			return false;
		}

		return equal;

	}

	@Override
	public int hashCode() {
		// A constant keeps hashing consistent with equals, which ignores case and treats empty ids
		// alike; every instance lands in one hash bucket.
		return 1;
	}
}
