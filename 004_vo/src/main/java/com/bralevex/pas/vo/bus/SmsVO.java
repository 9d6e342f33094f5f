/*
 * Stores each message setting as given, with no validation or defaults; the numeric level and
 * frequency are Short wrappers and are null until set.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * One configured SMS message.
 */
public class SmsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Long smsID;
	private String smsMode;
	private String smsStatus;
	/**
	 * Short caps each value at 32767; a larger number cannot be stored in it.
	 */
	private Short smsLevel;
	private Short smsFrequency;
	/**
	 * English and Arabic bodies are independent fields; choosing which to send is left to the
	 * caller, and either may be null.
	 */
	private String smsEngBody;
	private String smsArabicBody;

	public Long getSmsID() {
		return smsID;
	}

	public void setSmsID(Long smsID) {
		this.smsID = smsID;
	}

	public String getSmsMode() {
		return smsMode;
	}

	public void setSmsMode(String smsMode) {
		this.smsMode = smsMode;
	}

	public String getSmsStatus() {
		return smsStatus;
	}

	public void setSmsStatus(String smsStatus) {
		this.smsStatus = smsStatus;
	}

	public Short getSmsLevel() {
		return smsLevel;
	}

	public void setSmsLevel(Short smsLevel) {
		this.smsLevel = smsLevel;
	}

	public Short getSmsFrequency() {
		return smsFrequency;
	}

	public void setSmsFrequency(Short smsFrequency) {
		this.smsFrequency = smsFrequency;
	}

	public String getSmsEngBody() {
		return smsEngBody;
	}

	public void setSmsEngBody(String smsEngBody) {
		this.smsEngBody = smsEngBody;
	}

	public String getSmsArabicBody() {
		return smsArabicBody;
	}

	public void setSmsArabicBody(String smsArabicBody) {
		this.smsArabicBody = smsArabicBody;
	}

}
