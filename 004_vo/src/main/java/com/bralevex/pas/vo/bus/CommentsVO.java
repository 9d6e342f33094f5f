package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

public class CommentsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Long pocPolicyId;   
    private Long pocEndtId;    
    /**
     * Short and Byte codes are stored as given, with no range check here.
     */
    private Short reasonCode;    
    private String comment;    
    private Byte policyStatus;	
    private Date pocDate;  
    private Integer otherInsCode;	
    private LOB lob;
    /**
     * isQuote is a primitive boolean behind Boolean accessors. It starts false, and getIsQuote
     * never returns null.
     */
    private boolean isQuote;
    
    
	/**
	 * Returns null for every name, so none of these fields can be read through getFieldValue.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		return null;
	}


	/**
	 * @return the pocPolicyId
	 */
	public Long getPocPolicyId() {
		return pocPolicyId;
	}


	/**
	 * @param pocPolicyId the pocPolicyId to set
	 */
	public void setPocPolicyId(Long pocPolicyId) {
		this.pocPolicyId = pocPolicyId;
	}


	/**
	 * @return the pocEndtId
	 */
	public Long getPocEndtId() {
		return pocEndtId;
	}


	/**
	 * @param pocEndtId the pocEndtId to set
	 */
	public void setPocEndtId(Long pocEndtId) {
		this.pocEndtId = pocEndtId;
	}


	/**
	 * @return the reasonCode
	 */
	public Short getReasonCode() {
		return reasonCode;
	}


	/**
	 * @param reasonCode the reasonCode to set
	 */
	public void setReasonCode(Short reasonCode) {
		this.reasonCode = reasonCode;
	}


	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}


	/**
	 * @param comment the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}


	/**
	 * @return the policyStatus
	 */
	public Byte getPolicyStatus() {
		return policyStatus;
	}


	/**
	 * @param policyStatus the policyStatus to set
	 */
	public void setPolicyStatus(Byte policyStatus) {
		this.policyStatus = policyStatus;
	}


	/**
	 * @return the pocDate
	 */
	public Date getPocDate() {
		return pocDate;
	}


	/**
	 * @param pocDate the pocDate to set
	 */
	public void setPocDate(Date pocDate) {
		this.pocDate = pocDate;
	}


	/**
	 * @return the otherInsCode
	 */
	public Integer getOtherInsCode() {
		return otherInsCode;
	}


	/**
	 * @param otherInsCode the otherInsCode to set
	 */
	public void setOtherInsCode(Integer otherInsCode) {
		this.otherInsCode = otherInsCode;
	}


	/**
	 * @return the lob
	 */
	public LOB getLob() {
		return lob;
	}


	/**
	 * @param lob the lob to set
	 */
	public void setLob(LOB lob) {
		this.lob = lob;
	}


	@Override
	public String toString() {
		return "CommentsVO [pocPolicyId=" + pocPolicyId + ", pocEndtId="
				+ pocEndtId + ", reasonCode=" + reasonCode + ", comment="
				+ comment + ", policyStatus=" + policyStatus + ", pocDate="
				+ pocDate + ", otherInsCode=" + otherInsCode + ", lob=" + lob
				+ "]";
	}


	public Boolean getIsQuote() {
		return isQuote;
	}


	/**
	 * The argument is unboxed, so passing null throws NullPointerException.
	 */
	public void setIsQuote(Boolean isQuote) {
		this.isQuote = isQuote;
	}

	
}
