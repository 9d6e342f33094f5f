/*
 * Copies one SBS renewal-status report row onto a RenewalReportsVO. Its static amount and count
 * helpers turn empty amounts and counts into zero, and the home and travel mapper imports the same
 * two helpers.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.bralevex.pas.dao.model.VRenewalStatusReportPas;
import com.bralevex.pas.vo.bus.RenewalReportsVO;

import java.math.BigDecimal;

/**
 * Copies one SBS renewal-status report row onto RenewalReportsVO (RenewalsDAO.fetchRenewalStatusReport);
 * amounts and claim counts the row leaves empty become 0.
 */
public class VRenewalStatusReportToRenewalReportsVO extends BaseBeanToBeanMapper<VRenewalStatusReportPas, RenewalReportsVO> {

	@Override
	public RenewalReportsVO mapBean() {
		// A supplied VO is filled in place; otherwise a new one is made.
		RenewalReportsVO vo = dest == null ? new RenewalReportsVO() : dest;
		vo.setPolicyId(src.getId().getPolicyId());
		vo.setPolEndtId(src.getId().getPolEndtId());
		vo.setClassCode(src.getId().getPolClassCode());
		vo.setPolicyNo(src.getId().getPolicyNo());
		vo.setRenQuotationNo(src.getQuotationNo());
		vo.setPolicyTypeCode(src.getPolPolicyType());
		vo.setPolicyTypeDesc(src.getPtEDesc());
		vo.setLocationCode(src.getPolLocationCode());
		vo.setLocationDesc(src.getLocEDesc());
		vo.setInsuredName(src.getInsuredName());
		vo.setBrokerCode(src.getBrokerCode());
		vo.setBrokerName(src.getBrName());
		// For SBS rows the VO's policy expiry date is the quotation expiry date.
		vo.setPolExpiryDate(src.getQuoExpiryDate());
		vo.setPolEffectiveDate(src.getEffectiveDate());
		// Null amounts become 0.0 through amount() before reaching the VO's double setters.
		vo.setOldTotalPremium(amount(src.getTotalPremium()));
		vo.setNewTotalPremium(amount(src.getNewTotalPremium()));
		vo.setOsAmount(amount(src.getOsAmt()));
		vo.setClaimAmount(amount(src.getClaimAmount()));
		vo.setClaimCount(count(src.getClaimCount()));
		vo.setClaimCount2(count(src.getClaimCount2()));
		vo.setClaimCount3(count(src.getClaimCount3()));
		vo.setClaimCount4(count(src.getClaimCount4()));
		vo.setClaimCount5(count(src.getClaimCount5()));
		vo.setLicencedBy(src.getLicensedBy());
		vo.setRenewalTermTxt(src.getPolRenTermTxt());
		vo.setSchemeCode(src.getPolSchemeCode());
		vo.setScheme(src.getScheme());
		vo.setStatusCode(src.getPolStatus());
		vo.setStatusDesc(src.getPolStatusDesc());
		vo.setPolDistributionChnl(src.getPolDistributionChnl());
		vo.setReason(src.getReason());
		vo.setClassDesc(src.getClEDesc());
		vo.setSpecialty(src.getSpecialty());
		vo.setFacRI(src.getFacRi());
		return vo;
	}

	/**
	 * Null becomes 0.0; otherwise the value is converted with doubleValue, so new
	 * BigDecimal("1234.50") gives 1234.5. Both renewal mappers use this, so a change here affects
	 * both.
	 */
	static double amount(BigDecimal value) {
		return value == null ? 0D : value.doubleValue();
	}

	/**
	 * Null becomes 0, so an absent claim count reads as no claims in both renewal mappers.
	 */
	static int count(Integer value) {
		return value == null ? 0 : value.intValue();
	}
}
