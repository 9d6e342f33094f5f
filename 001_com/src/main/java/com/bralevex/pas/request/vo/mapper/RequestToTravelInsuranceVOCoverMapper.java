/*
 * Copies premium figures from an HTTP request into the premium part of a travel insurance value
 * object. mapBean reads named request parameters and converts each non-empty one to a Double,
 * Integer or BigDecimal with a converter from ConverterFactory. It then sets the value on the
 * object returned by getPremiumVO(). The request and the target come from the src and dest fields
 * that the two-argument constructor passes to BaseBeanToBeanMapper. A missing target is created,
 * and the premium object is prepared before any setter runs.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.vo.bus.TravelInsuranceVO;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

public class RequestToTravelInsuranceVOCoverMapper extends BaseBeanToBeanMapper<HttpServletRequest, TravelInsuranceVO> {
	
	private final Logger log = Logger.getLogger(getClass());

	/**
	 * Sets no src or dest, so mapBean returns null unless a request is in src by the time it runs.
	 */
	public RequestToTravelInsuranceVOCoverMapper() {

	}

	public RequestToTravelInsuranceVOCoverMapper(HttpServletRequest src, TravelInsuranceVO dest) {
		super(src, dest);
	}

	/**
	 * Returns null when there is no request. Otherwise it returns dest, either the instance the
	 * caller supplied or a new one, with only the premium fields whose parameters are non-empty
	 * overwritten. For example, a request carrying only currency and vatCode changes those two
	 * fields and leaves premiumAmt and the taxes as they were.
	 */
	@Override
	public TravelInsuranceVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		
		if (Utils.isEmpty(dest)) {
			// The target is created by class name rather than with new, and it is stored back in
			// dest so that the same object is returned at the end.
			dest = (TravelInsuranceVO) Utils.newInstance("com.bralevex.pas.vo.bus.TravelInsuranceVO");
		}

		HttpServletRequest beanA = src;
		TravelInsuranceVO beanB = dest;
		// This must run before the blocks below, which all call getPremiumVO() and set fields on
		// the result, and they rely on this step to provide that object.
		beanB = initializeDeepVO(beanA, beanB);
		
		int noOfItems = 0;
		
		// Missing or empty parameters are skipped, so those fields keep their current values
		// instead of being cleared; a present value goes through the converter, whose handling
		// decides what happens to non-numeric text.
		if(!Utils.isEmpty(src.getParameter("total_premium"))) {
			DoubleStringConverter converter=ConverterFactory.getInstance(DoubleStringConverter.class, "", ""); 
			beanB.getPremiumVO().setPremiumAmt((Double)converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("total_premium"))));
			}
		if(!Utils.isEmpty(src.getParameter("premium_payable"))) {
			DoubleStringConverter converter=ConverterFactory.getInstance(DoubleStringConverter.class, "", ""); 
			beanB.getPremiumVO().setPremiumAmtActual((Double)converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("premium_payable"))));
			}
		if(!Utils.isEmpty(src.getParameter("currency"))) {
			beanB.getPremiumVO().setCurrency(beanA.getParameter("currency"));
		}
		
		if(!Utils.isEmpty(src.getParameter("govt_tax"))) {
			DoubleStringConverter converter=ConverterFactory.getInstance(DoubleStringConverter.class, "", ""); 
			beanB.getPremiumVO().setGovtTax((Double)converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("govt_tax"))));
			}
		if(!Utils.isEmpty(src.getParameter("vatTax"))) {
			DoubleStringConverter converter=ConverterFactory.getInstance(DoubleStringConverter.class, "", ""); 
			beanB.getPremiumVO().setVatTax((Double)converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("vatTax"))));
			}
		if(!Utils.isEmpty(src.getParameter("vatTaxPerc"))) {
			DoubleStringConverter converter=ConverterFactory.getInstance(DoubleStringConverter.class, "", ""); 
			beanB.getPremiumVO().setVatTaxPerc((Double)converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("vatTaxPerc"))));
			}
		if(!Utils.isEmpty(src.getParameter("vatCode"))) {
			// vatCode is the only field converted to Integer.
			IntegerStringConverter converter=ConverterFactory.getInstance(IntegerStringConverter.class, "", ""); 
			beanB.getPremiumVO().setVatCode((Integer)converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("vatCode"))));
			}
		
		if(!Utils.isEmpty(src.getParameter("special_discount"))) {
			DoubleStringConverter converter=ConverterFactory.getInstance(DoubleStringConverter.class, "", ""); 
			beanB.getPremiumVO().setSpecialDiscount((Double)converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("special_discount"))));
			}
		if(!Utils.isEmpty(src.getParameter("policy_fees"))) {
			DoubleStringConverter converter=ConverterFactory.getInstance(DoubleStringConverter.class, "", ""); 
			beanB.getPremiumVO().setPolicyFees((Double)converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("policy_fees"))));
			}
		if(!Utils.isEmpty(src.getParameter("disc_or_load_perc"))) {
			DoubleStringConverter converter=ConverterFactory.getInstance(DoubleStringConverter.class, "", ""); 
			beanB.getPremiumVO().setDiscOrLoadPerc((Double)converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("disc_or_load_perc"))));
			}
		if(!Utils.isEmpty(src.getParameter("disc_or_load_amt"))) {
			// The discount or loading amount is kept as a BigDecimal, unlike the Double fields
			// above, so the converter and the cast use that type.
			BigDecimalStringConverter converter=ConverterFactory.getInstance(BigDecimalStringConverter.class, "", ""); 
			beanB.getPremiumVO().setDiscOrLoadAmt((BigDecimal)converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("disc_or_load_amt"))));
			}
		
			return (TravelInsuranceVO) dest;
	}
	
	/**
	 * Prepares the nested premiumVO field of beanB through BeanUtils and returns the same beanB
	 * instance, so the assignment in mapBean still refers to dest.
	 */
	private static TravelInsuranceVO initializeDeepVO(HttpServletRequest beanA, TravelInsuranceVO beanB){
		BeanUtils.initializeBeanField("premiumVO", beanB);
		return beanB;
	}

}
