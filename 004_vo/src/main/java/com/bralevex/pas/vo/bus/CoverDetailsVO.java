/*
 * Holds one cover's codes, the risk codes, its name and description, and its cover state. It also
 * holds the sum insured, rate, premium amounts, discount or loading percentage and limit. A third
 * group of fields controls how the cover is shown. Every value is stored exactly as set, and none
 * is derived from another. getFieldValue maps each of the twenty field names to its getter.
 */
package com.bralevex.pas.vo.bus;

import com.bralevex.pas.vo.app.FieldType;
import com.bralevex.pas.vo.cmn.RiskVO;
import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * One cover of a home, travel or personal accident policy: its codes, sum insured and premium, and how
 * it is shown.
 */
public class CoverDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private CoverVO coverCodes;
	private RiskVO riskCodes;
	private String coverName;
	private String coverDesc;
	/**
	 * A String, not a boolean, so its content is compared as text. Any value, or null, is
	 * accepted.
	 */
	private String isCovered;
	private SumInsuredVO sumInsured;
	/**
	 * Rate and discount or loading percentage are stored only. Nothing in this class applies them
	 * to compute premiumAmt.
	 */
	private Double rate;
	private Double premiumAmt;
	/**
	 * Set independently of premiumAmt, so the two can differ. Any link between them comes from the
	 * code that sets both.
	 */
	private Double premiumAmtActual;
	private Double discOrLoadPerc;
	private Double prLimit;
	private Integer tariffCode;
	private Integer riRskCode;
	/**
	 * A boxed Boolean has three states: true, false and null. Writing if (getMandatoryIndicator())
	 * throws NullPointerException when the field was never set.
	 */
	private Boolean mandatoryIndicator;
	private FieldType fieldType;
	private String helpMessage;
	private String mappingField;
	/**
	 * Both display indicators are plain Integers with no range check in this class.
	 */
	private Integer prcDisplayInd;
	private Integer prcBToCDisplayInd;
	private Date vsd;

	public CoverVO getCoverCodes() {
		return coverCodes;
	}

	public void setCoverCodes(CoverVO coverCodes) {
		this.coverCodes = coverCodes;
	}

	public RiskVO getRiskCodes() {
		return riskCodes;
	}

	public void setRiskCodes(RiskVO riskCodes) {
		this.riskCodes = riskCodes;
	}

	public String getCoverName() {
		return coverName;
	}

	public void setCoverName(String coverName) {
		this.coverName = coverName;
	}

	public String getCoverDesc() {
		return coverDesc;
	}

	public void setCoverDesc(String coverDesc) {
		this.coverDesc = coverDesc;
	}

	public String getIsCovered() {
		return isCovered;
	}

	public void setIsCovered(String isCovered) {
		this.isCovered = isCovered;
	}

	public SumInsuredVO getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(SumInsuredVO sumInsured) {
		this.sumInsured = sumInsured;
	}

	public Double getRate() {
		return rate;
	}

	public void setRate(Double rate) {
		this.rate = rate;
	}

	public Double getPremiumAmt() {
		return premiumAmt;
	}

	public void setPremiumAmt(Double premiumAmt) {
		this.premiumAmt = premiumAmt;
	}

	public Double getPremiumAmtActual() {
		return premiumAmtActual;
	}

	public void setPremiumAmtActual(Double premiumAmtActual) {
		this.premiumAmtActual = premiumAmtActual;
	}

	public Double getDiscOrLoadPerc() {
		return discOrLoadPerc;
	}

	public void setDiscOrLoadPerc(Double discOrLoadPerc) {
		this.discOrLoadPerc = discOrLoadPerc;
	}

	public Double getPrLimit() {
		return prLimit;
	}

	public void setPrLimit(Double prLimit) {
		this.prLimit = prLimit;
	}

	public Integer getTariffCode() {
		return tariffCode;
	}

	public void setTariffCode(Integer tariffCode) {
		this.tariffCode = tariffCode;
	}

	public Integer getRiRskCode() {
		return riRskCode;
	}

	public void setRiRskCode(Integer riRskCode) {
		this.riRskCode = riRskCode;
	}

	public Boolean getMandatoryIndicator() {
		return mandatoryIndicator;
	}

	public void setMandatoryIndicator(Boolean mandatoryIndicator) {
		this.mandatoryIndicator = mandatoryIndicator;
	}

	public FieldType getFieldType() {
		return fieldType;
	}

	public void setFieldType(FieldType fieldType) {
		this.fieldType = fieldType;
	}

	public String getHelpMessage() {
		return helpMessage;
	}

	public void setHelpMessage(String helpMessage) {
		this.helpMessage = helpMessage;
	}

	public String getMappingField() {
		return mappingField;
	}

	public void setMappingField(String mappingField) {
		this.mappingField = mappingField;
	}

	public Integer getPrcDisplayInd() {
		return prcDisplayInd;
	}

	public void setPrcDisplayInd(Integer prcDisplayInd) {
		this.prcDisplayInd = prcDisplayInd;
	}

	public Integer getPrcBToCDisplayInd() {
		return prcBToCDisplayInd;
	}

	public void setPrcBToCDisplayInd(Integer prcBToCDisplayInd) {
		this.prcBToCDisplayInd = prcBToCDisplayInd;
	}

	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Starts as null, which is returned for a name matching none of the twenty keys below.
		Object fieldValue = null;
		if ("coverCodes".equals(fieldName)) fieldValue = getCoverCodes();
		if ("riskCodes".equals(fieldName)) fieldValue = getRiskCodes();
		if ("coverName".equals(fieldName)) fieldValue = getCoverName();
		if ("coverDesc".equals(fieldName)) fieldValue = getCoverDesc();
		if ("isCovered".equals(fieldName)) fieldValue = getIsCovered();
		if ("sumInsured".equals(fieldName)) fieldValue = getSumInsured();
		if ("rate".equals(fieldName)) fieldValue = getRate();
		if ("premiumAmt".equals(fieldName)) fieldValue = getPremiumAmt();
		if ("premiumAmtActual".equals(fieldName)) fieldValue = getPremiumAmtActual();
		if ("discOrLoadPerc".equals(fieldName)) fieldValue = getDiscOrLoadPerc();
		if ("prLimit".equals(fieldName)) fieldValue = getPrLimit();
		if ("tariffCode".equals(fieldName)) fieldValue = getTariffCode();
		if ("riRskCode".equals(fieldName)) fieldValue = getRiRskCode();
		// Returns the Boolean as stored, so this name can give null as well as true or false.
		if ("mandatoryIndicator".equals(fieldName)) fieldValue = getMandatoryIndicator();
		if ("fieldType".equals(fieldName)) fieldValue = getFieldType();
		if ("helpMessage".equals(fieldName)) fieldValue = getHelpMessage();
		if ("mappingField".equals(fieldName)) fieldValue = getMappingField();
		if ("prcDisplayInd".equals(fieldName)) fieldValue = getPrcDisplayInd();
		if ("prcBToCDisplayInd".equals(fieldName)) fieldValue = getPrcBToCDisplayInd();
		if ("vsd".equals(fieldName)) fieldValue = getVsd();
		// Nested CoverVO, RiskVO and SumInsuredVO values are returned whole. A new field needs a
		// line here before it resolves by name.
		return fieldValue;
	}
}
