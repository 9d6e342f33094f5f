/*
 * Groups a policy-level premium breakdown: a list of per-section summaries plus linking and
 * endorsement ids and policy-wide amounts. Every accessor only stores or returns its field.
 * Nothing here totals the sections or applies VAT, discount or fee, so any such figure must be
 * computed by the caller.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Premium summary of a policy: one entry per section, with VAT, discount or loading, non-taxable
 * amount and policy fee.
 */
public class PremiumSummary extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * The list is stored and returned by reference, so later changes to it through the caller's
	 * handle show up in this object. It stays null until set.
	 */
	private List<PremiumSummarySectionVO> prmSummarySec;
	private Long linkingId;
	private Long endtId;
	/**
	 * vatPerc, discLoadAmt and nonTaxcomm are BigDecimal, while discLoad and policyFee are Double,
	 * so arithmetic that mixes them needs conversion.
	 */
	private BigDecimal vatPerc;
	private Double discLoad;
	private BigDecimal discLoadAmt;
	private BigDecimal nonTaxcomm;
	private Double policyFee;

	public List<PremiumSummarySectionVO> getPrmSummarySec() {
		return prmSummarySec;
	}

	public void setPrmSummarySec(List<PremiumSummarySectionVO> prmSummarySec) {
		this.prmSummarySec = prmSummarySec;
	}

	public Long getLinkingId() {
		return linkingId;
	}

	public void setLinkingId(Long linkingId) {
		this.linkingId = linkingId;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public BigDecimal getVatPerc() {
		return vatPerc;
	}

	public void setVatPerc(BigDecimal vatPerc) {
		this.vatPerc = vatPerc;
	}

	public Double getDiscLoad() {
		return discLoad;
	}

	public void setDiscLoad(Double discLoad) {
		this.discLoad = discLoad;
	}

	public BigDecimal getDiscLoadAmt() {
		return discLoadAmt;
	}

	public void setDiscLoadAmt(BigDecimal discLoadAmt) {
		this.discLoadAmt = discLoadAmt;
	}

	public BigDecimal getNonTaxcomm() {
		return nonTaxcomm;
	}

	public void setNonTaxcomm(BigDecimal nonTaxcomm) {
		this.nonTaxcomm = nonTaxcomm;
	}

	public Double getPolicyFee() {
		return policyFee;
	}

	public void setPolicyFee(Double policyFee) {
		this.policyFee = policyFee;
	}
}
