/*
 * Holds a group of underwriting question objects plus a cascaded flag. Both can be read through
 * ordinary getters and setters, or by name through getFieldValue.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

public class UWQuestionsVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list built with the element class, so getQuestions returns a list rather
	 * than null until setQuestions runs. setQuestions stores the caller's list reference, not a
	 * copy.
	 */
	private java.util.List<UWQuestionVO> questions = new List<UWQuestionVO>(
			UWQuestionVO.class);

	private Boolean isCascaded;

	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;

		if ("questions".equals(fieldName)) {
			fieldValue = getQuestions();
		}

		if ("isCascaded".equals(fieldName)) {
			// Returns the Boolean wrapper unchanged, so an unset flag comes back as null.
			fieldValue = isCascaded();
		}

		return fieldValue;
	}

	/**
	 * @return the questions
	 */
	public java.util.List<UWQuestionVO> getQuestions() {
		return questions;
	}

	/**
	 * @param questions
	 *            the questions to set
	 */
	public void setQuestions(java.util.List<UWQuestionVO> questions) {
		this.questions = questions;
	}

	/**
	 * @return the isCascaded
	 */
	public Boolean isCascaded() {
		return isCascaded;
	}

	/**
	 * @param isCascaded
	 *            the isCascaded to set
	 */
	public void setCascaded(Boolean isCascaded) {
		this.isCascaded = isCascaded;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "UWQuestionsVO [questions=" + questions + ", isCascaded="
				+ isCascaded + "]";
	}

}
