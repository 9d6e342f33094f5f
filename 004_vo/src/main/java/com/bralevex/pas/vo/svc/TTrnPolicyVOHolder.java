/*
 * Holds the policy row of a quote or policy as a flat bean, one private field per value, with a
 * getter that returns it and a setter that stores the argument unchanged. Nothing is validated,
 * converted, defaulted or derived, and no field depends on another, so callers may set them in any
 * order. Each instance field uses a wrapper or reference type and reads null until set, except the
 * two coinsurance flags, which are primitive boolean and read false. Hour and minute values sit in
 * fields of their own beside the Date fields, and nothing here combines them.
 */
package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The policy row of a quote or policy, as held in T_TRN_POLICY_QUO.
 */
public class TTrnPolicyVOHolder extends BaseVO {

	/**
	 * Fixed at 1L, so if instances go through Java serialization the class id is not derived from
	 * the field list; adding a field keeps the id, and an older stream then loads with that field
	 * at its default, null for wrappers and false for the booleans.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * polPolicyId and polEndtId are Long ids; the hire purchase and premium holders carry Long id
	 * fields of the same kind, but none of the three classes holds a reference to another.
	 */
	private Long polPolicyId;
	private Long polEndtId;
	/**
	 * The Short codes accept -32768 to 32767; a caller narrowing an int, as in (short) 40000,
	 * stores -25536 without any error, since no setter checks ranges.
	 */
	private Short polLocationCode;
	private Short polClassCode;
	private Short polDocumentCode;
	/**
	 * Numbers such as polPolicyNo are Long while the matching year fields are Short, so a number
	 * and its year take two separate setter calls.
	 */
	private Long polPolicyNo;
	private Short polPolicyYear;
	/**
	 * The reference number, reference year and later polRefPolicyId are independent of the
	 * policy's own values; no setter copies or compares one against the other.
	 */
	private Long polRefPolicyNo;
	private Short polRefPolicyYear;
	private Short polPolicyType;
	private Long polProposalNo;
	private Date polProposalDate;
	/**
	 * Date is mutable and kept by reference: setPolIssueDate stores the caller's object and
	 * getPolIssueDate hands the same one back, so a setTime on either changes this bean without a
	 * setter call.
	 */
	private Date polIssueDate;
	private Date polExpiryDate;
	/**
	 * Byte fields hold -128 to 127, and narrowing an int such as 200 with (byte) gives -56.
	 * Reading an unset one into a primitive, as in byte b = getPolSourceOfBusiness(), throws
	 * NullPointerException.
	 */
	private Byte polSourceOfBusiness;
	private Long polAgentId;
	/**
	 * A BigDecimal keeps its scale, so 12.0 and 12 are unequal by equals, though compareTo returns
	 * 0 for them.
	 */
	private BigDecimal polCommisionId;
	private Long polCoverNoteNo;
	private Date polCoverNoteDate;
	/**
	 * The premium, tax and fee amounts are separate fields; no getter sums them or applies
	 * polExchangeRate, so any total or currency conversion is worked out by whatever code reads
	 * the bean.
	 */
	private BigDecimal polPremium;
	private BigDecimal polGovernmentTax;
	private BigDecimal polPolicyFees;
	private Short polCurrencyCode;
	/**
	 * A rate built from the text 0.27 stays exact in a BigDecimal, whereas a double cannot hold
	 * 0.27 exactly.
	 */
	private BigDecimal polExchangeRate;
	private Date polProcessedDate;
	/**
	 * polStatus and polFinancialIntInd are plain Byte values; no constant or enum here limits
	 * which numbers they may hold.
	 */
	private Byte polStatus;
	private Byte polFinancialIntInd;
	/**
	 * polApprovedBy and polUserId are Integer ids set independently; setting one never fills the
	 * other.
	 */
	private Integer polApprovedBy;
	private Integer polUserId;
	private Date polEffectiveDate;
	private Date polPrintDate;
	private Short polCutCode;
	private Short polSpecialType;
	/**
	 * The hour and minute fields use mixed types, Integer, Byte, BigDecimal, String and Long, so
	 * code reading them unboxes or parses each by its own type: getPolIssueMin() returns a
	 * BigDecimal while getPolExpiryMin() returns a Long.
	 */
	private Integer polCoverNoteHour;
	private Byte polCoverNoteMin;
	private Integer polIssueHour;
	private BigDecimal polIssueMin;
	private Byte polEffectiveHour;
	/**
	 * Being a String, this value takes any text; nothing parses it as a number here.
	 */
	private String polEffectiveMin;
	private Long polExpiryHour;
	private Long polExpiryMin;
	/**
	 * polCertificateNo and polCertificateDate are independent; setting the number leaves the date
	 * null.
	 */
	private Long polCertificateNo;
	private Date polCertificateDate;
	/**
	 * The validity start and the two endorsement dates are separate from polEffectiveDate and
	 * polExpiryDate; nothing keeps any of them in order or in step.
	 */
	private Date polValidityStartDate;
	private Date polEndtEffectiveDate;
	private Date polEndtExpiryDate;
	private Byte polRatingType;
	private Integer polCcgCode;
	/**
	 * polEndtNo is a Long separate from polEndtId; neither is derived from the other.
	 */
	private Long polEndtNo;
	private Integer polCtyCode;
	private Integer polRegCode;
	/**
	 * polPolicyTerm is an Integer with no tie to the issue and expiry dates; changing the term
	 * leaves both dates as they were.
	 */
	private Integer polPolicyTerm;
	private Long polRefPolicyId;
	private Integer polAccexecCode;
	private Long polInsuredId;
	/**
	 * polQuotationNo and polProposalNo are separate Long fields, with no link kept between them.
	 */
	private Long polQuotationNo;
	private Short polBrCode;
	private Byte polDctCode;
	/**
	 * polPreparedBy, polPreparedDt and polModifiedBy are set like any other field; nothing here
	 * stamps them on change.
	 */
	private Integer polPreparedBy;
	private Date polPreparedDt;
	private Integer polModifiedBy;
	private Date polPostedDate;
	private Date polRefreshDate;
	/**
	 * A String kept beside the Long polPolicyNo; setting either leaves the other untouched, so a
	 * caller that needs both sets both.
	 */
	private String polConcPolicyNo;
	private Short polSocCode;
	private Short polTarCode;
	/**
	 * Free text; any String, including null, is stored as given.
	 */
	private String polRenTermTxt;
	private Integer polOtherInsurerCode;
	private Short polBusinessType;
	private Date polApprovalDate;
	private String polSuspendTransaction;
	/**
	 * polInsuredCode and the earlier polInsuredId are both Long and independent; neither setter
	 * touches the other.
	 */
	private Long polInsuredCode;
	private Integer polDistributionChnl;
	/**
	 * A Short count tops out at 32767; incrementing past it in short arithmetic wraps to -32768.
	 */
	private Short polRenewalCount;
	private Date polNajExpDate;
	private Short polReasonCode;
	/**
	 * Approval data spans polApprovedBy, polApprovalDate and this String; setting one leaves the
	 * other two as they were, so keeping them in agreement lies with the caller.
	 */
	private String polApprovedInd;
	private Long polLinkingId;
	private Long polRenClmCount;
	/**
	 * A boxed Boolean with a get accessor, unlike the primitive flags below: it can be null, TRUE
	 * or FALSE, and if (getPolSbsInd()) throws NullPointerException while it is unset.
	 */
	private Boolean polSbsInd;
	private Integer polProcLocCode;
	private Short polPepCode;
	private Date polPymntDueDate;
	private Date polPpwDate;
	/**
	 * Kept apart from polPremium; no conversion between the two happens here.
	 */
	private BigDecimal polFgnCurrPrm;
	/**
	 * A Character, so it holds a single char or null, not a string.
	 */
	private Character polAutoCession;
	/**
	 * Primitive boolean, so it starts false and can never be null; its accessor uses the is prefix
	 * that JavaBeans introspection expects for primitive boolean properties.
	 */
	private boolean polCoinsuranceIndicator;
	private boolean polCoinsuranceType;

	public Long getPolPolicyId() {
		return polPolicyId;
	}

	public void setPolPolicyId(Long polPolicyId) {
		this.polPolicyId = polPolicyId;
	}

	public Long getPolEndtId() {
		return polEndtId;
	}

	public void setPolEndtId(Long polEndtId) {
		this.polEndtId = polEndtId;
	}

	public Short getPolLocationCode() {
		return polLocationCode;
	}

	public void setPolLocationCode(Short polLocationCode) {
		this.polLocationCode = polLocationCode;
	}

	public Short getPolClassCode() {
		return polClassCode;
	}

	public void setPolClassCode(Short polClassCode) {
		this.polClassCode = polClassCode;
	}

	public Short getPolDocumentCode() {
		return polDocumentCode;
	}

	public void setPolDocumentCode(Short polDocumentCode) {
		this.polDocumentCode = polDocumentCode;
	}

	public Long getPolPolicyNo() {
		return polPolicyNo;
	}

	public void setPolPolicyNo(Long polPolicyNo) {
		this.polPolicyNo = polPolicyNo;
	}

	public Short getPolPolicyYear() {
		return polPolicyYear;
	}

	public void setPolPolicyYear(Short polPolicyYear) {
		this.polPolicyYear = polPolicyYear;
	}

	public Long getPolRefPolicyNo() {
		return polRefPolicyNo;
	}

	public void setPolRefPolicyNo(Long polRefPolicyNo) {
		this.polRefPolicyNo = polRefPolicyNo;
	}

	public Short getPolRefPolicyYear() {
		return polRefPolicyYear;
	}

	public void setPolRefPolicyYear(Short polRefPolicyYear) {
		this.polRefPolicyYear = polRefPolicyYear;
	}

	public Short getPolPolicyType() {
		return polPolicyType;
	}

	public void setPolPolicyType(Short polPolicyType) {
		this.polPolicyType = polPolicyType;
	}

	public Long getPolProposalNo() {
		return polProposalNo;
	}

	public void setPolProposalNo(Long polProposalNo) {
		this.polProposalNo = polProposalNo;
	}

	public Date getPolProposalDate() {
		return polProposalDate;
	}

	public void setPolProposalDate(Date polProposalDate) {
		this.polProposalDate = polProposalDate;
	}

	public Date getPolIssueDate() {
		return polIssueDate;
	}

	public void setPolIssueDate(Date polIssueDate) {
		this.polIssueDate = polIssueDate;
	}

	public Date getPolExpiryDate() {
		return polExpiryDate;
	}

	public void setPolExpiryDate(Date polExpiryDate) {
		this.polExpiryDate = polExpiryDate;
	}

	public Byte getPolSourceOfBusiness() {
		return polSourceOfBusiness;
	}

	public void setPolSourceOfBusiness(Byte polSourceOfBusiness) {
		this.polSourceOfBusiness = polSourceOfBusiness;
	}

	public Long getPolAgentId() {
		return polAgentId;
	}

	public void setPolAgentId(Long polAgentId) {
		this.polAgentId = polAgentId;
	}

	public BigDecimal getPolCommisionId() {
		return polCommisionId;
	}

	public void setPolCommisionId(BigDecimal polCommisionId) {
		this.polCommisionId = polCommisionId;
	}

	public Long getPolCoverNoteNo() {
		return polCoverNoteNo;
	}

	public void setPolCoverNoteNo(Long polCoverNoteNo) {
		this.polCoverNoteNo = polCoverNoteNo;
	}

	public Date getPolCoverNoteDate() {
		return polCoverNoteDate;
	}

	public void setPolCoverNoteDate(Date polCoverNoteDate) {
		this.polCoverNoteDate = polCoverNoteDate;
	}

	public BigDecimal getPolPremium() {
		return polPremium;
	}

	public void setPolPremium(BigDecimal polPremium) {
		this.polPremium = polPremium;
	}

	public BigDecimal getPolGovernmentTax() {
		return polGovernmentTax;
	}

	public void setPolGovernmentTax(BigDecimal polGovernmentTax) {
		this.polGovernmentTax = polGovernmentTax;
	}

	public BigDecimal getPolPolicyFees() {
		return polPolicyFees;
	}

	public void setPolPolicyFees(BigDecimal polPolicyFees) {
		this.polPolicyFees = polPolicyFees;
	}

	public Short getPolCurrencyCode() {
		return polCurrencyCode;
	}

	public void setPolCurrencyCode(Short polCurrencyCode) {
		this.polCurrencyCode = polCurrencyCode;
	}

	public BigDecimal getPolExchangeRate() {
		return polExchangeRate;
	}

	public void setPolExchangeRate(BigDecimal polExchangeRate) {
		this.polExchangeRate = polExchangeRate;
	}

	public Date getPolProcessedDate() {
		return polProcessedDate;
	}

	public void setPolProcessedDate(Date polProcessedDate) {
		this.polProcessedDate = polProcessedDate;
	}

	public Byte getPolStatus() {
		return polStatus;
	}

	public void setPolStatus(Byte polStatus) {
		this.polStatus = polStatus;
	}

	public Byte getPolFinancialIntInd() {
		return polFinancialIntInd;
	}

	public void setPolFinancialIntInd(Byte polFinancialIntInd) {
		this.polFinancialIntInd = polFinancialIntInd;
	}

	public Integer getPolApprovedBy() {
		return polApprovedBy;
	}

	public void setPolApprovedBy(Integer polApprovedBy) {
		this.polApprovedBy = polApprovedBy;
	}

	public Integer getPolUserId() {
		return polUserId;
	}

	public void setPolUserId(Integer polUserId) {
		this.polUserId = polUserId;
	}

	public Date getPolEffectiveDate() {
		return polEffectiveDate;
	}

	public void setPolEffectiveDate(Date polEffectiveDate) {
		this.polEffectiveDate = polEffectiveDate;
	}

	public Date getPolPrintDate() {
		return polPrintDate;
	}

	public void setPolPrintDate(Date polPrintDate) {
		this.polPrintDate = polPrintDate;
	}

	public Short getPolCutCode() {
		return polCutCode;
	}

	public void setPolCutCode(Short polCutCode) {
		this.polCutCode = polCutCode;
	}

	public Short getPolSpecialType() {
		return polSpecialType;
	}

	public void setPolSpecialType(Short polSpecialType) {
		this.polSpecialType = polSpecialType;
	}

	public Integer getPolCoverNoteHour() {
		return polCoverNoteHour;
	}

	public void setPolCoverNoteHour(Integer polCoverNoteHour) {
		this.polCoverNoteHour = polCoverNoteHour;
	}

	public Byte getPolCoverNoteMin() {
		return polCoverNoteMin;
	}

	public void setPolCoverNoteMin(Byte polCoverNoteMin) {
		this.polCoverNoteMin = polCoverNoteMin;
	}

	public Integer getPolIssueHour() {
		return polIssueHour;
	}

	public void setPolIssueHour(Integer polIssueHour) {
		this.polIssueHour = polIssueHour;
	}

	public BigDecimal getPolIssueMin() {
		return polIssueMin;
	}

	public void setPolIssueMin(BigDecimal polIssueMin) {
		this.polIssueMin = polIssueMin;
	}

	public Byte getPolEffectiveHour() {
		return polEffectiveHour;
	}

	public void setPolEffectiveHour(Byte polEffectiveHour) {
		this.polEffectiveHour = polEffectiveHour;
	}

	public String getPolEffectiveMin() {
		return polEffectiveMin;
	}

	public void setPolEffectiveMin(String polEffectiveMin) {
		this.polEffectiveMin = polEffectiveMin;
	}

	public Long getPolExpiryHour() {
		return polExpiryHour;
	}

	public void setPolExpiryHour(Long polExpiryHour) {
		this.polExpiryHour = polExpiryHour;
	}

	public Long getPolExpiryMin() {
		return polExpiryMin;
	}

	public void setPolExpiryMin(Long polExpiryMin) {
		this.polExpiryMin = polExpiryMin;
	}

	public Long getPolCertificateNo() {
		return polCertificateNo;
	}

	public void setPolCertificateNo(Long polCertificateNo) {
		this.polCertificateNo = polCertificateNo;
	}

	public Date getPolCertificateDate() {
		return polCertificateDate;
	}

	public void setPolCertificateDate(Date polCertificateDate) {
		this.polCertificateDate = polCertificateDate;
	}

	public Date getPolValidityStartDate() {
		return polValidityStartDate;
	}

	public void setPolValidityStartDate(Date polValidityStartDate) {
		this.polValidityStartDate = polValidityStartDate;
	}

	public Date getPolEndtEffectiveDate() {
		return polEndtEffectiveDate;
	}

	public void setPolEndtEffectiveDate(Date polEndtEffectiveDate) {
		this.polEndtEffectiveDate = polEndtEffectiveDate;
	}

	public Date getPolEndtExpiryDate() {
		return polEndtExpiryDate;
	}

	public void setPolEndtExpiryDate(Date polEndtExpiryDate) {
		this.polEndtExpiryDate = polEndtExpiryDate;
	}

	public Byte getPolRatingType() {
		return polRatingType;
	}

	public void setPolRatingType(Byte polRatingType) {
		this.polRatingType = polRatingType;
	}

	public Integer getPolCcgCode() {
		return polCcgCode;
	}

	public void setPolCcgCode(Integer polCcgCode) {
		this.polCcgCode = polCcgCode;
	}

	public Long getPolEndtNo() {
		return polEndtNo;
	}

	public void setPolEndtNo(Long polEndtNo) {
		this.polEndtNo = polEndtNo;
	}

	public Integer getPolCtyCode() {
		return polCtyCode;
	}

	public void setPolCtyCode(Integer polCtyCode) {
		this.polCtyCode = polCtyCode;
	}

	public Integer getPolRegCode() {
		return polRegCode;
	}

	public void setPolRegCode(Integer polRegCode) {
		this.polRegCode = polRegCode;
	}

	public Integer getPolPolicyTerm() {
		return polPolicyTerm;
	}

	public void setPolPolicyTerm(Integer polPolicyTerm) {
		this.polPolicyTerm = polPolicyTerm;
	}

	public Long getPolRefPolicyId() {
		return polRefPolicyId;
	}

	public void setPolRefPolicyId(Long polRefPolicyId) {
		this.polRefPolicyId = polRefPolicyId;
	}

	public Integer getPolAccexecCode() {
		return polAccexecCode;
	}

	public void setPolAccexecCode(Integer polAccexecCode) {
		this.polAccexecCode = polAccexecCode;
	}

	public Long getPolInsuredId() {
		return polInsuredId;
	}

	public void setPolInsuredId(Long polInsuredId) {
		this.polInsuredId = polInsuredId;
	}

	public Long getPolQuotationNo() {
		return polQuotationNo;
	}

	public void setPolQuotationNo(Long polQuotationNo) {
		this.polQuotationNo = polQuotationNo;
	}

	public Short getPolBrCode() {
		return polBrCode;
	}

	public void setPolBrCode(Short polBrCode) {
		this.polBrCode = polBrCode;
	}

	public Byte getPolDctCode() {
		return polDctCode;
	}

	public void setPolDctCode(Byte polDctCode) {
		this.polDctCode = polDctCode;
	}

	public Integer getPolPreparedBy() {
		return polPreparedBy;
	}

	public void setPolPreparedBy(Integer polPreparedBy) {
		this.polPreparedBy = polPreparedBy;
	}

	public Date getPolPreparedDt() {
		return polPreparedDt;
	}

	public void setPolPreparedDt(Date polPreparedDt) {
		this.polPreparedDt = polPreparedDt;
	}

	public Integer getPolModifiedBy() {
		return polModifiedBy;
	}

	public void setPolModifiedBy(Integer polModifiedBy) {
		this.polModifiedBy = polModifiedBy;
	}

	public Date getPolPostedDate() {
		return polPostedDate;
	}

	public void setPolPostedDate(Date polPostedDate) {
		this.polPostedDate = polPostedDate;
	}

	public Date getPolRefreshDate() {
		return polRefreshDate;
	}

	public void setPolRefreshDate(Date polRefreshDate) {
		this.polRefreshDate = polRefreshDate;
	}

	public String getPolConcPolicyNo() {
		return polConcPolicyNo;
	}

	public void setPolConcPolicyNo(String polConcPolicyNo) {
		this.polConcPolicyNo = polConcPolicyNo;
	}

	public Short getPolSocCode() {
		return polSocCode;
	}

	public void setPolSocCode(Short polSocCode) {
		this.polSocCode = polSocCode;
	}

	public Short getPolTarCode() {
		return polTarCode;
	}

	public void setPolTarCode(Short polTarCode) {
		this.polTarCode = polTarCode;
	}

	public String getPolRenTermTxt() {
		return polRenTermTxt;
	}

	public void setPolRenTermTxt(String polRenTermTxt) {
		this.polRenTermTxt = polRenTermTxt;
	}

	public Integer getPolOtherInsurerCode() {
		return polOtherInsurerCode;
	}

	public void setPolOtherInsurerCode(Integer polOtherInsurerCode) {
		this.polOtherInsurerCode = polOtherInsurerCode;
	}

	public Short getPolBusinessType() {
		return polBusinessType;
	}

	public void setPolBusinessType(Short polBusinessType) {
		this.polBusinessType = polBusinessType;
	}

	public Date getPolApprovalDate() {
		return polApprovalDate;
	}

	public void setPolApprovalDate(Date polApprovalDate) {
		this.polApprovalDate = polApprovalDate;
	}

	public String getPolSuspendTransaction() {
		return polSuspendTransaction;
	}

	public void setPolSuspendTransaction(String polSuspendTransaction) {
		this.polSuspendTransaction = polSuspendTransaction;
	}

	public Long getPolInsuredCode() {
		return polInsuredCode;
	}

	public void setPolInsuredCode(Long polInsuredCode) {
		this.polInsuredCode = polInsuredCode;
	}

	public Integer getPolDistributionChnl() {
		return polDistributionChnl;
	}

	public void setPolDistributionChnl(Integer polDistributionChnl) {
		this.polDistributionChnl = polDistributionChnl;
	}

	public Short getPolRenewalCount() {
		return polRenewalCount;
	}

	public void setPolRenewalCount(Short polRenewalCount) {
		this.polRenewalCount = polRenewalCount;
	}

	public Date getPolNajExpDate() {
		return polNajExpDate;
	}

	public void setPolNajExpDate(Date polNajExpDate) {
		this.polNajExpDate = polNajExpDate;
	}

	public Short getPolReasonCode() {
		return polReasonCode;
	}

	public void setPolReasonCode(Short polReasonCode) {
		this.polReasonCode = polReasonCode;
	}

	public String getPolApprovedInd() {
		return polApprovedInd;
	}

	public void setPolApprovedInd(String polApprovedInd) {
		this.polApprovedInd = polApprovedInd;
	}

	public Long getPolLinkingId() {
		return polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Long getPolRenClmCount() {
		return polRenClmCount;
	}

	public void setPolRenClmCount(Long polRenClmCount) {
		this.polRenClmCount = polRenClmCount;
	}

	/**
	 * Returns the Boolean as stored; a caller testing with Boolean.TRUE.equals(...) gets false
	 * when it is unset instead of an exception.
	 */
	public Boolean getPolSbsInd() {
		return polSbsInd;
	}

	public void setPolSbsInd(Boolean polSbsInd) {
		this.polSbsInd = polSbsInd;
	}

	public Integer getPolProcLocCode() {
		return polProcLocCode;
	}

	public void setPolProcLocCode(Integer polProcLocCode) {
		this.polProcLocCode = polProcLocCode;
	}

	public Short getPolPepCode() {
		return polPepCode;
	}

	public void setPolPepCode(Short polPepCode) {
		this.polPepCode = polPepCode;
	}

	public Date getPolPymntDueDate() {
		return polPymntDueDate;
	}

	public void setPolPymntDueDate(Date polPymntDueDate) {
		this.polPymntDueDate = polPymntDueDate;
	}

	public Date getPolPpwDate() {
		return polPpwDate;
	}

	public void setPolPpwDate(Date polPpwDate) {
		this.polPpwDate = polPpwDate;
	}

	public BigDecimal getPolFgnCurrPrm() {
		return polFgnCurrPrm;
	}

	public void setPolFgnCurrPrm(BigDecimal polFgnCurrPrm) {
		this.polFgnCurrPrm = polFgnCurrPrm;
	}

	public Character getPolAutoCession() {
		return polAutoCession;
	}

	public void setPolAutoCession(Character polAutoCession) {
		this.polAutoCession = polAutoCession;
	}

	public boolean isPolCoinsuranceIndicator() {
		return polCoinsuranceIndicator;
	}

	public void setPolCoinsuranceIndicator(boolean polCoinsuranceIndicator) {
		this.polCoinsuranceIndicator = polCoinsuranceIndicator;
	}

	/**
	 * The two coinsurance flags are set by separate calls; setting polCoinsuranceType to true
	 * leaves polCoinsuranceIndicator false unless it is set too.
	 */
	public boolean isPolCoinsuranceType() {
		return polCoinsuranceType;
	}

	public void setPolCoinsuranceType(boolean polCoinsuranceType) {
		this.polCoinsuranceType = polCoinsuranceType;
	}
}
