package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

import java.util.Date;

/**
 * Underwriting question entry. compareTo orders these by qId, so sorting a list of them puts lower
 * ids first.
 */
public class UWQuestionVO extends BaseVO implements Comparable<UWQuestionVO> {

	private static final long serialVersionUID = 1L;

	private Short qId;

	private String qDesc;

	private UWQuestionRespType responseType;
	
	private String response;
	
	private Date preparedDate;

	/**
	 * Sets the response type at construction. The no-argument constructor leaves it null until
	 * setResponseType is called.
	 */
	public UWQuestionVO(UWQuestionRespType uwQuestionRespType) {
		this.responseType = uwQuestionRespType;
	}
	
	public UWQuestionVO(){
		
	}

	/**
	 * Looks up a property by its exact field name string. An unknown or null name returns null.
	 * Renaming a field means updating its matching string here.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;

		if ("qId".equals(fieldName)) {
			fieldValue = getQId();
		}

		if ("qDesc".equals(fieldName)) {
			fieldValue = getQDesc();
		}

		if ("responseType".equals(fieldName)) {
			fieldValue = getResponseType();
		}

		if ("response".equals(fieldName)) {
			fieldValue = getResponse();
		}

		if ("response".equals(fieldName)) {
			fieldValue = getResponse();
		}if ("preparedDate".equals(fieldName)) {
			fieldValue = getPreparedDate();
		}
		return fieldValue;
	}

	/**
	 * @return the qId
	 */
	public Short getQId() {
		return qId;
	}

	/**
	 * @param qId
	 *            the qId to set
	 */
	public void setQId(Short qId) {
		this.qId = qId;
	}

	/**
	 * @return the qDesc
	 */
	public String getQDesc() {
		return qDesc;
	}

	/**
	 * @param qDesc
	 *            the qDesc to set
	 */
	public void setQDesc(String qDesc) {
		this.qDesc = qDesc;
	}

	/**
	 * @return the responseType
	 */
	public UWQuestionRespType getResponseType() {
		return responseType;
	}

	/**
	 * @param responseType
	 *            the responseType to set
	 */
	public void setResponseType(UWQuestionRespType responseType) {
		this.responseType = responseType;
	}

	/**
	 * @return the response
	 */
	public String getResponse() {
		return response;
	}

	/**
	 * @param response
	 *            the response to set
	 */
	public void setResponse(String response) {
		this.response = response;
	}

	

	/**
	 * @return the preparedDate
	 */
	public Date getPreparedDate() {
		return preparedDate;
	}

	/**
	 * @param preparedDate the preparedDate to set
	 */
	public void setPreparedDate(Date preparedDate) {
		this.preparedDate = preparedDate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "UWQuestionVO [qId=" + qId + ", qDesc=" + qDesc
				+ ", responseType=" + responseType + ", response=" + response
				+ "]";
	}

	/**
	 * Both qId values must be set, because unboxing a null Short throws NullPointerException. The
	 * difference of two shorts always fits in an int, so it cannot overflow: qId 5 against 12
	 * gives -7.
	 */
	@Override
	public int compareTo(UWQuestionVO o) {
		return this.qId - o.qId;
	}

}
