/*
 * Holds one row of the class-wise premium report, with every field held as a String, including
 * amounts and dates. Values therefore arrive already formatted, and no arithmetic, date handling
 * or checking happens here. Each getter returns what its setter last stored, or null if the field
 * was never set.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * One row of the class-wise premium report.
 */
public class ClassWisePrmResultVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String insuredName;
	private String policyType;
	private String policyNo;
	/**
	 * totalPremium, directionCommission and sumInsured are text. Summing or comparing them needs
	 * parsing first, for example through BigDecimalStringConverter, which trims blanks and throws
	 * on non-numeric text.
	 */
	private String totalPremium;
	private String customerName;
	private String directionCommission;
	/**
	 * The issue date, month and year are stored as three separate fields, so nothing keeps
	 * issueMonth and issueYear consistent with policyIssueDate.
	 */
	private String policyIssueDate;
	private String issueMonth;
	private String issueYear;
	private String policyEffDate;
	private String sumInsured;
	/**
	 * A plain text value, unlike the Integer pocPreparedBy in InsuredCommentVO.
	 */
	private String createdBy;
	/**
	 * className and classDescription sit side by side; neither is looked up from the other here.
	 */
	private String className;
	private String classDescription;
	/**
	 * Text that is independent of the policy dates above.
	 */
	private String reportDate;

	public String getInsuredName() {
		return insuredName;
	}

	public void setInsuredName(String insuredName) {
		this.insuredName = insuredName;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getTotalPremium() {
		return totalPremium;
	}

	public void setTotalPremium(String totalPremium) {
		this.totalPremium = totalPremium;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getDirectionCommission() {
		return directionCommission;
	}

	public void setDirectionCommission(String directionCommission) {
		this.directionCommission = directionCommission;
	}

	public String getPolicyIssueDate() {
		return policyIssueDate;
	}

	public void setPolicyIssueDate(String policyIssueDate) {
		this.policyIssueDate = policyIssueDate;
	}

	public String getIssueMonth() {
		return issueMonth;
	}

	public void setIssueMonth(String issueMonth) {
		this.issueMonth = issueMonth;
	}

	public String getIssueYear() {
		return issueYear;
	}

	public void setIssueYear(String issueYear) {
		this.issueYear = issueYear;
	}

	public String getPolicyEffDate() {
		return policyEffDate;
	}

	public void setPolicyEffDate(String policyEffDate) {
		this.policyEffDate = policyEffDate;
	}

	public String getSumInsured() {
		return sumInsured;
	}

	public void setSumInsured(String sumInsured) {
		this.sumInsured = sumInsured;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassDescription() {
		return classDescription;
	}

	public void setClassDescription(String classDescription) {
		this.classDescription = classDescription;
	}

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}
}
