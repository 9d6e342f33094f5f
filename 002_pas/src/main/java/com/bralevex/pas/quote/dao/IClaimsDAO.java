/*
 * Contract reporting whether claims exist for a policy or an insured.
 */
package com.bralevex.pas.quote.dao;

public interface IClaimsDAO {

	public boolean checkClaimsExistForPolicyNumber(long policyNumber);

	public boolean checkClaimsExistForInsured(String insuredCode);

}
