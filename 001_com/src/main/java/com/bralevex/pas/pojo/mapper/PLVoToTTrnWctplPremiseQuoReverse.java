/*
 * Maps a TTrnWctplPremiseQuo row onto a PublicLiabilityVO, filling the sum insured and the
 * indemnity limit. mapBean returns null on an empty source and creates the destination by class
 * name when none was given. Fields are copied only when the source value is non-empty, so values
 * already on a supplied destination are kept otherwise.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.dao.model.TTrnWctplPremiseQuo;
import com.bralevex.pas.vo.bus.PublicLiabilityVO;

public class PLVoToTTrnWctplPremiseQuoReverse extends
		BaseBeanToBeanMapper<TTrnWctplPremiseQuo, PublicLiabilityVO> {
	
	private final Logger log = Logger.getLogger(this.getClass());

	public PLVoToTTrnWctplPremiseQuoReverse() {
		super();
	}

	public PLVoToTTrnWctplPremiseQuoReverse(TTrnWctplPremiseQuo source,
			PublicLiabilityVO destination) {
		super(source, destination);
	}

	public PublicLiabilityVO mapBean() {
		if(Utils.isEmpty(src)){
			return null;
		}
		if(Utils.isEmpty(dest)){
			dest = (PublicLiabilityVO)Utils.newInstance("com.bralevex.pas.vo.bus.PublicLiabilityVO");
		}
		TTrnWctplPremiseQuo beanA = (TTrnWctplPremiseQuo) src;
		PublicLiabilityVO beanB =  (PublicLiabilityVO) dest;
		// Must run before the sum-insured step below, which writes through getSumInsuredDets() on
		// the nested bean.
		beanB = initializeDeepVO(beanA, beanB);
		if (!Utils.isEmpty(beanA.getWbdSumInsured())) {
			BigDecimalDoubleConverter converter= (BigDecimalDoubleConverter) ConverterFactory.getInstance(BigDecimalDoubleConverter.class, "", "");
			// Uses the converter's A-to-B direction and casts the result to its B type before it
			// is stored in the nested bean.
			beanB.getSumInsuredDets().setSumInsured(converter.getTypeOfB().cast(converter.getBFromA(beanA.getWbdSumInsured())));
		}

		if (!Utils.isEmpty(beanA.getWbdIndemnityLimitAmt())) {
			beanB.setIndemnityAmtLimit(beanA.getWbdIndemnityLimitAmt());
		}

		return (PublicLiabilityVO) dest;
	}

	private static PublicLiabilityVO initializeDeepVO(TTrnWctplPremiseQuo beanA, PublicLiabilityVO beanB) {
		// Asks BeanUtils to initialize the nested sumInsuredDets field on the destination by its
		// property name.
		BeanUtils.initializeBeanField("sumInsuredDets", beanB);
		return beanB;
	}
}
