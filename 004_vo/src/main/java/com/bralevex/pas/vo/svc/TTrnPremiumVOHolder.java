/*
 * Holds one premium row of a quote or policy cover as a flat bean, with a getter that returns each
 * field and a setter that stores its argument unchanged. Nothing is validated, rounded, defaulted
 * or derived, and each instance field is a wrapper or reference type that reads null until set.
 * Sum insured, rate and premium sit side by side, as do the old and current values, and nothing
 * here computes one from another, so every such relation is kept by the code that fills the bean.
 */
package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One premium row of a quote or policy cover, as held in T_TRN_PREMIUM_QUO.
 */
public class TTrnPremiumVOHolder extends BaseVO {

	/**
	 * Fixed at 1L, so if instances are serialized the class id is not derived from the field list,
	 * and adding a field keeps older streams readable with that field left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * prmPolicyId and prmEndtId are Long values; this bean holds no reference to a policy holder,
	 * only these ids.
	 */
	private Long prmPolicyId;
	/**
	 * Risks come as code and id pairs, an Integer code with a BigDecimal id; the basic pair and
	 * the plain pair are set separately, and nothing requires them to match or differ.
	 */
	private Integer prmBasicRskCode;
	private BigDecimal prmBasicRskId;
	private Integer prmRskCode;
	private BigDecimal prmRskId;
	/**
	 * The Short codes accept -32768 to 32767; narrowing an int as (short) 40000 stores -25536
	 * without error, since no setter checks ranges.
	 */
	private Short prmCovCode;
	private Short prmCtCode;
	private Short prmCstCode;
	/**
	 * This validity start and prmValidityExpiryDate below are Date objects kept by reference, so a
	 * setTime on the caller's object, or on one returned by a getter, changes this row.
	 */
	private Date prmValidityStartDate;
	private Short prmClCode;
	private Short prmPtCode;
	private Integer prmRtCode;
	private Integer prmRcCode;
	private Integer prmRscCode;
	/**
	 * prmSumInsured, prmRate and prmPremium are independent: setting a sum insured of 1000 and a
	 * rate of 2 leaves prmPremium as it was, since no setter multiplies them.
	 */
	private BigDecimal prmSumInsured;
	private BigDecimal prmRate;
	private BigDecimal prmPremium;
	/**
	 * The compulsory and voluntary excess amounts and prmExcessRate are stored separately; none is
	 * worked out from another here.
	 */
	private BigDecimal prmCompulsoryExcess;
	private BigDecimal prmVoluntaryExcess;
	private Date prmValidityExpiryDate;
	private Long prmEndtId;
	private BigDecimal prmExcessRate;
	private Integer prmRiRskCode;
	/**
	 * Byte fields hold -128 to 127, and (byte) 200 gives -56; unboxing an unset one, as in byte s
	 * = getPrmStatus(), throws NullPointerException.
	 */
	private Byte prmSiInd;
	private Byte prmStatus;
	private Date prmEffectiveDate;
	private Date prmExpiryDate;
	/**
	 * A second sum-insured field beside prmSumInsured; setting one never updates the other, and no
	 * total over rows is kept here.
	 */
	private BigDecimal prmPolSumInsured;
	private Byte prmSitypeCode;
	private Byte prmFnCode;
	/**
	 * The sum insured and premium currencies are separate Byte fields and may be set to different
	 * values.
	 */
	private Byte prmSumInsuredCurr;
	private Byte prmPremiumCurr;
	/**
	 * The prepared and modified fields are plain values; nothing here stamps them when another
	 * setter runs.
	 */
	private Integer prmPreparedBy;
	private Date prmPreparedDt;
	private Integer prmModifiedBy;
	private Date prmModifiedDt;
	private Integer prmRiLocCode;
	private Byte prmRateType;
	/**
	 * The old values are kept beside the current ones as BigDecimal, whose equals counts scale:
	 * 150.0 and 150.00 are unequal by equals while compareTo returns 0, so compareTo tells whether
	 * an amount changed in value.
	 */
	private BigDecimal prmOldPremium;
	private BigDecimal prmOldSumInsured;
	/**
	 * prmPremiumActual and prmExpPeriodPrm sit beside prmPremium; none is computed from another by
	 * this class.
	 */
	private BigDecimal prmPremiumActual;
	private BigDecimal prmExpPeriodPrm;
	private BigDecimal prmRenewalLoading;
	/**
	 * prmValue1 and prmLoadDisc are stored as given, with no range or sign check.
	 */
	private BigDecimal prmValue1;
	private BigDecimal prmLoadDisc;

	public Long getPrmPolicyId() {
		return prmPolicyId;
	}

	public void setPrmPolicyId(Long prmPolicyId) {
		this.prmPolicyId = prmPolicyId;
	}

	public Integer getPrmBasicRskCode() {
		return prmBasicRskCode;
	}

	public void setPrmBasicRskCode(Integer prmBasicRskCode) {
		this.prmBasicRskCode = prmBasicRskCode;
	}

	public BigDecimal getPrmBasicRskId() {
		return prmBasicRskId;
	}

	public void setPrmBasicRskId(BigDecimal prmBasicRskId) {
		this.prmBasicRskId = prmBasicRskId;
	}

	public Integer getPrmRskCode() {
		return prmRskCode;
	}

	public void setPrmRskCode(Integer prmRskCode) {
		this.prmRskCode = prmRskCode;
	}

	public BigDecimal getPrmRskId() {
		return prmRskId;
	}

	public void setPrmRskId(BigDecimal prmRskId) {
		this.prmRskId = prmRskId;
	}

	public Short getPrmCovCode() {
		return prmCovCode;
	}

	public void setPrmCovCode(Short prmCovCode) {
		this.prmCovCode = prmCovCode;
	}

	public Short getPrmCtCode() {
		return prmCtCode;
	}

	public void setPrmCtCode(Short prmCtCode) {
		this.prmCtCode = prmCtCode;
	}

	public Short getPrmCstCode() {
		return prmCstCode;
	}

	public void setPrmCstCode(Short prmCstCode) {
		this.prmCstCode = prmCstCode;
	}

	public Date getPrmValidityStartDate() {
		return prmValidityStartDate;
	}

	public void setPrmValidityStartDate(Date prmValidityStartDate) {
		this.prmValidityStartDate = prmValidityStartDate;
	}

	public Short getPrmClCode() {
		return prmClCode;
	}

	public void setPrmClCode(Short prmClCode) {
		this.prmClCode = prmClCode;
	}

	public Short getPrmPtCode() {
		return prmPtCode;
	}

	public void setPrmPtCode(Short prmPtCode) {
		this.prmPtCode = prmPtCode;
	}

	public Integer getPrmRtCode() {
		return prmRtCode;
	}

	public void setPrmRtCode(Integer prmRtCode) {
		this.prmRtCode = prmRtCode;
	}

	public Integer getPrmRcCode() {
		return prmRcCode;
	}

	public void setPrmRcCode(Integer prmRcCode) {
		this.prmRcCode = prmRcCode;
	}

	public Integer getPrmRscCode() {
		return prmRscCode;
	}

	public void setPrmRscCode(Integer prmRscCode) {
		this.prmRscCode = prmRscCode;
	}

	public BigDecimal getPrmSumInsured() {
		return prmSumInsured;
	}

	public void setPrmSumInsured(BigDecimal prmSumInsured) {
		this.prmSumInsured = prmSumInsured;
	}

	public BigDecimal getPrmRate() {
		return prmRate;
	}

	public void setPrmRate(BigDecimal prmRate) {
		this.prmRate = prmRate;
	}

	public BigDecimal getPrmPremium() {
		return prmPremium;
	}

	public void setPrmPremium(BigDecimal prmPremium) {
		this.prmPremium = prmPremium;
	}

	public BigDecimal getPrmCompulsoryExcess() {
		return prmCompulsoryExcess;
	}

	public void setPrmCompulsoryExcess(BigDecimal prmCompulsoryExcess) {
		this.prmCompulsoryExcess = prmCompulsoryExcess;
	}

	public BigDecimal getPrmVoluntaryExcess() {
		return prmVoluntaryExcess;
	}

	public void setPrmVoluntaryExcess(BigDecimal prmVoluntaryExcess) {
		this.prmVoluntaryExcess = prmVoluntaryExcess;
	}

	public Date getPrmValidityExpiryDate() {
		return prmValidityExpiryDate;
	}

	public void setPrmValidityExpiryDate(Date prmValidityExpiryDate) {
		this.prmValidityExpiryDate = prmValidityExpiryDate;
	}

	public Long getPrmEndtId() {
		return prmEndtId;
	}

	public void setPrmEndtId(Long prmEndtId) {
		this.prmEndtId = prmEndtId;
	}

	public BigDecimal getPrmExcessRate() {
		return prmExcessRate;
	}

	public void setPrmExcessRate(BigDecimal prmExcessRate) {
		this.prmExcessRate = prmExcessRate;
	}

	public Integer getPrmRiRskCode() {
		return prmRiRskCode;
	}

	public void setPrmRiRskCode(Integer prmRiRskCode) {
		this.prmRiRskCode = prmRiRskCode;
	}

	public Byte getPrmSiInd() {
		return prmSiInd;
	}

	public void setPrmSiInd(Byte prmSiInd) {
		this.prmSiInd = prmSiInd;
	}

	public Byte getPrmStatus() {
		return prmStatus;
	}

	public void setPrmStatus(Byte prmStatus) {
		this.prmStatus = prmStatus;
	}

	public Date getPrmEffectiveDate() {
		return prmEffectiveDate;
	}

	public void setPrmEffectiveDate(Date prmEffectiveDate) {
		this.prmEffectiveDate = prmEffectiveDate;
	}

	public Date getPrmExpiryDate() {
		return prmExpiryDate;
	}

	public void setPrmExpiryDate(Date prmExpiryDate) {
		this.prmExpiryDate = prmExpiryDate;
	}

	public BigDecimal getPrmPolSumInsured() {
		return prmPolSumInsured;
	}

	public void setPrmPolSumInsured(BigDecimal prmPolSumInsured) {
		this.prmPolSumInsured = prmPolSumInsured;
	}

	public Byte getPrmSitypeCode() {
		return prmSitypeCode;
	}

	public void setPrmSitypeCode(Byte prmSitypeCode) {
		this.prmSitypeCode = prmSitypeCode;
	}

	public Byte getPrmFnCode() {
		return prmFnCode;
	}

	public void setPrmFnCode(Byte prmFnCode) {
		this.prmFnCode = prmFnCode;
	}

	public Byte getPrmSumInsuredCurr() {
		return prmSumInsuredCurr;
	}

	public void setPrmSumInsuredCurr(Byte prmSumInsuredCurr) {
		this.prmSumInsuredCurr = prmSumInsuredCurr;
	}

	public Byte getPrmPremiumCurr() {
		return prmPremiumCurr;
	}

	public void setPrmPremiumCurr(Byte prmPremiumCurr) {
		this.prmPremiumCurr = prmPremiumCurr;
	}

	public Integer getPrmPreparedBy() {
		return prmPreparedBy;
	}

	public void setPrmPreparedBy(Integer prmPreparedBy) {
		this.prmPreparedBy = prmPreparedBy;
	}

	public Date getPrmPreparedDt() {
		return prmPreparedDt;
	}

	public void setPrmPreparedDt(Date prmPreparedDt) {
		this.prmPreparedDt = prmPreparedDt;
	}

	public Integer getPrmModifiedBy() {
		return prmModifiedBy;
	}

	public void setPrmModifiedBy(Integer prmModifiedBy) {
		this.prmModifiedBy = prmModifiedBy;
	}

	public Date getPrmModifiedDt() {
		return prmModifiedDt;
	}

	public void setPrmModifiedDt(Date prmModifiedDt) {
		this.prmModifiedDt = prmModifiedDt;
	}

	public Integer getPrmRiLocCode() {
		return prmRiLocCode;
	}

	public void setPrmRiLocCode(Integer prmRiLocCode) {
		this.prmRiLocCode = prmRiLocCode;
	}

	public Byte getPrmRateType() {
		return prmRateType;
	}

	public void setPrmRateType(Byte prmRateType) {
		this.prmRateType = prmRateType;
	}

	public BigDecimal getPrmOldPremium() {
		return prmOldPremium;
	}

	public void setPrmOldPremium(BigDecimal prmOldPremium) {
		this.prmOldPremium = prmOldPremium;
	}

	public BigDecimal getPrmOldSumInsured() {
		return prmOldSumInsured;
	}

	public void setPrmOldSumInsured(BigDecimal prmOldSumInsured) {
		this.prmOldSumInsured = prmOldSumInsured;
	}

	public BigDecimal getPrmPremiumActual() {
		return prmPremiumActual;
	}

	public void setPrmPremiumActual(BigDecimal prmPremiumActual) {
		this.prmPremiumActual = prmPremiumActual;
	}

	public BigDecimal getPrmExpPeriodPrm() {
		return prmExpPeriodPrm;
	}

	public void setPrmExpPeriodPrm(BigDecimal prmExpPeriodPrm) {
		this.prmExpPeriodPrm = prmExpPeriodPrm;
	}

	public BigDecimal getPrmRenewalLoading() {
		return prmRenewalLoading;
	}

	public void setPrmRenewalLoading(BigDecimal prmRenewalLoading) {
		this.prmRenewalLoading = prmRenewalLoading;
	}

	public BigDecimal getPrmValue1() {
		return prmValue1;
	}

	public void setPrmValue1(BigDecimal prmValue1) {
		this.prmValue1 = prmValue1;
	}

	public BigDecimal getPrmLoadDisc() {
		return prmLoadDisc;
	}

	/**
	 * BigDecimal is immutable, so unlike the Date fields, the caller cannot change this value
	 * afterwards through the object it passed in.
	 */
	public void setPrmLoadDisc(BigDecimal prmLoadDisc) {
		this.prmLoadDisc = prmLoadDisc;
	}
}
