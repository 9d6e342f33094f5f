/*
 * Holds one section's premium entries and two tax amounts as plain stored values, with its list of
 * PremiumSummaryVO items nested inside the list carried by PremiumSummary.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.List;

/**
 * Premium summary of one section: its location premiums and taxes.
 */
public class PremiumSummarySectionVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * secId is a Short, so ids above 32767 cannot be stored. govtTax and vattTax are Double and
	 * read as null until set.
	 */
	private Short secId;
	private List<PremiumSummaryVO> prmSummarySec;
	private Double govtTax;
	private Double vattTax;

	public Short getSecId() {
		return secId;
	}

	public void setSecId(Short secId) {
		this.secId = secId;
	}

	public List<PremiumSummaryVO> getPrmSummarySec() {
		return prmSummarySec;
	}

	public void setPrmSummarySec(List<PremiumSummaryVO> prmSummarySec) {
		this.prmSummarySec = prmSummarySec;
	}

	public Double getGovtTax() {
		return govtTax;
	}

	public void setGovtTax(Double govtTax) {
		this.govtTax = govtTax;
	}

	public Double getVattTax() {
		return vattTax;
	}

	public void setVattTax(Double vattTax) {
		this.vattTax = vattTax;
	}
}
