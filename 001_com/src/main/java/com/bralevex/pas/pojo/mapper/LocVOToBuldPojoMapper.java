package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.vo.bus.LocationVO;

import java.math.BigDecimal;

/**
 * Copies location and address data onto TTrnBuildingQuo. A null address leaves every
 * address-derived field untouched, because each block checks the address separately.
 */
public class LocVOToBuldPojoMapper extends BaseBeanToBeanMapper<LocationVO, TTrnBuildingQuo> {
	/*
	 * Get LOGGER instance.
	 */
	private final Logger log = Logger.getLogger(this.getClass());

	/**
	 * Default constructor for the LocVOToBuldPojoMapper class.
	 */
	public LocVOToBuldPojoMapper() {
		super();
	}

	/**
	 * Parameterized constructor for the LocVOToBuldPojoMapper class.
	 */
	public LocVOToBuldPojoMapper(final LocationVO src, final TTrnBuildingQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnBuildingQuo mapBean() {
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		if (Utils.isEmpty(this.dest)) {
			this.dest = (TTrnBuildingQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnBuildingQuo");
		}
		/* Cast the beans from Object to corresponding type. */
		LocationVO beanA = (LocationVO) this.src;
		TTrnBuildingQuo beanB = (TTrnBuildingQuo) this.dest;

		beanB = initializeDeepVO(beanA, beanB);

		/* Set field bldFreeZone from freeZone. */
		if (!Utils.isEmpty(beanA.getFreeZone())) {
			beanB.setBldFreeZone(beanA.getFreeZone());
		}

		/* Set field bldOccupancyCode of type Short. */
		if (!Utils.isEmpty(beanA.getOccTradeGroup())) {
			IntegerShortConverter converter = (IntegerShortConverter) ConverterFactory
					.getInstance(IntegerShortConverter.class, "", "");
			// The converter's A side is Integer and its B side is Short, so getBFromA narrows the
			// occupancy trade group to a Short.
			beanB.setBldOccupancyCode(converter.getTypeOfB().cast(converter.getBFromA(beanA.getOccTradeGroup())));
		}

		/* Set field bldAAddress1 of type String. */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getOfficeShopNo())) {
			beanB.setBldAAddress1(beanA.getAddress().getOfficeShopNo());
		}

		/* Set field bldAAddress2 of type String. */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getFloor())) {
			beanB.setBldAAddress2(beanA.getAddress().getFloor());
		}

		/* Set field bldEName of type String. */
		if (!Utils.isEmpty(beanA.getRiskGroupName())) {
			// This block must stay before the building-name block. With riskGroupName "Store" and
			// buildingName "Tower 1", bldEName ends as "Tower 1". The risk group name is kept only
			// when there is no building name.
			beanB.setBldEName(beanA.getRiskGroupName());
		}

		/* Set field bldEName from the building name, overriding the risk group name. */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getBuildingName())) {
			beanB.setBldEName(beanA.getAddress().getBuildingName());
		}
		/* Set field bldEStreetName of type String. */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getStreetName())) {
			beanB.setBldEStreetName(beanA.getAddress().getStreetName());
		}
		/* Set field bldZip from the PO box. */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getPoBox())) {
			// The PO box is stored in the zip column unchanged.
			beanB.setBldZip(beanA.getAddress().getPoBox());
		}
		/* Set field bldWayNo of type Long. */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getWayNo())) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			// The converter's A side is Long and its B side is String, so getAFromB parses the way
			// number string into a Long. The block number below uses the same conversion.
			beanB.setBldWayNo(converter.getTypeOfA().cast(converter.getAFromB(beanA.getAddress().getWayNo())));
		}

		/* Set field bldBlockNo of type Long. */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getBlockNo())) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			beanB.setBldBlockNo(converter.getTypeOfA().cast(converter.getAFromB(beanA.getAddress().getBlockNo())));
		}

		/* Set field bldLatitude of type BigDecimal(Double). */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getLatitude())) {
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			// getAFromB turns the Double coordinate into the BigDecimal the column holds.
			// Longitude follows the same path.
			beanB.setBldLatitude(
					converter.getTypeOfA().cast(converter.getAFromB(beanA.getAddress().getLatitude())));
		}
		
		/* Set field bldLongitude of type BigDecimal(Double). */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getLongitude())) {
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			beanB.setBldLongitude(
					converter.getTypeOfA().cast(converter.getAFromB(beanA.getAddress().getLongitude())));
		}
		
		/* Set field bldAName of type String. */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getAddressInDetail())) {
			// The detailed address text goes into bldAName.
			beanB.setBldAName(beanA.getAddress().getAddressInDetail());
		}
		/* Set field bldInforMapStatus. */
		if (!Utils.isEmpty(beanA.getAddress()) && !Utils.isEmpty(beanA.getAddress().getInforMapStatus())) {
			beanB.setBldInforMapStatus(beanA.getAddress().getInforMapStatus());
		}
		// This returns the same instance as beanB, including a destination created when none was
		// passed.
		return (TTrnBuildingQuo) this.dest;
	}

	/**
	 * This method is used to initialize deep field in deep object.
	 * 
	 */

	private static TTrnBuildingQuo initializeDeepVO(final LocationVO beanA, final TTrnBuildingQuo beanB) {
		return beanB;
	}
}
