/*
 * Holds one renewal row. The key object wraps only the policy id. The other fields hold
 * endorsement and policy numbers, effective and expiry dates in both Date and String form, and the
 * insured, branch, location, class, year, type and distribution channel codes. Every field is a
 * boxed type, so each may be null. There is no equals or hashCode here, so two rows compare by
 * reference and identity rests on the key class.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A home or travel policy due for renewal. The dates ending in 1 are the same dates as display text.
 */
public class VTrnRenewalPoliciesHtPas implements Serializable {

	private static final long serialVersionUID = 1L;

	private VTrnRenewalPoliciesHtPasId id;
	private Long polEndtId;
	private Long polEndtNo;
	private Long polPolicyNo;
	private String polConcPolicyNo;
	/**
	 * polEffectiveDate and polEffectiveDate1 are stored independently, and setting one does not
	 * update the other. Callers must keep each Date and its text form in step; the same holds for
	 * the expiry pair.
	 */
	private Date polEffectiveDate;
	private Date polExpiryDate;
	private String polEffectiveDate1;
	private String polExpiryDate1;
	private Long polInsuredCode;
	private Short polBrCode;
	private Integer polLocationCode;
	/**
	 * polCoverNoteHour is a plain Integer with no range check, so any int value or null is
	 * accepted.
	 */
	private Integer polCoverNoteHour;
	private Short polClassCode;
	private Short polPolicyYear;
	private Short polPolicyType;
	private Integer polDistributionChnl;

	public VTrnRenewalPoliciesHtPas() {
	}

	public VTrnRenewalPoliciesHtPasId getId() {
		return this.id;
	}

	public void setId(VTrnRenewalPoliciesHtPasId id) {
		this.id = id;
	}

	public Long getPolEndtId() {
		return this.polEndtId;
	}

	public void setPolEndtId(Long polEndtId) {
		this.polEndtId = polEndtId;
	}

	public Long getPolEndtNo() {
		return this.polEndtNo;
	}

	public void setPolEndtNo(Long polEndtNo) {
		this.polEndtNo = polEndtNo;
	}

	public Long getPolPolicyNo() {
		return this.polPolicyNo;
	}

	public void setPolPolicyNo(Long polPolicyNo) {
		this.polPolicyNo = polPolicyNo;
	}

	public String getPolConcPolicyNo() {
		return this.polConcPolicyNo;
	}

	public void setPolConcPolicyNo(String polConcPolicyNo) {
		this.polConcPolicyNo = polConcPolicyNo;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changes to it reach this row.
	 */
	public Date getPolEffectiveDate() {
		return this.polEffectiveDate;
	}

	public void setPolEffectiveDate(Date polEffectiveDate) {
		this.polEffectiveDate = polEffectiveDate;
	}

	public Date getPolExpiryDate() {
		return this.polExpiryDate;
	}

	public void setPolExpiryDate(Date polExpiryDate) {
		this.polExpiryDate = polExpiryDate;
	}

	public String getPolEffectiveDate1() {
		return this.polEffectiveDate1;
	}

	public void setPolEffectiveDate1(String polEffectiveDate1) {
		this.polEffectiveDate1 = polEffectiveDate1;
	}

	public String getPolExpiryDate1() {
		return this.polExpiryDate1;
	}

	public void setPolExpiryDate1(String polExpiryDate1) {
		this.polExpiryDate1 = polExpiryDate1;
	}

	public Long getPolInsuredCode() {
		return this.polInsuredCode;
	}

	public void setPolInsuredCode(Long polInsuredCode) {
		this.polInsuredCode = polInsuredCode;
	}

	public Short getPolBrCode() {
		return this.polBrCode;
	}

	public void setPolBrCode(Short polBrCode) {
		this.polBrCode = polBrCode;
	}

	public Integer getPolLocationCode() {
		return this.polLocationCode;
	}

	public void setPolLocationCode(Integer polLocationCode) {
		this.polLocationCode = polLocationCode;
	}

	public Integer getPolCoverNoteHour() {
		return this.polCoverNoteHour;
	}

	public void setPolCoverNoteHour(Integer polCoverNoteHour) {
		this.polCoverNoteHour = polCoverNoteHour;
	}

	public Short getPolClassCode() {
		return this.polClassCode;
	}

	public void setPolClassCode(Short polClassCode) {
		this.polClassCode = polClassCode;
	}

	public Short getPolPolicyYear() {
		return this.polPolicyYear;
	}

	public void setPolPolicyYear(Short polPolicyYear) {
		this.polPolicyYear = polPolicyYear;
	}

	public Short getPolPolicyType() {
		return this.polPolicyType;
	}

	public void setPolPolicyType(Short polPolicyType) {
		this.polPolicyType = polPolicyType;
	}

	public Integer getPolDistributionChnl() {
		return this.polDistributionChnl;
	}

	public void setPolDistributionChnl(Integer polDistributionChnl) {
		this.polDistributionChnl = polDistributionChnl;
	}
}
