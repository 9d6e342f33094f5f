/*
 * Carries one declaration header row as a POJO keyed by a TTrnMarineHeaderQuoId. mhPolicyId and
 * mhEndtId are plain row fields beside the key. Only the key and the status take part in the
 * generic POJO contract.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

/**
 * Header of a goods-in-transit declaration (T_TRN_MARINE_HEADER, or ..._QUO for quotes).
 */
public class TTrnMarineHeaderQuo extends POJO implements Serializable {

	private static final long serialVersionUID = 1L;

	private TTrnMarineHeaderQuoId id;
	/**
	 * Held outside the key and not set by any generic POJO method shown here; only setMhPolicyId
	 * writes it.
	 */
	private Long mhPolicyId;
	private Long mhEndtId;
	private Long mhSingleTransitLimit;
	private Byte mhStatus;
	private Date mhValidityExpiryDate;

	public TTrnMarineHeaderQuo() {
	}

	public TTrnMarineHeaderQuoId getId() {
		return this.id;
	}

	public void setId(TTrnMarineHeaderQuoId id) {
		this.id = id;
	}

	public Long getMhPolicyId() {
		return this.mhPolicyId;
	}

	public void setMhPolicyId(Long mhPolicyId) {
		this.mhPolicyId = mhPolicyId;
	}

	public Long getMhEndtId() {
		return this.mhEndtId;
	}

	public void setMhEndtId(Long mhEndtId) {
		this.mhEndtId = mhEndtId;
	}

	public Long getMhSingleTransitLimit() {
		return this.mhSingleTransitLimit;
	}

	public void setMhSingleTransitLimit(Long mhSingleTransitLimit) {
		this.mhSingleTransitLimit = mhSingleTransitLimit;
	}

	public Byte getMhStatus() {
		return this.mhStatus;
	}

	public void setMhStatus(Byte mhStatus) {
		this.mhStatus = mhStatus;
	}

	public Date getMhValidityExpiryDate() {
		return this.mhValidityExpiryDate;
	}

	public void setMhValidityExpiryDate(Date mhValidityExpiryDate) {
		this.mhValidityExpiryDate = mhValidityExpiryDate;
	}

	@Override
	public POJOId getPOJOId() {
		return this.getId();
	}

	/**
	 * The cast accepts only a TTrnMarineHeaderQuoId or null; any other POJOId type throws
	 * ClassCastException.
	 */
	@Override
	public void setPOJOId(POJOId id) {
		this.setId((TTrnMarineHeaderQuoId) id);
	}

	@Override
	public int getStatus() {
		return this.mhStatus == null ? super.getStatus() : this.mhStatus.intValue();
	}

	/**
	 * The status must not be null, because byteValue is called on it directly. It is narrowed to a
	 * byte, so 200 becomes -56.
	 */
	@Override
	public void setStatus(Integer status) {
		this.setMhStatus(status.byteValue());
	}
}
