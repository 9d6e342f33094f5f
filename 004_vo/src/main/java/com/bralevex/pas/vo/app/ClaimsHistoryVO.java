/*
 * Carries one claim history row of fourteen fields: policy and claim numbers, loss details, two
 * dates, three BigDecimal amounts and comments. Each field has a plain getter and setter, and
 * getFieldValue returns any of them by its field name.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;

import java.math.BigDecimal;
import java.util.Date;

public class ClaimsHistoryVO extends BaseVO  implements IFieldValue  {
	
	
	
	private static final long serialVersionUID = 1L;

	private String srNo;

	/**
	 * Primitive long, so it defaults to 0 rather than null when never set, and a stored 0 cannot
	 * be told apart from an unset value.
	 */
	private long polPolicyNo;

	private String polPolicyType;

	private String polClassCode;

	/**
	 * Also a primitive long that defaults to 0; getFieldValue hands it out autoboxed as a Long.
	 */
	private long intClaimNo;

	private String typeOfClaim;

	private String intELossDesc;

	private String causeOfLoss;

	private Date intDateOfLoss;

	private Date intDateOfIntimation;

	/**
	 * BigDecimal keeps exact decimal amounts. claimAmount, paidAmount and claimOsAmount are
	 * independent fields, and nothing here keeps any sum or difference between them in step.
	 */
	private BigDecimal claimAmount;

	private BigDecimal paidAmount;

	private BigDecimal claimOsAmount;

	private String comments;
	
	/**
	 * Returns the getter's value for an exact, case-sensitive field name, boxing the two long
	 * fields to Long. For example, "intClaimNo" on a fresh object gives Long 0, while
	 * "claimAmount" gives null. An unknown or null name also gives null.
	 */
	public Object getFieldValue(String fieldName) {

		Object fieldValue = null;
		
		if ("srNo".equals(fieldName)) {

			fieldValue = getSrNo();
		}
		if ("polPolicyNo".equals(fieldName)) {

			fieldValue = getPolPolicyNo();
		}
		if ("polPolicyType".equals(fieldName)) {

			fieldValue = getPolPolicyType();
		}
		if ("polClassCode".equals(fieldName)) {

			fieldValue = getPolClassCode();
		}
		if ("intClaimNo".equals(fieldName)) {

			fieldValue = getIntClaimNo();
		}
		if ("typeOfClaim".equals(fieldName)) {

			fieldValue = getTypeOfClaim();
		}
		if ("intELossDesc".equals(fieldName)) {

			fieldValue = getIntELossDesc();
		}
		if ("causeOfLoss".equals(fieldName)) {

			fieldValue = getCauseOfLoss();
		}
		if ("intDateOfLoss".equals(fieldName)) {

			fieldValue = getIntDateOfLoss();
		}
		if ("intDateOfIntimation".equals(fieldName)) {

			fieldValue = getIntDateOfIntimation();
		}
		if ("claimAmount".equals(fieldName)) {

			fieldValue = getClaimAmount();
		}
		if ("paidAmount".equals(fieldName)) {

			fieldValue = getPaidAmount();
		}
		if ("claimOsAmount".equals(fieldName)) {

			fieldValue = getClaimOsAmount();
		}
		if ("comments".equals(fieldName)) {

			fieldValue = getComments();
		}

		return fieldValue;
	}

	
	
	public String getSrNo() {
		return srNo;
	}

	

	public void setSrNo(String srNo) {
		this.srNo = srNo;
	}

	

	public long getPolPolicyNo() {
		return polPolicyNo;
	}



	public void setPolPolicyNo(long polPolicyNo) {
		this.polPolicyNo = polPolicyNo;
	}



	public String getPolPolicyType() {
		return polPolicyType;
	}

	

	public void setPolPolicyType(String polPolicyType) {
		this.polPolicyType = polPolicyType;
	}

	

	public String getPolClassCode() {
		return polClassCode;
	}

	

	public void setPolClassCode(String polClassCode) {
		this.polClassCode = polClassCode;
	}

	

	public long getIntClaimNo() {
		return intClaimNo;
	}

	

	public void setIntClaimNo(long intClaimNo) {
		this.intClaimNo = intClaimNo;
	}

	

	public String getTypeOfClaim() {
		return typeOfClaim;
	}

	

	public void setTypeOfClaim(String typeOfClaim) {
		this.typeOfClaim = typeOfClaim;
	}

	

	public String getIntELossDesc() {
		return intELossDesc;
	}

	

	public void setIntELossDesc(String intELossDesc) {
		this.intELossDesc = intELossDesc;
	}

	

	public String getCauseOfLoss() {
		return causeOfLoss;
	}

	

	public void setCauseOfLoss(String causeOfLoss) {
		this.causeOfLoss = causeOfLoss;
	}

	

	public Date getIntDateOfLoss() {
		return intDateOfLoss;
	}

	

	/**
	 * Stores the caller's Date reference as is, so later changes the caller makes to that Date
	 * object show up here; setIntDateOfIntimation behaves the same way.
	 */
	public void setIntDateOfLoss(Date intDateOfLoss) {
		this.intDateOfLoss = intDateOfLoss;
	}

	

	public Date getIntDateOfIntimation() {
		return intDateOfIntimation;
	}

	

	public void setIntDateOfIntimation(Date intDateOfIntimation) {
		this.intDateOfIntimation = intDateOfIntimation;
	}

	

	public BigDecimal getClaimAmount() {
		return claimAmount;
	}

	

	public void setClaimAmount(BigDecimal claimAmount) {
		this.claimAmount = claimAmount;
	}

	

	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	

	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}

	

	public BigDecimal getClaimOsAmount() {
		return claimOsAmount;
	}

	

	public void setClaimOsAmount(BigDecimal claimOsAmount) {
		this.claimOsAmount = claimOsAmount;
	}

	

	public String getComments() {
		return comments;
	}

	

	public void setComments(String comments) {
		this.comments = comments;
	}

	
	
}
