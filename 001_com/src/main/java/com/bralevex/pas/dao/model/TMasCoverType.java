/*
 * Describes one cover type record: a separate identifier object, two description strings, a user
 * code, who prepared and last modified it and when, and a raw set of related sub-type objects.
 * Instances are mutable holders with no logic beyond constructors and accessors, and there is no
 * equals or hashCode override.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class TMasCoverType implements Serializable {

	// Fields

	private TMasCoverTypeId id;
	private String ctADesc;
	private String ctEDesc;
	private Short ctUserCode;
	private Integer ctPreparedBy;
	private Date ctPreparedDt;
	private Integer ctModifiedBy;
	private Date ctModifiedDt;
	/**
	 * It starts as an empty HashSet with initial capacity zero, so a record built by the default
	 * or minimal constructor returns an empty set rather than null. The full constructor and the
	 * setter replace it with whatever is passed, including null.
	 */
	private Set TMasCoverSubTypes = new HashSet(0);

	// Constructors

	/** default constructor */
	public TMasCoverType() {
	}

	/** minimal constructor */
	public TMasCoverType(TMasCoverTypeId id) {
		// Only the identifier is set; the other fields stay null and the sub-type set stays empty.
		this.id = id;
	}

	/** full constructor */
	public TMasCoverType(TMasCoverTypeId id, String ctADesc, String ctEDesc,
			Short ctUserCode, Integer ctPreparedBy, Date ctPreparedDt,
			Integer ctModifiedBy, Date ctModifiedDt, Set TMasCoverSubTypes) {
		this.id = id;
		this.ctADesc = ctADesc;
		this.ctEDesc = ctEDesc;
		this.ctUserCode = ctUserCode;
		this.ctPreparedBy = ctPreparedBy;
		this.ctPreparedDt = ctPreparedDt;
		this.ctModifiedBy = ctModifiedBy;
		this.ctModifiedDt = ctModifiedDt;
		// It keeps the caller's set reference itself, so later changes to that set show through
		// this record.
		this.TMasCoverSubTypes = TMasCoverSubTypes;
	}

	// Property accessors

	public TMasCoverTypeId getId() {
		return this.id;
	}

	public void setId(TMasCoverTypeId id) {
		this.id = id;
	}

	public String getCtADesc() {
		return this.ctADesc;
	}

	public void setCtADesc(String ctADesc) {
		this.ctADesc = ctADesc;
	}

	public String getCtEDesc() {
		return this.ctEDesc;
	}

	public void setCtEDesc(String ctEDesc) {
		this.ctEDesc = ctEDesc;
	}

	public Short getCtUserCode() {
		return this.ctUserCode;
	}

	public void setCtUserCode(Short ctUserCode) {
		this.ctUserCode = ctUserCode;
	}

	public Integer getCtPreparedBy() {
		return this.ctPreparedBy;
	}

	public void setCtPreparedBy(Integer ctPreparedBy) {
		this.ctPreparedBy = ctPreparedBy;
	}

	public Date getCtPreparedDt() {
		return this.ctPreparedDt;
	}

	/**
	 * Date is mutable and kept by reference, so editing the passed Date afterwards also changes
	 * this field.
	 */
	public void setCtPreparedDt(Date ctPreparedDt) {
		this.ctPreparedDt = ctPreparedDt;
	}

	public Integer getCtModifiedBy() {
		return this.ctModifiedBy;
	}

	public void setCtModifiedBy(Integer ctModifiedBy) {
		this.ctModifiedBy = ctModifiedBy;
	}

	public Date getCtModifiedDt() {
		return this.ctModifiedDt;
	}

	public void setCtModifiedDt(Date ctModifiedDt) {
		this.ctModifiedDt = ctModifiedDt;
	}

	public Set getTMasCoverSubTypes() {
		// Returns the live set, not a copy; adding to or removing from it changes this record's
		// sub-types directly.
		return this.TMasCoverSubTypes;
	}

	public void setTMasCoverSubTypes(Set TMasCoverSubTypes) {
		this.TMasCoverSubTypes = TMasCoverSubTypes;
	}

}
