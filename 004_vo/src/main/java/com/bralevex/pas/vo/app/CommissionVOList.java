package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;
import com.mindtree.ruc.cmn.utils.List;

/**
 * The Class CommissionVOList.
 * 
 */
public class CommissionVOList extends BaseVO {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The commission list. */
	private java.util.List<CommissionVO> commision = new List<CommissionVO>(CommissionVO.class);

	/**
	 * 
	 * {@code @inheritDoc}
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		return "CommissionVOList [commision=" + commision + "]";
	}

	/**
	 * Gets the commission list.
	 * 
	 * @return commission list
	 */
	public java.util.List<CommissionVO> getCommision() {
		return commision;
	}

	/**
	 * Sets the commission list.
	 * 
	 * @param commision
	 *            the new commission list.
	 */
	public void setCommision(java.util.List<CommissionVO> commision) {
		// Replacing the list discards the typed List built in the initializer. A null argument
		// makes getCommision return null.
		this.commision = commision;
	}

	/**
	 * The class does not itself declare IFieldValue. The key must be spelled "commision" exactly
	 * as the field is; any other name returns null.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("commision".equals(fieldName)) {
			fieldValue = getCommision();
		}
		return fieldValue;
	}

}
