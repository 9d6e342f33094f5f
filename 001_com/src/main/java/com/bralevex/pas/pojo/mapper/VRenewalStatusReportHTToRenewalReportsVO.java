/*
 * Copies one home or travel renewal-status report row onto a RenewalReportsVO. It fills the SBS
 * fields set by VRenewalStatusReportToRenewalReportsVO plus the customer, claim and rating details
 * this row has. It reuses that mapper's amount and count helpers, so their zero-for-null rule is
 * shared.
 */
package com.bralevex.pas.pojo.mapper;

import static com.bralevex.pas.pojo.mapper.VRenewalStatusReportToRenewalReportsVO.amount;
import static com.bralevex.pas.pojo.mapper.VRenewalStatusReportToRenewalReportsVO.count;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.bralevex.pas.dao.model.VRenewalStatusReportPasHT;
import com.bralevex.pas.vo.bus.RenewalReportsVO;

/**
 * Copies one home or travel renewal-status report row onto RenewalReportsVO
 * (RenewalsDAO.fetchRenewalStatusReport); amounts and claim counts the row leaves empty become 0.
 */
public class VRenewalStatusReportHTToRenewalReportsVO extends BaseBeanToBeanMapper<VRenewalStatusReportPasHT, RenewalReportsVO> {

	@Override
	public RenewalReportsVO mapBean() {
		// A supplied VO is filled in place; otherwise a new one is made. The source is read
		// without an empty check.
		RenewalReportsVO vo = dest == null ? new RenewalReportsVO() : dest;
		// Policy id, endorsement id, class code and policy number come from the row's composite
		// id.
		vo.setPolicyId(src.getId().getPolicyId());
		vo.setPolEndtId(src.getId().getPolEndtId());
		vo.setClassCode(src.getId().getPolClassCode());
		vo.setPolicyNo(src.getId().getPolicyNo());
		vo.setRenQuotationNo(src.getQuotationNo());
		vo.setRefPolicyId(src.getPolRefPolicyId());
		vo.setClassDesc(src.getClEDesc());
		vo.setPolicyTypeCode(src.getPolPolicyType());
		vo.setPolicyTypeDesc(src.getPtEDesc());
		vo.setLocationCode(src.getPolLocationCode());
		vo.setLocationDesc(src.getLocEDesc());
		vo.setSpecialty(src.getSpecialty());
		vo.setFacRI(src.getFacRi());
		vo.setPolicyYear(src.getPolicyYear());
		vo.setInsuredName(src.getInsuredName());
		vo.setCustomerId(src.getCustomerId());
		vo.setBrokerCode(src.getBrokerCode());
		vo.setBrokerName(src.getBrName());
		vo.setPolAccexecCode(src.getPolAccexecCode());
		// Here the expiry date is the policy's own, while the SBS mapper takes it from the
		// quotation expiry.
		vo.setPolExpiryDate(src.getPolExpiryDate());
		vo.setPolValidityExpiryDate(src.getPolValidityExpiryDate());
		vo.setPolEffectiveDate(src.getEffectiveDate());
		// Amounts pass through amount(), so a null premium, outstanding or claim amount becomes
		// 0.0 instead of failing on unboxing.
		vo.setOldTotalPremium(amount(src.getTotalPremium()));
		vo.setNewTotalPremium(amount(src.getNewTotalPremium()));
		vo.setOsAmount(amount(src.getOsAmt()));
		vo.setClaimAmount(amount(src.getClaimAmount()));
		// The five claim counts pass through count(): null becomes 0.
		vo.setClaimCount(count(src.getClaimCount()));
		vo.setClaimCount2(count(src.getClaimCount2()));
		vo.setClaimCount3(count(src.getClaimCount3()));
		vo.setClaimCount4(count(src.getClaimCount4()));
		vo.setClaimCount5(count(src.getClaimCount5()));
		// From here, region, date of birth, customer address, PO box, mobile, nationality, premium
		// rate, non-recoverable claims and claim type are fields the SBS mapper does not copy.
		vo.setPpRegion(src.getPpRegn());
		vo.setLicencedBy(src.getLicensedBy());
		vo.setDateOfBirth(src.getDob());
		vo.setRenewalTermTxt(src.getPolRenTermTxt());
		vo.setSchemeCode(src.getPolSchemeCode());
		vo.setScheme(src.getScheme());
		vo.setStatusCode(src.getPolStatus());
		vo.setStatusDesc(src.getPolStatusDesc());
		vo.setPolDistributionChnl(src.getPolDistributionChnl());
		vo.setCustAddr(src.getCustAddr());
		vo.setPoBox(src.getPoBox());
		vo.setMobileNo(src.getMobileNo());
		vo.setNationality(src.getNationality());
		vo.setPrmRate(src.getPrmRate());
		vo.setNoOfNonRecoverableClmAmt(src.getNoOfNonRecoverableClmAmt());
		vo.setNoOfNonRecoverableClm(src.getNoOfNonRecoverableClm());
		vo.setClaimType(src.getClaimType());
		vo.setReason(src.getReason());
		return vo;
	}
}
