/*
 * Maps a TTrnPremiumQuo premium record onto an EmpTypeDetailsVO. mapBean returns null when the
 * source is empty, and otherwise reuses or creates the destination and makes sure its nested
 * premium bean exists. It then copies each non-empty source field across. Sum insured and premium
 * go through a BigDecimalDoubleConverter from ConverterFactory and come out as Double. Codes are
 * copied as they are, and any field that is empty in the source leaves the destination's current
 * value in place.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.dao.model.TTrnPremiumQuo;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;

public class EmpTypeDetailsVOToTTrnPremiumQuoMapperReverse extends BaseBeanToBeanMapper<TTrnPremiumQuo,EmpTypeDetailsVO>	{

	private final Logger log = Logger.getLogger(this.getClass());

	public EmpTypeDetailsVOToTTrnPremiumQuoMapperReverse()	{
		super();
	}

	public EmpTypeDetailsVOToTTrnPremiumQuoMapperReverse(TTrnPremiumQuo src, EmpTypeDetailsVO dest)	{
		super(src, dest);
	}

	@Override
	public EmpTypeDetailsVO mapBean()	{

		if (Utils.isEmpty(this.src) )	{
			return null;
		}

		if (Utils.isEmpty(this.dest) )	{
			// When the caller supplied no destination, one is created reflectively from its class
			// name, so the mapper also works with only a source set.
			this.dest = (EmpTypeDetailsVO) Utils.newInstance("com.bralevex.pas.vo.bus.EmpTypeDetailsVO");
		}

		final TTrnPremiumQuo premiumQuo = (TTrnPremiumQuo) this.src;
		EmpTypeDetailsVO empTypeDetails = (EmpTypeDetailsVO) this.dest;
		// This must happen before the premium amount is copied, because that step calls
		// getPremium() on the nested bean and would fail on a missing premium object.
		empTypeDetails = initializeDeepVO(premiumQuo, empTypeDetails);

		int noOfItems = 0;
		if (!Utils.isEmpty(premiumQuo.getPrmCompulsoryExcess())) {
			empTypeDetails.setDeductibles(premiumQuo.getPrmCompulsoryExcess());
		}

		if (!Utils.isEmpty(premiumQuo.getPrmSumInsured())){
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			// getTypeOfB() on the converter supplies the Double class, and the cast through it
			// checks the converted value before it is stored as the wageroll.
			empTypeDetails.setWageroll((Double) converter.getTypeOfB().cast(
					converter.getBFromA(premiumQuo.getPrmSumInsured())));
		}

		// The basic risk code sits on the composite id, so the id is tested first to avoid
		// dereferencing a null key.
		if (!Utils.isEmpty(premiumQuo.getId()) && !Utils.isEmpty(premiumQuo.getId().getPrmBasicRskCode())) {
			empTypeDetails.setBasicRiskCode(premiumQuo.getId().getPrmBasicRskCode());
		}

		if (!Utils.isEmpty(premiumQuo.getPrmClCode()) ) {
			empTypeDetails.setClassCode(premiumQuo.getPrmClCode());
		}

		if (!Utils.isEmpty(premiumQuo.getPrmRcCode()) ) {
			empTypeDetails.setRiskCat(premiumQuo.getPrmRcCode());
		}

		if (!Utils.isEmpty(premiumQuo.getPrmRscCode()) ) {
			empTypeDetails.setRiskSubCat(premiumQuo.getPrmRscCode());
		}

		if (!Utils.isEmpty(premiumQuo.getId()) && !Utils.isEmpty(premiumQuo.getId().getPrmRskCode()) ) {
			empTypeDetails.setRiskCode(premiumQuo.getId().getPrmRskCode());
		}

		if (!Utils.isEmpty(premiumQuo.getPrmRtCode()) ) {
			empTypeDetails.setRiskType(premiumQuo.getPrmRtCode());
		}

		if (!Utils.isEmpty(premiumQuo.getPrmPremium())){
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			empTypeDetails.getPremium().setPremiumAmt((Double) converter.getTypeOfB().cast(
					converter.getBFromA(premiumQuo.getPrmPremium())));
		}
		// This is the same object as empTypeDetails, so a destination passed into the constructor
		// is filled in place rather than copied.
		return (EmpTypeDetailsVO)(this.dest);
	}

	private static EmpTypeDetailsVO initializeDeepVO(
			TTrnPremiumQuo premiumQuo, EmpTypeDetailsVO empTypeDetails) {
		BeanUtils.initializeBeanField("premium", empTypeDetails);
		return empTypeDetails;
	}
}
