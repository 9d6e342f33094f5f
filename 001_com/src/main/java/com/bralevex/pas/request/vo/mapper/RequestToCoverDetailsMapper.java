/*
 * Fills a CoverDetails bean from the indexed item_* and staff_* parameters of an HTTP request.
 * mapBean first has initializeDeepVO build the nested cover entries and their sumInsured,
 * coverCodes and riskCodes beans. It then walks the request keys matching each parameter prefix
 * and writes the i-th key's value into the i-th entry, converting strings through converters taken
 * from ConverterFactory. Staff entries are created inside mapBean, one per staff_name key, before
 * the other staff fields are filled, and all writes go to the one dest object, which is also what
 * is returned.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.BeanUtils;
import com.mindtree.ruc.cmn.utils.HTTPUtils;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.ShortStringConverter;
import com.bralevex.pas.vo.bus.CoverDetails;
import com.bralevex.pas.vo.bus.CoverDetailsVO;
import com.bralevex.pas.vo.bus.StaffDetailsVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;


/**
 * Maps a servlet request (src) onto a CoverDetails bean (dest). Both are held by
 * BaseBeanToBeanMapper and may be supplied through the constructor or left unset.
 */
public class RequestToCoverDetailsMapper extends BaseBeanToBeanMapper<HttpServletRequest, CoverDetails> {

	private final Logger log = Logger.getLogger(this.getClass());

	public RequestToCoverDetailsMapper() {
	}

	/**
	 * Passes the request and an optional existing bean to the base mapper. mapBean creates a bean
	 * itself when dest is empty.
	 */
	public RequestToCoverDetailsMapper(final HttpServletRequest src,final CoverDetails dest) {	
		super(src,dest);
	}

	/**
	 * Maps the cover and staff request parameters onto the CoverDetails bean.
	 */
	@Override
	public CoverDetails mapBean(){

		// With no request there is nothing to map, so null is returned instead of a bean.
		if (Utils.isEmpty(src)) {
			return null;
		}   
		if (Utils.isEmpty(dest)) {
			// The bean is created reflectively by class name, so mapping can run without a
			// caller-supplied bean.
			dest = (CoverDetails) Utils.newInstance("com.bralevex.pas.vo.bus.CoverDetails");
		}
		final HttpServletRequest request = (HttpServletRequest)src;    	  
		CoverDetails target = (CoverDetails)dest;
		// This must run before the loops below, which call get(index) on the cover list and
		// dereference its nested beans, relying on them already existing.
		target = initializeDeepVO(request, target);

		List<String> keys = null;
		DoubleStringConverter stringBigDecimalConverter = null;
		ShortStringConverter shortStringConverter = null;
		IntegerStringConverter integerStringConverter = null;
		DateStringConverter dateStringConverter = null;
		BigDecimalStringConverter bigDecimalStringConverter = null;
		// Shared position counter: each loop resets it to 0 and increments it once per matched
		// key, so the n-th key targets the n-th cover or staff entry.
		int index = 0;
		//for cover name
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_name");
		for(String key:keys)
		{
			target.getCoverDetails().get(index).setCoverName(request.getParameter(key));
			index++;
		}
		//for sumInsured
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_sum");
		index = 0;
		for(String key:keys)
		{
			// A converter is fetched from ConverterFactory on every iteration. getAFromB parses
			// the string, and getTypeOfA().cast narrows the result to the type the setter takes.
			stringBigDecimalConverter = DoubleStringConverter.class.cast(ConverterFactory.getInstance(DoubleStringConverter.class, "$bProps", "$aProps"));
			target.getCoverDetails().get(index).getSumInsured().setSumInsured(stringBigDecimalConverter.getTypeOfA().cast(stringBigDecimalConverter.getAFromB(request.getParameter(key))));
			index++;
		}
		//for covcode
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_sum");
		index = 0;
		for(String key:keys)
		{
			shortStringConverter = ShortStringConverter.class.cast(ConverterFactory.getInstance(ShortStringConverter.class, "$bProps", "$aProps"));
			// Each iteration reads the single cov_covcode parameter rather than the loop key, so
			// every entry, up to the item_sum key count, receives the same code.
			target.getCoverDetails().get(index).getCoverCodes().setCovCode(shortStringConverter.getTypeOfA().cast(shortStringConverter.getAFromB(request.getParameter("cov_covcode"))));
			index++;
		}
		//for basicriskcode
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_sum");
		index = 0;
		for(String key:keys)
		{
			integerStringConverter = IntegerStringConverter.class.cast(ConverterFactory.getInstance(IntegerStringConverter.class, "$bProps", "$aProps"));
			// As with cov_covcode, one shared risk_basicriskcode value is written to each entry.
			// The risk code, type and category loops that follow use the same pattern.
			target.getCoverDetails().get(index).getRiskCodes().setBasicRskCode(integerStringConverter.getTypeOfA().cast(integerStringConverter.getAFromB(request.getParameter("risk_basicriskcode"))));
			index++;
		}
		//for riskcode
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_sum");
		index = 0;
		for(String key:keys)
		{
			integerStringConverter = IntegerStringConverter.class.cast(ConverterFactory.getInstance(IntegerStringConverter.class, "$bProps", "$aProps"));
			target.getCoverDetails().get(index).getRiskCodes().setRiskCode(integerStringConverter.getTypeOfA().cast(integerStringConverter.getAFromB(request.getParameter("risk_riskcode"))));
			index++;
		}
		//for risktype
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_sum");
		index = 0;
		for(String key:keys)
		{
			integerStringConverter = IntegerStringConverter.class.cast(ConverterFactory.getInstance(IntegerStringConverter.class, "$bProps", "$aProps"));
			target.getCoverDetails().get(index).getRiskCodes().setRiskType(integerStringConverter.getTypeOfA().cast(integerStringConverter.getAFromB(request.getParameter("risk_risktype"))));
			index++;
		}
		//for riskcat
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_sum");
		index = 0;
		for(String key:keys)
		{
			integerStringConverter = IntegerStringConverter.class.cast(ConverterFactory.getInstance(IntegerStringConverter.class, "$bProps", "$aProps"));
			target.getCoverDetails().get(index).getRiskCodes().setRiskCat(integerStringConverter.getTypeOfA().cast(integerStringConverter.getAFromB(request.getParameter("risk_riskcat"))));
			index++;
		}
		//for vsd
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_vsd");
		index = 0;
		for(String key:keys)
		{
			// Blank values and the literal text "null" (in any case) are skipped, leaving that
			// entry's vsd untouched. index still advances, so later keys stay aligned with their
			// entries.
			if(!Utils.isEmpty(request.getParameter(key)) && !request.getParameter(key).equalsIgnoreCase("null"))
			{
				// The value must match the full pattern including time and milliseconds,
				// yyyy-MM-dd HH:mm:ss.SSS.
				dateStringConverter = DateStringConverter.class.cast(ConverterFactory.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd HH:mm:ss.SSS"));
				target.getCoverDetails().get(index).setVsd(dateStringConverter.getTypeOfA().cast(dateStringConverter.getAFromB(request.getParameter(key))));
			}
			index++;
		}
		//for rskId
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_rskId");
		index = 0;
		for(String key:keys)
		{
			// Empty rskId values are skipped, but index still advances, so positions stay matched
			// to cover entries.
			if(!Utils.isEmpty(request.getParameter(key)))
			{
				bigDecimalStringConverter = BigDecimalStringConverter.class.cast(ConverterFactory.getInstance(BigDecimalStringConverter.class, "", ""));
				target.getCoverDetails().get(index).getRiskCodes().setRskId(bigDecimalStringConverter.getTypeOfA().cast(bigDecimalStringConverter.getAFromB(request.getParameter(key))));
			}
			index++;
		}
		//for rskId
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_rskId");
		index = 0;
		for(String key:keys)
		{
			if(!Utils.isEmpty(request.getParameter(key)))
			{
				bigDecimalStringConverter = BigDecimalStringConverter.class.cast(ConverterFactory.getInstance(BigDecimalStringConverter.class, "", ""));
				target.getCoverDetails().get(index).getRiskCodes().setRskId(bigDecimalStringConverter.getTypeOfA().cast(bigDecimalStringConverter.getAFromB(request.getParameter(key))));
			}
			index++;
		}
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "item_name");
		index = 0;
		for(String key:keys)
		{
			// Each cover entry that has an item_name key is marked covered with "on", the value an
			// HTML checkbox submits by default when checked.
			target.getCoverDetails().get(index).setIsCovered("on");
			index++;
		}

		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "staff_name");
		index = 0;
		// The staff list is built here rather than in initializeDeepVO. It gets one empty
		// StaffDetailsVO per staff_name key and is installed on the target before any staff field
		// is written.
		final List<StaffDetailsVO> staffDetails = new ArrayList<StaffDetailsVO>();
		for(String key:keys)
		{
			staffDetails.add(new StaffDetailsVO());
		}
		// This replaces any staff list already present on a supplied bean.
		target.setStaffDetails(staffDetails);
		for(String key:keys)
		{
			((StaffDetailsVO)target.getStaffDetails().get(index)).setEmpName(request.getParameter(key));
			index++;
		}

		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "staff_dob");
		index = 0;
		for(String key:keys)
		{
			// Dates of birth use the date-only pattern yyyy-MM-dd. Unlike the vsd fields, they are
			// converted without an empty or "null" check.
			dateStringConverter = DateStringConverter.class.cast(ConverterFactory.getInstance(DateStringConverter.class, "","format=yyyy-MM-dd"));
			target.getStaffDetails().get(index).setEmpDob(dateStringConverter.getTypeOfA().cast(dateStringConverter.getAFromB(request.getParameter(key))));
			index++;
		}

		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "staff_vsd");
		index = 0;
		for(String key:keys)
		{
			// This uses the same empty and "null" filtering as the cover vsd, and index advances
			// either way.
			if(!Utils.isEmpty(request.getParameter(key)) && !request.getParameter(key).equalsIgnoreCase("null"))
			{
				dateStringConverter = DateStringConverter.class.cast(ConverterFactory.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd HH:mm:ss.SSS"));
				target.getStaffDetails().get(index).setEmpVsd(dateStringConverter.getTypeOfA().cast(dateStringConverter.getAFromB(request.getParameter(key))));
			}
			index++;
		}
		keys = HTTPUtils.getMatchingMultiReqParamKeys(request, "staff_rskId");
		index = 0;
		for(String key:keys)
		{
			stringBigDecimalConverter = DoubleStringConverter.class.cast(ConverterFactory.getInstance(DoubleStringConverter.class, "$bProps", "$aProps"));
			target.getStaffDetails().get(index).setEmpId(stringBigDecimalConverter.getTypeOfA().cast(stringBigDecimalConverter.getAFromB(request.getParameter(key))));
			index++;
		}
		// dest is the same object that initializeDeepVO returned into target, so the populated
		// bean is what comes back.
		return (CoverDetails)dest;

	}


	/**
	 * Creates the nested cover beans, sized by the number of item parameters in the request.
	 */
	private static CoverDetails initializeDeepVO(final HttpServletRequest req,final CoverDetails target){


		// The list length is the count of item_name[] keys. mapBean's loops index these entries by
		// position, so their key counts must not exceed this length.
		BeanUtils.initializeBeanField("coverDetails[]",target,HTTPUtils.getMatchingMultiReqParamKeys(req,"item_name[]").size());
		// sumInsured beans are created per item_sum[] key, ready for the sum-insured loop in
		// mapBean to set their value.
		BeanUtils.initializeBeanField("coverDetails[].sumInsured",target,HTTPUtils.getMatchingMultiReqParamKeys(req, "item_sum[]").size());
		// coverCodes and riskCodes are initialised without a count, ahead of the code-setting
		// loops that dereference them.
		BeanUtils.initializeBeanField("coverDetails[].coverCodes",target);
		BeanUtils.initializeBeanField("coverDetails[].riskCodes",target);		


		return target;
	}

}
