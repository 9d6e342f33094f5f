/*
 * Holds one renewal row in readable form: besides ids, numbers, dates and codes, it carries the
 * insured, broker, branch and polschemaName names as Strings. Four numeric fields are primitive
 * long and the rest are boxed, so they differ on absence: the longs read 0 when never set and
 * cannot hold null. No equals or hashCode is defined, so two rows compare by reference.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A package policy due for renewal, with the names of its insured, broker, branch and scheme. The
 * dates ending in 1 are the same dates as display text.
 */
public class VTrnRenewalPoliciesSbs implements Serializable {

	private static final long serialVersionUID = 1L;

	private VTrnRenewalPoliciesSbsId id;
	/**
	 * polPolicyId is kept beside the key object, and setting one does not change the other.
	 */
	private Long polPolicyId;
	/**
	 * polEndtId, polEndtNo, polPolicyNo and polQuotationNo are primitive, so a fresh instance
	 * reads 0 for each, and 0 cannot be told apart from a value never set.
	 */
	private long polEndtId;
	private long polEndtNo;
	private long polPolicyNo;
	private long polQuotationNo;
	private String polConcPolicyNo;
	private Date polEffectiveDate;
	private Date polExpiryDate;
	/**
	 * The text dates are separate fields from polEffectiveDate and polExpiryDate, and nothing here
	 * keeps a text date matched to its Date.
	 */
	private String polEffectiveDate1;
	private String polExpiryDate1;
	private Long polInsuredId;
	private String polinsuredName;
	private String polbrokerName;
	private String polbranchName;
	private String polschemaName;
	/**
	 * polBaseClass is a String while polClassCode is a Short, and the two are independent fields.
	 */
	private String polBaseClass;
	private Short polBrCode;
	private Short polClassCode;
	private Integer polLocationCode;
	private Integer polCoverNoteHour;
	private Short polPolicyYear;
	private Integer polDistributionChnl;

	public VTrnRenewalPoliciesSbs() {
	}

	public VTrnRenewalPoliciesSbsId getId() {
		return this.id;
	}

	public void setId(VTrnRenewalPoliciesSbsId id) {
		this.id = id;
	}

	public Long getPolPolicyId() {
		return this.polPolicyId;
	}

	public void setPolPolicyId(Long polPolicyId) {
		this.polPolicyId = polPolicyId;
	}

	public long getPolEndtId() {
		return this.polEndtId;
	}

	/**
	 * Takes a primitive long, so passing a null Long unboxes and throws NullPointerException. The
	 * same applies to the other three long setters.
	 */
	public void setPolEndtId(long polEndtId) {
		this.polEndtId = polEndtId;
	}

	public long getPolEndtNo() {
		return this.polEndtNo;
	}

	public void setPolEndtNo(long polEndtNo) {
		this.polEndtNo = polEndtNo;
	}

	public long getPolPolicyNo() {
		return this.polPolicyNo;
	}

	public void setPolPolicyNo(long polPolicyNo) {
		this.polPolicyNo = polPolicyNo;
	}

	public long getPolQuotationNo() {
		return this.polQuotationNo;
	}

	public void setPolQuotationNo(long polQuotationNo) {
		this.polQuotationNo = polQuotationNo;
	}

	public String getPolConcPolicyNo() {
		return this.polConcPolicyNo;
	}

	public void setPolConcPolicyNo(String polConcPolicyNo) {
		this.polConcPolicyNo = polConcPolicyNo;
	}

	/**
	 * Returns the stored Date object itself, so changes to it reach this row.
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

	public Long getPolInsuredId() {
		return this.polInsuredId;
	}

	public void setPolInsuredId(Long polInsuredId) {
		this.polInsuredId = polInsuredId;
	}

	public String getPolinsuredName() {
		return this.polinsuredName;
	}

	public void setPolinsuredName(String polinsuredName) {
		this.polinsuredName = polinsuredName;
	}

	public String getPolbrokerName() {
		return this.polbrokerName;
	}

	public void setPolbrokerName(String polbrokerName) {
		this.polbrokerName = polbrokerName;
	}

	public String getPolbranchName() {
		return this.polbranchName;
	}

	public void setPolbranchName(String polbranchName) {
		this.polbranchName = polbranchName;
	}

	public String getPolschemaName() {
		return this.polschemaName;
	}

	public void setPolschemaName(String polschemaName) {
		this.polschemaName = polschemaName;
	}

	public String getPolBaseClass() {
		return this.polBaseClass;
	}

	public void setPolBaseClass(String polBaseClass) {
		this.polBaseClass = polBaseClass;
	}

	public Short getPolBrCode() {
		return this.polBrCode;
	}

	public void setPolBrCode(Short polBrCode) {
		this.polBrCode = polBrCode;
	}

	public Short getPolClassCode() {
		return this.polClassCode;
	}

	public void setPolClassCode(Short polClassCode) {
		this.polClassCode = polClassCode;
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

	public Short getPolPolicyYear() {
		return this.polPolicyYear;
	}

	public void setPolPolicyYear(Short polPolicyYear) {
		this.polPolicyYear = polPolicyYear;
	}

	public Integer getPolDistributionChnl() {
		return this.polDistributionChnl;
	}

	public void setPolDistributionChnl(Integer polDistributionChnl) {
		this.polDistributionChnl = polDistributionChnl;
	}
}
