/*
 * Holds one warranty row of a quotation as a plain serializable bean. It carries a composite key
 * object, coverage codes, a validity window, a status, audit fields, an amount kept as text and a
 * print flag. Callers fill it through the no-argument constructor and setters, or through the full
 * constructor, and no method checks or converts a value. Equality and hashing go by value over the
 * twelve data fields and leave the id out, so two rows with different keys but the same data
 * compare equal.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable as a whole: none of the fields is transient, and that includes the key object,
 * whose class is also Serializable.
 */
public class TTrnPolicyWarrantyQuo implements Serializable {

	/**
	 * Composite key held in its own class; equals and hashCode never consult it, so a difference
	 * in keys alone does not make two objects unequal.
	 */
	private TTrnPolicyWarrantyQuoId id;
	private Integer tpwCovCode;
	private Integer tpwCtCode;
	private Integer tpwCstCode;
	/**
	 * Validity start and end are set independently; nothing here relates one to the other.
	 */
	private Date tpwValidityStartDate;
	private Date tpwValidityEndDate;
	/**
	 * Status is a boxed Byte, so it may be null, and equality compares the numeric value through
	 * Byte.equals.
	 */
	private Byte tpwStatus;

	private Integer tpwPreparedBy;
	private Date tpwPreparedDt;
	private Integer tpwModifiedBy;
	private Date tpwModifiedDt;
	/**
	 * Amount is stored as text, so equality compares characters: "10.0" and "10.00" count as
	 * different amounts.
	 */
	private String tpwAmount;
	private Boolean tpwPrintFlag;

	public TTrnPolicyWarrantyQuo() {
	}

	/**
	 * Copies every argument as given, nulls included; the Date objects are stored by reference, so
	 * the caller and this object share them.
	 */
	public TTrnPolicyWarrantyQuo(TTrnPolicyWarrantyQuoId id,
			Integer tpwCovCode, Integer tpwCtCode, Integer tpwCstCode,
			Date tpwValidityStartDate, Date tpwValidityEndDate,
			Byte tpwStatus, Integer tpwPreparedBy,
			Date tpwPreparedDt, Integer tpwModifiedBy,
			Date tpwModifiedDt, String tpwAmount, Boolean tpwPrintFlag) {
		this.id = id;
		this.tpwCovCode = tpwCovCode;
		this.tpwCtCode = tpwCtCode;
		this.tpwCstCode = tpwCstCode;
		this.tpwValidityStartDate = tpwValidityStartDate;
		this.tpwValidityEndDate = tpwValidityEndDate;
		this.tpwStatus = tpwStatus;
		this.tpwPreparedBy = tpwPreparedBy;
		this.tpwPreparedDt = tpwPreparedDt;
		this.tpwModifiedBy = tpwModifiedBy;
		this.tpwModifiedDt = tpwModifiedDt;
		this.tpwAmount = tpwAmount;
		this.tpwPrintFlag = tpwPrintFlag;
	}

	public TTrnPolicyWarrantyQuoId getId() {
		return this.id;
	}

	public void setId(TTrnPolicyWarrantyQuoId id) {
		this.id = id;
	}

	public Integer getTpwCovCode() {
		return this.tpwCovCode;
	}

	public void setTpwCovCode(Integer tpwCovCode) {
		this.tpwCovCode = tpwCovCode;
	}

	public Integer getTpwCtCode() {
		return this.tpwCtCode;
	}

	public void setTpwCtCode(Integer tpwCtCode) {
		this.tpwCtCode = tpwCtCode;
	}

	public Integer getTpwCstCode() {
		return this.tpwCstCode;
	}

	public void setTpwCstCode(Integer tpwCstCode) {
		this.tpwCstCode = tpwCstCode;
	}

	public Date getTpwValidityStartDate() {
		return this.tpwValidityStartDate;
	}

	public void setTpwValidityStartDate(Date tpwValidityStartDate) {
		this.tpwValidityStartDate = tpwValidityStartDate;
	}

	public Date getTpwValidityEndDate() {
		return this.tpwValidityEndDate;
	}

	public void setTpwValidityEndDate(Date tpwValidityEndDate) {
		this.tpwValidityEndDate = tpwValidityEndDate;
	}

	public Byte getTpwStatus() {
		return this.tpwStatus;
	}

	public void setTpwStatus(Byte tpwStatus) {
		this.tpwStatus = tpwStatus;
	}


	public Integer getTpwPreparedBy() {
		return this.tpwPreparedBy;
	}

	public void setTpwPreparedBy(Integer tpwPreparedBy) {
		this.tpwPreparedBy = tpwPreparedBy;
	}

	public Date getTpwPreparedDt() {
		return this.tpwPreparedDt;
	}

	public void setTpwPreparedDt(Date tpwPreparedDt) {
		this.tpwPreparedDt = tpwPreparedDt;
	}

	public Integer getTpwModifiedBy() {
		return this.tpwModifiedBy;
	}

	public void setTpwModifiedBy(Integer tpwModifiedBy) {
		this.tpwModifiedBy = tpwModifiedBy;
	}

	public Date getTpwModifiedDt() {
		return this.tpwModifiedDt;
	}

	public void setTpwModifiedDt(Date tpwModifiedDt) {
		this.tpwModifiedDt = tpwModifiedDt;
	}

	public String getTpwAmount() {
		return this.tpwAmount;
	}

	public void setTpwAmount(String tpwAmount) {
		this.tpwAmount = tpwAmount;
	}

	public Boolean getTpwPrintFlag() {
		return this.tpwPrintFlag;
	}

	public void setTpwPrintFlag(Boolean tpwPrintFlag) {
		this.tpwPrintFlag = tpwPrintFlag;
	}

	/**
	 * Compares the fields in declaration order and stops at the first mismatch. A pair counts as
	 * equal when both are the same reference, which also covers both null, or when both are
	 * non-null and equals returns true; one null and one set value is a mismatch. The instanceof
	 * test admits subclasses, and id is not among the compared fields.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnPolicyWarrantyQuo))
			return false;
		TTrnPolicyWarrantyQuo castOther = (TTrnPolicyWarrantyQuo) other;

		// Boxed numbers need the equals branch: two Integer objects holding 500 can be distinct
		// instances, so the == shortcut alone would miss them.
		return ((this.getTpwCovCode() == castOther.getTpwCovCode()) || (this
				.getTpwCovCode() != null && castOther.getTpwCovCode() != null && this
				.getTpwCovCode().equals(castOther.getTpwCovCode())))
				&& ((this.getTpwCtCode() == castOther.getTpwCtCode()) || (this.getTpwCtCode() != null
						&& castOther.getTpwCtCode() != null && this
						.getTpwCtCode().equals(castOther.getTpwCtCode())))
				&& ((this.getTpwCstCode() == castOther.getTpwCstCode()) || (this
						.getTpwCstCode() != null
						&& castOther.getTpwCstCode() != null && this
						.getTpwCstCode().equals(castOther.getTpwCstCode())))
				&& ((this.getTpwValidityStartDate() == castOther
						.getTpwValidityStartDate()) || (this
						.getTpwValidityStartDate() != null
						&& castOther.getTpwValidityStartDate() != null && this
						.getTpwValidityStartDate().equals(
								castOther.getTpwValidityStartDate())))
				&& ((this.getTpwValidityEndDate() == castOther
						.getTpwValidityEndDate()) || (this
						.getTpwValidityEndDate() != null
						&& castOther.getTpwValidityEndDate() != null && this
						.getTpwValidityEndDate().equals(
								castOther.getTpwValidityEndDate())))
				&& ((this.getTpwStatus() == castOther.getTpwStatus()) || (this
						.getTpwStatus() != null
						&& castOther.getTpwStatus() != null && this
						.getTpwStatus().equals(castOther.getTpwStatus())))
				&& ((this.getTpwPreparedBy() == castOther.getTpwPreparedBy()) || (this
						.getTpwPreparedBy() != null
						&& castOther.getTpwPreparedBy() != null && this
						.getTpwPreparedBy().equals(castOther.getTpwPreparedBy())))
				&& ((this.getTpwPreparedDt() == castOther.getTpwPreparedDt()) || (this
						.getTpwPreparedDt() != null
						&& castOther.getTpwPreparedDt() != null && this
						.getTpwPreparedDt().equals(castOther.getTpwPreparedDt())))
				&& ((this.getTpwModifiedBy() == castOther.getTpwModifiedBy()) || (this
						.getTpwModifiedBy() != null
						&& castOther.getTpwModifiedBy() != null && this
						.getTpwModifiedBy().equals(castOther.getTpwModifiedBy())))
				&& ((this.getTpwModifiedDt() == castOther.getTpwModifiedDt()) || (this
						.getTpwModifiedDt() != null
						&& castOther.getTpwModifiedDt() != null && this
						.getTpwModifiedDt().equals(castOther.getTpwModifiedDt())))
				&& ((this.getTpwAmount() == castOther.getTpwAmount()) || (this
						.getTpwAmount() != null
						&& castOther.getTpwAmount() != null && this
						.getTpwAmount().equals(castOther.getTpwAmount())))
				&& ((this.getTpwPrintFlag() == castOther.getTpwPrintFlag()) || (this
						.getTpwPrintFlag() != null
						&& castOther.getTpwPrintFlag() != null && this
						.getTpwPrintFlag().equals(castOther.getTpwPrintFlag())));
	}

	/**
	 * Folds the same twelve fields that equals compares, so equal objects give equal hashes.
	 * Starting from 17, each step multiplies by 37 and adds the field's hash, or 0 for null. With
	 * only tpwCovCode = 5 set, the first step gives 37 * 17 + 5 = 634, and each of the eleven null
	 * fields after it just multiplies by 37; overflow wraps silently in int arithmetic.
	 */
	public int hashCode() {
		int result = 17;

		// Order matters: each earlier term is multiplied by 37 once more than the next, so
		// swapping two fields' values changes the result.
		result = 37 * result
				+ (getTpwCovCode() == null ? 0 : this.getTpwCovCode().hashCode());
		result = 37 * result
				+ (getTpwCtCode() == null ? 0 : this.getTpwCtCode().hashCode());
		result = 37
				* result
				+ (getTpwCstCode() == null ? 0 : this.getTpwCstCode()
						.hashCode());
		result = 37
				* result
				+ (getTpwValidityStartDate() == null ? 0 : this
						.getTpwValidityStartDate().hashCode());
		result = 37
				* result
				+ (getTpwValidityEndDate() == null ? 0 : this
						.getTpwValidityEndDate().hashCode());
		result = 37 * result
				+ (getTpwStatus() == null ? 0 : this.getTpwStatus().hashCode());
		result = 37
				* result
				+ (getTpwPreparedBy() == null ? 0 : this.getTpwPreparedBy()
						.hashCode());
		result = 37
				* result
				+ (getTpwPreparedDt() == null ? 0 : this.getTpwPreparedDt()
						.hashCode());
		result = 37
				* result
				+ (getTpwModifiedBy() == null ? 0 : this.getTpwModifiedBy()
						.hashCode());
		result = 37
				* result
				+ (getTpwModifiedDt() == null ? 0 : this.getTpwModifiedDt()
						.hashCode());
		result = 37 * result
				+ (getTpwAmount() == null ? 0 : this.getTpwAmount().hashCode());
		result = 37
				* result
				+ (getTpwPrintFlag() == null ? 0 : this.getTpwPrintFlag()
						.hashCode());
		return result;
	}

}
