/*
 * Fills a TTrnBuildingQuo from a BuildingDetailsVO and returns it, or null when the VO is empty.
 * mapBean creates the target by class name when none was given, makes sure its id object exists,
 * then copies each non-empty field. Fields nested under riskCodes or sumInsured are read only when
 * the parent is also non-empty. Order matters: the building id, the second address line and the
 * sum insured are each written by more than one block, so the last non-empty source wins.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.BigDecimalLongConverter;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.vo.bus.BuildingDetailsVO;

import java.math.BigDecimal;

public class BuildingDetailsVOToTTrnBuildingQuoMapper extends
		BaseBeanToBeanMapper<BuildingDetailsVO, TTrnBuildingQuo> {

	private final Logger log = Logger.getLogger(getClass());

	public BuildingDetailsVOToTTrnBuildingQuoMapper() {
	}

	@SuppressWarnings("unchecked")
	public BuildingDetailsVOToTTrnBuildingQuoMapper(BuildingDetailsVO src,
			TTrnBuildingQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnBuildingQuo mapBean() {

		// An empty source ends mapping at once and the target is left untouched.
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = (TTrnBuildingQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnBuildingQuo");
		}

		BuildingDetailsVO buildingDetailsVO = (BuildingDetailsVO) src;
		TTrnBuildingQuo tTrnBuildingQuo = (TTrnBuildingQuo) dest;
		// The id object must exist before the building id and validity start date are set on it
		// below.
		tTrnBuildingQuo = initializeDeepVO(buildingDetailsVO, tTrnBuildingQuo);

		@SuppressWarnings("rawtypes")
		BigDecimalLongConverter bigDecimalLongConverter;

		@SuppressWarnings("rawtypes")
		BigDecimalDoubleConverter bigDecimalDoubleConverter;

		int count = 0;

		// Each riskCodes field is guarded by a check on riskCodes itself, so when riskCodes is
		// missing the whole group is skipped without a NullPointerException.
		if (!(Utils.isEmpty(buildingDetailsVO.getRiskCodes()))
				&& !(Utils.isEmpty(buildingDetailsVO.getRiskCodes()
						.getBasicRskId()))) {
			bigDecimalLongConverter = ConverterFactory.getInstance(
					BigDecimalLongConverter.class, "",
					"");
			tTrnBuildingQuo.getId().setBldId(
					bigDecimalLongConverter.getTypeOfB().cast(
							bigDecimalLongConverter.getBFromA(buildingDetailsVO
									.getRiskCodes().getBasicRskId())));
		}
		// This also writes bldId, so the basic risk id set above survives only when rskId is
		// empty; with basic id 10 and risk id 20 the target keeps 20.
		if (!(Utils.isEmpty(buildingDetailsVO.getRiskCodes()))
				&& !(Utils.isEmpty(buildingDetailsVO.getRiskCodes().getRskId()))) {
			bigDecimalLongConverter = ConverterFactory.getInstance(
					BigDecimalLongConverter.class, "",
					"");
			tTrnBuildingQuo.getId().setBldId(
					bigDecimalLongConverter.getTypeOfB().cast(
							bigDecimalLongConverter.getBFromA(buildingDetailsVO
									.getRiskCodes().getRskId())));
		}
		if (!(Utils.isEmpty(buildingDetailsVO.getRiskCodes()))
				&& !(Utils.isEmpty(buildingDetailsVO.getRiskCodes()
						.getRiskCode()))) {
			tTrnBuildingQuo.setBldRskCode(buildingDetailsVO.getRiskCodes()
					.getRiskCode());
		}

		if (!(Utils.isEmpty(buildingDetailsVO.getFlatVillaNo()))) {
			tTrnBuildingQuo.setBldEAddress1(buildingDetailsVO.getFlatVillaNo());
		}
		// Area is used unless it is "Others" or "999"; otherDetails, when present, then overwrites
		// it. Area "Others" with otherDetails "Block B" gives "Block B"; area "Marina" with no
		// other details gives "Marina".
		if(!(Utils.isEmpty(buildingDetailsVO.getArea()))
				&& !"Others".equals(buildingDetailsVO.getArea())
				&& !"999".equals(buildingDetailsVO.getArea())){
			tTrnBuildingQuo.setBldEAddress2(buildingDetailsVO.getArea());
		}
		if (!(Utils.isEmpty(buildingDetailsVO.getOtherDetails()))) {
			tTrnBuildingQuo.setBldEAddress2(buildingDetailsVO.getOtherDetails());
		}
		
		
		if (!(Utils.isEmpty(buildingDetailsVO.getEmirates()))) {
			tTrnBuildingQuo.setBldEAddress3(buildingDetailsVO.getEmirates());
		}

		// The converter result here is replaced by the BigDecimal.valueOf block further down
		// whenever this block runs, since both have the same guard.
		if (!(Utils.isEmpty(buildingDetailsVO.getSumInsured())) && !(Utils.isEmpty(buildingDetailsVO.getSumInsured().getSumInsured()))) {
			bigDecimalDoubleConverter = ConverterFactory.getInstance(
					BigDecimalDoubleConverter.class, "",
					"");
			tTrnBuildingQuo.setBldSumInsured(bigDecimalDoubleConverter
					.getTypeOfA().cast(
							bigDecimalDoubleConverter
									.getAFromB(buildingDetailsVO
											.getSumInsured().getSumInsured())));
		}
		if (!(Utils.isEmpty(buildingDetailsVO.getRiskCodes()))
				&& !(Utils.isEmpty(buildingDetailsVO.getRiskCodes()
						.getRiskType()))) {
			tTrnBuildingQuo.setBldRskType(buildingDetailsVO.getRiskCodes()
					.getRiskType());
		}
		if (!Utils.isEmpty(buildingDetailsVO.getBuildingname())) {
			tTrnBuildingQuo.setBldEName(buildingDetailsVO.getBuildingname());
		}
		if (!Utils.isEmpty(buildingDetailsVO.getOwnershipStatus())) {
			tTrnBuildingQuo.setBldOwnershipStatus(buildingDetailsVO
					.getOwnershipStatus());
		}		
		
		if (!Utils.isEmpty(buildingDetailsVO.getMortgageeName())) {
			tTrnBuildingQuo.setBldMorgatgeeName(buildingDetailsVO
					.getMortgageeName());
		}
		
		if (!Utils.isEmpty(buildingDetailsVO.getTypeOfProperty())) {
			tTrnBuildingQuo.setBldOccupancyCode(buildingDetailsVO
					.getTypeOfProperty());
		}
		
		// Sum insured is set again from the same value through BigDecimal.valueOf, and the block
		// after it copies that value into the fire MPL as well.
		if (!Utils.isEmpty(buildingDetailsVO.getSumInsured())
				&& !Utils.isEmpty(buildingDetailsVO.getSumInsured().getSumInsured())) {
			tTrnBuildingQuo.setBldSumInsured(BigDecimal.valueOf(buildingDetailsVO
					.getSumInsured().getSumInsured()));
		}
		
		if (!Utils.isEmpty(buildingDetailsVO.getSumInsured())
				&& !Utils.isEmpty(buildingDetailsVO.getSumInsured().getSumInsured())) {
			tTrnBuildingQuo.setBldMplFire(BigDecimal.valueOf(buildingDetailsVO
					.getSumInsured().getSumInsured()));
		}
		
		if (!Utils.isEmpty(buildingDetailsVO.getGeoAreaCode())) {
			tTrnBuildingQuo.setBldGeoareaCode(buildingDetailsVO.getGeoAreaCode());
		}
		if (!Utils.isEmpty(buildingDetailsVO.getVsd())) {
			tTrnBuildingQuo.getId().setBldValidityStartDate(buildingDetailsVO.getVsd());
		}	
		if (!Utils.isEmpty(buildingDetailsVO.getRiRskCode())) {
			tTrnBuildingQuo.setBldRiRskCode(buildingDetailsVO.getRiRskCode());
		}	
		// Latitude and longitude are wrapped with BigDecimal.valueOf only when present, so an
		// empty coordinate leaves the target's value as it was.
		if (!Utils.isEmpty(buildingDetailsVO.getLatitude())) {
			tTrnBuildingQuo.setBldLatitude(BigDecimal.valueOf(buildingDetailsVO.getLatitude()));
		}
		if (!Utils.isEmpty(buildingDetailsVO.getLongitude())) {
			tTrnBuildingQuo.setBldLongitude(BigDecimal.valueOf(buildingDetailsVO.getLongitude()));
		}
		if (!Utils.isEmpty(buildingDetailsVO.getAddress())) {
			tTrnBuildingQuo.setBldAName(buildingDetailsVO.getAddress());
		}
		if (!Utils.isEmpty(buildingDetailsVO.getInforMapStatus())) {
			tTrnBuildingQuo.setBldInforMapStatus(buildingDetailsVO.getInforMapStatus());
		}
		
		if (!Utils.isEmpty(buildingDetailsVO.getTotalNoFloors())) {
			tTrnBuildingQuo.setBldTotalNoFloors(buildingDetailsVO.getTotalNoFloors());
		}
		if (!Utils.isEmpty(buildingDetailsVO.getTotalNoRooms())) {
			tTrnBuildingQuo.setBldTotalNoRooms(buildingDetailsVO.getTotalNoRooms());
		}
		
		
		
		return dest;
	}

	/**
	 * Makes sure the target's composite id exists so the id setters in mapBean have an object to
	 * write to, then returns that same instance; the VO argument is not read.
	 */
	private static TTrnBuildingQuo initializeDeepVO(
			BuildingDetailsVO buildingDetailsVO, TTrnBuildingQuo tTrnBuildingQuo) {
		BeanUtils.initializeBeanField("id", tTrnBuildingQuo);
		return tTrnBuildingQuo;
	}
}
