package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.SourceOfBusinessVO;
import com.bralevex.pas.vo.cmn.CommonVO;

import java.math.BigDecimal;

/**
 * Maps the policy data of a home, travel or monoline quote or policy onto its policy row: the keys
 * and numbers from the common VO, the policy's own fields (the dates, else the scheme's), the scheme, the
 * broker, sub-agent and promotional code chosen, the insured's id and code (its id where no code is
 * given), and the general and authentication information through their own mappers. An empty source field leaves the
 * destination's value unchanged.
 */
public class PolicyDataVOToTTrnPolicyQuo extends BaseBeanToBeanMapper<PolicyDataVO, TTrnPolicyQuo> {

	public PolicyDataVOToTTrnPolicyQuo() {
		super();
	}

	public PolicyDataVOToTTrnPolicyQuo(PolicyDataVO src, TTrnPolicyQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnPolicyQuo mapBean() {
		if (Utils.isEmpty(src))
			return null;
		if (Utils.isEmpty(dest))
			dest = (TTrnPolicyQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnPolicyQuo");
		PolicyDataVO beanA = src;
		TTrnPolicyQuo beanB = dest;
		BeanUtils.initializeBeanField("id", beanB);
		CommonVO commonVO = beanA.getCommonVO();
		if (!Utils.isEmpty(commonVO)) {
			if (!Utils.isEmpty(commonVO.getPolicyId()))
				beanB.getId().setPolPolicyId(commonVO.getPolicyId());
			if (!Utils.isEmpty(commonVO.getEndtId()))
				beanB.getId().setPolEndtId(commonVO.getEndtId());
			if (!Utils.isEmpty(commonVO.getQuoteNo()))
				beanB.setPolQuotationNo(commonVO.getQuoteNo());
			if (!Utils.isEmpty(commonVO.getPolicyNo()))
				beanB.setPolPolicyNo(commonVO.getPolicyNo());
			if (!Utils.isEmpty(commonVO.getEndtNo()))
				beanB.setPolEndtNo(commonVO.getEndtNo());
			if (!Utils.isEmpty(commonVO.getLocCode()))
				beanB.setPolLocationCode(commonVO.getLocCode().shortValue());
			if (!Utils.isEmpty(commonVO.getDocCode()))
				beanB.setPolDocumentCode(commonVO.getDocCode());
		}
		if (!Utils.isEmpty(beanA.getStatus()))
			beanB.setPolStatus(beanA.getStatus().byteValue());
		if (!Utils.isEmpty(beanA.getPolicyType()))
			beanB.setPolPolicyType(beanA.getPolicyType().shortValue());
		if (!Utils.isEmpty(beanA.getPolicyClassCode()))
			beanB.setPolClassCode(beanA.getPolicyClassCode().shortValue());
		if (!Utils.isEmpty(beanA.getPolLinkingId()))
			beanB.setPolLinkingId(beanA.getPolLinkingId());
		if (!Utils.isEmpty(beanA.getPolicyTerm()))
			beanB.setPolPolicyTerm(beanA.getPolicyTerm());
		// the forms post the dates on the scheme, as the loads read them back
		if (!Utils.isEmpty(beanA.getStartDate()))
			beanB.setPolEffectiveDate(beanA.getStartDate());
		else if (!Utils.isEmpty(beanA.getScheme()) && !Utils.isEmpty(beanA.getScheme().getEffDate()))
			beanB.setPolEffectiveDate(beanA.getScheme().getEffDate());
		if (!Utils.isEmpty(beanA.getEndDate()))
			beanB.setPolExpiryDate(beanA.getEndDate());
		else if (!Utils.isEmpty(beanA.getScheme()) && !Utils.isEmpty(beanA.getScheme().getExpiryDate()))
			beanB.setPolExpiryDate(beanA.getScheme().getExpiryDate());
		if (!Utils.isEmpty(beanA.getPolCustomerId()))
			beanB.setPolCustomerId(beanA.getPolCustomerId());
		if (!Utils.isEmpty(beanA.getScheme()) && !Utils.isEmpty(beanA.getScheme().getSchemeCode())) {
			beanB.setPolSocCode(beanA.getScheme().getSchemeCode().shortValue());
			// the scheme code is also kept in the cover note hour, as the SBS general info load reads it
			// and DerivePolicyDetails compares it
			beanB.setPolCoverNoteHour(beanA.getScheme().getSchemeCode());
		}
		if (!Utils.isEmpty(beanA.getScheme()) && !Utils.isEmpty(beanA.getScheme().getTariffCode()))
			beanB.setPolTarCode(beanA.getScheme().getTariffCode().shortValue());
		if (!Utils.isEmpty(beanA.getPremiumVO()) && !Utils.isEmpty(beanA.getPremiumVO().getPremiumAmt()))
			beanB.setPolPremium(BigDecimal.valueOf(beanA.getPremiumVO().getPremiumAmt()));
		if (!Utils.isEmpty(beanA.getGeneralInfo()))
			new PolicyQuoToGenVOMapReverse().mapBean(beanA.getGeneralInfo(), beanB);
		SourceOfBusinessVO sourceOfBus = Utils.isEmpty(beanA.getGeneralInfo()) ? null : beanA.getGeneralInfo().getSourceOfBus();
		if (!Utils.isEmpty(sourceOfBus)) {
			if (!Utils.isEmpty(sourceOfBus.getBrokerName()))
				beanB.setPolBrCode(sourceOfBus.getBrokerName().shortValue());
			if (!Utils.isEmpty(sourceOfBus.getDirectSubAgent()))
				beanB.setPolAgentId(sourceOfBus.getDirectSubAgent());
			if (!Utils.isEmpty(sourceOfBus.getPromoCode()))
				beanB.setPolPromoCode(sourceOfBus.getPromoCode());
		}
		if (!Utils.isEmpty(beanA.getGeneralInfo()) && !Utils.isEmpty(beanA.getGeneralInfo().getInsured())) {
			if (!Utils.isEmpty(beanA.getGeneralInfo().getInsured().getInsuredId()))
				beanB.setPolInsuredId(beanA.getGeneralInfo().getInsured().getInsuredId());
			// the insured master's code; a chosen insured's id is that code (the insured jobs read it so)
			if (!Utils.isEmpty(beanA.getGeneralInfo().getInsured().getInsuredCode()))
				beanB.setPolInsuredCode(beanA.getGeneralInfo().getInsured().getInsuredCode());
			else if (!Utils.isEmpty(beanA.getGeneralInfo().getInsured().getInsuredId()))
				beanB.setPolInsuredCode(beanA.getGeneralInfo().getInsured().getInsuredId());
		}
		if (!Utils.isEmpty(beanA.getAuthenticationInfoVO()))
			new PolicyQuoToAuthVoMapReverse().mapBean(beanA.getAuthenticationInfoVO(), beanB);
		return dest;
	}
}
