/*
 * Builds a report search value object from the parameters of an HTTP request. mapBean reads each
 * search parameter and skips any that Utils.isEmpty reports as empty. It converts the broker name,
 * broker code and branch code to integers, and the start and end dates from yyyy-MM-dd text, using
 * converters obtained from ConverterFactory. Four other parameters are copied as plain strings. It
 * fills the destination passed to the constructor or creates one, and returns null when the
 * request itself is empty.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.vo.app.BrReportSearchVO;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public class RequestToBrReportSearchVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, BrReportSearchVO> {

	private final Logger log = Logger.getLogger(getClass());

	public RequestToBrReportSearchVOMapper() {
	}

	public RequestToBrReportSearchVOMapper(HttpServletRequest src, BrReportSearchVO dest) {
		super(src, dest);
	}

	private static BrReportSearchVO initializeDeepVO(HttpServletRequest request, BrReportSearchVO report) {

		return report;

	}

	@Override
	public BrReportSearchVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}
		// When no destination was supplied, one is created by class name and stored in this.dest,
		// so the object returned at the end is this new instance.
		if (Utils.isEmpty(dest)) {
			dest = (BrReportSearchVO) Utils.newInstance("com.bralevex.pas.vo.app.BrReportSearchVO");
		}
		HttpServletRequest request = (HttpServletRequest) this.src;
		BrReportSearchVO report = (BrReportSearchVO) this.dest;

		// initializeDeepVO hands back the same object it receives, so report and this.dest stay
		// one instance and every setter below shows up in the returned value.
		report = initializeDeepVO(request, report);

		int noOfItems = 0;
		// Only non-empty parameters are written, so a destination passed in keeps its existing
		// values for any parameter the request leaves out.
		if ((!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("searchBrName")))) {
			// getAFromB parses the text, and getTypeOfA().cast gives the result the type the
			// setter expects.
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			report.setBrokerName_Code(
					converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("searchBrName"))));
		}

		if ((!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("searchBrCode")))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			report.setBrokerCode(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("searchBrCode"))));
		}

		if ((!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("searchBranchCode")))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			report.setBranchCode(
					converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("searchBranchCode"))));
		}

		if ((!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("startDate")))) {

			// The format argument sets the date pattern, so text in any other layout is not read
			// as yyyy-MM-dd.
			DateStringConverter converter = (DateStringConverter) ConverterFactory.getInstance(DateStringConverter.class,
					"", "format=yyyy-MM-dd");
			report.setStartDate(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("startDate"))));
		}

		if ((!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("endDate")))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory.getInstance(DateStringConverter.class,
					"", "format=yyyy-MM-dd");
			report.setEndDate(converter.getTypeOfA().cast(converter.getAFromB(request.getParameter("endDate"))));
		}
		
		// These four values are copied as the raw request text, with no conversion or checking.
		if ((!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("brokerSeletion")))) {
			report.setByNameOrCode(request.getParameter("brokerSeletion"));
		}
		if ((!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("searchType")))) {
			report.setAllOrUnmatched(request.getParameter("searchType"));
		}
		if ((!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("transLOB")))) {
			report.setLob(request.getParameter("transLOB"));
		}
		if ((!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("accPolicyNo")))) {
			report.setPolicyNo(request.getParameter("accPolicyNo"));
		}
		
		return (BrReportSearchVO) this.dest;
	}

}
