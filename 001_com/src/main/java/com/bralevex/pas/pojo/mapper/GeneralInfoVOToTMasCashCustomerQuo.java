package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.gen.domain.TMasCashCustomerQuo;
import com.bralevex.pas.gen.domain.TMasCashCustomerQuoId;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.InsuredVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.cmn.CommonVO;

/**
 * Maps the insured of a home, travel or monoline general info onto the cash customer row of its
 * policy (save key SAVE_CASH_CUST_DATA). The key is the policy id of the policy data being saved
 * (ThreadLevelContext POLDATA, whose policy row is saved first) and the validity start date of the
 * save's common VO (COMMONDATA); an empty source field leaves the destination's value unchanged. The
 * customer id is that of the policy row saved before it (TLC_KEY_POLICY_REC), the customer its
 * scheme maps to.
 */
public class GeneralInfoVOToTMasCashCustomerQuo extends BaseBeanToBeanMapper<GeneralInfoVO, TMasCashCustomerQuo> {

	@Override
	public TMasCashCustomerQuo mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new TMasCashCustomerQuo();
		}
		PolicyDataVO polData = (PolicyDataVO) ThreadLevelContext.get("POLDATA");
		CommonVO commonVO = Utils.isEmpty(polData) ? null : polData.getCommonVO();
		if (Utils.isEmpty(dest.getId())) {
			dest.setId(new TMasCashCustomerQuoId());
		}
		if (!Utils.isEmpty(commonVO)) {
			if (!Utils.isEmpty(commonVO.getPolicyId()))
				dest.getId().setCshPolicyId(commonVO.getPolicyId());
			if (!Utils.isEmpty(commonVO.getEndtId()))
				dest.setCshEndtId(commonVO.getEndtId());
			if (!Utils.isEmpty(commonVO.getLocCode()))
				dest.setCshLocCode(commonVO.getLocCode());
		}
		dest.getId().setCshValidityStartDate(((CommonVO) ThreadLevelContext.get("COMMONDATA")).getVsd());
		TTrnPolicyQuo policyRec = (TTrnPolicyQuo) ThreadLevelContext.get("TLC_KEY_POLICY_REC");
		if (!Utils.isEmpty(policyRec) && !Utils.isEmpty(policyRec.getPolCustomerId()))
			dest.setCshCustomerId(policyRec.getPolCustomerId());
		InsuredVO insured = src.getInsured();
		if (!Utils.isEmpty(insured)) {
			if (!Utils.isEmpty(insured.getInsuredId()))
				dest.setCshInsuredId(insured.getInsuredId());
			if (!Utils.isEmpty(insured.getName()))
				dest.setCshEName1(insured.getName());
			if (!Utils.isEmpty(insured.getFirstName()))
				dest.setCshEName1(insured.getFirstName());
			if (!Utils.isEmpty(insured.getLastName()))
				dest.setCshEName2(insured.getLastName());
			if (!Utils.isEmpty(insured.getArabicName()))
				dest.setCshAName1(insured.getArabicName());
			if (!Utils.isEmpty(insured.getPhoneNo()))
				dest.setCshEPhoneNo(insured.getPhoneNo());
			if (!Utils.isEmpty(insured.getMobileNo()))
				dest.setCshEGsmNo(insured.getMobileNo());
			if (!Utils.isEmpty(insured.getEmailId()))
				dest.setCshEEmailId(insured.getEmailId());
			if (!Utils.isEmpty(insured.getCity()))
				dest.setCshCity(insured.getCity());
			if (!Utils.isEmpty(insured.getNationality()))
				dest.setCshNationality(insured.getNationality().shortValue());
			if (!Utils.isEmpty(insured.getCcgCode()))
				dest.setCshCcgCode(insured.getCcgCode().shortValue());
			if (!Utils.isEmpty(insured.getTradeLicenseNo()))
				dest.setCshECoRegnNo(insured.getTradeLicenseNo());
			if (!Utils.isEmpty(insured.getBusDescription()))
				dest.setCshBusiness(insured.getBusDescription());
			if (!Utils.isEmpty(insured.getBusType()))
				dest.setCshBusType(insured.getBusType());
			if (!Utils.isEmpty(insured.getEmirateID()))
				dest.setCshEIdCardNo(insured.getEmirateID());
			if (!Utils.isEmpty(insured.getAddress())) {
				if (!Utils.isEmpty(insured.getAddress().getAddress()))
					dest.setCshEAddress1(insured.getAddress().getAddress());
				if (!Utils.isEmpty(insured.getAddress().getPoBox()))
					dest.setCshPoboxNo(insured.getAddress().getPoBox());
			}
		}
		if (!Utils.isEmpty(src.getAdditionalInfo()) && !Utils.isEmpty(src.getAdditionalInfo().getAffinityRefNo()))
			dest.setCshAffinityRefNo(src.getAdditionalInfo().getAffinityRefNo());
		if (!Utils.isEmpty(src.getIntAccExecCode()))
			dest.setCshIntAccExecCode(src.getIntAccExecCode());
		if (!Utils.isEmpty(src.getExtAccExecCode()))
			dest.setCshExtAccExecCode(src.getExtAccExecCode());
		return dest;
	}
}
