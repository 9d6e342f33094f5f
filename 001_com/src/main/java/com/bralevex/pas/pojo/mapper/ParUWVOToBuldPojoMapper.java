/*
 * Copies underwriting details from a PARUWDetailsVO into a TTrnBuildingQuo building quote record.
 * mapBean takes the source and destination held by the base mapper and sets each destination field
 * only when its source value is not empty by Utils.isEmpty. Numeric values pass through converters
 * obtained from ConverterFactory. Fields with an empty source value are left alone, so a supplied
 * destination keeps its earlier values there.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.IntegerByteConverter;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.dao.model.TTrnBuildingQuo;
import com.bralevex.pas.vo.bus.PARUWDetailsVO;

import java.math.BigDecimal;

public class ParUWVOToBuldPojoMapper extends
		BaseBeanToBeanMapper<PARUWDetailsVO, TTrnBuildingQuo> {

	private final Logger log = Logger.getLogger(this.getClass());

	public ParUWVOToBuldPojoMapper() {
		super();
	}

	public ParUWVOToBuldPojoMapper(PARUWDetailsVO source,
			TTrnBuildingQuo destination) {
		super(source, destination);
	}

	@Override
	public TTrnBuildingQuo mapBean() {

		// With no source there is nothing to map, so null is returned and no destination is
		// created or changed.
		if (Utils.isEmpty(this.src)) {
			return null;
		}

		// A destination is built from its class name only when the caller supplied none; a
		// supplied destination is filled in place.
		if (Utils.isEmpty(this.dest)) {
			this.dest = (TTrnBuildingQuo) Utils
					.newInstance("com.bralevex.pas.dao.model.TTrnBuildingQuo");
		}

		PARUWDetailsVO beanA = (PARUWDetailsVO) this.src;
		TTrnBuildingQuo beanB = (TTrnBuildingQuo) this.dest;

		// initializeDeepVO hands back the destination unchanged, so beanB and this.dest stay one
		// object and the final return carries every setter below.
		beanB = initializeDeepVO(beanA, beanB);

		if (!Utils.isEmpty(beanA.getDirectorate())) {
			beanB.setBldDirCode(beanA.getDirectorate());
		}

		// The nested UW details object is checked before its status, so a missing holder skips the
		// field instead of failing; start and end dates repeat this guard.
		if (!Utils.isEmpty(beanA.getUwMinDetails())
				&& !Utils.isEmpty(beanA.getUwMinDetails().getStatus())) {
			IntegerByteConverter converter = ConverterFactory
					.getInstance(IntegerByteConverter.class, "", "");
			// The status goes through the converter's getBFromA direction and is cast with the
			// converter's B class before the Byte cast.
			beanB.setBldStatus((Byte) converter.getTypeOfB().cast(converter.getBFromA(beanA.getUwMinDetails().getStatus())));
		}

		if (!Utils.isEmpty(beanA.getUwMinDetails())
				&& !Utils.isEmpty(beanA.getUwMinDetails().getStartDate())) {
			beanB.setBldStartDate(beanA.getUwMinDetails().getStartDate());
		}

		if (!Utils.isEmpty(beanA.getUwMinDetails())
				&& !Utils.isEmpty(beanA.getUwMinDetails().getEndDate())) {
			beanB.setBldEndDate(beanA.getUwMinDetails().getEndDate());
		}

		// Percentage and sum insured use the reverse direction, getAFromB, and are cast with the
		// converter's A class to BigDecimal.
		if (!Utils.isEmpty(beanA.getEmlPrc())) {
			BigDecimalDoubleConverter converter = ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			beanB.setBldMplFirePerc((BigDecimal) converter.getTypeOfA().cast(converter.getAFromB(beanA.getEmlPrc())));
		}

		if (!Utils.isEmpty(beanA.getEmlSI())) {
			BigDecimalDoubleConverter converter = ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			beanB.setBldMplFire((BigDecimal) converter.getTypeOfA().cast(converter.getAFromB(beanA.getEmlSI())));
		}

		if (!Utils.isEmpty(beanA.getCategoryRI())) {
			beanB.setBldRiRskCode(beanA.getCategoryRI());
		}

		if (!Utils.isEmpty(beanA.getHazardLevel())) {
			IntegerShortConverter converter = ConverterFactory
					.getInstance(IntegerShortConverter.class, "", "");
			beanB.setBldHazardCode((Short) converter.getTypeOfB().cast(converter.getBFromA(beanA.getHazardLevel())));
		}

		if (!Utils.isEmpty(beanA.getAgeOfBuilding())) {
			IntegerShortConverter converter = ConverterFactory
					.getInstance(IntegerShortConverter.class, "", "");
			// Age of building is written to the construction-year field with the same Short
			// conversion as the hazard level.
			beanB.setBldConstYr((Short) converter.getTypeOfB().cast(converter.getBFromA(beanA.getAgeOfBuilding())));
		}

		if (!Utils.isEmpty(beanA.getConstructionType())) {
			IntegerShortConverter converter = ConverterFactory
					.getInstance(IntegerShortConverter.class, "", "");
			beanB.setBldConstructionCode((Short) converter.getTypeOfB().cast(converter.getBFromA(beanA.getConstructionType())));
		}

		return (TTrnBuildingQuo) this.dest;
	}

	private static TTrnBuildingQuo initializeDeepVO(PARUWDetailsVO beanA,
			TTrnBuildingQuo beanB) {
		return beanB;
	}

}
