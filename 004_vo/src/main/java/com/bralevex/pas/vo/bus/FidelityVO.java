/*
 * Groups the fidelity guarantee data of a location: an aggregate limit and deductible, a base
 * premium, and two lists, one of named employee rows and one of unnamed employee types. Each list
 * is created with the object, so the getters return a list until a setter replaces it.
 * getFieldValue resolves the same five fields by name.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

/**
 * Fidelity guarantee risk details of a location: the aggregate limit, deductible and the named and
 * unnamed employees.
 */
public class FidelityVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private Double aggregateLimit;
	private Double deductible;
	/**
	 * Primitive float, so it starts at 0.0 and never reads null, while the limit and deductible
	 * beside it are Doubles that can.
	 */
	private float fidAggregateBasePremium;
	/**
	 * The setter stores the list it is given, so later changes by the caller show here, and
	 * passing null leaves the getter returning null.
	 */
	private java.util.List<FidelityNammedEmployeeDetailsVO> fidelityEmployeeDetails = new List<FidelityNammedEmployeeDetailsVO>(FidelityNammedEmployeeDetailsVO.class);
	private java.util.List<FidelityUnnammedEmployeeVO> unnammedEmployeeDetails = new List<FidelityUnnammedEmployeeVO>(FidelityUnnammedEmployeeVO.class);

	public Double getAggregateLimit() {
		return aggregateLimit;
	}

	public void setAggregateLimit(Double aggregateLimit) {
		this.aggregateLimit = aggregateLimit;
	}

	public Double getDeductible() {
		return deductible;
	}

	public void setDeductible(Double deductible) {
		this.deductible = deductible;
	}

	public float getFidAggregateBasePremium() {
		return fidAggregateBasePremium;
	}

	public void setFidAggregateBasePremium(float fidAggregateBasePremium) {
		this.fidAggregateBasePremium = fidAggregateBasePremium;
	}

	public java.util.List<FidelityNammedEmployeeDetailsVO> getFidelityEmployeeDetails() {
		return fidelityEmployeeDetails;
	}

	public void setFidelityEmployeeDetails(java.util.List<FidelityNammedEmployeeDetailsVO> fidelityEmployeeDetails) {
		this.fidelityEmployeeDetails = fidelityEmployeeDetails;
	}

	public java.util.List<FidelityUnnammedEmployeeVO> getUnnammedEmployeeDetails() {
		return unnammedEmployeeDetails;
	}

	public void setUnnammedEmployeeDetails(java.util.List<FidelityUnnammedEmployeeVO> unnammedEmployeeDetails) {
		this.unnammedEmployeeDetails = unnammedEmployeeDetails;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("aggregateLimit".equals(fieldName)) fieldValue = getAggregateLimit();
		if ("deductible".equals(fieldName)) fieldValue = getDeductible();
		// The float is boxed to a Float, not to a Double like the aggregate limit.
		if ("fidAggregateBasePremium".equals(fieldName)) fieldValue = getFidAggregateBasePremium();
		if ("fidelityEmployeeDetails".equals(fieldName)) fieldValue = getFidelityEmployeeDetails();
		if ("unnammedEmployeeDetails".equals(fieldName)) fieldValue = getUnnammedEmployeeDetails();
		return fieldValue;
	}
}
