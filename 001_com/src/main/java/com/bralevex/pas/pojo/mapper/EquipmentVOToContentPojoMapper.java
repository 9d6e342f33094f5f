package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.vo.bus.EquipmentVO;

/**
 * Copies only the equipment type and description from EquipmentVO onto TTrnContentQuo. Any field
 * whose source value is empty keeps whatever the destination already held.
 */
public class EquipmentVOToContentPojoMapper extends BaseBeanToBeanMapper<EquipmentVO, TTrnContentQuo> {
	/*
	 * Get LOGGER instance.
	 */
	private final Logger log = Logger.getLogger(this.getClass());

	/**
	 * Default constructor for the EquipmentVOToContentPojoMapper class.
	 */
	public EquipmentVOToContentPojoMapper() {
		super();
	}

	/**
	 * Parameterized constructor for the EquipmentVOToContentPojoMapper class.
	 */
	public EquipmentVOToContentPojoMapper(final EquipmentVO src, final TTrnContentQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnContentQuo mapBean() {
		// An empty source gives null rather than an empty destination, so callers must check for
		// null.
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		if (Utils.isEmpty(this.dest)) {
			// A new TTrnContentQuo is created only when none was supplied. Otherwise the caller's
			// instance is filled in place.
			this.dest = (TTrnContentQuo) Utils.newInstance("com.bralevex.pas.dao.model.TTrnContentQuo");
		}
		/* Cast the beans from Object to corresponding type. */
		EquipmentVO beanA = (EquipmentVO) this.src;
		TTrnContentQuo beanB = (TTrnContentQuo) this.dest;
		beanB = initializeDeepVO(beanA, beanB);

		// Create index for deep field setting
		int noOfItems = 0;

		/* Set field cntRiskSubDtl of type Integer from equipmentType. */
		if (!Utils.isEmpty(beanA.getEquipmentType()) && !Utils.isEmpty(beanA.getEquipmentType())) {
			// The converter's A side is Integer and its B side is String, so getAFromB parses the
			// equipment type string into the Integer code.
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			beanB.setCntRiskSubDtl(converter.getTypeOfA().cast(converter.getAFromB(beanA.getEquipmentType())));
		}

		/* Set field cntDescription of type String from equipmentDesc. */
		if (!Utils.isEmpty(beanA.getEquipmentDesc()) && !Utils.isEmpty(beanA.getEquipmentDesc())) {
			beanB.setCntDescription(beanA.getEquipmentDesc());
		}

		// This is the same object as beanB, because initializeDeepVO returns the instance it
		// receives.
		return (TTrnContentQuo) this.dest;
	}

	/**
	 * This method is used to initialize deep field in deep object.
	 * 
	 */
	private static TTrnContentQuo initializeDeepVO(final EquipmentVO beanA, TTrnContentQuo beanB) {
		// There are no nested or array fields to prepare, so the destination is returned
		// unchanged.
		return beanB;
	}
}
