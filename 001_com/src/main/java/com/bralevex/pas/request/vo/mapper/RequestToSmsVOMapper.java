/*
 * Copies SMS settings from HTTP request parameters onto an SmsVO. mapBean reads the source and
 * destination held by the base mapper. If no SmsVO was supplied, it creates one by class name. It
 * then sets each field only when its parameter is non-empty, so missing parameters leave any
 * existing values in place. Numeric fields go through string converters from the factory.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.cmn.converter.ShortStringConverter;
import com.bralevex.pas.vo.bus.SmsVO;

import javax.servlet.http.HttpServletRequest;

public class RequestToSmsVOMapper extends BaseBeanToBeanMapper<HttpServletRequest, SmsVO> {

	private final Logger			log	= Logger.getLogger(this.getClass());

	public RequestToSmsVOMapper() {
		super();
	}

	public RequestToSmsVOMapper(HttpServletRequest src, SmsVO dest) {
		super(src, dest);
	}

	@Override
	public SmsVO mapBean() {
		// With an empty source, null is returned and the destination is neither created nor
		// changed.
		if (Utils.isEmpty(this.src)) {
			return null;
		}
		if (Utils.isEmpty(this.dest)) {
			// The SmsVO is created reflectively from its fully qualified name, so renaming or
			// moving that class breaks only at run time.
			this.dest = (SmsVO) Utils.newInstance("com.bralevex.pas.vo.bus.SmsVO");
		}
		final HttpServletRequest src = (HttpServletRequest) this.src;
		SmsVO dest = (SmsVO) this.dest;
		dest = initializeDeepVO(src, dest);
		int noOfItems = 0;

		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("smsID"))) {
			// The smsID text goes through the factory's LongStringConverter and is cast to the
			// converter's A type before being stored.
			final LongStringConverter converter = (LongStringConverter) ConverterFactory.getInstance(LongStringConverter.class, "", "");
			dest.setSmsID((Long) converter.getTypeOfA().cast(converter.getAFromB(src.getParameter("smsID"))));
		}
		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("smsMode"))) {
			dest.setSmsMode(src.getParameter("smsMode"));
		}
		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("smsLevel"))) {
			// smsLevel and smsFrequency below take the same ShortStringConverter path.
			final ShortStringConverter converter = (ShortStringConverter) ConverterFactory.getInstance(ShortStringConverter.class, "", "");
			dest.setSmsLevel((Short) converter.getTypeOfA().cast(converter.getAFromB(src.getParameter("smsLevel"))));
		}

		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("smsFrequency"))) {
			final ShortStringConverter converter = (ShortStringConverter) ConverterFactory.getInstance(ShortStringConverter.class, "", "");
			dest.setSmsFrequency((Short) converter.getTypeOfA().cast(converter.getAFromB(src.getParameter("smsFrequency"))));
		}
		// Request keys differ from field names: engText and arabicText feed the English and Arabic
		// bodies.
		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("engText"))) {
			dest.setSmsEngBody(src.getParameter("engText"));
		}
		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("arabicText"))) {
			dest.setSmsArabicBody(src.getParameter("arabicText"));
		}
		if (!Utils.isEmpty(((HttpServletRequest) this.src).getParameter("smsStatus"))) {
			dest.setSmsStatus(src.getParameter("smsStatus"));
		}

		return (SmsVO) this.dest;
	}

	/**
	 * dest comes back unchanged, which mapBean relies on because it returns this.dest rather than
	 * the local.
	 */
	private static SmsVO initializeDeepVO(HttpServletRequest src, SmsVO dest) {
		return dest;
	}

}
