/*
 * Carries one row of renewal-quotation data as plain fields with getters and setters and no
 * behaviour of its own. Objects are built either empty, with only polLocationCode, or through the
 * long constructor that fills almost every column; whatever that constructor omits must be set
 * afterwards through setters. The class keeps polLinkingId twice, directly and inside the id
 * object, and nothing ties the two together. Since equals and hashCode are not overridden, two
 * instances are equal only when they are the same object.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class VTrnRenewalQuotationsSbs implements Serializable {

	/**
	 * Key object; no constructor sets it, so it stays null until setId is called.
	 */
	private VTrnRenewalQuotationsSbsId id;
	private Integer polLocationCode;
	private Short polClassCode;
	private String cshEEmailId;
	/**
	 * These four fields are primitive long, so they read as 0 when never set and can never be
	 * null, unlike the wrapper-typed fields around them.
	 */
	private long polEndtId;
	private long polQuotationNo;
	private long polPolicyNo;
	private long polEndtNo;
	/**
	 * The Date fields and the String fields polEffectiveDate1, polExpiryDate1 and
	 * polValidityStartDate are stored separately; nothing here converts one into the other or
	 * keeps them in step.
	 */
	private Date polEffectiveDate;
	private Date polExpiryDate;
	private String polEffectiveDate1;
	private String polExpiryDate1;
	private String polValidityStartDate;
	private String polConcPolicyNo;
	private Short polDctCode;
	private Short polPolicyYear;
	private Short polBrCode;
	private Integer polDistributionChnl;
	private Integer polCoverNoteHour;
	private Long polInsuredCode;
	private Integer polCcgCode;
	private Long polAgentId;
	private Date polPrintDate;
	private Short polPolicyType;
	private Long polInsuredId;
	private Long polPolicyId;
	
	
	/**
	 * Leaves every wrapper and object field null and every long field 0.
	 */
	public VTrnRenewalQuotationsSbs() {
	}

	public VTrnRenewalQuotationsSbs(Integer polLocationCode) {
		this.polLocationCode = polLocationCode;
	}

	/**
	 * Assigns each parameter to the same-named field in a different order from the parameter list,
	 * so callers must pass values by position exactly as declared; neither id nor polClassCode is
	 * a parameter, so both stay unset. Dates are kept as the given references, so later changes to
	 * a passed Date object show through this one.
	 */
	public VTrnRenewalQuotationsSbs(Long polLinkingId, Integer polLocationCode,
			String cshEEmailId, long polEndtId, long polQuotationNo, long polPolicyNo,
			long polEndtNo, Date polEffectiveDate, Date polExpiryDate,
			String polEffectiveDate1, String polExpiryDate1,
			String polValidityStartDate, String polConcPolicyNo,
			Short polDctCode, Short polPolicyYear, Short polBrCode,
			Integer polDistributionChnl, Integer polCoverNoteHour,
			Long polInsuredCode, Integer polCcgCode, Long polAgentId,
			Date polPrintDate, Short polPolicyType, Long polInsuredId, Long polPolicyId) {
		this.polLinkingId=polLinkingId;
		this.polLocationCode = polLocationCode;
		this.cshEEmailId = cshEEmailId;
		this.polEndtId = polEndtId;
		this.polQuotationNo = polQuotationNo;
		this.polPolicyNo = polPolicyNo;
		this.polEndtNo = polEndtNo;
		this.polEffectiveDate = polEffectiveDate;
		this.polExpiryDate = polExpiryDate;
		this.polConcPolicyNo = polConcPolicyNo;
		this.polDctCode = polDctCode;
		this.polPolicyYear = polPolicyYear;
		this.polBrCode = polBrCode;
		this.polDistributionChnl = polDistributionChnl;
		this.polCoverNoteHour = polCoverNoteHour;
		this.polInsuredCode = polInsuredCode;
		this.polCcgCode = polCcgCode;
		this.polAgentId = polAgentId;
		this.polPrintDate = polPrintDate;
		this.polPolicyType = polPolicyType;
		this.polEffectiveDate1 = polEffectiveDate1;
		this.polExpiryDate1 = polExpiryDate1;
		this.polValidityStartDate = polValidityStartDate;
		this.polInsuredId = polInsuredId;
		this.polPolicyId= polPolicyId;
	}

	public VTrnRenewalQuotationsSbsId getId() {
		return this.id;
	}

	public Long getPolLinkingId() {
		return this.polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	/**
	 * Declared below the accessors, which makes no difference in Java; this value is independent
	 * of id.getPolLinkingId() and must be set separately.
	 */
	private Long polLinkingId;
	   
	   
	   public Long getPolPolicyId() {
		return polPolicyId;
	}

	public void setPolPolicyId(Long polPolicyId) {
		this.polPolicyId = polPolicyId;
	}

	/**
	 * Replaces the key object only; the separate polLinkingId field keeps whatever value it had.
	 */
	public void setId(VTrnRenewalQuotationsSbsId id) {
		this.id = id;
	}

	public Integer getPolLocationCode() {
		return this.polLocationCode;
	}

	public void setPolLocationCode(Integer polLocationCode) {
		this.polLocationCode = polLocationCode;
	}

	public Short getPolClassCode() {
		return this.polClassCode;
	}

	public void setPolClassCode(Short polClassCode) {
		this.polClassCode = polClassCode;
	}

	public String getCshEEmailId() {
		return this.cshEEmailId;
	}

	public void setCshEEmailId(String cshEEmailId) {
		this.cshEEmailId = cshEEmailId;
	}

	/**
	 * Returns 0 rather than null when the value was never set.
	 */
	public long getPolEndtId() {
		return polEndtId;
	}

	public void setPolEndtId(long polEndtId) {
		this.polEndtId = polEndtId;
	}

	public long getPolQuotationNo() {
		return this.polQuotationNo;
	}

	public void setPolQuotationNo(long polQuotationNo) {
		this.polQuotationNo = polQuotationNo;
	}

	public long getPolPolicyNo() {
		return this.polPolicyNo;
	}

	public void setPolPolicyNo(long polPolicyNo) {
		this.polPolicyNo = polPolicyNo;
	}

	public long getPolEndtNo() {
		return this.polEndtNo;
	}

	public void setPolEndtNo(long polEndtNo) {
		this.polEndtNo = polEndtNo;
	}

	public Date getPolEffectiveDate() {
		return this.polEffectiveDate;
	}

	/**
	 * Keeps the caller's Date reference as is, so mutating that Date afterwards changes what
	 * getPolEffectiveDate returns.
	 */
	public void setPolEffectiveDate(Date polEffectiveDate) {
		this.polEffectiveDate = polEffectiveDate;
	}

	public Date getPolExpiryDate() {
		return this.polExpiryDate;
	}

	public void setPolExpiryDate(Date polExpiryDate) {
		this.polExpiryDate = polExpiryDate;
	}

	public String getPolConcPolicyNo() {
		return this.polConcPolicyNo;
	}

	public void setPolConcPolicyNo(String polConcPolicyNo) {
		this.polConcPolicyNo = polConcPolicyNo;
	}

	public Short getPolDctCode() {
		return this.polDctCode;
	}

	public void setPolDctCode(Short polDctCode) {
		this.polDctCode = polDctCode;
	}

	public Short getPolPolicyYear() {
		return this.polPolicyYear;
	}

	public void setPolPolicyYear(Short polPolicyYear) {
		this.polPolicyYear = polPolicyYear;
	}

	public Short getPolBrCode() {
		return this.polBrCode;
	}

	public void setPolBrCode(Short polBrCode) {
		this.polBrCode = polBrCode;
	}

	public Integer getPolDistributionChnl() {
		return this.polDistributionChnl;
	}

	public void setPolDistributionChnl(Integer polDistributionChnl) {
		this.polDistributionChnl = polDistributionChnl;
	}

	public Integer getPolCoverNoteHour() {
		return this.polCoverNoteHour;
	}

	public void setPolCoverNoteHour(Integer polCoverNoteHour) {
		this.polCoverNoteHour = polCoverNoteHour;
	}

	public Long getPolInsuredCode() {
		return this.polInsuredCode;
	}

	public void setPolInsuredCode(Long polInsuredCode) {
		this.polInsuredCode = polInsuredCode;
	}

	public Long getPolInsuredId() {
		return this.polInsuredId;
	}

	public void setPolInsuredId(Long polInsuredId) {
		this.polInsuredId = polInsuredId;
	}

	public Integer getPolCcgCode() {
		return this.polCcgCode;
	}

	public void setPolCcgCode(Integer polCcgCode) {
		this.polCcgCode = polCcgCode;
	}

	public Long getPolAgentId() {
		return this.polAgentId;
	}

	public void setPolAgentId(Long polAgentId) {
		this.polAgentId = polAgentId;
	}

	public Date getPolPrintDate() {
		return this.polPrintDate;
	}

	public void setPolPrintDate(Date polPrintDate) {
		this.polPrintDate = polPrintDate;
	}

	public Short getPolPolicyType() {
		return this.polPolicyType;
	}

	public void setPolPolicyType(Short polPolicyType) {
		this.polPolicyType = polPolicyType;
	}

	/**
	 * Returns the stored text unchanged; it is not derived from polEffectiveDate.
	 */
	public String getPolEffectiveDate1() {
		return polEffectiveDate1;
	}

	public void setPolEffectiveDate1(String polEffectiveDate1) {
		this.polEffectiveDate1 = polEffectiveDate1;
	}

	public String getPolExpiryDate1() {
		return polExpiryDate1;
	}

	public void setPolExpiryDate1(String polExpiryDate1) {
		this.polExpiryDate1 = polExpiryDate1;
	}

	public String getPolValidityStartDate() {
		return polValidityStartDate;
	}

	public void setPolValidityStartDate(String polValidityStartDate) {
		this.polValidityStartDate = polValidityStartDate;
	}

}
