package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;
import com.mindtree.ruc.cmn.utils.List;

/**
 * @File Name : PolicyDetailsHolder.java <br>
 * Description : This is the POJO class for Policy related data
 * 
 */
public class PolicyDetailsHolder extends BaseVO implements IFieldValue {

	/**
	 * Starts as an empty list typed to PolicyDetailsVO, so it is non-null unless it is set to
	 * null.
	 */
	private List<PolicyDetailsVO> policyDtlList = new List<PolicyDetailsVO>(PolicyDetailsVO.class);

	/**
	 * Always returns null for every name.
	 */
	public Object getFieldValue(String fieldName) {

		return null;
	}

	public List<PolicyDetailsVO> getPolicyDtlList() {
		return policyDtlList;
	}

	public void setPolicyDtlList(List<PolicyDetailsVO> policyResult) {
		this.policyDtlList = policyResult;
	}
}
