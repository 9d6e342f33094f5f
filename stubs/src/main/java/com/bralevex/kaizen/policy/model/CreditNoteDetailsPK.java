/*
 * Stand-in for the kaizen policy model's credit note key.
 */
package com.bralevex.kaizen.policy.model;

import java.io.Serializable;
import java.util.Date;

public class CreditNoteDetailsPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long cndCreditNoteNo;

	private Date cndCreditNoteDate;

	public Long getCndCreditNoteNo() {
		return cndCreditNoteNo;
	}

	public void setCndCreditNoteNo(Long cndCreditNoteNo) {
		this.cndCreditNoteNo = cndCreditNoteNo;
	}

	public Date getCndCreditNoteDate() {
		return cndCreditNoteDate;
	}

	public void setCndCreditNoteDate(Date cndCreditNoteDate) {
		this.cndCreditNoteDate = cndCreditNoteDate;
	}
}
