/*
 * Holds the search criteria for the broker account report as a plain bean that callers set and
 * read field by field. Nothing here checks that the broker fields agree with byNameOrCode or that
 * startDate comes before endDate. Every field left unset reads as null.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * Search criteria of the broker account report: broker chosen by code or by name, branch, dates,
 * line of business and policy number.
 */
public class BrReportSearchVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Records which way the broker was chosen. brokerCode and brokerName_Code are both Integer, so
	 * either choice ends as a number, and both may be set at once without complaint.
	 */
	private String byNameOrCode;
	private Integer brokerCode;
	private Integer brokerName_Code;
	private Integer branchCode;
	/**
	 * Free text; this class enforces no set of allowed values.
	 */
	private String allOrUnmatched;
	private String policyNo;
	/**
	 * Date is mutable and held by reference, so changing the Date object passed in later also
	 * changes these criteria.
	 */
	private Date startDate;
	private Date endDate;
	/**
	 * Line of business as text; no lookup or check happens here.
	 */
	private String lob;

	public String getByNameOrCode() {
		return byNameOrCode;
	}

	public void setByNameOrCode(String byNameOrCode) {
		this.byNameOrCode = byNameOrCode;
	}

	public Integer getBrokerCode() {
		return brokerCode;
	}

	public void setBrokerCode(Integer brokerCode) {
		this.brokerCode = brokerCode;
	}

	public Integer getBrokerName_Code() {
		return brokerName_Code;
	}

	public void setBrokerName_Code(Integer brokerName_Code) {
		this.brokerName_Code = brokerName_Code;
	}

	public Integer getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(Integer branchCode) {
		this.branchCode = branchCode;
	}

	public String getAllOrUnmatched() {
		return allOrUnmatched;
	}

	public void setAllOrUnmatched(String allOrUnmatched) {
		this.allOrUnmatched = allOrUnmatched;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getLob() {
		return lob;
	}

	public void setLob(String lob) {
		this.lob = lob;
	}
}
