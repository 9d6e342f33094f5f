/*
 * Holds one quotation row for a section location: a composite key, an active flag, validity start
 * and expiry dates, prepared and modified audit fields, and a basic risk id. Instances sort by the
 * location id inside their key through compareTo. So every instance placed in a sorted collection
 * must have its key set first. The prepared-date alias methods read and write the same field as
 * the tsl-prefixed accessors.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJO;

import java.io.Serializable;
import java.util.Date;

public class TTrnSectionLocationQuo extends POJO implements Serializable, Comparable<TTrnSectionLocationQuo> {

	// Fields

	private TTrnSectionLocationId id;
	private String tslActiveFlag;
	private Date tslValidityStartDate;
	private Date tslValidityExpiryDate;
	private Integer tslPreparedBy;
	private Date tslPreparedDt;
	private Integer tslModifiedBy;
	private Date tslModifiedDt;
	private Long tslBasicRiskId;

	// Constructors

	/** default constructor */
	public TTrnSectionLocationQuo() {
	}

	/** minimal constructor */
	public TTrnSectionLocationQuo(TTrnSectionLocationId id, Date tslValidityExpiryDate) {
		// Only the key and expiry date are set here; every other field stays null until its setter
		// is called.
		this.id = id;
		this.tslValidityExpiryDate = tslValidityExpiryDate;
	}

	/** full constructor */
	public TTrnSectionLocationQuo(TTrnSectionLocationId id, String tslActiveFlag, Date tslValidityStartDate,
			Date tslValidityExpiryDate, Integer tslPreparedBy, Date tslPreparedDt, Integer tslModifiedBy,
			Date tslModifiedDt, Long tslBasicRiskId) {
		this.id = id;
		this.tslActiveFlag = tslActiveFlag;
		this.tslValidityStartDate = tslValidityStartDate;
		this.tslValidityExpiryDate = tslValidityExpiryDate;
		this.tslPreparedBy = tslPreparedBy;
		this.tslPreparedDt = tslPreparedDt;
		this.tslModifiedBy = tslModifiedBy;
		this.tslModifiedDt = tslModifiedDt;
		this.tslBasicRiskId = tslBasicRiskId;
	}

	// Property accessors

	public TTrnSectionLocationId getId() {
		return this.id;
	}

	public void setId(TTrnSectionLocationId id) {
		this.id = id;
	}

	public String getTslActiveFlag() {
		return this.tslActiveFlag;
	}

	public void setTslActiveFlag(String tslActiveFlag) {
		this.tslActiveFlag = tslActiveFlag;
	}

	public Date getTslValidityStartDate() {
		return this.tslValidityStartDate;
	}

	public void setTslValidityStartDate(Date tslValidityStartDate) {
		this.tslValidityStartDate = tslValidityStartDate;
	}

	public Date getTslValidityExpiryDate() {
		return this.tslValidityExpiryDate;
	}

	public void setTslValidityExpiryDate(Date tslValidityExpiryDate) {
		this.tslValidityExpiryDate = tslValidityExpiryDate;
	}

	public Integer getTslPreparedBy() {
		return this.tslPreparedBy;
	}

	public void setTslPreparedBy(Integer tslPreparedBy) {
		this.tslPreparedBy = tslPreparedBy;
	}

	public Date getTslPreparedDt() {
		return this.tslPreparedDt;
	}

	public void setTslPreparedDt(Date tslPreparedDt) {
		this.tslPreparedDt = tslPreparedDt;
	}

	public Integer getTslModifiedBy() {
		return this.tslModifiedBy;
	}

	public void setTslModifiedBy(Integer tslModifiedBy) {
		this.tslModifiedBy = tslModifiedBy;
	}

	public Date getTslModifiedDt() {
		return this.tslModifiedDt;
	}

	public void setTslModifiedDt(Date tslModifiedDt) {
		this.tslModifiedDt = tslModifiedDt;
	}

	public Long getTslBasicRiskId() {
		return this.tslBasicRiskId;
	}

	public void setTslBasicRiskId(Long tslBasicRiskId) {
		this.tslBasicRiskId = tslBasicRiskId;
	}

	/**
	 * Alias of setTslPreparedDt, so both names write the one stored field.
	 */
	public void setPreparedDate(Date preparedDate) {
		this.setTslPreparedDt(preparedDate);
		
	}
	
	/**
	 * Returns the same value as getTslPreparedDt.
	 */
	public Date getPreparedDate() {
		return this.getTslPreparedDt();
	}

	@Override
	public int compareTo(TTrnSectionLocationQuo o) {
		
		// Orders by the location id of each key, for example 3 against 7 gives -1 and 7 against 3
		// gives 1; a null key on either side throws NullPointerException when dereferenced.
		if(this.id.getTslLocId() < o.id.getTslLocId()) return -1;
		else if(this.id.getTslLocId() == o.id.getTslLocId()) return 0;
		else return 1;
		
	}


}
