/*
 * Stand-in for the rating engine's client model: the policy to rate, its details, its policy-level
 * coverages and its items; the engine fills in the premium.
 */
package com.cts.writeRate;

import java.util.Date;

public class Policy {

	private int termsInMonth;

	private String lob;

	private String state;

	private String company;

	private String plan;

	private String product;

	private String service;

	private Boolean debugInd;

	private String password;

	private String callerId;

	private String transType;

	private Date effectiveDate;

	private Date availableDate;

	private String sourceRegion;

	private Premium premium;

	private Coverage[] policyCoverages;

	private Item[] items;

	public int getTermsInMonth() {
		return termsInMonth;
	}

	public void setTermsInMonth(int termsInMonth) {
		this.termsInMonth = termsInMonth;
	}

	public String getLob() {
		return lob;
	}

	public void setLob(String lob) {
		this.lob = lob;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getPlan() {
		return plan;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public Boolean getDebugInd() {
		return debugInd;
	}

	public void setDebugInd(Boolean debugInd) {
		this.debugInd = debugInd;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCallerId() {
		return callerId;
	}

	public void setCallerId(String callerId) {
		this.callerId = callerId;
	}

	public String getTransType() {
		return transType;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getAvailableDate() {
		return availableDate;
	}

	public void setAvailableDate(Date availableDate) {
		this.availableDate = availableDate;
	}

	public String getSourceRegion() {
		return sourceRegion;
	}

	public void setSourceRegion(String sourceRegion) {
		this.sourceRegion = sourceRegion;
	}

	public Premium getPremium() {
		return premium;
	}

	public void setPremium(Premium premium) {
		this.premium = premium;
	}

	public Coverage[] getPolicyCoverages() {
		return policyCoverages;
	}

	public void setPolicyCoverages(Coverage[] policyCoverages) {
		this.policyCoverages = policyCoverages;
	}

	public Item[] getItems() {
		return items;
	}

	public void setItems(Item[] items) {
		this.items = items;
	}
}
