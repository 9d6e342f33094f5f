/*
 * Holds one row of renewal-quote data as a bean with setters and getters only, keyed by a
 * VTrnRenewalQuotesHtPasId that combines polPolicyId and polEndtId. Every numeric column is a
 * nullable BigDecimal, dates come both as Date and as separate String fields, and further fields
 * carry nationality, SMS and status values. The only constructor takes no arguments, so all state
 * arrives through setters, and toString is the one method with logic. equals and hashCode are
 * inherited from Object, so instances compare by identity.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class VTrnRenewalQuotesHtPas implements Serializable {

	/**
	 * Stays null until setId is called; its polPolicyId and polEndtId together form the key.
	 */
	private VTrnRenewalQuotesHtPasId id;
	 /**
	  * BigDecimal.equals also compares scale, so code comparing these values with equals treats 5
	  * and 5.0 as different, while compareTo ignores scale.
	  */
	 private BigDecimal polLocationCode;
	private String cshEEmailId;
	private BigDecimal polEndtNo;
	private BigDecimal polQuotationNo;
	private BigDecimal polPolicyNo;
	private BigDecimal polClassCode;
	private Date polEffectiveDate;
	/**
	 * The String date fields are set independently of the Date fields beside them; no conversion
	 * happens in this class.
	 */
	private String polEffectiveDate1;
	private Date polExpiryDate;
	private String polExpiryDate1;
	private String polValidityStartDate;
	private String polConcPolicyNo;
	private BigDecimal polDctCode;
	private BigDecimal polPolicyYear;
	private BigDecimal polBrCode;
	private BigDecimal polDistributionChnl;
	private BigDecimal polCoverNoteHour;
	private BigDecimal polInsuredCode;
	private BigDecimal polCcgCode;
	private BigDecimal polAgentId;
	private Date polPrintDate;
	private BigDecimal polPolicyType;
	private BigDecimal nationality;
	private String trnSmsMode;
	/**
	 * trnSmsLevel and trnSmsStatus are nullable BigDecimals, so an unset value reads as null
	 * rather than zero.
	 */
	private BigDecimal trnSmsLevel;
	private BigDecimal trnSmsStatus;
    /**
     * Stored as a String, unlike the BigDecimal codes above; toString prints it last.
     */
    private String polStatusId;

	
	   public String getPolStatusId() {
		return polStatusId;
	}

	public void setPolStatusId(String polStatusId) {
		this.polStatusId = polStatusId;
	}


	/**
	 * With no other constructor, every field, including id, starts null until a setter runs.
	 */
	public VTrnRenewalQuotesHtPas() {
	}

	/**
	 * Returns null for an instance whose setId was never called, so callers reading
	 * id.getPolPolicyId() must check for null first.
	 */
	public VTrnRenewalQuotesHtPasId getId() {
		return this.id;
	}

	public void setId(VTrnRenewalQuotesHtPasId id) {
		this.id = id;
	}

	public BigDecimal getPolLocationCode() {
		return this.polLocationCode;
	}

	public void setPolLocationCode(BigDecimal polLocationCode) {
		this.polLocationCode = polLocationCode;
	}

	public String getCshEEmailId() {
		return this.cshEEmailId;
	}

	public void setCshEEmailId(String cshEEmailId) {
		this.cshEEmailId = cshEEmailId;
	}

	public BigDecimal getPolEndtNo() {
		return this.polEndtNo;
	}

	public void setPolEndtNo(BigDecimal polEndtNo) {
		this.polEndtNo = polEndtNo;
	}

	public BigDecimal getPolQuotationNo() {
		return this.polQuotationNo;
	}

	public void setPolQuotationNo(BigDecimal polQuotationNo) {
		this.polQuotationNo = polQuotationNo;
	}

	public BigDecimal getPolPolicyNo() {
		return this.polPolicyNo;
	}

	public void setPolPolicyNo(BigDecimal polPolicyNo) {
		this.polPolicyNo = polPolicyNo;
	}

	public BigDecimal getPolClassCode() {
		return this.polClassCode;
	}

	public void setPolClassCode(BigDecimal polClassCode) {
		this.polClassCode = polClassCode;
	}

	public Date getPolEffectiveDate() {
		return this.polEffectiveDate;
	}

	public void setPolEffectiveDate(Date polEffectiveDate) {
		this.polEffectiveDate = polEffectiveDate;
	}

	public String getPolEffectiveDate1() {
		return this.polEffectiveDate1;
	}

	public void setPolEffectiveDate1(String polEffectiveDate1) {
		this.polEffectiveDate1 = polEffectiveDate1;
	}

	public Date getPolExpiryDate() {
		return this.polExpiryDate;
	}

	public void setPolExpiryDate(Date polExpiryDate) {
		this.polExpiryDate = polExpiryDate;
	}

	public String getPolExpiryDate1() {
		return this.polExpiryDate1;
	}

	public void setPolExpiryDate1(String polExpiryDate1) {
		this.polExpiryDate1 = polExpiryDate1;
	}

	public String getPolValidityStartDate() {
		return this.polValidityStartDate;
	}

	public void setPolValidityStartDate(String polValidityStartDate) {
		this.polValidityStartDate = polValidityStartDate;
	}

	public String getPolConcPolicyNo() {
		return this.polConcPolicyNo;
	}

	public void setPolConcPolicyNo(String polConcPolicyNo) {
		this.polConcPolicyNo = polConcPolicyNo;
	}

	public BigDecimal getPolDctCode() {
		return this.polDctCode;
	}

	public void setPolDctCode(BigDecimal polDctCode) {
		this.polDctCode = polDctCode;
	}

	public BigDecimal getPolPolicyYear() {
		return this.polPolicyYear;
	}

	public void setPolPolicyYear(BigDecimal polPolicyYear) {
		this.polPolicyYear = polPolicyYear;
	}

	public BigDecimal getPolBrCode() {
		return this.polBrCode;
	}

	public void setPolBrCode(BigDecimal polBrCode) {
		this.polBrCode = polBrCode;
	}

	public BigDecimal getPolDistributionChnl() {
		return this.polDistributionChnl;
	}

	public void setPolDistributionChnl(BigDecimal polDistributionChnl) {
		this.polDistributionChnl = polDistributionChnl;
	}

	public BigDecimal getPolCoverNoteHour() {
		return this.polCoverNoteHour;
	}

	public void setPolCoverNoteHour(BigDecimal polCoverNoteHour) {
		this.polCoverNoteHour = polCoverNoteHour;
	}

	public BigDecimal getPolInsuredCode() {
		return this.polInsuredCode;
	}

	public void setPolInsuredCode(BigDecimal polInsuredCode) {
		this.polInsuredCode = polInsuredCode;
	}

	public BigDecimal getPolCcgCode() {
		return this.polCcgCode;
	}

	public void setPolCcgCode(BigDecimal polCcgCode) {
		this.polCcgCode = polCcgCode;
	}

	public BigDecimal getPolAgentId() {
		return this.polAgentId;
	}

	public void setPolAgentId(BigDecimal polAgentId) {
		this.polAgentId = polAgentId;
	}

	/**
	 * Returns the stored Date reference itself, so changing that object alters this bean's state.
	 */
	public Date getPolPrintDate() {
		return this.polPrintDate;
	}

	public void setPolPrintDate(Date polPrintDate) {
		this.polPrintDate = polPrintDate;
	}

	public BigDecimal getPolPolicyType() {
		return this.polPolicyType;
	}

	public void setPolPolicyType(BigDecimal polPolicyType) {
		this.polPolicyType = polPolicyType;
	}

	public BigDecimal getNationality() {
		return this.nationality;
	}

	public void setNationality(BigDecimal nationality) {
		this.nationality = nationality;
	}

	public String getTrnSmsMode() {
		return this.trnSmsMode;
	}

	public void setTrnSmsMode(String trnSmsMode) {
		this.trnSmsMode = trnSmsMode;
	}

	public BigDecimal getTrnSmsLevel() {
		return this.trnSmsLevel;
	}

	public void setTrnSmsLevel(BigDecimal trnSmsLevel) {
		this.trnSmsLevel = trnSmsLevel;
	}

	public BigDecimal getTrnSmsStatus() {
		return this.trnSmsStatus;
	}

	public void setTrnSmsStatus(BigDecimal trnSmsStatus) {
		this.trnSmsStatus = trnSmsStatus;
	}

	@Override
	public String toString() {
		// Concatenates all 28 fields in declaration order; null fields print as the text null,
		// Dates print through Date.toString in the default time zone, and id prints through
		// Object.toString because its class defines none, giving a class name and hex hash rather
		// than polPolicyId and polEndtId.
		return "VTrnRenewalQuotesHtPas [id=" + id + ", polLocationCode="
				+ polLocationCode + ", cshEEmailId=" + cshEEmailId
				+ ", polEndtNo=" + polEndtNo + ", polQuotationNo="
				+ polQuotationNo + ", polPolicyNo=" + polPolicyNo
				+ ", polClassCode=" + polClassCode + ", polEffectiveDate="
				+ polEffectiveDate + ", polEffectiveDate1=" + polEffectiveDate1
				+ ", polExpiryDate=" + polExpiryDate + ", polExpiryDate1="
				+ polExpiryDate1 + ", polValidityStartDate="
				+ polValidityStartDate + ", polConcPolicyNo=" + polConcPolicyNo
				+ ", polDctCode=" + polDctCode + ", polPolicyYear="
				+ polPolicyYear + ", polBrCode=" + polBrCode
				+ ", polDistributionChnl=" + polDistributionChnl + ", polCoverNoteHour=" + polCoverNoteHour
				+ ", polInsuredCode=" + polInsuredCode + ", polCcgCode="
				+ polCcgCode + ", polAgentId=" + polAgentId
				+ ", polPrintDate=" + polPrintDate + ", polPolicyType="
				+ polPolicyType + ", nationality=" + nationality
				+ ", trnSmsMode=" + trnSmsMode + ", trnSmsLevel=" + trnSmsLevel
				+ ", trnSmsStatus=" + trnSmsStatus+ ", polStatusId=" + polStatusId+ "]";
	}

}
