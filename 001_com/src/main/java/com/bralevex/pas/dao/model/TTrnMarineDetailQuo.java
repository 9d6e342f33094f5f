/*
 * Carries one commodity row of a goods-in-transit declaration as a POJO keyed by a
 * TTrnMarineDetailQuoId. Only the key and the status take part in the generic POJO contract. The
 * other md fields are plain columns read and written through their own accessors.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

/**
 * A commodity of a goods-in-transit declaration (T_TRN_MARINE_DETAIL, or ..._QUO for quotes).
 */
public class TTrnMarineDetailQuo extends POJO implements Serializable {

	private static final long serialVersionUID = 1L;

	private TTrnMarineDetailQuoId id;
	private Integer mdCommodityCode;
	private String mdECommodityDesc;
	private Byte mdSiIndicator;
	private Long mdEstAnnualSi;
	/**
	 * Kept as a boxed Byte so that null can mean not set yet; getStatus relies on that null to
	 * fall back to POJO.
	 */
	private Byte mdStatus;
	private Date mdValidityExpiryDate;

	public TTrnMarineDetailQuo() {
	}

	public TTrnMarineDetailQuoId getId() {
		return this.id;
	}

	public void setId(TTrnMarineDetailQuoId id) {
		this.id = id;
	}

	public Integer getMdCommodityCode() {
		return this.mdCommodityCode;
	}

	public void setMdCommodityCode(Integer mdCommodityCode) {
		this.mdCommodityCode = mdCommodityCode;
	}

	public String getMdECommodityDesc() {
		return this.mdECommodityDesc;
	}

	public void setMdECommodityDesc(String mdECommodityDesc) {
		this.mdECommodityDesc = mdECommodityDesc;
	}

	public Byte getMdSiIndicator() {
		return this.mdSiIndicator;
	}

	public void setMdSiIndicator(Byte mdSiIndicator) {
		this.mdSiIndicator = mdSiIndicator;
	}

	public Long getMdEstAnnualSi() {
		return this.mdEstAnnualSi;
	}

	public void setMdEstAnnualSi(Long mdEstAnnualSi) {
		this.mdEstAnnualSi = mdEstAnnualSi;
	}

	public Byte getMdStatus() {
		return this.mdStatus;
	}

	public void setMdStatus(Byte mdStatus) {
		this.mdStatus = mdStatus;
	}

	public Date getMdValidityExpiryDate() {
		return this.mdValidityExpiryDate;
	}

	public void setMdValidityExpiryDate(Date mdValidityExpiryDate) {
		this.mdValidityExpiryDate = mdValidityExpiryDate;
	}

	@Override
	public POJOId getPOJOId() {
		return this.getId();
	}

	/**
	 * The cast accepts only a TTrnMarineDetailQuoId or null; any other POJOId type throws
	 * ClassCastException.
	 */
	@Override
	public void setPOJOId(POJOId id) {
		this.setId((TTrnMarineDetailQuoId) id);
	}

	@Override
	public int getStatus() {
		// An unset status answers as POJO does; a set status is widened from its byte.
		return this.mdStatus == null ? super.getStatus() : this.mdStatus.intValue();
	}

	/**
	 * The status must not be null, because byteValue is called on it directly. It is narrowed to a
	 * byte, so 200 becomes -56.
	 */
	@Override
	public void setStatus(Integer status) {
		this.setMdStatus(status.byteValue());
	}
}
