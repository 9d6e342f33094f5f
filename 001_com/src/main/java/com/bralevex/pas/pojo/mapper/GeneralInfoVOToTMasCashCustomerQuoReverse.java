package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.gen.domain.TMasCashCustomerQuo;
import com.bralevex.pas.vo.bus.AdditionalInsuredInfoVO;
import com.bralevex.pas.vo.bus.AddressVO;
import com.bralevex.pas.vo.bus.ClaimsSummaryVO;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.InsuredVO;
import com.bralevex.pas.vo.bus.SourceOfBusinessVO;

/**
 * Reads a cash customer row back into the general info of a home, travel or monoline quote or
 * policy (load key SAVE_CASH_CUST_DATA): the reverse of GeneralInfoVOToTMasCashCustomerQuo. The
 * insured, address, source of business, claims and additional info parts are always present, as
 * GeneralInfoCommonSvc.loadGenInfo fills them from the policy row. The row's customer id is no insured
 * code: the loads take the insured code from the policy row (POL_INSURED_CODE) or its insured master.
 */
public class GeneralInfoVOToTMasCashCustomerQuoReverse extends BaseBeanToBeanMapper<TMasCashCustomerQuo, GeneralInfoVO> {

	@Override
	public GeneralInfoVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new GeneralInfoVO();
		}
		if (Utils.isEmpty(dest.getInsured())) {
			dest.setInsured(new InsuredVO());
		}
		if (Utils.isEmpty(dest.getInsured().getAddress())) {
			dest.getInsured().setAddress(new AddressVO());
		}
		if (Utils.isEmpty(dest.getSourceOfBus())) {
			dest.setSourceOfBus(new SourceOfBusinessVO());
		}
		if (Utils.isEmpty(dest.getClaimsHistory())) {
			dest.setClaimsHistory(new ClaimsSummaryVO());
		}
		if (Utils.isEmpty(dest.getAdditionalInfo())) {
			dest.setAdditionalInfo(new AdditionalInsuredInfoVO());
		}
		InsuredVO insured = dest.getInsured();
		insured.setInsuredId(src.getCshInsuredId());
		insured.setName(src.getCshEName1());
		insured.setFirstName(src.getCshEName1());
		insured.setLastName(src.getCshEName2());
		insured.setArabicName(src.getCshAName1());
		insured.setPhoneNo(src.getCshEPhoneNo());
		insured.setMobileNo(src.getCshEGsmNo());
		insured.setEmailId(src.getCshEEmailId());
		insured.setCity(src.getCshCity());
		insured.setNationality(Utils.isEmpty(src.getCshNationality()) ? null : Integer.valueOf(src.getCshNationality()));
		insured.setCcgCode(Utils.isEmpty(src.getCshCcgCode()) ? null : Integer.valueOf(src.getCshCcgCode()));
		insured.setTradeLicenseNo(src.getCshECoRegnNo());
		insured.setBusDescription(src.getCshBusiness());
		insured.setBusType(src.getCshBusType());
		insured.setEmirateID(src.getCshEIdCardNo());
		insured.getAddress().setAddress(src.getCshEAddress1());
		insured.getAddress().setPoBox(src.getCshPoboxNo());
		dest.getAdditionalInfo().setAffinityRefNo(src.getCshAffinityRefNo());
		dest.setIntAccExecCode(src.getCshIntAccExecCode());
		dest.setExtAccExecCode(src.getCshExtAccExecCode());
		return dest;
	}
}
