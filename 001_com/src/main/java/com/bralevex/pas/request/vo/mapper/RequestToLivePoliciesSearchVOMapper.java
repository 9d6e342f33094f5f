/*
 * Copies report search criteria from HTTP request parameters into a ReportsSearchVO. mapBean reads
 * each known parameter and converts non-empty values to Integer or Date through converters from
 * ConverterFactory. It sets them on the target passed at construction, or on one created when none
 * was given. Empty parameters leave the matching field untouched.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.vo.app.ReportsSearchVO;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public class RequestToLivePoliciesSearchVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, ReportsSearchVO>{

	private final Logger log=Logger.getLogger(this.getClass());
	
	
	public RequestToLivePoliciesSearchVOMapper() {
	}

	public RequestToLivePoliciesSearchVOMapper(HttpServletRequest src,ReportsSearchVO dest) {
		super(src, dest);
	}

	@Override
	public ReportsSearchVO mapBean() {
		// With no request there is nothing to map, so the caller gets null rather than an empty
		// VO.
		if(Utils.isEmpty(src)) return null;
		// The target is created by class name only when none was supplied, so values a caller
		// already set survive unless a non-empty parameter overwrites them.
		if(Utils.isEmpty(dest))
			dest = Utils.newInstance("com.bralevex.pas.vo.app.ReportsSearchVO");
	
		HttpServletRequest request = (HttpServletRequest) src;
		ReportsSearchVO reports = (ReportsSearchVO) dest;
		// initializeDeepVO hands back the same instance, so reports and dest stay one object and
		// the final return of dest carries every value set below.
		reports = initializeDeepVO(request,reports);
		int noOfItems = 0;
		
		if(! Utils.isEmpty(((HttpServletRequest) src).getParameter("livePolBrCode"))){
			IntegerStringConverter integerStringConverter=(IntegerStringConverter)ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			reports.setBrokerCode((Integer)integerStringConverter.getTypeOfA().cast(integerStringConverter.getAFromB(request.getParameter("livePolBrCode"))));
		}
		
		if(! Utils.isEmpty(((HttpServletRequest) src).getParameter("livePolFromDate"))){
			// The converter is configured with the yyyy-MM-dd pattern, so each date parameter is
			// parsed in that layout.
			DateStringConverter dateStringConverter=(DateStringConverter)ConverterFactory.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			reports.setStartDate((Date)dateStringConverter.getTypeOfA().cast(dateStringConverter.getAFromB(request.getParameter("livePolFromDate"))));
		}
		
		if(! Utils.isEmpty(((HttpServletRequest) src).getParameter("livePolToDate"))){
			DateStringConverter dateStringConverter=(DateStringConverter)ConverterFactory.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			reports.setEndDate((Date)dateStringConverter.getTypeOfA().cast(dateStringConverter.getAFromB(request.getParameter("livePolToDate"))));
		}
		
		// This sets the same start date as livePolFromDate, and because it runs later it wins when
		// both are sent; the end dates below behave the same way.
		if(! Utils.isEmpty(((HttpServletRequest) src).getParameter("classPrmFromDate"))){
			DateStringConverter dateStringConverter=(DateStringConverter)ConverterFactory.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			reports.setStartDate((Date)dateStringConverter.getTypeOfA().cast(dateStringConverter.getAFromB(request.getParameter("classPrmFromDate"))));
		}
		
		if(! Utils.isEmpty(((HttpServletRequest) src).getParameter("classPrmToDate"))){
			DateStringConverter dateStringConverter=(DateStringConverter)ConverterFactory.getInstance(DateStringConverter.class, "", "format=yyyy-MM-dd");
			reports.setEndDate((Date)dateStringConverter.getTypeOfA().cast(dateStringConverter.getAFromB(request.getParameter("classPrmToDate"))));
		}
		
		if(! Utils.isEmpty(((HttpServletRequest) src).getParameter("classPrmBrName"))){
			IntegerStringConverter integerStringConverter=(IntegerStringConverter)ConverterFactory.getInstance(IntegerStringConverter.class, "", "");
			// This goes to a separate field from livePolBrCode, so one request can set both.
			reports.setBrokerName_Code((Integer)integerStringConverter.getTypeOfA().cast(integerStringConverter.getAFromB(request.getParameter("classPrmBrName"))));
		}
		
		return (ReportsSearchVO) dest;
	}
	
	/**
	 * Returns its argument unchanged.
	 */
	private static ReportsSearchVO initializeDeepVO(HttpServletRequest request,ReportsSearchVO reports){
		return reports;
	}
	
}
