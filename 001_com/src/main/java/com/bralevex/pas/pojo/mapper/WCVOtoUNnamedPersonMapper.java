/*
 * Copies a WCVO's employment type, employee count, liability limit and validity start date onto a
 * TTrnWctplUnnamedPersonQuo, and returns null when the source is empty. Each field is copied only
 * when its source value is non-empty, so the destination keeps its own value for the rest; a
 * missing destination is first created from its class name.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuo;
import com.bralevex.pas.vo.bus.WCVO;

public class WCVOtoUNnamedPersonMapper
		extends BaseBeanToBeanMapper<WCVO, TTrnWctplUnnamedPersonQuo> {

	private final Logger log = Logger.getLogger(getClass());

	public WCVOtoUNnamedPersonMapper() {
		super();
	}

	public WCVOtoUNnamedPersonMapper(WCVO src, TTrnWctplUnnamedPersonQuo dest) {
		super(src, dest);
	}

	@Override
	public TTrnWctplUnnamedPersonQuo mapBean() {
		if (Utils.isEmpty(src))
			return null;
		if (Utils.isEmpty(dest))
			dest = (TTrnWctplUnnamedPersonQuo) Utils.newInstance(
					"com.bralevex.pas.dao.model.TTrnWctplUnnamedPersonQuo");

		WCVO beanA = (WCVO) src;
		TTrnWctplUnnamedPersonQuo beanB = (TTrnWctplUnnamedPersonQuo) dest;

		// initializeDeepVO hands back the bean it is given.
		beanB = initializeDeepVO(beanA, beanB);

		if (!Utils.isEmpty(beanA.getEmpType())) {
			// The converter from the factory turns the source value into the destination's type,
			// and getTypeOfB().cast gives the setter that type.
			IntegerShortConverter converter = (IntegerShortConverter) ConverterFactory
					.getInstance(IntegerShortConverter.class, "", "");
			beanB.setWupEmploymentType(converter.getTypeOfB().cast(converter.getBFromA(beanA.getEmpType())));
		}

		if (!Utils.isEmpty(beanA.getNoOfEmp())) {
			LongIntegerConverter converter = (LongIntegerConverter) ConverterFactory
					.getInstance(LongIntegerConverter.class, "", "");
			beanB.setWupNoOfPerson(converter.getTypeOfB().cast(converter.getBFromA(beanA.getNoOfEmp())));
		}

		// Limit and start date share types on both beans, so they are copied without a converter.
		if (!Utils.isEmpty(beanA.getLimit())) {
			beanB.setWupEmpLiabLmt(beanA.getLimit());
		}

		if (!Utils.isEmpty(beanA.getValidityStartDate())) {
			beanB.setWupStartDate(beanA.getValidityStartDate());
		}

		return beanB;
	}

	private static TTrnWctplUnnamedPersonQuo initializeDeepVO(WCVO beanA,
			TTrnWctplUnnamedPersonQuo beanB) {
		return beanB;
	}

}
