/*
 * Groups a class code and a policy type with a list of commission entries and a list of PAR
 * content entries. All four are exposed both through ordinary accessors and through getFieldValue,
 * which looks them up by name.
 */
package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.reflect.IFieldValue;
import com.mindtree.ruc.cmn.utils.List;

/**
 * @File Name : ParContentHolder.java <br>
 *            Description : This is the POJO class for PAR Content related data
 * 
 */
public class ParContentHolder extends BaseVO implements IFieldValue {

	private static final long serialVersionUID = 1L;

	private Integer classCode;

	private Integer policyType;

	/**
	 * Both lists start as empty instances built with their element class, so a fresh holder
	 * returns non-null lists until a setter replaces them, possibly with null.
	 */
	private List<CommissionVO> commission = new List<CommissionVO>(CommissionVO.class);

	private List<ParContent> parContent = new List<ParContent>(ParContent.class);

	/** {@inheritDoc} */
	@Override
	public Object getFieldValue(String fieldName) {

		// Compares the name with each of the four property names. An unmatched name or null
		// returns null, and a list comes back as the same reference held in the field, so changes
		// to it show in this holder.
		Object fieldValue = null;
		if ("classCode".equals(fieldName)) {
			fieldValue = getClassCode();
		}

		if ("policyType".equals(fieldName)) {
			fieldValue = getPolicyType();
		}

		if ("commission".equals(fieldName)) {
			fieldValue = getCommission();
		}
		if ("parContent".equals(fieldName)) {
			fieldValue = getParContent();
		}
		return fieldValue;

	}

	public List<ParContent> getParContent() {
		return parContent;
	}

	public void setParContent(List<ParContent> parContent) {
		this.parContent = parContent;
	}

	public List<CommissionVO> getCommission() {
		return commission;
	}

	public void setCommission(List<CommissionVO> commission) {
		this.commission = commission;
	}

	public Integer getClassCode() {
		return classCode;
	}

	public void setClassCode(Integer classCode) {
		this.classCode = classCode;
	}

	public Integer getPolicyType() {
		return policyType;
	}

	public void setPolicyType(Integer policyType) {
		this.policyType = policyType;
	}

}
