/*
 * Holds a group personal accident risk group: an aggregate limit, a deductible, and separate lists
 * of unnamed and named employee groups. getFieldValue gives key-based access to those four values.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

/**
 *VO Class for Group Personal Accident Risk Group
 */
public class GroupPersonalAccidentVO extends RiskGroupDetails {

	private static final long serialVersionUID = 2351139078699029122L;
	
	private Double aggregateLimit;
	private Double gpaDeductible;
	/**
	 * Both lists are created eagerly with their element class, so the getters return a list until
	 * a setter stores null.
	 */
	private java.util.List<GPAUnnammedEmpVO> gpaUnnammedEmpVO  = new List<GPAUnnammedEmpVO>(
			GPAUnnammedEmpVO.class);
	private java.util.List<GPANammedEmpVO> gpaNammedEmpVO = new List<GPANammedEmpVO>(
			GPANammedEmpVO.class);
	
	/**
	 * Kept out of getFieldValue and toString; it is reachable only through its own accessors.
	 */
	private String voStatusChk;
	
	public String getVoStatusChk() {
		return voStatusChk;
	}

	public void setVoStatusChk(String voStatusChk) {
		this.voStatusChk = voStatusChk;
	}

	public Double getAggregateLimit() {
		return aggregateLimit;
	}

	/**
	 * Primitive parameter: a null Double argument throws NullPointerException on unboxing, while
	 * the getter returns null until the first call.
	 */
	public void setAggregateLimit(double aggregateLimit) {
		this.aggregateLimit = aggregateLimit;
	}

	public Double getGpaDeductible() {
		return gpaDeductible;
	}

	public void setGpaDeductible(Double gpaDeductible) {
		this.gpaDeductible = gpaDeductible;
	}

	public java.util.List<GPAUnnammedEmpVO> getGpaUnnammedEmpVO() {
		return gpaUnnammedEmpVO;
	}

	public void setGpaUnnammedEmpVO(java.util.List<GPAUnnammedEmpVO> gpaUnnammedEmpVO) {
		this.gpaUnnammedEmpVO = gpaUnnammedEmpVO; 
	}

	public java.util.List<GPANammedEmpVO> getGpaNammedEmpVO() {
		return gpaNammedEmpVO;
	}

	public void setGpaNammedEmpVO(java.util.List<GPANammedEmpVO> gpaNammedEmpVO) {
		this.gpaNammedEmpVO = gpaNammedEmpVO;
	}

	@Override
	public Object getFieldValue(String fieldName) {
		// Any key other than the four listed, or null, yields null.
		Object fieldValue = null;
		if ("aggregateLimit".equals(fieldName)) {
			fieldValue = getAggregateLimit();
		}
		if ("gpaDeductible".equals(fieldName)) {
			fieldValue = getGpaDeductible();
		}
		if ("gpaUnnammedEmpVO".equals(fieldName)) {
			fieldValue = getGpaUnnammedEmpVO();
		}
		if ("gpaNammedEmpVO".equals(fieldName)) {
			fieldValue = getGpaNammedEmpVO();
		}
		return fieldValue;
	}

	@Override
	public String toString() {
		return "GroupPersonalAccidentVO [aggregateLimit = "+ aggregateLimit +  "gpaDeductible" + gpaDeductible + "gpaUnnammedEmpVO=" + gpaUnnammedEmpVO + "gpaNammedEmpVO" + gpaNammedEmpVO + "]";
	}
}
