package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * Optional covers of the workmen compensation section.
 */
public class WCCoversVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Boolean paCover;

	public Boolean getPACover() {
		return paCover;
	}

	public void setPACover(Boolean paCover) {
		this.paCover = paCover;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, returns null.
	 */
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("paCover".equals(fieldName)) {
			fieldValue = getPACover();
		}
		return fieldValue;
	}
}
