/*
 * Builds one rating-engine policy from a WC quote, sends it to the rating service and writes the
 * premiums it returns back onto the same quote object. invokeRating drives the flow:
 * getPolicyFactors supplies the policy-level factors, getItem turns each employee type into an
 * item, and after rating the premium list is read back by position. Item i and premium i therefore
 * both belong to employee type i. The quote passed in is changed in place and also returned.
 */
package com.bralevex.pas.rating.svc;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.log.Logger;
import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.model.CalculatedPremium;
import com.bralevex.kaizen.quote.model.FactorBO;
import com.bralevex.pas.rating.svc.monoline.WC.WCFactorNames;
import com.bralevex.pas.vo.bus.EmpTypeDetailsVO;
import com.bralevex.pas.vo.bus.PremiumVO;
import com.bralevex.pas.vo.bus.WorkmenCompVO;
import com.cts.writeRate.Coverage;
import com.cts.writeRate.Factor;
import com.cts.writeRate.Item;
import com.cts.writeRate.Policy;
import com.cts.writeRate.WriteRateService;

import java.util.ArrayList;
import java.util.List;

/**
 * Rates a monoline WC quote through the rating engine: each employee type is one item with one
 * coverage rated on the WC factors. The premiums come back onto the employee types, and their sum
 * onto the quote's premium.
 */
public class RatingServiceInvoker {

	private static final Logger LOGGER = Logger.getLogger(RatingServiceInvoker.class);

	/**
	 * Both the helper and the rating service are created once per invoker and reused by every
	 * invokeRating call on it.
	 */
	private final PremiumCaluclatorHelper helper = new PremiumCaluclatorHelper();

	private final WriteRateService rateService = new WriteRateService();

	public BaseVO invokeRating(BaseVO baseVO) {
		WorkmenCompVO workmenCompVO = (WorkmenCompVO) baseVO;
		List<EmpTypeDetailsVO> empTypes = workmenCompVO.getEmpTypeDetails();

		Policy policy = helper.setPolicyForDetails(getPolicyFactors(workmenCompVO));
		// Items are indexed like the employee-type list. An empty list gives no items, the loop
		// below never runs and the quote premium is set to 0.0.
		Item[] items = new Item[empTypes.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = getItem(empTypes.get(i));
		}
		policy.setItems(items);

		// The service takes and returns an array, and only one policy is sent, so its rated copy
		// is element 0.
		Policy ratedPolicy = rateService.getPremiumForPolicy(new Policy[] { policy })[0];
		// Without policy coverages the list holds one premium per item, in item order.
		List premiums = helper.getPremiumList(ratedPolicy);
		double total = 0.0D;
		for (int i = 0; i < items.length; i++) {
			EmpTypeDetailsVO empType = empTypes.get(i);
			// For example, two employee types rated at 100 and 250 get those amounts as both
			// premium and actual premium, and the quote's premium becomes 350.
			double premium = ((CalculatedPremium) premiums.get(i)).getPremium().doubleValue();
			if (Utils.isEmpty(empType.getPremium())) {
				empType.setPremium(new PremiumVO());
			}
			empType.getPremium().setPremiumAmt(premium);
			empType.getPremium().setPremiumAmtActual(premium);
			total += premium;
		}
		// Only the quote's premiumAmt is set here, not premiumAmtActual as on the employee types.
		if (Utils.isEmpty(workmenCompVO.getPremiumVO())) {
			workmenCompVO.setPremiumVO(new PremiumVO());
		}
		workmenCompVO.getPremiumVO().setPremiumAmt(total);
		LOGGER.debug(new String[] { "Rated premium for policy id " + workmenCompVO.getCommonVO().getPolicyId() + ": " + total });
		return workmenCompVO;
	}

	private ArrayList<FactorBO> getPolicyFactors(WorkmenCompVO workmenCompVO) {
		ArrayList<FactorBO> factors = new ArrayList<FactorBO>();
		// LOB is sent as the enum constant's name. The effective date is added only when the quote
		// has one, formatted day/month/year.
		factors.add(getFactor("LOB", workmenCompVO.getCommonVO().getLob().name()));
		if (!Utils.isEmpty(workmenCompVO.getCommonVO().getPolEffectiveDate())) {
			factors.add(getFactor("EffectiveDate", Utils.getDateAsString(workmenCompVO.getCommonVO().getPolEffectiveDate(), "dd/MM/yyyy")));
		}
		return factors;
	}

	private FactorBO getFactor(String name, String value) {
		FactorBO factor = new FactorBO();
		factor.setFactorName(name);
		factor.setFactorValue(value);
		return factor;
	}

	/**
	 * Each WC factor takes the employee type's value where it holds one, else the factor's default.
	 */
	private Item getItem(EmpTypeDetailsVO empType) {
		// One factor per WCFactorNames constant, in declaration order. Constants outside the four
		// cases below never read the employee type, so they send their default value.
		WCFactorNames[] names = WCFactorNames.values();
		Factor[] factors = new Factor[names.length];
		for (int i = 0; i < names.length; i++) {
			Object value = null;
			switch (names[i]) {
			case Annual_Wage_Roll:
				value = empType.getWageroll();
				break;
			case Employee_Type:
				value = empType.getEmpType();
				break;
			case WC_Liability_Limit:
				value = empType.getLimit();
				break;
			case WC_Deductible:
				value = empType.getDeductibles();
				break;
			default:
				break;
			}
			factors[i] = new Factor();
			factors[i].setName(names[i].name());
			factors[i].setValue(Utils.isEmpty(value) ? names[i].getDefaultValue() : String.valueOf(value));
		}
		Coverage coverage = new Coverage();
		// Each item carries a single coverage whose code comes from the WC_BASIC_COVER application
		// setting, read again for every employee type.
		coverage.setCoverageCode(Utils.getSingleValueAppConfig("WC_BASIC_COVER"));
		coverage.setFactors(factors);
		Item item = new Item();
		item.setCoverages(new Coverage[] { coverage });
		return item;
	}
}
