/*
 * Carries the keys for loading an existing quote or policy section, plus the flow it opens in.
 * Callers fill it through the setters and pass it on, and every field may be null. No field is
 * checked against another, so a policyStatus or sectionId is never matched to the ids here.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.IPolQuoType;

/**
 * Input for loading an existing quote or policy section: linking id, endorsement, status, section
 * and flow.
 */
public class LoadExistingInputVO extends BaseVO implements IPolQuoType {

	private static final long serialVersionUID = 1L;

	/**
	 * A Boolean object, so isQuote may return null, and unboxing that null in a condition throws
	 * NullPointerException.
	 */
	private Boolean quote;
	/**
	 * The linking id, policy id and endorsement id are separate Long values, and nothing here
	 * requires any of them to be set.
	 */
	private Long polLinkingId;
	private Long policyId;
	private Long endtId;
	private Integer policyStatus;
	private Integer sectionId;
	/**
	 * Read through getIsPrepackaged, so bean tools see the property as "isPrepackaged". As a
	 * Boolean it can be null as well as true or false.
	 */
	private Boolean isPrepackaged;
	/**
	 * Flow has no import, so it resolves from this package or as a member type inherited from
	 * BaseVO or IPolQuoType.
	 */
	private Flow appFlow;

	public Boolean isQuote() {
		return quote;
	}

	public void setQuote(Boolean quote) {
		this.quote = quote;
	}

	public Long getPolLinkingId() {
		return polLinkingId;
	}

	public void setPolLinkingId(Long polLinkingId) {
		this.polLinkingId = polLinkingId;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public Integer getPolicyStatus() {
		return policyStatus;
	}

	public void setPolicyStatus(Integer policyStatus) {
		this.policyStatus = policyStatus;
	}

	public Integer getSectionId() {
		return sectionId;
	}

	public void setSectionId(Integer sectionId) {
		this.sectionId = sectionId;
	}

	public Boolean getIsPrepackaged() {
		return isPrepackaged;
	}

	public void setIsPrepackaged(Boolean isPrepackaged) {
		this.isPrepackaged = isPrepackaged;
	}

	public Flow getAppFlow() {
		return appFlow;
	}

	public void setAppFlow(Flow appFlow) {
		this.appFlow = appFlow;
	}
}
