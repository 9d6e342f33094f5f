/*
 * Holds one policy quotation record as a mutable, serializable bean whose state is a composite key
 * object plus plain fields, mostly with a pol prefix. Callers fill it through either constructor
 * or the setters and read it back through the matching getters. The overrides near the end map the
 * generic status, key, endorsement, validity and audit accessors onto the pol-prefixed fields, so
 * code working against the POJOWrapper contract reads and writes the same state as code using this
 * class directly. The key object is shared: setEndtId writes into it rather than into this class,
 * so setId or a constructor must supply a key first. Status is kept as a byte, so ints given to
 * setStatus are narrowed.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Extending POJOWrapper means the overrides at the end must keep forwarding to the pol-prefixed
 * accessors. If a field is renamed or retyped, update the matching override too, or the two views
 * of the record will drift apart.
 */
public class TTrnPolicyQuo extends POJOWrapper implements Serializable
{

    /**
     * Composite key object. getId, getPOJOId and getPOJOWrapperId all return this same reference,
     * so the type must be usable as both a POJOId and a POJOWrapperId. setEndtId changes it in
     * place instead of replacing it.
     */
    private TTrnPolicyQuoId id;

    /**
     * Primitive fields such as this one can never be null. After the no-arg constructor they hold
     * 0, or false for the booleans, until they are set. The 20-argument constructor takes every
     * primitive field, so it never leaves one at that default unless the caller passes it.
     */
    private short polLocationCode;

    private short polClassCode;

    private short polDocumentCode;

    /**
     * Wrapper-typed fields like this one may be null. Only the full constructor and the setters
     * assign them, so an object built with the 20-argument constructor returns null here.
     */
    private Long polPolicyNo;

    private Short polPolicyYear;

    private Long polRefPolicyNo;

    private Short polRefPolicyYear;

    private Short polPolicyType;

    private Long polProposalNo;

    private Date polProposalDate;

    private Date polIssueDate;

    private Date polExpiryDate;

    private Long polCustomerId;

    /**
     * A byte holds only -128 to 127. Any code that reads it as an int gets a sign-extended value.
     */
    private byte polSourceOfBusiness;

    private Long polAgentId;

    private BigDecimal polCommisionId;

    /**
     * Both coinsurance flags are primitive booleans, so they read as false until assigned. Unlike
     * polSbsInd, they cannot express an unknown state.
     */
    private boolean polCoinsuranceIndicator;

    private boolean polCoinsuranceType;

    private Long polCoverNoteNo;

    private Date polCoverNoteDate;

    private BigDecimal polPremium;

    private BigDecimal polGovernmentTax;

    private BigDecimal polPolicyFees;

    private short polCurrencyCode;

    private BigDecimal polExchangeRate;

    private Date polProcessedDate;

    /**
     * Backs both getPolStatus and the generic getStatus/setStatus pair. Whatever setStatus
     * receives is cut to this byte's range before it is stored here.
     */
    private byte polStatus;

    private byte polFinancialIntInd;

    private Integer polApprovedBy;

    /**
     * Primitive int, so both parameterised constructors require a value. The no-arg constructor
     * leaves it at 0.
     */
    private int polUserId;

    private Date polEffectiveDate;

    private Date polPrintDate;

    private Short polCutCode;

    private Short polSpecialType;

    private Integer polCoverNoteHour;

    private Byte polCoverNoteMin;

    private Integer polIssueHour;

    private BigDecimal polIssueMin;

    private Byte polEffectiveHour;

    private String polEffectiveMin;

    private Long polExpiryHour;

    private Long polExpiryMin;

    private Long polCertificateNo;

    private Date polCertificateDate;

    private Date polValidityStartDate;

    private Date polValidityExpiryDate;

    private Date polEndtEffectiveDate;

    private Date polEndtExpiryDate;

    private Byte polRatingType;

    private Integer polCcgCode;

    /**
     * The endorsement number lives directly on this object and setEndtNo writes it here. The
     * endorsement id that setEndtId writes is kept inside the key object instead, so the two
     * values are set by different paths.
     */
    private Long polEndtNo;

    /**
     * Like polRegCode below, this is a primitive int that both parameterised constructors require.
     */
    private int polCtyCode;

    private int polRegCode;

    private Integer polPolicyTerm;

    private Long polRefPolicyId;

    private Integer polAccexecCode;

    private Long polInsuredId;

    private Long polQuotationNo;

    private Date polQuotationDate;

    private Short polBrCode;

    private Byte polDctCode;

    private Integer polPreparedBy;

    /**
     * Together with polPreparedBy, polModifiedBy and polModifiedDt, this holds the audit values
     * that the generic prepared/modified overrides read and write.
     */
    private Date polPreparedDt;

    private Integer polModifiedBy;

    private Date polModifiedDt;

    private Date polPostedDate;

    private Date polRefreshDate;

    private String polConcPolicyNo;

    private Short polSocCode;

    private Short polTarCode;

    private String polRenTermTxt;

    private Integer polOtherInsurerCode;

    private Short polBusinessType;

    private Date polApprovalDate;

    private String polSuspendTransaction;

    private Long polInsuredCode;

    private Integer polDistributionChnl;

    private Short polRenewalCount;

    private Date polNajExpDate;

    private Short polReasonCode;

    private String polApprovedInd;

    private Long polLinkingId;

    private Long polRenClmCount;

    /**
     * A Boolean rather than a boolean, so it has three states: true, false, or null when
     * unassigned.
     */
    private Boolean polSbsInd;

    private Integer polProcLocCode;

    private Short polPepCode;

    private Date polPymntDueDate;

    private Date polPpwDate;

    private BigDecimal polFgnCurrPrm;

    /**
     * Character wrapper, so it stays null until assigned. Comparing it with == against another
     * Character compares references rather than values outside the small cached range.
     */
    private Character polAutoCession;

    private String polPromoCode;
    
    
    /**
     * The VAT fields below come last in the full constructor's parameter list. They stay null
     * after the 20-argument constructor.
     */
    private BigDecimal polVatTax;
    
    private BigDecimal polVatTaxPerc;
    
    private String polVatRegNo;
    
    private Integer polvatCode;
     /**
      * This field is assigned only through setPolVattableAmt, because neither constructor takes
      * it. It therefore reads null until that setter is called.
      */
     private BigDecimal polVattableAmt;

	/**
	 * polRenewalBasis is nullable. Besides this setter, both parameterised constructors assign it.
	 */
	public Integer getPolRenewalBasis() {
		// Returns the field as stored, which is null for an object built with the no-arg
		// constructor.
		return polRenewalBasis;
	}

	/**
	 * Replaces whatever value a constructor put in place, including null.
	 */
	public void setPolRenewalBasis(Integer polRenewalBasis) {
		this.polRenewalBasis = polRenewalBasis;
	}

	

	/**
	 * Returns null unless setPolVattableAmt has been called, since no constructor fills this
	 * field.
	 */
	public BigDecimal getPolVattableAmt() {
		return polVattableAmt;
	}

	public void setPolVattableAmt(BigDecimal polVattableAmt) {
		this.polVattableAmt = polVattableAmt;
	}



	/**
	 * The field is declared after its accessors. Java resolves fields regardless of order, so the
	 * accessors above still read and write it.
	 */
	private Integer polRenewalBasis;

    /**
     * Leaves every reference field null and every primitive at 0 or false. For example, getStatus
     * returns 0, and setEndtId throws a NullPointerException until setId supplies a key.
     */
    public TTrnPolicyQuo()
    {
    }

    /**
     * Builds a minimal record: the key, all twelve primitive fields, and a few objects (premium,
     * tax, fees, exchange rate, processed date, validity dates, renewal basis). Every other
     * wrapper field, including the policy number, the dates other than processing and validity,
     * and the VAT fields, stays null.
     */
    public TTrnPolicyQuo(TTrnPolicyQuoId id, short polLocationCode, short polClassCode,
	    short polDocumentCode, byte polSourceOfBusiness, boolean polCoinsuranceIndicator,
	    boolean polCoinsuranceType, BigDecimal polPremium, BigDecimal polGovernmentTax,
	    BigDecimal polPolicyFees, short polCurrencyCode, BigDecimal polExchangeRate,
	    Date polProcessedDate, byte polStatus, byte polFinancialIntInd, int polUserId,
	    Date polValidityStartDate, Date polValidityExpiryDate, int polCtyCode, int polRegCode
	    ,Integer polRenewalBasis)
    {
	// Stores the key reference as passed, so the caller and this object share one key instance.
	this.id = id;
	this.polLocationCode = polLocationCode;
	this.polClassCode = polClassCode;
	this.polDocumentCode = polDocumentCode;
	this.polSourceOfBusiness = polSourceOfBusiness;
	this.polCoinsuranceIndicator = polCoinsuranceIndicator;
	this.polCoinsuranceType = polCoinsuranceType;
	this.polPremium = polPremium;
	this.polGovernmentTax = polGovernmentTax;
	this.polPolicyFees = polPolicyFees;
	this.polCurrencyCode = polCurrencyCode;
	this.polExchangeRate = polExchangeRate;
	this.polProcessedDate = polProcessedDate;
	this.polStatus = polStatus;
	this.polFinancialIntInd = polFinancialIntInd;
	this.polUserId = polUserId;
	this.polValidityStartDate = polValidityStartDate;
	this.polValidityExpiryDate = polValidityExpiryDate;
	this.polCtyCode = polCtyCode;
	this.polRegCode = polRegCode;
	this.polRenewalBasis = polRenewalBasis;
    }

    /**
     * Assigns every field except polVattableAmt. Parameters follow the field declaration order,
     * with the VAT fields and renewal basis appended. Because many neighbours share a type,
     * swapping two of them still compiles and stores each value in the wrong field. For example,
     * polIssueDate and polExpiryDate are both Date, and polPolicyNo and polRefPolicyNo are both
     * Long.
     */
    public TTrnPolicyQuo(TTrnPolicyQuoId id, short polLocationCode, short polClassCode,
	    short polDocumentCode, Long polPolicyNo, Short polPolicyYear, Long polRefPolicyNo,
	    Short polRefPolicyYear, Short polPolicyType, Long polProposalNo, Date polProposalDate,
	    Date polIssueDate, Date polExpiryDate, Long polCustomerId, byte polSourceOfBusiness,
	    Long polAgentId, BigDecimal polCommisionId, boolean polCoinsuranceIndicator,
	    boolean polCoinsuranceType, Long polCoverNoteNo, Date polCoverNoteDate,
	    BigDecimal polPremium, BigDecimal polGovernmentTax, BigDecimal polPolicyFees,
	    short polCurrencyCode, BigDecimal polExchangeRate, Date polProcessedDate, byte polStatus,
	    byte polFinancialIntInd, Integer polApprovedBy, int polUserId, Date polEffectiveDate,
	    Date polPrintDate, Short polCutCode, Short polSpecialType, Integer polCoverNoteHour,
	    Byte polCoverNoteMin, Integer polIssueHour, BigDecimal polIssueMin,
	    Byte polEffectiveHour, String polEffectiveMin, Long polExpiryHour, Long polExpiryMin,
	    Long polCertificateNo, Date polCertificateDate, Date polValidityStartDate,
	    Date polValidityExpiryDate, Date polEndtEffectiveDate, Date polEndtExpiryDate,
	    Byte polRatingType, Integer polCcgCode, Long polEndtNo, int polCtyCode, int polRegCode,
	    Integer polPolicyTerm, Long polRefPolicyId, Integer polAccexecCode, Long polInsuredId,
	    Long polQuotationNo, Date polQuotationDate, Short polBrCode, Byte polDctCode,
	    Integer polPreparedBy, Date polPreparedDt, Integer polModifiedBy, Date polModifiedDt,
	    Date polPostedDate, Date polRefreshDate, String polConcPolicyNo, Short polSocCode,
	    Short polTarCode, String polRenTermTxt, Integer polOtherInsurerCode,
	    Short polBusinessType, Date polApprovalDate, String polSuspendTransaction,
	    Long polInsuredCode, Integer polDistributionChnl, Short polRenewalCount,
	    Date polNajExpDate, Short polReasonCode, String polApprovedInd, Long polLinkingId,
	    Long polRenClmCount, Boolean polSbsInd, Integer polProcLocCode, Short polPepCode,
	    Date polPymntDueDate, Date polPpwDate, BigDecimal polFgnCurrPrm, Character polAutoCession,
	    String polPromoCode,
	    BigDecimal polVatTax,BigDecimal polVatTaxPerc, String polVatRegNo,Integer polvatCode ,Integer polRenewalBasis
	    )
    {
	// Assignments run in parameter order, which makes it easy to check each parameter against its
	// field when the list changes.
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
	this.polSbsInd = polSbsInd;
	this.polProcLocCode = polProcLocCode;
	this.polPepCode = polPepCode;
	this.polPymntDueDate = polPymntDueDate;
	this.polPpwDate = polPpwDate;
	this.polFgnCurrPrm = polFgnCurrPrm;
	this.polAutoCession = polAutoCession;
	this.polPromoCode = polPromoCode;
	// The VAT assignments come after polPromoCode, matching their position at the end of the
	// parameter list rather than their place in the field list.
	this.polVatTax=polVatTax;
	this.polVatTaxPerc=polVatTaxPerc;
	this.polVatRegNo=polVatRegNo;
	this.polvatCode=polvatCode;
	this.polRenewalBasis=polRenewalBasis;
	
    }

    /**
     * Returns the shared key itself, so a change made through it, such as one from setEndtId,
     * shows up in every later read.
     */
    public TTrnPolicyQuoId getId()
    {
        return this.id;
    }

    /**
     * Swapping the key here also changes what getPOJOId and getPOJOWrapperId return, because all
     * of them read this field.
     */
    public void setId(TTrnPolicyQuoId id)
    {
        this.id = id;
    }

    /**
     * Returns a short that is never null. An object built with the no-arg constructor gives 0
     * until setPolLocationCode runs.
     */
    public short getPolLocationCode()
    {
        return this.polLocationCode;
    }

    public void setPolLocationCode(short polLocationCode)
    {
        this.polLocationCode = polLocationCode;
    }

    public short getPolClassCode()
    {
        return this.polClassCode;
    }

    public void setPolClassCode(short polClassCode)
    {
        this.polClassCode = polClassCode;
    }

    public short getPolDocumentCode()
    {
        return this.polDocumentCode;
    }

    public void setPolDocumentCode(short polDocumentCode)
    {
        this.polDocumentCode = polDocumentCode;
    }

    /**
     * May return null. Unboxing the result into a primitive long, for example by assigning it to a
     * long variable, throws a NullPointerException when the field was never set.
     */
    public Long getPolPolicyNo()
    {
        return this.polPolicyNo;
    }

    public void setPolPolicyNo(Long polPolicyNo)
    {
        this.polPolicyNo = polPolicyNo;
    }

    public Short getPolPolicyYear()
    {
        return this.polPolicyYear;
    }

    public void setPolPolicyYear(Short polPolicyYear)
    {
        this.polPolicyYear = polPolicyYear;
    }

    public Long getPolRefPolicyNo()
    {
        return this.polRefPolicyNo;
    }

    public void setPolRefPolicyNo(Long polRefPolicyNo)
    {
        this.polRefPolicyNo = polRefPolicyNo;
    }

    public Short getPolRefPolicyYear()
    {
        return this.polRefPolicyYear;
    }

    public void setPolRefPolicyYear(Short polRefPolicyYear)
    {
        this.polRefPolicyYear = polRefPolicyYear;
    }

    public Short getPolPolicyType()
    {
        return this.polPolicyType;
    }

    public void setPolPolicyType(Short polPolicyType)
    {
        this.polPolicyType = polPolicyType;
    }

    public Long getPolProposalNo()
    {
        return this.polProposalNo;
    }

    public void setPolProposalNo(Long polProposalNo)
    {
        this.polProposalNo = polProposalNo;
    }

    /**
     * Date getters such as this one return the Date instance held by the object. Mutating it, for
     * example with setTime, changes this record too.
     */
    public Date getPolProposalDate()
    {
        return this.polProposalDate;
    }

    /**
     * Stores the caller's Date reference as is, so later changes the caller makes to that Date are
     * visible through the getter.
     */
    public void setPolProposalDate(Date polProposalDate)
    {
        this.polProposalDate = polProposalDate;
    }

    public Date getPolIssueDate()
    {
        return this.polIssueDate;
    }

    public void setPolIssueDate(Date polIssueDate)
    {
        this.polIssueDate = polIssueDate;
    }

    public Date getPolExpiryDate()
    {
        return this.polExpiryDate;
    }

    public void setPolExpiryDate(Date polExpiryDate)
    {
        this.polExpiryDate = polExpiryDate;
    }

    public Long getPolCustomerId()
    {
        return this.polCustomerId;
    }

    public void setPolCustomerId(Long polCustomerId)
    {
        this.polCustomerId = polCustomerId;
    }

    /**
     * The value comes back as a byte, so code comparing it to int constants sees sign-extended
     * values for anything above 127 that was narrowed on the way in.
     */
    public byte getPolSourceOfBusiness()
    {
        return this.polSourceOfBusiness;
    }

    public void setPolSourceOfBusiness(byte polSourceOfBusiness)
    {
        this.polSourceOfBusiness = polSourceOfBusiness;
    }

    public Long getPolAgentId()
    {
        return this.polAgentId;
    }

    public void setPolAgentId(Long polAgentId)
    {
        this.polAgentId = polAgentId;
    }

    public BigDecimal getPolCommisionId()
    {
        return this.polCommisionId;
    }

    public void setPolCommisionId(BigDecimal polCommisionId)
    {
        this.polCommisionId = polCommisionId;
    }

    /**
     * Primitive booleans use the is prefix. Wrapper Boolean fields, like polSbsInd, use get.
     */
    public boolean isPolCoinsuranceIndicator()
    {
        return this.polCoinsuranceIndicator;
    }

    public void setPolCoinsuranceIndicator(boolean polCoinsuranceIndicator)
    {
        this.polCoinsuranceIndicator = polCoinsuranceIndicator;
    }

    public boolean isPolCoinsuranceType()
    {
        return this.polCoinsuranceType;
    }

    public void setPolCoinsuranceType(boolean polCoinsuranceType)
    {
        this.polCoinsuranceType = polCoinsuranceType;
    }

    public Long getPolCoverNoteNo()
    {
        return this.polCoverNoteNo;
    }

    public void setPolCoverNoteNo(Long polCoverNoteNo)
    {
        this.polCoverNoteNo = polCoverNoteNo;
    }

    public Date getPolCoverNoteDate()
    {
        return this.polCoverNoteDate;
    }

    public void setPolCoverNoteDate(Date polCoverNoteDate)
    {
        this.polCoverNoteDate = polCoverNoteDate;
    }

    /**
     * BigDecimal values are immutable, so returning the stored reference cannot let a caller alter
     * the premium through it.
     */
    public BigDecimal getPolPremium()
    {
        return this.polPremium;
    }

    public void setPolPremium(BigDecimal polPremium)
    {
        this.polPremium = polPremium;
    }

    public BigDecimal getPolGovernmentTax()
    {
        return this.polGovernmentTax;
    }

    public void setPolGovernmentTax(BigDecimal polGovernmentTax)
    {
        this.polGovernmentTax = polGovernmentTax;
    }

    public BigDecimal getPolPolicyFees()
    {
        return this.polPolicyFees;
    }

    public void setPolPolicyFees(BigDecimal polPolicyFees)
    {
        this.polPolicyFees = polPolicyFees;
    }

    public short getPolCurrencyCode()
    {
        return this.polCurrencyCode;
    }

    public void setPolCurrencyCode(short polCurrencyCode)
    {
        this.polCurrencyCode = polCurrencyCode;
    }

    public BigDecimal getPolExchangeRate()
    {
        return this.polExchangeRate;
    }

    public void setPolExchangeRate(BigDecimal polExchangeRate)
    {
        this.polExchangeRate = polExchangeRate;
    }

    public Date getPolProcessedDate()
    {
        return this.polProcessedDate;
    }

    public void setPolProcessedDate(Date polProcessedDate)
    {
        this.polProcessedDate = polProcessedDate;
    }

    /**
     * Returns the raw byte. The generic getStatus returns the same value widened to an int.
     */
    public byte getPolStatus()
    {
        return this.polStatus;
    }

    /**
     * Callers holding an int status should go through setStatus, which performs the narrowing that
     * this byte parameter requires.
     */
    public void setPolStatus(byte polStatus)
    {
        this.polStatus = polStatus;
    }

    public byte getPolFinancialIntInd()
    {
        return this.polFinancialIntInd;
    }

    public void setPolFinancialIntInd(byte polFinancialIntInd)
    {
        this.polFinancialIntInd = polFinancialIntInd;
    }

    public Integer getPolApprovedBy()
    {
        return this.polApprovedBy;
    }

    public void setPolApprovedBy(Integer polApprovedBy)
    {
        this.polApprovedBy = polApprovedBy;
    }

    /**
     * Returns the primitive user id, which is 0 on an object built with the no-arg constructor.
     */
    public int getPolUserId()
    {
        return this.polUserId;
    }

    public void setPolUserId(int polUserId)
    {
        this.polUserId = polUserId;
    }

    public Date getPolEffectiveDate()
    {
        return this.polEffectiveDate;
    }

    public void setPolEffectiveDate(Date polEffectiveDate)
    {
        this.polEffectiveDate = polEffectiveDate;
    }

    public Date getPolPrintDate()
    {
        return this.polPrintDate;
    }

    public void setPolPrintDate(Date polPrintDate)
    {
        this.polPrintDate = polPrintDate;
    }

    public Short getPolCutCode()
    {
        return this.polCutCode;
    }

    public void setPolCutCode(Short polCutCode)
    {
        this.polCutCode = polCutCode;
    }

    public Short getPolSpecialType()
    {
        return this.polSpecialType;
    }

    public void setPolSpecialType(Short polSpecialType)
    {
        this.polSpecialType = polSpecialType;
    }

    public Integer getPolCoverNoteHour()
    {
        return this.polCoverNoteHour;
    }

    public void setPolCoverNoteHour(Integer polCoverNoteHour)
    {
        this.polCoverNoteHour = polCoverNoteHour;
    }

    public Byte getPolCoverNoteMin()
    {
        return this.polCoverNoteMin;
    }

    public void setPolCoverNoteMin(Byte polCoverNoteMin)
    {
        this.polCoverNoteMin = polCoverNoteMin;
    }

    public Integer getPolIssueHour()
    {
        return this.polIssueHour;
    }

    public void setPolIssueHour(Integer polIssueHour)
    {
        this.polIssueHour = polIssueHour;
    }

    public BigDecimal getPolIssueMin()
    {
        return this.polIssueMin;
    }

    public void setPolIssueMin(BigDecimal polIssueMin)
    {
        this.polIssueMin = polIssueMin;
    }

    public Byte getPolEffectiveHour()
    {
        return this.polEffectiveHour;
    }

    public void setPolEffectiveHour(Byte polEffectiveHour)
    {
        this.polEffectiveHour = polEffectiveHour;
    }

    public String getPolEffectiveMin()
    {
        return this.polEffectiveMin;
    }

    public void setPolEffectiveMin(String polEffectiveMin)
    {
        this.polEffectiveMin = polEffectiveMin;
    }

    public Long getPolExpiryHour()
    {
        return this.polExpiryHour;
    }

    public void setPolExpiryHour(Long polExpiryHour)
    {
        this.polExpiryHour = polExpiryHour;
    }

    public Long getPolExpiryMin()
    {
        return this.polExpiryMin;
    }

    public void setPolExpiryMin(Long polExpiryMin)
    {
        this.polExpiryMin = polExpiryMin;
    }

    public Long getPolCertificateNo()
    {
        return this.polCertificateNo;
    }

    public void setPolCertificateNo(Long polCertificateNo)
    {
        this.polCertificateNo = polCertificateNo;
    }

    public Date getPolCertificateDate()
    {
        return this.polCertificateDate;
    }

    public void setPolCertificateDate(Date polCertificateDate)
    {
        this.polCertificateDate = polCertificateDate;
    }

    public Date getPolValidityStartDate()
    {
        return this.polValidityStartDate;
    }

    public void setPolValidityStartDate(Date polValidityStartDate)
    {
        this.polValidityStartDate = polValidityStartDate;
    }

    public Date getPolValidityExpiryDate()
    {
        return this.polValidityExpiryDate;
    }

    public void setPolValidityExpiryDate(Date polValidityExpiryDate)
    {
        this.polValidityExpiryDate = polValidityExpiryDate;
    }

    public Date getPolEndtEffectiveDate()
    {
        return this.polEndtEffectiveDate;
    }

    public void setPolEndtEffectiveDate(Date polEndtEffectiveDate)
    {
        this.polEndtEffectiveDate = polEndtEffectiveDate;
    }

    public Date getPolEndtExpiryDate()
    {
        return this.polEndtExpiryDate;
    }

    public void setPolEndtExpiryDate(Date polEndtExpiryDate)
    {
        this.polEndtExpiryDate = polEndtExpiryDate;
    }

    public Byte getPolRatingType()
    {
        return this.polRatingType;
    }

    public void setPolRatingType(Byte polRatingType)
    {
        this.polRatingType = polRatingType;
    }

    public Integer getPolCcgCode()
    {
        return this.polCcgCode;
    }

    public void setPolCcgCode(Integer polCcgCode)
    {
        this.polCcgCode = polCcgCode;
    }

    /**
     * Reads back the value written either by setPolEndtNo or by the generic setEndtNo, because
     * both store into the same field.
     */
    public Long getPolEndtNo()
    {
        return this.polEndtNo;
    }

    public void setPolEndtNo(Long polEndtNo)
    {
        this.polEndtNo = polEndtNo;
    }

    /**
     * Like getPolRegCode, this returns a primitive int that both parameterised constructors always
     * supply.
     */
    public int getPolCtyCode()
    {
        return this.polCtyCode;
    }

    public void setPolCtyCode(int polCtyCode)
    {
        this.polCtyCode = polCtyCode;
    }

    public int getPolRegCode()
    {
        return this.polRegCode;
    }

    public void setPolRegCode(int polRegCode)
    {
        this.polRegCode = polRegCode;
    }

    public Integer getPolPolicyTerm()
    {
        return this.polPolicyTerm;
    }

    public void setPolPolicyTerm(Integer polPolicyTerm)
    {
        this.polPolicyTerm = polPolicyTerm;
    }

    public Long getPolRefPolicyId()
    {
        return this.polRefPolicyId;
    }

    public void setPolRefPolicyId(Long polRefPolicyId)
    {
        this.polRefPolicyId = polRefPolicyId;
    }

    public Integer getPolAccexecCode()
    {
        return this.polAccexecCode;
    }

    public void setPolAccexecCode(Integer polAccexecCode)
    {
        this.polAccexecCode = polAccexecCode;
    }

    public Long getPolInsuredId()
    {
        return this.polInsuredId;
    }

    public void setPolInsuredId(Long polInsuredId)
    {
        this.polInsuredId = polInsuredId;
    }

    public Long getPolQuotationNo()
    {
        return this.polQuotationNo;
    }

    public void setPolQuotationNo(Long polQuotationNo)
    {
        this.polQuotationNo = polQuotationNo;
    }
    
    public Date getPolQuotationDate()
    {
        return this.polQuotationDate;
    }

    public void setPolQuotationDate(Date polQuotationDate)
    {
        this.polQuotationDate = polQuotationDate;
    }

    public Short getPolBrCode()
    {
        return this.polBrCode;
    }

    public void setPolBrCode(Short polBrCode)
    {
        this.polBrCode = polBrCode;
    }

    public Byte getPolDctCode()
    {
        return this.polDctCode;
    }

    public void setPolDctCode(Byte polDctCode)
    {
        this.polDctCode = polDctCode;
    }

    /**
     * Returns the same value as the generic getPreparedBy. Either path may therefore be used to
     * read it.
     */
    public Integer getPolPreparedBy()
    {
        return this.polPreparedBy;
    }

    public void setPolPreparedBy(Integer polPreparedBy)
    {
        this.polPreparedBy = polPreparedBy;
    }

    public Date getPolPreparedDt()
    {
        return this.polPreparedDt;
    }

    public void setPolPreparedDt(Date polPreparedDt)
    {
        this.polPreparedDt = polPreparedDt;
    }

    public Integer getPolModifiedBy()
    {
        return this.polModifiedBy;
    }

    public void setPolModifiedBy(Integer polModifiedBy)
    {
        this.polModifiedBy = polModifiedBy;
    }

    /**
     * The last-modified date read here is the one the generic setModifiedDt writes, so both views
     * stay aligned.
     */
    public Date getPolModifiedDt()
    {
        return this.polModifiedDt;
    }

    public void setPolModifiedDt(Date polModifiedDt)
    {
        this.polModifiedDt = polModifiedDt;
    }

    public Date getPolPostedDate()
    {
        return this.polPostedDate;
    }

    public void setPolPostedDate(Date polPostedDate)
    {
        this.polPostedDate = polPostedDate;
    }

    public Date getPolRefreshDate()
    {
        return this.polRefreshDate;
    }

    public void setPolRefreshDate(Date polRefreshDate)
    {
        this.polRefreshDate = polRefreshDate;
    }

    public String getPolConcPolicyNo()
    {
        return this.polConcPolicyNo;
    }

    public void setPolConcPolicyNo(String polConcPolicyNo)
    {
        this.polConcPolicyNo = polConcPolicyNo;
    }

    public Short getPolSocCode()
    {
        return this.polSocCode;
    }

    public void setPolSocCode(Short polSocCode)
    {
        this.polSocCode = polSocCode;
    }

    public Short getPolTarCode()
    {
        return this.polTarCode;
    }

    public void setPolTarCode(Short polTarCode)
    {
        this.polTarCode = polTarCode;
    }

    public String getPolRenTermTxt()
    {
        return this.polRenTermTxt;
    }

    public void setPolRenTermTxt(String polRenTermTxt)
    {
        this.polRenTermTxt = polRenTermTxt;
    }

    public Integer getPolOtherInsurerCode()
    {
        return this.polOtherInsurerCode;
    }

    public void setPolOtherInsurerCode(Integer polOtherInsurerCode)
    {
        this.polOtherInsurerCode = polOtherInsurerCode;
    }

    public Short getPolBusinessType()
    {
        return this.polBusinessType;
    }

    public void setPolBusinessType(Short polBusinessType)
    {
        this.polBusinessType = polBusinessType;
    }

    public Date getPolApprovalDate()
    {
        return this.polApprovalDate;
    }

    public void setPolApprovalDate(Date polApprovalDate)
    {
        this.polApprovalDate = polApprovalDate;
    }

    public String getPolSuspendTransaction()
    {
        return this.polSuspendTransaction;
    }

    public void setPolSuspendTransaction(String polSuspendTransaction)
    {
        this.polSuspendTransaction = polSuspendTransaction;
    }

    public Long getPolInsuredCode()
    {
        return this.polInsuredCode;
    }

    public void setPolInsuredCode(Long polInsuredCode)
    {
        this.polInsuredCode = polInsuredCode;
    }

    public Integer getPolDistributionChnl()
    {
        return this.polDistributionChnl;
    }

    public void setPolDistributionChnl(Integer polDistributionChnl)
    {
        this.polDistributionChnl = polDistributionChnl;
    }

    public Short getPolRenewalCount()
    {
        return this.polRenewalCount;
    }

    public void setPolRenewalCount(Short polRenewalCount)
    {
        this.polRenewalCount = polRenewalCount;
    }

    public Date getPolNajExpDate()
    {
        return this.polNajExpDate;
    }

    public void setPolNajExpDate(Date polNajExpDate)
    {
        this.polNajExpDate = polNajExpDate;
    }

    public Short getPolReasonCode()
    {
        return this.polReasonCode;
    }

    public void setPolReasonCode(Short polReasonCode)
    {
        this.polReasonCode = polReasonCode;
    }

    public String getPolApprovedInd()
    {
        return this.polApprovedInd;
    }

    public void setPolApprovedInd(String polApprovedInd)
    {
        this.polApprovedInd = polApprovedInd;
    }
    
    public Long getPolLinkingId()
    {
        return this.polLinkingId;
    }

    public void setPolLinkingId(Long polLinkingId)
    {
        this.polLinkingId = polLinkingId;
    }

    public Long getPolRenClmCount()
    {
        return this.polRenClmCount;
    }

    public void setPolRenClmCount(Long polRenClmCount)
    {
        this.polRenClmCount = polRenClmCount;
    }

    /**
     * Returns a Boolean that may be null. Using it directly in an if condition unboxes it and
     * throws a NullPointerException when unset.
     */
    public Boolean getPolSbsInd()
    {
        return this.polSbsInd;
    }

    public void setPolSbsInd(Boolean polSbsInd)
    {
        this.polSbsInd = polSbsInd;
    }

    public Integer getPolProcLocCode()
    {
        return this.polProcLocCode;
    }

    public void setPolProcLocCode(Integer polProcLocCode)
    {
        this.polProcLocCode = polProcLocCode;
    }

    public Short getPolPepCode()
    {
        return this.polPepCode;
    }

    public void setPolPepCode(Short polPepCode)
    {
        this.polPepCode = polPepCode;
    }

    public Date getPolPymntDueDate()
    {
        return this.polPymntDueDate;
    }

    public void setPolPymntDueDate(Date polPymntDueDate)
    {
        this.polPymntDueDate = polPymntDueDate;
    }

    public Date getPolPpwDate()
    {
        return this.polPpwDate;
    }

    public void setPolPpwDate(Date polPpwDate)
    {
        this.polPpwDate = polPpwDate;
    }
    
    public BigDecimal getPolFgnCurrPrm()
    {
        return this.polFgnCurrPrm;
    }

    public void setPolFgnCurrPrm(BigDecimal polFgnCurrPrm)
    {
        this.polFgnCurrPrm = polFgnCurrPrm;
    }

    /**
     * May return null. Unboxing it to a char without a null check throws.
     */
    public Character getPolAutoCession()
    {
        return this.polAutoCession;
    }

    public void setPolAutoCession(Character polAutoCession)
    {
        this.polAutoCession = polAutoCession;
    }

    public String getPolPromoCode()
    {
        return this.polPromoCode;
    }

    public void setPolPromoCode(String polPromoCode)
    {
        this.polPromoCode = polPromoCode;
    }

    @Override
    public int getStatus()
    {
	// Widens the stored byte with sign extension. A stored 44 reads as 44, and a stored -56 reads
	// as -56, never as 200.
	return getPolStatus();
    }
    
    @Override
    public POJOId getPOJOId()
    {
	// Returns the same key object as getId, seen through the POJOId type.
	return getId();
    }
    
    @Override
    public void setStatus(int status)
    {
	// Boxes the int, then keeps only its low 8 bits as a byte. For example, 300 becomes 44 (300 -
	// 256), 200 becomes -56, and 128 becomes -128. Only values from -128 to 127 survive the round
	// trip through getStatus unchanged.
	setPolStatus((Integer.valueOf(status)).byteValue());
    }

    @Override
    public void setEndtId(Long endtId)
    {
	// Writes into the key object rather than a field of this class, so the key must already be
	// set. With a null key, as after the no-arg constructor, getId() returns null and this call
	// throws a NullPointerException.
	getId().setPolEndtId(endtId);
    }

    @Override
    public void setEndtNo(Long endtNo)
    {
	// Stores into polEndtNo on this object, unlike setEndtId, which changes the key object.
	setPolEndtNo(endtNo);
    }

    @Override
    public void setValidityStartDate(Date vsd)
    {
	// Generic alias that stores the validity start date in polValidityStartDate.
	setPolValidityStartDate(vsd);
    }

    @Override
    public void setValidityExpiryDate(Date ved)
    {
	// Generic alias that stores the validity expiry date in polValidityExpiryDate.
	setPolValidityExpiryDate(ved);
    }

    @Override
    public void setPreparedBy(Integer preparedBy)
    {
	// Writes the audit field that getPreparedBy and getPolPreparedBy both read.
	setPolPreparedBy(preparedBy);	
    }

    @Override
    public void setPreparedDt(Date preparedDt)
    {
	// Stores the Date reference in polPreparedDt without copying it.
	setPolPreparedDt(preparedDt);
    }
    
    @Override
    public void setModifiedBy(Integer modifiedBy)
    {
	// Writes the audit field that getModifiedBy and getPolModifiedBy both read.
	setPolModifiedBy(modifiedBy);
    }

    @Override
    public void setModifiedDt(Date modifiedDt)
    {
	// Stores the Date reference in polModifiedDt without copying it.
	setPolModifiedDt(modifiedDt);
    }

    @Override
    public void setPOJOWrapperId(POJOWrapperId id)
    {
	// Hands the key to setPOJOId instead of assigning the id field directly. The key that
	// getPOJOWrapperId later returns is whatever setPOJOId leaves in that field.
	setPOJOId(id);
    }

    @Override
    public POJOWrapperId getPOJOWrapperId()
    {
	// Reads the field directly instead of calling getId, with the same result, because getId just
	// returns the field.
	return id;
    }

    @Override
    public Integer getPreparedBy()
    {
	// Generic read of polPreparedBy, which may be null when no preparer was recorded.
	return getPolPreparedBy();
    }

    @Override
    public Date getPreparedDt()
    {
	// Generic read of polPreparedDt, which returns the stored Date instance.
	return getPolPreparedDt();
    }

    @Override
    public Integer getModifiedBy()
    {
	// Generic read of polModifiedBy, which may be null until a modification is recorded.
	return getPolModifiedBy();
    }

    @Override
    public Date getModifiedDt()
    {
	// Generic read of polModifiedDt, which returns the stored Date instance.
	return getPolModifiedDt();
    }

	/**
	 * Returns null after the no-arg or 20-argument constructor, since only the full constructor
	 * and the setter assign it.
	 */
	public BigDecimal getPolVatTax() {
		return polVatTax;
	}

	public void setPolVatTax(BigDecimal polVatTax) {
		this.polVatTax = polVatTax;
	}

	/**
	 * Like the VAT amount, this stays null unless the full constructor or its setter supplied it.
	 */
	public BigDecimal getPolVatTaxPerc() {
		return polVatTaxPerc;
	}

	public void setPolVatTaxPerc(BigDecimal polVatTaxPerc) {
		this.polVatTaxPerc = polVatTaxPerc;
	}

	/**
	 * Returns the stored String, which may be null or empty. No format is checked on the way in.
	 */
	public String getPolVatRegNo() {
		return polVatRegNo;
	}

	public void setPolVatRegNo(String polVatRegNo) {
		this.polVatRegNo = polVatRegNo;
	}

	/**
	 * The accessor names follow the field's spelling with a lowercase v, so callers must use
	 * getPolvatCode and setPolvatCode exactly.
	 */
	public Integer getPolvatCode() {
		return polvatCode;
	}

	public void setPolvatCode(Integer polvatCode) {
		this.polvatCode = polvatCode;
	}
    
}
