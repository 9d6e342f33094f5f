package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.vo.bus.EquipmentVO;

/**
 * Maps TTrnContentQuo back to EquipmentVO, the inverse of EquipmentVOToContentPojoMapper. An empty
 * source gives null.
 */
public class EquipmentVOToContentPojoMapperReverse
		extends BaseBeanToBeanMapper<TTrnContentQuo, EquipmentVO> {
	/*
	 * Get LOGGER instance.
	 */
	private final Logger log = Logger.getLogger(this.getClass());

	/**
	 * Default constructor for the EquipmentVOToContentPojoMapperReverse class.
	 */
	public EquipmentVOToContentPojoMapperReverse() {
		super();
	}

	/**
	 * Parameterized constructor for the EquipmentVOToContentPojoMapperReverse class.
	 */
	public EquipmentVOToContentPojoMapperReverse(final TTrnContentQuo src, final EquipmentVO dest) {
		super(src, dest);
	}

	@SuppressWarnings("unused")
	@Override
	public EquipmentVO mapBean() {
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		if (Utils.isEmpty(this.dest)) {
			this.dest = (EquipmentVO) Utils.newInstance("com.bralevex.pas.vo.bus.EquipmentVO");
		}
		/* Cast the beans from Object to corresponding type. */
		TTrnContentQuo beanA = (TTrnContentQuo) this.src;
		EquipmentVO beanB = (EquipmentVO) this.dest;

		// Runs before any field copy, so the destination's array fields are prepared before values
		// are set on them.
		beanB = initializeDeepVO(beanA, beanB);

		// Create index for deep field setting
		int noOfItems = 0;

		/* Set field equipmentType of type String from cntRiskSubDtl. */
		if (!Utils.isEmpty(beanA.getCntRiskSubDtl())) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			// getBFromA turns the Integer code back into the String equipment type.
			beanB.setEquipmentType(converter.getTypeOfB().cast(converter.getBFromA(beanA.getCntRiskSubDtl())));
		}

		/* Set field equipmentDesc of type String from cntDescription. */
		if (!Utils.isEmpty(beanA.getCntDescription())) {
			beanB.setEquipmentDesc(beanA.getCntDescription());
		}

		return (EquipmentVO) this.dest;
	}

	/**
	 * This method is used to initialize deep field in deep object.
	 * 
	 */
	private static EquipmentVO initializeDeepVO(final TTrnContentQuo beanA, final EquipmentVO beanB) {
		/* Initialize each array field of the bean. */
		BeanUtils.initializeBeanField("equipmentType[]", beanB);

		// All five array fields are prepared here. yearOfMake, serialNumber and quantity are
		// prepared but not filled by this mapper.
		BeanUtils.initializeBeanField("equipmentDesc[]", beanB);

		BeanUtils.initializeBeanField("yearOfMake[]", beanB);

		BeanUtils.initializeBeanField("serialNumber[]", beanB);

		BeanUtils.initializeBeanField("quantity[]", beanB);
		return beanB;
	}
}
