/*
 * Holds one quotation cash-details row as a mutable bean: a composite key, three primitive long
 * references, safe measurements and cash amounts as BigDecimal, and audit fields. Besides the
 * gcd-prefixed accessors, generic-named methods for status, endorsement id, validity dates,
 * prepared date and POJOId map onto those same fields. The validity period is split: the start
 * date lives inside the key object and the expiry date on this object. So the key must be set
 * before a start date can be stored.
 */
package com.bralevex.pas.dao.model;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends POJO and maps each generic-named method onto its own gcd-prefixed field; no setter
 * validates, so values are stored exactly as given.
 */
public class TTrnGaccCashDetailsQuo extends POJO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Composite key holding the row id and validity start date; it stays null after the
	 * no-argument constructor until setId or setPOJOId is called.
	 */
	private TTrnGaccCashDetailsQuoId id;
	/**
	 * These three references are primitive longs, so an unset value reads as 0 rather than null,
	 * and callers cannot tell 0 from absent.
	 */
	private long gcdGchId;
	private long gcdPolPolicyId;
	private long gcdPolEndtId;
	private Date gcdValidityExpiryDate;
	private String gcdSafeDwrMake;
	private BigDecimal gcdSafeDwrWeightKg;
	private BigDecimal gcdSafeDwrHeightCms;
	private BigDecimal gcdSafeDwrWidthCms;
	private String gcdSafeDwrAnchoredFlag;
	private String gcdCashResEmpEName;
	private String gcdCashResEmpAName;
	private String gcdCashResOccupation;
	private BigDecimal gcdCashResAmt;
	private Integer gcdPreparedBy;
	private Date gcdPreparedDt;
	private Integer gcdModifiedBy;
	private Date gcdModifiedDt;
	/**
	 * Boxed byte that getStatus unboxes; it is null until set through the full constructor or a
	 * status setter.
	 */
	private Byte gcdStatus;

	public TTrnGaccCashDetailsQuo() {
	}

	/**
	 * Fills only the key, the three references and the expiry date; every other object field stays
	 * null, including gcdStatus.
	 */
	public TTrnGaccCashDetailsQuo(TTrnGaccCashDetailsQuoId id,
			long gcdGchId, long gcdPolPolicyId,
			long gcdPolEndtId, Date gcdValidityExpiryDate) {
		this.id = id;
		this.gcdGchId = gcdGchId;
		this.gcdPolPolicyId = gcdPolPolicyId;
		this.gcdPolEndtId = gcdPolEndtId;
		this.gcdValidityExpiryDate = gcdValidityExpiryDate;
	}

	/**
	 * Assigns every field in declaration order; Date and BigDecimal arguments are kept by
	 * reference, not copied.
	 */
	public TTrnGaccCashDetailsQuo(TTrnGaccCashDetailsQuoId id,
			long gcdGchId, long gcdPolPolicyId,
			long gcdPolEndtId, Date gcdValidityExpiryDate,
			String gcdSafeDwrMake, BigDecimal gcdSafeDwrWeightKg,
			BigDecimal gcdSafeDwrHeightCms,
			BigDecimal gcdSafeDwrWidthCms, String gcdSafeDwrAnchoredFlag,
			String gcdCashResEmpEName, String gcdCashResEmpAName,
			String gcdCashResOccupation, BigDecimal gcdCashResAmt,
			Integer gcdPreparedBy, Date gcdPreparedDt,
			Integer gcdModifiedBy, Date gcdModifiedDt,
			Byte gcdStatus) {
		this.id = id;
		this.gcdGchId = gcdGchId;
		this.gcdPolPolicyId = gcdPolPolicyId;
		this.gcdPolEndtId = gcdPolEndtId;
		this.gcdValidityExpiryDate = gcdValidityExpiryDate;
		this.gcdSafeDwrMake = gcdSafeDwrMake;
		this.gcdSafeDwrWeightKg = gcdSafeDwrWeightKg;
		this.gcdSafeDwrHeightCms = gcdSafeDwrHeightCms;
		this.gcdSafeDwrWidthCms = gcdSafeDwrWidthCms;
		this.gcdSafeDwrAnchoredFlag = gcdSafeDwrAnchoredFlag;
		this.gcdCashResEmpEName = gcdCashResEmpEName;
		this.gcdCashResEmpAName = gcdCashResEmpAName;
		this.gcdCashResOccupation = gcdCashResOccupation;
		this.gcdCashResAmt = gcdCashResAmt;
		this.gcdPreparedBy = gcdPreparedBy;
		this.gcdPreparedDt = gcdPreparedDt;
		this.gcdModifiedBy = gcdModifiedBy;
		this.gcdModifiedDt = gcdModifiedDt;
		this.gcdStatus = gcdStatus;
	}

	public TTrnGaccCashDetailsQuoId getId() {
		return this.id;
	}

	public void setId(TTrnGaccCashDetailsQuoId id) {
		this.id = id;
	}

	public long getGcdGchId() {
		return this.gcdGchId;
	}

	public void setGcdGchId(long gcdGchId) {
		this.gcdGchId = gcdGchId;
	}

	public long getGcdPolPolicyId() {
		return this.gcdPolPolicyId;
	}

	public void setGcdPolPolicyId(long gcdPolPolicyId) {
		this.gcdPolPolicyId = gcdPolPolicyId;
	}

	public long getGcdPolEndtId() {
		return this.gcdPolEndtId;
	}

	public void setGcdPolEndtId(long gcdPolEndtId) {
		this.gcdPolEndtId = gcdPolEndtId;
	}

	public Date getGcdValidityExpiryDate() {
		return this.gcdValidityExpiryDate;
	}

	public void setGcdValidityExpiryDate(Date gcdValidityExpiryDate) {
		this.gcdValidityExpiryDate = gcdValidityExpiryDate;
	}

	public String getGcdSafeDwrMake() {
		return this.gcdSafeDwrMake;
	}

	public void setGcdSafeDwrMake(String gcdSafeDwrMake) {
		this.gcdSafeDwrMake = gcdSafeDwrMake;
	}

	public BigDecimal getGcdSafeDwrWeightKg() {
		return this.gcdSafeDwrWeightKg;
	}

	public void setGcdSafeDwrWeightKg(BigDecimal gcdSafeDwrWeightKg) {
		this.gcdSafeDwrWeightKg = gcdSafeDwrWeightKg;
	}

	public BigDecimal getGcdSafeDwrHeightCms() {
		return this.gcdSafeDwrHeightCms;
	}

	public void setGcdSafeDwrHeightCms(BigDecimal gcdSafeDwrHeightCms) {
		this.gcdSafeDwrHeightCms = gcdSafeDwrHeightCms;
	}

	public BigDecimal getGcdSafeDwrWidthCms() {
		return this.gcdSafeDwrWidthCms;
	}

	public void setGcdSafeDwrWidthCms(BigDecimal gcdSafeDwrWidthCms) {
		this.gcdSafeDwrWidthCms = gcdSafeDwrWidthCms;
	}

	public String getGcdSafeDwrAnchoredFlag() {
		return this.gcdSafeDwrAnchoredFlag;
	}

	public void setGcdSafeDwrAnchoredFlag(String gcdSafeDwrAnchoredFlag) {
		this.gcdSafeDwrAnchoredFlag = gcdSafeDwrAnchoredFlag;
	}

	public String getGcdCashResEmpEName() {
		return this.gcdCashResEmpEName;
	}

	public void setGcdCashResEmpEName(String gcdCashResEmpEName) {
		this.gcdCashResEmpEName = gcdCashResEmpEName;
	}

	public String getGcdCashResEmpAName() {
		return this.gcdCashResEmpAName;
	}

	public void setGcdCashResEmpAName(String gcdCashResEmpAName) {
		this.gcdCashResEmpAName = gcdCashResEmpAName;
	}

	public String getGcdCashResOccupation() {
		return this.gcdCashResOccupation;
	}

	public void setGcdCashResOccupation(String gcdCashResOccupation) {
		this.gcdCashResOccupation = gcdCashResOccupation;
	}

	public BigDecimal getGcdCashResAmt() {
		return this.gcdCashResAmt;
	}

	public void setGcdCashResAmt(BigDecimal gcdCashResAmt) {
		this.gcdCashResAmt = gcdCashResAmt;
	}

	public Integer getGcdPreparedBy() {
		return this.gcdPreparedBy;
	}

	public void setGcdPreparedBy(Integer gcdPreparedBy) {
		this.gcdPreparedBy = gcdPreparedBy;
	}

	public Date getGcdPreparedDt() {
		return this.gcdPreparedDt;
	}

	public void setGcdPreparedDt(Date gcdPreparedDt) {
		this.gcdPreparedDt = gcdPreparedDt;
	}

	public Integer getGcdModifiedBy() {
		return this.gcdModifiedBy;
	}

	public void setGcdModifiedBy(Integer gcdModifiedBy) {
		this.gcdModifiedBy = gcdModifiedBy;
	}

	public Date getGcdModifiedDt() {
		return this.gcdModifiedDt;
	}

	public void setGcdModifiedDt(Date gcdModifiedDt) {
		this.gcdModifiedDt = gcdModifiedDt;
	}

	/**
	 * Auto-unboxes the Long into the primitive field, so a null endtId throws
	 * NullPointerException.
	 */
	public void setEndtId(Long endtId) {
		setGcdPolEndtId(endtId);
	}
	
	public POJOId getPOJOId() {
		return getId();
	}
	
	/**
	 * Casts the generic key; any POJOId that is not a TTrnGaccCashDetailsQuoId throws
	 * ClassCastException, while null passes the cast and clears the key.
	 */
	public void setPOJOId(POJOId id) {
		setId((TTrnGaccCashDetailsQuoId)id);
	}
	
	public void setValidityExpiryDate(Date ved) {
		setGcdValidityExpiryDate(ved);
	}
	
	/**
	 * The start date is part of the key, so it is written only when Utils.isEmpty reports a key is
	 * present; otherwise the call does nothing, so set the id first.
	 */
	public void setValidityStartDate(Date vsd) {
		if(!Utils.isEmpty(getId())){
		getId().setGcdValidityStartDate(vsd);
		}
	}
	
	/**
	 * Widens the stored byte to int; if gcdStatus is still null, intValue throws
	 * NullPointerException.
	 */
	public int getStatus() {
		return this.gcdStatus.intValue();
	}
	
	/**
	 * Narrows the Integer to a byte, keeping only the low 8 bits: 1 stays 1, but 300 becomes 44
	 * (300 minus 256) and 200 becomes -56. A null status throws NullPointerException.
	 */
	public void setStatus(Integer status) {
		this.gcdStatus = status.byteValue();
	}

	public Byte getGcdStatus() {
		return gcdStatus;
	}

	public void setGcdStatus(Byte gcdStatus) {
		this.gcdStatus = gcdStatus;
	}
	
	/**
	 * Generic alias for gcdPreparedDt; getPreparedDate below reads the same field.
	 */
	public void setPreparedDate(Date preparedDate) {
		setGcdPreparedDt(preparedDate);
	}
	
	public Date getPreparedDate() {
		return getGcdPreparedDt();
	}

}
