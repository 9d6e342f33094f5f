/*
 * Copies a few GeneralInfoVO values onto a TTrnPolicyQuo record, reading them from the VO's nested
 * additional-info, source-of-business and claims-history objects. mapBean follows the same pattern
 * as the other mappers: an empty src gives null and a missing dest is created. Each field is set
 * only when both the nested object and its value are not empty. Values are converted to Short,
 * Long or Byte through ConverterFactory converters to fit the record's field types.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerByteConverter;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.cmn.converter.LongIntegerConverter;
import com.bralevex.pas.dao.model.TTrnPolicyQuo;
import com.bralevex.pas.vo.bus.GeneralInfoVO;

public class PolicyQuoToGenVOMapReverse extends  BaseBeanToBeanMapper<GeneralInfoVO, TTrnPolicyQuo> {
	private final Logger log = Logger.getLogger(this.getClass());

	public PolicyQuoToGenVOMapReverse(){
	}
	public PolicyQuoToGenVOMapReverse(GeneralInfoVO src, TTrnPolicyQuo dest) {
		super(src, dest);
	}
	@Override
	public TTrnPolicyQuo mapBean() {
		TTrnPolicyQuo beanB;
		if (Utils.isEmpty(src))
			return null;
		GeneralInfoVO beanA = (GeneralInfoVO)src;
		if (Utils.isEmpty(dest))
			dest = (TTrnPolicyQuo)Utils.newInstance("com.bralevex.pas.dao.model.TTrnPolicyQuo");
		beanB = (TTrnPolicyQuo)dest;
		initializeDeepVO(beanA, beanB);
		// The parent object is checked first so the nested getter is never called on an empty
		// additional-info; the same two-step guard recurs below.
		if (!Utils.isEmpty(beanA.getAdditionalInfo()) && !Utils.isEmpty(beanA.getAdditionalInfo().getSpecialityType())) {
			IntegerShortConverter converter = (IntegerShortConverter)ConverterFactory.getInstance(IntegerShortConverter.class, "", "");
			beanB.setPolReasonCode((Short)converter.getTypeOfB().cast(converter.getBFromA(beanA.getAdditionalInfo().getSpecialityType())));
		}
		if (!Utils.isEmpty(beanA.getAdditionalInfo()) && !Utils.isEmpty(beanA.getAdditionalInfo().getRsaSpacialIndicator())) {
			// getBFromA turns the indicator into the Long expected by the cover-note number, and
			// the cast through getTypeOfB confirms that type.
			LongIntegerConverter converter = (LongIntegerConverter)ConverterFactory.getInstance(LongIntegerConverter.class, "", "");
			beanB.setPolCoverNoteNo((Long)converter.getTypeOfB().cast(converter.getBFromA(beanA.getAdditionalInfo().getRsaSpacialIndicator())));
		}
		if (!Utils.isEmpty(beanA.getSourceOfBus()) && !Utils.isEmpty(beanA.getSourceOfBus().getDistributionChannel()))
			beanB.setPolDistributionChnl(beanA.getSourceOfBus().getDistributionChannel());
		// The source-of-business value is read from the claims-history object rather than from
		// getSourceOfBus, and it is converted to a Byte.
		if (!Utils.isEmpty(beanA.getClaimsHistory()) && !Utils.isEmpty(beanA.getClaimsHistory().getSourceOfBusiness())) {
			IntegerByteConverter converter = (IntegerByteConverter)ConverterFactory.getInstance(IntegerByteConverter.class, "", "");
			beanB.setPolSourceOfBusiness((Byte)converter.getTypeOfB().cast(converter.getBFromA(beanA.getClaimsHistory().getSourceOfBusiness())));
		}
		// The policy id becomes the Long linking id through the same converter used for the
		// cover-note number.
		if (!Utils.isEmpty(beanA.getAdditionalInfo()) && !Utils.isEmpty(beanA.getAdditionalInfo().getPolicyId())) {
			LongIntegerConverter converter = (LongIntegerConverter)ConverterFactory.getInstance(LongIntegerConverter.class, "", "");
			beanB.setPolLinkingId((Long)converter.getTypeOfB().cast(converter.getBFromA(beanA.getAdditionalInfo().getPolicyId())));
		}
		return (TTrnPolicyQuo)dest;
	}

	/**
	 * Returns beanB unchanged; mapBean calls it without using the result.
	 */
	private static TTrnPolicyQuo initializeDeepVO(GeneralInfoVO beanA, TTrnPolicyQuo beanB) {
		return beanB;
	}
}
