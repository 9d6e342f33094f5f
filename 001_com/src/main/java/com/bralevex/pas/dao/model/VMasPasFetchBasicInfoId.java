/*
 * Holds eight values as a Serializable value object whose equality and hash are built from all
 * eight fields. The constructors fill none, three or all eight fields, leaving the rest null, and
 * setters can change any field afterwards.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class VMasPasFetchBasicInfoId implements Serializable {

	/**
	 * Stored boxed but read and written through int accessors, so it must be set before
	 * getClassCode, equals or hashCode run; a null here makes the unboxing throw
	 * NullPointerException.
	 */
	private Integer classCode;
	/**
	 * Same rule as classCode: boxed storage behind short accessors, so a null left by the
	 * no-argument constructor cannot be read by getSecId, equals or hashCode.
	 */
	private Short secId;
	private String bldCoveredFlag;
	private Integer tradeGrp;
	private Integer riCategory;
	private Integer hazardLevel;
	private Integer tariffCode;
	private BigDecimal commission;

	/**
	 * Leaves every field null, so classCode and secId need setting before the object is compared
	 * or hashed.
	 */
	public VMasPasFetchBasicInfoId() {
	}
	
	/**
	 * Fills only the two numeric fields and commission; the five others stay null and still take
	 * part in equals and hashCode as null.
	 */
	public VMasPasFetchBasicInfoId(int classCode, short secId, BigDecimal commission) {
		this.classCode = classCode;
		this.secId = secId;
		this.commission = commission;
	}

	public VMasPasFetchBasicInfoId(int classCode, short secId, String bldCoveredFlag, Integer tradeGrp,
			Integer riCategory, Integer hazardLevel, Integer tariffCode, BigDecimal commission) {
		this.classCode = classCode;
		this.secId = secId;
		this.bldCoveredFlag = bldCoveredFlag;
		this.tradeGrp = tradeGrp;
		this.riCategory = riCategory;
		this.hazardLevel = hazardLevel;
		this.tariffCode = tariffCode;
		this.commission = commission;
	}

	public int getClassCode() {
		return this.classCode;
	}

	public void setClassCode(int classCode) {
		this.classCode = classCode;
	}

	public short getSecId() {
		return this.secId;
	}

	public void setSecId(short secId) {
		this.secId = secId;
	}

	public String getBldCoveredFlag() {
		return this.bldCoveredFlag;
	}

	public void setBldCoveredFlag(String bldCoveredFlag) {
		this.bldCoveredFlag = bldCoveredFlag;
	}

	public Integer getTradeGrp() {
		return this.tradeGrp;
	}

	public void setTradeGrp(Integer tradeGrp) {
		this.tradeGrp = tradeGrp;
	}

	public Integer getRiCategory() {
		return this.riCategory;
	}

	public void setRiCategory(Integer riCategory) {
		this.riCategory = riCategory;
	}

	public Integer getHazardLevel() {
		return this.hazardLevel;
	}

	public void setHazardLevel(Integer hazardLevel) {
		this.hazardLevel = hazardLevel;
	}

	public Integer getTariffCode() {
		return this.tariffCode;
	}

	public void setTariffCode(Integer tariffCode) {
		this.tariffCode = tariffCode;
	}

	public BigDecimal getCommission() {
		return this.commission;
	}

	public void setCommission(BigDecimal commission) {
		this.commission = commission;
	}

	/**
	 * classCode and secId compare as primitives. Each other field matches when both sides are null
	 * or the same reference, or when both are non-null and equals agrees. Commission uses
	 * BigDecimal.equals, which also compares scale, so 1.5 and 1.50 are unequal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VMasPasFetchBasicInfoId))
			return false;
		VMasPasFetchBasicInfoId castOther = (VMasPasFetchBasicInfoId) other;

		return (this.getClassCode() == castOther.getClassCode())
				&& (this.getSecId() == castOther.getSecId())
				&& ((this.getBldCoveredFlag() == castOther.getBldCoveredFlag()) || (this.getBldCoveredFlag() != null
						&& castOther.getBldCoveredFlag() != null && this.getBldCoveredFlag().equals(
						castOther.getBldCoveredFlag())))
				&& ((this.getTradeGrp() == castOther.getTradeGrp()) || (this.getTradeGrp() != null
						&& castOther.getTradeGrp() != null && this.getTradeGrp().equals(castOther.getTradeGrp())))
				&& ((this.getRiCategory() == castOther.getRiCategory()) || (this.getRiCategory() != null
						&& castOther.getRiCategory() != null && this.getRiCategory().equals(castOther.getRiCategory())))
				&& ((this.getHazardLevel() == castOther.getHazardLevel()) || (this.getHazardLevel() != null
						&& castOther.getHazardLevel() != null && this.getHazardLevel().equals(
						castOther.getHazardLevel())))
				&& ((this.getTariffCode() == castOther.getTariffCode()) || (this.getTariffCode() != null
						&& castOther.getTariffCode() != null && this.getTariffCode().equals(castOther.getTariffCode())))
				&& ((this.getCommission() == castOther.getCommission()) || (this.getCommission() != null
						&& castOther.getCommission() != null && this.getCommission().equals(castOther.getCommission())));
	}

	/**
	 * Folds the same eight fields as equals, so equal objects give equal hashes.
	 */
	public int hashCode() {
		int result = 17;

		// For classCode 5 and secId 2: 17*37+5 = 634, then 634*37+2 = 23460; each later null field
		// multiplies by 37 and adds 0, and int overflow simply wraps.
		result = 37 * result + this.getClassCode();
		result = 37 * result + this.getSecId();
		result = 37 * result + (getBldCoveredFlag() == null ? 0 : this.getBldCoveredFlag().hashCode());
		result = 37 * result + (getTradeGrp() == null ? 0 : this.getTradeGrp().hashCode());
		result = 37 * result + (getRiCategory() == null ? 0 : this.getRiCategory().hashCode());
		result = 37 * result + (getHazardLevel() == null ? 0 : this.getHazardLevel().hashCode());
		result = 37 * result + (getTariffCode() == null ? 0 : this.getTariffCode().hashCode());
		result = 37 * result + (getCommission() == null ? 0 : this.getCommission().hashCode());
		return result;
	}

}
