/*
 * A value object with no fields of its own; its getFieldValue returns null for every field name.
 */
package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

public class BusinessSourceVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	@Override
	public Object getFieldValue(String fieldName) {
		return null;
	}

}
