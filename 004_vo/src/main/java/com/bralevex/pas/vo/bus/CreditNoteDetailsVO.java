/*
 * Carries the number, date, policy id and number, endorsement id and policy year of one credit
 * note as plain properties. getFieldValue maps each of the six names to its getter.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Credit note of a policy endorsement; the date is text in dd/MMM/yyyy form.
 */
public class CreditNoteDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Long cndCreditNoteNo;
	/**
	 * Held as text, and the setter stores any string, so nothing here enforces the date pattern.
	 */
	private String cndCreditNoteDate;
	private Long cndPolicyId;
	private Long cndPolicyNo;
	private Long cndEndtId;
	/**
	 * A Short holds years up to 32767. Values from an int source must be narrowed with a cast.
	 */
	private Short cndPolicyYear;

	public Long getCndCreditNoteNo() {
		return cndCreditNoteNo;
	}

	public void setCndCreditNoteNo(Long cndCreditNoteNo) {
		this.cndCreditNoteNo = cndCreditNoteNo;
	}

	public String getCndCreditNoteDate() {
		return cndCreditNoteDate;
	}

	public void setCndCreditNoteDate(String cndCreditNoteDate) {
		this.cndCreditNoteDate = cndCreditNoteDate;
	}

	public Long getCndPolicyId() {
		return cndPolicyId;
	}

	public void setCndPolicyId(Long cndPolicyId) {
		this.cndPolicyId = cndPolicyId;
	}

	public Long getCndPolicyNo() {
		return cndPolicyNo;
	}

	public void setCndPolicyNo(Long cndPolicyNo) {
		this.cndPolicyNo = cndPolicyNo;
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

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// Stays null unless one of the six exact, case-sensitive names below matches.
		Object fieldValue = null;
		if ("cndCreditNoteNo".equals(fieldName)) fieldValue = getCndCreditNoteNo();
		if ("cndCreditNoteDate".equals(fieldName)) fieldValue = getCndCreditNoteDate();
		if ("cndPolicyId".equals(fieldName)) fieldValue = getCndPolicyId();
		if ("cndPolicyNo".equals(fieldName)) fieldValue = getCndPolicyNo();
		if ("cndEndtId".equals(fieldName)) fieldValue = getCndEndtId();
		if ("cndPolicyYear".equals(fieldName)) fieldValue = getCndPolicyYear();
		return fieldValue;
	}
}
