/*
 * Holds one hire purchase row as a plain bean: setters store their arguments as given and getters
 * return them, with no validation, defaults or rules between fields. The two Long ids are the only
 * tie to a policy kept here, since the bean holds no reference to any policy object. The prepared
 * and modified fields are set like any other field; nothing here stamps them.
 */
package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One hire purchase (financier) row of a quote or policy.
 */
public class TTrnHirePurchaseVOHolder extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Long hpPolicyId;
	private Long hpEndtId;
	/**
	 * Every field uses a wrapper type and may be null; unboxing an unset one, as in int c =
	 * getHpCode(), throws NullPointerException.
	 */
	private Integer hpCode;
	private BigDecimal hpAmount;
	/**
	 * Date getters return the stored object itself, so calling setTime on a returned Date also
	 * changes this row.
	 */
	private Date hpExpiryDate;
	private Date hpValidityStartDate;
	private Date hpValidityExpiryDate;
	/**
	 * A Byte holds -128 to 127; a caller narrowing an int, as in (byte) 200, stores -56 and gets
	 * no error.
	 */
	private Byte hpStatus;
	private Integer hpPreparedBy;
	private Date hpPreparedDt;
	private Integer hpModifiedBy;
	private Date hpModifiedDt;

	public Long getHpPolicyId() {
		return hpPolicyId;
	}

	public void setHpPolicyId(Long hpPolicyId) {
		this.hpPolicyId = hpPolicyId;
	}

	public Long getHpEndtId() {
		return hpEndtId;
	}

	public void setHpEndtId(Long hpEndtId) {
		this.hpEndtId = hpEndtId;
	}

	public Integer getHpCode() {
		return hpCode;
	}

	public void setHpCode(Integer hpCode) {
		this.hpCode = hpCode;
	}

	public BigDecimal getHpAmount() {
		return hpAmount;
	}

	public void setHpAmount(BigDecimal hpAmount) {
		this.hpAmount = hpAmount;
	}

	public Date getHpExpiryDate() {
		return hpExpiryDate;
	}

	public void setHpExpiryDate(Date hpExpiryDate) {
		this.hpExpiryDate = hpExpiryDate;
	}

	public Date getHpValidityStartDate() {
		return hpValidityStartDate;
	}

	public void setHpValidityStartDate(Date hpValidityStartDate) {
		this.hpValidityStartDate = hpValidityStartDate;
	}

	public Date getHpValidityExpiryDate() {
		return hpValidityExpiryDate;
	}

	public void setHpValidityExpiryDate(Date hpValidityExpiryDate) {
		this.hpValidityExpiryDate = hpValidityExpiryDate;
	}

	public Byte getHpStatus() {
		return hpStatus;
	}

	public void setHpStatus(Byte hpStatus) {
		this.hpStatus = hpStatus;
	}

	public Integer getHpPreparedBy() {
		return hpPreparedBy;
	}

	public void setHpPreparedBy(Integer hpPreparedBy) {
		this.hpPreparedBy = hpPreparedBy;
	}

	public Date getHpPreparedDt() {
		return hpPreparedDt;
	}

	public void setHpPreparedDt(Date hpPreparedDt) {
		this.hpPreparedDt = hpPreparedDt;
	}

	public Integer getHpModifiedBy() {
		return hpModifiedBy;
	}

	public void setHpModifiedBy(Integer hpModifiedBy) {
		this.hpModifiedBy = hpModifiedBy;
	}

	public Date getHpModifiedDt() {
		return hpModifiedDt;
	}

	public void setHpModifiedDt(Date hpModifiedDt) {
		this.hpModifiedDt = hpModifiedDt;
	}
}
