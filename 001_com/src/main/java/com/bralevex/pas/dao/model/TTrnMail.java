package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * A queued renewal notice mail, found again by its transaction id.
 */
public class TTrnMail implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long mailId;
	private String transactionId;

	public TTrnMail() {
	}

	public Long getMailId() {
		return this.mailId;
	}

	public void setMailId(Long mailId) {
		this.mailId = mailId;
	}

	public String getTransactionId() {
		return this.transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
