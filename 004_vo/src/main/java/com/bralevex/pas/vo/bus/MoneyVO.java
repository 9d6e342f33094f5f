/*
 * Holds the money-related state of one risk group as plain bean data: lists of contents, sums
 * insured, safes and cash-in-residence rows, three flags, a premium and a validity date. Each list
 * setter replaces its list wholesale. getFieldValue lets callers read any of these nine properties
 * by its string name instead of through the getters.
 */
package com.bralevex.pas.vo.bus;

import com.bralevex.pas.vo.app.Contents;
import com.mindtree.ruc.cmn.utils.List;

import java.util.Date;

/**
 * Money risk details of a location: the cash contents with their sums insured, the safes and the
 * cash kept in residence.
 */
public class MoneyVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;

	/**
	 * Each list field starts as a list object built from its element class, so its getter gives a
	 * non-null value until a setter stores something else. Setters keep the caller's list itself,
	 * so later changes made by the caller show here.
	 */
	private java.util.List<Contents> contentsList = new List<Contents>(Contents.class);
	private java.util.List<SumInsuredVO> sumInsuredDets = new List<SumInsuredVO>(SumInsuredVO.class);
	/**
	 * A boxed Boolean, so it stays null until set, and callers can tell that apart from false.
	 * cashInResidence below behaves the same way.
	 */
	private Boolean excessCashInSafe;
	private java.util.List<SafeVO> safeDetails = new List<SafeVO>(SafeVO.class);
	private Boolean cashInResidence;
	/**
	 * A primitive boolean, unlike the two Boolean flags: it is false until set and can never be
	 * null. Its getter is named getIsCashResNotSelected, so bean tools see the property as
	 * isCashResNotSelected.
	 */
	private boolean isCashResNotSelected;
	private java.util.List<CashResidenceVO> cashResDetails = new List<CashResidenceVO>(CashResidenceVO.class);
	private PremiumVO cashResidencePremium;
	private Date validityStartDate;

	public java.util.List<Contents> getContentsList() {
		return contentsList;
	}

	public void setContentsList(java.util.List<Contents> contentsList) {
		this.contentsList = contentsList;
	}

	public java.util.List<SumInsuredVO> getSumInsuredDets() {
		return sumInsuredDets;
	}

	public void setSumInsuredDets(java.util.List<SumInsuredVO> sumInsuredDets) {
		this.sumInsuredDets = sumInsuredDets;
	}

	public Boolean getExcessCashInSafe() {
		return excessCashInSafe;
	}

	public void setExcessCashInSafe(Boolean excessCashInSafe) {
		this.excessCashInSafe = excessCashInSafe;
	}

	public java.util.List<SafeVO> getSafeDetails() {
		return safeDetails;
	}

	public void setSafeDetails(java.util.List<SafeVO> safeDetails) {
		this.safeDetails = safeDetails;
	}

	public Boolean getCashInResidence() {
		return cashInResidence;
	}

	public void setCashInResidence(Boolean cashInResidence) {
		this.cashInResidence = cashInResidence;
	}

	public boolean getIsCashResNotSelected() {
		return isCashResNotSelected;
	}

	public void setIsCashResNotSelected(boolean isCashResNotSelected) {
		this.isCashResNotSelected = isCashResNotSelected;
	}

	public java.util.List<CashResidenceVO> getCashResDetails() {
		return cashResDetails;
	}

	public void setCashResDetails(java.util.List<CashResidenceVO> cashResDetails) {
		this.cashResDetails = cashResDetails;
	}

	public PremiumVO getCashResidencePremium() {
		return cashResidencePremium;
	}

	public void setCashResidencePremium(PremiumVO cashResidencePremium) {
		this.cashResidencePremium = cashResidencePremium;
	}

	public Date getValidityStartDate() {
		return validityStartDate;
	}

	public void setValidityStartDate(Date validityStartDate) {
		this.validityStartDate = validityStartDate;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		// The value starts at null and is overwritten only on a matching name. The nine names are
		// distinct, so at most one check fires. Unlike HomeInsuranceVO, this method never calls
		// super.getFieldValue, so names of RiskGroupDetails fields are not resolved here.
		Object fieldValue = null;
		if ("contentsList".equals(fieldName)) fieldValue = getContentsList();
		if ("sumInsuredDets".equals(fieldName)) fieldValue = getSumInsuredDets();
		if ("excessCashInSafe".equals(fieldName)) fieldValue = getExcessCashInSafe();
		if ("safeDetails".equals(fieldName)) fieldValue = getSafeDetails();
		if ("cashInResidence".equals(fieldName)) fieldValue = getCashInResidence();
		// On return the primitive is boxed to Boolean.TRUE or Boolean.FALSE, so this name never
		// gives null.
		if ("isCashResNotSelected".equals(fieldName)) fieldValue = getIsCashResNotSelected();
		if ("cashResDetails".equals(fieldName)) fieldValue = getCashResDetails();
		if ("cashResidencePremium".equals(fieldName)) fieldValue = getCashResidencePremium();
		if ("validityStartDate".equals(fieldName)) fieldValue = getValidityStartDate();
		return fieldValue;
	}
}
