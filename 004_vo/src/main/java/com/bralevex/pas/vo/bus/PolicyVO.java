/*
 * Gathers everything about one quote or policy into a single bean. It holds the numbering and
 * endorsement identifiers, the status and flow, and linked objects for general info, scheme,
 * authentication, premium, renewal and task. It also holds lists of sections, endorsements and
 * clauses, referral and commodity maps, VAT fields and a set of dates. Every member except the
 * created pair is a plain getter or setter that stores and returns references without copying or
 * checking them. The created pair reads and writes the inherited createdOn value instead of a
 * field of its own.
 */
package com.bralevex.pas.vo.bus;

import com.bralevex.pas.vo.app.Flow;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * A package (SBS) quote or policy: its general information, scheme, premium, endorsements and the
 * sections with their risk details.
 */
public class PolicyVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * policyNo and quoteNo are separate boxed Longs, and concatPolicyNo is a String kept
	 * independently. Nothing here derives concatPolicyNo from the numeric fields, so each must be
	 * set on its own.
	 */
	private Long policyNo;
	private Long quoteNo;
	private String concatPolicyNo;
	private Long polRefPolicyNo;
	private Long polLinkingId;
	/**
	 * The pair endtId and endtNo and the pair newEndtId and newEndtNo are stored independently.
	 * Setting one pair never touches the other.
	 */
	private Long endtId;
	private Long endtNo;
	private Long newEndtId;
	private Long newEndtNo;
	/**
	 * isQuote is a boxed Boolean, so it has three states: TRUE, FALSE, and null until set. Its
	 * getter is getIsQuote, so bean tools see the property as isQuote.
	 */
	private Boolean isQuote;
	private Integer status;
	private Flow appFlow;
	private GeneralInfoVO generalInfo;
	private SchemeVO scheme;
	private AuthenticationInfoVO authInfoVO;
	private PremiumVO premiumVO;
	private RenewalVO renewals;
	/**
	 * riskDetails and endorsements start as list objects built from their element classes, so
	 * their getters give a non-null value until a setter stores something else.
	 */
	private java.util.List<SectionVO> riskDetails = new List<SectionVO>(SectionVO.class);
	private java.util.List<EndorsmentVO> endorsements = new List<EndorsmentVO>(EndorsmentVO.class);
	/**
	 * Unlike the two lists above, nonStandardClause and both maps start as null, so callers must
	 * check for null before iterating or looking up.
	 */
	private java.util.List<NonStandardClause> nonStandardClause;
	/**
	 * Lookups in this map depend on how ReferralLocKey defines equals and hashCode, as for any Map
	 * key.
	 */
	private Map<ReferralLocKey, ReferralVO> mapReferralVO;
	private Map<Integer, String> commodityMap;
	private TaskVO taskDetails;
	/**
	 * isPrepackaged is a boxed Boolean read through getIsPrepackaged, while insuredChanged is a
	 * primitive boolean read through isInsuredChanged. The first can be null; the second starts
	 * false.
	 */
	private Boolean isPrepackaged;
	private boolean insuredChanged;
	/**
	 * policyTerm, renewalBasis and the class and type codes are Integer values stored exactly as
	 * given, with no range check.
	 */
	private Integer policyTerm;
	private Integer renewalBasis;
	private Integer defaultClassCode;
	private Integer policyTypeCode;
	private Integer polVATCode;
	/**
	 * The VAT rate is a BigDecimal, so rate arithmetic stays in exact decimal form.
	 */
	private BigDecimal polVatRate;
	private String polVatRegNo;
	private Long polCustomerId;
	private String updatedBy;
	private Date processedDate;
	/**
	 * validityStartDate and newValidityStartDate are kept side by side with no link between them,
	 * and callers decide which one applies.
	 */
	private Date validityStartDate;
	private Date newValidityStartDate;
	private Date startDate;
	private Date endDate;
	/**
	 * These date pairs are mutable Date objects handed out by reference, and no setter checks that
	 * an effective date comes before its expiry date.
	 */
	private Date polEffectiveDate;
	private Date polExpiryDate;
	private Date endEffectiveDate;
	private Date endtExpiryDate;

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	public Long getQuoteNo() {
		return quoteNo;
	}

	public void setQuoteNo(Long quoteNo) {
		this.quoteNo = quoteNo;
	}

	public String getConcatPolicyNo() {
		return concatPolicyNo;
	}

	public void setConcatPolicyNo(String concatPolicyNo) {
		this.concatPolicyNo = concatPolicyNo;
	}

	public Long getPolRefPolicyNo() {
		return polRefPolicyNo;
	}

	public void setPolRefPolicyNo(Long polRefPolicyNo) {
		this.polRefPolicyNo = polRefPolicyNo;
	}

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

	public Long getEndtNo() {
		return endtNo;
	}

	public void setEndtNo(Long endtNo) {
		this.endtNo = endtNo;
	}

	public Long getNewEndtId() {
		return newEndtId;
	}

	public void setNewEndtId(Long newEndtId) {
		this.newEndtId = newEndtId;
	}

	public Long getNewEndtNo() {
		return newEndtNo;
	}

	public void setNewEndtNo(Long newEndtNo) {
		this.newEndtNo = newEndtNo;
	}

	public Boolean getIsQuote() {
		return isQuote;
	}

	public void setIsQuote(Boolean isQuote) {
		this.isQuote = isQuote;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Flow getAppFlow() {
		return appFlow;
	}

	public void setAppFlow(Flow appFlow) {
		this.appFlow = appFlow;
	}

	public GeneralInfoVO getGeneralInfo() {
		return generalInfo;
	}

	public void setGeneralInfo(GeneralInfoVO generalInfo) {
		this.generalInfo = generalInfo;
	}

	public SchemeVO getScheme() {
		return scheme;
	}

	public void setScheme(SchemeVO scheme) {
		this.scheme = scheme;
	}

	public AuthenticationInfoVO getAuthInfoVO() {
		return authInfoVO;
	}

	public void setAuthInfoVO(AuthenticationInfoVO authInfoVO) {
		this.authInfoVO = authInfoVO;
	}

	public PremiumVO getPremiumVO() {
		return premiumVO;
	}

	public void setPremiumVO(PremiumVO premiumVO) {
		this.premiumVO = premiumVO;
	}

	public RenewalVO getRenewals() {
		return renewals;
	}

	public void setRenewals(RenewalVO renewals) {
		this.renewals = renewals;
	}

	public java.util.List<SectionVO> getRiskDetails() {
		return riskDetails;
	}

	public void setRiskDetails(java.util.List<SectionVO> riskDetails) {
		this.riskDetails = riskDetails;
	}

	public java.util.List<EndorsmentVO> getEndorsements() {
		return endorsements;
	}

	public void setEndorsements(java.util.List<EndorsmentVO> endorsements) {
		this.endorsements = endorsements;
	}

	public java.util.List<NonStandardClause> getNonStandardClause() {
		return nonStandardClause;
	}

	public void setNonStandardClause(java.util.List<NonStandardClause> nonStandardClause) {
		this.nonStandardClause = nonStandardClause;
	}

	public Map<ReferralLocKey, ReferralVO> getMapReferralVO() {
		return mapReferralVO;
	}

	public void setMapReferralVO(Map<ReferralLocKey, ReferralVO> mapReferralVO) {
		this.mapReferralVO = mapReferralVO;
	}

	public Map<Integer, String> getCommodityMap() {
		return commodityMap;
	}

	public void setCommodityMap(Map<Integer, String> commodityMap) {
		this.commodityMap = commodityMap;
	}

	public TaskVO getTaskDetails() {
		return taskDetails;
	}

	public void setTaskDetails(TaskVO taskDetails) {
		this.taskDetails = taskDetails;
	}

	public Boolean getIsPrepackaged() {
		return isPrepackaged;
	}

	public void setIsPrepackaged(Boolean isPrepackaged) {
		this.isPrepackaged = isPrepackaged;
	}

	public boolean isInsuredChanged() {
		return insuredChanged;
	}

	public void setInsuredChanged(boolean insuredChanged) {
		this.insuredChanged = insuredChanged;
	}

	public Integer getPolicyTerm() {
		return policyTerm;
	}

	public void setPolicyTerm(Integer policyTerm) {
		this.policyTerm = policyTerm;
	}

	public Integer getRenewalBasis() {
		return renewalBasis;
	}

	public void setRenewalBasis(Integer renewalBasis) {
		this.renewalBasis = renewalBasis;
	}

	public Integer getDefaultClassCode() {
		return defaultClassCode;
	}

	public void setDefaultClassCode(Integer defaultClassCode) {
		this.defaultClassCode = defaultClassCode;
	}

	public Integer getPolicyTypeCode() {
		return policyTypeCode;
	}

	public void setPolicyTypeCode(Integer policyTypeCode) {
		this.policyTypeCode = policyTypeCode;
	}

	public Integer getPolVATCode() {
		return polVATCode;
	}

	public void setPolVATCode(Integer polVATCode) {
		this.polVATCode = polVATCode;
	}

	public BigDecimal getPolVatRate() {
		return polVatRate;
	}

	public void setPolVatRate(BigDecimal polVatRate) {
		this.polVatRate = polVatRate;
	}

	public String getPolVatRegNo() {
		return polVatRegNo;
	}

	public void setPolVatRegNo(String polVatRegNo) {
		this.polVatRegNo = polVatRegNo;
	}

	public Long getPolCustomerId() {
		return polCustomerId;
	}

	public void setPolCustomerId(Long polCustomerId) {
		this.polCustomerId = polCustomerId;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getProcessedDate() {
		return processedDate;
	}

	public void setProcessedDate(Date processedDate) {
		this.processedDate = processedDate;
	}

	public Date getValidityStartDate() {
		return validityStartDate;
	}

	public void setValidityStartDate(Date validityStartDate) {
		this.validityStartDate = validityStartDate;
	}

	public Date getNewValidityStartDate() {
		return newValidityStartDate;
	}

	public void setNewValidityStartDate(Date newValidityStartDate) {
		this.newValidityStartDate = newValidityStartDate;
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

	public Date getPolEffectiveDate() {
		return polEffectiveDate;
	}

	public void setPolEffectiveDate(Date polEffectiveDate) {
		this.polEffectiveDate = polEffectiveDate;
	}

	public Date getPolExpiryDate() {
		return polExpiryDate;
	}

	public void setPolExpiryDate(Date polExpiryDate) {
		this.polExpiryDate = polExpiryDate;
	}

	public Date getEndEffectiveDate() {
		return endEffectiveDate;
	}

	public void setEndEffectiveDate(Date endEffectiveDate) {
		this.endEffectiveDate = endEffectiveDate;
	}

	public Date getEndtExpiryDate() {
		return endtExpiryDate;
	}

	public void setEndtExpiryDate(Date endtExpiryDate) {
		this.endtExpiryDate = endtExpiryDate;
	}

	/**
	 * The creation date, kept in the inherited createdOn so that both names read the same value.
	 */
	public Date getCreated() {
		// Bean tools see getCreated and setCreated as a property named created. Reading it returns
		// whatever setCreatedOn last stored.
		return getCreatedOn();
	}

	public void setCreated(Date created) {
		// A later setCreatedOn call replaces this value too, so whichever of the two setters runs
		// last wins.
		setCreatedOn(created);
	}
}
