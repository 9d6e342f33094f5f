/*
 * Stand-in for the kaizen policy model's debit note, keyed by debit note number and date.
 */
package com.bralevex.kaizen.policy.model;

import java.io.Serializable;

public class DebitNoteDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private DebitNoteDetailsPK comp_id;

	private Long dndPolicyNo;

	private Long dndPolicyId;

	private Long dndEndtId;

	private Short dndPolicyYear;

	public DebitNoteDetailsPK getComp_id() {
		return comp_id;
	}

	public void setComp_id(DebitNoteDetailsPK comp_id) {
		this.comp_id = comp_id;
	}

	public Long getDndPolicyNo() {
		return dndPolicyNo;
	}

	public void setDndPolicyNo(Long dndPolicyNo) {
		this.dndPolicyNo = dndPolicyNo;
	}

	public Long getDndPolicyId() {
		return dndPolicyId;
	}

	public void setDndPolicyId(Long dndPolicyId) {
		this.dndPolicyId = dndPolicyId;
	}

	public Long getDndEndtId() {
		return dndEndtId;
	}

	public void setDndEndtId(Long dndEndtId) {
		this.dndEndtId = dndEndtId;
	}

	public Short getDndPolicyYear() {
		return dndPolicyYear;
	}

	public void setDndPolicyYear(Short dndPolicyYear) {
		this.dndPolicyYear = dndPolicyYear;
	}
}
