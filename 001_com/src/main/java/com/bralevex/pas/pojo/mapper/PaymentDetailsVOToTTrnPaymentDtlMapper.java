/*
 * Copies payment details from a PaymentDetailsVO into a TTrnPaymentDtl record, following the same
 * steps as ParUWVOToBuldPojoMapper. mapBean returns null for an empty source and creates a
 * destination from its class name when none is given. It then runs one guarded setter per field,
 * so an empty source value leaves that destination field as it was. The premium amount is the only
 * value passed through a converter.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.beanmap.ConverterFactory;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.pas.cmn.converter.BigDecimalDoubleConverter;
import com.bralevex.pas.dao.model.TTrnPaymentDtl;
import com.bralevex.pas.vo.bus.PaymentDetailsVO;

public class PaymentDetailsVOToTTrnPaymentDtlMapper extends
		BaseBeanToBeanMapper<PaymentDetailsVO, TTrnPaymentDtl> {

	private final Logger log = Logger.getLogger(this.getClass());

	public PaymentDetailsVOToTTrnPaymentDtlMapper() {
		super();
	}

	public PaymentDetailsVOToTTrnPaymentDtlMapper(PaymentDetailsVO source,
			TTrnPaymentDtl destination) {
		super(source, destination);
	}

	@Override
	public TTrnPaymentDtl mapBean() {

		if (Utils.isEmpty(this.src)) {
			return null;
		}

		if (Utils.isEmpty(this.dest)) {
			this.dest = (TTrnPaymentDtl) Utils
					.newInstance("com.bralevex.pas.dao.model.TTrnPaymentDtl");
		}

		PaymentDetailsVO beanA = (PaymentDetailsVO) this.src;
		TTrnPaymentDtl beanB = (TTrnPaymentDtl) this.dest;

		beanB = initializeDeepVO(beanA, beanB);
		int noOfItems = 0;

		if (!Utils.isEmpty(beanA.getQuoteNo())) {
			beanB.setPdlQutoteNo(beanA.getQuoteNo());
		}

		// The transaction id falls back to the reference number, which is also stored as the
		// merchant reference below; with transactionId empty and transactionRefNo "R1", both
		// PdlTransId and PdlMerchantRefNo become "R1".
		if (!Utils.isEmpty(beanA.getTransactionId())) {
			beanB.setPdlTransId(beanA.getTransactionId());
		} else if (!Utils.isEmpty(beanA.getTransactionRefNo())) {
			beanB.setPdlTransId(beanA.getTransactionRefNo());
		}
		
		if (!Utils.isEmpty(beanA.getPolicyId())) {
			beanB.setPdlPolicyId(beanA.getPolicyId());
		}

		if (!Utils.isEmpty(beanA.getAuthirizationTime())) {
			beanB.setPdlTransaDate(beanA.getAuthirizationTime());
		}

		// The amount is boxed with Double.valueOf only for the emptiness check, then converted
		// through getAFromB and passed straight to the setter without the class cast used in the
		// other mapper.
		if (!Utils.isEmpty(Double.valueOf(beanA.getAuthorizedPremiumAmt()))) {
			BigDecimalDoubleConverter converter = ConverterFactory
					.getInstance(BigDecimalDoubleConverter.class, "", "");
			beanB.setPdlTransaAmount(converter.getAFromB(beanA.getAuthorizedPremiumAmt()));
		}

		if (!Utils.isEmpty(beanA.getDecision())) {
			beanB.setPdlTransStatus(beanA.getDecision());
		}

		if (!Utils.isEmpty(beanA.getTransactionRefNo())) {
			beanB.setPdlMerchantRefNo(beanA.getTransactionRefNo());
		}

		if (!Utils.isEmpty(beanA.getCurrency())) {
			beanB.setPdlCurName(beanA.getCurrency());
		}

		if (!Utils.isEmpty(beanA.getResponseCode())) {
			beanB.setPdlErrCode(beanA.getResponseCode());
		}

		if (!Utils.isEmpty(beanA.getMessage())) {
			beanB.setPdlErrDesc(beanA.getMessage());
		}

		if (!Utils.isEmpty(beanA.getCardNumber())) {
			beanB.setPdlCreditCrdNo(beanA.getCardNumber());
		}

		if (!Utils.isEmpty(beanA.getCardType())) {
			beanB.setPdlCreditCrdTyp(beanA.getCardType());
		}

		if (!Utils.isEmpty(beanA.getBillingAddress())) {
			beanB.setPdlBillingAddrs(beanA.getBillingAddress());
		}

		if (!Utils.isEmpty(beanA.getCustName())) {
			beanB.setPdlCustName(beanA.getCustName());
		}

		// Returns this.dest, the same object as beanB, with only the non-empty fields overwritten.
		return (TTrnPaymentDtl) this.dest;
	}

	private static TTrnPaymentDtl initializeDeepVO(PaymentDetailsVO beanA,
			TTrnPaymentDtl beanB) {
		return beanB;
	}

}
