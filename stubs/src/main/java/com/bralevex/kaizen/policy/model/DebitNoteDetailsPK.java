/*
 * Stand-in for the kaizen policy model's debit note key.
 */
package com.bralevex.kaizen.policy.model;

import java.io.Serializable;
import java.util.Date;

public class DebitNoteDetailsPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long dndDebitNoteNo;

	private Date dndDebitNoteDate;

	public Long getDndDebitNoteNo() {
		return dndDebitNoteNo;
	}

	public void setDndDebitNoteNo(Long dndDebitNoteNo) {
		this.dndDebitNoteNo = dndDebitNoteNo;
	}

	public Date getDndDebitNoteDate() {
		return dndDebitNoteDate;
	}

	public void setDndDebitNoteDate(Date dndDebitNoteDate) {
		this.dndDebitNoteDate = dndDebitNoteDate;
	}
}
