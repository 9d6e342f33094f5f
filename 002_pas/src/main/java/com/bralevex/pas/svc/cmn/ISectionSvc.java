/*
 * Every operation takes one BaseVO and returns one, so the concrete input and result types rest
 * with the implementation, not with this interface.
 */
package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * The section operations of SectionSvc, each taking and returning a BaseVO.
 */
public interface ISectionSvc {

	public BaseVO saveSelectedRiskSections(BaseVO baseVO);

	public BaseVO getSavedSectionListForQuote(BaseVO input);

	public BaseVO deleteSelectedRiskSection(BaseVO baseVO);

	public BaseVO deleteLocation(BaseVO input);

	public BaseVO loadSectionData(BaseVO input);

	public BaseVO getSectionListForPolicy(BaseVO input);

	public BaseVO fetchPolicyInfoFromPolicyNo(BaseVO baseVO);

	/**
	 * A separate policy-number lookup for home and travel, beside the general
	 * fetchPolicyInfoFromPolicyNo.
	 */
	public BaseVO fetchPolicyInfoFromPolicyNoHomeTravel(BaseVO baseVO);

	public BaseVO fetchQuotationInfoFromQuoteNo(BaseVO baseVO);

	public BaseVO getPremiumSummaryDetails(BaseVO baseVO);
}
