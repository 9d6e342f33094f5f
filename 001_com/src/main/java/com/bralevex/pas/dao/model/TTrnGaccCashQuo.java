/*
 * Holds one quotation cash header row as a mutable bean: a composite key, boxed Long references
 * and codes, amounts as BigDecimal, validity, start and end dates, and audit fields. Generic-named
 * methods for status, endorsement id, validity dates, prepared date and POJOId map onto the
 * gch-prefixed fields. As in TTrnGaccCashDetailsQuo, the validity start date sits inside the key
 * and the expiry date on this object. So the key must be set before a start date can be stored.
 */
package com.bralevex.pas.dao.model;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnGaccCashQuo extends POJO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Key holding gchId and the validity start date; null after the no-argument constructor until
	 * setId or setPOJOId is called.
	 */
	private TTrnGaccCashQuoId id;
	/**
	 * Reference and code fields here are boxed Longs, so unlike the primitive references in
	 * TTrnGaccCashDetailsQuo they can hold null.
	 */
	private Long gchPolicyId;
	private Long gchBasicRiskId;
	private Long gchRskCode;
	private Long gchRtCode;
	private Long gchRcCode;
	private Long gchRscCode;
	private BigDecimal gchSumInsured;
	private BigDecimal gchMaxAmount;
	private Date gchValidityExpiryDate;
	private Long gchEndtId;
	private Integer gchBasicRskCode;
	private Integer gchRiRskCode;
	/**
	 * Boxed status byte; getStatus unboxes it, so it must be set before getStatus is called.
	 */
	private Byte gchStatus;
	private Integer gchPreparedBy;
	private Date gchPreparedDt;
	private Integer gchModifiedBy;
	private Date gchModifiedDt;
	/**
	 * gchStartDate and gchEndDate are separate from the key's validity start date and from the
	 * expiry date; the generic validity setters never touch them.
	 */
	private Date gchStartDate;
	private Date gchEndDate;

	public TTrnGaccCashQuo() {
	}

	/**
	 * Sets only the key and expiry date; every other field, including gchStatus, stays null.
	 */
	public TTrnGaccCashQuo(TTrnGaccCashQuoId id, Date gchValidityExpiryDate) {
		this.id = id;
		this.gchValidityExpiryDate = gchValidityExpiryDate;
	}

	/**
	 * Assigns all twenty parameters directly; Date and BigDecimal arguments are kept by reference,
	 * not copied.
	 */
	public TTrnGaccCashQuo(TTrnGaccCashQuoId id, Long gchPolicyId, Long gchBasicRiskId,
			Long gchRskCode, Long gchRtCode, Long gchRcCode, Long gchRscCode, BigDecimal gchSumInsured,
			BigDecimal gchMaxAmount, Date gchValidityExpiryDate,
			Long gchEndtId, Integer gchBasicRskCode, Integer gchRiRskCode, Byte gchStatus,
			Integer gchPreparedBy, Date gchPreparedDt, Integer gchModifiedBy,
			Date gchModifiedDt,Date gchStartDate,Date gchEndDate) {
		this.id = id;
		this.gchPolicyId = gchPolicyId;
		this.gchBasicRiskId = gchBasicRiskId;
		this.gchRskCode = gchRskCode;
		this.gchRtCode = gchRtCode;
		this.gchRcCode = gchRcCode;
		this.gchRscCode = gchRscCode;
		this.gchSumInsured = gchSumInsured;
		this.gchMaxAmount = gchMaxAmount;
		this.gchValidityExpiryDate = gchValidityExpiryDate;
		this.gchEndtId = gchEndtId;
		this.gchBasicRskCode = gchBasicRskCode;
		this.gchRiRskCode = gchRiRskCode;
		this.gchStatus = gchStatus;
		this.gchPreparedBy = gchPreparedBy;
		this.gchPreparedDt = gchPreparedDt;
		this.gchModifiedBy = gchModifiedBy;
		this.gchModifiedDt = gchModifiedDt;
		this.gchStartDate = gchStartDate;
		this.gchEndDate = gchEndDate;
	}

	public TTrnGaccCashQuoId getId() {
		return this.id;
	}

	public void setId(TTrnGaccCashQuoId id) {
		this.id = id;
	}

	public Long getGchPolicyId() {
		return this.gchPolicyId;
	}

	public void setGchPolicyId(Long gchPolicyId) {
		this.gchPolicyId = gchPolicyId;
	}

	public Long getGchBasicRiskId() {
		return this.gchBasicRiskId;
	}

	public void setGchBasicRiskId(Long gchBasicRiskId) {
		this.gchBasicRiskId = gchBasicRiskId;
	}

	public Long getGchRskCode() {
		return this.gchRskCode;
	}

	public void setGchRskCode(Long gchRskCode) {
		this.gchRskCode = gchRskCode;
	}

	public Long getGchRtCode() {
		return this.gchRtCode;
	}

	public void setGchRtCode(Long gchRtCode) {
		this.gchRtCode = gchRtCode;
	}

	public Long getGchRcCode() {
		return this.gchRcCode;
	}

	public void setGchRcCode(Long gchRcCode) {
		this.gchRcCode = gchRcCode;
	}

	public Long getGchRscCode() {
		return this.gchRscCode;
	}

	public void setGchRscCode(Long gchRscCode) {
		this.gchRscCode = gchRscCode;
	}

	public BigDecimal getGchSumInsured() {
		return this.gchSumInsured;
	}

	public void setGchSumInsured(BigDecimal gchSumInsured) {
		this.gchSumInsured = gchSumInsured;
	}

	public BigDecimal getGchMaxAmount() {
		return this.gchMaxAmount;
	}

	public void setGchMaxAmount(BigDecimal gchMaxAmount) {
		this.gchMaxAmount = gchMaxAmount;
	}

	public Date getGchValidityExpiryDate() {
		return this.gchValidityExpiryDate;
	}

	public void setGchValidityExpiryDate(Date gchValidityExpiryDate) {
		this.gchValidityExpiryDate = gchValidityExpiryDate;
	}

	public Long getGchEndtId() {
		return this.gchEndtId;
	}

	public void setGchEndtId(Long gchEndtId) {
		this.gchEndtId = gchEndtId;
	}

	public Integer getGchBasicRskCode() {
		return this.gchBasicRskCode;
	}

	public void setGchBasicRskCode(Integer gchBasicRskCode) {
		this.gchBasicRskCode = gchBasicRskCode;
	}

	public Integer getGchRiRskCode() {
		return this.gchRiRskCode;
	}

	public void setGchRiRskCode(Integer gchRiRskCode) {
		this.gchRiRskCode = gchRiRskCode;
	}

	public Byte getGchStatus() {
		return this.gchStatus;
	}

	public void setGchStatus(Byte gchStatus) {
		this.gchStatus = gchStatus;
	}

	public Integer getGchPreparedBy() {
		return this.gchPreparedBy;
	}

	public void setGchPreparedBy(Integer gchPreparedBy) {
		this.gchPreparedBy = gchPreparedBy;
	}

	public Date getGchPreparedDt() {
		return this.gchPreparedDt;
	}

	public void setGchPreparedDt(Date gchPreparedDt) {
		this.gchPreparedDt = gchPreparedDt;
	}

	public Integer getGchModifiedBy() {
		return this.gchModifiedBy;
	}

	public void setGchModifiedBy(Integer gchModifiedBy) {
		this.gchModifiedBy = gchModifiedBy;
	}

	public Date getGchModifiedDt() {
		return this.gchModifiedDt;
	}

	public void setGchModifiedDt(Date gchModifiedDt) {
		this.gchModifiedDt = gchModifiedDt;
	}

	public Date getGchStartDate() {
		return this.gchStartDate;
	}

	public void setGchStartDate(Date gchStartDate) {
		this.gchStartDate = gchStartDate;
	}

	public Date getGchEndDate() {
		return this.gchEndDate;
	}

	public void setGchEndDate(Date gchEndDate) {
		this.gchEndDate = gchEndDate;
	}
	
	/**
	 * Auto-unboxes the Byte and widens it to int; a null gchStatus throws NullPointerException.
	 */
	public int getStatus() {
		return this.getGchStatus();
	}
	
	/**
	 * Keeps only the low 8 bits of status: 2 stays 2, 258 becomes 2, 255 becomes -1; a null status
	 * throws NullPointerException.
	 */
	public void setStatus(Integer status) {
		this.setGchStatus(status.byteValue());
	}
	
	/**
	 * Stores the Long as is, so null clears the endorsement id instead of throwing as the details
	 * bean does.
	 */
	public void setEndtId(Long endtId) {
		setGchEndtId(endtId);
	}
	
	public POJOId getPOJOId() {
		return getId();
	}
	
	/**
	 * Casts the generic key; a POJOId of another type throws ClassCastException, while null clears
	 * the key.
	 */
	public void setPOJOId(POJOId id) {
		setId((TTrnGaccCashQuoId)id);
	}
	
	public void setValidityExpiryDate(Date ved) {
		setGchValidityExpiryDate(ved);
	}
	
	/**
	 * Writes the start date into the key only when Utils.isEmpty reports a key is present; without
	 * one the date is dropped silently.
	 */
	public void setValidityStartDate(Date vsd) {
		if(!Utils.isEmpty(getId())){
		getId().setGchValidityStartDate(vsd);
		}
	}
	
	public void setPreparedDate(Date preparedDate) {
		setGchPreparedDt(preparedDate);
	}
	
	public Date getPreparedDate() {
		return getGchPreparedDt();
	}
	
}
