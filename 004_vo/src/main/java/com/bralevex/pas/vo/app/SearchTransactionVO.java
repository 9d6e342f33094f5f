/*
 * Combines a nested TransactionVO with text filters and one boolean flag in a single search
 * object. Every method stores or returns its field without validation or defaulting.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.bralevex.pas.vo.bus.TransactionVO;

/**
 * Search criteria of the SMS renewal search: the transaction criteria plus insured name, agent,
 * nationality, direct business and call status.
 */
public class SearchTransactionVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String insuredName;
	/**
	 * The TransactionVO is held by reference, so edits made to it after setTransaction show
	 * through getTransaction. It is null until set.
	 */
	private TransactionVO transaction;
	private String agent;
	private String nationality;
	/**
	 * allDirect is a primitive boolean, so it defaults to false rather than null. Its getter uses
	 * the isAllDirect form.
	 */
	private boolean allDirect;
	private String callStatus;

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public TransactionVO getTransaction() {
		return transaction;
	}

	public void setTransaction(TransactionVO transaction) {
		this.transaction = transaction;
	}

	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public boolean isAllDirect() {
		return allDirect;
	}

	public void setAllDirect(boolean allDirect) {
		this.allDirect = allDirect;
	}

	public String getCallStatus() {
		return callStatus;
	}

	public void setCallStatus(String callStatus) {
		this.callStatus = callStatus;
	}
}
