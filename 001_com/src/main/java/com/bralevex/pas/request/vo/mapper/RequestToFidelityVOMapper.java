/*
 * Copies fidelity form fields from an HTTP request into a FidelityVO, creating the VO when none
 * was supplied. mapBean first reads the named and unnamed employee check boxes, then calls
 * initializeDeepVO to set up the matching employee detail lists, then fills the top-level amounts,
 * then fills each list element from indexed request parameters. indexofParameter pulls the
 * bracketed number out of a parameter key so each element records which form row it came from. The
 * flags decide both which lists are initialized and which are filled, so the two steps must stay
 * in this order.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.HTTPUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.vo.bus.FidelityNammedEmployeeDetailsVO;
import com.bralevex.pas.vo.bus.FidelityUnnammedEmployeeVO;
import com.bralevex.pas.vo.bus.FidelityVO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>
 * This class is mapping.Here request object mapping is converting to fidelity VO.
 * </p>
 * @see BaseBeanToBeanMapper
 */
public class RequestToFidelityVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, FidelityVO> {
	
	/*
	 * NAMED_EMP constant holds the request parameter name of the named employee check box.
	 */
	private static final String NAMED_EMP = "namedfidelity";
	
	/*
	 * UN_NAMED_EMP constant holds the request parameter name of the unnamed employee check box.
	 */
	private static final String UN_NAMED_EMP = "unNamedfidelity";
	
	/**
	 * ON constant holds the value of a checked check box.
	 */
	private static final String ON = "on";
   
	/**
	 * Logger instance
	 */
		private final Logger log = Logger.getLogger(getClass());

	/**
	 * Default constructor.
	 */
	public RequestToFidelityVOMapper() {
	}

	/**
	 * A parameterized constructor for the initialization of http request and fidelityvo objects.
	 * @param src  the http request
	 * @param dest  the fidelity VO
	 */
	public RequestToFidelityVOMapper(final HttpServletRequest src, final FidelityVO dest) {
	        super(src, dest);
	}

	/**
	 * <p>
	 * This method mapping http to FidelityVO.
	 * </p>
	 * @see com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper#mapBean()
	 */
	@Override
	public FidelityVO mapBean() {
		// With no request there is nothing to map, so the caller gets null rather than an empty
		// VO.
		if (Utils.isEmpty(src)) {
			return null;
		}

		// A missing destination is replaced by a new FidelityVO created from its class name, so
		// callers may pass null and still get a filled object back.
		if (Utils.isEmpty(dest)) {
			
			dest = Utils.newInstance("com.bralevex.pas.vo.bus.FidelityVO");
		}

		final HttpServletRequest request = src;
		FidelityVO fidelityVO = dest;

		// Both flags start false, so a box that is absent or has any value other than "on" leaves
		// its section of the VO untouched.
		boolean isUnNamedEmployee = false;
		boolean isNamedEmployee = false;

		//determine check boxes

		if(!Utils.isEmpty(request.getParameter(UN_NAMED_EMP)) && request.getParameter(UN_NAMED_EMP).equals(ON)){
			isUnNamedEmployee = true;
		}
		if(!Utils.isEmpty(request.getParameter(NAMED_EMP)) && request.getParameter(NAMED_EMP).equals(ON)){
			isNamedEmployee = true;
		}
		
		// The loops below write through get(index) on the detail lists, so the lists have to be
		// initialized first, and only for the sections whose box is checked.
		fidelityVO = initializeDeepVO(request, fidelityVO, isNamedEmployee, isUnNamedEmployee);
		
		//put FidelityVO data on

		if(!Utils.isEmpty(src.getParameter("commission"))) {
			// Each amount is converted only when its parameter is non-empty; otherwise whatever
			// value the VO already held is kept.
			final DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
			fidelityVO.setCommission(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("commission"))));

		}

		if(!Utils.isEmpty(src.getParameter("fidelityAggregateLimit"))) {
			final DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
			fidelityVO.setAggregateLimit(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("fidelityAggregateLimit"))));
		}

		if(!Utils.isEmpty(src.getParameter("fidelityDeductible"))) {
			final DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
			fidelityVO.setDeductible(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("fidelityDeductible"))));
		}

		List<String> noOfItemsGpr=null;
		Integer index=null;
		
		if(isNamedEmployee){
			
			// Matching keys are consumed in the order the helper returns them, and the n-th key
			// fills the n-th list element. For example, keys fidelityName[0] and fidelityName[2]
			// fill elements 0 and 1.
			noOfItemsGpr = HTTPUtils.getMatchingMultiReqParamKeys(request, "fidelityName");
			index = 0;

			for (final String i : noOfItemsGpr) {
				fidelityVO.getFidelityEmployeeDetails().get(index++).setEmpName(request.getParameter(i));
			}
			noOfItemsGpr = HTTPUtils.getMatchingMultiReqParamKeys(request, "fidelityDesignation");
			index = 0;
			for (final String i : noOfItemsGpr) {
				fidelityVO.getFidelityEmployeeDetails().get(index++).setEmpDesignation(request.getParameter(i));
			}
			noOfItemsGpr = HTTPUtils.getMatchingMultiReqParamKeys(request, "fidelitySpecificLimit");
			index = 0;
			for (final String i : noOfItemsGpr) {
				// The limit text goes through the Double converter and the result is cast to the
				// converter's A type before it is set, as with the amounts above.
				final DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
				fidelityVO.getFidelityEmployeeDetails().get(index++).setLimitPerPerson(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
			}
			noOfItemsGpr = HTTPUtils.getMatchingMultiReqParamKeys(request, "fidelityEmpType");
			index = 0;
			for (final String i : noOfItemsGpr) {
				final IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
				fidelityVO.getFidelityEmployeeDetails().get(index++).setEmpType(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
			}
			noOfItemsGpr = HTTPUtils.getMatchingMultiReqParamKeys(request, "gprFidelityId");
			index = 0;
			for (final String i : noOfItemsGpr) {
				final LongStringConverter converter = ConverterFactory.getInstance(LongStringConverter.class, "", "");
				fidelityVO.getFidelityEmployeeDetails().get(index++).setGprFidelityId(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
			}
			// The id keys are walked a second time to store each key's own bracket number. With
			// the keys above, elements 0 and 1 get index values 0 and 2, which keeps the link to
			// the original form rows when rows are skipped.
			noOfItemsGpr = HTTPUtils.getMatchingMultiReqParamKeys(request, "gprFidelityId");
			index = 0;
			for (final String i : noOfItemsGpr)
			{	
				fidelityVO.getFidelityEmployeeDetails().get(index++).setIndex(indexofParameter(i));
			}
		}

		List<String> noOfItemsGup=null;
		
		// The unnamed section follows the same position-by-position scheme, on the list
		// initialized from the fidelityEmpTypeUnnamed keys.
		if(isUnNamedEmployee){
			
			noOfItemsGup = HTTPUtils.getMatchingMultiReqParamKeys(request, "fidelityEmpTypeUnnamed");
			index = 0;
			for (final String i : noOfItemsGup) {
				final IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
				fidelityVO.getUnnammedEmployeeDetails().get(index++).setEmpType(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
			}
			noOfItemsGup = HTTPUtils.getMatchingMultiReqParamKeys(request, "fidelityEmpCnt");
			index = 0;
			for (final String i : noOfItemsGup) {
				final IntegerStringConverter converter = ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
				// Employee counts are parsed as integers, while per-person limits are parsed as
				// doubles and ids as longs.
				fidelityVO.getUnnammedEmployeeDetails().get(index++).setTotalNumberOfEmployee(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
			}
			noOfItemsGup = HTTPUtils.getMatchingMultiReqParamKeys(request, "fSpUnnamed");
			index = 0;
			for (final String i : noOfItemsGup) {
				final DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "", "");
				fidelityVO.getUnnammedEmployeeDetails().get(index++).setLimitPerPerson(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
			}
			noOfItemsGup = HTTPUtils.getMatchingMultiReqParamKeys(request, "gupFidelityId");
			index = 0;
			for (final String i : noOfItemsGup) {
				final LongStringConverter converter = ConverterFactory.getInstance(LongStringConverter.class, "", "");
				fidelityVO.getUnnammedEmployeeDetails().get(index++).setGupFidelityId(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter(i))));
			}
			// As in the named section, this second pass records each gupFidelityId key's bracket
			// number as the element's index.
			noOfItemsGup = HTTPUtils.getMatchingMultiReqParamKeys(request, "gupFidelityId");
			index = 0;
			for (final String i : noOfItemsGup)
			{	
				fidelityVO.getUnnammedEmployeeDetails().get(index++).setIndex(indexofParameter(i));
			}
		}
		// dest and fidelityVO are the same object here, because initializeDeepVO returns the VO it
		// was given.
		return dest;
	}

	/**
	 * Initializes the employee detail lists of the VO, sized by the matching request parameters.
	 * @param request
	 * @param fidelityVO
	 * @param isNamedEmployee
	 * @param isUnNamedEmployee
	 * @return FidelityVO
	 */
	private static FidelityVO initializeDeepVO(final HttpServletRequest request, FidelityVO fidelityVO,
			final boolean isNamedEmployee, final boolean isUnNamedEmployee) {
		// The count of matching name keys is passed to BeanUtils as the size for the named
		// employee list. The unnamed list uses the count of unnamed employee type keys in the same
		// way.
		if(isNamedEmployee){
		BeanUtils.initializeBeanField("fidelityEmployeeDetails[]", fidelityVO, HTTPUtils.getMatchingMultiReqParamKeys(request, "fidelityName[]").size());
		}
		if(isUnNamedEmployee){
		BeanUtils.initializeBeanField("unnammedEmployeeDetails[]", fidelityVO, HTTPUtils.getMatchingMultiReqParamKeys(request, "fidelityEmpTypeUnnamed[]").size());
		}
		return fidelityVO;
	}

	/**
	 *<p>
	 *Getting index of parameter
	 * 
	 * @param stringParameter
	 * @return int index, or -999 if the parameter has no index
	 * 
	 */
	private int indexofParameter(String stringParameter)
	{
		// For "gprFidelityId[3]", splitting on "[" gives "gprFidelityId" and "3]", then splitting
		// on "]" leaves "3", which is returned as 3. A key with no bracket returns -999, and a
		// non-numeric bracket value such as "[x]" makes Integer.valueOf throw
		// NumberFormatException.
		if(!Utils.isEmpty(stringParameter) && (stringParameter.contains("["))){
			if(!Utils.isEmpty(stringParameter)){	
				final String[] split = stringParameter.split("\\[");
				final String[] tempString = split[1].split("\\]");
				return Integer.valueOf(tempString[0]);
			}
			return -999;
		}
		return -999;
	}



}
