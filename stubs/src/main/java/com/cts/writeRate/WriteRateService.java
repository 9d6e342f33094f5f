/*
 * Stand-in for the rating engine. Its rate tables can't be had: each coverage, of the policy or
 * of an item, is rated as the product of its numeric factor values (for example a sum insured and
 * a rate given as a fraction); a coverage without a numeric factor rates at 0. Factors that are
 * not numbers (flags, codes) take no part. The policy's base premium is the sum of its coverages'
 * premiums.
 */
package com.cts.writeRate;

public class WriteRateService {

	/** Rates each policy in place and returns them. */
	public Policy[] getPremiumForPolicy(Policy[] policies) {
		for (Policy policy : policies) {
			double total = rate(policy.getPolicyCoverages());
			if (policy.getItems() != null) {
				for (Item item : policy.getItems())
					total += rate(item.getCoverages());
			}
			policy.setPremium(premium(total));
		}
		return policies;
	}

	private double rate(Coverage[] coverages) {
		double total = 0;
		if (coverages == null)
			return total;
		for (Coverage coverage : coverages) {
			double premium = 0;
			boolean rated = false;
			if (coverage.getFactors() != null) {
				for (Factor factor : coverage.getFactors()) {
					Double value = number(factor.getValue());
					if (value != null) {
						premium = rated ? premium * value : value;
						rated = true;
					}
				}
			}
			coverage.setPremium(premium(premium));
			total += premium;
		}
		return total;
	}

	private Double number(String text) {
		if (text == null)
			return null;
		try {
			return Double.valueOf(text.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private Premium premium(double amount) {
		Premium premium = new Premium();
		premium.setBasePremium(amount);
		return premium;
	}
}
