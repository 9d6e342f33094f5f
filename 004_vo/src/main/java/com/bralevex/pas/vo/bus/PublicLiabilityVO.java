/*
 * Adds liability figures to the fields inherited from RiskGroupDetails: sum insured details, an
 * indemnity limit, a sum insured basis code, an id and a liability limit. Values move in and out
 * through plain accessors, and getFieldValue exposes three of them by name.
 */
package com.bralevex.pas.vo.bus;

public class PublicLiabilityVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;
	
	private SumInsuredVO sumInsuredDets;
	/**
	 * These are wrapper types, so each value can be null while unset instead of defaulting to
	 * zero.
	 */
	private Integer indemnityAmtLimit;
	private Integer sumInsuredBasis;
	private Long wbdId;
	private Double liabilityLimit;



	/**
	 * Matches only sumInsuredDets, indemnityAmtLimit and sumInsuredBasis. Every other name,
	 * including wbdId and liabilityLimit, returns null without calling the parent class.
	 */
	@Override	
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("sumInsuredDets".equals(fieldName)) {
			fieldValue = getSumInsuredDets(); 
		}
		
		if ("indemnityAmtLimit".equals(fieldName)) {
			fieldValue = getIndemnityAmtLimit(); 
		}
		
		if ("sumInsuredBasis".equals(fieldName)) {
			fieldValue = getSumInsuredBasis(); 
		}
	
		return fieldValue;
	}

	public Integer getIndemnityAmtLimit() {
		return indemnityAmtLimit;
	}

	public void setIndemnityAmtLimit(Integer indemnityAmtLimit) {
		this.indemnityAmtLimit = indemnityAmtLimit;
	}

	public SumInsuredVO getSumInsuredDets() {
		return sumInsuredDets;
	}

	public void setSumInsuredDets(SumInsuredVO sumInsuredDets) {
		this.sumInsuredDets = sumInsuredDets;
	}

	public Integer getSumInsuredBasis() {
		return sumInsuredBasis;
	}

	public void setSumInsuredBasis(Integer sumInsuredBasis) {
		this.sumInsuredBasis = sumInsuredBasis;
	}

	public Long getWbdId() {
		return wbdId;
	}

	public void setWbdId(Long wbdId) {
		this.wbdId = wbdId;
	}

	@Override
	public String toString() {
		return "PublicLiabilityVO [sumInsuredDets=" + sumInsuredDets + ", indemnityAmtLimit=" + indemnityAmtLimit
				+ ", sumInsuredBasis=" + sumInsuredBasis + ", wbdId=" + wbdId + "]";
	}
	public Double getLiabilityLimit() {
		return liabilityLimit;
	}

	public void setLiabilityLimit(Double liabilityLimit) {
		this.liabilityLimit = liabilityLimit;
	}
	

}
