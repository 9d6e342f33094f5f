/*
 * Describes one employee type under a workmen compensation risk, with the cover and risk codes
 * that place it, a hazard level and a date. Values move in through setters and come back through
 * getters or through getFieldValue by name. setClassCode accepts the short form and converts it
 * before passing it on. Every field except the head count is an object type and can be null.
 */
package com.bralevex.pas.vo.bus;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One employee type of a workmen compensation risk: its employees, wageroll, limit and codes.
 */
public class EmpTypeDetailsVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private Long riskId;
	private Integer empType;
	/**
	 * Primitive int, so it starts at 0 and cannot be null; an unset count and a count of zero look
	 * the same.
	 */
	private int noOfEmp;
	private Double wageroll;
	/**
	 * Limit and deductibles are BigDecimal while wageroll is a Double, so arithmetic mixing them
	 * needs a conversion.
	 */
	private BigDecimal limit;
	private BigDecimal deductibles;
	private Integer coverCode;
	private Integer coverType;
	private Integer coverSubType;
	private Integer basicRiskCode;
	private Integer riskCode;
	private Integer riskType;
	private Integer riskCat;
	private Integer riskSubCat;
	private Integer occTradeGroup;
	private Long hazardLevel;
	/**
	 * The getter returns this same Date object, so a caller that changes it changes this record
	 * too.
	 */
	private Date vsd;

	public Long getRiskId() {
		return riskId;
	}

	public void setRiskId(Long riskId) {
		this.riskId = riskId;
	}

	public Integer getEmpType() {
		return empType;
	}

	public void setEmpType(Integer empType) {
		this.empType = empType;
	}

	public int getNoOfEmp() {
		return noOfEmp;
	}

	public void setNoOfEmp(int noOfEmp) {
		this.noOfEmp = noOfEmp;
	}

	public Double getWageroll() {
		return wageroll;
	}

	public void setWageroll(Double wageroll) {
		this.wageroll = wageroll;
	}

	public BigDecimal getLimit() {
		return limit;
	}

	public void setLimit(BigDecimal limit) {
		this.limit = limit;
	}

	public BigDecimal getDeductibles() {
		return deductibles;
	}

	public void setDeductibles(BigDecimal deductibles) {
		this.deductibles = deductibles;
	}

	public Integer getCoverCode() {
		return coverCode;
	}

	public void setCoverCode(Integer coverCode) {
		this.coverCode = coverCode;
	}

	public Integer getCoverType() {
		return coverType;
	}

	public void setCoverType(Integer coverType) {
		this.coverType = coverType;
	}

	public Integer getCoverSubType() {
		return coverSubType;
	}

	public void setCoverSubType(Integer coverSubType) {
		this.coverSubType = coverSubType;
	}

	public Integer getBasicRiskCode() {
		return basicRiskCode;
	}

	public void setBasicRiskCode(Integer basicRiskCode) {
		this.basicRiskCode = basicRiskCode;
	}

	public Integer getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(Integer riskCode) {
		this.riskCode = riskCode;
	}

	public Integer getRiskType() {
		return riskType;
	}

	public void setRiskType(Integer riskType) {
		this.riskType = riskType;
	}

	public Integer getRiskCat() {
		return riskCat;
	}

	public void setRiskCat(Integer riskCat) {
		this.riskCat = riskCat;
	}

	public Integer getRiskSubCat() {
		return riskSubCat;
	}

	public void setRiskSubCat(Integer riskSubCat) {
		this.riskSubCat = riskSubCat;
	}

	public Integer getOccTradeGroup() {
		return occTradeGroup;
	}

	public void setOccTradeGroup(Integer occTradeGroup) {
		this.occTradeGroup = occTradeGroup;
	}

	public Long getHazardLevel() {
		return hazardLevel;
	}

	public void setHazardLevel(Long hazardLevel) {
		this.hazardLevel = hazardLevel;
	}

	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}

	/**
	 * Takes the class code in the short form the premium rows hold.
	 */
	public void setClassCode(Short classCode) {
		// Widens the short to an int and boxes it, so Short 12 becomes Integer 12 and null stays
		// null; the ternary's type is Integer, which sends the call to the Integer overload of
		// setClassCode rather than back into this method.
		setClassCode(classCode == null ? null : Integer.valueOf(classCode));
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// At most one of the seventeen names matches, since they are distinct; the class code is
		// not among them.
		Object fieldValue = null;
		if ("riskId".equals(fieldName)) fieldValue = getRiskId();
		if ("empType".equals(fieldName)) fieldValue = getEmpType();
		// Boxed from the int field, so this name always yields an Integer, 0 when never set and
		// never null.
		if ("noOfEmp".equals(fieldName)) fieldValue = getNoOfEmp();
		if ("wageroll".equals(fieldName)) fieldValue = getWageroll();
		if ("limit".equals(fieldName)) fieldValue = getLimit();
		if ("deductibles".equals(fieldName)) fieldValue = getDeductibles();
		if ("coverCode".equals(fieldName)) fieldValue = getCoverCode();
		if ("coverType".equals(fieldName)) fieldValue = getCoverType();
		if ("coverSubType".equals(fieldName)) fieldValue = getCoverSubType();
		if ("basicRiskCode".equals(fieldName)) fieldValue = getBasicRiskCode();
		if ("riskCode".equals(fieldName)) fieldValue = getRiskCode();
		if ("riskType".equals(fieldName)) fieldValue = getRiskType();
		if ("riskCat".equals(fieldName)) fieldValue = getRiskCat();
		if ("riskSubCat".equals(fieldName)) fieldValue = getRiskSubCat();
		if ("occTradeGroup".equals(fieldName)) fieldValue = getOccTradeGroup();
		if ("hazardLevel".equals(fieldName)) fieldValue = getHazardLevel();
		if ("vsd".equals(fieldName)) fieldValue = getVsd();
		return fieldValue;
	}
}
