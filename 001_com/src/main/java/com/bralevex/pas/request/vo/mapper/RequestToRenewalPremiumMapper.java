package com.bralevex.pas.request.vo.mapper;

/**
 * The input of RenewalsDAO.updateRenewalPremium, data [PolicyVO, user id]: the parameters bound onto
 * the SBS renewal quote (polLinkingId, endtId, premiumVO.policyFees, premiumVO.govtTax, riskDetails…)
 * and the userId parameter, who approves it.
 */
public class RequestToRenewalPremiumMapper extends RequestToSbsRenewalStatusMapper {

	@Override
	protected Object value() {
		return Integer.valueOf(src.getParameter("userId").trim());
	}
}
