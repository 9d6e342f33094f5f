/*
 * Stand-in for the kaizen policy model's receipt detail, keyed by receipt number and date.
 */
package com.bralevex.kaizen.policy.model;

import java.io.Serializable;

public class DetailReceipt implements Serializable {

	private static final long serialVersionUID = 1L;

	private DetailReceiptPK comp_id;

	private Long rcdPolicyNo;

	private Long rcdPolicyId;

	private Long rcdEndtId;

	public DetailReceiptPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(DetailReceiptPK comp_id) {
		this.comp_id = comp_id;
	}

	public Long getRcdPolicyNo() {
		return rcdPolicyNo;
	}

	public void setRcdPolicyNo(Long rcdPolicyNo) {
		this.rcdPolicyNo = rcdPolicyNo;
	}

	public Long getRcdPolicyId() {
		return rcdPolicyId;
	}

	public void setRcdPolicyId(Long rcdPolicyId) {
		this.rcdPolicyId = rcdPolicyId;
	}

	public Long getRcdEndtId() {
		return rcdEndtId;
	}

	public void setRcdEndtId(Long rcdEndtId) {
		this.rcdEndtId = rcdEndtId;
	}
}
