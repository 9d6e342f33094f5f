/*
 * Holds one receipt's reference values: numeric ids for the policy, the receipt and rcdEndtId,
 * plus the receipt date kept as text. Each value can be read through its getter or by name through
 * getFieldValue, which covers all five fields.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

public class ReceiptDetailsVO extends BaseVO{
	
	/**
	 * All the numeric values are Long wrappers, so any of them can be null until it is set.
	 */
	private Long rcdPolicyNo;
	private Long rcdPolicyId;
	private Long rcdEndtId;
	private Long rcdReceiptNo;
	/**
	 * The date is kept as a String rather than a Date, so nothing here parses or checks its
	 * format. Whatever text the caller sets is returned unchanged.
	 */
	private String rcdReceiptDate;

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the getter's value for whichever of the five names matches, compared
	 * case-sensitively. Any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
	
		if ("rcdPolicyNo".equals(fieldName)) {
			fieldValue = getRcdPolicyNo(); 
		}
		if ("rcdPolicyId".equals(fieldName)) {
			fieldValue = getRcdPolicyId(); 
		}
		if ("rcdEndtId".equals(fieldName)) {
			fieldValue = getRcdEndtId(); 
		}
		if ("rcdReceiptNo".equals(fieldName)) {
			fieldValue = getRcdReceiptNo(); 
		}
		if ("rcdReceiptDate".equals(fieldName)) {
			fieldValue = getRcdReceiptDate(); 
		}
		
		return fieldValue;
	}

	
	public Long getRcdPolicyId() {
		return rcdPolicyId;
	}

	public void setRcdPolicyId(Long rcdPolicyId) {
		this.rcdPolicyId = rcdPolicyId;
	}

	public Long getRcdPolicyNo() {
		return rcdPolicyNo;
	}

	public void setRcdPolicyNo(Long rcdPolicyNo) {
		this.rcdPolicyNo = rcdPolicyNo;
	}

	public Long getRcdEndtId() {
		return rcdEndtId;
	}

	public void setRcdEndtId(Long rcdEndtId) {
		this.rcdEndtId = rcdEndtId;
	}

	public Long getRcdReceiptNo() {
		return rcdReceiptNo;
	}

	public void setRcdReceiptNo(Long rcdReceiptNo) {
		this.rcdReceiptNo = rcdReceiptNo;
	}

	public String getRcdReceiptDate() {
		return rcdReceiptDate;
	}

	public void setRcdReceiptDate(String rcdReceiptDate) {
		this.rcdReceiptDate = rcdReceiptDate;
	}

}
