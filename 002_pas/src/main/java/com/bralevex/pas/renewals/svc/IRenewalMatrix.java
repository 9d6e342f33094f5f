/*
 * Declares the single renewal-matrix step, which checks a loaded renewal quote against its policy.
 */
package com.bralevex.pas.renewals.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

public interface IRenewalMatrix {
	
	public BaseVO executeRenMatrix(BaseVO polData, Long policyId);

}
