/*
 * Carries goods-in-transit risk details: a declaration id, a single-transit limit, an estimated
 * annual carry value, voyage endpoints, a deductible and a list of commodity details.
 * getFieldValue maps each of the seven field names to its getter for generic access.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.utils.List;

public class GoodsInTransitVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;
	/**
	 * The boxed Long, Double and String fields stay null until set, so callers must check before
	 * unboxing.
	 */
	private Long declarationId;
	private Long singleTransitLimit;
	private Long estimatedAnnualCarryValue;
	private String voyageFrom;
	private String voyageTo;
	private Double deductible;
	/**
	 * Created eagerly with its element class; java.util.List is spelled out because the imported
	 * List names the com.mindtree.ruc.cmn.utils class.
	 */
	private java.util.List<CommodityDetailsVO> commodityDtls = new List<CommodityDetailsVO>(CommodityDetailsVO.class);

	public Long getDeclarationId() {
		return declarationId;
	}

	public void setDeclarationId(Long declarationId) {
		this.declarationId = declarationId;
	}

	public Long getSingleTransitLimit() {
		return singleTransitLimit;
	}

	public void setSingleTransitLimit(Long singleTransitLimit) {
		this.singleTransitLimit = singleTransitLimit;
	}

	public Long getEstimatedAnnualCarryValue() {
		return estimatedAnnualCarryValue;
	}

	public void setEstimatedAnnualCarryValue(Long estimatedAnnualCarryValue) {
		this.estimatedAnnualCarryValue = estimatedAnnualCarryValue;
	}

	public String getVoyageFrom() {
		return voyageFrom;
	}

	public void setVoyageFrom(String voyageFrom) {
		this.voyageFrom = voyageFrom;
	}

	public String getVoyageTo() {
		return voyageTo;
	}

	public void setVoyageTo(String voyageTo) {
		this.voyageTo = voyageTo;
	}

	public Double getDeductible() {
		return deductible;
	}

	public void setDeductible(Double deductible) {
		this.deductible = deductible;
	}

	/**
	 * Returns the field as it is, with no lazy creation, so after setCommodityDtls(null) callers
	 * receive null.
	 */
	public java.util.List<CommodityDetailsVO> getCommodityDtls() {
		return commodityDtls;
	}

	public void setCommodityDtls(java.util.List<CommodityDetailsVO> commodityDtls) {
		this.commodityDtls = commodityDtls;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public Object getFieldValue(String fieldName) {
		// Keys are compared case-sensitively; any other key, including null, returns null.
		Object fieldValue = null;

		if ("singleTransitLimit".equals(fieldName)) {
			fieldValue = getSingleTransitLimit();
		}
		if ("estimatedAnnualCarryValue".equals(fieldName)) {
			fieldValue = getEstimatedAnnualCarryValue();
		}
		if ("voyageFrom".equals(fieldName)) {
			fieldValue = getVoyageFrom();
		}
		if ("voyageTo".equals(fieldName)) {
			fieldValue = getVoyageTo();
		}
		if ("deductible".equals(fieldName)) {
			fieldValue = getDeductible();
		}
		if ("commodityDtls".equals(fieldName)) {
			fieldValue = getCommodityDtls();
		}
		if ("declarationId".equals(fieldName)) {
			fieldValue = getDeclarationId();
		}
		return fieldValue;
	}

	@Override
	public String toString() {
		// Lists all seven fields, with commodityDtls rendered by its own toString.
		return "GoodsInTransitVO [declarationId=" + declarationId
				+ ", singleTransitLimit=" + singleTransitLimit
				+ ", estimatedAnnualCarryValue=" + estimatedAnnualCarryValue
				+ ", voyageFrom=" + voyageFrom + ", voyageTo=" + voyageTo
				+ ", deductible=" + deductible + ", commodityDtls="
				+ commodityDtls + "]";
	}


}
