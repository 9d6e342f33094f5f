/*
 * Holds one SMS record: ids tying it to a policy and endorsement, a location code, mode, level and
 * status, the phone number, two text fields, a language type, submit and sent dates, remarks and
 * the submitter. It is a plain serializable bean with no behaviour beyond field access. The
 * primitive id and level fields can never be null: after the default constructor they read as 0.
 * The boxed fields read as null until set, so callers must null-check them before unboxing.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TTrnSms implements Serializable {

	// Fields

	private static final long serialVersionUID = 1L;
	/**
	 * Primitive long, so an unset id reads as 0 rather than null.
	 */
	private long trnSmsId;
	private long trnSmsPolicyId;
	private long trnSmsEndtId;
	/**
	 * Boxed Short, so the location code may be absent (null).
	 */
	private Short trnSmsLocCode;
	private String trnSmsMode;
	/**
	 * Primitive byte: a level is always present, defaulting to 0.
	 */
	private byte trnSmsLevel;
	/**
	 * Boxed Byte, unlike the level, so a status may be left null.
	 */
	private Byte trnSmsStatus;
	/**
	 * Kept as text, so any leading zeros or plus sign in the number are preserved.
	 */
	private String trnSmsGsmNo;
	private String trnSmsEText;
	private String trnSmsAText;
	private String trnSmsLangType;
	private Date trnSmsSubDate;
	private Date trnSmsSentDate;
	private String trnSmsRemarks;
	private String trnSmsSubmittedBy;


	// Constructors

	/** default constructor */
	public TTrnSms() {
	}

	/** minimal constructor */
	public TTrnSms(long trnSmsId, long trnSmsPolicyId, long trnSmsEndtId, String trnSmsMode, byte trnSmsLevel) {
		// The minimal form sets exactly the fields that are primitives, plus the mode; all other
		// fields stay null.
		this.trnSmsId = trnSmsId;
		this.trnSmsPolicyId = trnSmsPolicyId;
		this.trnSmsEndtId = trnSmsEndtId;
		this.trnSmsMode = trnSmsMode;
		this.trnSmsLevel = trnSmsLevel;
	}

	/** full constructor */
	public TTrnSms(long trnSmsId, long trnSmsPolicyId, long trnSmsEndtId, Short trnSmsLocCode, String trnSmsMode,
			byte trnSmsLevel, Byte trnSmsStatus, String trnSmsGsmNo, String trnSmsEText, String trnSmsAText,
			String trnSmsLangType, Date trnSmsSubDate, Date trnSmsSentDate, String trnSmsRemarks,
			String trnSmsSubmittedBy) {
		// Assigns each argument unchanged; no field is validated or copied defensively.
		this.trnSmsId = trnSmsId;
		this.trnSmsPolicyId = trnSmsPolicyId;
		this.trnSmsEndtId = trnSmsEndtId;
		this.trnSmsLocCode = trnSmsLocCode;
		this.trnSmsMode = trnSmsMode;
		this.trnSmsLevel = trnSmsLevel;
		this.trnSmsStatus = trnSmsStatus;
		this.trnSmsGsmNo = trnSmsGsmNo;
		this.trnSmsEText = trnSmsEText;
		this.trnSmsAText = trnSmsAText;
		this.trnSmsLangType = trnSmsLangType;
		this.trnSmsSubDate = trnSmsSubDate;
		this.trnSmsSentDate = trnSmsSentDate;
		this.trnSmsRemarks = trnSmsRemarks;
		this.trnSmsSubmittedBy = trnSmsSubmittedBy;
	}

	// Property accessors

	public long getTrnSmsId() {
		return this.trnSmsId;
	}

	public void setTrnSmsId(long trnSmsId) {
		this.trnSmsId = trnSmsId;
	}

	public long getTrnSmsPolicyId() {
		return this.trnSmsPolicyId;
	}

	public void setTrnSmsPolicyId(long trnSmsPolicyId) {
		this.trnSmsPolicyId = trnSmsPolicyId;
	}

	public long getTrnSmsEndtId() {
		return this.trnSmsEndtId;
	}

	public void setTrnSmsEndtId(long trnSmsEndtId) {
		this.trnSmsEndtId = trnSmsEndtId;
	}

	public Short getTrnSmsLocCode() {
		return this.trnSmsLocCode;
	}

	public void setTrnSmsLocCode(Short trnSmsLocCode) {
		this.trnSmsLocCode = trnSmsLocCode;
	}

	public String getTrnSmsMode() {
		return this.trnSmsMode;
	}

	public void setTrnSmsMode(String trnSmsMode) {
		this.trnSmsMode = trnSmsMode;
	}

	/**
	 * Returns 0 when no level was ever assigned.
	 */
	public byte getTrnSmsLevel() {
		return this.trnSmsLevel;
	}

	public void setTrnSmsLevel(byte trnSmsLevel) {
		this.trnSmsLevel = trnSmsLevel;
	}

	/**
	 * May return null; unboxing the result without a check throws NullPointerException.
	 */
	public Byte getTrnSmsStatus() {
		return this.trnSmsStatus;
	}

	public void setTrnSmsStatus(Byte trnSmsStatus) {
		this.trnSmsStatus = trnSmsStatus;
	}

	public String getTrnSmsGsmNo() {
		return this.trnSmsGsmNo;
	}

	public void setTrnSmsGsmNo(String trnSmsGsmNo) {
		this.trnSmsGsmNo = trnSmsGsmNo;
	}

	public String getTrnSmsEText() {
		return this.trnSmsEText;
	}

	public void setTrnSmsEText(String trnSmsEText) {
		this.trnSmsEText = trnSmsEText;
	}

	public String getTrnSmsAText() {
		return this.trnSmsAText;
	}

	public void setTrnSmsAText(String trnSmsAText) {
		this.trnSmsAText = trnSmsAText;
	}

	public String getTrnSmsLangType() {
		return this.trnSmsLangType;
	}

	public void setTrnSmsLangType(String trnSmsLangType) {
		this.trnSmsLangType = trnSmsLangType;
	}

	public Date getTrnSmsSubDate() {
		return this.trnSmsSubDate;
	}

	public void setTrnSmsSubDate(Date trnSmsSubDate) {
		this.trnSmsSubDate = trnSmsSubDate;
	}

	/**
	 * Null until a sent date is stored, which lets callers tell an unsent record from a sent one
	 * only by this null.
	 */
	public Date getTrnSmsSentDate() {
		return this.trnSmsSentDate;
	}

	public void setTrnSmsSentDate(Date trnSmsSentDate) {
		this.trnSmsSentDate = trnSmsSentDate;
	}

	public String getTrnSmsRemarks() {
		return this.trnSmsRemarks;
	}

	public void setTrnSmsRemarks(String trnSmsRemarks) {
		this.trnSmsRemarks = trnSmsRemarks;
	}

	public String getTrnSmsSubmittedBy() {
		return this.trnSmsSubmittedBy;
	}

	public void setTrnSmsSubmittedBy(String trnSmsSubmittedBy) {
		this.trnSmsSubmittedBy = trnSmsSubmittedBy;
	}
	
}
