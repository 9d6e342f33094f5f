/*
 * Carries one row of a renewal status report as a serializable bean: an identifier object plus
 * quotation, policy type, location, insured, branch, broker, premium, claim, status and reason
 * values. Each field has a matching getter and setter, and the full constructor fills all of them
 * at once. There is no validation, derivation or cross-field logic, so callers decide which fields
 * are present. No equals or hashCode is defined, so two instances are equal only when they are the
 * same object.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class VRenewalStatusReportPas implements Serializable {

	/**
	 * Held fixed at 1, so incompatible changes to field types show up as errors when older
	 * serialized streams are read back, not as a version mismatch.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The identifying values live in this separate object, but this class never compares by it:
	 * two records with matching ids are still unequal unless they are the same instance.
	 */
	private VRenewalStatusReportPasId id;
	/**
	 * Numeric and date fields use wrapper types, so null means absent. Unboxing a null into a
	 * primitive or using it in arithmetic throws NullPointerException.
	 */
	private Long quotationNo;
	private Integer polPolicyType;
	private String ptEDesc;
	private Integer polLocationCode;
	private String insuredName;
	private Integer brCode;
	private Date quoExpiryDate;
	/**
	 * Money values are BigDecimal. Compare them with compareTo, not equals, because equals also
	 * checks scale: 2.0 and 2.00 are not equal by equals but compare as 0.
	 */
	private BigDecimal totalPremium;
	/**
	 * The five claim counters are kept apart by name only. Nothing here sums them or relates one
	 * to another, so any total is the caller's work.
	 */
	private Integer claimCount;
	private Integer claimCount2;
	private Integer claimCount3;
	private Integer claimCount4;
	private Integer claimCount5;
	private BigDecimal claimAmount;
	private Date effectiveDate;
	private BigDecimal newTotalPremium;
	private String brName;
	private BigDecimal osAmt;
	private String licensedBy;
	private String polRenTermTxt;
	private Integer brokerCode;
	private Integer polSchemeCode;
	private Integer polStatus;
	private Integer polDistributionChnl;
	private String scheme;
	private String polStatusDesc;
	private String reason;
	private String locEDesc;
	private String specialty;
	private String facRi;
	private String clEDesc;
	
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	/**
	 * Leaves every field null; values arrive only through the setters afterwards.
	 */
	public VRenewalStatusReportPas() {
	}

	/**
	 * The parameter order differs from the field order. After polDistributionChnl the arguments
	 * run scheme, polStatusDesc, reason, clEDesc, locEDesc, specialty, facRi. All seven are
	 * String, so passing them in field order still compiles but lands values in the wrong fields.
	 */
	public VRenewalStatusReportPas(VRenewalStatusReportPasId id, Long quotationNo, Integer polPolicyType,
			String ptEDesc, Integer polLocationCode, String insuredName, Integer brCode, Date quoExpiryDate,
			BigDecimal totalPremium, Integer claimCount, Integer claimCount2, Integer claimCount3, Integer claimCount4,
			Integer claimCount5, BigDecimal claimAmount, Date effectiveDate, BigDecimal newTotalPremium, String brName,
			BigDecimal osAmt, String licensedBy, String polRenTermTxt, Integer brokerCode, Integer polSchemeCode,
			Integer polStatus, Integer polDistributionChnl,String scheme,String polStatusDesc,String reason,String clEDesc,
			String locEDesc,String specialty,String facRi) {
		this.id = id;
		this.quotationNo = quotationNo;
		this.polPolicyType = polPolicyType;
		this.ptEDesc = ptEDesc;
		this.polLocationCode = polLocationCode;
		this.insuredName = insuredName;
		this.brCode = brCode;
		this.quoExpiryDate = quoExpiryDate;
		this.totalPremium = totalPremium;
		this.claimCount = claimCount;
		this.claimCount2 = claimCount2;
		this.claimCount3 = claimCount3;
		this.claimCount4 = claimCount4;
		this.claimCount5 = claimCount5;
		this.claimAmount = claimAmount;
		this.effectiveDate = effectiveDate;
		this.newTotalPremium = newTotalPremium;
		this.brName = brName;
		this.osAmt = osAmt;
		this.licensedBy = licensedBy;
		this.polRenTermTxt = polRenTermTxt;
		this.brokerCode = brokerCode;
		this.polSchemeCode = polSchemeCode;
		this.polStatus = polStatus;
		this.polDistributionChnl = polDistributionChnl;
		this.scheme=scheme;
		this.polStatusDesc=polStatusDesc;
		this.reason=reason;
		this.clEDesc=clEDesc;
		this.locEDesc=locEDesc;
		this.specialty=specialty;
		this.facRi=facRi;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	public VRenewalStatusReportPasId getId() {
		return id;
	}

	public void setId(VRenewalStatusReportPasId id) {
		this.id = id;
	}

	public Long getQuotationNo() {
		return quotationNo;
	}

	public void setQuotationNo(Long quotationNo) {
		this.quotationNo = quotationNo;
	}

	public Integer getPolPolicyType() {
		return polPolicyType;
	}

	public void setPolPolicyType(Integer polPolicyType) {
		this.polPolicyType = polPolicyType;
	}

	public String getPtEDesc() {
		return ptEDesc;
	}

	public void setPtEDesc(String ptEDesc) {
		this.ptEDesc = ptEDesc;
	}

	public Integer getPolLocationCode() {
		return polLocationCode;
	}

	public void setPolLocationCode(Integer polLocationCode) {
		this.polLocationCode = polLocationCode;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public Integer getBrCode() {
		return brCode;
	}

	public void setBrCode(Integer brCode) {
		this.brCode = brCode;
	}

	/**
	 * Returns the stored Date instance itself, so a caller that calls setTime on it changes this
	 * record as well.
	 */
	public Date getQuoExpiryDate() {
		return quoExpiryDate;
	}

	public void setQuoExpiryDate(Date quoExpiryDate) {
		this.quoExpiryDate = quoExpiryDate;
	}

	public BigDecimal getTotalPremium() {
		return totalPremium;
	}

	public void setTotalPremium(BigDecimal totalPremium) {
		this.totalPremium = totalPremium;
	}

	public Integer getClaimCount() {
		return claimCount;
	}

	public void setClaimCount(Integer claimCount) {
		this.claimCount = claimCount;
	}

	public Integer getClaimCount2() {
		return claimCount2;
	}

	public void setClaimCount2(Integer claimCount2) {
		this.claimCount2 = claimCount2;
	}

	public Integer getClaimCount3() {
		return claimCount3;
	}

	public void setClaimCount3(Integer claimCount3) {
		this.claimCount3 = claimCount3;
	}

	public Integer getClaimCount4() {
		return claimCount4;
	}

	public void setClaimCount4(Integer claimCount4) {
		this.claimCount4 = claimCount4;
	}

	public Integer getClaimCount5() {
		return claimCount5;
	}

	public void setClaimCount5(Integer claimCount5) {
		this.claimCount5 = claimCount5;
	}

	/**
	 * A single total amount kept beside the separate counters; nothing here checks it against
	 * them.
	 */
	public BigDecimal getClaimAmount() {
		return claimAmount;
	}

	public void setClaimAmount(BigDecimal claimAmount) {
		this.claimAmount = claimAmount;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public BigDecimal getNewTotalPremium() {
		return newTotalPremium;
	}

	public void setNewTotalPremium(BigDecimal newTotalPremium) {
		this.newTotalPremium = newTotalPremium;
	}

	public String getBrName() {
		return brName;
	}

	public void setBrName(String brName) {
		this.brName = brName;
	}

	public BigDecimal getOsAmt() {
		return osAmt;
	}

	public void setOsAmt(BigDecimal osAmt) {
		this.osAmt = osAmt;
	}

	public String getLicensedBy() {
		return licensedBy;
	}

	public void setLicensedBy(String licensedBy) {
		this.licensedBy = licensedBy;
	}

	public String getPolRenTermTxt() {
		return polRenTermTxt;
	}

	public void setPolRenTermTxt(String polRenTermTxt) {
		this.polRenTermTxt = polRenTermTxt;
	}

	public Integer getBrokerCode() {
		return brokerCode;
	}

	public void setBrokerCode(Integer brokerCode) {
		this.brokerCode = brokerCode;
	}

	public Integer getPolSchemeCode() {
		return polSchemeCode;
	}

	public void setPolSchemeCode(Integer polSchemeCode) {
		this.polSchemeCode = polSchemeCode;
	}

	public Integer getPolStatus() {
		return polStatus;
	}

	public void setPolStatus(Integer polStatus) {
		this.polStatus = polStatus;
	}

	public Integer getPolDistributionChnl() {
		return polDistributionChnl;
	}

	public void setPolDistributionChnl(Integer polDistributionChnl) {
		this.polDistributionChnl = polDistributionChnl;
	}

	/**
	 * The description is independent of polStatus: setting one leaves the other unchanged, so
	 * callers must keep the code and its text in step.
	 */
	public void setPolStatusDesc(String polStatusDesc) {
		this.polStatusDesc = polStatusDesc;
	}

	public String getPolStatusDesc() {
		return polStatusDesc;
	}

	public String getClEDesc() {
		return clEDesc;
	}
	  
	public void setClEDesc(String clEDesc) {
		this.clEDesc = clEDesc;
	}   
	  
	public String getLocEDesc() {
		return locEDesc;
	}

	public void setLocEDesc(String locEDesc) {
		this.locEDesc = locEDesc;
	}
	public String getSpecialty() {
		return specialty;
	}

	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}
	public String getFacRi() {
		return facRi;
	}

	public void setFacRi(String facRi) {
		this.facRi = facRi;
	}

	}
