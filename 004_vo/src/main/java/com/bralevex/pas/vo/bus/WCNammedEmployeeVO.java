/*
 * Adds to RiskGroupDetails a name, a Long id, four Integer risk codes and a vsd date, each stored
 * and returned as given with no checks.
 */
package com.bralevex.pas.vo.bus;

import java.util.Date;

/**
 * One named employee of the workmen compensation section.
 */
public class WCNammedEmployeeVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private String empName;
	private Long wprWCId;
	/**
	 * RiskVO keeps the same kinds of codes under riskCat and basicRskCode, so copying between the
	 * two classes has to pair these fields by hand rather than by name.
	 */
	private Integer riskCode;
	private Integer riskType;
	private Integer riskCategory;
	private Integer basicRiskcode;
	/**
	 * A mutable Date kept by reference: getVsd returns it uncopied.
	 */
	private Date vsd;

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public Long getWprWCId() {
		return wprWCId;
	}

	public void setWprWCId(Long wprWCId) {
		this.wprWCId = wprWCId;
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

	public Integer getRiskCategory() {
		return riskCategory;
	}

	public void setRiskCategory(Integer riskCategory) {
		this.riskCategory = riskCategory;
	}

	public Integer getBasicRiskcode() {
		return basicRiskcode;
	}

	public void setBasicRiskcode(Integer basicRiskcode) {
		this.basicRiskcode = basicRiskcode;
	}

	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}

}
