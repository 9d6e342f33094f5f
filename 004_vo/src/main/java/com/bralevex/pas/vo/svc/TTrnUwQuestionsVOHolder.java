/*
 * Carries one underwriting answer between layers as plain data: each field has a getter and a
 * setter that store and return it unchanged, with no checks or defaults, and the class adds
 * nothing to BaseVO beyond these eight values.
 */
package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * One underwriting answer of a quote or policy location, as saved to T_TRN_UW_QUESTIONS.
 */
public class TTrnUwQuestionsVOHolder extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a wrapper type, so each starts null, and null stays distinct from zero until
	 * a caller sets it.
	 */
	private Long uqtPolPolicyId;
	private Long uqtPolEndtId;
	private Short uqtUwqCode;
	private Long uqtLocId;
	private String uqtUwqAnswer;
	/**
	 * Both Date fields are held by reference: the setter keeps the caller's object and the getter
	 * hands back that same object, so changing the Date afterwards changes the holder's value.
	 */
	private Date uqtValidityStartDate;
	private Date uqtPreparedDt;
	private Byte uqtStatus;

	public Long getUqtPolPolicyId() {
		return uqtPolPolicyId;
	}

	public void setUqtPolPolicyId(Long uqtPolPolicyId) {
		this.uqtPolPolicyId = uqtPolPolicyId;
	}

	public Long getUqtPolEndtId() {
		return uqtPolEndtId;
	}

	public void setUqtPolEndtId(Long uqtPolEndtId) {
		this.uqtPolEndtId = uqtPolEndtId;
	}

	public Short getUqtUwqCode() {
		return uqtUwqCode;
	}

	public void setUqtUwqCode(Short uqtUwqCode) {
		this.uqtUwqCode = uqtUwqCode;
	}

	public Long getUqtLocId() {
		return uqtLocId;
	}

	public void setUqtLocId(Long uqtLocId) {
		this.uqtLocId = uqtLocId;
	}

	public String getUqtUwqAnswer() {
		return uqtUwqAnswer;
	}

	public void setUqtUwqAnswer(String uqtUwqAnswer) {
		this.uqtUwqAnswer = uqtUwqAnswer;
	}

	public Date getUqtValidityStartDate() {
		return uqtValidityStartDate;
	}

	public void setUqtValidityStartDate(Date uqtValidityStartDate) {
		this.uqtValidityStartDate = uqtValidityStartDate;
	}

	public Date getUqtPreparedDt() {
		return uqtPreparedDt;
	}

	public void setUqtPreparedDt(Date uqtPreparedDt) {
		this.uqtPreparedDt = uqtPreparedDt;
	}

	public Byte getUqtStatus() {
		return uqtStatus;
	}

	public void setUqtStatus(Byte uqtStatus) {
		this.uqtStatus = uqtStatus;
	}
}
