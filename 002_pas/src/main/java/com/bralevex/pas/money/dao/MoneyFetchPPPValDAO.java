/*
 * Builds a MoneyVO from fetched basic-detail rows by bean-mapping each row into a Contents entry,
 * and returns an empty LocationVO as the risk group. Neither method reads the basic-info list it
 * is given.
 */
package com.bralevex.pas.money.dao;

import com.mindtree.ruc.cmn.beanmap.BeanMapper;
import com.bralevex.pas.dao.cmn.BaseFetchPPPValDAO;
import com.bralevex.pas.dao.cmn.IConstructPPPRiskDetailsDAO;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.dao.model.VMasPasFetchBasicInfo;
import com.bralevex.pas.vo.app.Contents;
import com.bralevex.pas.vo.bus.LocationVO;
import com.bralevex.pas.vo.bus.MoneyVO;
import com.bralevex.pas.vo.bus.RiskGroup;
import com.bralevex.pas.vo.bus.RiskGroupDetails;

import java.util.List;

public class MoneyFetchPPPValDAO extends BaseFetchPPPValDAO implements
		IConstructPPPRiskDetailsDAO {

	@Override
	public RiskGroupDetails getRiskDetails(
			List<VMasPasFetchBasicDtls> vMasPasFetchBasicDtlsList,
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfoList) {

		MoneyVO moneyVO = new MoneyVO();
		List<Contents> contentsList =null;
		
		contentsList = new com.mindtree.ruc.cmn.utils.List(Contents.class);
		
		for (VMasPasFetchBasicDtls vMasPasFetchBasicDtls : vMasPasFetchBasicDtlsList) {

			// BeanMapper copies matching properties from the row into a new Contents, giving one
			// entry per row in input order.
			Contents contents = (Contents) BeanMapper.map(
					vMasPasFetchBasicDtls, Contents.class);

			contentsList.add(contents);
		}

		moneyVO.setContentsList(contentsList);
		
		return moneyVO;
	}

	@Override
	public RiskGroup getRiskGroup(
			List<VMasPasFetchBasicInfo> vMasPasFetchBasicInfoList) {		
		
		// No fields are filled, so callers get a blank location.
		return new LocationVO();
	}

}
