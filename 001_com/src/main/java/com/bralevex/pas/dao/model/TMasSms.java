/*
 * Plain bean for one SMS template row: an id, mode, status, level, frequency, and an English and
 * an Arabic body. Every field is a boxed type or a String, so any of them can be null. The class
 * adds no check on mode or status values.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * SMS template master. Status 1 is active and 0 inactive; the mode is A (auto) or M (manual).
 */
public class TMasSms implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long smsID;
	private String smsMode;
	/**
	 * Boxed Integer: a caller that reads it as an int must handle null, because unboxing null
	 * throws NullPointerException.
	 */
	private Integer smsStatus;
	private Short smsLevel;
	private Short smsFrequency;
	private String smsEngBody;
	private String smsArabicBody;

	public TMasSms() {
	}

	public Long getSmsID() {
		return this.smsID;
	}

	public void setSmsID(Long smsID) {
		this.smsID = smsID;
	}

	public String getSmsMode() {
		return this.smsMode;
	}

	public void setSmsMode(String smsMode) {
		this.smsMode = smsMode;
	}

	public Integer getSmsStatus() {
		return this.smsStatus;
	}

	public void setSmsStatus(Integer smsStatus) {
		this.smsStatus = smsStatus;
	}

	public Short getSmsLevel() {
		return this.smsLevel;
	}

	public void setSmsLevel(Short smsLevel) {
		this.smsLevel = smsLevel;
	}

	public Short getSmsFrequency() {
		return this.smsFrequency;
	}

	public void setSmsFrequency(Short smsFrequency) {
		this.smsFrequency = smsFrequency;
	}

	public String getSmsEngBody() {
		return this.smsEngBody;
	}

	public void setSmsEngBody(String smsEngBody) {
		this.smsEngBody = smsEngBody;
	}

	public String getSmsArabicBody() {
		return this.smsArabicBody;
	}

	public void setSmsArabicBody(String smsArabicBody) {
		this.smsArabicBody = smsArabicBody;
	}
}
