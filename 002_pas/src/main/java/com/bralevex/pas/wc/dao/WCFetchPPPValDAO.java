/*
 * Turns prefill view rows into a WC risk structure. getRiskDetails maps each detail row to an
 * employee-type entry and adds a limit code from the WC_LIMIT lookup and an employee-type code
 * from the WC_EMPTYPE lookup. getRiskGroup takes the trade group from the first info row into a
 * location. The FGB tariff list, read from application config when the class loads, decides which
 * key drives the employee-type lookup.
 */
package com.bralevex.pas.wc.dao;

import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.context.ThreadLevelContext;
import com.bralevex.pas.dao.cmn.BaseFetchPPPValDAO;
import com.bralevex.pas.dao.cmn.IConstructPPPRiskDetailsDAO;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.dao.model.VMasPasFetchBasicInfo;
import com.bralevex.pas.lookup.svc.LookUpService;
import com.bralevex.pas.svc.utils.SvcUtils;
import com.bralevex.pas.vo.app.LookUpVO;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.WCVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * 
 * This is a WC Prefill DAO which fetches data into VO
 * 
 */

public class WCFetchPPPValDAO extends BaseFetchPPPValDAO implements
		IConstructPPPRiskDetailsDAO {

	
	/**
	 * Loaded once when the class initialises; isPolicyFGB compares a tariff string against each
	 * entry for an exact match.
	 */
	public static final String[] FGB_TARIFF_CODE = Utils.getMultiValueAppConfig("FGB_TARIFF_CODE");
	
	
	/**
	 * This method constructs Details specific to WC section
	 * 
	 * @param vMasPasFetchBasicDtlsList
	 * 
	 * @param vMasPasFetchBasicInfoList
	 * 
	 * @return RiskGroupDetails
	 */
	@Override
	public RiskGroupDetails getRiskDetails(
			List<VMasPasFetchBasicDtls> vMasPasFetchBasicDtlsList,
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfoList) {
		WCVO wCVO = new WCVO();
		EmpTypeDetailsVO empTypeDetailsVO = null;
		com.mindtree.ruc.cmn.utils.List<EmpTypeDetailsVO> empTypeDetails =  new com.mindtree.ruc.cmn.utils.List<EmpTypeDetailsVO>(EmpTypeDetailsVO.class);
		for (VMasPasFetchBasicDtls vMasPasFetchBasicDtls : vMasPasFetchBasicDtlsList) {
			empTypeDetailsVO = new EmpTypeDetailsVO();
			// BeanMapper copies the view row's properties first, so the lookups below only add to
			// or replace the fields they set.
			empTypeDetailsVO = (EmpTypeDetailsVO) BeanMapper.map(vMasPasFetchBasicDtls, empTypeDetailsVO);
			String desc=null;
			BigDecimal limit =null;
			String tariff =null;
			Short empTypeCode =null;
			// The limit lookup runs only when a limit exists. Its text and the tariff text form
			// the lookup key, and an empty result leaves the mapped limit as it was.
			if(!Utils.isEmpty(vMasPasFetchBasicDtls.getId().getPrLimit())){
				desc = vMasPasFetchBasicDtls.getId().getPrLimit().toString();
				tariff = vMasPasFetchBasicDtls.getId().getPrTariff().toString();
				
				limit = getWCLimitFromLookUp(desc,tariff);
				if(!Utils.isEmpty(limit)){
					empTypeDetailsVO.setLimit(limit);
				}
			}
		   // Read again here because the earlier assignment happens only inside the limit branch,
		   // and both the FGB check and the combined-tariff check need it.
		   tariff = vMasPasFetchBasicDtls.getId().getPrTariff().toString();
			// Employee-type source order: an FGB tariff keys the lookup by the tariff itself,
			// otherwise the PPP_BUSTYPE_WC value in the thread context is used. If neither yields
			// a code, the row's rate code is kept, so an FGB tariff with no WC_EMPTYPE entry falls
			// through to getPrRtCode.
			if(isPolicyFGB(tariff)){
				empTypeCode = SvcUtils.getLookUpCodeForLOneLTwo("WC_EMPTYPE", tariff, 
						"ALL");
			}else if(!Utils.isEmpty(ThreadLevelContext.get("PPP_BUSTYPE_WC"))){
				empTypeCode = SvcUtils.getLookUpCodeForLOneLTwo("WC_EMPTYPE", ThreadLevelContext.get("PPP_BUSTYPE_WC").toString()
					, "ALL");
				
			}
			
			if(!Utils.isEmpty(empTypeCode)){
				empTypeDetailsVO.setEmpType(empTypeCode.intValue());
			}
			else {
				empTypeDetailsVO.setEmpType(vMasPasFetchBasicDtls.getId().getPrRtCode());
			}
			
			// wageroll and number of employees are set only when the tariff
	 		// is not a combined tariff.
	 		if(!SvcUtils.isCombinedTariff(tariff)){
			// shortValue narrows the person count to 16 bits.
			empTypeDetailsVO.setNoOfEmp(vMasPasFetchBasicDtls.getId().getSecNumPersons().shortValue());
			empTypeDetailsVO.setWageroll(vMasPasFetchBasicDtls.getId().getPrSumInsured().doubleValue());
	 }
	
	
			
			empTypeDetails.add(empTypeDetailsVO);
		}
		wCVO.setEmpTypeDetails(empTypeDetails);
		return wCVO;
	}

	/**
	 * This method constructs Common Risk Group details
	 * 
	 * @param vMasPasFetchBasicInfoList
	 * @return LocationVO
	 */
	@Override
	public RiskGroup getRiskGroup(
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfoList) {

		LocationVO locationVO = new LocationVO();
		// Only the first info row is read; an empty list makes get(0) throw.
		locationVO.setOccTradeGroup(vMasPasFetchBasicInfoList.get(0).getId()
				.getTradeGrp());

		return locationVO;
	}
	
	/**
	 * Returns the code of the WC_LIMIT lookup entry that matches the description and tariff with
	 * level2 ALL, or null when the lookup service returns nothing.
	 */
	private BigDecimal getWCLimitFromLookUp(String desc, String tariff) {
		LookUpVO lookUpVO = null;
		LookUpVO updatedLookUpVO = null;
			
			lookUpVO = new LookUpVO();
			lookUpVO.setCategory("WC_LIMIT");
			lookUpVO.setDescription(desc);
			lookUpVO.setLevel1(tariff);
			lookUpVO.setLevel2("ALL");
			LookUpService lookupSvc = (LookUpService) Utils.getBean("lookUpService");
			updatedLookUpVO = (LookUpVO) lookupSvc.invokeMethod("getCode",	lookUpVO);
			if(!Utils.isEmpty(updatedLookUpVO)){
				return updatedLookUpVO.getCode();
			}
	return null;
	}
	
	
	
	private boolean isPolicyFGB(String tariff){
		boolean isPolicyFGB = false;
		
		// An empty tariff is never FGB; the loop stops at the first match.
		if(!Utils.isEmpty(tariff)){
			
			for(int i=0; i<FGB_TARIFF_CODE.length; i++){
				
				if(tariff.equals(FGB_TARIFF_CODE[i])){
					isPolicyFGB= true;
					break;
				}
				
			}
			
		}
		
		
		
		return isPolicyFGB;
		
	}

}
