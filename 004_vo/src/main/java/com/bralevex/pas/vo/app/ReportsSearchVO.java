/*
 * Holds report filter values as plain fields: a date range, broker, branch and channel codes, a
 * line-of-business string and a promotional code. Nothing here checks that endDate follows
 * startDate or that any filter is set. Every unset field reads as null.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * Search criteria of the reports: dates, brokers, branch, line of business, distribution channel
 * and promotional code.
 */
public class ReportsSearchVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Date startDate;
	private Date endDate;
	private Integer brokerCode;
	private Integer brokerName_Code;
	/**
	 * The broker code array is stored and returned by reference. Changing its elements after the
	 * set or get call changes this filter too.
	 */
	private Integer[] brokerCodeList;
	private Integer branchCode;
	private String lob;
	private Integer distributionChannel;
	private String promoCode;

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

	public Integer[] getBrokerCodeList() {
		return brokerCodeList;
	}

	public void setBrokerCodeList(Integer[] brokerCodeList) {
		this.brokerCodeList = brokerCodeList;
	}

	public Integer getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(Integer branchCode) {
		this.branchCode = branchCode;
	}

	public String getLob() {
		return lob;
	}

	public void setLob(String lob) {
		this.lob = lob;
	}

	/**
	 * The accessor names use a lowercase d after get and set. Direct calls and reflective lookups
	 * must use getdistributionChannel and setdistributionChannel exactly.
	 */
	public Integer getdistributionChannel() {
		return distributionChannel;
	}

	public void setdistributionChannel(Integer distributionChannel) {
		this.distributionChannel = distributionChannel;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}
}
