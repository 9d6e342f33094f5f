/*
 * Carries a wider renewal status report row than VRenewalStatusReportPas, adding customer contact
 * and identity details, policy year, several expiry dates, an account executive code, a premium
 * rate, non-recoverable claim counters, a claim type and a reference policy id. Its identifier is
 * a VRenewalStatusReportPasHTId, whose equality rests on class code, endorsement id and policy
 * number. Every field is reached through a plain getter and setter, and the long constructor fills
 * them in one call. Nothing here computes, validates or links fields, and the class defines no
 * equals or hashCode of its own.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class VRenewalStatusReportPasHT implements Serializable {

	/**
	 * Fixed at 1, so incompatible field type changes surface as read errors on older serialized
	 * streams, not as a version mismatch.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Equality of the id object ignores its policyId. Two records whose ids differ only there have
	 * equal ids, although the records themselves still compare by identity.
	 */
	private VRenewalStatusReportPasHTId id;
	/**
	 * Set from the quotationNo parameter placed late in the constructor's list, just before
	 * polRefPolicyId, not from the second parameter.
	 */
	private Long quotationNo;
	private Long polRefPolicyId;
	private String clEDesc;
	private Integer polPolicyType;
	private String ptEDesc;
	private Integer polLocationCode;
	private String locEDesc;
	private String specialty;
	private String facRi;
	private Integer policyYear;
	private String insuredName;
	private Integer customerId;
	private Integer brCode;
	private Integer polAccexecCode;
	/**
	 * The quotation, policy and validity expiry dates are separate values. Nothing here orders
	 * them or checks one against another.
	 */
	private Date quoExpiryDate;
	private Date polExpiryDate;
	private BigDecimal totalPremium;
	private Date polValidityExpiryDate;
	/**
	 * The claim counters and the non-recoverable counters are nullable Integers with no relation
	 * enforced between them.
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
	private String ppRegn;
	private String licensedBy;
	/**
	 * Stored as a mutable Date; the getter hands out this same instance, so changes made through
	 * it alter the record.
	 */
	private Date dob;
	private String polRenTermTxt;
	private Integer brokerCode;
	private Integer polSchemeCode;
	private Integer polStatus;
	private Integer polDistributionChnl;
	private String scheme;
	private String custAddr;
	private String poBox;
	private String mobileNo;
	private String nationality;
	/**
	 * A rate held as BigDecimal. Compare it with compareTo, since equals treats 0.5 and 0.50 as
	 * different.
	 */
	private BigDecimal prmRate;
	private Integer noOfNonRecoverableClmAmt;
	private Integer noOfNonRecoverableClm;
	private Integer claimType;
	private String polStatusDesc;
	private String reason;

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Leaves every field null until the setters are called.
	 */
	public VRenewalStatusReportPasHT() {
	}

	/**
	 * Many neighbouring parameters share a type: quoExpiryDate and polExpiryDate, claimCount
	 * through claimCount5, and custAddr, poBox, mobileNo and nationality. A positional slip
	 * therefore compiles silently. quotationNo and polRefPolicyId sit after polDistributionChnl,
	 * not near the front where the fields are declared.
	 */
	public VRenewalStatusReportPasHT(VRenewalStatusReportPasHTId id, Long policyNo, String clEDesc,
			Integer polPolicyType, String ptEDesc, Integer polLocationCode, String locEDesc, String specialty,
			String facRi, Integer policyYear, String insuredName, Integer customerId, Integer brCode,
			Integer polAccexecCode, Date quoExpiryDate, Date polExpiryDate, BigDecimal totalPremium,
			Date polValidityExpiryDate, Integer claimCount, Integer claimCount2, Integer claimCount3, Integer claimCount4,
			Integer claimCount5, BigDecimal claimAmount, Date effectiveDate, BigDecimal newTotalPremium, String brName,
			BigDecimal osAmt, String ppRegn, String licensedBy, Date dob, String polRenTermTxt, Integer brokerCode,
			Integer polSchemeCode, Integer polStatus, Integer polDistributionChnl, Long quotationNo, Long polRefPolicyId, String scheme, String custAddr, String poBox,String mobileNo, 
			String nationality, BigDecimal prmRate,Integer noOfNonRecoverableClmAmt, Integer noOfNonRecoverableClm, Integer claimType,
			String polStatusDesc, String reason) {
			
		// The assignments do not depend on one another, so their order here carries no meaning.
		this.id = id;
		this.clEDesc = clEDesc;
		this.polPolicyType = polPolicyType;
		this.ptEDesc = ptEDesc;
		this.polLocationCode = polLocationCode;
		this.locEDesc = locEDesc;
		this.specialty=specialty;
		this.facRi=facRi;
		this.policyYear = policyYear;
		this.insuredName = insuredName;
		this.customerId = customerId;
		this.brCode = brCode;
		this.polAccexecCode = polAccexecCode;
		this.quoExpiryDate = quoExpiryDate;
		this.polExpiryDate = polExpiryDate;
		this.totalPremium = totalPremium;
		this.polValidityExpiryDate = polValidityExpiryDate;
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
		this.ppRegn = ppRegn;
		this.licensedBy = licensedBy;
		this.dob = dob;
		this.polRenTermTxt = polRenTermTxt;
		this.brokerCode = brokerCode;
		this.polSchemeCode = polSchemeCode;
		this.polStatus = polStatus;
		this.polDistributionChnl = polDistributionChnl;
		this.quotationNo = quotationNo;
		this.scheme=scheme;
		this.custAddr=custAddr;
		this.poBox=poBox;
		this.mobileNo=mobileNo;
		this.nationality=nationality;
		this.prmRate=prmRate;
		this.noOfNonRecoverableClmAmt = noOfNonRecoverableClmAmt;
		this.noOfNonRecoverableClm = noOfNonRecoverableClm;
		this.claimType = claimType;
		// Kept on the record itself, outside the id object, so it plays no part in id equality or
		// hashing.
		this.polRefPolicyId = polRefPolicyId;
		this.polStatusDesc=polStatusDesc;
		this.reason=reason;
	}
	
	public Long getPolRefPolicyId() {
		return polRefPolicyId;
	}

	public void setPolRefPolicyId(Long polRefPolicyId) {
		this.polRefPolicyId = polRefPolicyId;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}
	
	public String getCustAddr() {
		return custAddr;
	}

	public void setCustAddr(String custAddr) {
		this.custAddr = custAddr;
	}

	public String getPoBox() {
		return poBox;
	}

	public void setPoBox(String poBox) {
		this.poBox = poBox;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	public BigDecimal getPrmRate() {
		return prmRate;
	}

	public void setPrmRate(BigDecimal prmRate) {
		this.prmRate = prmRate;
	}
	/**
	 * Typed as Integer like the counter next to it, and null unless set.
	 */
	public Integer getNoOfNonRecoverableClmAmt() {
		return noOfNonRecoverableClmAmt;
	}

	public void setNoOfNonRecoverableClmAmt(Integer noOfNonRecoverableClmAmt) {
		this.noOfNonRecoverableClmAmt = noOfNonRecoverableClmAmt;
	}

	public Integer getNoOfNonRecoverableClm() {
		return noOfNonRecoverableClm;
	}

	public void setNoOfNonRecoverableClm(Integer noOfNonRecoverableClm) {
		this.noOfNonRecoverableClm = noOfNonRecoverableClm;
	}

	public Integer getClaimType() {
		return claimType;
	}

	public void setClaimType(Integer claimType) {
		this.claimType = claimType;
	}

	/**
	 * The returned id is the stored instance. Changing its policyNo, polEndtId or polClassCode
	 * changes its hashCode, so an id already used as a key in a hash-based collection can no
	 * longer be found there.
	 */
	public VRenewalStatusReportPasHTId getId() {
		return id;
	}

	public void setId(VRenewalStatusReportPasHTId id) {
		this.id = id;
	}

	public Long getQuotationNo() {
		return quotationNo;
	}

	public void setQuotationNo(Long quotationNo) {
		this.quotationNo = quotationNo;
	}

	public String getClEDesc() {
		return clEDesc;
	}

	public void setClEDesc(String clEDesc) {
		this.clEDesc = clEDesc;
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

	public Integer getPolicyYear() {
		return policyYear;
	}

	public void setPolicyYear(Integer policyYear) {
		this.policyYear = policyYear;
	}

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public Integer getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Integer customerId) {
		this.customerId = customerId;
	}

	public Integer getBrCode() {
		return brCode;
	}

	public void setBrCode(Integer brCode) {
		this.brCode = brCode;
	}

	public Integer getPolAccexecCode() {
		return polAccexecCode;
	}

	public void setPolAccexecCode(Integer polAccexecCode) {
		this.polAccexecCode = polAccexecCode;
	}

	public Date getQuoExpiryDate() {
		return quoExpiryDate;
	}

	public void setQuoExpiryDate(Date quoExpiryDate) {
		this.quoExpiryDate = quoExpiryDate;
	}

	public Date getPolExpiryDate() {
		return polExpiryDate;
	}

	public void setPolExpiryDate(Date polExpiryDate) {
		this.polExpiryDate = polExpiryDate;
	}

	public BigDecimal getTotalPremium() {
		return totalPremium;
	}

	public void setTotalPremium(BigDecimal totalPremium) {
		this.totalPremium = totalPremium;
	}

	/**
	 * Independent of polExpiryDate; setting one never adjusts the other.
	 */
	public Date getPolValidityExpiryDate() {
		return polValidityExpiryDate;
	}

	public void setPolValidityExpiryDate(Date polValidityExpiryDate) {
		this.polValidityExpiryDate = polValidityExpiryDate;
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

	/**
	 * Stored as given; nothing here derives it from totalPremium or prmRate.
	 */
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

	public String getPpRegn() {
		return ppRegn;
	}

	public void setPpRegn(String ppRegn) {
		this.ppRegn = ppRegn;
	}

	public String getLicensedBy() {
		return licensedBy;
	}

	public void setLicensedBy(String licensedBy) {
		this.licensedBy = licensedBy;
	}

	public Date getDob() {
		return dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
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
	 * The description is independent of polStatus. Changing one leaves the other as it was, so
	 * callers must keep them in step.
	 */
	public void setPolStatusDesc(String polStatusDesc) {
		this.polStatusDesc = polStatusDesc;
	}

	public String getPolStatusDesc() {
		return polStatusDesc;
	}		

}
