package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.InsuredVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.svc.TMasCashCustomerVOHolder;

/**
 * Maps a quote's or policy's data onto its cash customer holder: the policy, endorsement and validity
 * start of the common data, and the insured's id, name, contact details and business type.
 */
public class PolicyDataVOToTMasCashCustomerVOHolder extends BaseBeanToBeanMapper<PolicyDataVO, TMasCashCustomerVOHolder> {

	@Override
	public TMasCashCustomerVOHolder mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TMasCashCustomerVOHolder();
		}
		if (!Utils.isEmpty(src.getCommonVO())) {
			dest.setCshPolicyId(src.getCommonVO().getPolicyId());
			dest.setCshEndtId(src.getCommonVO().getEndtId());
			dest.setCshValidityStartDate(src.getCommonVO().getVsd());
		}
		if (!Utils.isEmpty(src.getGeneralInfo()) && !Utils.isEmpty(src.getGeneralInfo().getInsured())) {
			InsuredVO insured = src.getGeneralInfo().getInsured();
			dest.setCshInsuredId(insured.getInsuredId());
			dest.setCshEName1(insured.getName());
			dest.setCshAName1(insured.getArabicName());
			dest.setCshEEmailId(insured.getEmailId());
			dest.setCshEPhoneNo(insured.getPhoneNo());
			dest.setCshEGsmNo(insured.getMobileNo());
			dest.setCshBusType(insured.getBusType());
		}
		return dest;
	}
}
