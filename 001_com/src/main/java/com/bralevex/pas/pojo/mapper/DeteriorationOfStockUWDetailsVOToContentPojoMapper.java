/*
 * Copies the estimated maximum loss figures from a deterioration-of-stock underwriting VO onto a
 * TTrnContentQuo entity. mapBean returns null without a source; otherwise it fills the given
 * entity or a newly created one. Each of the four values goes through BigDecimalDoubleConverter
 * before it is set, and an empty value leaves the entity's field as it was. The EML amount and
 * percentage go to the fire columns, and the BI amount and percentage go to the flood columns.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.dao.model.TTrnContentQuo;
import com.bralevex.pas.vo.bus.DeteriorationOfStockUWDetailsVO;

public class DeteriorationOfStockUWDetailsVOToContentPojoMapper extends
		BaseBeanToBeanMapper<DeteriorationOfStockUWDetailsVO, TTrnContentQuo> {

	private final Logger log = Logger.getLogger(this.getClass());

	public DeteriorationOfStockUWDetailsVOToContentPojoMapper() {
		super();

	}

	public DeteriorationOfStockUWDetailsVOToContentPojoMapper(final DeteriorationOfStockUWDetailsVO src, final TTrnContentQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnContentQuo mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// The entity is created by class name, so callers may omit a destination; this new
			// entity is what gets returned.
			dest = Utils.newInstance("com.bralevex.pas.dao.model.TTrnContentQuo");
		}
		DeteriorationOfStockUWDetailsVO beanA = (DeteriorationOfStockUWDetailsVO) src;
		TTrnContentQuo beanB = (TTrnContentQuo) dest;
		beanB = initializeDeepVO(beanA, beanB);
		int noOfItems = 0;

		if (!Utils.isEmpty(beanA.getEmlPercentage())) {
			// A converter is fetched from the factory for each field, with empty parameters.
			// getAFromB turns the VO value into the converter's A type, and the cast gives the
			// setter the type it takes.
			BigDecimalDoubleConverter converter = ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
			beanB.setCntMplFirePerc(converter.getTypeOfA().cast(converter.getAFromB(beanA.getEmlPercentage())));//CntMplFirePerc
		}

		if (!Utils.isEmpty(beanA.getEmlSI())) {
			BigDecimalDoubleConverter converter = ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
			beanB.setCntMplFire(converter.getTypeOfA().cast(converter.getAFromB(beanA.getEmlSI())));//CntMplFire
		}

		if (!Utils.isEmpty(beanA.getEmlBIPercentage())) {
			BigDecimalDoubleConverter converter = ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
			// The BI figures are stored in the entity's flood columns, paired percentage with
			// percentage and amount with amount.
			beanB.setCntMplFloodPerc(converter.getTypeOfA().cast(converter.getAFromB(beanA.getEmlBIPercentage())));//CntMplFloodPerc
		}

		if (!Utils.isEmpty(beanA.getEmlBI())) {
			BigDecimalDoubleConverter converter = ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
			beanB.setCntMplFlood(converter.getTypeOfA().cast(converter.getAFromB(beanA.getEmlBI())));//CntMplFlood
		}
		return (TTrnContentQuo) dest;
	}

	private static TTrnContentQuo initializeDeepVO(final DeteriorationOfStockUWDetailsVO beanA, final TTrnContentQuo beanB) {
		return beanB;
	}
}
