/*
 * Holds one unnamed-person entry of a quote, counted by gupNoOfPerson, as a mutable bean with a
 * composite TTrnGaccUnnamedPersonQuoId key. The gup-prefixed accessors are plain field access, and
 * the POJO overrides map the generic status, endorsement, validity and prepared-date calls onto
 * those same fields. As with the named-person record, the expiry date is stored here while the
 * validity start date is written into the id, so the id must be set first.
 */
package com.bralevex.pas.dao.model;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnGaccUnnamedPersonQuo extends POJO implements Serializable {

	/**
	 * Composite key, also holding the validity start date written by setValidityStartDate.
	 */
	private TTrnGaccUnnamedPersonQuoId id;
	private Long gupPolicyId;
	private Long gupBasicRiskId;
	private Integer gupRskCode;
	private Integer gupOcCode;
	private Integer gupRcCode;
	private Integer gupNoOfPerson;
	private BigDecimal gupSumInsured;
	/**
	 * Byte storage, so statuses from setStatus keep only their low eight bits.
	 */
	private Byte gupStatus;
	private Date gupValidityExpiryDate;
	private Long gupEndtId;
	private Integer gupRiRskCode;
	private Integer gupBasicRskCode;
	private BigDecimal gupSalary;
	private Integer gupPreparedBy;
	private Date gupPreparedDt;
	private Integer gupModifiedBy;
	private Date gupModifiedDt;
	private Date gupStartDate;
	private Date gupEndDate;
	private String gupDescription;
	private Long gupBldId;
	private BigDecimal gupAgrLmt;

	/**
	 * Leaves every field null. getStatus throws until gupStatus is set.
	 */
	public TTrnGaccUnnamedPersonQuo() {
	}

	/**
	 * Sets only the key and the expiry date.
	 */
	public TTrnGaccUnnamedPersonQuo(TTrnGaccUnnamedPersonQuoId id,
			Date gupValidityExpiryDate) {
		this.id = id;
		this.gupValidityExpiryDate = gupValidityExpiryDate;
	}

	/**
	 * Copies each argument into its field unchecked. Date and BigDecimal arguments are stored by
	 * reference.
	 */
	public TTrnGaccUnnamedPersonQuo(TTrnGaccUnnamedPersonQuoId id,
			Long gupPolicyId, Long gupBasicRiskId, Integer gupRskCode,
			Integer gupOcCode, Integer gupRcCode, Integer gupNoOfPerson,
			BigDecimal gupSumInsured, Byte gupStatus,
			Date gupValidityExpiryDate, Long gupEndtId, Integer gupRiRskCode,
			Integer gupBasicRskCode, BigDecimal gupSalary,
			Integer gupPreparedBy, Date gupPreparedDt, Integer gupModifiedBy,
			Date gupModifiedDt, Date gupStartDate, Date gupEndDate,
			String gupDescription, Long gupBldId, BigDecimal gupAgrLmt) {
		this.id = id;
		this.gupPolicyId = gupPolicyId;
		this.gupBasicRiskId = gupBasicRiskId;
		this.gupRskCode = gupRskCode;
		this.gupOcCode = gupOcCode;
		this.gupRcCode = gupRcCode;
		this.gupNoOfPerson = gupNoOfPerson;
		this.gupSumInsured = gupSumInsured;
		this.gupStatus = gupStatus;
		this.gupValidityExpiryDate = gupValidityExpiryDate;
		this.gupEndtId = gupEndtId;
		this.gupRiRskCode = gupRiRskCode;
		this.gupBasicRskCode = gupBasicRskCode;
		this.gupSalary = gupSalary;
		this.gupPreparedBy = gupPreparedBy;
		this.gupPreparedDt = gupPreparedDt;
		this.gupModifiedBy = gupModifiedBy;
		this.gupModifiedDt = gupModifiedDt;
		this.gupStartDate = gupStartDate;
		this.gupEndDate = gupEndDate;
		this.gupDescription = gupDescription;
		this.gupBldId = gupBldId;
		this.gupAgrLmt = gupAgrLmt;
	}

	public TTrnGaccUnnamedPersonQuoId getId() {
		return this.id;
	}

	public void setId(TTrnGaccUnnamedPersonQuoId id) {
		this.id = id;
	}

	public Long getGupPolicyId() {
		return this.gupPolicyId;
	}

	public void setGupPolicyId(Long gupPolicyId) {
		this.gupPolicyId = gupPolicyId;
	}

	public Long getGupBasicRiskId() {
		return this.gupBasicRiskId;
	}

	public void setGupBasicRiskId(Long gupBasicRiskId) {
		this.gupBasicRiskId = gupBasicRiskId;
	}

	public Integer getGupRskCode() {
		return this.gupRskCode;
	}

	public void setGupRskCode(Integer gupRskCode) {
		this.gupRskCode = gupRskCode;
	}

	public Integer getGupOcCode() {
		return this.gupOcCode;
	}

	public void setGupOcCode(Integer gupOcCode) {
		this.gupOcCode = gupOcCode;
	}

	public Integer getGupRcCode() {
		return this.gupRcCode;
	}

	public void setGupRcCode(Integer gupRcCode) {
		this.gupRcCode = gupRcCode;
	}

	public Integer getGupNoOfPerson() {
		return this.gupNoOfPerson;
	}

	public void setGupNoOfPerson(Integer gupNoOfPerson) {
		this.gupNoOfPerson = gupNoOfPerson;
	}

	public BigDecimal getGupSumInsured() {
		return this.gupSumInsured;
	}

	public void setGupSumInsured(BigDecimal gupSumInsured) {
		this.gupSumInsured = gupSumInsured;
	}

	public Byte getGupStatus() {
		return this.gupStatus;
	}

	public void setGupStatus(Byte gupStatus) {
		this.gupStatus = gupStatus;
	}

	public Date getGupValidityExpiryDate() {
		return this.gupValidityExpiryDate;
	}

	public void setGupValidityExpiryDate(Date gupValidityExpiryDate) {
		this.gupValidityExpiryDate = gupValidityExpiryDate;
	}

	public Long getGupEndtId() {
		return this.gupEndtId;
	}

	public void setGupEndtId(Long gupEndtId) {
		this.gupEndtId = gupEndtId;
	}

	public Integer getGupRiRskCode() {
		return this.gupRiRskCode;
	}

	public void setGupRiRskCode(Integer gupRiRskCode) {
		this.gupRiRskCode = gupRiRskCode;
	}

	public Integer getGupBasicRskCode() {
		return this.gupBasicRskCode;
	}

	public void setGupBasicRskCode(Integer gupBasicRskCode) {
		this.gupBasicRskCode = gupBasicRskCode;
	}

	public BigDecimal getGupSalary() {
		return this.gupSalary;
	}

	public void setGupSalary(BigDecimal gupSalary) {
		this.gupSalary = gupSalary;
	}

	public Integer getGupPreparedBy() {
		return this.gupPreparedBy;
	}

	public void setGupPreparedBy(Integer gupPreparedBy) {
		this.gupPreparedBy = gupPreparedBy;
	}

	public Date getGupPreparedDt() {
		return this.gupPreparedDt;
	}

	public void setGupPreparedDt(Date gupPreparedDt) {
		this.gupPreparedDt = gupPreparedDt;
	}

	public Integer getGupModifiedBy() {
		return this.gupModifiedBy;
	}

	public void setGupModifiedBy(Integer gupModifiedBy) {
		this.gupModifiedBy = gupModifiedBy;
	}

	public Date getGupModifiedDt() {
		return this.gupModifiedDt;
	}

	public void setGupModifiedDt(Date gupModifiedDt) {
		this.gupModifiedDt = gupModifiedDt;
	}

	public Date getGupStartDate() {
		return this.gupStartDate;
	}

	public void setGupStartDate(Date gupStartDate) {
		this.gupStartDate = gupStartDate;
	}

	public Date getGupEndDate() {
		return this.gupEndDate;
	}

	public void setGupEndDate(Date gupEndDate) {
		this.gupEndDate = gupEndDate;
	}

	public String getGupDescription() {
		return this.gupDescription;
	}

	public void setGupDescription(String gupDescription) {
		this.gupDescription = gupDescription;
	}

	public Long getGupBldId() {
		return this.gupBldId;
	}

	public void setGupBldId(Long gupBldId) {
		this.gupBldId = gupBldId;
	}

	public BigDecimal getGupAgrLmt() {
		return this.gupAgrLmt;
	}

	public void setGupAgrLmt(BigDecimal gupAgrLmt) {
		this.gupAgrLmt = gupAgrLmt;
	}

	/**
	 * Returns the same object as getId, typed as the generic key.
	 */
	@Override
	public POJOId getPOJOId() {
		return this.getId();
	}

	/**
	 * Casts to TTrnGaccUnnamedPersonQuoId. Any other POJOId type throws ClassCastException.
	 */
	@Override
	public void setPOJOId(POJOId id) {
		this.setId((TTrnGaccUnnamedPersonQuoId) id);
	}

	/**
	 * Same field as setGupValidityExpiryDate.
	 */
	@Override
	public void setValidityExpiryDate(Date ved) {
		setGupValidityExpiryDate(ved);
	}

	/**
	 * Stores the date on the id. When Utils.isEmpty reports the id as empty, the date is dropped.
	 */
	@Override
	public void setValidityStartDate(Date vsd) {
		if (!Utils.isEmpty(this.getId()))
			this.getId().setGupValidityStartDate(vsd);
	}

	/**
	 * Unboxes the Byte and widens it to int. A null gupStatus throws NullPointerException, and a
	 * stored -56 is returned as -56.
	 */
	@Override
	public int getStatus() {
		return this.getGupStatus();
	}

	/**
	 * Integer.valueOf unboxes the argument, so null throws NullPointerException. byteValue keeps
	 * the low eight bits: 300 is stored as 44.
	 */
	@Override
	public void setStatus(Integer status) {
		this.setGupStatus(Integer.valueOf(status).byteValue());
	}

	/**
	 * Writes gupEndtId through its setter, the same field getGupEndtId reads.
	 */
	@Override
	public void setEndtId(Long endtId) {
		this.setGupEndtId(endtId);

	}

	/**
	 * Writes gupPreparedDt, the same field setGupPreparedDt writes.
	 */
	@Override
	public void setPreparedDate(Date preparedDate) {
		this.setGupPreparedDt(preparedDate);
	}

	/**
	 * Returns gupPreparedDt, matching getGupPreparedDt.
	 */
	@Override
	public Date getPreparedDate() {
		return this.getGupPreparedDt();
	}

}
