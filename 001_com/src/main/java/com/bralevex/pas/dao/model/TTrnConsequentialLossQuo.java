/*
 * Carries one consequential loss row as a POJO keyed by a TTrnConsequentialLossQuoId. The key
 * holds the policy id, endorsement id and validity start date. Because of that, the generic
 * setEndtId and setValidityStartDate write through to the key and do nothing while it is null.
 * Status, expiry date and prepared date map onto col fields. Code that builds a new row must set
 * the key before calling the generic setters that write to it.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Business interruption (consequential loss) details of a location (T_TRN_CONSEQUENTIAL_LOSS, or ..._QUO
 * for quotes). The POJO accessors map onto the col-prefixed fields.
 */
public class TTrnConsequentialLossQuo extends POJO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The composite key. setEndtId and setValidityStartDate depend on it being non-null.
	 */
	private TTrnConsequentialLossQuoId id;
	private Long colBldId;
	private Long colGpSumInsured;
	private String colDescription;
	/**
	 * A boxed Byte, so it holds only -128 to 127 or null.
	 */
	private Byte colIndemnityPeriod;
	private BigDecimal colEmlPerc;
	private Long colEmlSi;
	private Short colRiskClass;
	private Short colHazardCategory;
	private String colPremiseDesc;
	private String colPremiseADesc;
	/**
	 * Kept as a boxed Byte so that null can mean not set yet; getStatus relies on that null to
	 * fall back to POJO.
	 */
	private Byte colStatus;
	/**
	 * The expiry date is a row field, not a key part, so setValidityExpiryDate keeps it even when
	 * no key exists.
	 */
	private Date colValidityExpiryDate;
	private Integer colPreparedBy;
	private Date colPreparedDt;
	private Integer colModifiedBy;
	private Date colModifiedDt;

	public TTrnConsequentialLossQuo() {
	}

	public TTrnConsequentialLossQuoId getId() {
		return this.id;
	}

	public void setId(TTrnConsequentialLossQuoId id) {
		this.id = id;
	}

	public Long getColBldId() {
		return this.colBldId;
	}

	public void setColBldId(Long colBldId) {
		this.colBldId = colBldId;
	}

	public Long getColGpSumInsured() {
		return this.colGpSumInsured;
	}

	public void setColGpSumInsured(Long colGpSumInsured) {
		this.colGpSumInsured = colGpSumInsured;
	}

	public String getColDescription() {
		return this.colDescription;
	}

	public void setColDescription(String colDescription) {
		this.colDescription = colDescription;
	}

	public Byte getColIndemnityPeriod() {
		return this.colIndemnityPeriod;
	}

	public void setColIndemnityPeriod(Byte colIndemnityPeriod) {
		this.colIndemnityPeriod = colIndemnityPeriod;
	}

	public BigDecimal getColEmlPerc() {
		return this.colEmlPerc;
	}

	public void setColEmlPerc(BigDecimal colEmlPerc) {
		this.colEmlPerc = colEmlPerc;
	}

	public Long getColEmlSi() {
		return this.colEmlSi;
	}

	public void setColEmlSi(Long colEmlSi) {
		this.colEmlSi = colEmlSi;
	}

	public Short getColRiskClass() {
		return this.colRiskClass;
	}

	public void setColRiskClass(Short colRiskClass) {
		this.colRiskClass = colRiskClass;
	}

	public Short getColHazardCategory() {
		return this.colHazardCategory;
	}

	public void setColHazardCategory(Short colHazardCategory) {
		this.colHazardCategory = colHazardCategory;
	}

	public String getColPremiseDesc() {
		return this.colPremiseDesc;
	}

	public void setColPremiseDesc(String colPremiseDesc) {
		this.colPremiseDesc = colPremiseDesc;
	}

	public String getColPremiseADesc() {
		return this.colPremiseADesc;
	}

	public void setColPremiseADesc(String colPremiseADesc) {
		this.colPremiseADesc = colPremiseADesc;
	}

	public Byte getColStatus() {
		return this.colStatus;
	}

	public void setColStatus(Byte colStatus) {
		this.colStatus = colStatus;
	}

	public Date getColValidityExpiryDate() {
		return this.colValidityExpiryDate;
	}

	public void setColValidityExpiryDate(Date colValidityExpiryDate) {
		this.colValidityExpiryDate = colValidityExpiryDate;
	}

	public Integer getColPreparedBy() {
		return this.colPreparedBy;
	}

	public void setColPreparedBy(Integer colPreparedBy) {
		this.colPreparedBy = colPreparedBy;
	}

	public Date getColPreparedDt() {
		return this.colPreparedDt;
	}

	public void setColPreparedDt(Date colPreparedDt) {
		this.colPreparedDt = colPreparedDt;
	}

	public Integer getColModifiedBy() {
		return this.colModifiedBy;
	}

	public void setColModifiedBy(Integer colModifiedBy) {
		this.colModifiedBy = colModifiedBy;
	}

	public Date getColModifiedDt() {
		return this.colModifiedDt;
	}

	public void setColModifiedDt(Date colModifiedDt) {
		this.colModifiedDt = colModifiedDt;
	}

	public POJOId getPOJOId() {
		return this.id;
	}

	public void setPOJOId(POJOId id) {
		// The cast accepts only a TTrnConsequentialLossQuoId or null; any other POJOId type throws
		// ClassCastException.
		this.id = (TTrnConsequentialLossQuoId) id;
	}

	/**
	 * The status as an int; a row whose status is not set yet answers as POJO does.
	 */
	public int getStatus() {
		return this.colStatus == null ? super.getStatus() : this.colStatus.intValue();
	}

	public void setStatus(Integer status) {
		// A null status clears the field so getStatus falls back. Other values are narrowed to a
		// byte, so 1 stays 1 but 200 wraps to -56.
		this.colStatus = status == null ? null : status.byteValue();
	}

	public void setEndtId(Long endtId) {
		// The value is written only when a key exists. It is unboxed into the key's primitive
		// long, so a null endtId with a key present throws NullPointerException.
		if (this.id != null) {
			this.id.setColEndtId(endtId);
		}
	}

	public void setValidityStartDate(Date validityStartDate) {
		// With no key yet the date is dropped without notice, so callers set the key first.
		if (this.id != null) {
			this.id.setColValidityStartDate(validityStartDate);
		}
	}

	public void setValidityExpiryDate(Date validityExpiryDate) {
		this.colValidityExpiryDate = validityExpiryDate;
	}

	public void setPreparedDate(Date preparedDate) {
		// setPreparedDate and getPreparedDate are second names for the col prepared date accessors
		// and share the same field.
		this.colPreparedDt = preparedDate;
	}

	public Date getPreparedDate() {
		return this.colPreparedDt;
	}
}
