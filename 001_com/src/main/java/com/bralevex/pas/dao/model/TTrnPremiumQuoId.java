/*
 * Composite key for a premium row of a quotation, made of a policy id, basic and detailed risk
 * codes and ids, three coverage codes and a validity start date. Besides plain accessors it
 * implements POJOWrapperId. That interface's generic id, policy id and validity date map onto this
 * class's own fields, so generic code can fill or read the key without knowing its layout.
 * Equality and hashing cover all nine fields, and the primitive parts default to zero and can
 * never be null.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class TTrnPremiumQuoId implements Serializable, POJOWrapperId {

	private long prmPolicyId;
	private int prmBasicRskCode;
	/**
	 * Risk ids are BigDecimal, and BigDecimal.equals takes scale into account, so 1.0 and 1.00
	 * make different keys.
	 */
	private BigDecimal prmBasicRskId;
	private int prmRskCode;
	private BigDecimal prmRskId;
	private short prmCovCode;
	private short prmCtCode;
	private short prmCstCode;
	private Date prmValidityStartDate;

	/**
	 * Leaves every primitive part at 0 and the BigDecimal and Date parts null until setters fill
	 * them.
	 */
	public TTrnPremiumQuoId() {
	}

	public TTrnPremiumQuoId(long prmPolicyId, int prmBasicRskCode,
			BigDecimal prmBasicRskId, int prmRskCode, BigDecimal prmRskId,
			short prmCovCode, short prmCtCode, short prmCstCode,
			Date prmValidityStartDate) {
		this.prmPolicyId = prmPolicyId;
		this.prmBasicRskCode = prmBasicRskCode;
		this.prmBasicRskId = prmBasicRskId;
		this.prmRskCode = prmRskCode;
		this.prmRskId = prmRskId;
		this.prmCovCode = prmCovCode;
		this.prmCtCode = prmCtCode;
		this.prmCstCode = prmCstCode;
		this.prmValidityStartDate = prmValidityStartDate;
	}

	public long getPrmPolicyId() {
		return this.prmPolicyId;
	}

	public void setPrmPolicyId(long prmPolicyId) {
		this.prmPolicyId = prmPolicyId;
	}

	public int getPrmBasicRskCode() {
		return this.prmBasicRskCode;
	}

	public void setPrmBasicRskCode(int prmBasicRskCode) {
		this.prmBasicRskCode = prmBasicRskCode;
	}

	public BigDecimal getPrmBasicRskId() {
		return this.prmBasicRskId;
	}

	public void setPrmBasicRskId(BigDecimal prmBasicRskId) {
		this.prmBasicRskId = prmBasicRskId;
	}

	public int getPrmRskCode() {
		return this.prmRskCode;
	}

	public void setPrmRskCode(int prmRskCode) {
		this.prmRskCode = prmRskCode;
	}

	public BigDecimal getPrmRskId() {
		return this.prmRskId;
	}

	public void setPrmRskId(BigDecimal prmRskId) {
		this.prmRskId = prmRskId;
	}

	public short getPrmCovCode() {
		return this.prmCovCode;
	}

	public void setPrmCovCode(short prmCovCode) {
		this.prmCovCode = prmCovCode;
	}

	public short getPrmCtCode() {
		return this.prmCtCode;
	}

	public void setPrmCtCode(short prmCtCode) {
		this.prmCtCode = prmCtCode;
	}

	public short getPrmCstCode() {
		return this.prmCstCode;
	}

	public void setPrmCstCode(short prmCstCode) {
		this.prmCstCode = prmCstCode;
	}

	public Date getPrmValidityStartDate() {
		return this.prmValidityStartDate;
	}

	public void setPrmValidityStartDate(Date prmValidityStartDate) {
		this.prmValidityStartDate = prmValidityStartDate;
	}

	/**
	 * Compares primitive parts with == and object parts null-safely, and all nine must match;
	 * instances of subclasses also pass the instanceof test.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnPremiumQuoId))
			return false;
		TTrnPremiumQuoId castOther = (TTrnPremiumQuoId) other;

		return (this.getPrmPolicyId() == castOther.getPrmPolicyId())
				&& (this.getPrmBasicRskCode() == castOther
						.getPrmBasicRskCode())
				&& ((this.getPrmBasicRskId() == castOther.getPrmBasicRskId()) || (this
						.getPrmBasicRskId() != null
						&& castOther.getPrmBasicRskId() != null && this
						.getPrmBasicRskId().equals(
								castOther.getPrmBasicRskId())))
				&& (this.getPrmRskCode() == castOther.getPrmRskCode())
				&& ((this.getPrmRskId() == castOther.getPrmRskId()) || (this
						.getPrmRskId() != null
						&& castOther.getPrmRskId() != null && this
						.getPrmRskId().equals(castOther.getPrmRskId())))
				&& (this.getPrmCovCode() == castOther.getPrmCovCode())
				&& (this.getPrmCtCode() == castOther.getPrmCtCode())
				&& (this.getPrmCstCode() == castOther.getPrmCstCode())
				&& ((this.getPrmValidityStartDate() == castOther
						.getPrmValidityStartDate()) || (this
						.getPrmValidityStartDate() != null
						&& castOther.getPrmValidityStartDate() != null && this
						.getPrmValidityStartDate().equals(
								castOther.getPrmValidityStartDate())));
	}

	public int hashCode() {
		int result = 17;

		// The cast keeps only the low 32 bits of the long, so ids that differ only above bit 31,
		// such as 1 and 4294967297, hash alike but still differ in equals.
		result = 37 * result + (int) this.getPrmPolicyId();
		result = 37 * result + this.getPrmBasicRskCode();
		result = 37 * result
				+ (getPrmBasicRskId() == null ? 0 : this.getPrmBasicRskId()
						.hashCode());
		result = 37 * result + this.getPrmRskCode();
		result = 37
				* result
				+ (getPrmRskId() == null ? 0 : this.getPrmRskId().hashCode());
		// Short codes widen to int and are added directly, so a negative code lowers the sum.
		result = 37 * result + this.getPrmCovCode();
		result = 37 * result + this.getPrmCtCode();
		result = 37 * result + this.getPrmCstCode();
		result = 37
				* result
				+ (getPrmValidityStartDate() == null ? 0 : this
						.getPrmValidityStartDate().hashCode());
		return result;
	}

	/**
	 * setId and setPolicyId both write prmPolicyId, so the last call wins; a null argument throws
	 * NullPointerException when it is unboxed into the primitive field.
	 */
	@Override
	public void setId(Long id) {
		this.setPrmPolicyId(id);

	}

	/**
	 * Maps the interface's validity date onto prmValidityStartDate, which also takes part in
	 * equals and hashCode.
	 */
	@Override
	public void setVSD(Date vsd) {
		this.setPrmValidityStartDate(vsd);

	}

	// This id carries no endorsement id, so the value is ignored.
	@Override
	public void setEndtId(Long endtId) {

	}

	@Override
	public void setPolicyId(Long policyId) {
		this.setPrmPolicyId(policyId);
	}

	/**
	 * Returns the policy id autoboxed, so it is never null, and an id that was never set reads as
	 * 0.
	 */
	@Override
	public Long getId() {
		return this.getPrmPolicyId();
	}

	@Override
	public Date getVSD() {
		return this.getPrmValidityStartDate();
	}

	/**
	 * Always null, which matches setEndtId ignoring its value.
	 */
	@Override
	public Long getEndtId() {
		return null;
	}

	@Override
	public Long getPolicyId() {
		return this.getPrmPolicyId();
	}

	/**
	 * Delegates to toString, so the text lists all nine fields.
	 */
	@Override
	public String toStringPojoId() {
		return this.toString();
	}

	@Override
	public String toString() {
		return "TTrnPremiumQuoId [prmPolicyId=" + prmPolicyId
				+ ", prmBasicRskCode=" + prmBasicRskCode + ", prmBasicRskId="
				+ prmBasicRskId + ", prmRskCode=" + prmRskCode + ", prmRskId="
				+ prmRskId + ", prmCovCode=" + prmCovCode + ", prmCtCode="
				+ prmCtCode + ", prmCstCode=" + prmCstCode
				+ ", prmValidityStartDate=" + prmValidityStartDate + "]";
	}

}
