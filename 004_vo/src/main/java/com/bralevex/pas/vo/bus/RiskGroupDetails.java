/*
 * Holds the per-risk-group values shared by its subclasses, such as TravelBaggageVO, so any field
 * added here appears in every one of them; accessors store and return values with no checks.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Details of one risk group (location) of a section: the base of the section VOs and of
 * PolicyDataVO.
 */
public class RiskGroupDetails extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Long basicRiskId;
	private Long policyId;
	private PremiumVO premium;
	/**
	 * Primitive double, so it reads 0.0 until set and an unset sum cannot be told apart from a
	 * real zero, unlike commission, which is null until set.
	 */
	private double sumInsured;
	private Double commission;
	private Integer classCode;
	private UWDetails uwDetails;
	private UWQuestionsVO uwQuestions;
	/**
	 * Boolean wrapper with three states (null, true and false); using it directly in an if unboxes
	 * it and throws NullPointerException when null, so test it with Boolean.TRUE.equals instead.
	 */
	private Boolean isToBeDeleted;
	private ReferralVO referralVO;

	public Long getBasicRiskId() {
		return basicRiskId;
	}

	public void setBasicRiskId(Long basicRiskId) {
		this.basicRiskId = basicRiskId;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public PremiumVO getPremium() {
		return premium;
	}

	public void setPremium(PremiumVO premium) {
		this.premium = premium;
	}

	public double getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}

	public Double getCommission() {
		return commission;
	}

	public void setCommission(Double commission) {
		this.commission = commission;
	}

	public Integer getClassCode() {
		return classCode;
	}

	public void setClassCode(Integer classCode) {
		this.classCode = classCode;
	}

	public UWDetails getUwDetails() {
		return uwDetails;
	}

	public void setUwDetails(UWDetails uwDetails) {
		this.uwDetails = uwDetails;
	}

	public UWQuestionsVO getUwQuestions() {
		return uwQuestions;
	}

	public void setUwQuestions(UWQuestionsVO uwQuestions) {
		this.uwQuestions = uwQuestions;
	}

	public Boolean getIsToBeDeleted() {
		return isToBeDeleted;
	}

	public void setIsToBeDeleted(Boolean isToBeDeleted) {
		this.isToBeDeleted = isToBeDeleted;
	}

	public ReferralVO getReferralVO() {
		return referralVO;
	}

	public void setReferralVO(ReferralVO referralVO) {
		this.referralVO = referralVO;
	}

}
