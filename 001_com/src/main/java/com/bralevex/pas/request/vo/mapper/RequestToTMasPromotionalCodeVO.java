/*
 * Copies promotional-code form fields from an HTTP request onto a TMasPromotionalCodeVO. mapBean
 * checks each named request parameter in turn. Text values are copied as they are. The two dates
 * go through a yyyy-MM-dd DateStringConverter, and the LOB and discount values through a
 * BigDecimalStringConverter, before the matching setter is called.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalStringConverter;
import com.bralevex.pas.vo.svc.TMasPromotionalCodeVO;

import javax.servlet.http.HttpServletRequest;

public class RequestToTMasPromotionalCodeVO extends BaseBeanToBeanMapper<HttpServletRequest, TMasPromotionalCodeVO> {

	public RequestToTMasPromotionalCodeVO() {
	}

	public RequestToTMasPromotionalCodeVO(final HttpServletRequest src, final TMasPromotionalCodeVO dest) {
		super(src, dest);
	}

	@Override
	public TMasPromotionalCodeVO mapBean() {
		// With no request there is nothing to read, so the mapper returns null rather than an
		// empty VO.
		if (Utils.isEmpty(src)) {
			return null;
		}
		// When the caller supplied no destination, one is created from the class name; a supplied
		// VO is updated in place instead.
		if (Utils.isEmpty(dest)) {
			dest = (TMasPromotionalCodeVO) Utils.newInstance("com.bralevex.pas.vo.svc.TMasPromotionalCodeVO");
		}
		final HttpServletRequest beanA = (HttpServletRequest) src;
		final TMasPromotionalCodeVO beanB = (TMasPromotionalCodeVO) dest;
		// Returns its argument unchanged, since this VO has no nested lists to prepare before
		// mapping.
		initializeDeepVO(beanA, beanB);

		// A parameter that Utils.isEmpty rejects is skipped, so that field keeps whatever value
		// dest already held rather than being cleared.
		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("promotional_code"))) {
			beanB.setProCode((beanA.getParameter("promotional_code")));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("promo_cd_desc"))) {
			beanB.setProEDesc((beanA.getParameter("promo_cd_desc")));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("startDate"))) {
			// Both date fields use the same yyyy-MM-dd pattern, so the request must send dates as
			// year-month-day text.
			final DateStringConverter converter = ConverterFactory.getInstance(DateStringConverter.class,
					"", "format=yyyy-MM-dd");
			beanB.setProStartDate((converter.getAFromB(beanA.getParameter("startDate"))));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("endDate"))) {
			final DateStringConverter converter = ConverterFactory.getInstance(DateStringConverter.class,
					"", "format=yyyy-MM-dd");
			beanB.setProEndDate((converter.getAFromB(beanA.getParameter("endDate"))));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("LOB"))) {
			// LOB is stored as a number in proPtCode, so its text must be something
			// BigDecimalStringConverter can parse.
			final BigDecimalStringConverter converter = ConverterFactory.getInstance(BigDecimalStringConverter.class,
					"", "");
			beanB.setProPtCode((converter.getAFromB(beanA.getParameter("LOB"))));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("PromoType"))) {
			beanB.setProType((beanA.getParameter("PromoType")));
		}

		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("discount_opted"))) {
			final BigDecimalStringConverter converter = ConverterFactory.getInstance(BigDecimalStringConverter.class,
					"", "");
			// discount_opted becomes proDiscPerc through the same converter, for example the text
			// 12.5 is stored as that BigDecimal.
			beanB.setProDiscPerc((converter.getAFromB(beanA.getParameter("discount_opted"))));
		}

		return (TMasPromotionalCodeVO) dest;
	}

	private static TMasPromotionalCodeVO initializeDeepVO(final HttpServletRequest beanA, final TMasPromotionalCodeVO beanB) {

		return beanB;
	}
}
