/*
 * Plain bean for one promotional code row: a String code, a BigDecimal policy type, and a start
 * and an end date. No method here checks the dates. With no equals or hashCode, instances compare
 * by identity.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A promotional code, valid for a policy type between its start and end dates.
 */
public class TMasPromotionalCode implements Serializable {

	private static final long serialVersionUID = 1L;

	private String proCode;
	/**
	 * The policy type is a BigDecimal rather than a short or int, so callers who compare it with
	 * integer codes must convert it.
	 */
	private BigDecimal proPtCode;
	private Date proStartDate;
	private Date proEndDate;

	public TMasPromotionalCode() {
	}

	public String getProCode() {
		return this.proCode;
	}

	public void setProCode(String proCode) {
		this.proCode = proCode;
	}

	public BigDecimal getProPtCode() {
		return this.proPtCode;
	}

	public void setProPtCode(BigDecimal proPtCode) {
		this.proPtCode = proPtCode;
	}

	public Date getProStartDate() {
		return this.proStartDate;
	}

	public void setProStartDate(Date proStartDate) {
		this.proStartDate = proStartDate;
	}

	public Date getProEndDate() {
		return this.proEndDate;
	}

	public void setProEndDate(Date proEndDate) {
		this.proEndDate = proEndDate;
	}
}
