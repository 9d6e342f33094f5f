/*
 * Carries one serializable report row: a composite id of class code and policy number, then
 * quotation, policy, insured, broker, premium, date, status and contact fields, each with a plain
 * getter and setter and no checks. Instances come either from the no-argument constructor, which
 * leaves every field at its default, or from the long constructor, which fills most but not all
 * fields. Nothing here keeps related fields in step: the id's class code and policy number are
 * stored apart from the polClassCode and policyNo fields of this class, so each pair must be set
 * on its own.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class VRenewalStatusEmailReportPas implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the field layout stays compatible; change it only when old serialized forms must be
	 * rejected.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Composite key object; null after the no-argument constructor until setId is called.
	 */
	private VRenewalStatusEmailReportPasId id;
	private Long quotationNo;
	private Integer polPolicyType;
	private String ptEDesc;
	private Integer polLocationCode;
	private String insuredName;
	private Integer brCode;
	private Date quoExpiryDate;
	/**
	 * Money fields use BigDecimal so amounts keep exact decimal digits; totalPremium and
	 * newTotalPremium are independent values and nothing here derives one from the other.
	 */
	private BigDecimal totalPremium;
	private Date effectiveDate;
	private BigDecimal newTotalPremium;
	private String brName;
	private BigDecimal osAmt;
	private String licensedBy;
	private String polRenTermTxt;
	private Integer brokerCode;
	private Integer polSchemeCode;
	/**
	 * polStatus and polStatusDesc are separate strings; setting one does not update the other.
	 */
	private String polStatus;
	private Integer polDistributionChnl;
	private String scheme;
	private String polStatusDesc;	
	private String reason;
	private String clEDesc;
	private String locEDesc;
	/**
	 * Separate from id.getPolicyNo(): a Long that may be null, set only through setPolicyNo.
	 */
	private Long policyNo;
	/**
	 * Primitive int, so it reads 0 when never set, while the id's polClassCode is an Integer that
	 * reads null; compare the two with care.
	 */
	private int polClassCode;
	private Long polInsuredId;
	/**
	 * The email fields are plain strings stored without any format check; a null or empty value is
	 * kept as given.
	 */
	private String brEmail;
	private String custEmailId;
	private String brAccountExeEmail;
	private String cuEInterests;
	private Long polLinkingId;
	private Long endtId;
	private Long policyId;
	/**
	 * polVSD and the other Date fields keep the caller's object, and getters return that same
	 * object, so later changes to it show up in this row.
	 */
	private Date polVSD;
	private String brRemarks;
	private String brAccountKeyManagerName;
	private String brAccountKeyManagerNum;
	
	public String getCuEInterests() {
		return cuEInterests;
	}

	public void setCuEInterests(String cuEInterests) {
		this.cuEInterests = cuEInterests;
	}

	public String getCustEmailId() {
		return custEmailId;
	}

	public void setCustEmailId(String custEmailId) {
		this.custEmailId = custEmailId;
	}

	public String getBrAccountExeEmail() {
		return brAccountExeEmail;
	}

	public void setBrAccountExeEmail(String brAccountExeEmail) {
		this.brAccountExeEmail = brAccountExeEmail;
	}

	public String getBrEmail() {
		return brEmail;
	}

	public void setBrEmail(String brEmail) {
		this.brEmail = brEmail;
	}

	/**
	 * polInsuredId is a Long id, unlike the insuredName string, and the two are not linked here;
	 * one can be set without the other.
	 */
	public Long getPolInsuredId() {
		return polInsuredId;
	}

	public void setPolInsuredId(Long polInsuredId) {
		this.polInsuredId = polInsuredId;
	}

	/**
	 * Returns 0 rather than null when the class code was never set.
	 */
	public int getPolClassCode() {
		return polClassCode;
	}

	public void setPolClassCode(int polClassCode) {
		this.polClassCode = polClassCode;
	}

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	
	/** default constructor */
	public VRenewalStatusEmailReportPas() {
	}

	/** full constructor */
	public VRenewalStatusEmailReportPas(VRenewalStatusEmailReportPasId id,
			Long quotationNo, Integer polPolicyType, String ptEDesc,
			Integer polLocationCode, String insuredName, Integer brCode,
			Date quoExpiryDate, BigDecimal totalPremium, Integer claimCount,
			Integer claimCount2, Integer claimCount3, Integer claimCount4,
			Integer claimCount5, BigDecimal claimAmount, Date effectiveDate,
			BigDecimal newTotalPremium, String brName, BigDecimal osAmt,
			String licensedBy, String polRenTermTxt, Integer brokerCode,
			Integer polSchemeCode, String polStatus,
			Integer polDistributionChnl, String scheme, String polStatusDesc,
			String reason, String clEDesc, String locEDesc,
			String specialty, String facRi, String brEmail,
			String brAccountExeEmail, String custEmailId, String cuEInterests) {
		// Sets the id and the report fields passed in; policyNo, polClassCode, polInsuredId,
		// polLinkingId, endtId, policyId, polVSD, brRemarks and both brAccountKeyManager fields
		// are left at their defaults (null, or 0 for polClassCode) and need their setters.
		this.id = id;
		this.quotationNo = quotationNo;
		this.polPolicyType = polPolicyType;
		this.ptEDesc = ptEDesc;
		this.polLocationCode = polLocationCode;
		this.insuredName = insuredName;
		this.brCode = brCode;
		this.quoExpiryDate = quoExpiryDate;
		this.totalPremium = totalPremium;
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
		this.scheme = scheme;
		this.polStatusDesc = polStatusDesc;
		this.reason = reason;
		this.clEDesc = clEDesc;
		this.locEDesc = locEDesc;
		this.brEmail = brEmail;
		this.brAccountExeEmail = brAccountExeEmail;
		this.custEmailId = custEmailId;
		this.cuEInterests = cuEInterests;
	}

	public String getScheme() {
		return scheme;
	}

	public void setScheme(String scheme) {
		this.scheme = scheme;
	}

	// Property accessors

	public VRenewalStatusEmailReportPasId getId() {
		// May return null, so callers reading id.getPolicyNo() must check for it first.
		return this.id;
	}

	public void setId(VRenewalStatusEmailReportPasId id) {
		this.id = id;
	}

	public Long getQuotationNo() {
		return this.quotationNo;
	}

	public void setQuotationNo(Long quotationNo) {
		this.quotationNo = quotationNo;
	}

	public Integer getPolPolicyType() {
		return this.polPolicyType;
	}

	public void setPolPolicyType(Integer polPolicyType) {
		this.polPolicyType = polPolicyType;
	}

	public String getPtEDesc() {
		return this.ptEDesc;
	}

	public void setPtEDesc(String ptEDesc) {
		this.ptEDesc = ptEDesc;
	}

	public Integer getPolLocationCode() {
		return this.polLocationCode;
	}

	public void setPolLocationCode(Integer polLocationCode) {
		this.polLocationCode = polLocationCode;
	}

	public String getInsuredName() {
		return this.insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	/**
	 * brCode and brokerCode are two distinct Integer fields; this class does not relate them.
	 */
	public Integer getBrCode() {
		return this.brCode;
	}

	public void setBrCode(Integer brCode) {
		this.brCode = brCode;
	}

	public Date getQuoExpiryDate() {
		return this.quoExpiryDate;
	}

	public void setQuoExpiryDate(Date quoExpiryDate) {
		this.quoExpiryDate = quoExpiryDate;
	}

	public BigDecimal getTotalPremium() {
		return this.totalPremium;
	}

	public void setTotalPremium(BigDecimal totalPremium) {
		this.totalPremium = totalPremium;
	}

	public Date getEffectiveDate() {
		return this.effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public BigDecimal getNewTotalPremium() {
		return this.newTotalPremium;
	}

	public void setNewTotalPremium(BigDecimal newTotalPremium) {
		this.newTotalPremium = newTotalPremium;
	}

	public String getBrName() {
		return this.brName;
	}

	public void setBrName(String brName) {
		this.brName = brName;
	}

	public BigDecimal getOsAmt() {
		return this.osAmt;
	}

	public void setOsAmt(BigDecimal osAmt) {
		this.osAmt = osAmt;
	}

	public String getLicensedBy() {
		return this.licensedBy;
	}

	public void setLicensedBy(String licensedBy) {
		this.licensedBy = licensedBy;
	}

	public String getPolRenTermTxt() {
		return this.polRenTermTxt;
	}

	public void setPolRenTermTxt(String polRenTermTxt) {
		this.polRenTermTxt = polRenTermTxt;
	}

	public Integer getBrokerCode() {
		return this.brokerCode;
	}

	public void setBrokerCode(Integer brokerCode) {
		this.brokerCode = brokerCode;
	}

	public Integer getPolSchemeCode() {
		return this.polSchemeCode;
	}

	public void setPolSchemeCode(Integer polSchemeCode) {
		this.polSchemeCode = polSchemeCode;
	}

	public String getPolStatus() {
		return polStatus;
	}

	public void setPolStatus(String polStatus) {
		this.polStatus = polStatus;
	}

	public Integer getPolDistributionChnl() {
		return this.polDistributionChnl;
	}

	public void setPolDistributionChnl(Integer polDistributionChnl) {
		this.polDistributionChnl = polDistributionChnl;
	}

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

	/**
	 * polLinkingId, endtId and policyId are Long, so each may be null until set; none of them is
	 * filled by the long constructor.
	 */
	public Long getPolLinkingId() {
		return polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Date getPolVSD() {
		return polVSD;
	}

	public void setPolVSD(Date polVSD) {
		this.polVSD = polVSD;
	}

	/**
	 * brRemarks and the two brAccountKeyManager fields are set only through these setters, since
	 * neither constructor touches them.
	 */
	public String getBrRemarks() {
		return brRemarks;
	}

	public void setBrRemarks(String brRemarks) {
		this.brRemarks = brRemarks;
	}

	public String getBrAccountKeyManagerName() {
		return brAccountKeyManagerName;
	}

	public void setBrAccountKeyManagerName(String brAccountKeyManagerName) {
		this.brAccountKeyManagerName = brAccountKeyManagerName;
	}

	public String getBrAccountKeyManagerNum() {
		return brAccountKeyManagerNum;
	}

	public void setBrAccountKeyManagerNum(String brAccountKeyManagerNum) {
		this.brAccountKeyManagerNum = brAccountKeyManagerNum;
	}
	
	

}
