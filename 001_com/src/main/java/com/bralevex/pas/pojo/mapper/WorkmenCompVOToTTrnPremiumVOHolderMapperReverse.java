/*
 * Reads one TTrnPremiumVOHolder premium row back into a WorkmenCompVO by walking the destination's
 * employee-type detail list. A row whose risk id matches an entry fills that entry's codes, dates,
 * deductibles and a fresh PremiumVO. Otherwise the row's cover code routes its value into the VO's
 * top-level PremiumVO as discount or loading, promo discount, policy fee, tax or VAT. The walk
 * stops at the first entry that either matches or reaches a routed cover code, so each call
 * applies one row. Calling it for several rows against the same destination accumulates their
 * values.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.cmn.converter.IntegerShortConverter;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.bralevex.pas.vo.svc.TTrnPremiumVOHolder;

public class WorkmenCompVOToTTrnPremiumVOHolderMapperReverse
		extends
		BaseBeanToBeanMapper<TTrnPremiumVOHolder, WorkmenCompVO> {

	/**
	 * These cover codes are compared with the row's prmCovCode when its risk id matches no entry,
	 * and each selects the top-level PremiumVO field that receives the row's value.
	 */
	public static final Short SC_PRM_COVER_GOVT_TAX = 101;
	public static final Short SC_PRM_COVER_POLICY_FEE = 100;
	public static final Short SC_PRM_COVER_DISCOUNT = 51;
	public static final Short SC_PRM_COVER_LOADING = 20;
	public static final Short SC_PRM_COVER_VAT = 151;
	private final Logger log = Logger.getLogger(this.getClass());

	@SuppressWarnings("unchecked")
	public WorkmenCompVOToTTrnPremiumVOHolderMapperReverse() {
		super();
	}

	@SuppressWarnings("unchecked")
	public WorkmenCompVOToTTrnPremiumVOHolderMapperReverse(TTrnPremiumVOHolder src,
			WorkmenCompVO dest) {
		super(src, dest);
	}

	/**
	 * Implementation of BaseBeanToBeanMapper.mapBean() Supports deep mapping.
	 */

	@SuppressWarnings({ "rawtypes", "unused", "unchecked" })
	@Override
	public WorkmenCompVO mapBean() {
		if (Utils.isEmpty(src))
			return null;
		// initializeDeepVO adds nothing to a destination created here, so rows can only match
		// employee-type entries that the destination already holds.
		if (Utils.isEmpty(dest))
			this.dest = (WorkmenCompVO) Utils
					.newInstance("com.bralevex.pas.vo.bus.WorkmenCompVO");

		TTrnPremiumVOHolder beanA = (TTrnPremiumVOHolder) src;
		WorkmenCompVO beanB = (WorkmenCompVO) dest;
		beanB = initializeDeepVO(beanA, beanB);

		int noOfItems = 0;
		for (int i = 0; i < beanB.getEmpTypeDetails().size(); i++) {
			// The top-level PremiumVO is created on the first pass if absent, before any branch,
			// so the cover-code branches below can write into it. With an empty list the loop
			// never runs and nothing is created.
			if (Utils.isEmpty(beanB.getPremiumVO()))
				beanB.setPremiumVO(new PremiumVO());
			// Ids are compared by their text forms, so the types may differ but the digits and
			// scale must agree, e.g. 42 matches 42 but not 42.0.
			if (beanB.getEmpTypeDetails().get(i).getRiskId()
					.toString().equals(beanA.getPrmRskId().toString())) {
				// The matched entry gets a new PremiumVO, which discards any premium it held, so
				// the amounts below land on an empty object.
				beanB.getEmpTypeDetails().get(i)
						.setPremium(new PremiumVO());
				// set basic risk code
				if (!Utils.isEmpty(beanA.getPrmBasicRskCode()))
					beanB.getEmpTypeDetails().get(i)
							.setBasicRiskCode(beanA.getPrmBasicRskCode());
				// set risk code
				if (!Utils.isEmpty(beanA.getPrmRskCode()))
					beanB.getEmpTypeDetails().get(i)
							.setRiskCode(beanA.getPrmRskCode());

				// set cover code
				if (!Utils.isEmpty(beanA.getPrmCovCode())) {
					// Each cover code is converted from the short value through
					// IntegerShortConverter.getAFromB and cast to Integer with the converter's A
					// type.
					IntegerShortConverter converter = ConverterFactory
							.getInstance(IntegerShortConverter.class, "", "");
					beanB.getEmpTypeDetails()
							.get(i)
							.setCoverCode(
									(Integer) converter
											.getTypeOfA()
											.cast(converter.getAFromB(beanA
													.getPrmCovCode())));
				}
				// cover type
				if (!Utils.isEmpty(beanA.getPrmCtCode())) {
					IntegerShortConverter converter = ConverterFactory
							.getInstance(IntegerShortConverter.class, "", "");
					beanB.getEmpTypeDetails()
							.get(i)
							.setCoverType(
									(Integer) converter
											.getTypeOfA()
											.cast(converter.getAFromB(beanA
													.getPrmCtCode())));
				}
				// cover sub-type
				if (!Utils.isEmpty(beanA.getPrmCstCode())) {
					IntegerShortConverter converter = ConverterFactory
							.getInstance(IntegerShortConverter.class, "", "");

					beanB.getEmpTypeDetails()
							.get(i)
							.setCoverSubType(
									(Integer) converter.getTypeOfA().cast(
											converter.getAFromB(beanA
													.getPrmCstCode())));
				}

				// set validity start date
				if (!Utils.isEmpty(beanA.getPrmValidityStartDate()))
					beanB.getEmpTypeDetails().get(i)
							.setVsd(beanA.getPrmValidityStartDate());
				// set class code
				if (!Utils.isEmpty(beanA.getPrmClCode()))
					beanB.getEmpTypeDetails().get(i)
							.setClassCode(beanA.getPrmClCode());
				// calculated premium
				if (!Utils.isEmpty(beanA.getPrmPremium())) {
					// Premium amounts go the other way, from BigDecimal to Double via getBFromA,
					// into the PremiumVO created for this entry.
					BigDecimalDoubleConverter converter = ConverterFactory
							.getInstance(BigDecimalDoubleConverter.class, "",
									"");
					beanB.getEmpTypeDetails()
							.get(i)
							.getPremium()
							.setPremiumAmt(
									((Double) converter.getTypeOfB().cast(
											converter.getBFromA(beanA
													.getPrmPremium()))));
				}
				// compulsory excess
				if (!Utils.isEmpty(beanA.getPrmCompulsoryExcess()))
					beanB.getEmpTypeDetails()
							.get(i)
							.setDeductibles(beanA.getPrmCompulsoryExcess());

				// actual premium
				if (!Utils.isEmpty(beanA.getPrmPremiumActual())) {
					BigDecimalDoubleConverter converter = ConverterFactory
							.getInstance(BigDecimalDoubleConverter.class, "",
									"");
					beanB.getEmpTypeDetails()
							.get(i)
							.getPremium()
							.setPremiumAmtActual(
									((Double) converter.getTypeOfB().cast(
											converter.getBFromA(beanA
													.getPrmPremiumActual()))));
				}
				// Stopping here means at most one entry is updated per call, even if a later entry
				// carries the same risk id.
				break;
			} else if (beanA.getPrmCovCode() == null) {
				// Without a cover code only a risk-id match applies, so the next entry is tried.
				continue;
			} else if (Short.valueOf(beanA.getPrmCovCode()).equals(
					SC_PRM_COVER_DISCOUNT)
					|| Short.valueOf(beanA.getPrmCovCode()).equals(
							SC_PRM_COVER_LOADING)) {

				// Discount and loading rows share one field: the row's prmLoadDisc becomes the
				// percentage, and the field is left unchanged when prmLoadDisc is empty.
				if (!Utils.isEmpty(beanA.getPrmLoadDisc()))
					beanB.getPremiumVO().setDiscOrLoadPerc(
							beanA.getPrmLoadDisc().doubleValue());
				// Each routed branch breaks at the first entry that does not match, so a routed
				// row is applied once whatever the list's length.
				break;
			} else if (String.valueOf(beanA.getPrmCovCode()).equals(
					Utils.getSingleValueAppConfig("SPECIAL_COVER_CODES_PROMO_DISC"))) {
				// The promo code comes from app config and is compared as text, so a row with
				// cover code 7 matches only the config value "7".
				beanB.getPremiumVO().setPromoDiscPerc(
						(!Utils.isEmpty(beanA.getPrmLoadDisc())) ? beanA
								.getPrmLoadDisc().doubleValue() : 0);
				break;
			} else if (Short.valueOf(beanA.getPrmCovCode()).equals(
					SC_PRM_COVER_POLICY_FEE)) {
				// Policy fee, government tax and VAT take the row's premium as a double, falling
				// back to 0 when it is empty, and overwrite any earlier value.
				beanB.getPremiumVO()
						.setPolicyFees(
								(!Utils.isEmpty(beanA.getPrmPremium())) ? beanA
										.getPrmPremium().doubleValue() : 0);
				break;
			} else if (Short.valueOf(beanA.getPrmCovCode()).equals(
					SC_PRM_COVER_GOVT_TAX)) {
				beanB.getPremiumVO().setGovtTax(
						(!Utils.isEmpty(beanA.getPrmPremium())) ? beanA
								.getPrmPremium().doubleValue() : 0);
				break;
			} else if (Short.valueOf(beanA.getPrmCovCode()).equals(
					SC_PRM_COVER_VAT)) {
				beanB.getPremiumVO().setVatTax(
						(!Utils.isEmpty(beanA.getPrmPremium())) ? beanA
								.getPrmPremium().doubleValue() : 0);
				break;
			}
		}
		// A row whose risk id matches no entry and whose cover code fits no branch leaves the
		// destination as it was, apart from a PremiumVO that may have been created above.
		return (WorkmenCompVO) dest;
	}

	/**
	 * Deep initialization of Bean's Fields.
	 */
	private static WorkmenCompVO initializeDeepVO(
			com.bralevex.pas.vo.svc.TTrnPremiumVOHolder beanA,
			WorkmenCompVO beanB) {
		// Returns the VO unchanged; no nested objects are built here.
		return beanB;
	}

}
