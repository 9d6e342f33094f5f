/*
 * Contract for rating calls that take an array of rating Policy objects and return an array of
 * Policy, with either premiums or details, or throw ErateException.
 */
package com.bralevex.pas.rating.svc;

import com.cts.writeRate.Policy;
import com.bralevex.kaizen.framework.exception.ErateException;

public interface IRatingInvoker {

	public Policy[] getPremiumForPolicy(Policy[] policies)  throws ErateException ;
	
	public Policy[] getDetailsForPolicy(Policy[] policies)  throws ErateException ;
}
