/*
 * Copies search filters from an HTTP request into a PrintRenewalsSearchCriteriaVO. mapBean reads
 * each named request parameter, skips any that Utils.isEmpty reports as empty, and sets the
 * matching field, so fields whose parameters are absent keep whatever value the destination
 * already held. Text parameters are copied as they are, the two transaction dates go through a
 * DateStringConverter requested with a yyyy-MM-dd format argument, and the three flags go through
 * a BooleanStringConverter, each fetched from ConverterFactory. The source and destination are
 * held in fields of the base mapper, which the two-argument constructor fills.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.BooleanStringConverter;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.vo.bus.PrintRenewalsSearchCriteriaVO;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * <code>RequestToPrintRenewalsSearchCriteriaVOMapper</code> This class maps attributes of the request object to corresponding fields in the PrintRenewalsSearchCriteriaVO object.
 * This class accepts request object and PrintRenewalsSearchCriteriaVO object in the constructor and invoke super(src,dest).
 * mapBean() function is called to map the Request object to PrintRenewalsSearchCriteriaVO object
 * The initializeDeepVO(Request object, PrintRenewalsSearchCriteriaVO object) function does nothing.
 */
public class RequestToPrintRenewalsSearchCriteriaVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, PrintRenewalsSearchCriteriaVO>{
	
	/** log */
	private final Logger log = Logger.getLogger(this.getClass());

	/**
	 * Constructor
	 */
	public RequestToPrintRenewalsSearchCriteriaVOMapper() {
	}

	/**
	 * Constructor
	 * @param src HttpServletRequest object passed to the mapper
	 * @param dest PrintRenewalsSearchCriteriaVO object passed to the mapper
	 */
	public RequestToPrintRenewalsSearchCriteriaVOMapper(final HttpServletRequest src, final PrintRenewalsSearchCriteriaVO dest) {
		super(src, dest);
	}
	
	/**
	 * mapBean() function maps from A -(HttpServletRequest) class to B -(PrintRenewalsSearchCriteriaVO) class and returns the destination object B
	 */
	@SuppressWarnings("unchecked")
	@Override
	public PrintRenewalsSearchCriteriaVO mapBean() {
		// With no request there is nothing to map, so callers get null rather than an empty
		// criteria object and must handle that.
		if (Utils.isEmpty(this.src)) {
			return null;
		}

		if (Utils.isEmpty(this.dest)) {
			// A mapper built with the no-argument constructor has no destination, so a fresh
			// criteria object is created by class name here and later returned.
			this.dest = (PrintRenewalsSearchCriteriaVO) Utils.newInstance("com.bralevex.pas.vo.bus.PrintRenewalsSearchCriteriaVO"); // NOSONAR
		}

		HttpServletRequest src = (HttpServletRequest) this.src;
		PrintRenewalsSearchCriteriaVO dest = (PrintRenewalsSearchCriteriaVO) this.dest;
		// initializeDeepVO hands back the same object, so the local dest and this.dest stay one
		// instance and the final return sees every setter call below.
		dest = initializeDeepVO(src, dest);

		int noOfItems = 0;
		if (!Utils.isEmpty(this.src.getParameter("transClazz"))) {
			dest.setClazz(src.getParameter("transClazz"));
		}
		if (!Utils.isEmpty(this.src.getParameter("transPolicyNo"))) {
			dest.setPolicyNo(src.getParameter("transPolicyNo"));
		}
		if (!Utils.isEmpty(this.src.getParameter("transTransactionFrom"))) {
			// The converter is requested with a yyyy-MM-dd format argument, so the request must
			// send dates in that pattern for the parse to fit.
			DateStringConverter dateStringConverter = (DateStringConverter) ConverterFactory.getInstance(
					DateStringConverter.class, "", "format=yyyy-MM-dd");
			dest.setTransactionFrom((Date) dateStringConverter.getTypeOfA().cast(
					dateStringConverter.getAFromB(src.getParameter("transTransactionFrom"))));
		}
		if (!Utils.isEmpty(this.src.getParameter("transTransactionTo"))) {
			DateStringConverter dateStringConverter = (DateStringConverter) ConverterFactory.getInstance(
					DateStringConverter.class, "", "format=yyyy-MM-dd");
			dest.setTransactionTo((Date) dateStringConverter.getTypeOfA().cast(
					dateStringConverter.getAFromB(src.getParameter("transTransactionTo"))));
		}
		if (!Utils.isEmpty(this.src.getParameter("transInsuredName"))) {
			dest.setInsuredName(src.getParameter("transInsuredName"));
		}
		if (!Utils.isEmpty(this.src.getParameter("transBrokerName"))) {
			dest.setBrokerName(src.getParameter("transBrokerName"));
		}
		if (!Utils.isEmpty(this.src.getParameter("transScheme"))) {
			dest.setScheme(src.getParameter("transScheme"));
		}
		if (!Utils.isEmpty(this.src.getParameter("transAllDirect"))) {
			// The same converter lookup is repeated for each flag; only a non-empty parameter
			// reaches it, so an absent checkbox leaves the flag as it was instead of setting it
			// false.
			BooleanStringConverter booleanStringConverter = (BooleanStringConverter) ConverterFactory.getInstance(
					BooleanStringConverter.class, "", "");
			dest.setAllDirect((Boolean) booleanStringConverter.getTypeOfA().cast(
					booleanStringConverter.getAFromB(src.getParameter("transAllDirect"))));
		}
		if (!Utils.isEmpty(this.src.getParameter("transWithEmailID"))) {
			BooleanStringConverter booleanStringConverter = (BooleanStringConverter) ConverterFactory.getInstance(
					BooleanStringConverter.class, "", "");
			dest.setWithEmailID((Boolean) booleanStringConverter.getTypeOfA().cast(
					booleanStringConverter.getAFromB(src.getParameter("transWithEmailID"))));
		}
		if (!Utils.isEmpty(this.src.getParameter("transNotPrinted"))) {
			BooleanStringConverter booleanStringConverter = (BooleanStringConverter) ConverterFactory.getInstance(
					BooleanStringConverter.class, "", "");
			dest.setNotYetPrinted((Boolean) booleanStringConverter.getTypeOfA().cast(
					booleanStringConverter.getAFromB(src.getParameter("transNotPrinted"))));
		}
		if (!Utils.isEmpty(this.src.getParameter("transBranch"))) {
			dest.setBranch(src.getParameter("transBranch"));
		}
		if (!Utils.isEmpty(this.src.getParameter("transLOB"))) {
			dest.setLob(src.getParameter("transLOB"));
		}
		// getParameterValues keeps every value sent under this name, so two ticked status boxes
		// give a two-element id array.
		if (!Utils.isEmpty(this.src.getParameterValues("transStatus"))) {
			String[] list = (String[]) (this.src.getParameterValues("transStatus"));
			dest.setStatusIdList(list);
		}
		if (!Utils.isEmpty(this.src.getParameterValues("renewalTerm"))) {
			// The check looks at all values, but getParameter returns only the first one, so a
			// second renewalTerm value is not kept.
			dest.setRenewalTerm(src.getParameter("renewalTerm"));
		}
		
		// Returns the destination that was passed in, or the one created above, now filled with
		// every non-empty parameter.
		return (PrintRenewalsSearchCriteriaVO) this.dest;
	}

	/**
	 * This method does nothing.
	 * @param src HttpServletRequest object
	 * @param dest PrintRenewalsSearchCriteriaVO object
	 * @return dest PrintRenewalsSearchCriteriaVO object
	 */
	private static PrintRenewalsSearchCriteriaVO initializeDeepVO(final HttpServletRequest src, final PrintRenewalsSearchCriteriaVO dest) {
		return dest;
	}

}
