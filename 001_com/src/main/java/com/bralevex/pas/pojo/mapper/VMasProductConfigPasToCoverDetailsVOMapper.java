/*
 * Builds a CoverDetails value object from a wrapper that holds a list of product-configuration
 * rows, producing one cover entry per row at the same index. mapBean rejects an empty source and
 * creates the destination by class name when none was supplied. It then calls initializeDeepVO,
 * which sizes the cover list and its nested sumInsured, coverCodes and riskCodes holders before
 * any setter runs. After that it walks the row list once per target property, copying text
 * directly, narrowing codes to short, and passing monetary values through converters obtained from
 * ConverterFactory.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.dao.model.VMasProductConfigPas;
import com.bralevex.pas.dao.model.VMasProductConfigPasWrapper;
import com.bralevex.pas.vo.app.FieldType;
import com.bralevex.pas.vo.bus.CoverDetails;
import com.bralevex.pas.vo.bus.CoverDetailsVO;

/**
 * src and dest are held by BaseBeanToBeanMapper and come from the two-argument constructor or the
 * base class; mapBean returns null while src is empty.
 */
public class VMasProductConfigPasToCoverDetailsVOMapper
		extends
		BaseBeanToBeanMapper<com.bralevex.pas.dao.model.VMasProductConfigPasWrapper, com.bralevex.pas.vo.bus.CoverDetails> {

	private final Logger log = Logger.getLogger(getClass());

	public VMasProductConfigPasToCoverDetailsVOMapper() {
	}

	public VMasProductConfigPasToCoverDetailsVOMapper(
			com.bralevex.pas.dao.model.VMasProductConfigPasWrapper src,
			com.bralevex.pas.vo.bus.CoverDetails dest) {
		super(src, dest);
	}

	/**
	 * Returns null when the source is empty, so callers must handle a null result. Otherwise it
	 * returns the destination it filled, which may be a CoverDetails the caller supplied.
	 */
	public com.bralevex.pas.vo.bus.CoverDetails mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// The destination is created reflectively from its fully qualified class name, so
			// moving or renaming CoverDetails means updating this string.
			dest = (com.bralevex.pas.vo.bus.CoverDetails) Utils
					.newInstance("com.bralevex.pas.vo.bus.CoverDetails");
		}
		com.bralevex.pas.dao.model.VMasProductConfigPasWrapper beanA = (com.bralevex.pas.dao.model.VMasProductConfigPasWrapper) src;
		com.bralevex.pas.vo.bus.CoverDetails beanB = (com.bralevex.pas.vo.bus.CoverDetails) dest;

		// Must run before the loops. Each loop calls get(i) on coverDetails and then a chained
		// getter on a nested holder, so the list needs an entry for every source row and each
		// entry needs its nested objects, or the call fails.
		beanB = initializeDeepVO(beanA, beanB);
		int noOfItems = 0;

		// Row i always feeds cover entry i. With an empty row list, every loop below does nothing.
		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails().get(i)
					.setCoverName(
							beanA.getVProductConfigPasList().get(i)
									.getPcEDesc());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			// The help message fills coverDesc here and helpMessage further down, so both
			// properties carry the same text.
			beanB.getCoverDetails().get(i)
					.setCoverDesc(
							beanA.getVProductConfigPasList().get(i)
									.getPcHelpMsg());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails().get(i).getSumInsured()
					.seteDesc(
							beanA.getVProductConfigPasList().get(i)
									.getPcDisplayValue());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			// Codes are narrowed with shortValue. A null code throws NullPointerException, and a
			// value outside -32768..32767 wraps; for example, 40000 becomes -25536.
			beanB.getCoverDetails().get(i).getCoverCodes()
					.setCovCode(
							beanA.getVProductConfigPasList().get(i)
									.getPcCovCode().shortValue());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails().get(i).getCoverCodes()
					.setCovTypeCode(
							beanA.getVProductConfigPasList().get(i).getPcCtCode()
									.shortValue());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.getCoverCodes()
					.setCovSubTypeCode(
							beanA.getVProductConfigPasList().get(i)
									.getPcCstCode().shortValue());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			// A converter is fetched from ConverterFactory on each iteration. getBFromA converts
			// the row's sum insured, and getTypeOfB().cast gives the result the type the setter
			// expects.
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "$aProps",
							"$bProps");
			beanB.getCoverDetails()
					.get(i)
					.getSumInsured()
					.setSumInsured(
							converter.getTypeOfB().cast(
									converter.getBFromA(beanA
											.getVProductConfigPasList().get(i)
											.getPrSumInsured())));
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "$aProps",
							"$bProps");
			// The row's compulsory excess is stored as the cover's deductible, using the same
			// BigDecimal-to-Double conversion as the sum insured.
			beanB.getCoverDetails()
					.get(i)
					.getSumInsured()
					.setDeductible(
							converter.getTypeOfB().cast(
									converter.getBFromA(beanA
											.getVProductConfigPasList().get(i)
											.getPrCompulsoryExcess())));
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "$aProps",
							"$bProps");
			// The limit is converted the same way, but it is set on the cover entry itself rather
			// than on its sumInsured holder.
			beanB.getCoverDetails()
					.get(i)
					.setPrLimit(
							converter.getTypeOfB().cast(
									converter.getBFromA(beanA
											.getVProductConfigPasList().get(i)
											.getPrLimit())));
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.setHelpMessage(
							beanA.getVProductConfigPasList().get(i)
									.getPcHelpMsg());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			// The row's display-item text is parsed with FieldType.valueOf, so it has to match a
			// FieldType name exactly.
			beanB.getCoverDetails()
					.get(i)
					.setFieldType(
							FieldType.valueOf(beanA.getVProductConfigPasList()
									.get(i).getPcDispItem()));
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.setTariffCode(
							beanA.getVProductConfigPasList().get(i)
									.getPcTariff());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.setMandatoryIndicator(
							beanA.getVProductConfigPasList().get(i)
									.getPrMandatoryInd());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.setPrcDisplayInd(
							beanA.getVProductConfigPasList().get(i)
									.getPrcDisplayInd());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.setPrcBToCDisplayInd(
							beanA.getVProductConfigPasList().get(i)
									.getPrcBToCDisplayInd());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.setMappingField(
							beanA.getVProductConfigPasList().get(i)
									.getPcMappingFld());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			// The risk code, basic risk code, risk type and risk category go into the nested
			// riskCodes holder that initializeDeepVO prepared for this entry.
			beanB.getCoverDetails()
					.get(i)
					.getRiskCodes()
					.setRiskCode(
							beanA.getVProductConfigPasList().get(i)
									.getPcRskCode());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.getRiskCodes()
					.setBasicRskCode(
							beanA.getVProductConfigPasList().get(i)
									.getPcBasicRskCode());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.getRiskCodes()
					.setRiskType(
							beanA.getVProductConfigPasList().get(i)
									.getPcRtCode());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.getRiskCodes()
					.setRiskCat(
							beanA.getVProductConfigPasList().get(i)
									.getPcRcCode());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.getRiskCodes()
					.setBasicRskCode(
							beanA.getVProductConfigPasList().get(i)
									.getPcBasicRskCode());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.getRiskCodes()
					.setRiskCode(
							beanA.getVProductConfigPasList().get(i)
									.getPcRskCode());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.getRiskCodes()
					.setRiskType(
							beanA.getVProductConfigPasList().get(i)
									.getPcRtCode());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			beanB.getCoverDetails()
					.get(i)
					.getRiskCodes()
					.setRiskCat(
							beanA.getVProductConfigPasList().get(i)
									.getPcRcCode());
		}

		noOfItems = beanA.getVProductConfigPasList().size();
		for (int i = 0; i < noOfItems; i++) {
			// The same sum insured is converted again, this time with the BigDecimal-to-String
			// converter, into aDesc. The amount is then held as a number in sumInsured and as text
			// in aDesc, while eDesc holds the row's display value.
			BigDecimalStringConverter converter = (BigDecimalStringConverter) ConverterFactory
					.getInstance(BigDecimalStringConverter.class, "$aProps",
							"$bProps");
			beanB.getCoverDetails()
					.get(i)
					.getSumInsured()
					.setaDesc(
							converter.getTypeOfB().cast(
									converter.getBFromA(beanA
											.getVProductConfigPasList().get(i)
											.getPrSumInsured())));
		}

		return beanB;

	}

	/**
	 * Method to instantiate the destination VO's nested VO
	 * 
	 */

	private static com.bralevex.pas.vo.bus.CoverDetails initializeDeepVO(
			com.bralevex.pas.dao.model.VMasProductConfigPasWrapper beanA,
			com.bralevex.pas.vo.bus.CoverDetails beanB) {
		// Each path is initialised for as many elements as there are source rows; for three rows,
		// mapBean can then address entries 0 to 2. The [] paths reach every element of
		// coverDetails, so the list path comes before the nested holders inside its entries.
		BeanUtils.initializeBeanField("coverDetails[]", beanB, beanA
				.getVProductConfigPasList().size());
		BeanUtils.initializeBeanField("coverDetails[].sumInsured", beanB,
				beanA.getVProductConfigPasList().size());
		BeanUtils.initializeBeanField("coverDetails[].coverCodes", beanB,
				beanA.getVProductConfigPasList().size());
		BeanUtils.initializeBeanField("coverDetails[].riskCodes", beanB,
				beanA.getVProductConfigPasList().size());

		// Returns the instance it received, so reassigning beanB in mapBean still refers to the
		// destination.
		return beanB;
	}
}
