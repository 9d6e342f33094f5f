package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.vo.bus.PremiumVO;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * <code>RequestToPremiumVOMapper</code> This class maps attributes of the request object to corresponding fields in the PremiumVO object.
 * This class accepts request object and PremiumVO object in the constructor and invoke super(src,dest).
 * mapBean() function is called to map the Request object to PremiumVO object
 * The initializeDeepVO(Request object, PremiumVO object) function does nothing.
 */
public class RequestToPremiumVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, PremiumVO>{
	
	/** log */
	private final Logger log = Logger.getLogger(this.getClass());

	/**
	 * Constructor
	 */
	public RequestToPremiumVOMapper() {
	}

	/**
	 * Constructor
	 * @param src HttpServletRequest object passed to the mapper
	 * @param dest PremiumVO object passed to the mapper
	 */
	public RequestToPremiumVOMapper(final HttpServletRequest src, final PremiumVO dest) {
		super(src, dest);
	}
	
	/**
	 * mapBean() function maps from A -(HttpServletRequest) class to B -(PremiumVO) class and returns the destination object B
	 */
	@SuppressWarnings("unchecked")
	@Override
	public PremiumVO mapBean() {
		System.out.println("Inside RequestToPremiumVOMapper-----");
		
		// Without a request there is nothing to map, so null is returned rather than an empty
		// PremiumVO.
		if (Utils.isEmpty(this.src)) {
			return null;
		}

		// When no destination was supplied, a new PremiumVO is created and becomes the object
		// returned.
		if (Utils.isEmpty(this.dest)) {
			this.dest = (PremiumVO) Utils.newInstance("com.bralevex.pas.vo.bus.PremiumVO"); // NOSONAR
		}

		HttpServletRequest src = (HttpServletRequest) this.src;
		PremiumVO dest = (PremiumVO) this.dest;
		// Fields below are set on the object this returns, while this.dest is returned at the end;
		// the two agree only because initializeDeepVO hands back the same instance.
		dest = initializeDeepVO(src, dest);

		int noOfItems = 0;
		// Each field is set only when its parameter is present and non-empty; otherwise the value
		// already in the destination is left untouched.
		if (!Utils.isEmpty(this.src.getParameter("prem_discload"))) {
			DoubleStringConverter doubleStringConverter = (DoubleStringConverter) ConverterFactory.getInstance(
					DoubleStringConverter.class, "", "");
			// Commas are stripped before conversion, so a grouped value such as "1,250.5" is read
			// as 1250.5; the same applies to every percentage and amount below.
			dest.setDiscOrLoadPerc((Double) doubleStringConverter.getTypeOfA().cast(
					doubleStringConverter.getAFromB(src.getParameter("prem_discload").replaceAll(",", ""))));
		}
		if (!Utils.isEmpty(this.src.getParameter("disc_amount"))) {
			BigDecimalStringConverter bigDecimalStringConverter = (BigDecimalStringConverter) ConverterFactory.getInstance(
					BigDecimalStringConverter.class, "", "");
			// The discount or loading amount is held as a BigDecimal, unlike the other figures, so
			// "12,000.10" becomes 12000.10.
			dest.setDiscOrLoadAmt((BigDecimal) bigDecimalStringConverter.getTypeOfA().cast(
					bigDecimalStringConverter.getAFromB(src.getParameter("disc_amount").replaceAll(",", ""))));
		}
		if (!Utils.isEmpty(this.src.getParameter("govt_tax"))) {
			DoubleStringConverter doubleStringConverter = (DoubleStringConverter) ConverterFactory.getInstance(
					DoubleStringConverter.class, "", "");
			dest.setGovtTax((Double) doubleStringConverter.getTypeOfA().cast(
					doubleStringConverter.getAFromB(src.getParameter("govt_tax").replaceAll(",", ""))));
		}
		if (!Utils.isEmpty(this.src.getParameter("policy_fees"))) {
			DoubleStringConverter doubleStringConverter = (DoubleStringConverter) ConverterFactory.getInstance(
					DoubleStringConverter.class, "", "");
			dest.setPolicyFees((Double) doubleStringConverter.getTypeOfA().cast(
					doubleStringConverter.getAFromB(src.getParameter("policy_fees").replaceAll(",", ""))));
		}
		if (!Utils.isEmpty(this.src.getParameter("vatLoadingper"))) {
			DoubleStringConverter doubleStringConverter = (DoubleStringConverter) ConverterFactory.getInstance(
					DoubleStringConverter.class, "", "");
			dest.setVatTaxPerc((Double) doubleStringConverter.getTypeOfA().cast(
					doubleStringConverter.getAFromB(src.getParameter("vatLoadingper").replaceAll(",", ""))));
		}
		if (!Utils.isEmpty(this.src.getParameter("vatLoadingamt"))) {
			DoubleStringConverter doubleStringConverter = (DoubleStringConverter) ConverterFactory.getInstance(
					DoubleStringConverter.class, "", "");
			dest.setVatTax((Double) doubleStringConverter.getTypeOfA().cast(
					doubleStringConverter.getAFromB(src.getParameter("vatLoadingamt").replaceAll(",", ""))));
		}
		
		
		return (PremiumVO) this.dest;
	}

	/**
	 * This method does nothing.
	 * @param src HttpServletRequest object
	 * @param dest PremiumVO object
	 * @return dest PremiumVO object
	 */
	private static PremiumVO initializeDeepVO(final HttpServletRequest src, final PremiumVO dest) {
		return dest;
	}

}
