/*
 * Carries one account history row: transaction and detail text, voucher number and date, debit and
 * credit amounts, policy number and id, and totAccCodeStr. Each field has a plain getter and
 * setter, and getFieldValue maps a field name to the matching getter so callers can read fields by
 * name.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;

public class AccountHistoryVO extends BaseVO  implements IFieldValue  {
	private static final long serialVersionUID = 1L;


	private String transactionDesc;
	
	private Long voucherNo;
	
	/**
	 * Held as text, not as a date type, so its format is whatever the caller stores.
	 */
	private String voucherDate;
	
	private String dtlDescription;
	
	/**
	 * Boxed Double, like credit, so it stays null until set rather than defaulting to 0.
	 */
	private Double debit;
	
	private Double credit;
	
    private Long policyNo;
	
	private String totAccCodeStr;
	
	private Long policyId;
	
	/**
	 * Looks a field up by its exact, case-sensitive name. The tests are separate ifs, but the
	 * names all differ, so at most one matches. An unknown or null name returns null, and so does
	 * a field that was never set, so a caller cannot tell the two cases apart.
	 */
	public Object getFieldValue(String fieldName) {

		Object fieldValue = null;

        if ("transactionDesc".equals(fieldName)) {

			fieldValue = getTransactionDesc();
		}
        if ("voucherNo".equals(fieldName)) {

			fieldValue = getVoucherNo();
		}
        if ("voucherDate".equals(fieldName)) {

			fieldValue = getVoucherDate();
		}
        if ("dtlDescription".equals(fieldName)) {

			fieldValue = getDtlDescription();
		}
        if ("debit".equals(fieldName)) {

			fieldValue = getDebit();
		}
        if ("credit".equals(fieldName)) {

			fieldValue = getCredit();
		}
        if ("policyNo".equals(fieldName)) {

			fieldValue = getPolicyNo();
		}
        if ("totAccCodeStr".equals(fieldName)) {

			fieldValue = getTotAccCodeStr();
		}        
        if ("policyId".equals(fieldName)) {

			fieldValue = getPolicyId();
		}
		        
		return fieldValue;
	}


	public String getTransactionDesc() {
		return transactionDesc;
	}


	public void setTransactionDesc(String transactionDesc) {
		this.transactionDesc = transactionDesc;
	}


	public Long getVoucherNo() {
		return voucherNo;
	}


	public void setVoucherNo(Long voucherNo) {
		this.voucherNo = voucherNo;
	}


	public String getVoucherDate() {
		return voucherDate;
	}


	public void setVoucherDate(String voucherDate) {
		this.voucherDate = voucherDate;
	}


	public String getDtlDescription() {
		return dtlDescription;
	}


	public void setDtlDescription(String dtlDescription) {
		this.dtlDescription = dtlDescription;
	}


	public Double getDebit() {
		return debit;
	}


	public void setDebit(Double debit) {
		this.debit = debit;
	}


	public Double getCredit() {
		return credit;
	}


	public void setCredit(Double credit) {
		this.credit = credit;
	}


	public Long getPolicyNo() {
		return policyNo;
	}


	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}


	public String getTotAccCodeStr() {
		return totAccCodeStr;
	}


	public void setTotAccCodeStr(String totAccCodeStr) {
		this.totAccCodeStr = totAccCodeStr;
	}


	public Long getPolicyId() {
		return policyId;
	}


	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}
	
	
}
