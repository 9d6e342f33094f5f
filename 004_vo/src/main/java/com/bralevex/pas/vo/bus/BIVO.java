/*
 * Carries the figures of one risk group on top of RiskGroupDetails: an indemnity period, a
 * deductible, income, working-limit and rent amounts, a list of SumInsuredVO entries, several Long
 * ids and two commit flags. Values move in and out only through getters and setters, none of which
 * validate. getFieldValue exposes five of the figures by name, and toString prints two of them.
 */
package com.bralevex.pas.vo.bus;

import java.util.List;

public class BIVO extends RiskGroupDetails   {

	private static final long serialVersionUID = -3057564132280391484L;
	/**
	 * Held by reference: the setter stores the caller's list and the getter returns it, so edits
	 * through either side change the same list. The list starts as null.
	 */
	private List<SumInsuredVO> sumInsuredDets;
	private Integer indemnityPeriod;
	/**
	 * This is a primitive long, so it defaults to 0 rather than null, and an unset deductible
	 * cannot be told from a zero one. getFieldValue boxes it into a Long.
	 */
	private long deductible;
	private Double estimatedGrossIncome;
	private Double workingLimit;
	private Double rentRecievable;
	/**
	 * Primitive flags default to false. Their setters drop the is prefix (setWorkingLimitCommited,
	 * setPremiumCommited), so the bean property names are workingLimitCommited and premiumCommited
	 * rather than the field names.
	 */
	private boolean isWorkingLimitCommited;
	private Long biColId;
	private Long biCwsAcwlId;
	private Long biCwsRentId;
	
	private Long biCwsEGIncomeId;
	private boolean isPremiumCommited;

	private Integer hazardLevel;

	/**
	 * The setter for hazardLevel sits apart from its getter at the end of the class. hazardLevel
	 * appears in neither getFieldValue nor toString.
	 */
	public void setHazardLevel(Integer hazardLevel) {
		this.hazardLevel = hazardLevel;
	}

	/**
	 * @property indemnityPeriod property.
	 */
	public Integer getIndemnityPeriod() {
		return indemnityPeriod;
	}

	/**
	 * @property indemnityPeriod property.
	 */
	public void setIndemnityPeriod(Integer indemnityPeriod) {
		this.indemnityPeriod = indemnityPeriod;
	}

	/**
	 * @property sumInsuredDets property.
	 */
	public List<SumInsuredVO> getSumInsuredDets() {
		return sumInsuredDets;
	}

	/**
	 * @property sumInsuredDets property.
	 */
	public void setSumInsuredDets(List<SumInsuredVO> sumInsuredDets) {
		this.sumInsuredDets = sumInsuredDets;
	}

	/**
	 * Prints only indemnityPeriod and deductible, for example BIVO [indemnityPeriod=12,
	 * deductible=5000]. No state inherited from RiskGroupDetails is included.
	 */
	@Override
	public String toString() {
		return "BIVO [indemnityPeriod=" + indemnityPeriod + ", deductible="
				+ deductible + "]";
	}
	
	/**
	 * @property estimatedGrossIncome property.
	 */
	public Double getEstimatedGrossIncome() {
		return estimatedGrossIncome;
	}

	/**
	 * @property estimatedGrossIncome property.
	 */
	public void setEstimatedGrossIncome(Double estimatedGrossIncome) {
		this.estimatedGrossIncome = estimatedGrossIncome;
	}

	/**
	 * @property workingLimit property.
	 */
	public Double getWorkingLimit() {
		return workingLimit;
	}

	/**
	 * @property workingLimit property.
	 */
	public void setWorkingLimit(Double workingLimit) {
		this.workingLimit = workingLimit;
	}

	/**
	 * @property rentRecievable property.
	 */
	public Double getRentRecievable() {
		return rentRecievable;
	}

	/**
	 * @property rentRecievable property.
	 */
	public void setRentRecievable(Double rentRecievable) {
		this.rentRecievable = rentRecievable;
	}

	/**
	 * @property isWorkingLimitCommited property.
	 */
	public boolean isWorkingLimitCommited() {
		return isWorkingLimitCommited;
	}

	/**
	 * @property isWorkingLimitCommited property.
	 */
	public void setWorkingLimitCommited(boolean isWorkingLimitCommited) {
		this.isWorkingLimitCommited = isWorkingLimitCommited;
	}

	/**
	 * Resolves only the five names below. Any other name, including the id fields, the flags,
	 * hazardLevel and sumInsuredDets, returns null without consulting RiskGroupDetails.
	 * "deductible" never yields null: with no setDeductible call it returns Long 0.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if("indemnityPeriod".equals(fieldName)) fieldValue = getIndemnityPeriod();
		if("deductible".equals(fieldName)) fieldValue = getDeductible();
		if("estimatedGrossIncome".equals(fieldName)) fieldValue = getEstimatedGrossIncome();
		if("workingLimit".equals(fieldName)) fieldValue = getWorkingLimit();
		if("rentRecievable".equals(fieldName)) fieldValue = getRentRecievable();
		return fieldValue;
	}

	/**
	 * @property deductible property.
	 */
	public long getDeductible() {
		return deductible;
	}

	/**
	 * @property deductible property.
	 */
	public void setDeductible(long deductible) {
		this.deductible = deductible;
	}

	/**
	 * @property biColId property.
	 */
	public Long getBiColId() {
		return biColId;
	}

	/**
	 * @property biColId property.
	 */
	public void setBiColId(Long biColId) {
		this.biColId = biColId;
	}

	/**
	 * @property biCwsAcwlId property.
	 */
	public Long getBiCwsAcwlId() {
		return biCwsAcwlId;
	}

	/**
	 * @property biCwsAcwlId property.
	 */
	public void setBiCwsAcwlId(Long biCwsAcwlId) {
		this.biCwsAcwlId = biCwsAcwlId;
	}

	/**
	 * @property biCwsRentId property.
	 */
	public Long getBiCwsRentId() {
		return biCwsRentId;
	}

	/**
	 * @property biCwsRentId property.
	 */
	public void setBiCwsRentId(Long biCwsRentId) {
		this.biCwsRentId = biCwsRentId;
	}

	/**
	 * @property isPremiumCommited property.
	 */
	public boolean isPremiumCommited() {
		return isPremiumCommited;
	}

	/**
	 * @property isPremiumCommited property.
	 */
	public void setPremiumCommited(boolean isPremiumCommited) {
		this.isPremiumCommited = isPremiumCommited;
	}

	/**
	 * @property biCwsEGIncomeId property.
	 */
	public Long getBiCwsEGIncomeId() {
		return biCwsEGIncomeId;
	}

	/**
	 * @property biCwsEGIncomeId property.
	 */
	public void setBiCwsEGIncomeId(Long biCwsEGIncomeId) {
		this.biCwsEGIncomeId = biCwsEGIncomeId;
	}

	/**
	 * @return property value of hazardLevel
	 */
	public Integer getHazardLevel() {
		return hazardLevel;
	}
	
	
}
