/*
 * Stand-in for the kaizen policy model's receipt detail key.
 */
package com.bralevex.kaizen.policy.model;

import java.io.Serializable;
import java.util.Date;

public class DetailReceiptPK implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long rcdReceiptNo;

	private Date rcdReceiptDate;

	public Long getRcdReceiptNo() {
		return rcdReceiptNo;
	}

	public void setRcdReceiptNo(Long rcdReceiptNo) {
		this.rcdReceiptNo = rcdReceiptNo;
	}

	public Date getRcdReceiptDate() {
		return rcdReceiptDate;
	}

	public void setRcdReceiptDate(Date rcdReceiptDate) {
		this.rcdReceiptDate = rcdReceiptDate;
	}
}
