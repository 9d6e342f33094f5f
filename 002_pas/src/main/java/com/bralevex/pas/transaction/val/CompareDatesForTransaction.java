/*
 * Checks a transaction search bean for two reversed date ranges and adds one message key to
 * errorKeys for each reversed pair.
 */
package com.bralevex.pas.transaction.val;

import com.mindtree.ruc.cmn.validation.IBeanValidator;
import com.bralevex.pas.vo.bus.SearchTransactionCriteriaVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Compare From Date and To Date, Effective Date and Expiry Date. From Date
 * should not be greater than To Date and Effective Date should not be greater
 * than Expiry Date.
 */
public class CompareDatesForTransaction implements IBeanValidator {

	/**
	 * Each pair is checked on its own, so one call can add both keys, and it fails if either pair
	 * fails. A bean of another type, a null transaction or any null date in a pair counts as
	 * valid.
	 */
	public boolean validate(Object bean, Map<String, String> parameters,
			List<String> errorKeys) {
		boolean successfulForCreated = true;
		boolean successfulForEffective = true;
		if (bean instanceof SearchTransactionCriteriaVO) {
			SearchTransactionCriteriaVO theBean = (SearchTransactionCriteriaVO) bean;
			if (null != theBean.getTransaction()) {
				
				Date transactionDateFrom = theBean.getTransaction().getTransactionFrom();
				Date transactionDateTo = theBean.getTransaction().getTransactionTo();
				Date policyEffDate = theBean.getTransaction().getTransactionEffectiveDate();
				Date policyExpDate = theBean.getTransaction().getTransactionExpiryDate();
	
				if ( transactionDateFrom != null && transactionDateTo != null) {
					
					// Date.after is strict, so identical from and to instants pass without an
					// error.
					if (transactionDateFrom.after(transactionDateTo)) {
						errorKeys.add("pas.searchTransaction.transactionDateFromAfterTo");
						successfulForCreated = false;
					}
				}
				
				if ( policyEffDate != null && policyExpDate != null) {
					
					if (policyEffDate.after(policyExpDate)) {
						errorKeys.add("pas.searchTransaction.effectiveAfterExpiry");
						successfulForEffective = false;
					}
				}
			}
		}

		return successfulForCreated && successfulForEffective;
	}
}
