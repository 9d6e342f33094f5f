/*
 * Holds one commission-type record as a mutable Serializable bean whose key is the
 * TMasCommisionTypeId object stored in id. Alongside it sit two description strings, a BigDecimal
 * percentage and numeric, date and string fields. There are two ways to build it: a short
 * constructor that sets only four fields, and a full one that sets all of them. The class declares
 * no equals or hashCode, so it inherits them from Object. Two instances therefore compare by
 * object identity even when every field matches.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public  class TMasCommisionType implements Serializable {

	/**
	 * The key is held by reference. getId returns the same object that setId stored, so changes
	 * made through that object show up in this record.
	 */
	private TMasCommisionTypeId id;
	private String comADesc;
	private String comEDesc;
	/**
	 * BigDecimal keeps the scale it was given. For example, 5.0 and 5.00 are unequal under
	 * BigDecimal.equals, although compareTo finds them equal.
	 */
	private BigDecimal comPerc;
	private Integer comPtCode;
	private Integer comPreparedBy;
	private Date comPreparedDt;
	private Integer comModifiedBy;
	private Date comModifiedDt;
	private Byte comInterType;
	private Integer comInterCode;
	private Short comType;
	private Date comEffDate;
	private Date comExpDate;
	private Integer comScheme;
	private Integer comDocument;
	private String comChannelName;

	public TMasCommisionType() {
	}

	/**
	 * Sets only the key, the two descriptions and the percentage. Every other field stays null
	 * until its setter runs.
	 */
	public TMasCommisionType(TMasCommisionTypeId id, String comADesc,
			String comEDesc, BigDecimal comPerc) {
		this.id = id;
		this.comADesc = comADesc;
		this.comEDesc = comEDesc;
		this.comPerc = comPerc;
	}

	/**
	 * Takes every field in declaration order. Several neighbouring parameters share a type, such
	 * as comPreparedBy and comModifiedBy (both Integer) or comEffDate and comExpDate (both Date),
	 * so swapping two of them still compiles.
	 */
	public TMasCommisionType(TMasCommisionTypeId id, String comADesc,
			String comEDesc, BigDecimal comPerc, Integer comPtCode,
			Integer comPreparedBy, Date comPreparedDt,
			Integer comModifiedBy, Date comModifiedDt, Byte comInterType,
			Integer comInterCode, Short comType, Date comEffDate,
			Date comExpDate, Integer comScheme, Integer comDocument,
			String comChannelName) {
		this.id = id;
		this.comADesc = comADesc;
		this.comEDesc = comEDesc;
		this.comPerc = comPerc;
		this.comPtCode = comPtCode;
		this.comPreparedBy = comPreparedBy;
		this.comPreparedDt = comPreparedDt;
		this.comModifiedBy = comModifiedBy;
		this.comModifiedDt = comModifiedDt;
		this.comInterType = comInterType;
		this.comInterCode = comInterCode;
		this.comType = comType;
		this.comEffDate = comEffDate;
		this.comExpDate = comExpDate;
		this.comScheme = comScheme;
		this.comDocument = comDocument;
		this.comChannelName = comChannelName;
	}

	public TMasCommisionTypeId getId() {
		return this.id;
	}

	public void setId(TMasCommisionTypeId id) {
		this.id = id;
	}

	public String getComADesc() {
		return this.comADesc;
	}

	public void setComADesc(String comADesc) {
		this.comADesc = comADesc;
	}

	public String getComEDesc() {
		return this.comEDesc;
	}

	public void setComEDesc(String comEDesc) {
		this.comEDesc = comEDesc;
	}

	public BigDecimal getComPerc() {
		return this.comPerc;
	}

	public void setComPerc(BigDecimal comPerc) {
		this.comPerc = comPerc;
	}

	public Integer getComPtCode() {
		return this.comPtCode;
	}

	public void setComPtCode(Integer comPtCode) {
		this.comPtCode = comPtCode;
	}

	public Integer getComPreparedBy() {
		return this.comPreparedBy;
	}

	public void setComPreparedBy(Integer comPreparedBy) {
		this.comPreparedBy = comPreparedBy;
	}

	public Date getComPreparedDt() {
		return this.comPreparedDt;
	}

	public void setComPreparedDt(Date comPreparedDt) {
		this.comPreparedDt = comPreparedDt;
	}

	

	public Integer getComModifiedBy() {
		return this.comModifiedBy;
	}

	public void setComModifiedBy(Integer comModifiedBy) {
		this.comModifiedBy = comModifiedBy;
	}

	public Date getComModifiedDt() {
		return this.comModifiedDt;
	}

	public void setComModifiedDt(Date comModifiedDt) {
		this.comModifiedDt = comModifiedDt;
	}

	public Byte getComInterType() {
		return this.comInterType;
	}

	public void setComInterType(Byte comInterType) {
		this.comInterType = comInterType;
	}

	public Integer getComInterCode() {
		return this.comInterCode;
	}

	public void setComInterCode(Integer comInterCode) {
		this.comInterCode = comInterCode;
	}

	public Short getComType() {
		return this.comType;
	}

	public void setComType(Short comType) {
		this.comType = comType;
	}

	/**
	 * The effective and expiry dates are stored as given, and no order between them is enforced
	 * here. Like the other Date fields, they are shared by reference with the caller.
	 */
	public Date getComEffDate() {
		return this.comEffDate;
	}

	public void setComEffDate(Date comEffDate) {
		this.comEffDate = comEffDate;
	}

	public Date getComExpDate() {
		return this.comExpDate;
	}

	public void setComExpDate(Date comExpDate) {
		this.comExpDate = comExpDate;
	}

	public Integer getComScheme() {
		return this.comScheme;
	}

	public void setComScheme(Integer comScheme) {
		this.comScheme = comScheme;
	}

	public Integer getComDocument() {
		return this.comDocument;
	}

	public void setComDocument(Integer comDocument) {
		this.comDocument = comDocument;
	}
	
	/**
	 * The channel name is the one String field besides the descriptions. It is set only by the
	 * full constructor or by this class's setter.
	 */
	public String getComChannelName() {
		return this.comChannelName;
	}
	
	public void setComChannelName(String comChannelName) {
		this.comChannelName = comChannelName;
	}

	

}
