/*
 * Maps a PropertyRiskDetails object onto the id of a VMasPasFetchBasicDtls bean. It returns null
 * for an empty source and creates the destination by class name when none is given. Every value
 * lands on the nested id, which initializeDeepVO prepares before any write. Sum insured and
 * compulsory excess pass through a BigDecimalDoubleConverter obtained from ConverterFactory. The
 * three cover codes are narrowed to short, and the four risk codes are copied unchanged. Any value
 * that Utils.isEmpty rejects is skipped.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.dao.model.VMasPasFetchBasicDtls;
import com.bralevex.pas.vo.bus.PropertyRiskDetails;

import java.math.BigDecimal;

public class PropertyRisksToVMasPasFetchBasicDtlsMapper extends
		BaseBeanToBeanMapper<PropertyRiskDetails, VMasPasFetchBasicDtls> {
	private final Logger log = Logger.getLogger(this.getClass());

	public PropertyRisksToVMasPasFetchBasicDtlsMapper() {
	}

	public PropertyRisksToVMasPasFetchBasicDtlsMapper(
			PropertyRiskDetails src, VMasPasFetchBasicDtls dest) {
		super(src, dest);
	}

	@Override
	public VMasPasFetchBasicDtls mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = (VMasPasFetchBasicDtls) Utils
					.newInstance("com.bralevex.pas.dao.model.VMasPasFetchBasicDtls");
		}
		PropertyRiskDetails beanA = ((PropertyRiskDetails) (src));
		VMasPasFetchBasicDtls beanB = ((VMasPasFetchBasicDtls) (dest));
		// Runs before every getId() write below, since each of those writes dereferences the id
		// object.
		beanB = initializeDeepVO(beanA, beanB);
		if (!Utils.isEmpty(beanA.getCover())) {
			// getAFromB turns the cover value into the converter's A type. getTypeOfA().cast then
			// checks it is that type before it is stored as the BigDecimal sum insured; a mismatch
			// would throw ClassCastException.
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			((VMasPasFetchBasicDtls) dest)
					.getId()
					.setPrSumInsured(
							(BigDecimal) converter
									.getTypeOfA()
									.cast(converter.getAFromB(beanA.getCover())));
		}
		// Applies the same conversion as the sum insured, with the converter fetched again from
		// the factory, turning the deductibles into the compulsory excess.
		if (!Utils.isEmpty(beanA.getDeductibles())) {
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			((VMasPasFetchBasicDtls) dest)
					.getId()
					.setPrCompulsoryExcess(
							(BigDecimal) converter.getTypeOfA().cast(
									converter.getAFromB(beanA.getDeductibles())));
		}
		// shortValue keeps only the low 16 bits, so a code above 32767 wraps around: 40000 becomes
		// 40000 - 65536 = -25536.
		if (!Utils.isEmpty(beanA.getCoverCode())) {
			((VMasPasFetchBasicDtls) dest).getId().setPrCovCode(
					(short) beanA.getCoverCode().shortValue());
		}
		if (!Utils.isEmpty(beanA.getCoverType())) {
			((VMasPasFetchBasicDtls) dest).getId().setPrCtCode(
					(short) beanA.getCoverType().shortValue());
		}
		if (!Utils.isEmpty(beanA.getCoverSubType())) {
			((VMasPasFetchBasicDtls) dest).getId().setPrCstCode(
					(short) beanA.getCoverSubType().shortValue());
		}
		// The risk codes need no conversion and are passed through as they are.
		if (!Utils.isEmpty(beanA.getRiskCode())) {
			((VMasPasFetchBasicDtls) dest).getId().setPrRskCode(
					beanA.getRiskCode());
		}
		if (!Utils.isEmpty(beanA.getRiskType())) {
			((VMasPasFetchBasicDtls) dest).getId().setPrRtCode(
					beanA.getRiskType());
		}
		if (!Utils.isEmpty(beanA.getRiskCat())) {
			((VMasPasFetchBasicDtls) dest).getId().setPrRcCode(
					beanA.getRiskCat());
		}
		if (!Utils.isEmpty(beanA.getRiskSubCat())) {
			((VMasPasFetchBasicDtls) dest).getId().setPrRscCode(
					beanA.getRiskSubCat());
		}
		return ((VMasPasFetchBasicDtls) dest);
	}

	private static VMasPasFetchBasicDtls initializeDeepVO(
			PropertyRiskDetails beanA, VMasPasFetchBasicDtls beanB) {
		BeanUtils.initializeBeanField("id", beanB);
		return beanB;
	}
}
