/*
 * Copies a WorkmenCompVO into a TTrnPremiumVOHolder premium row. A few fields come straight from
 * the source, several codes come from single-value app config entries, and the rest come from the
 * source's employee-type detail list. mapBean returns null when the source is empty and creates
 * the holder by class name when no destination was given; it then fills that same dest object and
 * returns it. Fields taken from the detail list are written in loops that set one holder field on
 * each pass, so each such field ends with the last entry's value. initializeDeepVO hands the
 * holder back unchanged.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.BigDecimalLongConverter;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

public class WorkmenCompVOToTTrnPremiumVOHolderMapper
		extends
		BaseBeanToBeanMapper<WorkmenCompVO, TTrnPremiumVOHolder> {
    private final Logger log = Logger.getLogger(this.getClass());


	@SuppressWarnings("unchecked")
	public WorkmenCompVOToTTrnPremiumVOHolderMapper() {
		super();
	}

	@SuppressWarnings("unchecked")
	public WorkmenCompVOToTTrnPremiumVOHolderMapper(WorkmenCompVO src, TTrnPremiumVOHolder dest) {
		super(src, dest);
	}

	/**
	 * Implementation of BaseBeanToBeanMapper.mapBean() Supports deep mapping.
	 */

	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	public TTrnPremiumVOHolder mapBean() {
        log.info("WC Monoline VO to prm holder started");
		if (Utils.isEmpty(src))
			return null;
		// Creating the holder here means the fields below are written into this new instance, and
		// that instance is the object returned.
		if (Utils.isEmpty(dest))
			this.dest = (TTrnPremiumVOHolder) Utils
					.newInstance("com.bralevex.pas.vo.svc.TTrnPremiumVOHolder");

		WorkmenCompVO beanA = (WorkmenCompVO) src;
		TTrnPremiumVOHolder beanB = (TTrnPremiumVOHolder) dest;
		beanB = initializeDeepVO(beanA, beanB);

		// The list size bounds every per-item loop below. With an empty list none of them runs,
		// and basic risk id, risk id, validity start date, sum insured, both premiums and
		// compulsory excess stay unset.
		int noOfItems = beanA.getEmpTypeDetails().size();
		/**
		 * set policy Id
		 */
		if (!Utils.isEmpty(beanA.getCommonVO())) {
			if (!Utils.isEmpty(beanA.getCommonVO().getPolicyId())) {
				beanB.setPrmPolicyId(beanA.getCommonVO().getPolicyId());
			}
		}
		/**
		 * set basic risk code app config
		 */
		if (!Utils.isEmpty(Integer.valueOf(Utils
				.getSingleValueAppConfig("WC_BASIC_RISK_CODE"))))
			beanB.setPrmBasicRskCode(Integer.valueOf(Utils
					.getSingleValueAppConfig("WC_BASIC_RISK_CODE")));
		/**
		 * set basic risk id
		 */
		for (int i = 0; i < noOfItems; i++) {
			// Basic risk id and, in the next loop, risk id both come from the same riskId of each
			// entry, converted through getAFromB and cast to the converter's A type. With entries
			// whose risk ids are 10 and 20, both holder fields end as 20.
			BigDecimalLongConverter converter = ConverterFactory.getInstance(
					BigDecimalLongConverter.class, "", "");
			beanB.setPrmBasicRskId((java.math.BigDecimal) converter.getTypeOfA().cast(
					converter.getAFromB(beanA.getEmpTypeDetails().get(i)
							.getRiskId())));
		}

		/**
		 * set risk code
		 */
		if (!Utils.isEmpty(Integer.valueOf(Utils.getSingleValueAppConfig("WC_RISK_CODE")))) {
			// The config value is parsed with Integer.valueOf in the check and again here, so a
			// value that is not a whole number throws NumberFormatException and ends the mapping.
			// The cover codes below follow the same pattern with Short.valueOf.
			beanB.setPrmRskCode(Integer.valueOf(Utils
					.getSingleValueAppConfig("WC_RISK_CODE")));
		}

		/**
		 * set risk id
		 */
		for (int i = 0; i < noOfItems; i++) {
			BigDecimalLongConverter converter = ConverterFactory.getInstance(
					BigDecimalLongConverter.class, "", "");
			beanB.setPrmRskId((java.math.BigDecimal) converter.getTypeOfA().cast(
					converter.getAFromB(beanA.getEmpTypeDetails().get(i)
							.getRiskId())));
		}

		/**
		 * set basic coverage code
		 */

		if (!Utils.isEmpty(Short.valueOf(Utils
				.getSingleValueAppConfig("WC_BASIC_COVER")))) {
			beanB.setPrmCovCode(Short.valueOf(Utils
					.getSingleValueAppConfig("WC_BASIC_COVER")));
		}

		/**
		 * set cover type
		 */
		if (!Utils.isEmpty(Short.valueOf(Utils
				.getSingleValueAppConfig("WC_COVER_TYPE")))) {
			beanB.setPrmCtCode(Short.valueOf(Utils
					.getSingleValueAppConfig("WC_COVER_TYPE")));
		}
		/**
		 * set cover sub type
		 */
		if (!Utils.isEmpty(Short.valueOf(Utils
				.getSingleValueAppConfig("WC_COVER_SUB_TYPE")))) {
			beanB.setPrmCstCode(Short.valueOf(Utils
					.getSingleValueAppConfig("WC_COVER_SUB_TYPE")));
		}
		/**
		 * Set validity start date
		 */

		for (int i = 0; i < noOfItems; i++) {
			// The validity start date is copied unchanged, and as with the other loops only the
			// last entry's date remains.
			beanB.setPrmValidityStartDate(beanA.getEmpTypeDetails().get(i).getVsd());
		}
		/**
		 * set class code
		 */
		if (!Utils.isEmpty(beanA.getPolicyClassCode())) {
			// Class code and policy type are narrowed with shortValue, so a value outside the
			// short range wraps, e.g. 40000 becomes -25536.
			beanB.setPrmClCode(beanA.getPolicyClassCode().shortValue());

		}
		/**
		 * set policy type
		 */
		if (!Utils.isEmpty(beanA.getPolicyType())) {
			beanB.setPrmPtCode(beanA.getPolicyType().shortValue());
		}
		/**
		 * set sum insured
		 */
		for (int i = 0; i < noOfItems; i++) {
			// Wageroll becomes the sum insured through BigDecimalDoubleConverter, again keeping
			// only the last entry's value.
			BigDecimalDoubleConverter converter = ConverterFactory.getInstance(
					BigDecimalDoubleConverter.class, "", "");
			beanB.setPrmSumInsured((java.math.BigDecimal) converter
					.getTypeOfA()
					.cast(converter.getAFromB(
							beanA.getEmpTypeDetails().get(i).getWageroll())));
		}
		/**
		 * set calculated premium
		 */
		for (int i = 0; i < noOfItems; i++) {
			BigDecimalStringConverter converter = ConverterFactory.getInstance(
					BigDecimalStringConverter.class, "", "");
			// The premium amount is turned into text by appending an empty string, and
			// BigDecimalStringConverter builds the holder value from that text, e.g. "1250.5" for
			// a premium of 1250.5.
			beanB.setPrmPremium(converter.getAFromB(beanA.getEmpTypeDetails()
					.get(i).getPremium().getPremiumAmt() + ""));
		}
		/**
		 * set compulsory excess
		 */
		for (int i = 0; i < noOfItems; i++) {
			beanB.setPrmCompulsoryExcess(beanA.getEmpTypeDetails().get(i)
					.getDeductibles());
		}
		// EndtId is copied only when CommonVO and its EndtId are both present, the same guard used
		// for the policy id.
		if (!Utils.isEmpty(beanA.getCommonVO()))
			if (!Utils.isEmpty((beanA.getCommonVO().getEndtId()))) {
				beanB.setPrmEndtId(beanA.getCommonVO().getEndtId());
			}
		/**
		 * set RI risk code
		 */
		if (!Utils.isEmpty(Integer.valueOf(Utils
				.getSingleValueAppConfig("WC_RI_RSK_CODE")))) {
			beanB.setPrmRiRskCode(Integer.valueOf(Utils
					.getSingleValueAppConfig("WC_RI_RSK_CODE")));
		}

		// Effective and expiry dates come from the scheme, and each is set only when present, so a
		// missing scheme leaves both unset.
		if (!Utils.isEmpty(beanA.getScheme())) {
			if (!Utils.isEmpty(beanA.getScheme().getEffDate()))
				beanB.setPrmEffectiveDate(beanA.getScheme().getEffDate());
		}

		if (!Utils.isEmpty(beanA.getScheme())) {
			if (!Utils.isEmpty(beanA.getScheme().getExpiryDate()))
				beanB.setPrmExpiryDate(beanA.getScheme().getExpiryDate());
		}
		// These two codes are fixed values written on every mapping, whatever the source holds.
		beanB.setPrmSitypeCode(new Byte("1"));
		beanB.setPrmFnCode(new Byte("7"));
		if (!Utils
				.isEmpty(Integer.valueOf(Utils
						.getSingleValueAppConfig("APP_PRM_RI_LOC_CODE")))) {
			beanB.setPrmRiLocCode(Integer.valueOf(Utils
					.getSingleValueAppConfig("APP_PRM_RI_LOC_CODE")));
		}

		for (int i = 0; i < noOfItems; i++) {
			BigDecimalStringConverter converter = ConverterFactory.getInstance(
					BigDecimalStringConverter.class, "", "");
			// The actual premium follows the same text-then-converter path as the calculated
			// premium, using premiumAmtActual.
			beanB.setPrmPremiumActual(converter.getAFromB(beanA
					.getEmpTypeDetails().get(i).getPremium()
					.getPremiumAmtActual()
					+ ""));
		}
		if (!Utils.isEmpty(beanA.getScheme()))
			if (!Utils
					.isEmpty(beanA.getScheme()
							.getTariffRateType())) {
				beanB.setPrmRateType(beanA.getScheme().getTariffRateType());
			}

		// Returning dest rather than beanB gives the same object, because initializeDeepVO returns
		// its argument.
		return (TTrnPremiumVOHolder) dest;
	}

	/**
	 * Deep initialization of Bean's Fields.
	 */
	private static com.bralevex.pas.vo.svc.TTrnPremiumVOHolder initializeDeepVO(
			WorkmenCompVO beanA, com.bralevex.pas.vo.svc.TTrnPremiumVOHolder beanB) {
		// Returns the holder untouched, so nothing nested is built here.
		return beanB;
	}

}
