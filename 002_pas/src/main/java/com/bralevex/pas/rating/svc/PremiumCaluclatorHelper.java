/*
 * Converts between the rating library's Policy and application types. getPremiumList flattens the
 * base premiums of the policy-level coverages and of every item's coverages into a list of
 * CalculatedPremium. setPolicyForDetails builds a request Policy from name/value factor pairs,
 * giving it a fixed 12-month term. The class keeps no state besides its logger.
 */
package com.bralevex.pas.rating.svc;

import com.cts.writeRate.Item;
import com.cts.writeRate.Policy;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.CalculatedPremium;
import com.bralevex.kaizen.framework.util.AMEUtil;
import com.bralevex.kaizen.quote.model.FactorBO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

public class PremiumCaluclatorHelper {

	private static final AMELogger logger = AMELoggerFactory.getInstance().getLogger(PremiumCaluclatorHelper.class);


	/**
	 * 
	 * @param eRatorPolicyWithPremium - Policy input
	 * @return - List of calculated premiums
	 */
	public List getPremiumList(Policy eRatorPolicyWithPremium){

		logger.debug("getPremiumMethod", "Start Method");
		
		// Order of entries: policy coverages first, in array order, then each item's coverages,
		// item by item. A null policy gives an empty list.
		List coverPremiumList = new ArrayList();
		
		int eRatorPolicyWithPremiumCoverCount = 0;
		CalculatedPremium cPremium = new CalculatedPremium();
		if (eRatorPolicyWithPremium != null){
			cPremium.setCoverageCode("2");
			if (eRatorPolicyWithPremium.getPremium() != null){
				cPremium.setPremium(eRatorPolicyWithPremium.getPremium().getBasePremium());
			}
			if (eRatorPolicyWithPremium.getPolicyCoverages() != null){
				// Each policy coverage is expected to carry a premium, because getPremium() is
				// dereferenced without a null check.
				for (eRatorPolicyWithPremiumCoverCount = 0; eRatorPolicyWithPremiumCoverCount < eRatorPolicyWithPremium.getPolicyCoverages().length; eRatorPolicyWithPremiumCoverCount++) {
					CalculatedPremium calPremium = new CalculatedPremium();
					calPremium.setCoverageCode(eRatorPolicyWithPremium.getPolicyCoverages()[eRatorPolicyWithPremiumCoverCount].getCoverageCode());
					calPremium.setPremium(eRatorPolicyWithPremium.getPolicyCoverages()[eRatorPolicyWithPremiumCoverCount].getPremium().getBasePremium());
					coverPremiumList.add(calPremium);
				}
			}
			// Example: 1 policy coverage plus two items with 2 and 1 coverages gives 1 + 2 + 1 = 4
			// entries.
			if (eRatorPolicyWithPremium.getItems() != null){
				int eRatorPolicyWithPremiumItemCount = 0;
				for (eRatorPolicyWithPremiumItemCount = 0; eRatorPolicyWithPremiumItemCount < eRatorPolicyWithPremium.getItems().length; eRatorPolicyWithPremiumItemCount++){
					Item item = eRatorPolicyWithPremium.getItems()[eRatorPolicyWithPremiumItemCount];
					int coverCount = 0;
					// Each item must have a non-null coverages array, because only the items array
					// itself is null-checked.
					for (coverCount = 0;coverCount < item.getCoverages().length;coverCount++){
						CalculatedPremium calItemPremium = new CalculatedPremium();
						
						calItemPremium.setCoverageCode(item.getCoverages()[coverCount].getCoverageCode());
						logger.debug("getPremiumMethod" , "Getting Cover Code:"+calItemPremium.getCoverageCode());
						
						calItemPremium.setPremium(item.getCoverages()[coverCount].getPremium().getBasePremium());
						logger.debug("getPremiumMethod" , "Getting Premium:"+calItemPremium.getPremium());
						
						coverPremiumList.add(calItemPremium);
					}
				}
				
			}
		}
		logger.debug("getPremiumMethod", "END Method");
		
		return coverPremiumList;
	}
	
	/**
	 * 
	 * @param factorsList - all factors needed to set the Policy details. 
	 * @return - Policy with all details set
	 */
	public Policy setPolicyForDetails(ArrayList<FactorBO> factorsList){
		logger.debug("setPolicyForDetailsMethod", "Start Method");
		
		Policy policy = new Policy();
		
		// factorsList must not be null. Each pair is read once in list order, so a later pair with
		// the same name overwrites the value set by an earlier one.
		Iterator listItr = factorsList.listIterator();
		
		FactorBO keyValuePair;
		Calendar gregorianCalendar = new GregorianCalendar();
		// The term is always 12 months, because no factor name maps to it.
		policy.setTermsInMonth(12);
		while(listItr.hasNext()){
			keyValuePair = (FactorBO) listItr.next();

			// Entries that are null or have a null name are skipped. Names must match exactly,
			// including case, and unknown names are ignored.
			if(keyValuePair != null && keyValuePair.getFactorName() != null){
				if("LOB".equals(keyValuePair.getFactorName())){
					policy.setLob(keyValuePair.getFactorValue());
					logger.debug("setPolicyForDetailsMethod", "Setting LOB:"+keyValuePair.getFactorValue());
				}else if("State".equals(keyValuePair.getFactorName())){
					policy.setState(keyValuePair.getFactorValue());
					logger.debug("setPolicyForDetailsMethod", "Setting State:"+keyValuePair.getFactorValue());
				}else if("Company".equals(keyValuePair.getFactorName())){
					policy.setCompany(keyValuePair.getFactorValue());
					logger.debug("setPolicyForDetailsMethod", "Setting Company:"+keyValuePair.getFactorValue());
				}else if("Plan".equals(keyValuePair.getFactorName())){
					policy.setPlan(keyValuePair.getFactorValue());
					logger.debug("setPolicyForDetailsMethod", "Setting Plan:"+keyValuePair.getFactorValue());
				}else if("Product".equals(keyValuePair.getFactorName())){
					policy.setProduct(keyValuePair.getFactorValue());
					logger.debug("setPolicyForDetailsMethod", "Setting Product:"+keyValuePair.getFactorValue());
				}else if("Service".equals(keyValuePair.getFactorName())){
					policy.setService(keyValuePair.getFactorValue());
					logger.debug("setPolicyForDetailsMethod", "Setting Service:"+keyValuePair.getFactorValue());
				}else if("DebugIndex".equals(keyValuePair.getFactorName())){
					// new Boolean(String) is true only for "true", ignoring case. Any other value,
					// including null, gives false.
					policy.setDebugInd(new Boolean(keyValuePair.getFactorValue()));
					logger.debug("setPolicyForDetailsMethod", "Setting Debug Index:"+keyValuePair.getFactorValue());
				}else if("Password".equals(keyValuePair.getFactorName())){
					policy.setPassword(keyValuePair.getFactorValue());
					// The password value is kept out of the log.
					logger.debug("setPolicyForDetailsMethod", "Setting Password:******");
				}else if("CallerId".equals(keyValuePair.getFactorName())){
					policy.setCallerId(keyValuePair.getFactorValue());
					logger.debug("setPolicyForDetailsMethod", "Setting CallerID:"+keyValuePair.getFactorValue());
				}else if("TransactionType".equals(keyValuePair.getFactorName())){
					policy.setTransType(keyValuePair.getFactorValue());
					logger.debug("setPolicyForDetailsMethod", "Setting Transaction Type:"+keyValuePair.getFactorValue());		
				}else if("EffectiveDate".equals(keyValuePair.getFactorName())){
					gregorianCalendar.setTime(AMEUtil.StringToDate(keyValuePair.getFactorValue()));
													// The effective and available dates are both set
													// from the same factor value, each parsed
													// separately.
													policy.setEffectiveDate(AMEUtil.StringToDate(keyValuePair.getFactorValue()));
										policy.setAvailableDate(AMEUtil.StringToDate(keyValuePair.getFactorValue()));
										logger.debug("setPolicyForDetailsMethod", "Setting Effective Date:"+keyValuePair.getFactorValue());
													
									GregorianCalendar calendar = new GregorianCalendar();
													logger.debug("setPolicyForDetailsMethod", "Setting calendar:"+calendar);

													logger.debug("setPolicyForDetailsMethod", "Setting Avaialable Date:"+calendar);
				}else if("SourceRegion".equals(keyValuePair.getFactorName())){
					// The last recognised factor name. Any factor not matched above leaves the
					// policy unchanged.
					policy.setSourceRegion(keyValuePair.getFactorValue());
					logger.debug("setPolicyForDetailsMethod", "Setting Source Region:"+keyValuePair.getFactorValue());
				}
				
			}
		}		
		logger.debug("setPolicyForDetailsMethod", "End Method");
		
		return policy;
	}
}
