package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * Scheme and tariff details for a quote. Every field is boxed except through the id accessors.
 */
public class SchemeVO extends BaseVO {
	
	private static final long serialVersionUID = 1L;
	private Integer id;
	private Integer schemeCode;
	private String schemeName;
	private Integer tariffCode;
	private String tariffName;
	private Integer policyCode;
	private String policyType;
	private Date effDate;
	private Date expiryDate;
	private Byte tariffRateType;
	private Long quoteNo;
	private Boolean isSecDisabled;
	
	/**
	 * Looks up a property by its exact, case-sensitive field name. Unknown names return null.
	 * quoteNo is held but cannot be read here, so callers must use getQuoteNo. The names are
	 * distinct, so at most one branch matches.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if("id".equals(fieldName)) {
			// getId returns the Integer field as is (null when no scheme id is set).
			fieldValue = this.getId();
		}
		if("schemeCode".equals(fieldName)) {
			fieldValue = this.getSchemeCode();
		}
		if("schemeName".equals(fieldName)) {
			fieldValue = this.getSchemeName();
		}
		if("tariffCode".equals(fieldName)) {
			fieldValue = this.getTariffCode();
		}
		if("tariffName".equals(fieldName)) {
			fieldValue = this.getTariffName();
		}
		if("policyCode".equals(fieldName)) {
			fieldValue = this.getPolicyCode();
		}
		if("policyType".equals(fieldName)) {
			fieldValue = this.getPolicyType();
		}
		if("effDate".equals(fieldName)) {
			fieldValue = this.getEffDate();
		}
		if("expiryDate".equals(fieldName)) {
			fieldValue = this.getExpiryDate();
		}
		if("tariffRateType".equals(fieldName)) {
			fieldValue = this.getTariffRateType();
		}
		if("isSecDisabled".equals(fieldName)) {
			fieldValue = this.getIsSecDisabled();
		}
		return fieldValue;
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the schemeCode
	 */
	public Integer getSchemeCode() {
		return schemeCode;
	}

	/**
	 * @param schemeCode the schemeCode to set
	 */
	public void setSchemeCode(Integer schemeCode) {
		this.schemeCode = schemeCode;
	}

	/**
	 * @return the schemeName
	 */
	public String getSchemeName() {
		return schemeName;
	}

	/**
	 * @param schemeName the schemeName to set
	 */
	public void setSchemeName(String schemeName) {
		this.schemeName = schemeName;
	}

	/**
	 * @return the tariffCode
	 */
	public Integer getTariffCode() {
		return tariffCode;
	}

	/**
	 * @param tariffCode the tariffCode to set
	 */
	public void setTariffCode(Integer tariffCode) {
		this.tariffCode = tariffCode;
	}

	/**
	 * @return the tariffName
	 */
	public String getTariffName() {
		return tariffName;
	}

	/**
	 * @param tariffName the tariffName to set
	 */
	public void setTariffName(String tariffName) {
		this.tariffName = tariffName;
	}

	/**
	 * @return the policyCode
	 */
	public Integer getPolicyCode() {
		return policyCode;
	}

	/**
	 * @param policyCode the policyCode to set
	 */
	public void setPolicyCode(Integer policyCode) {
		this.policyCode = policyCode;
	}

	/**
	 * @return the policyType
	 */
	public String getPolicyType() {
		return policyType;
	}

	/**
	 * @param policyType the policyType to set
	 */
	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	/**
	 * @return the effDate
	 */
	public Date getEffDate() {
		return effDate;
	}

	/**
	 * @param effDate the effDate to set
	 */
	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}

	/**
	 * @return the expiryDate
	 */
	public Date getExpiryDate() {
		return expiryDate;
	}

	/**
	 * @param expiryDate the expiryDate to set
	 */
	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
	 * @return the tariffRateType
	 */
	public Byte getTariffRateType() {
		return tariffRateType;
	}

	/**
	 * @param tariffRateType the tariffRateType to set
	 */
	public void setTariffRateType(Byte tariffRateType) {
		this.tariffRateType = tariffRateType;
	}

	/**
	 * @return the quoteNo
	 */
	public Long getQuoteNo() {
		return quoteNo;
	}

	/**
	 * @param quoteNo the quoteNo to set
	 */
	public void setQuoteNo(Long quoteNo) {
		this.quoteNo = quoteNo;
	}

	/**
	 * @return the isSecDisabled
	 */
	public Boolean getIsSecDisabled() {
		return isSecDisabled;
	}

	/**
	 * @param isSecDisabled the isSecDisabled to set
	 */
	public void setIsSecDisabled(Boolean isSecDisabled) {
		this.isSecDisabled = isSecDisabled;
	}

}
