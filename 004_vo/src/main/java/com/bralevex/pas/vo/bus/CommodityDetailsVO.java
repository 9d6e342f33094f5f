/*
 * Holds one commodity's ids, transit mode, type, description, sum-insured basis and list position
 * as properties. The other members come from RiskGroupDetails. getFieldValue resolves only the
 * seven names declared in this class.
 */
package com.bralevex.pas.vo.bus;

import java.math.BigDecimal;

/**
 * One commodity of a goods in transit declaration.
 */
public class CommodityDetailsVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	private Long commodityId;
	private Long serialNo;
	private Short modeOfTransit;
	private Integer commodityType;
	private String goodsDescription;
	/**
	 * BigDecimal keeps the exact decimal value. Its equals also compares scale, so 2.0 and 2.00
	 * are unequal, and amounts should be compared with compareTo.
	 */
	private BigDecimal siBasis;
	private Integer index;

	public Long getCommodityId() {
		return commodityId;
	}

	public void setCommodityId(Long commodityId) {
		this.commodityId = commodityId;
	}

	public Long getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(Long serialNo) {
		this.serialNo = serialNo;
	}

	public Short getModeOfTransit() {
		return modeOfTransit;
	}

	public void setModeOfTransit(Short modeOfTransit) {
		this.modeOfTransit = modeOfTransit;
	}

	public Integer getCommodityType() {
		return commodityType;
	}

	public void setCommodityType(Integer commodityType) {
		this.commodityType = commodityType;
	}

	public String getGoodsDescription() {
		return goodsDescription;
	}

	public void setGoodsDescription(String goodsDescription) {
		this.goodsDescription = goodsDescription;
	}

	public BigDecimal getSiBasis() {
		return siBasis;
	}

	public void setSiBasis(BigDecimal siBasis) {
		this.siBasis = siBasis;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// The superclass version is not called, so only the seven names below resolve through this
		// override. Any other name gives null.
		Object fieldValue = null;
		if ("commodityId".equals(fieldName)) fieldValue = getCommodityId();
		if ("serialNo".equals(fieldName)) fieldValue = getSerialNo();
		if ("modeOfTransit".equals(fieldName)) fieldValue = getModeOfTransit();
		if ("commodityType".equals(fieldName)) fieldValue = getCommodityType();
		if ("goodsDescription".equals(fieldName)) fieldValue = getGoodsDescription();
		if ("siBasis".equals(fieldName)) fieldValue = getSiBasis();
		if ("index".equals(fieldName)) fieldValue = getIndex();
		return fieldValue;
	}
}
