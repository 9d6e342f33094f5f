/*
 * Holds one record keyed by a four-part TMasRiskSubCategoryId, with a reference to a
 * TMasRiskCategory, two String description fields, several Integer codes and prepared/modified by
 * and date fields. Callers build it with one of three constructors and then read or change each
 * field through its getter and setter. No method computes or checks anything. Equality is the
 * identity test inherited from Object, so two instances with equal ids are still different objects
 * to a Set or Map.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TMasRiskSubCategory implements Serializable{
	private TMasRiskSubCategoryId id;
	/**
	 * The field has the same name as its type. Inside this class an expression that starts with
	 * TMasRiskCategory resolves to this field rather than to the class, so static members of that
	 * class have to be reached through the fully qualified name.
	 */
	private TMasRiskCategory TMasRiskCategory;
	private String rscADesc;
	private String rscEDesc;
	private Integer rscUserCode;
	private Integer rscLimitCode;
	private Integer rscPreparedBy;
	private Date rscPreparedDt;
	private Integer rscModifiedBy;
	private Date rscModifiedDt;
	private Integer rscStatus;
	
	public TMasRiskSubCategory() {}


	/**
	 * Every other field stays null. The key and the category are stored as given, and nothing here
	 * checks that the key's codes match the category.
	 */
	public TMasRiskSubCategory(TMasRiskSubCategoryId id, TMasRiskCategory TMasRiskCategory) {
		this.id = id;
		this.TMasRiskCategory = TMasRiskCategory;
	}
	/**
	 * Arguments are assigned in parameter order. Several neighbouring parameters share the type
	 * Integer or Date, so swapped arguments still compile.
	 */
	public TMasRiskSubCategory(TMasRiskSubCategoryId id, TMasRiskCategory TMasRiskCategory, 
		String rscADesc, String rscEDesc, Integer rscUserCode, Integer rscLimitCode, 
		Integer rscPreparedBy, Date rscPreparedDt, Integer rscModifiedBy, Date rscModifiedDt,
		Integer rscStatus) {
		this.id = id;
		this.TMasRiskCategory = TMasRiskCategory;
		this.rscADesc = rscADesc;
		this.rscEDesc = rscEDesc;
		this.rscUserCode = rscUserCode;
		this.rscLimitCode = rscLimitCode;
		this.rscPreparedBy = rscPreparedBy;
		this.rscPreparedDt = rscPreparedDt;
		this.rscModifiedBy = rscModifiedBy;
		this.rscModifiedDt = rscModifiedDt;
		this.rscStatus = rscStatus;
	}
	public TMasRiskSubCategoryId getId() {
		return this.id;
	}
	
	public void setId(TMasRiskSubCategoryId id) {
		this.id = id;
	}
	
	public TMasRiskCategory getTMasRiskCategory() {
		return this.TMasRiskCategory;
	}
	
	public void setTMasRiskCategory(TMasRiskCategory TMasRiskCategory) {
		this.TMasRiskCategory = TMasRiskCategory;
	}
	public String getRscADesc() {
		return this.rscADesc;
	}
	
	public void setRscADesc(String rscADesc) {
		this.rscADesc = rscADesc;
	}
	public String getRscEDesc() {
		return this.rscEDesc;
	}
	
	public void setRscEDesc(String rscEDesc) {
		this.rscEDesc = rscEDesc;
	}
	public Integer getRscUserCode() {
		return this.rscUserCode;
	}
	
	public void setRscUserCode(Integer rscUserCode) {
		this.rscUserCode = rscUserCode;
	}
	public Integer getRscLimitCode() {
		return this.rscLimitCode;
	}
	
	public void setRscLimitCode(Integer rscLimitCode) {
		this.rscLimitCode = rscLimitCode;
	}
	public Integer getRscPreparedBy() {
		return this.rscPreparedBy;
	}
	
	public void setRscPreparedBy(Integer rscPreparedBy) {
		this.rscPreparedBy = rscPreparedBy;
	}
	/**
	 * Returns the stored Date itself, not a copy, so a caller that changes it also changes this
	 * object.
	 */
	public Date getRscPreparedDt() {
		return this.rscPreparedDt;
	}
	
	public void setRscPreparedDt(Date rscPreparedDt) {
		this.rscPreparedDt = rscPreparedDt;
	}
	public Integer getRscModifiedBy() {
		return this.rscModifiedBy;
	}
	
	public void setRscModifiedBy(Integer rscModifiedBy) {
		this.rscModifiedBy = rscModifiedBy;
	}
	public Date getRscModifiedDt() {
		return this.rscModifiedDt;
	}
	
	public void setRscModifiedDt(Date rscModifiedDt) {
		this.rscModifiedDt = rscModifiedDt;
	}
	public Integer getRscStatus() {
		return this.rscStatus;
	}
	
	public void setRscStatus(Integer rscStatus) {
		this.rscStatus = rscStatus;
	}
}
