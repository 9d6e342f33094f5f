/*
 * Supplies motor-fleet risk details and risk groups by extending the shared PPP fetch base and
 * implementing the risk-construction interface. Both methods ignore the fetched view rows and
 * return null, so callers receive null.
 */
package com.bralevex.pas.motor.dao;

import com.bralevex.pas.dao.cmn.BaseFetchPPPValDAO;
import com.bralevex.pas.dao.cmn.IConstructPPPRiskDetailsDAO;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.dao.model.VMasPasFetchBasicInfo;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;

import java.util.List;

public class MotorFleetFetchPPPValDAO extends BaseFetchPPPValDAO implements IConstructPPPRiskDetailsDAO{

	@Override
	public RiskGroupDetails getRiskDetails(
			List<VMasPasFetchBasicDtls> vMasPasFetchBasicDtlsList,
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfoList) {
		return null;
	}

	@Override
	public RiskGroup getRiskGroup(
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfoList) {
		return null;
	}

	
}
