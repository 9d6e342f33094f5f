/*
 * Builds a PaymentDetailsVO from a TTrnPaymentDtl entity. Each entity field is copied to its VO
 * counterpart only when it is non-empty. The transaction amount passes through a converter on the
 * way. An empty source yields null, and a missing destination is created reflectively before
 * filling.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.dao.model.TTrnPaymentDtl;
import com.bralevex.pas.vo.bus.PaymentDetailsVO;

public class PaymentDetailsVOToTTrnPaymentDtlMapperReverse extends
		BaseBeanToBeanMapper<TTrnPaymentDtl, PaymentDetailsVO> {
	private final Logger log = Logger
			.getLogger(getClass());

	public PaymentDetailsVOToTTrnPaymentDtlMapperReverse() {
		super();
	}

	public PaymentDetailsVOToTTrnPaymentDtlMapperReverse(
			TTrnPaymentDtl bTrnPaymentDtl, PaymentDetailsVO paymentDtlsVO) {
		super(bTrnPaymentDtl, paymentDtlsVO);
	}

	@Override
	public PaymentDetailsVO mapBean() {
		// An empty source returns null and leaves dest untouched, so callers must handle a null
		// result.
		if (Utils.isEmpty(src)) {
			return null;
		}
		if (Utils.isEmpty(dest)) {
			// A destination is only instantiated when the caller supplied none, so a pre-populated
			// VO is filled in place.
			dest = (PaymentDetailsVO) Utils.newInstance("com.bralevex.pas.vo.bus.PaymentDetailsVO");
		}
		TTrnPaymentDtl beanA = (TTrnPaymentDtl) src;
		PaymentDetailsVO beanB = (PaymentDetailsVO) dest;
		// initializeDeepVO hands back the same beanB, so beanB and dest stay one object and
		// returning dest returns the filled VO.
		beanB = initializeDeepVO(beanA, beanB);
		int noOfItems = 0;
		// Because each copy is guarded by Utils.isEmpty, an empty entity field never overwrites a
		// value already on a supplied VO.
		if (!Utils.isEmpty(beanA.getPdlQutoteNo())) {
			beanB.setQuoteNo(beanA.getPdlQutoteNo());
		}
		if (!Utils.isEmpty(beanA.getPdlTransId())) {
			beanB.setTransactionId(beanA.getPdlTransId());
		}
		if (!Utils.isEmpty(beanA.getPdlPolicyId())) {
			beanB.setPolicyId(beanA.getPdlPolicyId());
		}
		if (!Utils.isEmpty(beanA.getPdlTransaDate())) {
			beanB.setAuthirizationTime(beanA.getPdlTransaDate());
		}
		if (!Utils.isEmpty(beanA.getPdlTransaAmount())) {
			// The converter is fetched from ConverterFactory with two empty arguments, and
			// getBFromA turns the entity amount into the VO's amount type.
			BigDecimalDoubleConverter converter = (BigDecimalDoubleConverter) ConverterFactory.getInstance(
					BigDecimalDoubleConverter.class, "", "");
			beanB.setAuthorizedPremiumAmt(converter.getBFromA(beanA
					.getPdlTransaAmount()));
		}
		if (!Utils.isEmpty(beanA.getPdlTransStatus())) {
			beanB.setDecision(beanA.getPdlTransStatus());
		}

		if (!Utils.isEmpty(beanA.getPdlMerchantRefNo())) {
			beanB.setTransactionRefNo((beanA.getPdlMerchantRefNo()));
		}
		if (!Utils.isEmpty(beanA.getPdlCurName())) {
			beanB.setCurrency(beanA.getPdlCurName());
		}
		if (!Utils.isEmpty(beanA.getPdlErrCode())) {
			beanB.setResponseCode(beanA.getPdlErrCode());
		}
		if (!Utils.isEmpty(beanA.getPdlErrDesc())) {
			beanB.setMessage(beanA.getPdlErrDesc());
		}
		if (!Utils.isEmpty(beanA.getPdlCreditCrdNo())) {
			beanB.setCardNumber(beanA.getPdlCreditCrdNo());
		}
		if (!Utils.isEmpty(beanA.getPdlBillingAddrs())) {
			beanB.setBillingAddress(beanA.getPdlBillingAddrs());
		}
		if (!Utils.isEmpty(beanA.getPdlCustName())) {
			beanB.setCustName(beanA.getPdlCustName());
		}

		return (PaymentDetailsVO) dest;

	}

	/**
	 * This method returns beanB unchanged and reads nothing from beanA.
	 */
	private static PaymentDetailsVO initializeDeepVO(TTrnPaymentDtl beanA,
			PaymentDetailsVO beanB) {

		return beanB;
	}

}
