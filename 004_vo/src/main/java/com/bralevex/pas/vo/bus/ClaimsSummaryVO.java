package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;

public class ClaimsSummaryVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Fields are boxed, so each starts null and null means not set. lossExpQuantum is the only
	 * field holding a decimal amount.
	 */
	private Integer businessExp;
    private Integer otherBusinessClient;
    /**
     * BigDecimal equals also compares scale: 5.0 and 5.00 are equal by compareTo but not by
     * equals.
     */
    private BigDecimal lossExpQuantum;
    private Integer lossExp;
    private Integer riskQuality;
    private Integer marketAdjLoad;
    private Integer sourceOfBusiness;
    private Integer marketAdjDiscount;
    private Integer telexNo;
    
	/**
	 * Each mapped name is the field's own name. An unknown or null name gives null, and so does a
	 * mapped field that is unset. No base class lookup follows.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if("businessExp".equals(fieldName)) fieldValue = getBusinessExp();
		if("otherBusinessClient".equals(fieldName)) fieldValue = getOtherBusinessClient();
		if("lossExpQuantum".equals(fieldName)) fieldValue = getLossExpQuantum();
		if("lossExp".equals(fieldName)) fieldValue = getLossExp();
		if("riskQuality".equals(fieldName)) fieldValue = getRiskQuality();
		if("marketAdjLoad".equals(fieldName)) fieldValue = getMarketAdjLoad();
		if("sourceOfBusiness".equals(fieldName)) fieldValue = getSourceOfBusiness();
		if("marketAdjDiscount".equals(fieldName)) fieldValue = getMarketAdjDiscount();
		if("telexNo".equals(fieldName)) fieldValue = getTelexNo();
		return fieldValue;
	}

	/**
	 * @return the businessExp
	 */
	public Integer getBusinessExp() {
		return businessExp;
	}

	/**
	 * @param businessExp the businessExp to set
	 */
	public void setBusinessExp(Integer businessExp) {
		// Setters store the value as given, with no range or null check.
		this.businessExp = businessExp;
	}

	/**
	 * @return the otherBusinessClient
	 */
	public Integer getOtherBusinessClient() {
		return otherBusinessClient;
	}

	/**
	 * @param otherBusinessClient the otherBusinessClient to set
	 */
	public void setOtherBusinessClient(Integer otherBusinessClient) {
		this.otherBusinessClient = otherBusinessClient;
	}

	/**
	 * @return the lossExpQuantum
	 */
	public BigDecimal getLossExpQuantum() {
		return lossExpQuantum;
	}

	/**
	 * @param lossExpQuantum the lossExpQuantum to set
	 */
	public void setLossExpQuantum(BigDecimal lossExpQuantum) {
		this.lossExpQuantum = lossExpQuantum;
	}

	/**
	 * @return the lossExp
	 */
	public Integer getLossExp() {
		return lossExp;
	}

	/**
	 * @param lossExp the lossExp to set
	 */
	public void setLossExp(Integer lossExp) {
		this.lossExp = lossExp;
	}

	/**
	 * @return the riskQuality
	 */
	public Integer getRiskQuality() {
		return riskQuality;
	}

	/**
	 * @param riskQuality the riskQuality to set
	 */
	public void setRiskQuality(Integer riskQuality) {
		this.riskQuality = riskQuality;
	}

	/**
	 * @return the marketAdjLoad
	 */
	public Integer getMarketAdjLoad() {
		return marketAdjLoad;
	}

	/**
	 * @param marketAdjLoad the marketAdjLoad to set
	 */
	public void setMarketAdjLoad(Integer marketAdjLoad) {
		this.marketAdjLoad = marketAdjLoad;
	}

	/**
	 * @return the sourceOfBusiness
	 */
	public Integer getSourceOfBusiness() {
		return sourceOfBusiness;
	}

	/**
	 * @param sourceOfBusiness the sourceOfBusiness to set
	 */
	public void setSourceOfBusiness(Integer sourceOfBusiness) {
		this.sourceOfBusiness = sourceOfBusiness;
	}

	/**
	 * @return the marketAdjDiscount
	 */
	public Integer getMarketAdjDiscount() {
		return marketAdjDiscount;
	}

	/**
	 * @param marketAdjDiscount the marketAdjDiscount to set
	 */
	public void setMarketAdjDiscount(Integer marketAdjDiscount) {
		this.marketAdjDiscount = marketAdjDiscount;
	}

	/**
	 * @return the telexNo
	 */
	public Integer getTelexNo() {
		return telexNo;
	}

	/**
	 * @param telexNo the telexNo to set
	 */
	public void setTelexNo(Integer telexNo) {
		this.telexNo = telexNo;
	}  
}
