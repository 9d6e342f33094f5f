/*
 * Carries one row of a recent-activity listing for a quote or policy: its number, dates, insured,
 * scheme, user, status, transaction name and related codes. Besides plain getters and setters,
 * getFieldValue offers string-keyed access to a subset of the fields. isQuote and setQuote
 * implement IPolQuoType to mark whether the row is a quote.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.IPolQuoType;

import java.util.Date;

public class RecentActivityVO extends BaseVO implements IPolQuoType{
	private static final long serialVersionUID = 1L;

	private Long quotePolicyNumber;
	private Date expiryDate;
	/**
	 * Held as a String while expiryDate is a Date, so callers supply the effective date already as
	 * text.
	 */
	private String effectiveDate;
	private String insuredName;
	private Long insuredCode;
	private Integer schemeCode;
	private String schemeName;
	private Integer userId;
	private Boolean isQuote;
	/**
	 * A primitive byte, so an unset status reads as 0 rather than null, unlike the wrapper-typed
	 * fields.
	 */
	private byte statusCode;
	private String statusDesc;
	private String recentActivityTransName;
	private Long endtID;
	private Short docCode;
	private Short polLocCode;
	private String lob;

	
	public String getLob() {
		return lob;
	}



	public void setLob(String lob) {
		this.lob = lob;
	}



	public Short getPolLocCode() {
		return polLocCode;
	}



	public void setPolLocCode(Short polLocCode) {
		this.polLocCode = polLocCode;
	}



	public Short getDocCode() {
		return docCode;
	}



	public void setDocCode(Short docCode) {
		this.docCode = docCode;
	}



	public Long getEndtID() {
		return endtID;
	}



	public void setEndtID(Long endtID) {
		this.endtID = endtID;
	}



	public byte getStatusCode() {
		return statusCode;
	}



	public String getStatusDesc() {
		return statusDesc;
	}



	public void setStatusCode(byte statusCode) {
		this.statusCode = statusCode;
	}



	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}



	/**
	 * The premium is stored as text, not as a number, and getFieldValue does not expose it.
	 */
	private String polPremium;
	

	public String getPolPremium() {
		return polPremium;
	}

	public void setPolPremium(String polPremium) {
		this.polPremium = polPremium;
	}

	/**
	 * Both "quotePolicyNumber" and "policyNumber" resolve to the same number. Only the nine names
	 * checked here are served. Status, endorsement, codes, lob, premium, quote flag and
	 * transaction name all return null, as does any unknown name.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("quotePolicyNumber".equals(fieldName)) {
			fieldValue = getQuotePolicyNumber();
		}
		if ("policyNumber".equals(fieldName)) {
			fieldValue = getQuotePolicyNumber();
		}
		if ("expiryDate".equals(fieldName)) {
			fieldValue = getExpiryDate();
		}
		if ("effectiveDate".equals(fieldName)) {
			fieldValue = getEffectiveDate();
		}
		if ("insuredName".equals(fieldName)) {
			fieldValue = getInsuredName();
		}
		if ("insuredCode".equals(fieldName)) {
			fieldValue = getInsuredCode();
		}
		if ("schemeCode".equals(fieldName)) {
			fieldValue = getSchemeCode();
		}
		if ("schemeName".equals(fieldName)) {
			fieldValue = getSchemeName();
		}
		if ("userId".equals(fieldName)) {
			fieldValue = getUserId();
		}
		return fieldValue;
	}
	

	public Date getExpiryDate() {
		return this.expiryDate;
	}



	public String getEffectiveDate() {
		return effectiveDate;
	}



	public String getInsuredName() {
		return insuredName;
	}



	public Long getInsuredCode() {
		return insuredCode;
	}



	public Integer getSchemeCode() {
		return schemeCode;
	}



	public String getSchemeName() {
		return schemeName;
	}



	public Integer getUserId() {
		return userId;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public Long getQuotePolicyNumber() {
		return quotePolicyNumber;
	}

	public void setQuotePolicyNumber(Long quotePolicyNumber) {
		this.quotePolicyNumber = quotePolicyNumber;
	}

	
	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public void setInsuredCode(Long insuredCode) {
		this.insuredCode = insuredCode;
	}

	public void setSchemeCode(Integer schemeCode) {
		this.schemeCode = schemeCode;
	}

	public void setSchemeName(String schemeName) {
		this.schemeName = schemeName;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	
	/**
	 * Returns the wrapper, so the value is null until setQuote is called. Unboxing it in a
	 * condition would then throw NullPointerException.
	 */
	@Override
	public Boolean isQuote() {
		return this.isQuote;
	}



	@Override
	public void setQuote(Boolean isQuote) {
		this.isQuote = isQuote;
		
	}
	
	public String getRecentActivityTransName() {
		return recentActivityTransName;
	}



	public void setRecentActivityTransName(String recentActivityTransName) {
		this.recentActivityTransName = recentActivityTransName;
	}
}
