/*
 * Copies a cash-customer quotation entity (TMasCashCustomerQuo) into a TMasCashCustomerVOHolder,
 * field by field. mapBean reads the inherited src and dest, and creates the holder when none was
 * supplied. It then writes each source value into the matching holder setter, including the two
 * parts of the entity's composite id. A value is copied only when Utils.isEmpty does not treat it
 * as empty, so a holder passed in by the caller keeps its own value wherever the entity is empty;
 * the mapper merges rather than replaces. The filled holder is returned, or null when there is no
 * source.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.gen.domain.TMasCashCustomerQuo;
import com.bralevex.pas.vo.svc.TMasCashCustomerVOHolder;

/**
 * Type arguments are source then destination: the entity is read and the holder is written,
 * matching the casts of src and dest in mapBean.
 */
public class TMasCashCustomerVOHolderToTMasCashCustomerQuoReverse extends BaseBeanToBeanMapper<TMasCashCustomerQuo,TMasCashCustomerVOHolder> {
	
	private final Logger log = Logger.getLogger(this.getClass());
	
	/**
	 * Leaves src and dest to be supplied through the base mapper; if src is still empty when
	 * mapBean runs, mapBean returns null and creates nothing.
	 */
	public TMasCashCustomerVOHolderToTMasCashCustomerQuoReverse() {
		super();
	}
	
	/**
	 * Hands the entity and the holder to the base mapper, which mapBean later reads back as src
	 * and dest.
	 */
	public TMasCashCustomerVOHolderToTMasCashCustomerQuoReverse(TMasCashCustomerQuo beanA,TMasCashCustomerVOHolder beanB) {
		super(beanA, beanB);
	}
	
	/**
	 * When the caller supplied a holder, that same object is filled and returned, so any reference
	 * the caller kept sees the copied values.
	 */
	@Override
	public TMasCashCustomerVOHolder mapBean() {

		// Without a source there is nothing to copy, and returning here also avoids creating an
		// empty holder.
		if (Utils.isEmpty(src)) {
			return null;
		}
	
		// The holder is created reflectively from its fully qualified class name, so moving or
		// renaming that class means updating this string. It is stored back into dest so the final
		// return sees it.
		if(Utils.isEmpty(dest)){
        	dest = (TMasCashCustomerVOHolder)Utils.newInstance("com.bralevex.pas.vo.svc.TMasCashCustomerVOHolder");	
        } 
	
		TMasCashCustomerQuo beanA = (TMasCashCustomerQuo)src;
		TMasCashCustomerVOHolder beanB = (TMasCashCustomerVOHolder)dest;
	
		// initializeDeepVO hands back the holder it was given, so beanB and dest remain the same
		// object and every setter below writes into what is returned.
		beanB = (TMasCashCustomerVOHolder)initializeDeepVO(beanA,beanB);
		
		int noOfItems=0;

		// The policy id and validity start date live in the entity's composite id, so each read
		// first checks the id itself. With a null id both fields are skipped and the holder keeps
		// its current values.
		if (!Utils.isEmpty(beanA.getId()) && !Utils.isEmpty(beanA.getId().getCshPolicyId())) {
			beanB.setCshPolicyId(beanA.getId().getCshPolicyId());
		}
		if (!Utils.isEmpty(beanA.getId()) && !Utils.isEmpty(beanA.getId().getCshValidityStartDate())) {
			beanB.setCshValidityStartDate(beanA.getId().getCshValidityStartDate());
		}
		
		
		// Each remaining field uses the same guard. For example, if the customer id is present and
		// the name title is empty, the holder gets the id, and any name title it already held
		// stays as it was.
		if (!Utils.isEmpty(beanA.getCshCustomerId())) {
			beanB.setCshCustomerId(beanA.getCshCustomerId());
		}
		if (!Utils.isEmpty(beanA.getCshNameTitle())) {
			beanB.setCshNameTitle(beanA.getCshNameTitle());
		}
		if (!Utils.isEmpty(beanA.getCshASurnameTribe())) {
			beanB.setCshASurnameTribe(beanA.getCshASurnameTribe());
		}
		if (!Utils.isEmpty(beanA.getCshESurnameTribe())) {
			beanB.setCshESurnameTribe(beanA.getCshESurnameTribe());
		}
		// Names, addresses and several identifiers come in A and E pairs; each half is checked and
		// copied on its own, so one half can be set while the other is left alone.
		if (!Utils.isEmpty(beanA.getCshAName1())) {
			beanB.setCshAName1(beanA.getCshAName1());
		}
		if (!Utils.isEmpty(beanA.getCshEName1())) {
			beanB.setCshEName1(beanA.getCshEName1());
		}
		if (!Utils.isEmpty(beanA.getCshAName2())) {
			beanB.setCshAName2(beanA.getCshAName2());
		}
		if (!Utils.isEmpty(beanA.getCshEName2())) {
			beanB.setCshEName2(beanA.getCshEName2());
		}
		if (!Utils.isEmpty(beanA.getCshAName3())) {
			beanB.setCshAName3(beanA.getCshAName3());
		}
		if (!Utils.isEmpty(beanA.getCshEName3())) {
			beanB.setCshEName3(beanA.getCshEName3());
		}
		if (!Utils.isEmpty(beanA.getCshAName4())) {
			beanB.setCshAName4(beanA.getCshAName4());
		}
		if (!Utils.isEmpty(beanA.getCshEName4())) {
			beanB.setCshEName4(beanA.getCshEName4());
		}
		if (!Utils.isEmpty(beanA.getCshAName5())) {
			beanB.setCshAName5(beanA.getCshAName5());
		}
		if (!Utils.isEmpty(beanA.getCshEName5())) {
			beanB.setCshEName5(beanA.getCshEName5());
		}
		if (!Utils.isEmpty(beanA.getCshAAddress1())) {
			beanB.setCshAAddress1(beanA.getCshAAddress1());
		}
		if (!Utils.isEmpty(beanA.getCshEAddress1())) {
			beanB.setCshEAddress1(beanA.getCshEAddress1());
		}
		if (!Utils.isEmpty(beanA.getCshAAddress2())) {
			beanB.setCshAAddress2(beanA.getCshAAddress2());
		}
		if (!Utils.isEmpty(beanA.getCshAAddress3())) {
			beanB.setCshAAddress3(beanA.getCshAAddress3());
		}
		if (!Utils.isEmpty(beanA.getCshEAddress3())) {
			beanB.setCshEAddress3(beanA.getCshEAddress3());
		}
		if (!Utils.isEmpty(beanA.getCshAAddress4())) {
			beanB.setCshAAddress4(beanA.getCshAAddress4());
		}
		if (!Utils.isEmpty(beanA.getCshEAddress4())) {
			beanB.setCshEAddress4(beanA.getCshEAddress4());
		}
		if (!Utils.isEmpty(beanA.getCshAAddress5())) {
			beanB.setCshAAddress5(beanA.getCshAAddress5());
		}
		if (!Utils.isEmpty(beanA.getCshEAddress5())) {
			beanB.setCshEAddress5(beanA.getCshEAddress5());
		}
		// Only the entity's E zip code is read here, and it is written to the holder's A zip code.
		if (!Utils.isEmpty(beanA.getCshEZipCode())) {
			beanB.setCshAZipCode(beanA.getCshEZipCode());
		}
		if (!Utils.isEmpty(beanA.getCshAEmailId())) {
			beanB.setCshAEmailId(beanA.getCshAEmailId());
		}
		if (!Utils.isEmpty(beanA.getCshEEmailId())) {
			beanB.setCshEEmailId(beanA.getCshEEmailId());
		}
		if (!Utils.isEmpty(beanA.getCshFaxNo())) {
			beanB.setCshFaxNo(beanA.getCshFaxNo());
		}
		if (!Utils.isEmpty(beanA.getCshATelexNo())) {
			beanB.setCshATelexNo(beanA.getCshATelexNo());
		}
		if (!Utils.isEmpty(beanA.getCshETelexNo())) {
			beanB.setCshETelexNo(beanA.getCshETelexNo());
		}
		if (!Utils.isEmpty(beanA.getCshAPhoneNo())) {
			beanB.setCshAPhoneNo(beanA.getCshAPhoneNo());
		}
		if (!Utils.isEmpty(beanA.getCshEPhoneNo())) {
			beanB.setCshEPhoneNo(beanA.getCshEPhoneNo());
		}
		if (!Utils.isEmpty(beanA.getCshAGsmNo())) {
			beanB.setCshAGsmNo(beanA.getCshAGsmNo());
		}
		if (!Utils.isEmpty(beanA.getCshEGsmNo())) {
			beanB.setCshEGsmNo(beanA.getCshEGsmNo());
		}
		if (!Utils.isEmpty(beanA.getCshNationality())) {
			beanB.setCshNationality(beanA.getCshNationality());
		}
		if (!Utils.isEmpty(beanA.getCshOcCode())) {
			beanB.setCshOcCode(beanA.getCshOcCode());
		}
		if (!Utils.isEmpty(beanA.getCshCcgCode())) {
			beanB.setCshCcgCode(beanA.getCshCcgCode());
		}
		if (!Utils.isEmpty(beanA.getCshACoRegnNo())) {
			beanB.setCshACoRegnNo(beanA.getCshACoRegnNo());
		}
		if (!Utils.isEmpty(beanA.getCshECoRegnNo())) {
			beanB.setCshECoRegnNo(beanA.getCshECoRegnNo());
		}
		if (!Utils.isEmpty(beanA.getCshAPassportNo())) {
			beanB.setCshAPassportNo(beanA.getCshAPassportNo());
		}
		if (!Utils.isEmpty(beanA.getCshEPassportNo())) {
			beanB.setCshEPassportNo(beanA.getCshEPassportNo());
		}
		if (!Utils.isEmpty(beanA.getCshAIdCardNo())) {
			beanB.setCshAIdCardNo(beanA.getCshAIdCardNo());
		}
		if (!Utils.isEmpty(beanA.getCshEIdCardNo())) {
			beanB.setCshEIdCardNo(beanA.getCshEIdCardNo());
		}
		if (!Utils.isEmpty(beanA.getCshAVisaNo())) {
			beanB.setCshAVisaNo(beanA.getCshAVisaNo());
		}
		if (!Utils.isEmpty(beanA.getCshEVisaNo())) {
			beanB.setCshEVisaNo(beanA.getCshEVisaNo());
		}
		if (!Utils.isEmpty(beanA.getCshUserId())) {
			beanB.setCshUserId(beanA.getCshUserId());
		}
		if (!Utils.isEmpty(beanA.getCshValidityExpiryDate())) {
			beanB.setCshValidityExpiryDate(beanA.getCshValidityExpiryDate());
		}
		if (!Utils.isEmpty(beanA.getCshCtyCode())) {
			beanB.setCshCtyCode(beanA.getCshCtyCode());
		}
		if (!Utils.isEmpty(beanA.getCshRegCode())) {
			beanB.setCshRegCode(beanA.getCshRegCode());
		}
		if (!Utils.isEmpty(beanA.getCshLocCode())) {
			beanB.setCshLocCode(beanA.getCshLocCode());
		}
		if (!Utils.isEmpty(beanA.getCshTotAccCode())) {
			beanB.setCshTotAccCode(beanA.getCshTotAccCode());
		}
		if (!Utils.isEmpty(beanA.getCshInsuredId())) {
			beanB.setCshInsuredId(beanA.getCshInsuredId());
		}
		if (!Utils.isEmpty(beanA.getCshEndtId())) {
			beanB.setCshEndtId(beanA.getCshEndtId());
		}
		if (!Utils.isEmpty(beanA.getCshCutCode())) {
			beanB.setCshCutCode(beanA.getCshCutCode());
		}
		// The prepared and modified user and date values are carried over as stored on the entity;
		// nothing in this mapper stamps them with a current user or time.
		if (!Utils.isEmpty(beanA.getCshPreparedBy())) {
			beanB.setCshPreparedBy(beanA.getCshPreparedBy());
		}
		if (!Utils.isEmpty(beanA.getCshPreparedDt())) {
			beanB.setCshPreparedDt(beanA.getCshPreparedDt());
		}
		if (!Utils.isEmpty(beanA.getCshModifiedBy())) {
			beanB.setCshModifiedBy(beanA.getCshModifiedBy());
		}
		if (!Utils.isEmpty(beanA.getCshModifiedDt())) {
			beanB.setCshModifiedDt(beanA.getCshModifiedDt());
		}
		if (!Utils.isEmpty(beanA.getCshBusiness())) {
			beanB.setCshBusiness(beanA.getCshBusiness());
		}
		if (!Utils.isEmpty(beanA.getCshCustType())) {
			beanB.setCshCustType(beanA.getCshCustType());
		}
		if (!Utils.isEmpty(beanA.getCshPoboxNo())) {
			beanB.setCshPoboxNo(beanA.getCshPoboxNo());
		}
		if (!Utils.isEmpty(beanA.getCshTerritory())) {
			beanB.setCshTerritory(beanA.getCshTerritory());
		}
		if (!Utils.isEmpty(beanA.getCshLaws())) {
			beanB.setCshLaws(beanA.getCshLaws());
		}
		if (!Utils.isEmpty(beanA.getCshCompanyName())) {
			beanB.setCshCompanyName(beanA.getCshCompanyName());
		}
		if (!Utils.isEmpty(beanA.getCshCompanyAddr1())) {
			beanB.setCshCompanyAddr1(beanA.getCshCompanyAddr1());
		}
		if (!Utils.isEmpty(beanA.getCshIntAccExecCode())) {
			beanB.setCshIntAccExecCode(beanA.getCshIntAccExecCode());
		}
		if (!Utils.isEmpty(beanA.getCshExtAccExecCode())) {
			beanB.setCshExtAccExecCode(beanA.getCshExtAccExecCode());
		}
		if (!Utils.isEmpty(beanA.getCshLegalForm())) {
			beanB.setCshLegalForm(beanA.getCshLegalForm());
		}
		if (!Utils.isEmpty(beanA.getCshDtEstablishment())) {
			beanB.setCshDtEstablishment(beanA.getCshDtEstablishment());
		}
		if (!Utils.isEmpty(beanA.getCshPlaceEstablishment())) {
			beanB.setCshPlaceEstablishment(beanA.getCshPlaceEstablishment());
		}
		if (!Utils.isEmpty(beanA.getCshRegulatoryBody())) {
			beanB.setCshRegulatoryBody(beanA.getCshRegulatoryBody());
		}
		if (!Utils.isEmpty(beanA.getCshExternalAuditor())) {
			beanB.setCshExternalAuditor(beanA.getCshExternalAuditor());
		}
		if (!Utils.isEmpty(beanA.getCshSourceOfCust())) {
			beanB.setCshSourceOfCust(beanA.getCshSourceOfCust());
		}
		if (!Utils.isEmpty(beanA.getCshMarketingFee())) {
			beanB.setCshMarketingFee(beanA.getCshMarketingFee());
		}
		if (!Utils.isEmpty(beanA.getCshDob())) {
			beanB.setCshDob(beanA.getCshDob());
		}
		if (!Utils.isEmpty(beanA.getCshPob())) {
			beanB.setCshPob(beanA.getCshPob());
		}
		if (!Utils.isEmpty(beanA.getCshAffinityRefNo())) {
			beanB.setCshAffinityRefNo(beanA.getCshAffinityRefNo());
		}
		if (!Utils.isEmpty(beanA.getCshEcmCode())) {
			beanB.setCshEcmCode(beanA.getCshEcmCode());
		}
		if (!Utils.isEmpty(beanA.getCshIdTypCode())) {
			beanB.setCshIdTypCode(beanA.getCshIdTypCode());
		}
		if (!Utils.isEmpty(beanA.getCshIdNo())) {
			beanB.setCshIdNo(beanA.getCshIdNo());
		}
		
		if (!Utils.isEmpty(beanA.getCshCity())) {
			beanB.setCshCity(beanA.getCshCity());
		}
		if (!Utils.isEmpty(beanA.getCshCountry())) {
			beanB.setCshCountry(beanA.getCshCountry());
		}
		if (!Utils.isEmpty(beanA.getCshSex())) {
			beanB.setCshSex(beanA.getCshSex());
		}
		
		if (!Utils.isEmpty(beanA.getCshBusType())) {
			beanB.setCshBusType(beanA.getCshBusType());
		}
		if (!Utils.isEmpty(beanA.getCshDueDilligence())) {
			beanB.setCshDueDilligence(beanA.getCshDueDilligence());
		}
		// Numeric values such as loss ratio, loss amount, turnover and employee count go through
		// the same Utils.isEmpty guard, so whether a zero is copied depends on how that check
		// treats numbers.
		if (!Utils.isEmpty(beanA.getCshLossRatio())) {
			beanB.setCshLossRatio(beanA.getCshLossRatio());
		}
		if (!Utils.isEmpty(beanA.getCshLossAmt())) {
			beanB.setCshLossAmt(beanA.getCshLossAmt());
		}
		if (!Utils.isEmpty(beanA.getCshTurnover())) {
			beanB.setCshTurnover(beanA.getCshTurnover());
		}
		if (!Utils.isEmpty(beanA.getCshNoOfEmp())) {
			beanB.setCshNoOfEmp(beanA.getCshNoOfEmp());
		}
		if (!Utils.isEmpty(beanA.getCshATelexNo())) {
			beanB.setCshATelexNo(beanA.getCshATelexNo());
		}
		if (!Utils.isEmpty(beanA.getCshRoyaltyTypCode())) {
			beanB.setCshRoyaltyTypCode(beanA.getCshRoyaltyTypCode());
		}

		
		// The cast is applied to dest rather than beanB; both refer to the same holder because
		// initializeDeepVO returns its argument.
		return (TMasCashCustomerVOHolder)dest;
	}
	
	/**
	 * Returns the holder it was given without changing it. The holder needs no nested objects,
	 * because every setter in mapBean is called directly on it.
	 */
	private static TMasCashCustomerVOHolder initializeDeepVO(TMasCashCustomerQuo beanA, TMasCashCustomerVOHolder beanB){
        return beanB;
    }
}
