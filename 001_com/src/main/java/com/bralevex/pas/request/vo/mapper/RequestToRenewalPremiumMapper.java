package com.bralevex.pas.request.vo.mapper;

import org.springframework.web.bind.ServletRequestDataBinder;

import com.mindtree.ruc.cmn.base.BaseService;
import com.mindtree.ruc.cmn.utils.Utils;
import com.mindtree.ruc.cmn.vo.DataHolderVO;
import com.bralevex.pas.vo.app.LoadExistingInputVO;
import com.bralevex.pas.vo.app.SectionList;
import com.bralevex.pas.vo.bus.PolicyVO;

/**
 * The input of RenewalsDAO.updateRenewalPremium, data [PolicyVO, user id]: the parameters bound onto
 * the SBS renewal quote (polLinkingId, endtId, premiumVO.policyFees, premiumVO.govtTax, …) with its
 * sections as the section load builds them (sectionSvc "loadSectionData", from the load's parameters
 * policyStatus, isPrepackaged and appFlow) for each section the quote has saved up to the endorsement,
 * and the userId parameter, who approves it.
 */
public class RequestToRenewalPremiumMapper extends RequestToSbsRenewalStatusMapper {

	@Override
	public DataHolderVO<Object[]> mapBean() {
		DataHolderVO<Object[]> holder = super.mapBean();
		PolicyVO quote = (PolicyVO) holder.getData()[0];
		BaseService sectionSvc = (BaseService) Utils.getBean("sectionSvc");
		LoadExistingInputVO load = new LoadExistingInputVO();
		new ServletRequestDataBinder(load).bind(src);
		load.setQuote(Boolean.TRUE);
		for (Integer sectionId : ((SectionList) sectionSvc.invokeMethod("getSavedSectionListForQuote", quote)).getSelectedSec()) {
			load.setSectionId(sectionId);
			quote.getRiskDetails().addAll(((PolicyVO) sectionSvc.invokeMethod("loadSectionData", load)).getRiskDetails());
		}
		return holder;
	}

	@Override
	protected Object value() {
		return Integer.valueOf(src.getParameter("userId").trim());
	}
}
