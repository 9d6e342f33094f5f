/*
 * Holds one policy transaction record as a plain JavaBean. Its many private fields are filled by
 * the constructors or by their own setters, and none of the setters validates, defaults or derives
 * a value. One constructor fills the key, the primitive fields and a core set of dates and
 * amounts. The other fills every field except polRenewalBasis. The no-argument constructor leaves
 * primitives at zero or false and object fields null. A second set of short-named accessors
 * (status, endorsement, validity, prepared and modified values, and the wrapper id) forwards to
 * the pol-prefixed ones, so both names share one field. setEndtId writes into the TTrnPolicyId
 * key, so a key must be set first.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Suppresses the warning for the missing serialVersionUID. Java serialization then computes the id
 * from the class's declared members, so adding, removing or retyping a field or method makes
 * instances serialized earlier fail to deserialize with InvalidClassException.
 */
@SuppressWarnings("serial")
public class TTrnPolicy extends POJOWrapper implements Serializable {
    
	/**
	 * Only setPolRenewalBasis writes this field, because neither constructor takes it. It is null
	 * after any construction, even when every other field came from the full constructor.
	 */
	private Integer polRenewalBasis;
	
    /**
	 * @return the polRenewalBasis
	 */
	public Integer getPolRenewalBasis() {
		return polRenewalBasis;
	}

	/**
	 * @param polRenewalBasis the polRenewalBasis to set
	 */
	public void setPolRenewalBasis(Integer polRenewalBasis) {
		this.polRenewalBasis = polRenewalBasis;
	}

	/**
	 * Key object for the record. It is stored and returned by reference, so setEndtId and any
	 * caller holding the same TTrnPolicyId see each other's changes. It is null after the
	 * no-argument constructor.
	 */
	private TTrnPolicyId id;
    
    /**
     * Location code.
     * 
     */
    private short polLocationCode;
    
    /**
     * Policy class code.
     * 
     */
    private short polClassCode;
    
    /**
     * Policy document code.
     * 
     */
    private short polDocumentCode;
    
    /**
     * Policy number. 
     */
    private long polPolicyNo;
    
    /**
     * Policy year.
     */
    private short polPolicyYear;
        
    /**
     * Reference policy No.
     * 
     */
    private Long polRefPolicyNo;
    
    /**
     * Reference Policy Year
     * 
     */
    private Short polRefPolicyYear;
    
    /**
     * Policy type.
     * 
     */
    private short polPolicyType;
    
    /**
     * Proposal number.
     * 
     */
    private long polProposalNo;
    
    /**
     * Proposal date.
     * 
     */
    private Date polProposalDate;
    
    /**
     * Issue date.
     * 
     */
    private Date polIssueDate;
    
    /**
     * Expiry Date.
     * 
     */
    private Date polExpiryDate;
    
    /**
     * Customer id.
     * 
     */
    private long polCustomerId;
    
    /**
     * Source of business.
     * 
     */
    private byte polSourceOfBusiness;
    
    /**
     * Agent id of the policy.
     * 
     */
    private Long polAgentId;
    
    /**
     * Commission.
     * 
     */
    private BigDecimal polCommisionId;
    
    /**
     * Coinsurance indicator.
     * 
     */
    private boolean polCoinsuranceIndicator;
    
    /**
     * Coinsurance type.
     * 
     */
    private boolean polCoinsuranceType;
    
    /**
     * Cover note number.
     * 
     */
    private Long polCoverNoteNo;
    
    /**
     * Cover note date.
     * 
     */
    private Date polCoverNoteDate;
    
    /**
     * Premium.
     * 
     */
    private BigDecimal polPremium;
    
    /**
     * Government Tax.
     * 
     */
    private BigDecimal polGovernmentTax;
    
    /**
     * Policy fees.
     * 
     */
    private BigDecimal polPolicyFees;
    
    /**
     * Currency Code
     * 
     */
    private short polCurrencyCode;
    
    /**
     * Exchange Rate.
     * 
     */
    private BigDecimal polExchangeRate;
    
    /**
     * Processed date.
     * 
     */
    private Date polProcessedDate;
    
    /**
     * Policy status.
     * 
     */
    private byte polStatus;
    
    /**
     * Financial integrity indicator.
     * 
     */
    private byte polFinancialIntInd;
    
    /**
     * Approved by user id.
     * 
     */
    private Integer polApprovedBy;
    
    /**
     * User id.
     * 
     */
    private int polUserId;
    
    /**
     * Effective date.
     * 
     */
    private Date polEffectiveDate;
    
    /**
     * Print date.
     * 
     */
    private Date polPrintDate;
    
    /**
     * Nullable Short, written only by the full constructor and setPolCutCode. The shorter
     * constructor leaves it null, so readers must check for null before unboxing it to short.
     */
    private Short polCutCode;
    
    /**
     * Special type.
     * 
     */
    private Short polSpecialType;
    
    /**
     * Cover note hour.
     * 
     */
    private Integer polCoverNoteHour;
    
    /**
     * Cover note min.
     * 
     */
    private Byte polCoverNoteMin;
    
    /**
     * Issue hour.
     * 
     */
    private Integer polIssueHour;
    
    /**
     * Issue mins.
     * 
     */
    private BigDecimal polIssueMin;
    
    /**
     * Effective hour.
     * 
     */
    private Byte polEffectiveHour;
    
    /**
     * Effective mins.
     * 
     */
    private String polEffectiveMin;
    
    /**
     * Expiry hour.
     * 
     */
    private Long polExpiryHour;
    
    /**
     * Expiry mins.
     * 
     */
    private Long polExpiryMin;
    
    /**
     * Certificate number.
     * 
     */
    private Long polCertificateNo;
    
    /**
     * Certificate date.
     * 
     */
    private Date polCertificateDate;
    
    /**
     * Validity start date.
     * 
     */
    private Date polValidityStartDate;
    
    /**
     * Validity expiry date.
     * 
     */
    private Date polValidityExpiryDate;
    
    /**
     * Endorsement effective date.
     * 
     */
    private Date polEndtEffectiveDate;
    
    /**
     * Endorsement expiry date.
     * 
     */
    private Date polEndtExpiryDate;
    
    /**
     * Rating type.
     * 
     */
    private Byte polRatingType;
    
    /**
     * Like the other wrapper-typed fields, this stays null unless the full constructor or its
     * setter supplies a value. Auto-unboxing a null here into an int throws NullPointerException.
     */
    private Integer polCcgCode;
    
    /**
     * Endorsement number.
     * 
     */
    private Long polEndtNo;
    
    /**
     * Country code.
     * 
     */
    private int polCtyCode;
    
    /**
     * Region code.
     * 
     */
    private int polRegCode;
    
    /**
     * Policy term.
     * 
     */
    private Integer polPolicyTerm;
    
    /**
     * Reference policy id.
     * 
     */
    private Long polRefPolicyId;
    
    /**
     * Integer rather than int, so it can be absent; the shorter constructor never assigns it.
     */
    private Integer polAccexecCode;
    
    /**
     * Insured Id.
     * 
     */
    private Long polInsuredId;
    
    /**
     * Quotation number.
     * 
     */
    private Long polQuotationNo;
    
    /**
     * Quotation date.
     * 
     */
    private Date polQuotationDate;
    
    /**
     * Branch code.
     * 
     */
    private Short polBrCode;
    
    /**
     * Held as a Byte, so only values from -128 to 127 fit. A caller casting a larger int to byte
     * keeps only the low 8 bits, so 200 becomes -56.
     */
    private Byte polDctCode;
    
    /**
     * Prepared by user id.
     * 
     */
    private Integer  polPreparedBy;
    
    /**
     * Prepared date.
     * 
     */
    private Date polPreparedDt;
    
    /**
     * Modified by user id.
     * 
     */
    private Integer polModifiedBy;
    
    /**
     * Modified date.
     * 
     */
    private Date polModifiedDt;
    
    /**
     * Posted date.
     * 
     */
    private Date polPostedDate;
    
    /**
     * Refresh date.
     * 
     */
    private Date polRefreshDate;
    
    /**
     * Kept as text and set independently of the numeric polPolicyNo; nothing here derives one from
     * the other or keeps the two in step.
     */
    private String polConcPolicyNo;
    
    /**
     * This field and polTarCode below are nullable Shorts, set only through the full constructor
     * or their own setters.
     */
    private Short polSocCode;
    
    private Short polTarCode;
    
    /**
     * Renewal term text
     * 
     */
    private String polRenTermTxt;
    
    /**
     * Other insurer code.
     * 
     */
    private Integer polOtherInsurerCode;
    
    /**
     * Business type.
     * 
     */
    private Short polBusinessType;
    
    /**
     * Approval date.
     * 
     */
    private Date polApprovalDate;
    
    /**
     * Suspended transaction.
     * 
     */
    private String polSuspendTransaction;
    
    /**
     * Insured code.
     * 
     */
    private Long polInsuredCode;
    
    /**
     * Distribution Channel.
     * 
     */
    private Integer polDistributionChnl;
    
    /**
     * Renewal count.
     * 
     */
    private Short polRenewalCount;
    
    /**
     * Mutable Date held by reference. The object passed to the setter or full constructor is the
     * same one the getter returns, so later changes made to that object show up in this record.
     */
    private Date polNajExpDate;
    
    /**
     * Reason Code.
     * 
     */
    private Short polReasonCode;
    
    /**
     * Approved indicator.
     * 
     */
    private String polApprovedInd;
    
    /**
     * Linking Id.
     * 
     */
    private Long polLinkingId;
    
    /**
     * Renewal claim count.
     * 
     */
    private Long polRenClmCount;
    
    /**
     * SBS indicator.
     * 
     */
    private Boolean polSbsInd;
    
    /**
     * Integer so it can be null; the shorter constructor leaves it unset.
     */
    private Integer polProcLocCode;
    
    private Short polPepCode;
    
    /**
     * Like the other Date fields, this is null until the full constructor or its setter assigns
     * it. No ordering against the other dates is checked.
     */
    private Date polPymntDueDate;
    
    private Date polPpwDate;
    
    /**
     * BigDecimal stored as given; the class does not compute it from polPremium and
     * polExchangeRate.
     */
    private BigDecimal polFgnCurrPrm;
    
    /**
     * Character rather than char, so it may be null. Comparing it with == to a char literal
     * unboxes it and throws NullPointerException when it is null.
     */
    private Character polAutoCession;
    
    /**
     * Assigned last in the full constructor. Its getter and setter sit after the wrapper-id
     * methods near the end of the class.
     */
    private String polPromoCode;

    /**
     * Leaves every primitive field at 0 or false and every object field, including id, null.
     * Callers must call setId before setEndtId, which dereferences the key.
     */
    public TTrnPolicy() {
    }
    
    /**
     * Fills the key, the primitive-typed fields and a core set of dates and amounts. Every field
     * not named here stays null, including the agent, cover note, endorsement, prepared and
     * modified values and the later codes. Several adjacent parameters share a type (three shorts,
     * runs of Dates and BigDecimals), so swapped arguments still compile; callers must match the
     * order exactly.
     */
    public TTrnPolicy(TTrnPolicyId id, short polLocationCode, short polClassCode, short polDocumentCode, long polPolicyNo,
                      short polPolicyYear, short polPolicyType, long polProposalNo, Date polProposalDate, Date polIssueDate,
                      Date polExpiryDate, long polCustomerId, byte polSourceOfBusiness, boolean polCoinsuranceIndicator,
                      boolean polCoinsuranceType,BigDecimal polPremium,
                      BigDecimal polGovernmentTax, BigDecimal polPolicyFees, short polCurrencyCode, BigDecimal polExchangeRate,
                      Date polProcessedDate, byte polStatus, byte polFinancialIntInd, int polUserId, Date polEffectiveDate,
                      Date polValidityStartDate, Date polValidityExpiryDate, int polCtyCode, int polRegCode) {
        // The key reference is stored as passed, possibly null, and is not copied.
        this.id = id;
        this.polLocationCode = polLocationCode;
        this.polClassCode = polClassCode;
        this.polDocumentCode = polDocumentCode;
        this.polPolicyNo = polPolicyNo;
        this.polPolicyYear = polPolicyYear;
        this.polPolicyType = polPolicyType;
        this.polProposalNo = polProposalNo;
        this.polProposalDate = polProposalDate;
        this.polIssueDate = polIssueDate;
        this.polExpiryDate = polExpiryDate;
        this.polCustomerId = polCustomerId;
        this.polSourceOfBusiness = polSourceOfBusiness;
        this.polCoinsuranceIndicator = polCoinsuranceIndicator;
        // Both coinsurance flags are primitive booleans, so callers must pass true or false
        // explicitly; they have no null state.
        this.polCoinsuranceType = polCoinsuranceType;
        // Amounts and the exchange rate are stored as given, with no scale or rounding applied.
        this.polPremium = polPremium;
        this.polGovernmentTax = polGovernmentTax;
        this.polPolicyFees = polPolicyFees;
        this.polCurrencyCode = polCurrencyCode;
        this.polExchangeRate = polExchangeRate;
        this.polProcessedDate = polProcessedDate;
        // The status byte is stored directly; getStatus later widens it to int.
        this.polStatus = polStatus;
        this.polFinancialIntInd = polFinancialIntInd;
        this.polUserId = polUserId;
        this.polEffectiveDate = polEffectiveDate;
        this.polValidityStartDate = polValidityStartDate;
        this.polValidityExpiryDate = polValidityExpiryDate;
        // Country and region codes are required ints here and in the full constructor; the
        // no-argument constructor leaves both at 0.
        this.polCtyCode = polCtyCode;
        this.polRegCode = polRegCode;
    }
    
    /**
     * Assigns every field except polRenewalBasis. Wrapper-typed parameters may be null and are
     * stored as null, while primitive ones must be supplied. Runs of same-typed parameters compile
     * when swapped, such as the Long expiry hour, expiry minute and certificate number, or the
     * Date pairs, so callers must follow this exact order.
     */
    public TTrnPolicy(TTrnPolicyId id, short polLocationCode,
			short polClassCode, short polDocumentCode, long polPolicyNo,
			short polPolicyYear, Long polRefPolicyNo, Short polRefPolicyYear,
			short polPolicyType, long polProposalNo, Date polProposalDate,
			Date polIssueDate, Date polExpiryDate, long polCustomerId,
			byte polSourceOfBusiness, Long polAgentId,
			BigDecimal polCommisionId, boolean polCoinsuranceIndicator,
			boolean polCoinsuranceType, Long polCoverNoteNo,
			Date polCoverNoteDate, BigDecimal polPremium,
			BigDecimal polGovernmentTax, BigDecimal polPolicyFees,
			short polCurrencyCode, BigDecimal polExchangeRate,
			Date polProcessedDate, byte polStatus, byte polFinancialIntInd,
			Integer polApprovedBy, int polUserId, Date polEffectiveDate,
			Date polPrintDate, Short polCutCode, Short polSpecialType,
			Integer polCoverNoteHour, Byte polCoverNoteMin,
			Integer polIssueHour, BigDecimal polIssueMin,
			Byte polEffectiveHour, String polEffectiveMin,
			Long polExpiryHour, Long polExpiryMin, Long polCertificateNo,
			Date polCertificateDate, Date polValidityStartDate,
			Date polValidityExpiryDate, Date polEndtEffectiveDate,
			Date polEndtExpiryDate, Byte polRatingType, Integer polCcgCode,
			Long polEndtNo, int polCtyCode, int polRegCode,
			Integer polPolicyTerm, Long polRefPolicyId,
			Integer polAccexecCode, Long polInsuredId, Long polQuotationNo,
			Date polQuotationDate, Short polBrCode, Byte polDctCode,
			Integer polPreparedBy, Date polPreparedDt, Integer polModifiedBy,
			Date polModifiedDt, Date polPostedDate, Date polRefreshDate,
			String polConcPolicyNo, Short polSocCode, Short polTarCode,
			String polRenTermTxt, Integer polOtherInsurerCode,
			Short polBusinessType, Date polApprovalDate,
			String polSuspendTransaction, Long polInsuredCode,
			Integer polDistributionChnl, Short polRenewalCount,
			Date polNajExpDate, Short polReasonCode,
			String polApprovedInd, Long polLinkingId, Long polRenClmCount, 
			Boolean polSbsInd, Integer polProcLocCode, Short polPepCode,
			Date polPymntDueDate, Date polPpwDate, BigDecimal polFgnCurrPrm,
			Character polAutoCession, String polPromoCode
			) {
		// The explicit super() has the same effect as the implicit call in the shorter
		// constructor; POJOWrapper's no-argument constructor runs before any field here is
		// assigned.
		super();
		this.id = id;
		this.polLocationCode = polLocationCode;
		this.polClassCode = polClassCode;
		this.polDocumentCode = polDocumentCode;
		this.polPolicyNo = polPolicyNo;
		this.polPolicyYear = polPolicyYear;
		this.polRefPolicyNo = polRefPolicyNo;
		this.polRefPolicyYear = polRefPolicyYear;
		this.polPolicyType = polPolicyType;
		this.polProposalNo = polProposalNo;
		this.polProposalDate = polProposalDate;
		this.polIssueDate = polIssueDate;
		this.polExpiryDate = polExpiryDate;
		this.polCustomerId = polCustomerId;
		this.polSourceOfBusiness = polSourceOfBusiness;
		this.polAgentId = polAgentId;
		this.polCommisionId = polCommisionId;
		this.polCoinsuranceIndicator = polCoinsuranceIndicator;
		this.polCoinsuranceType = polCoinsuranceType;
		this.polCoverNoteNo = polCoverNoteNo;
		this.polCoverNoteDate = polCoverNoteDate;
		this.polPremium = polPremium;
		this.polGovernmentTax = polGovernmentTax;
		this.polPolicyFees = polPolicyFees;
		this.polCurrencyCode = polCurrencyCode;
		this.polExchangeRate = polExchangeRate;
		this.polProcessedDate = polProcessedDate;
		this.polStatus = polStatus;
		this.polFinancialIntInd = polFinancialIntInd;
		this.polApprovedBy = polApprovedBy;
		this.polUserId = polUserId;
		this.polEffectiveDate = polEffectiveDate;
		this.polPrintDate = polPrintDate;
		this.polCutCode = polCutCode;
		this.polSpecialType = polSpecialType;
		this.polCoverNoteHour = polCoverNoteHour;
		this.polCoverNoteMin = polCoverNoteMin;
		this.polIssueHour = polIssueHour;
		// polIssueMin takes a BigDecimal, unlike the Integer issue hour beside it; the value is
		// stored unchanged.
		this.polIssueMin = polIssueMin;
		this.polEffectiveHour = polEffectiveHour;
		this.polEffectiveMin = polEffectiveMin;
		this.polExpiryHour = polExpiryHour;
		this.polExpiryMin = polExpiryMin;
		this.polCertificateNo = polCertificateNo;
		this.polCertificateDate = polCertificateDate;
		this.polValidityStartDate = polValidityStartDate;
		this.polValidityExpiryDate = polValidityExpiryDate;
		this.polEndtEffectiveDate = polEndtEffectiveDate;
		this.polEndtExpiryDate = polEndtExpiryDate;
		this.polRatingType = polRatingType;
		this.polCcgCode = polCcgCode;
		// Sets only this record's polEndtNo; the endorsement id inside the key is a separate
		// value, reached through setEndtId.
		this.polEndtNo = polEndtNo;
		this.polCtyCode = polCtyCode;
		this.polRegCode = polRegCode;
		this.polPolicyTerm = polPolicyTerm;
		this.polRefPolicyId = polRefPolicyId;
		this.polAccexecCode = polAccexecCode;
		this.polInsuredId = polInsuredId;
		this.polQuotationNo = polQuotationNo;
		this.polQuotationDate = polQuotationDate;
		this.polBrCode = polBrCode;
		this.polDctCode = polDctCode;
		this.polPreparedBy = polPreparedBy;
		this.polPreparedDt = polPreparedDt;
		this.polModifiedBy = polModifiedBy;
		this.polModifiedDt = polModifiedDt;
		this.polPostedDate = polPostedDate;
		this.polRefreshDate = polRefreshDate;
		this.polConcPolicyNo = polConcPolicyNo;
		this.polSocCode = polSocCode;
		this.polTarCode = polTarCode;
		this.polRenTermTxt = polRenTermTxt;
		this.polOtherInsurerCode = polOtherInsurerCode;
		this.polBusinessType = polBusinessType;
		this.polApprovalDate = polApprovalDate;
		this.polSuspendTransaction = polSuspendTransaction;
		this.polInsuredCode = polInsuredCode;
		this.polDistributionChnl = polDistributionChnl;
		this.polRenewalCount = polRenewalCount;
		this.polNajExpDate = polNajExpDate;
		this.polReasonCode = polReasonCode;
		this.polApprovedInd = polApprovedInd;
		this.polLinkingId = polLinkingId;
		this.polRenClmCount = polRenClmCount;
		// Keeps the caller's Boolean, so null stays distinct from false.
		this.polSbsInd = polSbsInd;
		this.polProcLocCode = polProcLocCode;
		this.polPepCode = polPepCode;
		this.polPymntDueDate = polPymntDueDate;
		this.polPpwDate = polPpwDate;
		this.polFgnCurrPrm = polFgnCurrPrm;
		// A null Character stays null; no default is substituted.
		this.polAutoCession = polAutoCession;
		this.polPromoCode = polPromoCode;
	}

    /**
     * Returns the stored key itself, not a copy, and null if none was set.
     */
    public TTrnPolicyId getId() {
        return id;
    }

    /**
     * Accepts any TTrnPolicyId, including null, without a check; setPOJOWrapperId also stores its
     * key through this method.
     */
    public void setId(TTrnPolicyId id) {
        this.id = id;
    }

    public short getPolLocationCode() {
        return polLocationCode;
    }

    public void setPolLocationCode(short polLocationCode) {
        this.polLocationCode = polLocationCode;
    }

    public short getPolClassCode() {
        return polClassCode;
    }

    public void setPolClassCode(short polClassCode) {
        this.polClassCode = polClassCode;
    }

    public short getPolDocumentCode() {
        return polDocumentCode;
    }

    public void setPolDocumentCode(short polDocumentCode) {
        this.polDocumentCode = polDocumentCode;
    }

    /**
     * Primitive long, so an unset policy number reads as 0, not null.
     */
    public long getPolPolicyNo() {
        return polPolicyNo;
    }

    public void setPolPolicyNo(long polPolicyNo) {
        this.polPolicyNo = polPolicyNo;
    }

    public short getPolPolicyYear() {
        return polPolicyYear;
    }

    public void setPolPolicyYear(short polPolicyYear) {
        this.polPolicyYear = polPolicyYear;
    }

    /**
     * Nullable wrapper, unlike the primitive polPolicyNo. Compare values with equals, not ==,
     * since Long values outside the cached -128..127 range are distinct objects.
     */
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

    public short getPolPolicyType() {
        return polPolicyType;
    }

    public void setPolPolicyType(short polPolicyType) {
        this.polPolicyType = polPolicyType;
    }

    public long getPolProposalNo() {
        return polProposalNo;
    }

    public void setPolProposalNo(long polProposalNo) {
        this.polProposalNo = polProposalNo;
    }

    /**
     * Returns the stored Date object, so calling setTime on it alters this record's proposal date
     * as well.
     */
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

    public long getPolCustomerId() {
        return polCustomerId;
    }

    public void setPolCustomerId(long polCustomerId) {
        this.polCustomerId = polCustomerId;
    }

    public byte getPolSourceOfBusiness() {
        return polSourceOfBusiness;
    }

    public void setPolSourceOfBusiness(byte polSourceOfBusiness) {
        this.polSourceOfBusiness = polSourceOfBusiness;
    }

    public Long getPolAgentId() {
        return polAgentId;
    }

    public void setPolAgentId(Long polAgentId) {
        this.polAgentId = polAgentId;
    }

    /**
     * BigDecimal is immutable, so sharing the returned reference cannot change this record's
     * value.
     */
    public BigDecimal getPolCommisionId() {
        return polCommisionId;
    }

    public void setPolCommisionId(BigDecimal polCommisionId) {
        this.polCommisionId = polCommisionId;
    }

    /**
     * Primitive boolean, so the JavaBeans is-prefix applies; it reads false until set.
     */
    public boolean isPolCoinsuranceIndicator() {
        return polCoinsuranceIndicator;
    }

    public void setPolCoinsuranceIndicator(boolean polCoinsuranceIndicator) {
        this.polCoinsuranceIndicator = polCoinsuranceIndicator;
    }

    public boolean isPolCoinsuranceType() {
        return polCoinsuranceType;
    }

    public void setPolCoinsuranceType(boolean polCoinsuranceType) {
        this.polCoinsuranceType = polCoinsuranceType;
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

    public short getPolCurrencyCode() {
        return polCurrencyCode;
    }

    public void setPolCurrencyCode(short polCurrencyCode) {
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

    /**
     * Raw byte value; getStatus returns the same value widened to int.
     */
    public byte getPolStatus() {
        return polStatus;
    }

    public void setPolStatus(byte polStatus) {
        this.polStatus = polStatus;
    }

    public byte getPolFinancialIntInd() {
        return polFinancialIntInd;
    }

    public void setPolFinancialIntInd(byte polFinancialIntInd) {
        this.polFinancialIntInd = polFinancialIntInd;
    }

    public Integer getPolApprovedBy() {
        return polApprovedBy;
    }

    public void setPolApprovedBy(Integer polApprovedBy) {
        this.polApprovedBy = polApprovedBy;
    }

    /**
     * Primitive int, 0 until set, whereas polApprovedBy, polPreparedBy and polModifiedBy are
     * Integers and may be null instead.
     */
    public int getPolUserId() {
        return polUserId;
    }

    public void setPolUserId(int polUserId) {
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

    /**
     * The effective minute is held as text, while the other hour and minute parts use numeric
     * wrappers (Integer, Byte, BigDecimal, Long), so copying between them needs an explicit
     * conversion.
     */
    public String getPolEffectiveMin() {
        return polEffectiveMin;
    }

    public void setPolEffectiveMin(String polEffectiveMin) {
        this.polEffectiveMin = polEffectiveMin;
    }

    public Long getPolExpiryHour() {
        return polExpiryHour;
    }

    /**
     * Expiry hour and minute are Long wrappers and may be null independently of polExpiryDate.
     */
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

    public Date getPolValidityExpiryDate() {
        return polValidityExpiryDate;
    }

    public void setPolValidityExpiryDate(Date polValidityExpiryDate) {
        this.polValidityExpiryDate = polValidityExpiryDate;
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

    /**
     * Primitive int, so it reads 0 after the no-argument constructor; both other constructors
     * require it.
     */
    public int getPolCtyCode() {
        return polCtyCode;
    }

    public void setPolCtyCode(int polCtyCode) {
        this.polCtyCode = polCtyCode;
    }

    public int getPolRegCode() {
        return polRegCode;
    }

    public void setPolRegCode(int polRegCode) {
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

    public Date getPolQuotationDate() {
        return polQuotationDate;
    }

    public void setPolQuotationDate(Date polQuotationDate) {
        this.polQuotationDate = polQuotationDate;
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

    public Date getPolModifiedDt() {
        return polModifiedDt;
    }

    public void setPolModifiedDt(Date polModifiedDt) {
        this.polModifiedDt = polModifiedDt;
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

    /**
     * Returns the text as stored, with no trimming or formatting.
     */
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

    /**
     * Short wrapper that may be null; nothing in this class increments or derives the count.
     */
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
     * Boolean wrapper, so its getter uses a get-prefix rather than is. It may return null, so a
     * direct if (getPolSbsInd()) throws NullPointerException when the field is unset.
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

	/**
	 * Returned as stored; nothing here converts it using polExchangeRate or polCurrencyCode.
	 */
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

	/**
	 * Widens the stored byte to int and keeps its sign, so a status stored as -56 reads back as
	 * -56, not 200.
	 */
	public int getStatus() {
		return getPolStatus();
	}

	/**
	 * Boxes the int and takes byteValue, which keeps only the low 8 bits. For example, 5 stays 5,
	 * 200 becomes -56, and 300 becomes 44 (300 - 256). No range check is made before narrowing.
	 */
	public void setStatus(int status) {
		setPolStatus(((Integer)status).byteValue());
	}

	/**
	 * Writes through to the key object via its setPolEndtId, so the change is visible to every
	 * holder of that TTrnPolicyId. getId must return non-null here, or the call throws
	 * NullPointerException.
	 */
	public void setEndtId(Long endtId) {
		this.getId().setPolEndtId(endtId);
	}

	/**
	 * Alias for setPolEndtNo, which sets this record's polEndtNo; unlike setEndtId above, it does
	 * not touch the key.
	 */
	public void setEndtNo(Long endtNo) {
		this.setPolEndtNo(endtNo);
	}

	/**
	 * Alias for setPolValidityStartDate; the Date is stored by reference.
	 */
	public void setValidityStartDate(Date vsd) {
		this.setPolValidityStartDate(vsd);
	}

	/**
	 * Alias for setPolValidityExpiryDate; nothing checks that it falls after the start date.
	 */
	public void setValidityExpiryDate(Date ved) {
		this.setPolValidityExpiryDate(ved);
	}

	/**
	 * The short-named setters from here through setModifiedDt forward to the pol-prefixed setters,
	 * so either name writes the same field. getPreparedBy and its siblings at the end read those
	 * fields back.
	 */
	public void setPreparedBy(Integer preparedBy) {
		this.setPolPreparedBy(preparedBy);
	}

	public void setPreparedDt(Date preparedDt) {
		this.setPolPreparedDt(preparedDt);
	}

	public void setModifiedBy(Integer modifiedBy) {
		this.setPolModifiedBy(modifiedBy);
	}

	public void setModifiedDt(Date modifiedDt) {
		this.setPolModifiedDt(modifiedDt);
	}

	/**
	 * Java picks this overload when the argument is an Integer object rather than an int. It
	 * unboxes through byteValue, so a null status throws NullPointerException, and other values
	 * narrow exactly as in setStatus(int).
	 */
	public void setStatus(Integer status) {
		this.setPolStatus(status.byteValue());
	}

	/**
	 * Casts the generic key to TTrnPolicyId before storing it. Any other POJOWrapperId subtype
	 * throws ClassCastException, while null passes the cast and clears the key.
	 */
	public void setPOJOWrapperId(POJOWrapperId id) {
		this.setId((TTrnPolicyId)id);
	}

	/**
	 * Returns the same TTrnPolicyId object as getId, typed as the generic POJOWrapperId.
	 */
	public POJOWrapperId getPOJOWrapperId() {
		return this.getId();
	}
	
	public String getPolPromoCode() {
		return polPromoCode;
	}

	public void setPolPromoCode(String polPromoCode) {
		this.polPromoCode = polPromoCode;
	}

	/**
	 * These read-side aliases each forward to the matching pol-prefixed getter and return null
	 * when that field is unset.
	 */
	public Integer getPreparedBy() {
		return this.getPolPreparedBy();
	}

	public Date getPreparedDt() {
		return this.getPolPreparedDt();
	}

	public Integer getModifiedBy() {
		return this.getPolModifiedBy();
	}
	
	/**
	 * Returns the stored Date itself, so changing the returned object also changes polModifiedDt.
	 */
	public Date getModifiedDt() {
		return this.getPolModifiedDt();
	}
}
