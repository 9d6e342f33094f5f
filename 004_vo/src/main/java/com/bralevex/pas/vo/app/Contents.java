/*
 * Carries one content or cover entry: section and class codes, cover amount, deductibles, several
 * descriptions, cover and risk codes and identifiers, two Date fields and a nested PremiumVO. Each
 * field has a plain getter and setter. getFieldValue exposes most of the fields by name, and
 * toString renders most of them as one line of text.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;
import com.bralevex.pas.vo.bus.PremiumVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class Contents extends BaseVO implements Serializable,IFieldValue {

	private static final long serialVersionUID = 1L;

	private Short secId;
	/**
	 * Short here, like secId, so callers holding an int value must cast before calling
	 * setClassCode.
	 */
	private Short classCode;
	/**
	 * cover and deductibles are BigDecimal for exact amounts and stay null until set.
	 */
	private BigDecimal cover;
	private String desc;
	private BigDecimal deductibles;
	private String contentDesc;
	private String contentADesc;
	private Integer coverCode;
	private Long coverId;
	private Integer coverType;
	private Integer coverSubType;
	private Integer basicRiskCode;
	private Integer riskCode;
	private Integer riskType;
	private Integer riskCat;
	private Long riskDtl;
	private Integer riskSubCat;
	private Long riskId;
	private Date vsd;
	private PremiumVO premium;
	private String covDesc;
	/**
	 * Boxed Integer, so an unset value reads as null rather than 0.
	 */
	private Integer coverOpted;
	/**
	 * Its accessors are named getSetValidityStartDate and setSetValidityStartDate because the
	 * field name itself starts with "set"; a JavaBeans lookup therefore sees the property as
	 * setValidityStartDate.
	 */
	private Date setValidityStartDate;

	public Long getRiskDtl() {
		return riskDtl;
	}

	public void setRiskDtl(Long riskDtl) {
		this.riskDtl = riskDtl;
	}

	/**
	 * Maps an exact, case-sensitive name to its getter through twenty independent ifs, and at most
	 * one can match because the names differ. Names without a branch, such as riskDtl, vsd and
	 * setValidityStartDate, fall through and return null. An unknown name, a null name and an
	 * unset field give the same null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;

		if ("contentDesc".equals(fieldName)) {
			fieldValue = getContentDesc();
		}

		if ("contentADesc".equals(fieldName)) {
			fieldValue = getContentADesc();
		}

		if ("coverCode".equals(fieldName)) {
			fieldValue = getCoverCode();
		}

		if ("coverType".equals(fieldName)) {
			fieldValue = getCoverType();
		}

		if ("coverSubType".equals(fieldName)) {
			fieldValue = getCoverSubType();
		}

		if ("basicRiskCode".equals(fieldName)) {
			fieldValue = getBasicRiskCode();
		}

		if ("riskCode".equals(fieldName)) {
			fieldValue = getRiskCode();
		}

		if ("riskType".equals(fieldName)) {
			fieldValue = getRiskType();
		}

		if ("riskCat".equals(fieldName)) {
			fieldValue = getRiskCat();
		}

		if ("riskSubCat".equals(fieldName)) {
			fieldValue = getRiskSubCat();
		}

		if ("cover".equals(fieldName)) {
			fieldValue = getCover();
		}

		if ("desc".equals(fieldName)) {
			fieldValue = getDesc();
		}

		if ("deductibles".equals(fieldName)) {
			fieldValue = getDeductibles();
		}

		if ("secId".equals(fieldName)) {
			fieldValue = getSecId();
		}

		if ("classCode".equals(fieldName)) {
			fieldValue = getClassCode();
		}

		if ("riskId".equals(fieldName)) {
			fieldValue = getRiskId();
		}

		// Returns the nested PremiumVO itself, not a copy, so a caller that changes it changes
		// this entry's premium.
		if ("premium".equals(fieldName)) {
			fieldValue = getPremium();
		}

		if ("covDesc".equals(fieldName)) {
			fieldValue = getCovDesc();
		}

		if ("coverOpted".equals(fieldName)) {
			fieldValue = getCoverOpted();
		}

		if ("coverId".equals(fieldName)) {
			fieldValue = getCoverId();
		}

		return fieldValue;
	}


	public Date getSetValidityStartDate() {
		return setValidityStartDate;
	}

	/**
	 * Stores the caller's Date reference as is; later changes to that Date object show through
	 * here, as they do with setVsd.
	 */
	public void setSetValidityStartDate(Date setValidityStartDate) {
		this.setValidityStartDate = setValidityStartDate;
	}

	



	public Long getCoverId() {
		return coverId;
	}

	public void setCoverId(Long coverId) {
		this.coverId = coverId;
	}

	public PremiumVO getPremium() {
		return premium;
	}

	/**
	 * Stores the given PremiumVO reference without copying it.
	 */
	public void setPremium(PremiumVO premium) {
		this.premium = premium;
	}

	public BigDecimal getCover() {
		return cover;
	}

	public void setCover(BigDecimal cover) {
		this.cover = cover;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public BigDecimal getDeductibles() {
		return deductibles;
	}

	public void setDeductibles(BigDecimal deductibles) {
		this.deductibles = deductibles;
	}

	public String getContentDesc() {
		return contentDesc;
	}

	public void setContentDesc(String contentDesc) {
		this.contentDesc = contentDesc;
	}

	public String getContentADesc() {
		return contentADesc;
	}

	public void setContentADesc(String contentADesc) {
		this.contentADesc = contentADesc;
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

	public Integer getBasicRiskCode() {
		return basicRiskCode;
	}

	public void setBasicRiskCode(Integer basicRiskCode) {
		this.basicRiskCode = basicRiskCode;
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

	

	public Short getSecId() {
		return secId;
	}

	public void setSecId(Short secId) {
		this.secId = secId;
	}

	public Short getClassCode() {
		return classCode;
	}

	public void setClassCode(Short classCode) {
		this.classCode = classCode;
	}

	public Long getRiskId() {
		return riskId;
	}

	public void setRiskId(Long riskId) {
		this.riskId = riskId;
	}

	/**
	 * vsd is readable only through this getter, because getFieldValue has no branch for it,
	 * although toString prints it.
	 */
	public Date getVsd() {
		return vsd;
	}

	public void setVsd(Date vsd) {
		this.vsd = vsd;
	}


	public String getCovDesc() {
		return covDesc;
	}

	public void setCovDesc(String covDesc) {
		this.covDesc = covDesc;
	}


	public Integer getCoverOpted() {
		return coverOpted;
	}

	public void setCoverOpted(Integer coverOpted) {
		this.coverOpted = coverOpted;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints twenty of the fields; coverId, riskDtl and setValidityStartDate are not included.
		// premium is rendered through PremiumVO's own toString, or as "null" when unset.
		return "Contents [secId=" + secId + ", classCode=" + classCode + ", cover=" + cover + ", desc=" + desc
				+ ", deductibles=" + deductibles + ", contentDesc=" + contentDesc + ", contentADesc=" + contentADesc
				+ ", coverCode=" + coverCode + ", coverType=" + coverType + ", coverSubType=" + coverSubType
				+ ", basicRiskCode=" + basicRiskCode + ", riskCode=" + riskCode + ", riskType=" + riskType
				+ ", riskCat=" + riskCat + ", riskSubCat=" + riskSubCat + ", riskId=" + riskId + ", vsd=" + vsd
				+ ", premium=" + premium + ", covDesc=" + covDesc + ", coverOpted=" + coverOpted + "]";
	}

	
	
}
