/*
 * Fills a TravelBaggageVO, including its list of travelling employees, from request parameters.
 * mapBean first calls initializeDeepVO, which sizes travellingEmpDets and their sumInsuredDtl
 * entries from the number of matching multi-value keys. Each per-employee loop then walks the keys
 * for one field name and writes the nth key's value into the nth list entry, so the list must
 * already hold that many entries. The employee's own index comes from the number inside the
 * brackets of the gprId key, and the overall cnt parameter is stored on the VO.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.HTTPUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.vo.bus.TravelBaggageVO;
import com.bralevex.pas.vo.bus.TravellingEmployeeVO;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class RequestToTravelBaggageVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, TravelBaggageVO> {
	private final Logger log = Logger.getLogger(getClass());

	public RequestToTravelBaggageVOMapper() {

	}

	public RequestToTravelBaggageVOMapper(final HttpServletRequest src, final TravelBaggageVO dest) {
		super(src, dest);
	}

	@Override
	public TravelBaggageVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			dest = (TravelBaggageVO) Utils.newInstance("com.bralevex.pas.vo.bus.TravelBaggageVO");
		}
		final HttpServletRequest beanA = (HttpServletRequest) src;
		final TravelBaggageVO beanB = (TravelBaggageVO) dest;
		initializeDeepVO(beanA, beanB);

		List<String> noOfItems = null;
		Integer index = null;

		// commission is optional; when present it is parsed to a Double and cast through
		// getTypeOfA.
		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("commission"))) {
			final DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "",
					"");
			beanB.setCommission(
					(Double) converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter("commission"))));
		}

		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "travelempName");
		// index is reset before every loop because each field name is matched on its own, and each
		// set starts again at the first employee.
		index = 0;
		for (final String i : noOfItems) {
			((TravellingEmployeeVO) beanB.getTravellingEmpDets().get(index)).setName((beanA.getParameter(i)));
			index = index + 1;
		}
		
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "dateofbirth");
		index = 0;
		for (final String i : noOfItems) {
			((TravellingEmployeeVO) beanB.getTravellingEmpDets().get(index)).setDateOfBirth((beanA.getParameter(i)));
			index = index + 1;
		}
		

		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "limitrequired");
		index = 0;
		for (final String i : noOfItems) {
			// The converter's result is cast to Double and stored in the entry's sumInsuredDtl,
			// which initializeDeepVO must already have created for that position.
			final DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "$bProps",
					"$aProps");
			((TravellingEmployeeVO) beanB.getTravellingEmpDets().get(index)).getSumInsuredDtl()
			.setSumInsured((Double) converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter(i))));
			index = index + 1;
		}

		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "travelDeductible");
		index = 0;
		for (final String i : noOfItems) {
			final DoubleStringConverter converter = ConverterFactory.getInstance(DoubleStringConverter.class, "$bProps",
					"$aProps");
			((TravellingEmployeeVO) beanB.getTravellingEmpDets().get(index)).getSumInsuredDtl()
			.setDeductible((Double) converter.getTypeOfA().cast(converter.getAFromB(beanA.getParameter(i))));
			index = index + 1;
		}
		
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "gprId");
		index = 0;
		for (final String i : noOfItems) {
			((TravellingEmployeeVO) beanB.getTravellingEmpDets().get(index)).setGprId(beanA.getParameter(i));
			index = index + 1;
		}
		
		noOfItems = HTTPUtils.getMatchingMultiReqParamKeys(beanA, "gprId");
		index = 0;
		for (final String i : noOfItems) {
			((TravellingEmployeeVO) beanB.getTravellingEmpDets().get(index)).setIndex(indexofParameter(i));
			index = index + 1;
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("cnt"))) {
			// Integer.valueOf throws NumberFormatException when cnt is not a whole number, which
			// ends the mapping there.
			final Integer cnt = Integer.valueOf(beanA.getParameter("cnt"));
			beanB.setIndex(cnt);
		}
		return (TravelBaggageVO) dest;
	}

	private static TravelBaggageVO initializeDeepVO(final HttpServletRequest beanA, final TravelBaggageVO beanB) {
		// Sizes travellingEmpDets by the count of travelempName[] keys and gives entries a
		// sumInsuredDtl counted from limitrequired[] keys; the get(index) calls in mapBean depend
		// on these entries existing.
		BeanUtils.initializeBeanField("travellingEmpDets[]", beanB,
				HTTPUtils.getMatchingMultiReqParamKeys(beanA, "travelempName[]").size());
		BeanUtils.initializeBeanField("travellingEmpDets[].sumInsuredDtl", beanB,
				HTTPUtils.getMatchingMultiReqParamKeys(beanA, "limitrequired[]").size());
		return beanB;
	}
	
	
	/**
	 * Reads the numeric index between the first "[" and "]" of a parameter name, or -999 if there is none.
	 */
	private Integer indexofParameter(final String stringParameter) 
	
	{
		if (!Utils.isEmpty(stringParameter) && stringParameter.contains("["))
			
		{
			if (!Utils.isEmpty(stringParameter)) 
			{
				// For gprId[12], splitting on [ gives gprId and 12], and splitting the second part
				// on ] leaves 12. A bracket with non-numeric content makes Integer.valueOf throw
				// NumberFormatException.
				final String[] split = stringParameter.split("\\[");
				final String[] tempString = split[1].split("\\]");
				return Integer.valueOf(tempString[0]);
			}
			else
			{
				return -999;
			}
		}else
		{
			return -999;	
		}
	}
}
