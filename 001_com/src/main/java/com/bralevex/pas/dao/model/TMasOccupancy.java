/*
 * Holds one occupancy record keyed by a primitive short code, with two description strings,
 * prepared/modified audit fields, five further Integer codes and a trade code. It extends POJO,
 * and its only override, getPOJOId, returns the parent's result unchanged. The minimal constructor
 * sets just the code, and the full one sets every field in declaration order.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJO;
import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

public class TMasOccupancy extends POJO implements Serializable {

	// Fields

	private short ocpCode;
	private String ocpADesc;
	private String ocpEDesc;
	private Integer ocpPreparedBy;
	private Date ocpPreparedDt;
	private Integer ocpModifiedBy;
	private Date ocpModifiedDt;
	/**
	 * These codes are boxed, so each can be null when unset, and none is checked against the
	 * others.
	 */
	private Integer ocpRiRskCode;
	private Integer ocpRskCode;
	private Integer ocpRtCode;
	private Integer ocpRcCode;
	private Integer ocpRscCode;
	private Integer ocpTradeCode;

	// Constructors

	/** default constructor */
	public TMasOccupancy() {
	}

	/** minimal constructor */
	public TMasOccupancy(short ocpCode) {
		// Every other field stays null; ocpCode is 0 only when the no-argument constructor is
		// used.
		this.ocpCode = ocpCode;
	}

	/** full constructor */
	public TMasOccupancy(short ocpCode, String ocpADesc, String ocpEDesc, Integer ocpPreparedBy,
			Date ocpPreparedDt, Integer ocpModifiedBy, Date ocpModifiedDt, Integer ocpRiRskCode, Integer ocpRskCode,
			Integer ocpRtCode, Integer ocpRcCode, Integer ocpRscCode, Integer ocpTradeCode) {
		// Arguments follow field declaration order. Several adjacent parameters share type
		// Integer, so swapping two of them at a call site still compiles.
		this.ocpCode = ocpCode;
		this.ocpADesc = ocpADesc;
		this.ocpEDesc = ocpEDesc;
		this.ocpPreparedBy = ocpPreparedBy;
		this.ocpPreparedDt = ocpPreparedDt;
		this.ocpModifiedBy = ocpModifiedBy;
		this.ocpModifiedDt = ocpModifiedDt;
		this.ocpRiRskCode = ocpRiRskCode;
		this.ocpRskCode = ocpRskCode;
		this.ocpRtCode = ocpRtCode;
		this.ocpRcCode = ocpRcCode;
		this.ocpRscCode = ocpRscCode;
		this.ocpTradeCode = ocpTradeCode;
	}

	// Property accessors

	public short getOcpCode() {
		return this.ocpCode;
	}

	/**
	 * Updates only the local field; it makes no call into POJO.
	 */
	public void setOcpCode(short ocpCode) {
		this.ocpCode = ocpCode;
	}

	public String getOcpADesc() {
		return this.ocpADesc;
	}

	public void setOcpADesc(String ocpADesc) {
		this.ocpADesc = ocpADesc;
	}

	public String getOcpEDesc() {
		return this.ocpEDesc;
	}

	public void setOcpEDesc(String ocpEDesc) {
		this.ocpEDesc = ocpEDesc;
	}

	public Integer getOcpPreparedBy() {
		return this.ocpPreparedBy;
	}

	public void setOcpPreparedBy(Integer ocpPreparedBy) {
		this.ocpPreparedBy = ocpPreparedBy;
	}

	public Date getOcpPreparedDt() {
		return this.ocpPreparedDt;
	}

	public void setOcpPreparedDt(Date ocpPreparedDt) {
		this.ocpPreparedDt = ocpPreparedDt;
	}

	public Integer getOcpModifiedBy() {
		return this.ocpModifiedBy;
	}

	public void setOcpModifiedBy(Integer ocpModifiedBy) {
		this.ocpModifiedBy = ocpModifiedBy;
	}

	public Date getOcpModifiedDt() {
		return this.ocpModifiedDt;
	}

	public void setOcpModifiedDt(Date ocpModifiedDt) {
		this.ocpModifiedDt = ocpModifiedDt;
	}

	public Integer getOcpRiRskCode() {
		return ocpRiRskCode;
	}

	public void setOcpRiRskCode(Integer ocpRiRskCode) {
		this.ocpRiRskCode = ocpRiRskCode;
	}

	public Integer getOcpRskCode() {
		return ocpRskCode;
	}

	public void setOcpRskCode(Integer ocpRskCode) {
		this.ocpRskCode = ocpRskCode;
	}

	public Integer getOcpRtCode() {
		return ocpRtCode;
	}

	public void setOcpRtCode(Integer ocpRtCode) {
		this.ocpRtCode = ocpRtCode;
	}

	public Integer getOcpRcCode() {
		return ocpRcCode;
	}

	public void setOcpRcCode(Integer ocpRcCode) {
		this.ocpRcCode = ocpRcCode;
	}

	public Integer getOcpRscCode() {
		return ocpRscCode;
	}

	public void setOcpRscCode(Integer ocpRscCode) {
		this.ocpRscCode = ocpRscCode;
	}

	public Integer getOcpTradeCode() {
		return ocpTradeCode;
	}

	public void setOcpTradeCode(Integer ocpTradeCode) {
		this.ocpTradeCode = ocpTradeCode;
	}

	@Override
	public POJOId getPOJOId() {
		// Delegates straight to POJO, and nothing in this class feeds ocpCode or any other field
		// into the identifier it returns.
		return super.getPOJOId();
	}

}
