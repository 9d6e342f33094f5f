/*
 * Holds the full state of one policy or quote as it moves between layers: identifiers, dates,
 * premium, payment, clauses, tax figures and processing flags, on top of what RiskGroupDetails
 * already carries. Each field is set and read through plain accessors that store and return the
 * reference itself, with no validation, defaulting or copying. getFieldValue adds a lookup by name
 * over a subset of these fields plus the inherited policy id, so callers that only have a field
 * name as a string can read values. No field is derived from another here; keeping the dates, or
 * the VAT figures also held on PremiumVO, consistent is left to the code that fills the object.
 */
package com.bralevex.pas.vo.bus;

import com.bralevex.pas.vo.app.Flow;
import com.bralevex.pas.vo.app.RuleContext;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * This class holds the policy details.
 */
public class PolicyDataVO extends RiskGroupDetails {

	/**
	 * Generated Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Standard clause details
	 */
	private List<StandardClause> standardClauses;

	/* General Information Details */
	private GeneralInfoVO generalInfo;

	/**
	 * Policy No
	 **/
	private Long policyNo;

	/**
	 * Quote No
	 **/
	private Long quoteNo;

	/**
	 * Endorsement Id
	 **/
	private Long endtId;

	/**
	 * Endorsement No
	 **/
	private Long endtNo;

	/**
	 * Determines if the policy is quote or not
	 **/
	private Boolean isQuote;

	/** Processed date **/
	private Date processedDate;

	/**
	 * Policy Term
	 */
	private Integer policyTerm;

	/**
	 * Policy class code
	 */
	private Integer policyClassCode;

	/**
	 * Premium Details
	 */
	private PremiumVO premiumVO;

	/**
	 * Renewal Details
	 */
	private RenewalVO renewals;

	/**
	 * Policy Linking Details
	 */
	private Long polLinkingId;

	/**
	 * Policy Status
	 */
	private Integer status;

	/**
	 * Written only through setCreatedOn, and read through getCreated or the "created" key of
	 * getFieldValue.
	 */
	private Date created;

	/**
	 * Non standard clause details
	 */
	private List<NonStandardClause> nonStandardClauses;

	/** Policy Validity Start Date **/
	private Date validityStartDate;

	/** Policy Start Date **/
	private Date startDate;

	/** Policy End Date **/
	private Date endDate;

	/** Policy Expiry Date **/
	private Date polExpiryDate;

	/** Endorsement Start Date **/
	private Date endStartDate;

	/** Endorsement Effective Date **/
	private Date endEffectiveDate;

	/** Policy Holder Id **/
	private Long polCustomerId;

	/** Payment Details **/
	private PaymentVO paymentVO;

	/** Online Payment Details **/
	private PaymentDetailsVO onlinePaymentDetailsVO;

	/** Rule context **/
	private RuleContext ruleContext;

	/** Section Id **/
	private Short sectionId;

	/** Document Id to get policy document **/
	private String polDocumentId;

	/**
	 * Scheme Details
	 */
	private SchemeVO scheme;

	/**
	 * Authentication Information
	 */
	private AuthenticationInfoVO authenticationInfoVO;

	/**
	 * Has no key in getFieldValue, so it can be read only through getAppFlow.
	 */
	private Flow appFlow;
	/**
	 * Common VO
	 */
	private CommonVO commonVO;

	/**
	 * Policy Type
	 */
	private Integer policyType;

	/**
	 * Exchange Rate for Policy
	 */
	private BigDecimal polExchangeRate;

	/**
	 * List of Endorsements
	 */
	private com.mindtree.ruc.cmn.utils.List<EndorsmentVO> endorsmentVO;

	/**
	 * Is-Insured Changed or not
	 */
	private boolean isInsuredChanged;

	/**
	 * Referral VO List which contains multiple referral details
	 */
	private ReferralListVO referralVOList;

	// Policy Extensions
	private boolean isPolicyExtended;

	/**
	 * Kept apart from the isPolicyExtended flag above; nothing here ties the two, so a period can
	 * be set while the flag stays false. Readable by name through getFieldValue.
	 */
	private Long policyExtensionPeriod;

	/**
	 * Not reachable through getFieldValue; read it through getErrorMessage.
	 */
	private String errorMessage;

	/**
	 * Primitive flag, so it is false until setPopulateOperation is called and is never null.
	 */
	private boolean isPopulateOperation;

	/**
	 * Same default as above: false unless setPolicyCancel(true) is called.
	 */
	private boolean isPolicyCancel;

	private String polRenTermTxt;

	/**
	 * Policy-level VAT fields, stored separately from the vatCode, vatTaxPerc and vatablePrm on
	 * PremiumVO; the setters here change only this object.
	 */
	private Integer vatCode;

	/**
	 * Primitive, so getFieldValue("vatTaxPerc") returns a boxed 0.0, not null, when it was never
	 * set.
	 */
	private double vatTaxPerc;

	/**
	 * No getFieldValue key exists for this one; read it through getVatablePrm.
	 */
	private double vatablePrm;

	public String getPolRenTermTxt() {
		return polRenTermTxt;
	}

	public void setPolRenTermTxt(String polRenTermTxt) {
		this.polRenTermTxt = polRenTermTxt;
	}

	public boolean isPolicyCancel() {
		return isPolicyCancel;
	}

	public void setPolicyCancel(boolean isPolicyCancel) {
		this.isPolicyCancel = isPolicyCancel;
	}

	/**
	 * Returns the stored list itself, null until setStandardClauses is called; adding or removing
	 * clauses through it changes this object's list.
	 */
	public List<StandardClause> getStandardClauses() {
		return standardClauses;
	}

	public void setStandardClauses(List<StandardClause> standardClauses) {
		this.standardClauses = standardClauses;
	}

	public List<NonStandardClause> getNonStandardClauses() {
		return nonStandardClauses;
	}

	public void setNonStandardClauses(List<NonStandardClause> nonStandardClauses) {
		this.nonStandardClauses = nonStandardClauses;
	}

	public Integer getVatCode() {
		return vatCode;
	}

	public void setVatCode(Integer vatCode) {
		this.vatCode = vatCode;
	}

	public GeneralInfoVO getGeneralInfo() {
		return generalInfo;
	}

	public void setGeneralInfo(GeneralInfoVO generalInfo) {
		this.generalInfo = generalInfo;
	}

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	/**
	 * @return quoteNo
	 */
	public Long getQuoteNo() {
		return quoteNo;
	}

	/**
	 * @param quoteNo
	 */
	public void setQuoteNo(Long quoteNo) {
		this.quoteNo = quoteNo;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	/**
	 * @return endtNo
	 */
	public Long getEndtNo() {
		return endtNo;
	}

	/**
	 * @param endtNo
	 */
	public void setEndtNo(Long endtNo) {
		this.endtNo = endtNo;
	}

	/**
	 * Boolean wrapper, so it has three states and is null when never set, unlike the primitive
	 * flags of this class that start false.
	 */
	public Boolean getIsQuote() {
		return isQuote;
	}

	public void setIsQuote(Boolean isQuote) {
		this.isQuote = isQuote;
	}

	public Date getProcessedDate() {
		return processedDate;
	}

	public void setProcessedDate(Date processedDate) {
		this.processedDate = processedDate;
	}

	/**
	 * @return the policyTerm
	 */
	public Integer getPolicyTerm() {
		return policyTerm;
	}

	/**
	 * @param policyTerm
	 *            the policyTerm to set
	 */
	public void setPolicyTerm(Integer policyTerm) {
		this.policyTerm = policyTerm;
	}

	/**
	 * @return the premiumVO
	 */
	public PremiumVO getPremiumVO() {
		return premiumVO;
	}

	/**
	 * @param premiumVO
	 *            the premiumVO to set
	 */
	public void setPremiumVO(PremiumVO premiumVO) {
		this.premiumVO = premiumVO;
	}

	/**
	 * @return the renewals
	 */
	public RenewalVO getRenewals() {
		return renewals;
	}

	/**
	 * @param renewals
	 *            the renewals to set
	 */
	public void setRenewals(RenewalVO renewals) {
		this.renewals = renewals;
	}

	/**
	 * @return the polLinkingId
	 */
	public Long getPolLinkingId() {
		return polLinkingId;
	}

	/**
	 * @param polLinkingId
	 *            the polLinkingId to set
	 */
	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	/**
	 * @return the status
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * @return the created
	 */
	public Date getCreated() {
		return created;
	}

	/**
	 * @param created
	 *            the created to set
	 */
	public void setCreatedOn(Date created) {
		this.created = created;
	}

	/**
	 * The Date getters return the stored instance itself, so a caller that changes the returned
	 * Date changes this policy's value too.
	 */
	public Date getValidityStartDate() {
		return validityStartDate;
	}

	public void setValidityStartDate(Date validityStartDate) {
		this.validityStartDate = validityStartDate;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getPolExpiryDate() {
		return polExpiryDate;
	}

	public void setPolExpiryDate(Date polExpiryDate) {
		this.polExpiryDate = polExpiryDate;
	}

	public Date getEndStartDate() {
		return endStartDate;
	}

	public void setEndStartDate(Date endStartDate) {
		this.endStartDate = endStartDate;
	}

	public Date getEndEffectiveDate() {
		return endEffectiveDate;
	}

	public void setEndEffectiveDate(Date endEffectiveDate) {
		this.endEffectiveDate = endEffectiveDate;
	}

	public Long getPolCustomerId() {
		return polCustomerId;
	}

	public void setPolCustomerId(Long polCustomerId) {
		this.polCustomerId = polCustomerId;
	}

	public PaymentVO getPaymentVO() {
		return paymentVO;
	}

	public void setPaymentVO(PaymentVO paymentVO) {
		this.paymentVO = paymentVO;
	}

	public RuleContext getRuleContext() {
		return ruleContext;
	}

	public void setRuleContext(RuleContext ruleContext) {
		this.ruleContext = ruleContext;
	}

	// Govt Tax Details
	private double govtTaxPerc;

	/**
	 * Backed by the primitive declared just above, so it reads 0.0 until set, and
	 * getFieldValue("govtTaxPerc") returns Double 0.0 rather than null.
	 */
	public double getGovtTaxPerc() {
		return govtTaxPerc;
	}

	public void setGovtTaxPerc(double govtTaxPerc) {
		this.govtTaxPerc = govtTaxPerc;
	}

	/**
	 * Resolves a field name to its current value by comparing the name against each known key in
	 * turn and calling the matching getter. The checks are separate ifs, not an else-if chain, so
	 * every comparison runs even after a match; since the keys are distinct, at most one assigns.
	 * A null or unknown name matches nothing and yields null. Primitive fields come back boxed, so
	 * on a fresh object getFieldValue("vatTaxPerc") gives Double 0.0 while
	 * getFieldValue("policyNo") gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Stays null unless one of the keys below matches.
		Object fieldValue = null;
		// Keys are plain strings matched exactly and case-sensitively, so a renamed field needs
		// its string changed here too or the lookup falls through to null.
		if ("standardClauses".equals(fieldName)) {
			fieldValue = getStandardClauses();
		}
		if ("generalInfo".equals(fieldName)) {
			fieldValue = getGeneralInfo();
		}
		if ("policyNo".equals(fieldName)) {
			fieldValue = getPolicyNo();
		}
		if ("quoteNo".equals(fieldName)) {
			fieldValue = getQuoteNo();
		}
		if ("endtId".equals(fieldName)) {
			fieldValue = getEndtId();
		}
		if ("endtNo".equals(fieldName)) {
			fieldValue = getEndtNo();
		}
		if ("isQuote".equals(fieldName)) {
			fieldValue = getIsQuote();
		}
		if ("processedDate".equals(fieldName)) {
			fieldValue = getProcessedDate();
		}
		if ("policyTerm".equals(fieldName)) {
			fieldValue = getPolicyTerm();
		}
		if ("policyClassCode".equals(fieldName)) {
			fieldValue = getPolicyClassCode();
		}
		if ("premiumVO".equals(fieldName)) {
			fieldValue = getPremiumVO();
		}
		if ("renewals".equals(fieldName)) {
			fieldValue = getRenewals();
		}
		if ("polLinkingId".equals(fieldName)) {
			fieldValue = getPolLinkingId();
		}
		if ("status".equals(fieldName)) {
			fieldValue = getStatus();
		}
		if ("created".equals(fieldName)) {
			fieldValue = getCreated();
		}
		// The key is the singular "nonStandardClause" while the field is nonStandardClauses;
		// callers must pass this exact string.
		if ("nonStandardClause".equals(fieldName)) {
			fieldValue = getNonStandardClauses();
		}
		if ("validityStartDate".equals(fieldName)) {
			fieldValue = getValidityStartDate();
		}
		if ("startDate".equals(fieldName)) {
			fieldValue = getStartDate();
		}
		if ("endDate".equals(fieldName)) {
			fieldValue = getEndDate();
		}
		if ("polExpiryDate".equals(fieldName)) {
			fieldValue = getPolExpiryDate();
		}
		if ("endStartDate".equals(fieldName)) {
			fieldValue = getEndStartDate();
		}
		if ("endEffectiveDate".equals(fieldName)) {
			fieldValue = getEndEffectiveDate();
		}
		if ("polCustomerId".equals(fieldName)) {
			fieldValue = getPolCustomerId();
		}
		if ("paymentVO".equals(fieldName)) {
			fieldValue = getPaymentVO();
		}
		// No policyId field exists in this class; getPolicyId comes from the superclass chain,
		// which lets a name lookup reach a value held above this level.
		if ("policyId".equals(fieldName)) {
			fieldValue = getPolicyId();
		}
		if ("sectionId".equals(fieldName)) {
			fieldValue = getSectionId();
		}
		if ("scheme".equals(fieldName)) {
			fieldValue = getScheme();
		}
		if ("polDocumentId".equals(fieldName)) {
			fieldValue = getPolDocumentId();
		}
		if ("authenticationInfoVO".equals(fieldName)) {
			fieldValue = getAuthenticationInfoVO();
		}
		if ("policyExtensionPeriod".equals(fieldName)) {
			fieldValue = getPolicyExtensionPeriod();
		}
		if ("govtTaxPerc".equals(fieldName)) {
			fieldValue = getGovtTaxPerc();
		}
		if ("polRenTermTxt".equals(fieldName)) {
			fieldValue = getPolRenTermTxt();
		}
		if ("vatCode".equals(fieldName)) {
			fieldValue = getVatCode();
		}
		if ("vatTaxPerc".equals(fieldName)) {
			fieldValue = getVatTaxPerc();
		}
		// Only the names tested above resolve; fields such as appFlow, commonVO, errorMessage and
		// vatablePrm return null here.
		return fieldValue;
	}

	public void setPolicyClassCode(Integer policyClassCode) {
		this.policyClassCode = policyClassCode;
	}

	public Integer getPolicyClassCode() {
		return this.policyClassCode;
	}

	public void setSectionId(Short sectionId) {
		this.sectionId = sectionId;
	}

	public Short getSectionId() {
		return sectionId;
	}

	public void setPolDocumentId(String polDocumentId) {
		this.polDocumentId = polDocumentId;
	}

	public String getPolDocumentId() {
		return polDocumentId;
	}

	public void setScheme(SchemeVO scheme) {
		this.scheme = scheme;
	}

	public SchemeVO getScheme() {
		return this.scheme;
	}

	/**
	 * @return the authenticationInfoVO
	 */
	public AuthenticationInfoVO getAuthenticationInfoVO() {
		return authenticationInfoVO;
	}

	/**
	 * @param authenticationInfoVO
	 *            the authenticationInfoVO to set
	 */
	public void setAuthenticationInfoVO(AuthenticationInfoVO authenticationInfoVO) {
		this.authenticationInfoVO = authenticationInfoVO;
	}

	public Flow getAppFlow() {
		return appFlow;
	}

	public void setAppFlow(Flow appFlow) {
		this.appFlow = appFlow;
	}

	/**
	 * This method sets the common VO
	 *
	 * @param commonVO
	 */
	public void setCommonVO(CommonVO commonVO) {
		this.commonVO = commonVO;
	}

	/**
	 * This returns the common VO
	 *
	 * @return the commonVO
	 */
	public CommonVO getCommonVO() {
		return this.commonVO;
	}

	public void setPolicyType(Integer policyType) {
		this.policyType = policyType;
	}

	public Integer getPolicyType() {
		return policyType;
	}

	/**
	 * @return the polExchangeRate
	 */
	public BigDecimal getPolExchangeRate() {
		return polExchangeRate;
	}

	/**
	 * @param polExchangeRate
	 *            the polExchangeRate to set
	 */
	public void setPolExchangeRate(BigDecimal polExchangeRate) {
		this.polExchangeRate = polExchangeRate;
	}

	/**
	 * Sets the value of isInsuredChanged
	 * 
	 * @param isInsuredChanged
	 */
	public void setInsuredChanged(boolean isInsuredChanged) {
		this.isInsuredChanged = isInsuredChanged;
	}

	public boolean isInsuredChanged() {
		return isInsuredChanged;
	}

	/**
	 * Uses the library's own List type, written fully qualified because the short name List
	 * already refers to the imported java.util.List.
	 */
	public com.mindtree.ruc.cmn.utils.List<EndorsmentVO> getEndorsmentVO() {
		return endorsmentVO;
	}

	public void setEndorsmentVO(com.mindtree.ruc.cmn.utils.List<EndorsmentVO> endorsmentVO) {
		this.endorsmentVO = endorsmentVO;
	}

	public void setReferralVOList(ReferralListVO referralVOList) {
		this.referralVOList = referralVOList;
	}

	public ReferralListVO getReferralVOList() {
		return referralVOList;
	}

	public boolean isPolicyExtended() {
		return isPolicyExtended;
	}

	public void setPolicyExtended(boolean isPolicyExtended) {
		this.isPolicyExtended = isPolicyExtended;
	}

	public Long getPolicyExtensionPeriod() {
		return policyExtensionPeriod;
	}

	public void setPolicyExtensionPeriod(Long policyExtensionPeriod) {
		this.policyExtensionPeriod = policyExtensionPeriod;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public boolean isPopulateOperation() {
		return isPopulateOperation;
	}

	public void setPopulateOperation(boolean isPopulateOperation) {
		this.isPopulateOperation = isPopulateOperation;
	}

	/**
	 * Held apart from paymentVO; neither setter touches the other object.
	 */
	public PaymentDetailsVO getOnlinePaymentDetailsVO() {
		return onlinePaymentDetailsVO;
	}

	public void setOnlinePaymentDetailsVO(PaymentDetailsVO onlinePaymentDetailsVO) {
		this.onlinePaymentDetailsVO = onlinePaymentDetailsVO;
	}

	public double getVatTaxPerc() {
		return vatTaxPerc;
	}

	public void setVatTaxPerc(double vatTaxPerc) {
		this.vatTaxPerc = vatTaxPerc;
	}

	public double getVatablePrm() {
		return vatablePrm;
	}

	public void setVatablePrm(double vatablePrm) {
		this.vatablePrm = vatablePrm;
	}

}
