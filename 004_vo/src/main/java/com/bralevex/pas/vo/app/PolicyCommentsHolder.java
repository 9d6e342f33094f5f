/*
 * Bundles the policy details, a common-details object and the comments for one policy into a
 * single carrier. Each part is set and read on its own through its accessor pair.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;
import com.bralevex.pas.vo.bus.CommentsVO;
import com.bralevex.pas.vo.bus.PolicyVO;
import com.bralevex.pas.vo.cmn.CommonVO;

/**
 * @File Name : PolicyCommentsHolder.java <br>
 *            Description : This is the POJO class for Policy Comments related
 *            data
 * 
 */
public class PolicyCommentsHolder extends BaseVO implements IFieldValue {

	private static final long serialVersionUID = 1L;

	private PolicyVO policyDetails;

	private CommonVO commonDetails;

	private CommentsVO comments;

	/**
	 * Returns null for every field name, including the three property names, so lookup by name
	 * yields nothing here and callers must use the getters.
	 */
	public Object getFieldValue(String fieldName) {

		return null;
	}

	public PolicyVO getPolicyDetails() {
		return policyDetails;
	}

	public void setPolicyDetails(PolicyVO policyDetails) {
		this.policyDetails = policyDetails;
	}

	public CommentsVO getComments() {
		return comments;
	}

	public void setComments(CommentsVO comments) {
		this.comments = comments;
	}

	public CommonVO getCommonDetails() {
		return commonDetails;
	}

	public void setCommonDetails(CommonVO commonDetails) {
		this.commonDetails = commonDetails;
	}
}
