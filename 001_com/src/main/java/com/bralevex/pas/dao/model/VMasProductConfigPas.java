/*
 * Carries 32 values (integer codes, display strings, BigDecimal amounts, a Boolean flag and Dates)
 * as a Serializable bean with one getter and setter per field. The constructors fill none, three
 * or thirty of them, and the two rate dates are filled only through their setters. Equality and
 * hashing cover 24 fields and leave out the compulsory excess, the default tariff code and
 * description, the order and all four dates, so objects differing only in those compare equal and
 * hash alike.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class VMasProductConfigPas implements Serializable {

	/**
	 * Kept fixed so serialized instances still match the class after recompiling; changing it
	 * makes earlier serialized forms fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * pcId and the ten code fields after it open both equals and hashCode, in this order; each may
	 * be null, and two nulls count as equal.
	 */
	private Integer pcId;
	private Integer pcClCode;
	private Integer pcPtCode;
	private Integer pcCovCode;
	private Integer pcCtCode;
	private Integer pcCstCode;
	private Integer pcBasicRskCode;
	private Integer pcRskCode;
	private Integer pcRtCode;
	private Integer pcRcCode;
	private Integer pcRscCode;
	/**
	 * Besides pcId, pcTariff and pcScheme are the only fields the four-argument constructor sets.
	 */
	private Integer pcTariff;
	private Integer pcScheme;
	/**
	 * The display fields all take part in equality; pcDispItemPos is compared with
	 * BigDecimal.equals, so positions 1 and 1.0 make two objects unequal.
	 */
	private String pcDispItem;
	private BigDecimal pcDispItemPos;
	private String pcDisplayValue;
	private String pcHelpMsg;
	private String pcEDesc;
	/**
	 * Compared with BigDecimal.equals, where scale counts: a sum insured of 1000 in one object and
	 * 1000.00 in another makes them unequal.
	 */
	private BigDecimal prSumInsured;
	/**
	 * Left out of equals and hashCode, so two objects differing only in this amount compare equal.
	 */
	private BigDecimal prCompulsoryExcess;
	private BigDecimal prLimit;
	/**
	 * A boxed Boolean, so it holds three states: true, false and null, where null equals only
	 * another null.
	 */
	private Boolean prMandatoryInd;
	private String pcMappingFld;
	/**
	 * defaultTariffCode, defaultTariffDesc and pcOrder are also outside equals and hashCode.
	 */
	private String defaultTariffCode;
	private String defaultTariffDesc;
	private Integer pcOrder;
	/**
	 * None of the four dates takes part in equality or hashing, so objects with different periods
	 * compare equal if the other fields match.
	 */
	private Date prcStartDate;
	private Date prcEndDate;
	/**
	 * Neither rate date is a parameter of any constructor; both stay null until their setters are
	 * called.
	 */
	private Date prRateExpiryDate;
	private Date prRateEffectiveDate;
	/**
	 * Both display indicators are compared last in equals and feed the last two hash steps.
	 */
	private Integer prcDisplayInd;
	private Integer prcBToCDisplayInd;

	/**
	 * Leaves every field null; equals and hashCode still work, since each field treats null as a
	 * value of its own.
	 */
	public VMasProductConfigPas() {
	}

	/**
	 * Sets only pcId, pcTariff and pcScheme, so every other equality field stays null and is
	 * compared as null.
	 */
	public VMasProductConfigPas(Integer pcId, Integer pcTariff, Integer pcSecId, Integer pcScheme) {
		this.pcId = pcId;
		this.pcTariff = pcTariff;
		this.pcScheme = pcScheme;
	}

	/**
	 * Fills 30 of the 32 fields in declaration order; only the rate expiry and effective dates
	 * stay null.
	 */
	public VMasProductConfigPas(Integer pcId, Integer pcClCode, Integer pcPtCode, Integer pcCovCode, Integer pcCtCode,
			Integer pcCstCode, Integer pcBasicRskCode, Integer pcRskCode, Integer pcRtCode, Integer pcRcCode,
			Integer pcRscCode, Integer pcTariff, Integer pcSecId, Integer pcCriCode, Integer pcScheme,
			String pcDispItem, BigDecimal pcDispItemPos, String pcDisplayValue, String pcHelpMsg, String pcEDesc,
			BigDecimal prSumInsured, BigDecimal prmCompulsoryExcess, BigDecimal prLimit, Boolean prMandatoryInd,
			String pcMappingFld, String defaultTariffCode, String defaultTariffDesc, Integer pcOrder,
			Date prcStartDate, Date prcEndDate, Integer prcDisplayInd, Integer prcBToCDisplayInd) {
		this.pcId = pcId;
		this.pcClCode = pcClCode;
		this.pcPtCode = pcPtCode;
		this.pcCovCode = pcCovCode;
		this.pcCtCode = pcCtCode;
		this.pcCstCode = pcCstCode;
		this.pcBasicRskCode = pcBasicRskCode;
		this.pcRskCode = pcRskCode;
		this.pcRtCode = pcRtCode;
		this.pcRcCode = pcRcCode;
		this.pcRscCode = pcRscCode;
		this.pcTariff = pcTariff;
		this.pcScheme = pcScheme;
		this.pcDispItem = pcDispItem;
		this.pcDispItemPos = pcDispItemPos;
		this.pcDisplayValue = pcDisplayValue;
		this.pcHelpMsg = pcHelpMsg;
		this.pcEDesc = pcEDesc;
		this.prSumInsured = prSumInsured;
		this.prCompulsoryExcess = prmCompulsoryExcess;
		this.prLimit = prLimit;
		this.prMandatoryInd = prMandatoryInd;
		this.pcMappingFld = pcMappingFld;
		this.defaultTariffCode = defaultTariffCode;
		this.defaultTariffDesc = defaultTariffDesc;
		this.pcOrder = pcOrder;
		this.prcStartDate = prcStartDate;
		this.prcEndDate = prcEndDate;
		this.prcDisplayInd = prcDisplayInd;
		this.prcBToCDisplayInd = prcBToCDisplayInd;
	}

	public Integer getPcId() {
		return this.pcId;
	}

	/**
	 * Each setter stores the value as given with no check, so any field can be set back to null.
	 */
	public void setPcId(Integer pcId) {
		this.pcId = pcId;
	}

	public Integer getPcClCode() {
		return this.pcClCode;
	}

	public void setPcClCode(Integer pcClCode) {
		this.pcClCode = pcClCode;
	}

	public Integer getPcPtCode() {
		return this.pcPtCode;
	}

	public void setPcPtCode(Integer pcPtCode) {
		this.pcPtCode = pcPtCode;
	}

	public Integer getPcCovCode() {
		return this.pcCovCode;
	}

	public void setPcCovCode(Integer pcCovCode) {
		this.pcCovCode = pcCovCode;
	}

	public Integer getPcCtCode() {
		return this.pcCtCode;
	}

	public void setPcCtCode(Integer pcCtCode) {
		this.pcCtCode = pcCtCode;
	}

	public Integer getPcCstCode() {
		return this.pcCstCode;
	}

	public void setPcCstCode(Integer pcCstCode) {
		this.pcCstCode = pcCstCode;
	}

	public Integer getPcBasicRskCode() {
		return this.pcBasicRskCode;
	}

	public void setPcBasicRskCode(Integer pcBasicRskCode) {
		this.pcBasicRskCode = pcBasicRskCode;
	}

	public Integer getPcRskCode() {
		return this.pcRskCode;
	}

	public void setPcRskCode(Integer pcRskCode) {
		this.pcRskCode = pcRskCode;
	}

	public Integer getPcRtCode() {
		return this.pcRtCode;
	}

	public void setPcRtCode(Integer pcRtCode) {
		this.pcRtCode = pcRtCode;
	}

	public Integer getPcRcCode() {
		return this.pcRcCode;
	}

	public void setPcRcCode(Integer pcRcCode) {
		this.pcRcCode = pcRcCode;
	}

	public Integer getPcRscCode() {
		return this.pcRscCode;
	}

	public void setPcRscCode(Integer pcRscCode) {
		this.pcRscCode = pcRscCode;
	}

	public Integer getPcTariff() {
		return this.pcTariff;
	}

	public void setPcTariff(Integer pcTariff) {
		this.pcTariff = pcTariff;
	}

	/**
	 * @return the prCompulsoryExcess
	 */
	public BigDecimal getPrCompulsoryExcess() {
		return prCompulsoryExcess;
	}

	/**
	 * @param prCompulsoryExcess
	 *            the prCompulsoryExcess to set
	 */
	public void setPrCompulsoryExcess(BigDecimal prCompulsoryExcess) {
		this.prCompulsoryExcess = prCompulsoryExcess;
	}

	public Integer getPcScheme() {
		return this.pcScheme;
	}

	public void setPcScheme(Integer pcScheme) {
		this.pcScheme = pcScheme;
	}

	public String getPcDispItem() {
		return this.pcDispItem;
	}

	public void setPcDispItem(String pcDispItem) {
		this.pcDispItem = pcDispItem;
	}

	public BigDecimal getPcDispItemPos() {
		return this.pcDispItemPos;
	}

	public void setPcDispItemPos(BigDecimal pcDispItemPos) {
		this.pcDispItemPos = pcDispItemPos;
	}

	public String getPcDisplayValue() {
		return this.pcDisplayValue;
	}

	public void setPcDisplayValue(String pcDisplayValue) {
		this.pcDisplayValue = pcDisplayValue;
	}

	public String getPcHelpMsg() {
		return this.pcHelpMsg;
	}

	public void setPcHelpMsg(String pcHelpMsg) {
		this.pcHelpMsg = pcHelpMsg;
	}

	public String getPcEDesc() {
		return this.pcEDesc;
	}

	public void setPcEDesc(String pcEDesc) {
		this.pcEDesc = pcEDesc;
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

	public Boolean getPrMandatoryInd() {
		return this.prMandatoryInd;
	}

	public void setPrMandatoryInd(Boolean prMandatoryInd) {
		this.prMandatoryInd = prMandatoryInd;
	}

	public String getPcMappingFld() {
		return this.pcMappingFld;
	}

	public void setPcMappingFld(String pcMappingFld) {
		this.pcMappingFld = pcMappingFld;
	}

	/**
	 * @return the defaultTariffCode
	 */
	public String getDefaultTariffCode() {
		return defaultTariffCode;
	}

	/**
	 * @param defaultTariffCode
	 *            the defaultTariffCode to set
	 */
	public void setDefaultTariffCode(String defaultTariffCode) {
		this.defaultTariffCode = defaultTariffCode;
	}

	/**
	 * @return the defaultTariffDesc
	 */
	public String getDefaultTariffDesc() {
		return defaultTariffDesc;
	}

	/**
	 * @param defaultTariffDesc
	 *            the defaultTariffDesc to set
	 */
	public void setDefaultTariffDesc(String defaultTariffDesc) {
		this.defaultTariffDesc = defaultTariffDesc;
	}

	public Integer getPcOrder() {
		return this.pcOrder;
	}

	public void setPcOrder(Integer pcOrder) {
		this.pcOrder = pcOrder;
	}

	/**
	 * The date getters return the stored Date object itself, so a caller that mutates it changes
	 * this object too.
	 */
	public Date getPrcStartDate() {
		return this.prcStartDate;
	}

	public void setPrcStartDate(Date prcStartDate) {
		this.prcStartDate = prcStartDate;
	}

	public Date getPrcEndDate() {
		return this.prcEndDate;
	}

	public void setPrcEndDate(Date prcEndDate) {
		this.prcEndDate = prcEndDate;
	}
	
	public Date getPrRateExpiryDate() {
		return this.prRateExpiryDate;
	}

	public void setPrRateExpiryDate(Date prRateExpiryDate) {
		this.prRateExpiryDate = prRateExpiryDate;
	}
	
	public Date getPrRateEffectiveDate() {
		return this.prRateEffectiveDate;
	}

	public void setPrRateEffectiveDate(Date prRateEffectiveDate) {
		this.prRateEffectiveDate = prRateEffectiveDate;
	}

	public Integer getPrcDisplayInd() {
		return this.prcDisplayInd;
	}

	public void setPrcDisplayInd(Integer prcDisplayInd) {
		this.prcDisplayInd = prcDisplayInd;
	}

	public Integer getPrcBToCDisplayInd() {
		return this.prcBToCDisplayInd;
	}

	public void setPrcBToCDisplayInd(Integer prcBToCDisplayInd) {
		this.prcBToCDisplayInd = prcBToCDisplayInd;
	}

	/**
	 * Compares the 24 equality fields: a field matches when both sides are the same reference or
	 * null, or when this side is non-null and equals agrees. For pcId, pcTariff and pcScheme the
	 * other side's null is caught by Integer.equals, which returns false for null, so they behave
	 * like the rest.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VMasProductConfigPas))
			return false;
		VMasProductConfigPas castOther = (VMasProductConfigPas) other;

		// Example: two objects with pcId 7, every other equality field null and different pcOrder
		// values are equal, because pcOrder is never compared.
		return ((this.getPcId() == castOther.getPcId()) || (this.getPcId() != null
						&& this.getPcId().equals(castOther.getPcId())))
				&& ((this.getPcClCode() == castOther.getPcClCode()) || (this.getPcClCode() != null
						&& castOther.getPcClCode() != null && this.getPcClCode().equals(castOther.getPcClCode())))
				&& ((this.getPcPtCode() == castOther.getPcPtCode()) || (this.getPcPtCode() != null
						&& castOther.getPcPtCode() != null && this.getPcPtCode().equals(castOther.getPcPtCode())))
				&& ((this.getPcCovCode() == castOther.getPcCovCode()) || (this.getPcCovCode() != null
						&& castOther.getPcCovCode() != null && this.getPcCovCode().equals(castOther.getPcCovCode())))
				&& ((this.getPcCtCode() == castOther.getPcCtCode()) || (this.getPcCtCode() != null
						&& castOther.getPcCtCode() != null && this.getPcCtCode().equals(castOther.getPcCtCode())))
				&& ((this.getPcCstCode() == castOther.getPcCstCode()) || (this.getPcCstCode() != null
						&& castOther.getPcCstCode() != null && this.getPcCstCode().equals(castOther.getPcCstCode())))
				&& ((this.getPcBasicRskCode() == castOther.getPcBasicRskCode()) || (this.getPcBasicRskCode() != null
						&& castOther.getPcBasicRskCode() != null && this.getPcBasicRskCode().equals(
						castOther.getPcBasicRskCode())))
				&& ((this.getPcRskCode() == castOther.getPcRskCode()) || (this.getPcRskCode() != null
						&& castOther.getPcRskCode() != null && this.getPcRskCode().equals(castOther.getPcRskCode())))
				&& ((this.getPcRtCode() == castOther.getPcRtCode()) || (this.getPcRtCode() != null
						&& castOther.getPcRtCode() != null && this.getPcRtCode().equals(castOther.getPcRtCode())))
				&& ((this.getPcRcCode() == castOther.getPcRcCode()) || (this.getPcRcCode() != null
						&& castOther.getPcRcCode() != null && this.getPcRcCode().equals(castOther.getPcRcCode())))
				&& ((this.getPcRscCode() == castOther.getPcRscCode()) || (this.getPcRscCode() != null
						&& castOther.getPcRscCode() != null && this.getPcRscCode().equals(castOther.getPcRscCode())))
				&& ((this.getPcTariff() == castOther.getPcTariff()) || (this.getPcTariff() != null
						&& this.getPcTariff().equals(castOther.getPcTariff())))
				&& ((this.getPcScheme() == castOther.getPcScheme()) || (this.getPcScheme() != null
						&& this.getPcScheme().equals(castOther.getPcScheme())))
				&& ((this.getPcDispItem() == castOther.getPcDispItem()) || (this.getPcDispItem() != null
						&& castOther.getPcDispItem() != null && this.getPcDispItem().equals(castOther.getPcDispItem())))
				&& ((this.getPcDispItemPos() == castOther.getPcDispItemPos()) || (this.getPcDispItemPos() != null
						&& castOther.getPcDispItemPos() != null && this.getPcDispItemPos().equals(
						castOther.getPcDispItemPos())))
				&& ((this.getPcDisplayValue() == castOther.getPcDisplayValue()) || (this.getPcDisplayValue() != null
						&& castOther.getPcDisplayValue() != null && this.getPcDisplayValue().equals(
						castOther.getPcDisplayValue())))
				&& ((this.getPcHelpMsg() == castOther.getPcHelpMsg()) || (this.getPcHelpMsg() != null
						&& castOther.getPcHelpMsg() != null && this.getPcHelpMsg().equals(castOther.getPcHelpMsg())))
				&& ((this.getPcEDesc() == castOther.getPcEDesc()) || (this.getPcEDesc() != null
						&& castOther.getPcEDesc() != null && this.getPcEDesc().equals(castOther.getPcEDesc())))
				&& ((this.getPrSumInsured() == castOther.getPrSumInsured()) || (this.getPrSumInsured() != null
						&& castOther.getPrSumInsured() != null && this.getPrSumInsured().equals(
						castOther.getPrSumInsured())))
				&& ((this.getPrLimit() == castOther.getPrLimit()) || (this.getPrLimit() != null
						&& castOther.getPrLimit() != null && this.getPrLimit().equals(castOther.getPrLimit())))
				&& ((this.getPrMandatoryInd() == castOther.getPrMandatoryInd()) || (this.getPrMandatoryInd() != null
						&& castOther.getPrMandatoryInd() != null && this.getPrMandatoryInd().equals(
						castOther.getPrMandatoryInd())))
				&& ((this.getPcMappingFld() == castOther.getPcMappingFld()) || (this.getPcMappingFld() != null
						&& castOther.getPcMappingFld() != null && this.getPcMappingFld().equals(
						castOther.getPcMappingFld())))
				&& ((this.getPrcDisplayInd() == castOther.getPrcDisplayInd()) || (this.getPrcDisplayInd() != null
						&& castOther.getPrcDisplayInd() != null && this.getPrcDisplayInd().equals(
						castOther.getPrcDisplayInd())))
				&& ((this.getPrcBToCDisplayInd() == castOther.getPrcBToCDisplayInd()) || (this.getPrcBToCDisplayInd() != null
						&& castOther.getPrcBToCDisplayInd() != null && this.getPrcBToCDisplayInd().equals(
						castOther.getPrcBToCDisplayInd())));
	}

	/**
	 * Every field adds 0 when null, matching equals, which accepts nulls in every field.
	 */
	public int hashCode() {
		// Folds exactly the 24 fields that equals compares, so equal objects hash alike and the
		// eight excluded fields never change the result.
		int result = 17;

		// With pcId 7 and all else null: 17*37+7 = 636, then each of the 23 later steps multiplies
		// by 37 and adds 0, wrapping on int overflow.
		result = 37 * result + (getPcId() == null ? 0 : this.getPcId().hashCode());
		result = 37 * result + (getPcClCode() == null ? 0 : this.getPcClCode().hashCode());
		result = 37 * result + (getPcPtCode() == null ? 0 : this.getPcPtCode().hashCode());
		result = 37 * result + (getPcCovCode() == null ? 0 : this.getPcCovCode().hashCode());
		result = 37 * result + (getPcCtCode() == null ? 0 : this.getPcCtCode().hashCode());
		result = 37 * result + (getPcCstCode() == null ? 0 : this.getPcCstCode().hashCode());
		result = 37 * result + (getPcBasicRskCode() == null ? 0 : this.getPcBasicRskCode().hashCode());
		result = 37 * result + (getPcRskCode() == null ? 0 : this.getPcRskCode().hashCode());
		result = 37 * result + (getPcRtCode() == null ? 0 : this.getPcRtCode().hashCode());
		result = 37 * result + (getPcRcCode() == null ? 0 : this.getPcRcCode().hashCode());
		result = 37 * result + (getPcRscCode() == null ? 0 : this.getPcRscCode().hashCode());
		// The tariff and scheme values add Integer.hashCode, which is their raw int value, or 0
		// when null.
		result = 37 * result + (getPcTariff() == null ? 0 : this.getPcTariff().hashCode());
		result = 37 * result + (getPcScheme() == null ? 0 : this.getPcScheme().hashCode());
		// String hashes depend only on content, so equal texts held in separate String objects
		// hash the same, as equals requires.
		result = 37 * result + (getPcDispItem() == null ? 0 : this.getPcDispItem().hashCode());
		result = 37 * result + (getPcDispItemPos() == null ? 0 : this.getPcDispItemPos().hashCode());
		result = 37 * result + (getPcDisplayValue() == null ? 0 : this.getPcDisplayValue().hashCode());
		result = 37 * result + (getPcHelpMsg() == null ? 0 : this.getPcHelpMsg().hashCode());
		result = 37 * result + (getPcEDesc() == null ? 0 : this.getPcEDesc().hashCode());
		// BigDecimal.hashCode depends on scale as BigDecimal.equals does, so a sum insured of 1000
		// and one of 1000.00 hash differently.
		result = 37 * result + (getPrSumInsured() == null ? 0 : this.getPrSumInsured().hashCode());
		result = 37 * result + (getPrLimit() == null ? 0 : this.getPrLimit().hashCode());
		// Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0.
		result = 37 * result + (getPrMandatoryInd() == null ? 0 : this.getPrMandatoryInd().hashCode());
		result = 37 * result + (getPcMappingFld() == null ? 0 : this.getPcMappingFld().hashCode());
		result = 37 * result + (getPrcDisplayInd() == null ? 0 : this.getPrcDisplayInd().hashCode());
		result = 37 * result + (getPrcBToCDisplayInd() == null ? 0 : this.getPrcBToCDisplayInd().hashCode());
		return result;
	}

}
