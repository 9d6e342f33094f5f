/*
 * Stand-in for the kaizen policy model's credit note, keyed by credit note number and date.
 */
package com.bralevex.kaizen.policy.model;

import java.io.Serializable;

public class CreditNoteDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private CreditNoteDetailsPK comp_id;

	private Long cndPolicyNo;

	private Long cndPolicyId;

	private Long cndEndtId;

	private Short cndPolicyYear;

	public CreditNoteDetailsPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(CreditNoteDetailsPK comp_id) {
		this.comp_id = comp_id;
	}

	public Long getCndPolicyNo() {
		return cndPolicyNo;
	}

	public void setCndPolicyNo(Long cndPolicyNo) {
		this.cndPolicyNo = cndPolicyNo;
	}

	public Long getCndPolicyId() {
		return cndPolicyId;
	}

	public void setCndPolicyId(Long cndPolicyId) {
		this.cndPolicyId = cndPolicyId;
	}

	public Long getCndEndtId() {
		return cndEndtId;
	}

	public void setCndEndtId(Long cndEndtId) {
		this.cndEndtId = cndEndtId;
	}

	public Short getCndPolicyYear() {
		return cndPolicyYear;
	}

	public void setCndPolicyYear(Short cndPolicyYear) {
		this.cndPolicyYear = cndPolicyYear;
	}
}
