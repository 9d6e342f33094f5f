/*
 * Converts a policy Transaction model into a TransactionVO. mapBean returns null for an empty
 * source and creates the VO reflectively when dest is empty. It then copies each non-empty source
 * value, several of them under different names. Money values are normalised through Currency
 * before they are stored.
 */
package com.bralevex.pas.pojo.mapper;

import com.mindtree.ruc.cmn.beanmap.BaseBeanToBeanMapper;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.policy.model.Transaction;
import com.bralevex.pas.cmn.currency.Currency;
import com.bralevex.pas.vo.bus.TransactionVO;

import java.math.BigDecimal;

public class TransactionToTransactionVOMapper extends
		BaseBeanToBeanMapper<Transaction, TransactionVO> {

	private final Logger log = Logger
			.getLogger(getClass());

	public TransactionToTransactionVOMapper() {
		super();
	}

	public TransactionToTransactionVOMapper(Transaction src,
			TransactionVO dest) {
		super(src, dest);
	}

	@Override
	public TransactionVO mapBean() {
		if (Utils.isEmpty(src)) {
			return null;
		}

		// Reflective creation by name means a moved or renamed TransactionVO fails only at run
		// time, not at compile time.
		if (Utils.isEmpty(dest)) {
			dest = (TransactionVO) Utils.newInstance("com.bralevex.pas.vo.bus.TransactionVO");
		}
		Transaction src1 = (Transaction) src;
		TransactionVO dest1 = (TransactionVO) dest;
		dest1 = initializeDeepVO(src1, dest1);
		int noOfItems = 0;

		// Empty source values are skipped rather than written, so a passed-in VO keeps its own
		// value for any such field.
		if (!Utils.isEmpty(src1.getTransactionCustomerName())) {
			dest1.setCustomerName(src1.getTransactionCustomerName());
		}

		if (!Utils.isEmpty(src1.getTransactionCompanyName())) {
			dest1.setCompanyName(src1.getTransactionCompanyName());
		}

		if (!Utils.isEmpty(src1.getTransactionLastModifiedBy())) {
			dest1.setLastModifiedBy(src1.getTransactionLastModifiedBy());
		}

		if (!Utils.isEmpty(src1.getTransactionType())) {
			dest1.setTransactionType(src1.getTransactionType());
		}

		// The transaction number maps to transactionNo and the endorsement number to
		// transactionEndNo; the policy type loses its transaction prefix.
		if (!Utils.isEmpty(src1.getTransactionNumber())) {
			dest1.setTransactionNo(src1.getTransactionNumber());
		}

		if (!Utils.isEmpty(src1.getTransactionEndorsementNumber())) {
			dest1.setTransactionEndNo(src1.getTransactionEndorsementNumber());
		}

		if (!Utils.isEmpty(src1.getTransactionPolicyNumber())) {
			dest1.setTransactionPolicyNumber(src1.getTransactionPolicyNumber());
		}

		if (!Utils.isEmpty(src1.getTransactionEndtId())) {
			dest1.setTransactionEndtId(src1.getTransactionEndtId());
		}

		if (!Utils.isEmpty(src1.getTransactionPolicyType())) {
			dest1.setPolicyType(src1.getTransactionPolicyType());
		}

		// The transaction's date-time becomes the VO's transactionDate; effective and expiry dates
		// keep their names.
		if (!Utils.isEmpty(src1.getTransactionDateTime())) {
			dest1.setTransactionDate(src1.getTransactionDateTime());
		}
		
		if (!Utils.isEmpty(src1.getEffectiveDate())) {
			dest1.setEffectiveDate(src1.getEffectiveDate());
		}
		
		if (!Utils.isEmpty(src1.getExpiryDate())) {
			dest1.setExpiryDate(src1.getExpiryDate());
		}

		// Both money values are unformatted and scaled by Currency.getUnformattedScaledCurrency;
		// only sum insured is then wrapped in a new BigDecimal, while the premium is stored as
		// that method returns it.
		if (!Utils.isEmpty(src1.getTransactionSumInsured())) {
			dest1.setTransactionSumInsured(new BigDecimal(Currency
					.getUnformattedScaledCurrency(src1
							.getTransactionSumInsured())));
		}

		if (!Utils.isEmpty(src1.getTransactionFinalPremium())) {
			dest1.setTransactionPremium(Currency
					.getUnformattedScaledCurrency(src1
							.getTransactionFinalPremium()));
		}

		if (!Utils.isEmpty(src1.getTransactionStatus())) {
			dest1.setStatus(src1.getTransactionStatus());
		}

		// The policy approver is exposed on the VO as referredTo, and the location name as branch.
		if (!Utils.isEmpty(src1.getPolicyApprover())) {
			dest1.setReferredTo(src1.getPolicyApprover());
		}

		if (!Utils.isEmpty(src1.getLocationName())) {
			dest1.setBranch(src1.getLocationName());
		}
		if (!Utils.isEmpty(src1.getPolicyTariffCode())) {
			dest1.setPolicyTariffCode(src1.getPolicyTariffCode());
		}
		if (!Utils.isEmpty(src1.getComments())) {
			dest1.setComments(src1.getComments());
		}

		return (TransactionVO) dest;

	}

	private static TransactionVO initializeDeepVO(
			Transaction src, TransactionVO dest) {

		return dest;
	}
}
