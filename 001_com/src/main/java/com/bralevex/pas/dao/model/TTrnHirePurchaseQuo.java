/*
 * Carries one hire purchase row and serves it under both the POJO and the POJOWrapper contracts,
 * with one key object behind every id accessor. Generic calls are routed to hp fields. The
 * endorsement id and validity start date go into the key and are dropped while it is null. Expiry,
 * prepared and modified values go into row fields. Status is held as a nullable byte.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapper;
import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A financier (hire purchase) of a quote or policy (T_TRN_HIRE_PURCHASE, or ..._QUO for quotes) with
 * the amount financed. The generic wrapper accessors map onto the hp-prefixed fields.
 */
public class TTrnHirePurchaseQuo extends POJOWrapper implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by getId, getPOJOId and getPOJOWrapperId. Whichever of setId, setPOJOId or
	 * setPOJOWrapperId runs last decides the key.
	 */
	private TTrnHirePurchaseQuoId id;
	private BigDecimal hpAmount;
	private Date hpExpiryDate;
	/**
	 * Kept as a boxed Byte so that null can mean not set yet; getStatus relies on that null to
	 * fall back.
	 */
	private Byte hpStatus;
	private Date hpValidityExpiryDate;
	private Integer hpPreparedBy;
	private Date hpPreparedDt;
	private Integer hpModifiedBy;
	private Date hpModifiedDt;

	public TTrnHirePurchaseQuo() {
	}

	public TTrnHirePurchaseQuoId getId() {
		return this.id;
	}

	public void setId(TTrnHirePurchaseQuoId id) {
		this.id = id;
	}

	public BigDecimal getHpAmount() {
		return this.hpAmount;
	}

	public void setHpAmount(BigDecimal hpAmount) {
		this.hpAmount = hpAmount;
	}

	public Date getHpExpiryDate() {
		return this.hpExpiryDate;
	}

	public void setHpExpiryDate(Date hpExpiryDate) {
		this.hpExpiryDate = hpExpiryDate;
	}

	public Byte getHpStatus() {
		return this.hpStatus;
	}

	public void setHpStatus(Byte hpStatus) {
		this.hpStatus = hpStatus;
	}

	public Date getHpValidityExpiryDate() {
		return this.hpValidityExpiryDate;
	}

	public void setHpValidityExpiryDate(Date hpValidityExpiryDate) {
		this.hpValidityExpiryDate = hpValidityExpiryDate;
	}

	public Integer getHpPreparedBy() {
		return this.hpPreparedBy;
	}

	public void setHpPreparedBy(Integer hpPreparedBy) {
		this.hpPreparedBy = hpPreparedBy;
	}

	public Date getHpPreparedDt() {
		return this.hpPreparedDt;
	}

	public void setHpPreparedDt(Date hpPreparedDt) {
		this.hpPreparedDt = hpPreparedDt;
	}

	public Integer getHpModifiedBy() {
		return this.hpModifiedBy;
	}

	public void setHpModifiedBy(Integer hpModifiedBy) {
		this.hpModifiedBy = hpModifiedBy;
	}

	public Date getHpModifiedDt() {
		return this.hpModifiedDt;
	}

	public void setHpModifiedDt(Date hpModifiedDt) {
		this.hpModifiedDt = hpModifiedDt;
	}

	public POJOId getPOJOId() {
		return this.id;
	}

	public void setPOJOId(POJOId id) {
		// The cast accepts only a TTrnHirePurchaseQuoId or null; any other id type throws
		// ClassCastException. The same holds for setPOJOWrapperId.
		this.id = (TTrnHirePurchaseQuoId) id;
	}

	public POJOWrapperId getPOJOWrapperId() {
		return this.id;
	}

	public void setPOJOWrapperId(POJOWrapperId id) {
		this.id = (TTrnHirePurchaseQuoId) id;
	}

	/**
	 * The status as an int; a row whose status is not set yet answers as POJO does.
	 */
	public int getStatus() {
		return this.hpStatus == null ? super.getStatus() : this.hpStatus.intValue();
	}

	public void setStatus(int status) {
		// The primitive overload never clears the status. 0 is stored as byte 0, and values above
		// 127 wrap, so 200 becomes -56.
		this.hpStatus = Integer.valueOf(status).byteValue();
	}

	public void setStatus(Integer status) {
		// The boxed overload also accepts null, which clears the status so getStatus falls back.
		this.hpStatus = status == null ? null : status.byteValue();
	}

	public void setEndtId(Long endtId) {
		// The value is written into the key only when one exists; otherwise it is dropped, so
		// callers set the key first.
		if (this.id != null) {
			this.id.setHpEndtId(endtId);
		}
	}

	/**
	 * The row carries no endorsement number, only the endorsement id.
	 */
	public void setEndtNo(Long endtNo) {
	}

	public void setValidityStartDate(Date validityStartDate) {
		// With no key yet the date is dropped without notice.
		if (this.id != null) {
			this.id.setHpValidityStartDate(validityStartDate);
		}
	}

	public void setValidityExpiryDate(Date validityExpiryDate) {
		this.hpValidityExpiryDate = validityExpiryDate;
	}

	/**
	 * The generic prepared and modified accessors from here on are second names that read and
	 * write the same hp fields as the named accessors.
	 */
	public void setPreparedBy(Integer preparedBy) {
		this.hpPreparedBy = preparedBy;
	}

	public Integer getPreparedBy() {
		return this.hpPreparedBy;
	}

	public void setPreparedDt(Date preparedDt) {
		this.hpPreparedDt = preparedDt;
	}

	public Date getPreparedDt() {
		return this.hpPreparedDt;
	}

	public void setModifiedBy(Integer modifiedBy) {
		this.hpModifiedBy = modifiedBy;
	}

	public Integer getModifiedBy() {
		return this.hpModifiedBy;
	}

	public void setModifiedDt(Date modifiedDt) {
		this.hpModifiedDt = modifiedDt;
	}

	public Date getModifiedDt() {
		return this.hpModifiedDt;
	}

	public void setPreparedDate(Date preparedDate) {
		// A third name for hpPreparedDt, alongside setHpPreparedDt and setPreparedDt; all three
		// write the same field.
		this.hpPreparedDt = preparedDate;
	}

	public Date getPreparedDate() {
		return this.hpPreparedDt;
	}
}
