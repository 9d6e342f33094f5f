/*
 * Holds every value of one location's premium summary row and also serves as that row's identity.
 * Equality and hashing cover all ten fields, so two instances match only when linking id,
 * endorsement id, section, location id and name, both risk values, commission, quote flag and
 * status all agree. The setters change fields in place, so the hash changes along with them.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The premium summary of one location of a section.
 */
public class VTrnPasPremSumLocId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * linkingId, endtId, secId and locationId together pick out the location, but the remaining
	 * summary values also take part in equality, so two rows for the same location with different
	 * commission are different keys.
	 */
	private Long linkingId;
	private Long endtId;
	private Short secId;
	private Long locationId;
	private String locationName;
	/**
	 * prmBasicRskId and prmBasicRskCode are BigDecimal, whose equals compares scale as well as
	 * value: 1.0 and 1.00 count as different.
	 */
	private BigDecimal prmBasicRskId;
	private BigDecimal prmBasicRskCode;
	private BigDecimal commission;
	/**
	 * polQuoFlag holds a single Character or null, and a null matches only another null.
	 */
	private Character polQuoFlag;
	private BigDecimal status;

	public VTrnPasPremSumLocId() {
	}

	public Long getLinkingId() {
		return this.linkingId;
	}

	public void setLinkingId(Long linkingId) {
		this.linkingId = linkingId;
	}

	public Long getEndtId() {
		return this.endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public Short getSecId() {
		return this.secId;
	}

	public void setSecId(Short secId) {
		this.secId = secId;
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

	public BigDecimal getPrmBasicRskId() {
		return this.prmBasicRskId;
	}

	public void setPrmBasicRskId(BigDecimal prmBasicRskId) {
		this.prmBasicRskId = prmBasicRskId;
	}

	public BigDecimal getPrmBasicRskCode() {
		return this.prmBasicRskCode;
	}

	public void setPrmBasicRskCode(BigDecimal prmBasicRskCode) {
		this.prmBasicRskCode = prmBasicRskCode;
	}

	public BigDecimal getCommission() {
		return this.commission;
	}

	public void setCommission(BigDecimal commission) {
		this.commission = commission;
	}

	public Character getPolQuoFlag() {
		return this.polQuoFlag;
	}

	public void setPolQuoFlag(Character polQuoFlag) {
		this.polQuoFlag = polQuoFlag;
	}

	public BigDecimal getStatus() {
		return this.status;
	}

	public void setStatus(BigDecimal status) {
		this.status = status;
	}

	/**
	 * Each field matches when both references are the same, which covers both being null, or when
	 * both are non-null and equal. A null on one side only fails the whole comparison. The
	 * instanceof test also accepts instances of subclasses.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VTrnPasPremSumLocId))
			return false;
		VTrnPasPremSumLocId castOther = (VTrnPasPremSumLocId) other;

		// The && chain stops at the first field that differs, so after a mismatch in linkingId no
		// later getter is called.
		return ((this.getLinkingId() == castOther.getLinkingId()) || (this.getLinkingId() != null
					&& castOther.getLinkingId() != null && this.getLinkingId().equals(castOther.getLinkingId())))
				&& ((this.getEndtId() == castOther.getEndtId()) || (this.getEndtId() != null
					&& castOther.getEndtId() != null && this.getEndtId().equals(castOther.getEndtId())))
				&& ((this.getSecId() == castOther.getSecId()) || (this.getSecId() != null
					&& castOther.getSecId() != null && this.getSecId().equals(castOther.getSecId())))
				&& ((this.getLocationId() == castOther.getLocationId()) || (this.getLocationId() != null
					&& castOther.getLocationId() != null && this.getLocationId().equals(castOther.getLocationId())))
				&& ((this.getLocationName() == castOther.getLocationName()) || (this.getLocationName() != null
					&& castOther.getLocationName() != null && this.getLocationName().equals(castOther.getLocationName())))
				&& ((this.getPrmBasicRskId() == castOther.getPrmBasicRskId()) || (this.getPrmBasicRskId() != null
					&& castOther.getPrmBasicRskId() != null && this.getPrmBasicRskId().equals(castOther.getPrmBasicRskId())))
				&& ((this.getPrmBasicRskCode() == castOther.getPrmBasicRskCode()) || (this.getPrmBasicRskCode() != null
					&& castOther.getPrmBasicRskCode() != null && this.getPrmBasicRskCode().equals(castOther.getPrmBasicRskCode())))
				&& ((this.getCommission() == castOther.getCommission()) || (this.getCommission() != null
					&& castOther.getCommission() != null && this.getCommission().equals(castOther.getCommission())))
				&& ((this.getPolQuoFlag() == castOther.getPolQuoFlag()) || (this.getPolQuoFlag() != null
					&& castOther.getPolQuoFlag() != null && this.getPolQuoFlag().equals(castOther.getPolQuoFlag())))
				&& ((this.getStatus() == castOther.getStatus()) || (this.getStatus() != null
					&& castOther.getStatus() != null && this.getStatus().equals(castOther.getStatus())));
	}

	/**
	 * Starts at 17 and, for each field in the same order as equals, multiplies by 37 and adds the
	 * field's hash, using 0 for null. With linkingId 1 the first step gives 37*17+1 = 630. Int
	 * overflow wraps silently as the later fields are folded in.
	 */
	public int hashCode() {
		int result = 17;

		// Every field compared in equals must also be folded in here, so that equal objects always
		// produce equal hashes. Reordering these steps changes the value but not that rule.
		result = 37 * result + (getLinkingId() == null ? 0 : this.getLinkingId().hashCode());
		result = 37 * result + (getEndtId() == null ? 0 : this.getEndtId().hashCode());
		result = 37 * result + (getSecId() == null ? 0 : this.getSecId().hashCode());
		result = 37 * result + (getLocationId() == null ? 0 : this.getLocationId().hashCode());
		result = 37 * result + (getLocationName() == null ? 0 : this.getLocationName().hashCode());
		result = 37 * result + (getPrmBasicRskId() == null ? 0 : this.getPrmBasicRskId().hashCode());
		result = 37 * result + (getPrmBasicRskCode() == null ? 0 : this.getPrmBasicRskCode().hashCode());
		result = 37 * result + (getCommission() == null ? 0 : this.getCommission().hashCode());
		result = 37 * result + (getPolQuoFlag() == null ? 0 : this.getPolQuoFlag().hashCode());
		result = 37 * result + (getStatus() == null ? 0 : this.getStatus().hashCode());
		return result;
	}
}
