/*
 * Carries the amounts of one premium summary row: commission, sum insured, premium, validity start
 * and expiry dates, status and quote flag. The identifying values sit in the separate key object.
 * No equals or hashCode is defined, so two instances compare by reference.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Premium and sum insured of a cover on a location of a quote or policy.
 */
public class VTrnPasPremiumSummary implements Serializable {

	private static final long serialVersionUID = 1L;

	private VTrnPasPremiumSummaryId id;
	private BigDecimal commission;
	private BigDecimal coverSiAmt;
	private BigDecimal coverPrmAmt;
	/**
	 * The Date getters return the stored object itself, not a copy, so changing a returned date
	 * changes this row too.
	 */
	private Date valStartDate;
	private Date valExpDate;
	/**
	 * status is a Byte here, while the location summary key keeps status as a BigDecimal, so
	 * comparing the two needs a conversion.
	 */
	private Byte status;
	private Character polQuoFlag;

	public VTrnPasPremiumSummary() {
	}

	public VTrnPasPremiumSummaryId getId() {
		return this.id;
	}

	public void setId(VTrnPasPremiumSummaryId id) {
		this.id = id;
	}

	public BigDecimal getCommission() {
		return this.commission;
	}

	public void setCommission(BigDecimal commission) {
		this.commission = commission;
	}

	public BigDecimal getCoverSiAmt() {
		return this.coverSiAmt;
	}

	public void setCoverSiAmt(BigDecimal coverSiAmt) {
		this.coverSiAmt = coverSiAmt;
	}

	public BigDecimal getCoverPrmAmt() {
		return this.coverPrmAmt;
	}

	public void setCoverPrmAmt(BigDecimal coverPrmAmt) {
		this.coverPrmAmt = coverPrmAmt;
	}

	public Date getValStartDate() {
		return this.valStartDate;
	}

	public void setValStartDate(Date valStartDate) {
		this.valStartDate = valStartDate;
	}

	public Date getValExpDate() {
		return this.valExpDate;
	}

	public void setValExpDate(Date valExpDate) {
		this.valExpDate = valExpDate;
	}

	public Byte getStatus() {
		return this.status;
	}

	public void setStatus(Byte status) {
		this.status = status;
	}

	public Character getPolQuoFlag() {
		return this.polQuoFlag;
	}

	public void setPolQuoFlag(Character polQuoFlag) {
		this.polQuoFlag = polQuoFlag;
	}
}
