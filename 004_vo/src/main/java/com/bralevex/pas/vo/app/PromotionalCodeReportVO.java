/*
 * Holds one report row keyed by a promotional code string. Each quote and referral state has a
 * pair of an Integer count and a BigDecimal premium, followed by three Double ratios. Every method
 * is a plain getter or setter, so the row is filled field by field. Nothing here sums the states,
 * checks that counts and premiums agree or computes the ratios. Its fields match
 * TransactionalReportsVO, except that the row key is promoCode rather than insuranceType and there
 * is no assisted-quotation pair.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;

/**
 * One row of the promotional code report: quote, referral and policy counts and premiums for one
 * promotional code.
 */
public class PromotionalCodeReportVO extends BaseVO {

	/**
	 * serialVersionUID is fixed at 1L. If instances go through Java serialization, keeping this
	 * value across field changes lets older serialized copies load, with any newly added fields
	 * left at their default values.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * promoCode is the row's key. Nothing here checks it for null or blank, so a row without a
	 * code is stored as it is.
	 */
	private String promoCode;
	/**
	 * Each count is a boxed Integer that stays null until set. Unboxing an unset count, for
	 * example when adding it into an int total, throws NullPointerException.
	 */
	private Integer totalQuoteCount;
	/**
	 * Premiums are BigDecimal, so totals across rows can be added exactly with add. An unset
	 * premium is null, and calling add on it or passing it to add throws NullPointerException.
	 */
	private BigDecimal totalQuotePrem;
	private Integer abondonedQuoteCount;
	private BigDecimal abondonedQuotePrem;
	private Integer savedQuoteCount;
	private BigDecimal savedQuotePrem;
	private Integer paymentReceivedCount;
	private BigDecimal paymentReceivedPrem;
	private Integer referalPendingCount;
	private BigDecimal referalPendingPrem;
	private Integer acceptedReferalCount;
	private BigDecimal acceptedReferalPrem;
	private Integer convertedReferalCount;
	private BigDecimal convertedReferalPrem;
	private Integer rejectedReferalCount;
	private BigDecimal rejectedReferalPrem;
	/**
	 * The converted-to-policy pair is held apart from the converted-referral pair. The class keeps
	 * both side by side, with no link or consistency check between them.
	 */
	private Integer convertedToPolicyCount;
	private BigDecimal convertedToPolicyPrem;
	/**
	 * The three ratios are Double, unlike the BigDecimal premiums, and are set independently of
	 * the counts. Changing a count afterwards leaves any stored ratio unchanged.
	 */
	private Double quotationStrikeRate;
	private Double referalPercentage;
	private Double referalConvRate;

	public String getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	public Integer getTotalQuoteCount() {
		return totalQuoteCount;
	}

	public void setTotalQuoteCount(Integer totalQuoteCount) {
		this.totalQuoteCount = totalQuoteCount;
	}

	public BigDecimal getTotalQuotePrem() {
		return totalQuotePrem;
	}

	public void setTotalQuotePrem(BigDecimal totalQuotePrem) {
		this.totalQuotePrem = totalQuotePrem;
	}

	public Integer getAbondonedQuoteCount() {
		return abondonedQuoteCount;
	}

	public void setAbondonedQuoteCount(Integer abondonedQuoteCount) {
		this.abondonedQuoteCount = abondonedQuoteCount;
	}

	public BigDecimal getAbondonedQuotePrem() {
		return abondonedQuotePrem;
	}

	public void setAbondonedQuotePrem(BigDecimal abondonedQuotePrem) {
		this.abondonedQuotePrem = abondonedQuotePrem;
	}

	public Integer getSavedQuoteCount() {
		return savedQuoteCount;
	}

	public void setSavedQuoteCount(Integer savedQuoteCount) {
		this.savedQuoteCount = savedQuoteCount;
	}

	public BigDecimal getSavedQuotePrem() {
		return savedQuotePrem;
	}

	public void setSavedQuotePrem(BigDecimal savedQuotePrem) {
		this.savedQuotePrem = savedQuotePrem;
	}

	public Integer getPaymentReceivedCount() {
		return paymentReceivedCount;
	}

	public void setPaymentReceivedCount(Integer paymentReceivedCount) {
		this.paymentReceivedCount = paymentReceivedCount;
	}

	public BigDecimal getPaymentReceivedPrem() {
		return paymentReceivedPrem;
	}

	public void setPaymentReceivedPrem(BigDecimal paymentReceivedPrem) {
		this.paymentReceivedPrem = paymentReceivedPrem;
	}

	public Integer getReferalPendingCount() {
		return referalPendingCount;
	}

	public void setReferalPendingCount(Integer referalPendingCount) {
		this.referalPendingCount = referalPendingCount;
	}

	public BigDecimal getReferalPendingPrem() {
		return referalPendingPrem;
	}

	public void setReferalPendingPrem(BigDecimal referalPendingPrem) {
		this.referalPendingPrem = referalPendingPrem;
	}

	public Integer getAcceptedReferalCount() {
		return acceptedReferalCount;
	}

	public void setAcceptedReferalCount(Integer acceptedReferalCount) {
		this.acceptedReferalCount = acceptedReferalCount;
	}

	public BigDecimal getAcceptedReferalPrem() {
		return acceptedReferalPrem;
	}

	public void setAcceptedReferalPrem(BigDecimal acceptedReferalPrem) {
		this.acceptedReferalPrem = acceptedReferalPrem;
	}

	public Integer getConvertedReferalCount() {
		return convertedReferalCount;
	}

	public void setConvertedReferalCount(Integer convertedReferalCount) {
		this.convertedReferalCount = convertedReferalCount;
	}

	public BigDecimal getConvertedReferalPrem() {
		return convertedReferalPrem;
	}

	public void setConvertedReferalPrem(BigDecimal convertedReferalPrem) {
		this.convertedReferalPrem = convertedReferalPrem;
	}

	public Integer getRejectedReferalCount() {
		return rejectedReferalCount;
	}

	public void setRejectedReferalCount(Integer rejectedReferalCount) {
		this.rejectedReferalCount = rejectedReferalCount;
	}

	public BigDecimal getRejectedReferalPrem() {
		return rejectedReferalPrem;
	}

	public void setRejectedReferalPrem(BigDecimal rejectedReferalPrem) {
		this.rejectedReferalPrem = rejectedReferalPrem;
	}

	public Integer getConvertedToPolicyCount() {
		return convertedToPolicyCount;
	}

	public void setConvertedToPolicyCount(Integer convertedToPolicyCount) {
		this.convertedToPolicyCount = convertedToPolicyCount;
	}

	public BigDecimal getConvertedToPolicyPrem() {
		return convertedToPolicyPrem;
	}

	public void setConvertedToPolicyPrem(BigDecimal convertedToPolicyPrem) {
		this.convertedToPolicyPrem = convertedToPolicyPrem;
	}

	public Double getQuotationStrikeRate() {
		return quotationStrikeRate;
	}

	public void setQuotationStrikeRate(Double quotationStrikeRate) {
		this.quotationStrikeRate = quotationStrikeRate;
	}

	public Double getReferalPercentage() {
		return referalPercentage;
	}

	public void setReferalPercentage(Double referalPercentage) {
		this.referalPercentage = referalPercentage;
	}

	public Double getReferalConvRate() {
		return referalConvRate;
	}

	public void setReferalConvRate(Double referalConvRate) {
		this.referalConvRate = referalConvRate;
	}
}
