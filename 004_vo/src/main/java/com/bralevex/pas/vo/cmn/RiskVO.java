/*
 * Holds a risk's two ids and four codes as nullable fields set and read directly.
 */
package com.bralevex.pas.vo.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;

/**
 * The risk codes and ids of a cover or building.
 */
public class RiskVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * The ids are BigDecimal, so equals treats 5 and 5.0 as different while compareTo treats them
	 * as equal; compare ids with compareTo when scale may vary.
	 */
	private BigDecimal rskId;
	private BigDecimal basicRskId;
	private Integer basicRskCode;
	/**
	 * The codes are Integer, so null means unset and unboxing it throws NullPointerException.
	 */
	private Integer riskCode;
	private Integer riskType;
	private Integer riskCat;

	public BigDecimal getRskId() {
		return rskId;
	}

	public void setRskId(BigDecimal rskId) {
		this.rskId = rskId;
	}

	public BigDecimal getBasicRskId() {
		return basicRskId;
	}

	public void setBasicRskId(BigDecimal basicRskId) {
		this.basicRskId = basicRskId;
	}

	public Integer getBasicRskCode() {
		return basicRskCode;
	}

	public void setBasicRskCode(Integer basicRskCode) {
		this.basicRskCode = basicRskCode;
	}

	public Integer getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(Integer riskCode) {
		this.riskCode = riskCode;
	}

	public Integer getRiskType() {
		return riskType;
	}

	public void setRiskType(Integer riskType) {
		this.riskType = riskType;
	}

	public Integer getRiskCat() {
		return riskCat;
	}

	public void setRiskCat(Integer riskCat) {
		this.riskCat = riskCat;
	}
}
