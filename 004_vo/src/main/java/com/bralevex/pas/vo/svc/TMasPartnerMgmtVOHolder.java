/*
 * Holds one partner record as a plain bean: each setter stores its argument unchanged and each
 * getter returns it, with no checks or defaults, so every field reads null until set.
 */
package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;

/**
 * Partner details entered on the partner management screen.
 */
public class TMasPartnerMgmtVOHolder extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String pmmName;
	private String pmmDesc;
	private BigDecimal pmmCustSrc;
	private BigDecimal pmmPtCode;
	/**
	 * Same name and String type as proCode in TMasPromotionalCodeVO, but nothing in this class
	 * links the two objects.
	 */
	private String proCode;
	private String pmmUrl;

	public String getPmmName() {
		return pmmName;
	}

	public void setPmmName(String pmmName) {
		this.pmmName = pmmName;
	}

	public String getPmmDesc() {
		return pmmDesc;
	}

	public void setPmmDesc(String pmmDesc) {
		this.pmmDesc = pmmDesc;
	}

	public BigDecimal getPmmCustSrc() {
		return pmmCustSrc;
	}

	public void setPmmCustSrc(BigDecimal pmmCustSrc) {
		this.pmmCustSrc = pmmCustSrc;
	}

	public BigDecimal getPmmPtCode() {
		return pmmPtCode;
	}

	public void setPmmPtCode(BigDecimal pmmPtCode) {
		this.pmmPtCode = pmmPtCode;
	}

	public String getProCode() {
		return proCode;
	}

	public void setProCode(String proCode) {
		this.proCode = proCode;
	}

	public String getPmmUrl() {
		return pmmUrl;
	}

	public void setPmmUrl(String pmmUrl) {
		this.pmmUrl = pmmUrl;
	}
}
