package com.bralevex.pas.dao.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * The DAO contract behind SectionSvc: the sections of a quote or policy, their locations and the
 * premium summary.
 */
public interface ISectionDAO {

	public BaseVO deleteLocation(BaseVO input);

	public BaseVO getSectionListForPolicy(BaseVO input);

	public BaseVO fetchPolicyInfoFromPolicyNo(BaseVO baseVO);

	public BaseVO fetchPolicyInfoFromPolicyNoHomeTravel(BaseVO baseVO);

	public BaseVO fetchQuotationInfoFromQuoteNo(BaseVO baseVO);

	public BaseVO saveSelectedRiskSections(BaseVO baseVO);

	public BaseVO deleteSelectedRiskSection(BaseVO baseVO);

	public BaseVO getPremiumSummaryDetails(BaseVO baseVO);

	public BaseVO updateSpecialPremium(BaseVO baseVO);

	public BaseVO handleRulesForAllSections(BaseVO baseVO);

	public BaseVO getSavedSectionListForQuote(BaseVO input);
}
