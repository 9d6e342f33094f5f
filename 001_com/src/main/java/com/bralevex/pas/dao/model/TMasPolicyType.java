/*
 * Carries one policy type record: a TMasPolicyTypeId key, paired text fields, boxed codes and
 * dates, and a set held as TMasCovers. The boxed Short, Integer and Boolean fields can hold null,
 * so an unset value stays distinct from zero or false. The class defines no equals or hashCode, so
 * two instances are equal only when they are the same object. Comparing by key means comparing
 * getId() values, and those do define equality by content.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class TMasPolicyType implements Serializable {

	private TMasPolicyTypeId id;
	private String ptADesc;
	private String ptEDesc;
	private Short ptUserCode;
	private Boolean ptRiDisplayCode;
	private Integer ptPreparedBy;
	private Date ptPreparedDt;
	private Integer ptModifiedBy;
	private Date ptModifiedDt;
	private Integer ptStatus;
	private String ptETerLimits;
	private String ptATerLimits;
	/**
	 * Raw Set with no declared element type. It starts as an empty HashSet, so an instance built
	 * by the no-argument or id-only constructor returns a non-null set here until a setter or the
	 * full constructor replaces it.
	 */
	private Set TMasCovers = new HashSet(0);

	public TMasPolicyType() {
	}

	public TMasPolicyType(TMasPolicyTypeId id) {
		this.id = id;
	}

	public TMasPolicyType(TMasPolicyTypeId id, String ptADesc, String ptEDesc, Short ptUserCode,
			Boolean ptRiDisplayCode, Integer ptPreparedBy, Date ptPreparedDt, Integer ptModifiedBy, Date ptModifiedDt,
			Integer ptStatus, String ptETerLimits, String ptATerLimits, Set TMasCovers) {
		this.id = id;
		this.ptADesc = ptADesc;
		this.ptEDesc = ptEDesc;
		this.ptUserCode = ptUserCode;
		this.ptRiDisplayCode = ptRiDisplayCode;
		this.ptPreparedBy = ptPreparedBy;
		this.ptPreparedDt = ptPreparedDt;
		this.ptModifiedBy = ptModifiedBy;
		this.ptModifiedDt = ptModifiedDt;
		this.ptStatus = ptStatus;
		this.ptETerLimits = ptETerLimits;
		this.ptATerLimits = ptATerLimits;
		// Stores the caller's set as given, without copying it. A null argument leaves the field
		// null, and later changes to that set show up here.
		this.TMasCovers = TMasCovers;
	}

	public TMasPolicyTypeId getId() {
		return id;
	}

	public void setId(TMasPolicyTypeId id) {
		this.id = id;
	}

	public String getPtADesc() {
		return this.ptADesc;
	}

	public void setPtADesc(String ptADesc) {
		this.ptADesc = ptADesc;
	}

	public String getPtEDesc() {
		return this.ptEDesc;
	}

	public void setPtEDesc(String ptEDesc) {
		this.ptEDesc = ptEDesc;
	}

	public Short getPtUserCode() {
		return this.ptUserCode;
	}

	public void setPtUserCode(Short ptUserCode) {
		this.ptUserCode = ptUserCode;
	}

	public Boolean getPtRiDisplayCode() {
		return this.ptRiDisplayCode;
	}

	public void setPtRiDisplayCode(Boolean ptRiDisplayCode) {
		this.ptRiDisplayCode = ptRiDisplayCode;
	}

	public Integer getPtPreparedBy() {
		return this.ptPreparedBy;
	}

	public void setPtPreparedBy(Integer ptPreparedBy) {
		this.ptPreparedBy = ptPreparedBy;
	}

	public Date getPtPreparedDt() {
		return this.ptPreparedDt;
	}

	public void setPtPreparedDt(Date ptPreparedDt) {
		this.ptPreparedDt = ptPreparedDt;
	}

	public Integer getPtModifiedBy() {
		return this.ptModifiedBy;
	}

	public void setPtModifiedBy(Integer ptModifiedBy) {
		this.ptModifiedBy = ptModifiedBy;
	}

	public Date getPtModifiedDt() {
		return this.ptModifiedDt;
	}

	public void setPtModifiedDt(Date ptModifiedDt) {
		this.ptModifiedDt = ptModifiedDt;
	}

	public Integer getPtStatus() {
		return this.ptStatus;
	}

	public void setPtStatus(Integer ptStatus) {
		this.ptStatus = ptStatus;
	}

	public String getPtETerLimits() {
		return this.ptETerLimits;
	}

	public void setPtETerLimits(String ptETerLimits) {
		this.ptETerLimits = ptETerLimits;
	}

	public String getPtATerLimits() {
		return this.ptATerLimits;
	}

	public void setPtATerLimits(String ptATerLimits) {
		this.ptATerLimits = ptATerLimits;
	}

	/**
	 * Returns the stored set itself, so adding or removing elements through it changes this
	 * object.
	 */
	public Set getTMasCovers() {
		return this.TMasCovers;
	}

	public void setTMasCovers(Set TMasCovers) {
		this.TMasCovers = TMasCovers;
	}

}
