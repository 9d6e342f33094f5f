/*
 * Holds one insurer's share of a policy as a serializable value object: company name, percentage,
 * admin charge, policy number, premium, leader flag and validity start date. Besides plain getters
 * and setters, it answers IFieldValue lookups by field name. Its identity rests on the id alone,
 * so equals and hashCode agree whenever two ids match.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.reflect.IFieldValue;

import java.io.Serializable;
import java.util.Date;

public class InsurerVO implements IFieldValue, Serializable {

	private static final long serialVersionUID = 4606643330923541043L;
	/**
	 * This is the only field that equals and hashCode read. Two instances with the same id, or
	 * both with a null id, are equal whatever their other values are.
	 */
	private Integer id;
	private String companyName;
	private Double percentage;
	private Double adminCharge;
	private Long policyNo;
	private Double premium;
	private Boolean isLeader;
	private Date validityStartDate;
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public Double getPercentage() {
		return percentage;
	}

	public void setPercentage(Double percentage) {
		this.percentage = percentage;
	}

	public Double getAdminCharge() {
		return adminCharge;
	}

	public void setAdminCharge(Double adminCharge) {
		this.adminCharge = adminCharge;
	}

	public Long getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(Long policyNo) {
		this.policyNo = policyNo;
	}

	public Double getPremium() {
		return premium;
	}

	public void setPremium(Double premium) {
		this.premium = premium;
	}

	public Boolean getIsLeader() {
		return isLeader;
	}

	public void setIsLeader(Boolean isLeader) {
		this.isLeader = isLeader;
	}

	/**
	 * Matches the name case-insensitively against each property in turn, so "ISLEADER" and
	 * "isLeader" both return getIsLeader(). An unknown name yields null, and a null name throws
	 * NullPointerException at the first equalsIgnoreCase call.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if(fieldName.equalsIgnoreCase("id")){
			fieldValue = getId();
		}
		if(fieldName.equalsIgnoreCase("companyName")){
			fieldValue = getCompanyName();
		}
		if(fieldName.equalsIgnoreCase("percentage")){
			fieldValue = getPercentage();
		}
		if(fieldName.equalsIgnoreCase("adminCharge")){
			fieldValue = getAdminCharge();
		}
		if(fieldName.equalsIgnoreCase("policyNo")){
			fieldValue = getPolicyNo();
		}
		if(fieldName.equalsIgnoreCase("premium")){
			fieldValue = getPremium();
		}
		if(fieldName.equalsIgnoreCase("isLeader")){
			fieldValue = getIsLeader();
		}
		if(fieldName.equalsIgnoreCase("validityStartDate")){
			fieldValue = getValidityStartDate();
		}
		return fieldValue;
	}

	public Date getValidityStartDate() {
		return validityStartDate;
	}

	public void setValidityStartDate(Date validityStartDate) {
		this.validityStartDate = validityStartDate;
	}

	@Override
	public String toString() {
		return "CoInsuranceVO [id = " + id + ", companyName = " + companyName + ", percentage = " + percentage
				+ ", adminCharge = " + adminCharge + ", policyNo = " + policyNo + ", premium = " + premium +",validityStartDate ="+validityStartDate+",isLeader ="+isLeader+  "]";
	}

	@Override
	public int hashCode() {
		// The hash comes from the id alone, using prime 47. A null id gives 47*1+0 = 47, and id 5
		// gives 47*1+5 = 52.
		final int prime = 47;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes, so a subclass instance never equals an InsurerVO, even with the
		// same id.
		if (getClass() != obj.getClass())
			return false;
		InsurerVO other = (InsurerVO) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
}
