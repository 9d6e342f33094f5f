/*
 * Copies a premium holder's values into a cover-details bean. mapBean returns null when there is
 * no source, creates the destination by class name when none was given, and first prepares its
 * nested cover-code, risk-code and sum-insured beans so that the later setters can reach them.
 * Each source field is copied only when it is non-empty, so an absent value leaves whatever the
 * destination already held. Monetary and percentage values go through BigDecimalDoubleConverter,
 * the coded fields are copied as they are, and the first extra value is stored as text.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

/**
 * The generic order is source then destination, so this mapper reads a TTrnPremiumVOHolder and
 * writes a CoverDetailsVO.
 */
public class CoverDetsVOToTTrnPremiumVOHolderReverse extends BaseBeanToBeanMapper<TTrnPremiumVOHolder, CoverDetailsVO> {

	private final Logger log = Logger.getLogger(this.getClass());

	public CoverDetsVOToTTrnPremiumVOHolderReverse() {
		super();
	}

	public CoverDetsVOToTTrnPremiumVOHolderReverse(final TTrnPremiumVOHolder src,
			final CoverDetailsVO dest) {
		super(src, dest);
	}

	@Override
	public CoverDetailsVO mapBean() {
		// Is Src object to be mapped from is null.
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		// Destination object is null then Instantiating it.
		if (Utils.isEmpty(this.dest)) {
			// The destination is built reflectively from its fully qualified class name, so a
			// renamed or moved CoverDetailsVO would only fail here at run time.
			this.dest = (CoverDetailsVO) Utils.newInstance("com.bralevex.pas.vo.bus.CoverDetailsVO");
		}

		// All casting takes place here. Only source and destination have actual class type.
		final TTrnPremiumVOHolder premium = (TTrnPremiumVOHolder) this.src;
		// The local variable and this.dest refer to the same object, which is why the method can
		// return this.dest after writing through coverDetails.
		CoverDetailsVO coverDetails = (CoverDetailsVO) this.dest;

		// Intialising VOs Directly linked to Destination Object.
		coverDetails = initializeDeepVO(premium, coverDetails);

		int noOfItems = 0;

		if (!Utils.isEmpty(premium.getPrmCovCode())) {
		    
		    // The cover code, type and sub-type fill the nested cover-code bean independently, so
		    // any subset of them may be set.
		    coverDetails.getCoverCodes().setCovCode(premium.getPrmCovCode());
		}

		if (!Utils.isEmpty(premium.getPrmCtCode())) {
		    coverDetails.getCoverCodes().setCovTypeCode(premium.getPrmCtCode());
		}

		if (!Utils.isEmpty(premium.getPrmCstCode())) {
		    coverDetails.getCoverCodes().setCovSubTypeCode(premium.getPrmCstCode());
		}

		if (!Utils.isEmpty(premium.getPrmRskId())) {
		    // The risk identifiers and codes below go into the nested risk-code bean, and each one
		    // is skipped when its source value is empty.
		    coverDetails.getRiskCodes().setRskId(premium.getPrmRskId());
		}

		if (!Utils.isEmpty(premium.getPrmBasicRskId())) {
		    coverDetails.getRiskCodes().setBasicRskId(premium.getPrmBasicRskId());
		}

		if (!Utils.isEmpty(premium.getPrmBasicRskCode())) {
		    coverDetails.getRiskCodes().setBasicRskCode(premium.getPrmBasicRskCode());
		}

		if (!Utils.isEmpty(premium.getPrmRskCode())) {
		    coverDetails.getRiskCodes().setRiskCode(premium.getPrmRskCode());
		}

		if (!Utils.isEmpty(premium.getPrmRtCode())) {
		    coverDetails.getRiskCodes().setRiskType(premium.getPrmRtCode());
		}

		if (!Utils.isEmpty(premium.getPrmRcCode())) {
		    coverDetails.getRiskCodes().setRiskCat(premium.getPrmRcCode());
		}

		if (!Utils.isEmpty(premium.getPrmPremium())) {
			// A converter is looked up from the factory for each amount that is present, and
			// getBFromA turns the holder's value into the type the cover bean expects.
			final BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			coverDetails.setPremiumAmt(converter.getBFromA(premium.getPrmPremium()));
		}

		if (!Utils.isEmpty(premium.getPrmPremiumActual())) {
			final BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			coverDetails.setPremiumAmtActual(converter.getBFromA(premium.getPrmPremiumActual()));
		}

		if (!Utils.isEmpty(premium.getPrmLoadDisc())) {
			final BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			coverDetails.setDiscOrLoadPerc(converter.getBFromA(premium.getPrmLoadDisc()));
		}

		if (!Utils.isEmpty(premium.getPrmSumInsured())) {
			final BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			coverDetails.getSumInsured().setSumInsured(converter.getBFromA(premium.getPrmSumInsured()));
		}

		if (!Utils.isEmpty(premium.getPrmValue1())) {
			// The first extra value is stored as its toString text in the sum-insured description.
			coverDetails.getSumInsured().seteDesc(premium.getPrmValue1().toString());
		}

		if (!Utils.isEmpty(premium.getPrmValidityStartDate())) {
		    coverDetails.setVsd(premium.getPrmValidityStartDate());
		}

		if (!Utils.isEmpty(premium.getPrmRiRskCode())) {
		    coverDetails.setRiRskCode(premium.getPrmRiRskCode());
		}
		return (CoverDetailsVO) this.dest;
	}

	/**
	 * The nested fields are named by string, so they must match the bean property names on
	 * CoverDetailsVO exactly.
	 */
	private static CoverDetailsVO initializeDeepVO(final TTrnPremiumVOHolder premium,
			CoverDetailsVO coverDetails) {
		BeanUtils.initializeBeanField("coverCodes", coverDetails);

		BeanUtils.initializeBeanField("riskCodes", coverDetails);

		BeanUtils.initializeBeanField("sumInsured", coverDetails);

		return coverDetails;

	}
}
