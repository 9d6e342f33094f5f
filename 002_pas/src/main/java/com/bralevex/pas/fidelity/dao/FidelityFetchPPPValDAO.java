/*
 * Builds fidelity risk details from fetched detail rows. Each row adds one unnamed-employee entry
 * to the returned FidelityVO. Each row also overwrites the policy-level aggregate limit and
 * deductible. The risk group returned is an empty location.
 */
package com.bralevex.pas.fidelity.dao;

import com.bralevex.pas.dao.cmn.BaseFetchPPPValDAO;
import com.bralevex.pas.dao.cmn.IConstructPPPRiskDetailsDAO;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.dao.model.VMasPasFetchBasicInfo;
import com.bralevex.pas.vo.bus.FidelityNammedEmployeeDetailsVO;
import com.bralevex.pas.vo.bus.FidelityUnnammedEmployeeVO;
import com.bralevex.pas.vo.bus.FidelityVO;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;

import java.util.List;

public class FidelityFetchPPPValDAO extends BaseFetchPPPValDAO implements IConstructPPPRiskDetailsDAO {
	@Override
	public RiskGroupDetails getRiskDetails(
			List<VMasPasFetchBasicDtls> vMasPasFetchBasicDtlsList,
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfoList) {

		FidelityVO fidelityVO = new FidelityVO();
		
		List<FidelityNammedEmployeeDetailsVO> employeeDetailsVOs = null;
		List<FidelityUnnammedEmployeeVO> unnammedEmployeeVOs = null;
		
		employeeDetailsVOs = new com.mindtree.ruc.cmn.utils.List<FidelityNammedEmployeeDetailsVO>(FidelityNammedEmployeeDetailsVO.class);
		unnammedEmployeeVOs = new com.mindtree.ruc.cmn.utils.List<FidelityUnnammedEmployeeVO>(FidelityUnnammedEmployeeVO.class);
		
		// An empty row list yields a FidelityVO with an empty unnamed-employee list and the limit
		// and deductible left unset.
		for(VMasPasFetchBasicDtls vMasPasFetchBasicDtls : vMasPasFetchBasicDtlsList){
			FidelityNammedEmployeeDetailsVO namedEmployee = new FidelityNammedEmployeeDetailsVO();
			FidelityUnnammedEmployeeVO unNamedEmployee = new FidelityUnnammedEmployeeVO();
			
			// These are set on every row, so with several rows the last row's values are the ones
			// kept.
			fidelityVO.setAggregateLimit(vMasPasFetchBasicDtls.getId().getPrAggLimit().doubleValue());
			fidelityVO.setDeductible(vMasPasFetchBasicDtls.getId().getPrCompulsoryExcess().doubleValue());
			
			/**** Un-Named Employees ****/	
			
			unNamedEmployee.setTotalNumberOfEmployee(vMasPasFetchBasicDtls.getId().getSecNumPersons().intValue());
			// The row's sum insured becomes the per-person limit, and its limit becomes the
			// employee type, cut to an int by intValue.
			unNamedEmployee.setLimitPerPerson(vMasPasFetchBasicDtls.getId().getPrSumInsured().doubleValue());
			unNamedEmployee.setEmpType(vMasPasFetchBasicDtls.getId().getPrLimit().intValue());
			
			employeeDetailsVOs.add(namedEmployee);
			unnammedEmployeeVOs.add(unNamedEmployee);
			}
		fidelityVO.setUnnammedEmployeeDetails(unnammedEmployeeVOs);
		return fidelityVO;
		}

	@Override
	public RiskGroup getRiskGroup(
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfoList) {
		// The basic-info rows are not read, so every call gets a new LocationVO with nothing set.
		LocationVO locationVO = new LocationVO();
		return locationVO;
	}
}
