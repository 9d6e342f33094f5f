/*
 * Holds one promotional code as a plain bean whose setters store their arguments unchanged and
 * whose getters return them; no field is validated or defaulted, so unset fields read null.
 */
package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Promotional code details entered on the promotional code screen.
 */
public class TMasPromotionalCodeVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String proCode;
	private String proEDesc;
	private Date proStartDate;
	/**
	 * Both Date fields are stored and returned by reference, and nothing here compares them, so a
	 * start that falls after the end is kept as given.
	 */
	private Date proEndDate;
	private BigDecimal proPtCode;
	private String proType;
	/**
	 * BigDecimal keeps scale in equals, so 10 and 10.00 are unequal by equals, though compareTo
	 * gives 0 for them.
	 */
	private BigDecimal proDiscPerc;

	public String getProCode() {
		return proCode;
	}

	public void setProCode(String proCode) {
		this.proCode = proCode;
	}

	public String getProEDesc() {
		return proEDesc;
	}

	public void setProEDesc(String proEDesc) {
		this.proEDesc = proEDesc;
	}

	public Date getProStartDate() {
		return proStartDate;
	}

	public void setProStartDate(Date proStartDate) {
		this.proStartDate = proStartDate;
	}

	public Date getProEndDate() {
		return proEndDate;
	}

	public void setProEndDate(Date proEndDate) {
		this.proEndDate = proEndDate;
	}

	public BigDecimal getProPtCode() {
		return proPtCode;
	}

	public void setProPtCode(BigDecimal proPtCode) {
		this.proPtCode = proPtCode;
	}

	public String getProType() {
		return proType;
	}

	public void setProType(String proType) {
		this.proType = proType;
	}

	public BigDecimal getProDiscPerc() {
		return proDiscPerc;
	}

	public void setProDiscPerc(BigDecimal proDiscPerc) {
		this.proDiscPerc = proDiscPerc;
	}
}
