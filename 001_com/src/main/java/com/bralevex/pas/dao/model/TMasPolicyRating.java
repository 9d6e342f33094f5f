/*
 * Holds one rating row as a mutable, serializable bean keyed by a TMasPolicyRatingId: BigDecimal
 * rate, premium, excess, sum-insured and limit amounts, boolean indicators, an integer code, a
 * byte type, a character status and audit values. Instances are made empty, from the id alone, or
 * from a constructor that fills all twenty fields. No method computes with the amounts or checks
 * their ranges; each accessor reads or replaces one field.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class members; adding or
 * removing a member changes it, and earlier serialized copies then fail to load.
 */
public class TMasPolicyRating implements Serializable{
	private TMasPolicyRatingId	id;
	/**
	 * BigDecimal equals also compares scale, so 1.0 and 1.00 are unequal by equals but equal by
	 * compareTo; use compareTo when checking stored amounts against each other.
	 */
	private BigDecimal			prPremRate;
	/**
	 * Each Boolean here can be true, false or null, and unboxing a null one into a boolean throws
	 * NullPointerException.
	 */
	private Boolean				prPremOrDiscFlag;
	private BigDecimal			prMinimumPrem;
	private BigDecimal			prCompulsoryExcess;
	private Integer				prFnCode;
	/**
	 * Only stored here; no method compares it to the current date, so an expired rate is returned
	 * like any other.
	 */
	private Date				prRateExpiryDate;
	private Boolean				prMandatoryInd;
	private BigDecimal			prCompulsoryExcessRate;
	private Integer				prPreparedBy;
	private Date				prPreparedDt;
	private Integer				prModifiedBy;
	private Date				prModifiedDt;
	/**
	 * Byte holds only -128 to 127, so a larger type code cannot be stored without narrowing.
	 */
	private Byte				prRateType;
	private Boolean				prDisplayCover;
	/**
	 * Character holds one UTF-16 code unit, or null when unset.
	 */
	private Character			prEditStatus;
	private Boolean				prCovDispInd;
	private BigDecimal			prSumInsured;
	private BigDecimal			prLimit;
	private BigDecimal			prAggLimit;

	/**
	 * Leaves every field null, the id included.
	 */
	public TMasPolicyRating() {
	}

	public TMasPolicyRating(TMasPolicyRatingId id) {
		this.id = id;
	}

	/**
	 * Assigns all twenty fields in declaration order. Neighbouring BigDecimal and Boolean
	 * parameters share types, so passing them in the wrong order compiles and stores values under
	 * the wrong fields.
	 */
	public TMasPolicyRating(TMasPolicyRatingId id, BigDecimal prPremRate, Boolean prPremOrDiscFlag,
			BigDecimal prMinimumPrem, BigDecimal prCompulsoryExcess, Integer prFnCode, Date prRateExpiryDate,
			Boolean prMandatoryInd, BigDecimal prCompulsoryExcessRate, Integer prPreparedBy, Date prPreparedDt,
			Integer prModifiedBy, Date prModifiedDt, Byte prRateType, Boolean prDisplayCover, Character prEditStatus,
			Boolean prCovDispInd, BigDecimal prSumInsured, BigDecimal prLimit, BigDecimal prAggLimit) {
		this.id = id;
		this.prPremRate = prPremRate;
		this.prPremOrDiscFlag = prPremOrDiscFlag;
		this.prMinimumPrem = prMinimumPrem;
		this.prCompulsoryExcess = prCompulsoryExcess;
		this.prFnCode = prFnCode;
		this.prRateExpiryDate = prRateExpiryDate;
		this.prMandatoryInd = prMandatoryInd;
		this.prCompulsoryExcessRate = prCompulsoryExcessRate;
		this.prPreparedBy = prPreparedBy;
		this.prPreparedDt = prPreparedDt;
		this.prModifiedBy = prModifiedBy;
		this.prModifiedDt = prModifiedDt;
		this.prRateType = prRateType;
		this.prDisplayCover = prDisplayCover;
		this.prEditStatus = prEditStatus;
		this.prCovDispInd = prCovDispInd;
		this.prSumInsured = prSumInsured;
		this.prLimit = prLimit;
		this.prAggLimit = prAggLimit;
	}

	public TMasPolicyRatingId getId() {
		return this.id;
	}

	public void setId(TMasPolicyRatingId id) {
		this.id = id;
	}

	/**
	 * Returns the stored reference, not a copy. BigDecimal is immutable, but callers can change
	 * the Date objects returned by other getters, and that changes this record.
	 */
	public BigDecimal getPrPremRate() {
		return this.prPremRate;
	}

	public void setPrPremRate(BigDecimal prPremRate) {
		this.prPremRate = prPremRate;
	}

	public Boolean getPrPremOrDiscFlag() {
		return this.prPremOrDiscFlag;
	}

	public void setPrPremOrDiscFlag(Boolean prPremOrDiscFlag) {
		this.prPremOrDiscFlag = prPremOrDiscFlag;
	}

	public BigDecimal getPrMinimumPrem() {
		return this.prMinimumPrem;
	}

	public void setPrMinimumPrem(BigDecimal prMinimumPrem) {
		this.prMinimumPrem = prMinimumPrem;
	}

	public BigDecimal getPrCompulsoryExcess() {
		return this.prCompulsoryExcess;
	}

	public void setPrCompulsoryExcess(BigDecimal prCompulsoryExcess) {
		this.prCompulsoryExcess = prCompulsoryExcess;
	}

	public Integer getPrFnCode() {
		return this.prFnCode;
	}

	public void setPrFnCode(Integer prFnCode) {
		this.prFnCode = prFnCode;
	}

	public Date getPrRateExpiryDate() {
		return this.prRateExpiryDate;
	}

	public void setPrRateExpiryDate(Date prRateExpiryDate) {
		this.prRateExpiryDate = prRateExpiryDate;
	}

	public Boolean getPrMandatoryInd() {
		return this.prMandatoryInd;
	}

	public void setPrMandatoryInd(Boolean prMandatoryInd) {
		this.prMandatoryInd = prMandatoryInd;
	}

	public BigDecimal getPrCompulsoryExcessRate() {
		return this.prCompulsoryExcessRate;
	}

	public void setPrCompulsoryExcessRate(BigDecimal prCompulsoryExcessRate) {
		this.prCompulsoryExcessRate = prCompulsoryExcessRate;
	}

	public Integer getPrPreparedBy() {
		return this.prPreparedBy;
	}

	public void setPrPreparedBy(Integer prPreparedBy) {
		this.prPreparedBy = prPreparedBy;
	}

	public Date getPrPreparedDt() {
		return this.prPreparedDt;
	}

	public void setPrPreparedDt(Date prPreparedDt) {
		this.prPreparedDt = prPreparedDt;
	}

	public Integer getPrModifiedBy() {
		return this.prModifiedBy;
	}

	public void setPrModifiedBy(Integer prModifiedBy) {
		this.prModifiedBy = prModifiedBy;
	}

	public Date getPrModifiedDt() {
		return this.prModifiedDt;
	}

	public void setPrModifiedDt(Date prModifiedDt) {
		this.prModifiedDt = prModifiedDt;
	}

	public Byte getPrRateType() {
		return this.prRateType;
	}

	public void setPrRateType(Byte prRateType) {
		this.prRateType = prRateType;
	}

	public Boolean getPrDisplayCover() {
		return this.prDisplayCover;
	}

	public void setPrDisplayCover(Boolean prDisplayCover) {
		this.prDisplayCover = prDisplayCover;
	}

	public Character getPrEditStatus() {
		return this.prEditStatus;
	}

	public void setPrEditStatus(Character prEditStatus) {
		this.prEditStatus = prEditStatus;
	}

	public Boolean getPrCovDispInd() {
		return this.prCovDispInd;
	}

	public void setPrCovDispInd(Boolean prCovDispInd) {
		this.prCovDispInd = prCovDispInd;
	}

	public BigDecimal getPrSumInsured() {
		return this.prSumInsured;
	}

	public void setPrSumInsured(BigDecimal prSumInsured) {
		this.prSumInsured = prSumInsured;
	}

	public BigDecimal getPrLimit() {
		return this.prLimit;
	}

	public void setPrLimit(BigDecimal prLimit) {
		this.prLimit = prLimit;
	}

	public BigDecimal getPrAggLimit() {
		return this.prAggLimit;
	}

	public void setPrAggLimit(BigDecimal prAggLimit) {
		this.prAggLimit = prAggLimit;
	}

}
