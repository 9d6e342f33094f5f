/*
 * Carries the premium figures of one policy: base and actual premium, taxes, fees, discounts or
 * loadings, minimum premium and the current and previous VAT amounts. Values are stored as given;
 * three getters add fallbacks, two returning zero in place of a value Utils.isEmpty reports as
 * empty and one clearing such a value to null. getFieldValue exposes a few of the amounts by name,
 * for callers that only have the field name as a string.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;
import com.mindtree.ruc.cmn.utils.Utils;

import java.math.BigDecimal;

/**
 * This class holds the premium details of the policy.
 */
public class PremiumVO extends BaseVO implements IFieldValue {
	/**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = 1L;

	private double premiumAmt;

	private double premiumAmtActual;

	private String currency;

	private double govtTax;

	private double specialDiscount;

	private double policyFees;

	private double lossRatio;

	private Double discOrLoadPerc;

	private BigDecimal discOrLoadAmt;

	private Double promoDiscPerc;

	/**
	 * Initialised from Boolean.FALSE, which unboxes to false, the same as the primitive default;
	 * isPolExtenUpdateRequired below does likewise.
	 */
	private boolean isLoading = Boolean.FALSE;

	private boolean isPolExtenUpdateRequired = Boolean.FALSE;

	private BigDecimal minPremium;

	private BigDecimal minPremiumApplied;

	private Double actualProratedPremium;

	private Double rate;

	/* stores vat tax amount */
	private double vatTax;

	private double vatTaxPerc;

	private Integer vatCode;

	private double vatablePrm;

	/**
	 * Previous VAT amount and vatable premium, held alongside the current vatTax and vatablePrm;
	 * no code here derives one pair from the other.
	 */
	private double oldVatAmt;

	private double oldVatablePrm;

	private double viewVatAmount;

	/**
	 * Maps a name to one of eight values by testing each key in turn with separate ifs; a null or
	 * unknown name gives null. All keys except currency read primitive doubles, so they come back
	 * boxed and never null: after setVatTax(5.0), getFieldValue("vatTax") is Double 5.0, and on a
	 * fresh object it is 0.0. Fields such as discOrLoadPerc or minPremium have no key and return
	 * null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("premiumAmt".equals(fieldName)) {
			fieldValue = getPremiumAmt();
		}
		if ("currency".equals(fieldName)) {
			fieldValue = getCurrency();
		}
		if ("govtTax".equals(fieldName)) {
			fieldValue = getGovtTax();
		}
		if ("specialDiscount".equals(fieldName)) {
			fieldValue = getSpecialDiscount();
		}
		if ("policyFees".equals(fieldName)) {
			fieldValue = getPolicyFees();
		}
		if ("lossRatio".equals(fieldName)) {
			fieldValue = getLossRatio();
		}
		if ("premiumAmtActual".equals(fieldName)) {
			fieldValue = getPremiumAmtActual();
		}
		if ("vatTax".equals(fieldName)) {
			fieldValue = getVatTax();
		}
		return fieldValue;
	}

	public double getPremiumAmt() {
		return premiumAmt;
	}

	public void setPremiumAmt(double premiumAmt) {
		this.premiumAmt = premiumAmt;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public double getGovtTax() {
		return govtTax;
	}

	public void setGovtTax(double govtTax) {
		this.govtTax = govtTax;
	}

	public double getSpecialDiscount() {
		return specialDiscount;
	}

	public void setSpecialDiscount(double specialDiscount) {
		this.specialDiscount = specialDiscount;
	}

	public double getPolicyFees() {
		return policyFees;
	}

	public void setPolicyFees(double policyFees) {
		this.policyFees = policyFees;
	}

	public double getLossRatio() {
		return lossRatio;
	}

	public void setLossRatio(double lossRatio) {
		this.lossRatio = lossRatio;
	}

	public Double getDiscOrLoadPerc() {
		// When Utils.isEmpty reports the stored percentage empty, a fresh 0.0 is returned instead
		// and the field itself is left unchanged.
		if (Utils.isEmpty(discOrLoadPerc)) {
			return Double.valueOf(0D);
		}
		return discOrLoadPerc;
	}

	public void setDiscOrLoadPerc(Double discOrLoadPerc) {
		this.discOrLoadPerc = discOrLoadPerc;
	}

	public BigDecimal getDiscOrLoadAmt() {
		return discOrLoadAmt;
	}

	public void setDiscOrLoadAmt(BigDecimal discOrLoadAmt) {
		this.discOrLoadAmt = discOrLoadAmt;
	}

	public boolean isLoading() {
		return isLoading;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	public double getPremiumAmtActual() {
		return premiumAmtActual;
	}

	public void setPremiumAmtActual(double premiumAmtActual) {
		this.premiumAmtActual = premiumAmtActual;
	}

	public boolean isPolExtenUpdateRequired() {
		return isPolExtenUpdateRequired;
	}

	public void setPolExtenUpdateRequired(boolean isPolExtenUpdateRequired) {
		this.isPolExtenUpdateRequired = isPolExtenUpdateRequired;
	}

	@Override
	public String toString() {
		// Covers only the core amounts and the loading flag, labelled idLoading; the VAT,
		// minimum-premium and prorated fields are not in the text.
		return "PremiumVO [premiumAmt=" + premiumAmt + ", currency=" + currency + ", govtTax=" + govtTax
				+ ", specialDiscount=" + specialDiscount + ", policyFees=" + policyFees + ", lossRatio=" + lossRatio
				+ ", discOrLoadPerc=" + discOrLoadPerc + ", discOrLoadAmt=" + discOrLoadAmt + ", idLoading="
				+ isLoading + "]";
	}

	/**
	 * @return the minPremium
	 */
	public BigDecimal getMinPremium() {
		// Unlike the other fallbacks, this one writes back: a value Utils.isEmpty reports empty is
		// cleared to null through the setter, so calling the getter changes state and then returns
		// null.
		if (Utils.isEmpty(minPremium)) {
			setMinPremium(null);
		}
		return minPremium;
	}

	/**
	 * @param minPremium
	 *            the minPremium to set
	 */
	public void setMinPremium(BigDecimal minPremium) {
		this.minPremium = minPremium;
	}

	public Double getPromoDiscPerc() {
		return promoDiscPerc;
	}

	public void setPromoDiscPerc(Double promoDiscPerc) {
		this.promoDiscPerc = promoDiscPerc;
	}

	public Double getActualProratedPremium() {
		return actualProratedPremium;
	}

	public void setActualProratedPremium(Double actualProratedPremium) {
		this.actualProratedPremium = actualProratedPremium;
	}

	public BigDecimal getMinPremiumApplied() {
		// Substitutes BigDecimal.ZERO without touching the field, so callers always get a non-null
		// value to compute with.
		if (Utils.isEmpty(minPremiumApplied)) {
			return BigDecimal.ZERO;
		}
		return minPremiumApplied;

	}

	public void setMinPremiumApplied(BigDecimal minPremiumApplied) {
		this.minPremiumApplied = minPremiumApplied;
	}

	public void setRate(Double rate) {
		this.rate = rate;
	}

	public Double getRate() {
		return rate;
	}

	public double getVatTax() {
		return vatTax;
	}

	public void setVatTax(double vatTax) {
		this.vatTax = vatTax;
	}

	public double getVatTaxPerc() {
		return vatTaxPerc;
	}

	public void setVatTaxPerc(double vatTaxPerc) {
		this.vatTaxPerc = vatTaxPerc;
	}

	public Integer getVatCode() {
		return vatCode;
	}

	public void setVatCode(Integer vatCode) {
		this.vatCode = vatCode;
	}

	public double getVatablePrm() {
		return vatablePrm;
	}

	public void setVatablePrm(double vatablePrm) {
		this.vatablePrm = vatablePrm;
	}

	public double getViewVatAmount() {
		return viewVatAmount;
	}

	public void setViewVatAmount(double viewVatAmount) {
		this.viewVatAmount = viewVatAmount;
	}

	public double getOldVatAmt() {
		return oldVatAmt;
	}

	public void setOldVatAmt(double oldVatAmt) {
		this.oldVatAmt = oldVatAmt;
	}

	public double getOldVatablePrm() {
		return oldVatablePrm;
	}

	public void setOldVatablePrm(double oldVatablePrm) {
		this.oldVatablePrm = oldVatablePrm;
	}

}
