/*
 * Builds risk group objects from basic details and basic info view rows; getRiskDetails needs both
 * lists, getRiskGroup only the info rows.
 */
package com.bralevex.pas.dao.cmn;

import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.dao.model.VMasPasFetchBasicInfo;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;

import java.util.List;

public interface IConstructPPPRiskDetailsDAO {

	public RiskGroupDetails getRiskDetails(List<VMasPasFetchBasicDtls> basicDtls, List<VMasPasFetchBasicInfo> basicInfo);

	public RiskGroup getRiskGroup(List<VMasPasFetchBasicInfo> basicInfo);

}
