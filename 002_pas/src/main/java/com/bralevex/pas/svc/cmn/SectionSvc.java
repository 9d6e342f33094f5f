/*
 * Runs named section operations by passing them to DAO calls. invokeMethod matches the method name
 * against each supported name and calls that method with inputs[0] cast to BaseVO. An unknown name
 * returns null. Most operations go to the injected sectionDAO. loadSectionData instead looks up a
 * DAO bean per section from app configuration, and getPremiumSummaryDetails updates special
 * premiums before it reads the summary.
 */
package com.bralevex.pas.svc.cmn;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.ISectionDAO;
import com.bralevex.pas.dao.cmn.ISectionLoadDAO;
import com.bralevex.pas.vo.app.LoadExistingInputVO;

public class SectionSvc extends BaseService implements ISectionSvc {
	/**
	 * Used by every operation except loadSectionData, and null until setSectionDAO is called.
	 */
	private ISectionDAO sectionDAO;

	/**
	 * This method invokes the service method based on the method name Method
	 * will have either a Single <BaseVO> as parmeter or no parameter at all and
	 * will return either a <BaseVO> Object or null
	 * @param methodName
	 * @param inputs
	 * @return
	 */
	public Object invokeMethod(String methodName, Object... inputs)
	{
		// Stays null when no name matches, so an unknown method name gives null rather than an
		// error.
		BaseVO returnValue = null;

		// The checks are separate ifs and the names are distinct, so at most one matches. Each
		// branch reads inputs[0], so a call with no inputs throws ArrayIndexOutOfBoundsException.
		if ("deleteLocation".equals(methodName))
			returnValue = deleteLocation((BaseVO) inputs[0]);
		if ("loadSectionData".equals(methodName))
			returnValue = loadSectionData((BaseVO) inputs[0]);
		if("getSectionListForPolicy".equals(methodName))
			returnValue = getSectionListForPolicy((BaseVO)inputs[0]);
		if("fetchPolicyInfoFromPolicyNo".equals(methodName))
			returnValue = fetchPolicyInfoFromPolicyNo((BaseVO) inputs[0]);
		if("fetchPolicyInfoFromPolicyNoHomeTravel".equals(methodName))
			returnValue = fetchPolicyInfoFromPolicyNoHomeTravel((BaseVO) inputs[0]);
		if("fetchQuotationInfoFromQuoteNo".equals(methodName))
			returnValue = fetchQuotationInfoFromQuoteNo((BaseVO) inputs[0]);
		if("saveSelectedRiskSections".equals(methodName))
			returnValue = saveSelectedRiskSections((BaseVO) inputs[0]);
		if("getPremiumSummaryDetails".equals(methodName))
			returnValue = getPremiumSummaryDetails((BaseVO) inputs[0]);
		if("deleteSelectedRiskSection".equals(methodName))
			returnValue = deleteSelectedRiskSection((BaseVO) inputs[0]);
		if("updateSplCovers".equals(methodName))
			returnValue = updateSplCovers((BaseVO) inputs[0]);
		if("handleRulesForAllSections".equals(methodName))
			returnValue = handleRulesForAllSections((BaseVO) inputs[0]);
		if("getSavedSectionListForQuote".equals(methodName))
			returnValue = getSavedSectionListForQuote((BaseVO) inputs[0]);
		return returnValue;
	}
	
	private BaseVO handleRulesForAllSections(BaseVO baseVO) {
		return sectionDAO.handleRulesForAllSections(baseVO);
	}

	private BaseVO updateSplCovers(BaseVO baseVO) {
		// The caller gets whatever object the DAO returns, which need not be the input.
		baseVO = this.sectionDAO.updateSpecialPremium(baseVO);
		return baseVO;
	}

	public BaseVO saveSelectedRiskSections(BaseVO baseVO)
	{
		return this.sectionDAO.saveSelectedRiskSections(baseVO);
	}

	public BaseVO getSavedSectionListForQuote(BaseVO input) {
		return this.sectionDAO.getSavedSectionListForQuote(input);
	}

	public BaseVO deleteSelectedRiskSection(BaseVO baseVO) {
		return this.sectionDAO.deleteSelectedRiskSection(baseVO);
	}

	public BaseVO deleteLocation(BaseVO input)
	{
		BaseVO baseVOOutput = this.sectionDAO.deleteLocation(input);
		return baseVOOutput;
	}

	public BaseVO loadSectionData(BaseVO input)
	{
		// The bean is looked up on each call, so the section decides which ISectionLoadDAO
		// implementation loads the data.
		String daoBeanName = getSectionDAOBeanName(input);
		ISectionLoadDAO dao = (ISectionLoadDAO) Utils.getBean(daoBeanName);
		return dao.loadExistingData(input);
	}

	public BaseVO getSectionListForPolicy(BaseVO input)
	{
		return this.sectionDAO.getSectionListForPolicy(input);
	}

	public BaseVO fetchPolicyInfoFromPolicyNo(BaseVO baseVO)
	{
		return this.sectionDAO.fetchPolicyInfoFromPolicyNo(baseVO);
	}

	public BaseVO fetchPolicyInfoFromPolicyNoHomeTravel(BaseVO baseVO)
	{
		return this.sectionDAO.fetchPolicyInfoFromPolicyNoHomeTravel(baseVO);
	}

	public BaseVO fetchQuotationInfoFromQuoteNo(BaseVO baseVO)
	{
		return this.sectionDAO.fetchQuotationInfoFromQuoteNo(baseVO);
	}

	public BaseVO getPremiumSummaryDetails(BaseVO baseVO) {
		// The summary is read from the object returned by the special-premium update, so it
		// reflects that update.
		baseVO = this.sectionDAO.updateSpecialPremium(baseVO);
		return this.sectionDAO.getPremiumSummaryDetails(baseVO);
	}



	private String getSectionDAOBeanName(BaseVO input)
	{
		// Any input other than a LoadExistingInputVO throws ClassCastException here.
		LoadExistingInputVO inputVO = (LoadExistingInputVO) input;
		// Example: section id 5 gives the key SECTION_LOAD_DAOBEAN_5. If that key is configured as
		// X, a quote uses bean X and a policy uses X_POL.
		String daoBeanKey = Utils.concat(new String[] { "SECTION_LOAD_DAOBEAN_", inputVO.getSectionId().toString() });
		String beanName = Utils.getSingleValueAppConfig(daoBeanKey);
		if (!inputVO.isQuote())
		{
			beanName = beanName + "_POL";
		}
		return beanName;
	}

	public ISectionDAO getSectionDAO()
	{
		return sectionDAO;
	}

	public void setSectionDAO(ISectionDAO sectionDAO)
	{
		this.sectionDAO = sectionDAO;
	}

}
