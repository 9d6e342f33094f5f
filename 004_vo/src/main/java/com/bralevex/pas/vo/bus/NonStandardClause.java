/*
 * A clause value object that adds a numeric policyId to what ClauseVO holds.
 */
package com.bralevex.pas.vo.bus;

public class NonStandardClause extends ClauseVO {
	private static final long serialVersionUID = 1L;
	private long policyId;

	public long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(long policyId) {
		this.policyId = policyId;
	}
}
