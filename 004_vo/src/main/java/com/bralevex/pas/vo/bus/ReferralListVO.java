/*
 * Groups a list of ReferralVO entries with a task, a premium, a validation flag and a type string.
 * All of these are read and written through accessors, and getFieldValue exposes four of them by
 * name.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.List;

public class ReferralListVO extends BaseVO {
	private static final long serialVersionUID = 1L;
	/**
	 * Has no initializer, so the list stays null until setReferrals is called.
	 */
	private List<ReferralVO> referrals;
	    
	/**
	 * Starts as false. Through getFieldValue it is looked up by the name "isValidationReferral"
	 * and returned boxed as Boolean.
	 */
	private boolean isValidationReferral;
	    
	private TaskVO taskVO;
	
	private PremiumVO premiumVO;
    
    private String referalType;



	/**
	 * Matches referrals, isValidationReferral, taskVO and referalType. The name premiumVO, like
	 * any other unmatched name, returns null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("referrals".equals(fieldName)) {
			fieldValue = getReferrals(); 
		}
		if ("isValidationReferral".equals(fieldName)) {
			fieldValue = getIsValidationReferral(); 
		}
		if ("taskVO".equals(fieldName)) {
			fieldValue = getTaskVO(); 
		}
		if ("referalType".equals(fieldName)) {
			fieldValue = getReferalType(); 
		}
		
		
		
		return fieldValue;
	}

	public List<ReferralVO> getReferrals() {
		return referrals;
	}

	public void setReferrals(List<ReferralVO> referrals) {
		this.referrals = referrals;
	}
	
	public TaskVO getTaskVO() {
		return taskVO;
	}

	public void setTaskVO(TaskVO taskVO) {
		this.taskVO = taskVO;
	}
    
    public boolean getIsValidationReferral() {
		return isValidationReferral;
	}
    
    public void setIsValidationReferral(boolean isValidationReferral) {
		this.isValidationReferral = isValidationReferral;
	}
    
    public PremiumVO getPremiumVO() {
		return premiumVO;
	}

	public void setPremiumVO(PremiumVO premiumVO) {
		this.premiumVO = premiumVO;
	}

	/**
	 * @return the referalType
	 */
	public String getReferalType() {
		return referalType;
	}

	/**
	 * @param referalType the referalType to set
	 */
	public void setReferalType(String referalType) {
		this.referalType = referalType;
	}

}
