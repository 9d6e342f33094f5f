/*
 * Holds the data of one payment as nullable wrapper fields: a pay mode code, a cheque number and
 * date, a bank code, a card number and expiry, an amount and a terminal id. Each field has a
 * getter and a setter, and the class has no other behavior.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

public class PaymentVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * payModeCode is a boxed Byte, so it holds a value from -128 to 127, or null. Every field here
	 * is a wrapper type and reads null until set.
	 */
	private Byte payModeCode;
	private Long chequeNo;
	private Date chequeDt;
	private Integer bankCode;
	private Long creditCardNo;
	private Date expiryDate;
	private Double amount;
	private Long terminalId;

	public Byte getPayModeCode() {
		return payModeCode;
	}

	public void setPayModeCode(Byte payModeCode) {
		this.payModeCode = payModeCode;
	}

	public Long getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(Long chequeNo) {
		this.chequeNo = chequeNo;
	}

	public Date getChequeDt() {
		return chequeDt;
	}

	public void setChequeDt(Date chequeDt) {
		this.chequeDt = chequeDt;
	}

	public Integer getBankCode() {
		return bankCode;
	}

	public void setBankCode(Integer bankCode) {
		this.bankCode = bankCode;
	}

	public Long getCreditCardNo() {
		return creditCardNo;
	}

	public void setCreditCardNo(Long creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Long getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(Long terminalId) {
		this.terminalId = terminalId;
	}

}
