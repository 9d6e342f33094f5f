/*
 * Holds one criteria record keyed by a primitive short code, with two optional Short codes, a
 * description, a nullable Boolean status, and prepared/modified audit fields. It has only
 * constructors and accessors and no equals or hashCode override, so two instances with the same
 * code are still distinct objects to collections.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TMasCriteria implements Serializable {

	// Fields

	private short criCode;
	/**
	 * Short wrappers let these two codes be null, unlike criCode, which is primitive and defaults
	 * to 0.
	 */
	private Short criSecPtCode;
	private Short criSecId;
	private String criDesc;
	/**
	 * Boxed Boolean gives three states: true, false, or null when never set. Assigning a null
	 * status to a plain boolean throws NullPointerException.
	 */
	private Boolean criStatus;
	private Integer criPreparedBy;
	private Date criPreparedDt;
	private Integer criModifiedBy;
	private Date criModifiedDt;

	// Constructors

	/** default constructor */
	public TMasCriteria() {
	}

	/** minimal constructor */
	public TMasCriteria(short criCode) {
		// Only the key is set; every wrapper, String and Date field stays null.
		this.criCode = criCode;
	}

	/** full constructor */
	public TMasCriteria(short criCode, Short criSecPtCode, Short criSecId,
			String criDesc, Boolean criStatus, Integer criPreparedBy,
			Date criPreparedDt, Integer criModifiedBy, Date criModifiedDt) {
		this.criCode = criCode;
		this.criSecPtCode = criSecPtCode;
		this.criSecId = criSecId;
		this.criDesc = criDesc;
		this.criStatus = criStatus;
		this.criPreparedBy = criPreparedBy;
		this.criPreparedDt = criPreparedDt;
		this.criModifiedBy = criModifiedBy;
		this.criModifiedDt = criModifiedDt;
	}

	// Property accessors

	public short getCriCode() {
		return this.criCode;
	}

	/**
	 * Because the code is a primitive short, it can never be null and is limited to -32768..32767.
	 */
	public void setCriCode(short criCode) {
		this.criCode = criCode;
	}

	public Short getCriSecPtCode() {
		return this.criSecPtCode;
	}

	public void setCriSecPtCode(Short criSecPtCode) {
		this.criSecPtCode = criSecPtCode;
	}

	public Short getCriSecId() {
		return this.criSecId;
	}

	public void setCriSecId(Short criSecId) {
		this.criSecId = criSecId;
	}

	public String getCriDesc() {
		return this.criDesc;
	}

	public void setCriDesc(String criDesc) {
		this.criDesc = criDesc;
	}

	public Boolean getCriStatus() {
		return this.criStatus;
	}

	/**
	 * Stores the value as given, null included; nothing here normalises an unset status to false.
	 */
	public void setCriStatus(Boolean criStatus) {
		this.criStatus = criStatus;
	}

	public Integer getCriPreparedBy() {
		return this.criPreparedBy;
	}

	public void setCriPreparedBy(Integer criPreparedBy) {
		this.criPreparedBy = criPreparedBy;
	}

	public Date getCriPreparedDt() {
		return this.criPreparedDt;
	}

	public void setCriPreparedDt(Date criPreparedDt) {
		this.criPreparedDt = criPreparedDt;
	}

	public Integer getCriModifiedBy() {
		return this.criModifiedBy;
	}

	public void setCriModifiedBy(Integer criModifiedBy) {
		this.criModifiedBy = criModifiedBy;
	}

	public Date getCriModifiedDt() {
		return this.criModifiedDt;
	}

	public void setCriModifiedDt(Date criModifiedDt) {
		this.criModifiedDt = criModifiedDt;
	}

}
