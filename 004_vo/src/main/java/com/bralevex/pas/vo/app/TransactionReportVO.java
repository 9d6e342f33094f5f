package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Holds one row of the transaction summary report. Counts are Integer wrappers and amounts and
 * rates are Double wrappers, so a value never set reads back as null rather than 0. Check for null
 * before unboxing.
 */
public class TransactionReportVO extends BaseVO {

	private String insuranceType;
	private Integer totalQuotations;
	private Integer abandonedQuotations;
	private Integer savedQuotations;
	/**
	 * Held as a Double, so decimal amounts carry binary rounding. Convert before comparing for
	 * exact equality.
	 */
	private Double paymentRecieved;
	private Integer referralsPending;
	private Integer acceptedReferrals;
	private Integer convertedReferrals;
	private Integer rejectedReferrals;
	private Integer convertedToPolicy;
	/**
	 * Rates are stored exactly as given. Nothing in this class derives them from the counts above,
	 * so the two can disagree.
	 */
	private Double quotationStrikeRate;
	private Double referral;
	private Double refConvertedRate;

	/**
	 * @return the insuranceType
	 */
	public String getInsuranceType() {
		return insuranceType;
	}

	/**
	 * @param insuranceType
	 *            the insuranceType to set
	 */
	public void setInsuranceType(String insuranceType) {
		this.insuranceType = insuranceType;
	}

	/**
	 * @return the totalQuotations
	 */
	public Integer getTotalQuotations() {
		return totalQuotations;
	}

	/**
	 * @param totalQuotations
	 *            the totalQuotations to set
	 */
	public void setTotalQuotations(Integer totalQuotations) {
		this.totalQuotations = totalQuotations;
	}

	/**
	 * @return the abandonedQuotations
	 */
	public Integer getAbandonedQuotations() {
		return abandonedQuotations;
	}

	/**
	 * @param abandonedQuotations
	 *            the abandonedQuotations to set
	 */
	public void setAbandonedQuotations(Integer abandonedQuotations) {
		this.abandonedQuotations = abandonedQuotations;
	}

	/**
	 * @return the savedQuotations
	 */
	public Integer getSavedQuotations() {
		return savedQuotations;
	}

	/**
	 * @param savedQuotations
	 *            the savedQuotations to set
	 */
	public void setSavedQuotations(Integer savedQuotations) {
		this.savedQuotations = savedQuotations;
	}

	/**
	 * @return the paymentRecieved
	 */
	public Double getPaymentRecieved() {
		return paymentRecieved;
	}

	/**
	 * @param paymentRecieved
	 *            the paymentRecieved to set
	 */
	public void setPaymentRecieved(Double paymentRecieved) {
		this.paymentRecieved = paymentRecieved;
	}

	/**
	 * @return the referralsPending
	 */
	public Integer getReferralsPending() {
		return referralsPending;
	}

	/**
	 * @param referralsPending
	 *            the referralsPending to set
	 */
	public void setReferralsPending(Integer referralsPending) {
		this.referralsPending = referralsPending;
	}

	/**
	 * Like the other counters, this is null until set. The getter does not default it to zero.
	 */
	public Integer getAcceptedReferrals() {
		return acceptedReferrals;
	}

	public void setAcceptedReferrals(Integer acceptedReferrals) {
		this.acceptedReferrals = acceptedReferrals;
	}

	/**
	 * @return the convertedReferrals
	 */
	public Integer getConvertedReferrals() {
		return convertedReferrals;
	}

	/**
	 * @param convertedReferrals
	 *            the convertedReferrals to set
	 */
	public void setConvertedReferrals(Integer convertedReferrals) {
		this.convertedReferrals = convertedReferrals;
	}

	/**
	 * @return the rejectedReferrals
	 */
	public Integer getRejectedReferrals() {
		return rejectedReferrals;
	}

	/**
	 * @param rejectedReferrals
	 *            the rejectedReferrals to set
	 */
	public void setRejectedReferrals(Integer rejectedReferrals) {
		this.rejectedReferrals = rejectedReferrals;
	}

	/**
	 * @return the convertedToPolicy
	 */
	public Integer getConvertedToPolicy() {
		return convertedToPolicy;
	}

	/**
	 * @param convertedToPolicy
	 *            the convertedToPolicy to set
	 */
	public void setConvertedToPolicy(Integer convertedToPolicy) {
		this.convertedToPolicy = convertedToPolicy;
	}

	/**
	 * @return the quotationStrikeRate
	 */
	public Double getQuotationStrikeRate() {
		return quotationStrikeRate;
	}

	/**
	 * @param quotationStrikeRate
	 *            the quotationStrikeRate to set
	 */
	public void setQuotationStrikeRate(Double quotationStrikeRate) {
		this.quotationStrikeRate = quotationStrikeRate;
	}

	/**
	 * @return the referral
	 */
	public Double getReferral() {
		return referral;
	}

	/**
	 * @param referral
	 *            the referral to set
	 */
	public void setReferral(Double referral) {
		this.referral = referral;
	}

	/**
	 * @return the refConvertedRate
	 */
	public Double getRefConvertedRate() {
		return refConvertedRate;
	}

	/**
	 * @param refConvertedRate
	 *            the refConvertedRate to set
	 */
	public void setRefConvertedRate(Double refConvertedRate) {
		this.refConvertedRate = refConvertedRate;
	}

	/**
	 * Returns null for every name, including the names of the fields declared here. Name-based
	 * lookups get no values from this class, so read them through the getters.
	 */
	public Object getFieldValue(final String fieldName) {
		return null;
	}

}
