/*
 * Copies payment form parameters from an HTTP request into a PaymentVO, turning each string into
 * the field's type with a converter taken from ConverterFactory. mapBean returns null when the
 * base mapper holds no request, and builds a PaymentVO by class name when it holds no target. It
 * then checks each known parameter name in turn. Only parameters that Utils.isEmpty does not
 * reject are converted and set, so missing ones leave the target's existing values alone.
 * initializeDeepVO runs before the field copies and hands back the same object.
 */
package com.bralevex.pas.request.vo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.beanmap.DateStringConverter;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.ByteStringConverter;
import com.bralevex.pas.cmn.converter.DoubleStringConverter;
import com.bralevex.pas.cmn.converter.IntegerStringConverter;
import com.bralevex.pas.cmn.converter.LongStringConverter;
import com.bralevex.pas.vo.bus.PaymentVO;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public class RequestToPaymentVOMapper extends
		BaseBeanToBeanMapper<HttpServletRequest, PaymentVO> {
	private final Logger log = Logger.getLogger(this.getClass());

	public RequestToPaymentVOMapper() {
		super();
	}

	/**
	 * Passes the request and target to the base mapper, where mapBean later reads them as the
	 * inherited src and dest.
	 */
	public RequestToPaymentVOMapper(HttpServletRequest src, PaymentVO dest) {
		super(src, dest);
	}

	@Override
	public PaymentVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}

		if (Utils.isEmpty(dest)) {
			// The new instance is stored back into dest, so the return at the end hands back this
			// object.
			dest = (PaymentVO) Utils.newInstance("com.bralevex.pas.vo.bus.PaymentVO");
		}

		HttpServletRequest request = (HttpServletRequest) src;

		PaymentVO payment = (PaymentVO) dest;

		// initializeDeepVO returns its argument, so payment and dest stay the same instance and
		// the setters below are visible through dest.
		payment = initializeDeepVO(request, payment);

		if (!Utils.isEmpty(((HttpServletRequest) src)
				.getParameter("paymentCode"))) {
			// Class.cast checks that the converted Object is of the converter's expected type
			// before it is unboxed into the setter; the same pattern repeats for each field below.
			ByteStringConverter converter = (ByteStringConverter) ConverterFactory
					.getInstance(ByteStringConverter.class, "", "");
			payment.setPayModeCode((Byte) converter.getTypeOfB().cast(
					converter.getBFromA(request.getParameter("paymentCode"))));
		}
		if (!Utils.isEmpty(((HttpServletRequest) src)
				.getParameter("chequeNumber"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			payment.setChequeNo((Long) converter.getTypeOfA().cast(
					converter.getAFromB(request.getParameter("chequeNumber"))));
		}
		if (!Utils.isEmpty(((HttpServletRequest) src)
				.getParameter("chequeDate"))) {
			// Both dates are parsed with the pattern yyyy-MM-dd, so the form must post
			// dash-separated year, month and day.
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			payment.setChequeDt((Date) converter.getTypeOfA().cast(
					converter.getAFromB(request.getParameter("chequeDate"))));
		}
		// The bankName parameter goes through an integer converter into the bank code, so the form
		// is expected to post a numeric code here, not a name.
		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("bankName"))) {
			IntegerStringConverter converter = (IntegerStringConverter) ConverterFactory
					.getInstance(IntegerStringConverter.class, "", "");
			payment.setBankCode((Integer) converter.getTypeOfA().cast(
					converter.getAFromB(request.getParameter("bankName"))));
		}
		if (!Utils.isEmpty(((HttpServletRequest) src)
				.getParameter("cardNumber"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			payment.setCreditCardNo((Long) converter.getTypeOfA().cast(
					converter.getAFromB(request.getParameter("cardNumber"))));
		}
		if (!Utils.isEmpty(((HttpServletRequest) src)
				.getParameter("expiryDate"))) {
			DateStringConverter converter = (DateStringConverter) ConverterFactory
					.getInstance(DateStringConverter.class, "",
							"format=yyyy-MM-dd");
			payment.setExpiryDate((Date) converter.getTypeOfA().cast(
					converter.getAFromB(request.getParameter("expiryDate"))));
		}
		if (!Utils.isEmpty(((HttpServletRequest) src).getParameter("amount"))) {
			DoubleStringConverter converter = (DoubleStringConverter) ConverterFactory
					.getInstance(DoubleStringConverter.class, "", "");
			payment.setAmount((Double) converter.getTypeOfA().cast(
					converter.getAFromB(request.getParameter("amount"))));
		}
		if (!Utils.isEmpty(((HttpServletRequest) src)
				.getParameter("terminalId"))) {
			LongStringConverter converter = (LongStringConverter) ConverterFactory
					.getInstance(LongStringConverter.class, "", "");
			payment.setTerminalId((Long) converter.getTypeOfA().cast(
					converter.getAFromB(request.getParameter("terminalId"))));
		}

		// dest is the same object as payment.
		return (PaymentVO) dest;
	}

	// No nested objects to initialize; the payment is returned unchanged.
	private static PaymentVO initializeDeepVO(HttpServletRequest request,
			PaymentVO payment) {
		return payment;
	}
}
