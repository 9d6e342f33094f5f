/*
 * Rebuilds a BuildingDetailsVO from a saved building row, reading back the columns the forward
 * building mapper writes. Risk ids and codes go into the VO's RiskVO, address and descriptive
 * columns onto the VO itself, and coordinates and sum insured are converted to double.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.vo.bus.BuildingDetailsVO;
import com.bralevex.pas.vo.bus.SumInsuredVO;
import com.bralevex.pas.vo.cmn.RiskVO;

import java.math.BigDecimal;

/**
 * Maps a saved TTrnBuildingQuo back onto a BuildingDetailsVO, the columns that
 * BuildingDetailsVOToTTrnBuildingQuoMapper writes. The building id is both the risk id and the
 * basic risk id.
 */
public class BuildingDetailsVOToTTrnBuildingQuoMapperReverse extends
		BaseBeanToBeanMapper<TTrnBuildingQuo, BuildingDetailsVO> {

	@Override
	public BuildingDetailsVO mapBean() {
		// A missing row yields null.
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = new BuildingDetailsVO();
		}
		TTrnBuildingQuo building = (TTrnBuildingQuo) src;
		BuildingDetailsVO buildingDetailsVO = (BuildingDetailsVO) dest;
		// An existing RiskVO on the destination is updated rather than replaced, so its other
		// fields survive.
		RiskVO riskCodes = Utils.isEmpty(buildingDetailsVO.getRiskCodes()) ? new RiskVO() : buildingDetailsVO.getRiskCodes();
		// The building id fills both the risk id and the basic risk id. The id object must be
		// present, as there is no empty check before getId().
		riskCodes.setRskId(BigDecimal.valueOf(building.getId().getBldId()));
		riskCodes.setBasicRskId(BigDecimal.valueOf(building.getId().getBldId()));
		riskCodes.setRiskCode(building.getBldRskCode());
		riskCodes.setRiskType(building.getBldRskType());
		buildingDetailsVO.setRiskCodes(riskCodes);
		buildingDetailsVO.setVsd(building.getId().getBldValidityStartDate());
		// The three address lines map in order to flat or villa number, area and emirates; the
		// name columns go to building name and address.
		buildingDetailsVO.setFlatVillaNo(building.getBldEAddress1());
		buildingDetailsVO.setArea(building.getBldEAddress2());
		buildingDetailsVO.setEmirates(building.getBldEAddress3());
		buildingDetailsVO.setBuildingname(building.getBldEName());
		buildingDetailsVO.setAddress(building.getBldAName());
		buildingDetailsVO.setOwnershipStatus(building.getBldOwnershipStatus());
		buildingDetailsVO.setMortgageeName(building.getBldMorgatgeeName());
		buildingDetailsVO.setTypeOfProperty(building.getBldOccupancyCode());
		buildingDetailsVO.setGeoAreaCode(building.getBldGeoareaCode());
		buildingDetailsVO.setRiRskCode(building.getBldRiRskCode());
		buildingDetailsVO.setInforMapStatus(building.getBldInforMapStatus());
		buildingDetailsVO.setTotalNoFloors(building.getBldTotalNoFloors());
		buildingDetailsVO.setTotalNoRooms(building.getBldTotalNoRooms());
		// Latitude and longitude are set only when present, so the VO keeps its earlier
		// coordinates otherwise.
		if (!Utils.isEmpty(building.getBldLatitude())) {
			buildingDetailsVO.setLatitude(building.getBldLatitude().doubleValue());
		}
		if (!Utils.isEmpty(building.getBldLongitude())) {
			buildingDetailsVO.setLongitude(building.getBldLongitude().doubleValue());
		}
		// A present sum insured always gets a new SumInsuredVO, replacing any the VO held. An
		// empty one leaves the existing object untouched.
		if (!Utils.isEmpty(building.getBldSumInsured())) {
			SumInsuredVO sumInsured = new SumInsuredVO();
			sumInsured.setSumInsured(building.getBldSumInsured().doubleValue());
			buildingDetailsVO.setSumInsured(sumInsured);
		}
		return buildingDetailsVO;
	}
}
