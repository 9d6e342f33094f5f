/*
 * Identifies one premium summary row by nine values: linking id, policy id, endorsement id, class,
 * section id and name, location id and name, and cover id. equals and hashCode both cover all
 * nine, so the names are part of identity. The same section id with a different secName gives a
 * different key.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Key of a premium summary row: the quote or policy, section, location and cover.
 */
public class VTrnPasPremiumSummaryId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The setters change key fields in place. If one is changed after the key is stored in a
	 * hash-based collection, the key stays filed under its old hash.
	 */
	private Long linkingId;
	private Long policyId;
	private Long endtId;
	/**
	 * class_ carries a trailing underscore because class is a Java keyword, and its accessors keep
	 * the same spelling.
	 */
	private Short class_;
	private Short secId;
	private String secName;
	private Long locationId;
	private String locationName;
	/**
	 * coverId is a BigDecimal, so 5 and 5.0 are unequal keys under equals.
	 */
	private BigDecimal coverId;

	public VTrnPasPremiumSummaryId() {
	}

	public Long getLinkingId() {
		return this.linkingId;
	}

	public void setLinkingId(Long linkingId) {
		this.linkingId = linkingId;
	}

	public Long getPolicyId() {
		return this.policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getEndtId() {
		return this.endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public Short getClass_() {
		return this.class_;
	}

	public void setClass_(Short class_) {
		this.class_ = class_;
	}

	public Short getSecId() {
		return this.secId;
	}

	public void setSecId(Short secId) {
		this.secId = secId;
	}

	public String getSecName() {
		return this.secName;
	}

	public void setSecName(String secName) {
		this.secName = secName;
	}

	public Long getLocationId() {
		return this.locationId;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public String getLocationName() {
		return this.locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public BigDecimal getCoverId() {
		return this.coverId;
	}

	public void setCoverId(BigDecimal coverId) {
		this.coverId = coverId;
	}

	/**
	 * A field passes when both sides are the same reference, null included, or when both are
	 * non-null and equal. A null on one side only makes the keys differ.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VTrnPasPremiumSummaryId))
			return false;
		VTrnPasPremiumSummaryId castOther = (VTrnPasPremiumSummaryId) other;

		return ((this.getLinkingId() == castOther.getLinkingId()) || (this.getLinkingId() != null
					&& castOther.getLinkingId() != null && this.getLinkingId().equals(castOther.getLinkingId())))
				&& ((this.getPolicyId() == castOther.getPolicyId()) || (this.getPolicyId() != null
					&& castOther.getPolicyId() != null && this.getPolicyId().equals(castOther.getPolicyId())))
				&& ((this.getEndtId() == castOther.getEndtId()) || (this.getEndtId() != null
					&& castOther.getEndtId() != null && this.getEndtId().equals(castOther.getEndtId())))
				&& ((this.getClass_() == castOther.getClass_()) || (this.getClass_() != null
					&& castOther.getClass_() != null && this.getClass_().equals(castOther.getClass_())))
				&& ((this.getSecId() == castOther.getSecId()) || (this.getSecId() != null
					&& castOther.getSecId() != null && this.getSecId().equals(castOther.getSecId())))
				&& ((this.getSecName() == castOther.getSecName()) || (this.getSecName() != null
					&& castOther.getSecName() != null && this.getSecName().equals(castOther.getSecName())))
				&& ((this.getLocationId() == castOther.getLocationId()) || (this.getLocationId() != null
					&& castOther.getLocationId() != null && this.getLocationId().equals(castOther.getLocationId())))
				&& ((this.getLocationName() == castOther.getLocationName()) || (this.getLocationName() != null
					&& castOther.getLocationName() != null && this.getLocationName().equals(castOther.getLocationName())))
				&& ((this.getCoverId() == castOther.getCoverId()) || (this.getCoverId() != null
					&& castOther.getCoverId() != null && this.getCoverId().equals(castOther.getCoverId())));
	}

	/**
	 * Folds the nine fields in the same order as equals: result starts at 17, then result =
	 * 37*result + hash, with 0 for null. With only linkingId 2 set, the first step gives 631. Each
	 * following null field just multiplies by 37, wrapping on int overflow.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + (getLinkingId() == null ? 0 : this.getLinkingId().hashCode());
		result = 37 * result + (getPolicyId() == null ? 0 : this.getPolicyId().hashCode());
		result = 37 * result + (getEndtId() == null ? 0 : this.getEndtId().hashCode());
		result = 37 * result + (getClass_() == null ? 0 : this.getClass_().hashCode());
		result = 37 * result + (getSecId() == null ? 0 : this.getSecId().hashCode());
		result = 37 * result + (getSecName() == null ? 0 : this.getSecName().hashCode());
		result = 37 * result + (getLocationId() == null ? 0 : this.getLocationId().hashCode());
		result = 37 * result + (getLocationName() == null ? 0 : this.getLocationName().hashCode());
		result = 37 * result + (getCoverId() == null ? 0 : this.getCoverId().hashCode());
		return result;
	}
}
