/*
 * Holds the keys for one load request as nullable fields set and read directly; the class checks
 * none of them, so whether quoteNo or policyNo applies is up to isQuote and the caller.
 */
package com.bralevex.pas.vo.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * Input of the generic table load: the quote or policy number, endorsement, location, document
 * code, effective date and status to load.
 */
public class LoadDataInputVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Boolean rather than boolean, so null is a third state and unboxing it throws
	 * NullPointerException.
	 */
	private Boolean isQuote;
	private Long quoteNo;
	private Long policyNo;
	private Long endtId;
	private Integer locCode;
	/**
	 * A Short, so values run from -32768 to 32767.
	 */
	private Short docCode;
	/**
	 * Held by reference; a Date changed after being set changes this input too.
	 */
	private Date polEffectiveDate;
	private Integer status;

	public Boolean getIsQuote() {
		return isQuote;
	}

	public void setIsQuote(Boolean isQuote) {
		this.isQuote = isQuote;
	}

	public Long getQuoteNo() {
		return quoteNo;
	}

	public void setQuoteNo(Long quoteNo) {
		this.quoteNo = quoteNo;
	}

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public Integer getLocCode() {
		return locCode;
	}

	public void setLocCode(Integer locCode) {
		this.locCode = locCode;
	}

	public Short getDocCode() {
		return docCode;
	}

	public void setDocCode(Short docCode) {
		this.docCode = docCode;
	}

	public Date getPolEffectiveDate() {
		return polEffectiveDate;
	}

	public void setPolEffectiveDate(Date polEffectiveDate) {
		this.polEffectiveDate = polEffectiveDate;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
