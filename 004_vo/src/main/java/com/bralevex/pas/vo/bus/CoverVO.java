package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * The codes of a cover: cover, cover type and cover sub-type.
 */
public class CoverVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private Short covCode;
	private Short covTypeCode;
	private Short covSubTypeCode;

	public Short getCovCode() {
		return covCode;
	}

	public void setCovCode(Short covCode) {
		this.covCode = covCode;
	}

	public Short getCovTypeCode() {
		return covTypeCode;
	}

	public void setCovTypeCode(Short covTypeCode) {
		this.covTypeCode = covTypeCode;
	}

	public Short getCovSubTypeCode() {
		return covSubTypeCode;
	}

	public void setCovSubTypeCode(Short covSubTypeCode) {
		this.covSubTypeCode = covSubTypeCode;
	}

	/**
	 * Resolves the fields of this class by name; any other name, or null, gives null.
	 */
	@Override
	public Object getFieldValue(String fieldName) {
		Object fieldValue = null;
		if ("covCode".equals(fieldName)) fieldValue = getCovCode();
		if ("covTypeCode".equals(fieldName)) fieldValue = getCovTypeCode();
		if ("covSubTypeCode".equals(fieldName)) fieldValue = getCovSubTypeCode();
		return fieldValue;
	}
}
