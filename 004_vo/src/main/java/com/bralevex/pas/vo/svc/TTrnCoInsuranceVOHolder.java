/*
 * A mutable bean that adds coi-prefixed fields to PremiumVO: ids, validity start and expiry dates,
 * BigDecimal percentages, a lead flag, audit fields and a code. Each getter returns its field as
 * stored and each setter overwrites it, with no validation or cross-field check. Fields may
 * therefore be set in any order, and an expiry date before the start date is kept unchanged.
 */
package com.bralevex.pas.vo.svc;

import com.bralevex.pas.vo.bus.PremiumVO;

import java.math.BigDecimal;
import java.util.Date;

public class TTrnCoInsuranceVOHolder extends PremiumVO{
	/**
	 * Pins the serialization id, so it does not shift with member changes as a computed default
	 * would.
	 */
	private static final long serialVersionUID = 8915729936093460430L;
	/**
	 * Primitive, so it reads 0 until set and is never null, unlike the boxed coiEndtId.
	 */
	private long coiPolicyId;
	private Date coiValidityStartDate;
	/**
	 * BigDecimal keeps exact digits such as 12.5. No range is enforced, so 150 or -5 are stored
	 * unchanged.
	 */
	private BigDecimal coiPercentage;
	private String coiPolicyNo;
	private BigDecimal coiCommissionPerc;
	private Date coiValidityExpiryDate;
	/**
	 * Boxed Boolean with three states, true, false and null; unboxing it while null throws
	 * NullPointerException.
	 */
	private Boolean coiLeadFlag;
	private Integer coiPreparedBy;
	private Date coiPreparedDt;
	private Integer coiModifiedBy;
	private Date coiModifiedDt;
	private String coiEndtNo;
	private Long coiEndtId;
	private Integer coiCoinsuranceCode;
	
	
	
	/**
	 * Fields declared here start at Java defaults: 0 for coiPolicyId and null for all others.
	 */
	public TTrnCoInsuranceVOHolder() {
		super();
	}
	
	public long getCoiPolicyId() {
		return coiPolicyId;
	}
	public void setCoiPolicyId(long coiPolicyId) {
		this.coiPolicyId = coiPolicyId;
	}
	public Date getCoiValidityStartDate() {
		return coiValidityStartDate;
	}
	public void setCoiValidityStartDate(Date coiValidityStartDate) {
		this.coiValidityStartDate = coiValidityStartDate;
	}
	public BigDecimal getCoiPercentage() {
		return coiPercentage;
	}
	public void setCoiPercentage(BigDecimal coiPercentage) {
		this.coiPercentage = coiPercentage;
	}
	public String getCoiPolicyNo() {
		return coiPolicyNo;
	}
	public void setCoiPolicyNo(String coiPolicyNo) {
		this.coiPolicyNo = coiPolicyNo;
	}
	public BigDecimal getCoiCommissionPerc() {
		return coiCommissionPerc;
	}
	public void setCoiCommissionPerc(BigDecimal coiCommissionPerc) {
		this.coiCommissionPerc = coiCommissionPerc;
	}
	public Date getCoiValidityExpiryDate() {
		return coiValidityExpiryDate;
	}
	public void setCoiValidityExpiryDate(Date coiValidityExpiryDate) {
		this.coiValidityExpiryDate = coiValidityExpiryDate;
	}
	public Boolean getCoiLeadFlag() {
		return coiLeadFlag;
	}
	public void setCoiLeadFlag(Boolean coiLeadFlag) {
		this.coiLeadFlag = coiLeadFlag;
	}
	public Integer getCoiPreparedBy() {
		return coiPreparedBy;
	}
	public void setCoiPreparedBy(Integer coiPreparedBy) {
		this.coiPreparedBy = coiPreparedBy;
	}
	public Date getCoiPreparedDt() {
		return coiPreparedDt;
	}
	public void setCoiPreparedDt(Date coiPreparedDt) {
		this.coiPreparedDt = coiPreparedDt;
	}
	public Integer getCoiModifiedBy() {
		return coiModifiedBy;
	}
	public void setCoiModifiedBy(Integer coiModifiedBy) {
		this.coiModifiedBy = coiModifiedBy;
	}
	public Date getCoiModifiedDt() {
		return coiModifiedDt;
	}
	public void setCoiModifiedDt(Date coiModifiedDt) {
		this.coiModifiedDt = coiModifiedDt;
	}
	public String getCoiEndtNo() {
		return coiEndtNo;
	}
	public void setCoiEndtNo(String coiEndtNo) {
		this.coiEndtNo = coiEndtNo;
	}
	public Long getCoiEndtId() {
		return coiEndtId;
	}
	public void setCoiEndtId(Long coiEndtId) {
		this.coiEndtId = coiEndtId;
	}
	public Integer getCoiCoinsuranceCode() {
		return coiCoinsuranceCode;
	}
	public void setCoiCoinsuranceCode(Integer coiCoinsuranceCode) {
		this.coiCoinsuranceCode = coiCoinsuranceCode;
	}
	
	
}
