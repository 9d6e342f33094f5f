/*
 * Builds the destination on demand and fills it in place. Each nested part is created only when
 * the VO lacks it, so a VO passed in keeps its other contents. Keys, numbers, dates and the scheme
 * codes are written without a check, so the row's values replace the VO's even when empty. The
 * insured, source-of-business, additional-info and executive fields are copied only when the row
 * has them. The authentication info is built last by PolicyQuoToAuthVoMap, and the account
 * executive code is then laid over it.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.vo.bus.AdditionalInsuredInfoVO;
import com.bralevex.pas.vo.bus.ClaimsSummaryVO;
import com.bralevex.pas.vo.bus.GeneralInfoVO;
import com.bralevex.pas.vo.bus.InsuredVO;
import com.bralevex.pas.vo.bus.PolicyDataVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.SchemeVO;
import com.bralevex.pas.vo.bus.SourceOfBusinessVO;
import com.bralevex.pas.vo.cmn.CommonVO;

/**
 * Reads the policy row of a home, travel or monoline quote or policy back into its policy data
 * (load key T_TRN_POLICY): the reverse of PolicyDataVOToTTrnPolicyQuo. The keys and numbers go to
 * the common VO and the VO itself, the scheme, premium and general info parts are always present
 * (GeneralInfoCommonSvc.loadGenInfo reads them), the authentication info through PolicyQuoToAuthVoMap.
 */
public class PolicyDataVOToTTrnPolicyQuoReverse extends BaseBeanToBeanMapper<TTrnPolicyQuo, PolicyDataVO> {

	@Override
	public PolicyDataVO mapBean() {
		// An empty row gives null rather than an empty VO, so a caller must check the result
		// before reading it.
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new PolicyDataVO();
		}
		if (Utils.isEmpty(dest.getCommonVO())) {
			dest.setCommonVO(new CommonVO());
		}
		CommonVO commonVO = dest.getCommonVO();
		// Policy and endorsement ids come from the row's composite id, so the row must carry that
		// id object.
		commonVO.setPolicyId(src.getId().getPolPolicyId());
		commonVO.setEndtId(src.getId().getPolEndtId());
		commonVO.setQuoteNo(src.getPolQuotationNo());
		commonVO.setPolicyNo(src.getPolPolicyNo());
		commonVO.setEndtNo(src.getPolEndtNo());
		commonVO.setConcatPolicyNo(src.getPolConcPolicyNo());
		commonVO.setLocCode(Integer.valueOf(src.getPolLocationCode()));
		commonVO.setDocCode(src.getPolDocumentCode());
		commonVO.setStatus(Integer.valueOf(src.getPolStatus()));
		commonVO.setVsd(src.getPolValidityStartDate());
		// The VO's own fields get the same keys and numbers as the common VO above, so both copies
		// agree after a load.
		dest.setPolicyId(src.getId().getPolPolicyId());
		dest.setEndtId(src.getId().getPolEndtId());
		dest.setQuoteNo(src.getPolQuotationNo());
		dest.setPolicyNo(src.getPolPolicyNo());
		dest.setEndtNo(src.getPolEndtNo());
		dest.setStatus(Integer.valueOf(src.getPolStatus()));
		// Policy type is checked before conversion: an empty column gives a null type, and the
		// scheme's policy code below copies that same value, null included.
		dest.setPolicyType(Utils.isEmpty(src.getPolPolicyType()) ? null : Integer.valueOf(src.getPolPolicyType()));
		dest.setPolicyClassCode(Integer.valueOf(src.getPolClassCode()));
		dest.setPolLinkingId(src.getPolLinkingId());
		dest.setPolicyTerm(src.getPolPolicyTerm());
		dest.setStartDate(src.getPolEffectiveDate());
		dest.setEndDate(src.getPolExpiryDate());
		// The row's expiry date goes to both the end date and the policy expiry date fields.
		dest.setPolExpiryDate(src.getPolExpiryDate());
		dest.setEndEffectiveDate(src.getPolEndtEffectiveDate());
		dest.setPolCustomerId(src.getPolCustomerId());
		dest.setValidityStartDate(src.getPolValidityStartDate());
		if (Utils.isEmpty(dest.getScheme())) {
			dest.setScheme(new SchemeVO());
		}
		// Scheme and tariff codes become null when their columns are empty, and the scheme dates
		// repeat the start and end dates set above. This matches the scheme dates that the forward
		// mapper falls back on.
		dest.getScheme().setSchemeCode(Utils.isEmpty(src.getPolSocCode()) ? null : Integer.valueOf(src.getPolSocCode()));
		dest.getScheme().setTariffCode(Utils.isEmpty(src.getPolTarCode()) ? null : Integer.valueOf(src.getPolTarCode()));
		dest.getScheme().setPolicyCode(dest.getPolicyType());
		dest.getScheme().setEffDate(src.getPolEffectiveDate());
		dest.getScheme().setExpiryDate(src.getPolExpiryDate());
		if (Utils.isEmpty(dest.getPremiumVO())) {
			dest.setPremiumVO(new PremiumVO());
		}
		// The premium part always exists, but its amount is set only when the row has a premium,
		// so an earlier amount survives an empty column. For example, a premium of 125.50 becomes
		// the double 125.5.
		if (!Utils.isEmpty(src.getPolPremium())) {
			dest.getPremiumVO().setPremiumAmt(src.getPolPremium().doubleValue());
		}
		// Each general info part is created when missing, so the guarded setters below never reach
		// a null part.
		if (Utils.isEmpty(dest.getGeneralInfo())) {
			dest.setGeneralInfo(new GeneralInfoVO());
		}
		GeneralInfoVO generalInfo = dest.getGeneralInfo();
		if (Utils.isEmpty(generalInfo.getInsured())) {
			generalInfo.setInsured(new InsuredVO());
		}
		if (Utils.isEmpty(generalInfo.getSourceOfBus())) {
			generalInfo.setSourceOfBus(new SourceOfBusinessVO());
		}
		if (Utils.isEmpty(generalInfo.getClaimsHistory())) {
			generalInfo.setClaimsHistory(new ClaimsSummaryVO());
		}
		if (Utils.isEmpty(generalInfo.getAdditionalInfo())) {
			generalInfo.setAdditionalInfo(new AdditionalInsuredInfoVO());
		}
		// The general info keeps its own values where the row has none (a save reads its row back
		// into the same VO before the cash customer row is mapped from it).
		if (!Utils.isEmpty(src.getPolInsuredId()))
			generalInfo.getInsured().setInsuredId(src.getPolInsuredId());
		// The insured code is set apart from the id, so a row that holds only an id leaves the
		// VO's existing code in place.
		if (!Utils.isEmpty(src.getPolInsuredCode()))
			generalInfo.getInsured().setInsuredCode(src.getPolInsuredCode());
		if (!Utils.isEmpty(src.getPolVatRegNo()))
			generalInfo.getInsured().setVatRegNo(src.getPolVatRegNo());
		if (!Utils.isEmpty(src.getPolBusinessType()))
			generalInfo.getInsured().setPolBusType(Integer.valueOf(src.getPolBusinessType()));
		if (!Utils.isEmpty(src.getPolDistributionChnl()))
			generalInfo.getSourceOfBus().setDistributionChannel(src.getPolDistributionChnl());
		if (!Utils.isEmpty(src.getPolBrCode()))
			generalInfo.getSourceOfBus().setBrokerName(Integer.valueOf(src.getPolBrCode()));
		if (!Utils.isEmpty(src.getPolAgentId()))
			generalInfo.getSourceOfBus().setDirectSubAgent(src.getPolAgentId());
		if (!Utils.isEmpty(src.getPolPromoCode()))
			generalInfo.getSourceOfBus().setPromoCode(src.getPolPromoCode());
		// The source of business is copied without a check into both the source-of-business part
		// and the claims history, so the two carry the same value after a load.
		generalInfo.getSourceOfBus().setSourceOfBusiness(Integer.valueOf(src.getPolSourceOfBusiness()));
		generalInfo.getClaimsHistory().setSourceOfBusiness(Integer.valueOf(src.getPolSourceOfBusiness()));
		if (!Utils.isEmpty(src.getPolProcLocCode()))
			generalInfo.getAdditionalInfo().setProcessingLoc(src.getPolProcLocCode());
		if (!Utils.isEmpty(src.getPolAccexecCode()))
			generalInfo.setIntAccExecCode(src.getPolAccexecCode());
		// The existing authentication info is handed to PolicyQuoToAuthVoMap and its result
		// replaces it. The executive code is set after this call so that it lands on the object
		// this call returns.
		dest.setAuthenticationInfoVO(new PolicyQuoToAuthVoMap().mapBean(src, dest.getAuthenticationInfoVO()));
		if (!Utils.isEmpty(src.getPolAccexecCode()))
			dest.getAuthenticationInfoVO().setIntAccExecCode(src.getPolAccexecCode());
		return dest;
	}
}
