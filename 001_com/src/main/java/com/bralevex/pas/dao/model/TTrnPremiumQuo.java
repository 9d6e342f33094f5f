/*
 * Holds one premium row and adapts it to the generic POJOWrapper contract used by shared quote and
 * policy code. The codes and the endorsement id are primitives that default to zero, while
 * amounts, dates and most indicators are nullable objects. The generic setters split between the
 * row and its key. The validity start date goes into the TTrnPremiumQuoId key, while the expiry
 * date, status, endorsement id and audit stamps go into prm-prefixed fields. Status is stored as a
 * Byte, narrowed from int on the way in and widened on the way out.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Premium row of a cover on a risk (T_TRN_PREMIUM, or T_TRN_PREMIUM_QUO for quotes), keyed by a
 * TTrnPremiumQuoId. The generic wrapper accessors map onto the prm-prefixed fields.
 */
public class TTrnPremiumQuo extends POJOWrapper implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Key object; getId, getPOJOId and getPOJOWrapperId all return this same instance.
	 */
	private TTrnPremiumQuoId id;
	/**
	 * These codes are primitive shorts and ints, so an unset code reads as 0, not null, and 0
	 * cannot be told apart from missing.
	 */
	private short prmClCode;
	private short prmPtCode;
	private int prmRtCode;
	private int prmRcCode;
	private int prmRscCode;
	/**
	 * The BigDecimal amounts keep the scale they are given and may be null, so callers must check
	 * them before arithmetic.
	 */
	private BigDecimal prmSumInsured;
	private BigDecimal prmRate;
	private BigDecimal prmPremium;
	private BigDecimal prmCompulsoryExcess;
	private BigDecimal prmVoluntaryExcess;
	private Date prmValidityExpiryDate;
	/**
	 * Primitive long. setEndtId skips null, so the last non-null value stays in place, or 0 if
	 * none was ever set.
	 */
	private long prmEndtId;
	private BigDecimal prmExcessRate;
	private Integer prmRiRskCode;
	private Byte prmSiInd;
	/**
	 * Byte status. Null means unset and makes getStatus defer to the superclass.
	 */
	private Byte prmStatus;
	private Date prmEffectiveDate;
	/**
	 * prmEffectiveDate and prmExpiryDate are separate from prmValidityExpiryDate and from the
	 * key's start date. The generic setValidityExpiryDate writes only prmValidityExpiryDate.
	 */
	private Date prmExpiryDate;
	private BigDecimal prmPolSumInsured;
	private Byte prmSitypeCode;
	private Byte prmFnCode;
	private Byte prmSumInsuredCurr;
	private Byte prmPremiumCurr;
	/**
	 * These audit stamps are also read and written by the generic preparer and modifier accessors
	 * below, so both sets of accessors always see the same values.
	 */
	private Integer prmPreparedBy;
	private Date prmPreparedDt;
	private Integer prmModifiedBy;
	private Date prmModifiedDt;
	private Integer prmRiLocCode;
	private Byte prmRateType;
	private BigDecimal prmOldPremium;
	private BigDecimal prmOldSumInsured;
	private BigDecimal prmPremiumActual;
	private BigDecimal prmExpPeriodPrm;
	private BigDecimal prmRenewalLoading;
	private BigDecimal prmValue1;
	private BigDecimal prmLoadDisc;

	public TTrnPremiumQuo() {
	}

	public TTrnPremiumQuoId getId() {
		return this.id;
	}

	public void setId(TTrnPremiumQuoId id) {
		this.id = id;
	}

	public short getPrmClCode() {
		return this.prmClCode;
	}

	public void setPrmClCode(short prmClCode) {
		this.prmClCode = prmClCode;
	}

	public short getPrmPtCode() {
		return this.prmPtCode;
	}

	public void setPrmPtCode(short prmPtCode) {
		this.prmPtCode = prmPtCode;
	}

	public int getPrmRtCode() {
		return this.prmRtCode;
	}

	public void setPrmRtCode(int prmRtCode) {
		this.prmRtCode = prmRtCode;
	}

	public int getPrmRcCode() {
		return this.prmRcCode;
	}

	public void setPrmRcCode(int prmRcCode) {
		this.prmRcCode = prmRcCode;
	}

	public int getPrmRscCode() {
		return this.prmRscCode;
	}

	public void setPrmRscCode(int prmRscCode) {
		this.prmRscCode = prmRscCode;
	}

	public BigDecimal getPrmSumInsured() {
		return this.prmSumInsured;
	}

	public void setPrmSumInsured(BigDecimal prmSumInsured) {
		this.prmSumInsured = prmSumInsured;
	}

	public BigDecimal getPrmRate() {
		return this.prmRate;
	}

	public void setPrmRate(BigDecimal prmRate) {
		this.prmRate = prmRate;
	}

	public BigDecimal getPrmPremium() {
		return this.prmPremium;
	}

	public void setPrmPremium(BigDecimal prmPremium) {
		this.prmPremium = prmPremium;
	}

	public BigDecimal getPrmCompulsoryExcess() {
		return this.prmCompulsoryExcess;
	}

	public void setPrmCompulsoryExcess(BigDecimal prmCompulsoryExcess) {
		this.prmCompulsoryExcess = prmCompulsoryExcess;
	}

	public BigDecimal getPrmVoluntaryExcess() {
		return this.prmVoluntaryExcess;
	}

	public void setPrmVoluntaryExcess(BigDecimal prmVoluntaryExcess) {
		this.prmVoluntaryExcess = prmVoluntaryExcess;
	}

	public Date getPrmValidityExpiryDate() {
		return this.prmValidityExpiryDate;
	}

	public void setPrmValidityExpiryDate(Date prmValidityExpiryDate) {
		this.prmValidityExpiryDate = prmValidityExpiryDate;
	}

	public long getPrmEndtId() {
		return this.prmEndtId;
	}

	public void setPrmEndtId(long prmEndtId) {
		this.prmEndtId = prmEndtId;
	}

	public BigDecimal getPrmExcessRate() {
		return this.prmExcessRate;
	}

	public void setPrmExcessRate(BigDecimal prmExcessRate) {
		this.prmExcessRate = prmExcessRate;
	}

	public Integer getPrmRiRskCode() {
		return this.prmRiRskCode;
	}

	public void setPrmRiRskCode(Integer prmRiRskCode) {
		this.prmRiRskCode = prmRiRskCode;
	}

	public Byte getPrmSiInd() {
		return this.prmSiInd;
	}

	public void setPrmSiInd(Byte prmSiInd) {
		this.prmSiInd = prmSiInd;
	}

	public Byte getPrmStatus() {
		return this.prmStatus;
	}

	public void setPrmStatus(Byte prmStatus) {
		this.prmStatus = prmStatus;
	}

	public Date getPrmEffectiveDate() {
		return this.prmEffectiveDate;
	}

	public void setPrmEffectiveDate(Date prmEffectiveDate) {
		this.prmEffectiveDate = prmEffectiveDate;
	}

	public Date getPrmExpiryDate() {
		return this.prmExpiryDate;
	}

	public void setPrmExpiryDate(Date prmExpiryDate) {
		this.prmExpiryDate = prmExpiryDate;
	}

	public BigDecimal getPrmPolSumInsured() {
		return this.prmPolSumInsured;
	}

	public void setPrmPolSumInsured(BigDecimal prmPolSumInsured) {
		this.prmPolSumInsured = prmPolSumInsured;
	}

	public Byte getPrmSitypeCode() {
		return this.prmSitypeCode;
	}

	public void setPrmSitypeCode(Byte prmSitypeCode) {
		this.prmSitypeCode = prmSitypeCode;
	}

	public Byte getPrmFnCode() {
		return this.prmFnCode;
	}

	public void setPrmFnCode(Byte prmFnCode) {
		this.prmFnCode = prmFnCode;
	}

	public Byte getPrmSumInsuredCurr() {
		return this.prmSumInsuredCurr;
	}

	public void setPrmSumInsuredCurr(Byte prmSumInsuredCurr) {
		this.prmSumInsuredCurr = prmSumInsuredCurr;
	}

	public Byte getPrmPremiumCurr() {
		return this.prmPremiumCurr;
	}

	public void setPrmPremiumCurr(Byte prmPremiumCurr) {
		this.prmPremiumCurr = prmPremiumCurr;
	}

	public Integer getPrmPreparedBy() {
		return this.prmPreparedBy;
	}

	public void setPrmPreparedBy(Integer prmPreparedBy) {
		this.prmPreparedBy = prmPreparedBy;
	}

	public Date getPrmPreparedDt() {
		return this.prmPreparedDt;
	}

	public void setPrmPreparedDt(Date prmPreparedDt) {
		this.prmPreparedDt = prmPreparedDt;
	}

	public Integer getPrmModifiedBy() {
		return this.prmModifiedBy;
	}

	public void setPrmModifiedBy(Integer prmModifiedBy) {
		this.prmModifiedBy = prmModifiedBy;
	}

	public Date getPrmModifiedDt() {
		return this.prmModifiedDt;
	}

	public void setPrmModifiedDt(Date prmModifiedDt) {
		this.prmModifiedDt = prmModifiedDt;
	}

	public Integer getPrmRiLocCode() {
		return this.prmRiLocCode;
	}

	public void setPrmRiLocCode(Integer prmRiLocCode) {
		this.prmRiLocCode = prmRiLocCode;
	}

	public Byte getPrmRateType() {
		return this.prmRateType;
	}

	public void setPrmRateType(Byte prmRateType) {
		this.prmRateType = prmRateType;
	}

	public BigDecimal getPrmOldPremium() {
		return this.prmOldPremium;
	}

	public void setPrmOldPremium(BigDecimal prmOldPremium) {
		this.prmOldPremium = prmOldPremium;
	}

	public BigDecimal getPrmOldSumInsured() {
		return this.prmOldSumInsured;
	}

	public void setPrmOldSumInsured(BigDecimal prmOldSumInsured) {
		this.prmOldSumInsured = prmOldSumInsured;
	}

	public BigDecimal getPrmPremiumActual() {
		return this.prmPremiumActual;
	}

	public void setPrmPremiumActual(BigDecimal prmPremiumActual) {
		this.prmPremiumActual = prmPremiumActual;
	}

	public BigDecimal getPrmExpPeriodPrm() {
		return this.prmExpPeriodPrm;
	}

	public void setPrmExpPeriodPrm(BigDecimal prmExpPeriodPrm) {
		this.prmExpPeriodPrm = prmExpPeriodPrm;
	}

	public BigDecimal getPrmRenewalLoading() {
		return this.prmRenewalLoading;
	}

	public void setPrmRenewalLoading(BigDecimal prmRenewalLoading) {
		this.prmRenewalLoading = prmRenewalLoading;
	}

	public BigDecimal getPrmValue1() {
		return this.prmValue1;
	}

	public void setPrmValue1(BigDecimal prmValue1) {
		this.prmValue1 = prmValue1;
	}

	public BigDecimal getPrmLoadDisc() {
		return this.prmLoadDisc;
	}

	public void setPrmLoadDisc(BigDecimal prmLoadDisc) {
		this.prmLoadDisc = prmLoadDisc;
	}

	public POJOId getPOJOId() {
		return this.id;
	}

	public void setPOJOId(POJOId id) {
		// The cast throws ClassCastException for a key of another type; setPOJOWrapperId does the
		// same.
		this.id = (TTrnPremiumQuoId) id;
	}

	public POJOWrapperId getPOJOWrapperId() {
		return this.id;
	}

	public void setPOJOWrapperId(POJOWrapperId id) {
		this.id = (TTrnPremiumQuoId) id;
	}

	/**
	 * The status as an int; a row whose status is not set yet answers as POJO does.
	 */
	public int getStatus() {
		return this.prmStatus == null ? super.getStatus() : this.prmStatus.intValue();
	}

	public void setStatus(int status) {
		// Integer.valueOf(status).byteValue() keeps the low eight bits like a plain cast, so 257
		// becomes 1 and 200 becomes -56.
		this.prmStatus = Integer.valueOf(status).byteValue();
	}

	public void setStatus(Integer status) {
		// Null clears the status, so getStatus falls back to the superclass again.
		this.prmStatus = status == null ? null : status.byteValue();
	}

	public void setEndtId(Long endtId) {
		// A null endorsement id leaves the field as it was. TTrnNonStdTextQuo differs here: it
		// passes the value into its key instead.
		if (endtId != null) {
			this.prmEndtId = endtId;
		}
	}

	/**
	 * The row carries no endorsement number, only the endorsement id.
	 */
	public void setEndtNo(Long endtNo) {
	}

	public void setValidityStartDate(Date validityStartDate) {
		// The start date belongs to the key, so setting it changes the row's identity. With no key
		// yet the date is dropped, so set the key first.
		if (this.id != null) {
			this.id.setPrmValidityStartDate(validityStartDate);
		}
	}

	public void setValidityExpiryDate(Date validityExpiryDate) {
		// The expiry date is a row field, not part of the key, so changing it keeps the row's
		// identity.
		this.prmValidityExpiryDate = validityExpiryDate;
	}

	public void setPreparedBy(Integer preparedBy) {
		this.prmPreparedBy = preparedBy;
	}

	public Integer getPreparedBy() {
		return this.prmPreparedBy;
	}

	public void setPreparedDt(Date preparedDt) {
		this.prmPreparedDt = preparedDt;
	}

	public Date getPreparedDt() {
		return this.prmPreparedDt;
	}

	public void setModifiedBy(Integer modifiedBy) {
		this.prmModifiedBy = modifiedBy;
	}

	public Integer getModifiedBy() {
		return this.prmModifiedBy;
	}

	public void setModifiedDt(Date modifiedDt) {
		this.prmModifiedDt = modifiedDt;
	}

	public Date getModifiedDt() {
		return this.prmModifiedDt;
	}

	/**
	 * Shares prmPreparedDt with setPreparedDt and setPrmPreparedDt; whichever runs last wins.
	 */
	public void setPreparedDate(Date preparedDate) {
		this.prmPreparedDt = preparedDate;
	}

	public Date getPreparedDate() {
		return this.prmPreparedDt;
	}
}
