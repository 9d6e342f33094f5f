/*
 * Holds one result row that pairs policy and quotation identifiers with text attributes and SMS
 * settings. All methods are plain accessors, so the row carries whatever values the caller
 * supplied, without converting between numeric types.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;

/**
 * One renewal quotation found by the SMS renewal search, with its SMS settings.
 */
public class RenewalResultsSmsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String concatPolicyNo;
	/**
	 * quotationNo, smsLevel, endtId and polLocationCode are BigDecimal, while policyId is Long.
	 * BigDecimal equals treats 1 and 1.0 as different, whereas compareTo compares them by value.
	 */
	private BigDecimal quotationNo;
	private String scheme;
	private String nationality;
	private String branch;
	private BigDecimal smsLevel;
	/**
	 * smsMode and smsStatus are free Strings, and nothing here limits them to a fixed set of
	 * values.
	 */
	private String smsMode;
	private String smsStatus;
	/**
	 * policyId is a boxed Long that stays null until set. Auto-unboxing it to long before then
	 * throws NullPointerException.
	 */
	private Long policyId;
	private BigDecimal endtId;
	private BigDecimal polLocationCode;

	public String getConcatPolicyNo() {
		return concatPolicyNo;
	}

	public void setConcatPolicyNo(String concatPolicyNo) {
		this.concatPolicyNo = concatPolicyNo;
	}

	public BigDecimal getQuotationNo() {
		return quotationNo;
	}

	public void setQuotationNo(BigDecimal quotationNo) {
		this.quotationNo = quotationNo;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public BigDecimal getSmsLevel() {
		return smsLevel;
	}

	public void setSmsLevel(BigDecimal smsLevel) {
		this.smsLevel = smsLevel;
	}

	public String getSmsMode() {
		return smsMode;
	}

	public void setSmsMode(String smsMode) {
		this.smsMode = smsMode;
	}

	public String getSmsStatus() {
		return smsStatus;
	}

	public void setSmsStatus(String smsStatus) {
		this.smsStatus = smsStatus;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public BigDecimal getEndtId() {
		return endtId;
	}

	public void setEndtId(BigDecimal endtId) {
		this.endtId = endtId;
	}

	public BigDecimal getPolLocationCode() {
		return polLocationCode;
	}

	public void setPolLocationCode(BigDecimal polLocationCode) {
		this.polLocationCode = polLocationCode;
	}
}
