/*
 * Holds one endorsement of a policy: its ids and numbers, section, text and type, the premium
 * before and after as two PremiumVO objects, its dates, the creating user and a cancellation flag.
 * Getters and setters store and return references without copying, and getFieldValue exposes the
 * same fourteen fields by name.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * One endorsement of a policy: its text, type and the premium before and after it.
 */
public class EndorsmentVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Long policyId;
	private Long endtId;
	/**
	 * endtId and endNo are separate Longs; this class does not derive one from the other.
	 */
	private Long endNo;
	private Integer slNo;
	private Integer endSecId;
	private String endText;
	private String endType;
	/**
	 * Neither premium is derived from the other here; each must be set on its own, and setting one
	 * never touches the other.
	 */
	private PremiumVO oldPremiumVO;
	private PremiumVO premiumVO;
	/**
	 * endEffDate and endDate are independent fields, and no ordering between them is enforced in
	 * this class.
	 */
	private Date endEffDate;
	private Date endDate;
	/**
	 * The creator is held as an Integer id, not a name.
	 */
	private Integer recCreatedBy;
	private Date recCreaDate;
	/**
	 * Primitive boolean, false until set, so an endorsement is not marked for cancelling unless a
	 * caller sets it.
	 */
	private boolean policyToBeCancelled;

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getEndtId() {
		return endtId;
	}

	public void setEndtId(Long endtId) {
		this.endtId = endtId;
	}

	public Long getEndNo() {
		return endNo;
	}

	public void setEndNo(Long endNo) {
		this.endNo = endNo;
	}

	public Integer getSlNo() {
		return slNo;
	}

	public void setSlNo(Integer slNo) {
		this.slNo = slNo;
	}

	public Integer getEndSecId() {
		return endSecId;
	}

	public void setEndSecId(Integer endSecId) {
		this.endSecId = endSecId;
	}

	public String getEndText() {
		return endText;
	}

	public void setEndText(String endText) {
		this.endText = endText;
	}

	public String getEndType() {
		return endType;
	}

	public void setEndType(String endType) {
		this.endType = endType;
	}

	public PremiumVO getOldPremiumVO() {
		return oldPremiumVO;
	}

	public void setOldPremiumVO(PremiumVO oldPremiumVO) {
		this.oldPremiumVO = oldPremiumVO;
	}

	public PremiumVO getPremiumVO() {
		return premiumVO;
	}

	public void setPremiumVO(PremiumVO premiumVO) {
		this.premiumVO = premiumVO;
	}

	public Date getEndEffDate() {
		return endEffDate;
	}

	public void setEndEffDate(Date endEffDate) {
		this.endEffDate = endEffDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Integer getRecCreatedBy() {
		return recCreatedBy;
	}

	public void setRecCreatedBy(Integer recCreatedBy) {
		this.recCreatedBy = recCreatedBy;
	}

	public Date getRecCreaDate() {
		return recCreaDate;
	}

	public void setRecCreaDate(Date recCreaDate) {
		this.recCreaDate = recCreaDate;
	}

	public boolean isPolicyToBeCancelled() {
		return policyToBeCancelled;
	}

	public void setPolicyToBeCancelled(boolean policyToBeCancelled) {
		this.policyToBeCancelled = policyToBeCancelled;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("policyId".equals(fieldName)) fieldValue = getPolicyId();
		if ("endtId".equals(fieldName)) fieldValue = getEndtId();
		if ("endNo".equals(fieldName)) fieldValue = getEndNo();
		if ("slNo".equals(fieldName)) fieldValue = getSlNo();
		if ("endSecId".equals(fieldName)) fieldValue = getEndSecId();
		if ("endText".equals(fieldName)) fieldValue = getEndText();
		if ("endType".equals(fieldName)) fieldValue = getEndType();
		if ("oldPremiumVO".equals(fieldName)) fieldValue = getOldPremiumVO();
		if ("premiumVO".equals(fieldName)) fieldValue = getPremiumVO();
		if ("endEffDate".equals(fieldName)) fieldValue = getEndEffDate();
		if ("endDate".equals(fieldName)) fieldValue = getEndDate();
		if ("recCreatedBy".equals(fieldName)) fieldValue = getRecCreatedBy();
		if ("recCreaDate".equals(fieldName)) fieldValue = getRecCreaDate();
		// isPolicyToBeCancelled is boxed to a Boolean, so this name never gives null, unlike the
		// other thirteen.
		if ("policyToBeCancelled".equals(fieldName)) fieldValue = isPolicyToBeCancelled();
		return fieldValue;
	}
}
