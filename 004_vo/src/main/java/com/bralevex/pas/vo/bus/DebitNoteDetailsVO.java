/*
 * Holds one debit note row: its number and date, the policy id, number and year it belongs to, and
 * the endorsement id, with getters and setters plus a name-based lookup over the same six fields.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Debit note of a policy endorsement; the date is text in dd/MMM/yyyy form.
 */
public class DebitNoteDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Long dndDebitNoteNo;
	/**
	 * Kept as text, so nothing here parses or checks the format; whatever string is set comes back
	 * unchanged.
	 */
	private String dndDebitNoteDate;
	private Long dndPolicyId;
	private Long dndPolicyNo;
	private Long dndEndtId;
	/**
	 * A Short, unlike the Long ids beside it, so a caller holding an int year must cast it.
	 */
	private Short dndPolicyYear;

	public Long getDndDebitNoteNo() {
		return dndDebitNoteNo;
	}

	public void setDndDebitNoteNo(Long dndDebitNoteNo) {
		this.dndDebitNoteNo = dndDebitNoteNo;
	}

	public String getDndDebitNoteDate() {
		return dndDebitNoteDate;
	}

	public void setDndDebitNoteDate(String dndDebitNoteDate) {
		this.dndDebitNoteDate = dndDebitNoteDate;
	}

	public Long getDndPolicyId() {
		return dndPolicyId;
	}

	public void setDndPolicyId(Long dndPolicyId) {
		this.dndPolicyId = dndPolicyId;
	}

	public Long getDndPolicyNo() {
		return dndPolicyNo;
	}

	public void setDndPolicyNo(Long dndPolicyNo) {
		this.dndPolicyNo = dndPolicyNo;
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

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Each test is a separate if rather than else-if, but since the six names differ, at most
		// one assignment runs.
		Object fieldValue = null;
		if ("dndDebitNoteNo".equals(fieldName)) fieldValue = getDndDebitNoteNo();
		if ("dndDebitNoteDate".equals(fieldName)) fieldValue = getDndDebitNoteDate();
		if ("dndPolicyId".equals(fieldName)) fieldValue = getDndPolicyId();
		if ("dndPolicyNo".equals(fieldName)) fieldValue = getDndPolicyNo();
		if ("dndEndtId".equals(fieldName)) fieldValue = getDndEndtId();
		if ("dndPolicyYear".equals(fieldName)) fieldValue = getDndPolicyYear();
		return fieldValue;
	}
}
