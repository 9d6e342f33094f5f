/*
 * Checks renewal search criteria of either of two bean types for a transaction date range that
 * starts after it ends. On a reversed range it adds one error key to the caller's list and returns
 * false. Beans of any other type pass unchecked.
 */
package com.bralevex.pas.renewals.val;

import com.mindtree.ruc.cmn.validation.IBeanValidator;
import com.bralevex.pas.vo.bus.GenerateRenewalsSearchCriteriaVO;
import com.bralevex.pas.vo.bus.PrintRenewalsSearchCriteriaVO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The Class CompareDatesForRenewals.
 *
 */
public class CompareDatesForRenewals implements IBeanValidator {

	/* (non-Javadoc)
	 * @see com.mindtree.ruc.cmn.validation.IBeanValidator#validate(java.lang.Object, java.util.Map, java.util.List)
	 */
	public boolean validate(Object bean, Map<String, String> parameters, List<String> errorKeys) {


		boolean successfulForCreated =true;
		boolean successfulForEffective =true;


		if(bean instanceof GenerateRenewalsSearchCriteriaVO){

			GenerateRenewalsSearchCriteriaVO theBean =(GenerateRenewalsSearchCriteriaVO) bean;	
			
			Date transactionDateFrom = theBean.getTransactionFrom();				
			Date transactionDateTo = theBean.getTransactionTo();	
					
			// A range open at either end, meaning a null from or to date, skips the check and
			// passes.
			if(transactionDateFrom != null && transactionDateTo != null){
			
				// after is strict, so equal from and to dates, such as both on the same day, are
				// valid.
				if(transactionDateFrom.after(transactionDateTo)){
		
					errorKeys.add("pas.renewal.transactionDateFromAfterTo");
					successfulForCreated = false;
		
				}
		
			}
			


		}

		if(bean instanceof PrintRenewalsSearchCriteriaVO){
			PrintRenewalsSearchCriteriaVO theBean =(PrintRenewalsSearchCriteriaVO) bean;	
			
			Date transactionDateFrom = theBean.getTransactionFrom();				
			Date transactionDateTo = theBean.getTransactionTo();			
			
			if(transactionDateFrom != null && transactionDateTo != null){
	
				if(transactionDateFrom.after(transactionDateTo)){
		
					errorKeys.add("pas.renewal.transactionDateFromAfterTo");
					successfulForCreated = false;
		
				}
			
			}

		}


		return successfulForCreated && successfulForEffective;

	}


}
