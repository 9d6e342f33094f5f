/*
 * Holds twelve key values for a policy rating row as one Serializable value object, with equality
 * and hashing over all of them. The no-argument constructor leaves every number at zero and the
 * date null, the full constructor sets all twelve at once, and the setters change them one at a
 * time. Two instances are equal exactly when all twelve values match, so they can be compared or
 * used in hash-based collections by content rather than by identity.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.util.Date;

public class TMasPolicyRatingId implements Serializable {

	private short prClCode;
	private short prPtCode;
	private short prCovCode;
	private short prCtCode;
	private short prCstCode;
	private int prRskCode;
	private int prRtCode;
	private int prRcCode;
	private int prRscCode;
	/**
	 * The only reference-typed field. It may be null, and both equals and hashCode handle that
	 * case. Date is mutable, so changing the date, or any other field, of an instance already
	 * stored in a hash set or map leaves it in the wrong bucket.
	 */
	private Date prRateEffectiveDate;
	private int prTariff;
	private short prSbsPolicyType;

	public TMasPolicyRatingId() {
	}

	public TMasPolicyRatingId(short prClCode, short prPtCode, short prCovCode, short prCtCode, short prCstCode,
			int prRskCode, int prRtCode, int prRcCode, int prRscCode, Date prRateEffectiveDate, int prTariff,
			short prSbsPolicyType) {
		this.prClCode = prClCode;
		this.prPtCode = prPtCode;
		this.prCovCode = prCovCode;
		this.prCtCode = prCtCode;
		this.prCstCode = prCstCode;
		this.prRskCode = prRskCode;
		this.prRtCode = prRtCode;
		this.prRcCode = prRcCode;
		this.prRscCode = prRscCode;
		this.prRateEffectiveDate = prRateEffectiveDate;
		this.prTariff = prTariff;
		this.prSbsPolicyType = prSbsPolicyType;
	}

	public short getPrClCode() {
		return this.prClCode;
	}

	public void setPrClCode(short prClCode) {
		this.prClCode = prClCode;
	}

	public short getPrPtCode() {
		return this.prPtCode;
	}

	public void setPrPtCode(short prPtCode) {
		this.prPtCode = prPtCode;
	}

	public short getPrCovCode() {
		return this.prCovCode;
	}

	public void setPrCovCode(short prCovCode) {
		this.prCovCode = prCovCode;
	}

	public short getPrCtCode() {
		return this.prCtCode;
	}

	public void setPrCtCode(short prCtCode) {
		this.prCtCode = prCtCode;
	}

	public short getPrCstCode() {
		return this.prCstCode;
	}

	public void setPrCstCode(short prCstCode) {
		this.prCstCode = prCstCode;
	}

	public int getPrRskCode() {
		return this.prRskCode;
	}

	public void setPrRskCode(int prRskCode) {
		this.prRskCode = prRskCode;
	}

	public int getPrRtCode() {
		return this.prRtCode;
	}

	public void setPrRtCode(int prRtCode) {
		this.prRtCode = prRtCode;
	}

	public int getPrRcCode() {
		return this.prRcCode;
	}

	public void setPrRcCode(int prRcCode) {
		this.prRcCode = prRcCode;
	}

	public int getPrRscCode() {
		return this.prRscCode;
	}

	public void setPrRscCode(int prRscCode) {
		this.prRscCode = prRscCode;
	}

	public Date getPrRateEffectiveDate() {
		return this.prRateEffectiveDate;
	}

	public void setPrRateEffectiveDate(Date prRateEffectiveDate) {
		this.prRateEffectiveDate = prRateEffectiveDate;
	}

	public int getPrTariff() {
		return this.prTariff;
	}

	public void setPrTariff(int prTariff) {
		this.prTariff = prTariff;
	}

	public short getPrSbsPolicyType() {
		return this.prSbsPolicyType;
	}

	public void setPrSbsPolicyType(short prSbsPolicyType) {
		this.prSbsPolicyType = prSbsPolicyType;
	}

	/**
	 * Checks identity first, then null, then type; instanceof also accepts subclasses. The nine
	 * leading numbers are compared with ==. The date counts as equal when both are null or when
	 * Date.equals holds, which compares millisecond times. Tariff and the last short are compared
	 * after that, and the && chain stops at the first mismatch.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TMasPolicyRatingId))
			return false;
		TMasPolicyRatingId castOther = (TMasPolicyRatingId) other;

		return (this.getPrClCode() == castOther.getPrClCode()) && (this.getPrPtCode() == castOther.getPrPtCode())
				&& (this.getPrCovCode() == castOther.getPrCovCode()) && (this.getPrCtCode() == castOther.getPrCtCode())
				&& (this.getPrCstCode() == castOther.getPrCstCode()) && (this.getPrRskCode() == castOther.getPrRskCode())
				&& (this.getPrRtCode() == castOther.getPrRtCode()) && (this.getPrRcCode() == castOther.getPrRcCode())
				&& (this.getPrRscCode() == castOther.getPrRscCode())
				&& ((this.getPrRateEffectiveDate() == castOther.getPrRateEffectiveDate())
						|| (this.getPrRateEffectiveDate() != null && castOther.getPrRateEffectiveDate() != null
								&& this.getPrRateEffectiveDate().equals(castOther.getPrRateEffectiveDate())))
				&& (this.getPrTariff() == castOther.getPrTariff())
				&& (this.getPrSbsPolicyType() == castOther.getPrSbsPolicyType());
	}

	/**
	 * Folds the same twelve values as equals, in declaration order, using result = 37 * result +
	 * value and starting from 17, so equal instances always get equal hashes. Shorts widen to int,
	 * a null date contributes 0, and int arithmetic wraps silently on overflow. For example, with
	 * every field zero and the date null, the result is 17 multiplied by 37 twelve times,
	 * truncated to 32 bits.
	 */
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getPrClCode();
		result = 37 * result + this.getPrPtCode();
		result = 37 * result + this.getPrCovCode();
		result = 37 * result + this.getPrCtCode();
		result = 37 * result + this.getPrCstCode();
		result = 37 * result + this.getPrRskCode();
		result = 37 * result + this.getPrRtCode();
		result = 37 * result + this.getPrRcCode();
		result = 37 * result + this.getPrRscCode();
		result = 37 * result + (getPrRateEffectiveDate() == null ? 0 : this.getPrRateEffectiveDate().hashCode());
		result = 37 * result + this.getPrTariff();
		result = 37 * result + this.getPrSbsPolicyType();
		return result;
	}

}
