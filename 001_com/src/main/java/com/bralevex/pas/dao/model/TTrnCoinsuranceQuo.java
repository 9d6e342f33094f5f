/*
 * Bean for one co-insurer share row: its overridden key, endorsement, validity and audit accessors
 * read and write the coi-prefixed fields, so generic POJOWrapper code can stamp it. It stores both
 * validity dates as plain fields rather than in its key, so they are kept even before a key is
 * set. It defines no getStatus, so status reads come from the superclass.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.math.BigDecimal;
import java.util.Date;

/** A co-insurer of a quote (T_TRN_COINSURANCE_QUO) or policy (T_TRN_COINSURANCE) record and its share. */
public class TTrnCoinsuranceQuo extends POJOWrapper {

	private static final long serialVersionUID = 1L;
	/**
	 * Composite key; getId, getPOJOId and getPOJOWrapperId all return this one reference.
	 */
	private TTrnCoinsuranceQuoId id;
	private BigDecimal coiPercentage;
	private String coiPolicyNo;
	private BigDecimal coiCommissionPerc;
	/**
	 * Boxed Boolean, so the lead flag can be null as well as true or false.
	 */
	private Boolean coiLeadFlag;
	private Long coiEndtId;
	/**
	 * The endorsement number is held as text; setEndtNo converts the Long form.
	 */
	private String coiEndtNo;
	private Date coiValidityStartDate;
	private Date coiValidityExpiryDate;
	private Integer coiPreparedBy;
	private Date coiPreparedDt;
	private Integer coiModifiedBy;
	private Date coiModifiedDt;

	public TTrnCoinsuranceQuo() {
	}

	public TTrnCoinsuranceQuoId getId() {
		return id;
	}

	public void setId(TTrnCoinsuranceQuoId id) {
		this.id = id;
	}

	public BigDecimal getCoiPercentage() {
		return coiPercentage;
	}

	public void setCoiPercentage(BigDecimal coiPercentage) {
		this.coiPercentage = coiPercentage;
	}

	public String getCoiPolicyNo() {
		return coiPolicyNo;
	}

	public void setCoiPolicyNo(String coiPolicyNo) {
		this.coiPolicyNo = coiPolicyNo;
	}

	public BigDecimal getCoiCommissionPerc() {
		return coiCommissionPerc;
	}

	public void setCoiCommissionPerc(BigDecimal coiCommissionPerc) {
		this.coiCommissionPerc = coiCommissionPerc;
	}

	public Boolean getCoiLeadFlag() {
		return coiLeadFlag;
	}

	public void setCoiLeadFlag(Boolean coiLeadFlag) {
		this.coiLeadFlag = coiLeadFlag;
	}

	public Long getCoiEndtId() {
		return coiEndtId;
	}

	public void setCoiEndtId(Long coiEndtId) {
		this.coiEndtId = coiEndtId;
	}

	public String getCoiEndtNo() {
		return coiEndtNo;
	}

	public void setCoiEndtNo(String coiEndtNo) {
		this.coiEndtNo = coiEndtNo;
	}

	public Date getCoiValidityStartDate() {
		return coiValidityStartDate;
	}

	public void setCoiValidityStartDate(Date coiValidityStartDate) {
		this.coiValidityStartDate = coiValidityStartDate;
	}

	public Date getCoiValidityExpiryDate() {
		return coiValidityExpiryDate;
	}

	public void setCoiValidityExpiryDate(Date coiValidityExpiryDate) {
		this.coiValidityExpiryDate = coiValidityExpiryDate;
	}

	public Integer getCoiPreparedBy() {
		return coiPreparedBy;
	}

	public void setCoiPreparedBy(Integer coiPreparedBy) {
		this.coiPreparedBy = coiPreparedBy;
	}

	public Date getCoiPreparedDt() {
		return coiPreparedDt;
	}

	public void setCoiPreparedDt(Date coiPreparedDt) {
		this.coiPreparedDt = coiPreparedDt;
	}

	public Integer getCoiModifiedBy() {
		return coiModifiedBy;
	}

	public void setCoiModifiedBy(Integer coiModifiedBy) {
		this.coiModifiedBy = coiModifiedBy;
	}

	public Date getCoiModifiedDt() {
		return coiModifiedDt;
	}

	public void setCoiModifiedDt(Date coiModifiedDt) {
		this.coiModifiedDt = coiModifiedDt;
	}

	@Override
	public POJOId getPOJOId() {
		return id;
	}

	@Override
	public void setPOJOId(POJOId id) {
		// The cast throws ClassCastException for a key of any other type; null clears the key.
		this.id = (TTrnCoinsuranceQuoId) id;
	}

	@Override
	public POJOWrapperId getPOJOWrapperId() {
		return id;
	}

	@Override
	public void setPOJOWrapperId(POJOWrapperId id) {
		// Same cast rule as setPOJOId; a null argument leaves the row with no key.
		this.id = (TTrnCoinsuranceQuoId) id;
	}

	/** The row has no status column: the argument is ignored. */
	@Override
	public void setStatus(int status) {
	}

	@Override
	public void setEndtId(Long endtId) {
		// Writes the same field as setCoiEndtId.
		this.coiEndtId = endtId;
	}

	/** The row keeps its endorsement number as text. */
	@Override
	public void setEndtNo(Long endtNo) {
		// For 12 this stores "12"; null stays null rather than becoming the text "null".
		this.coiEndtNo = endtNo == null ? null : endtNo.toString();
	}

	@Override
	public void setValidityStartDate(Date validityStartDate) {
		// Stored on the row directly, so no key is needed first.
		this.coiValidityStartDate = validityStartDate;
	}

	@Override
	public void setValidityExpiryDate(Date validityExpiryDate) {
		this.coiValidityExpiryDate = validityExpiryDate;
	}

	@Override
	public void setPreparedBy(Integer preparedBy) {
		this.coiPreparedBy = preparedBy;
	}

	@Override
	public void setPreparedDt(Date preparedDt) {
		this.coiPreparedDt = preparedDt;
	}

	@Override
	public void setModifiedBy(Integer modifiedBy) {
		this.coiModifiedBy = modifiedBy;
	}

	@Override
	public void setModifiedDt(Date modifiedDt) {
		this.coiModifiedDt = modifiedDt;
	}

	/**
	 * The generic getters below return the coi audit fields, the same values the coi-prefixed
	 * getters return.
	 */
	@Override
	public Integer getPreparedBy() {
		return coiPreparedBy;
	}

	@Override
	public Date getPreparedDt() {
		return coiPreparedDt;
	}

	@Override
	public Integer getModifiedBy() {
		return coiModifiedBy;
	}

	@Override
	public Date getModifiedDt() {
		return coiModifiedDt;
	}
}
