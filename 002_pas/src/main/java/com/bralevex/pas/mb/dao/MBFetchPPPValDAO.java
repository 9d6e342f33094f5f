/*
 * Turns fetched basic-detail rows into an MBVO holding one MachineDetailsVO per row, and supplies
 * an empty LocationVO as the risk group. getRiskDetails reads the machinery type, compulsory
 * excess and sum insured from each row's composite id. Neither method reads the basic-info list it
 * is given.
 */
package com.bralevex.pas.mb.dao;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.cmn.BaseFetchPPPValDAO;
import com.bralevex.pas.dao.cmn.IConstructPPPRiskDetailsDAO;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.dao.model.VMasPasFetchBasicInfo;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.MBVO;
import com.bralevex.pas.vo.bus.MachineDetailsVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;
import com.bralevex.pas.vo.bus.SumInsuredVO;

import java.util.List;

public class MBFetchPPPValDAO extends BaseFetchPPPValDAO implements
		IConstructPPPRiskDetailsDAO {

	@Override
	public RiskGroupDetails getRiskDetails(
			List<VMasPasFetchBasicDtls> vMasPasFetchBasicDtlsList,
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfoList) {

		MBVO mbVO = new MBVO();
		List<MachineDetailsVO> machineryDetails =null;
		
		// Typed list from the common utils, built for MachineDetailsVO elements; an empty input
		// list leaves it empty, and the MBVO still receives it.
		machineryDetails = new com.mindtree.ruc.cmn.utils.List(MachineDetailsVO.class);
		
		for (VMasPasFetchBasicDtls vMasPasFetchBasicDtls : vMasPasFetchBasicDtlsList) {

			MachineDetailsVO machineDetailsVo = new MachineDetailsVO();
			SumInsuredVO sumInsuredVO = new SumInsuredVO();

			
			machineDetailsVo.setMachineryType(vMasPasFetchBasicDtls.getId()
					.getPrRcCode());
			
			// Deductible and sum insured keep the SumInsuredVO defaults when the row's value is
			// empty; otherwise the value is converted to double, so an excess of 250 becomes
			// 250.0.
			if (!Utils.isEmpty(vMasPasFetchBasicDtls.getId()
					.getPrCompulsoryExcess())) {
				sumInsuredVO.setDeductible(vMasPasFetchBasicDtls.getId()
						.getPrCompulsoryExcess().doubleValue());
			}

			if (!Utils.isEmpty(vMasPasFetchBasicDtls.getId()
					.getPrSumInsured())) {
				sumInsuredVO.setSumInsured(vMasPasFetchBasicDtls.getId()
						.getPrSumInsured().doubleValue());
			}
			
			machineDetailsVo.setSumInsuredVO(sumInsuredVO);
			
			machineryDetails.add(machineDetailsVo);		
		}
		
		mbVO.setMachineryDetails(machineryDetails);		
		
		return mbVO;
	}

	@Override
	public RiskGroup getRiskGroup(
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfoList) {

		// The risk group is a new LocationVO with nothing set.
		LocationVO locationVO = new LocationVO();
		
		return locationVO;
	}

}
