/*
 * Holds one property cover row as bean state: the cover identity and type codes, the covered
 * amount and deductible, the risk codes and categories, a premium object and a coverOpted marker.
 * Every member is a plain getter or setter with no checks or derived values.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * One cover of the property (PAR) risks of a location.
 */
public class PropertyRiskDetails extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * coverId is a Long identifier, while the codes below are Integer values. All of them are
	 * boxed, so each reads null until set.
	 */
	private Long coverId;
	private Integer coverCode;
	private Integer coverType;
	private Integer coverSubType;
	/**
	 * cover and deductibles are boxed Doubles, so null means unset. Binary floating point also
	 * cannot hold every decimal amount exactly.
	 */
	private Double cover;
	private Double deductibles;
	private Integer riskCode;
	private Integer riskType;
	private Integer riskCat;
	private Integer riskSubCat;
	private PremiumVO premium;
	/** 1 where a cover other than the basic one is opted (Contents.coverOpted, read by the save and the renewal). */
	private Integer coverOpted;

	public Long getCoverId() {
		return coverId;
	}

	public void setCoverId(Long coverId) {
		this.coverId = coverId;
	}

	public Integer getCoverCode() {
		return coverCode;
	}

	public void setCoverCode(Integer coverCode) {
		this.coverCode = coverCode;
	}

	public Integer getCoverType() {
		return coverType;
	}

	public void setCoverType(Integer coverType) {
		this.coverType = coverType;
	}

	public Integer getCoverSubType() {
		return coverSubType;
	}

	public void setCoverSubType(Integer coverSubType) {
		this.coverSubType = coverSubType;
	}

	public Double getCover() {
		return cover;
	}

	public void setCover(Double cover) {
		this.cover = cover;
	}

	public Double getDeductibles() {
		return deductibles;
	}

	public void setDeductibles(Double deductibles) {
		this.deductibles = deductibles;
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

	public Integer getRiskSubCat() {
		return riskSubCat;
	}

	public void setRiskSubCat(Integer riskSubCat) {
		this.riskSubCat = riskSubCat;
	}

	public PremiumVO getPremium() {
		return premium;
	}

	public void setPremium(PremiumVO premium) {
		this.premium = premium;
	}

	public Integer getCoverOpted() {
		return coverOpted;
	}

	/**
	 * Stores any Integer, including null. The value described on the field is not enforced here.
	 */
	public void setCoverOpted(Integer coverOpted) {
		this.coverOpted = coverOpted;
	}

}
