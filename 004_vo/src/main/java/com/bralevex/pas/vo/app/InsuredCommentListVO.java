/*
 * Wraps a list of InsuredCommentVO entries so the list travels as one BaseVO and can be read by
 * name through getFieldValue.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;

import java.util.List;

public class InsuredCommentListVO extends BaseVO  implements IFieldValue{

	private static final long serialVersionUID = 1L;
	private List<InsuredCommentVO> insuredComments;
	
	
	
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		// Only "insuredComments" matches; any other name, or null, gives null, and the list itself
		// is returned, not a copy.
		if("insuredComments".equals(fieldName)){
			fieldValue = getInsuredComments();
		}
		return fieldValue;

	}

	/**
	 * @return the insuredComments
	 */
	public List<InsuredCommentVO> getInsuredComments() {
		return insuredComments;
	}

	/**
	 * @param insuredComments the insuredComments to set
	 */
	public void setInsuredComments(List<InsuredCommentVO> insuredComments) {
		this.insuredComments = insuredComments;
	}



	

	
	
}
