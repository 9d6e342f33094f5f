/*
 * A BaseVO with one mutable String field, which is null until setField is called, and a toString
 * that shows it.
 */
package com.bralevex.pas.sample.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

/**
 * The sample service's input: one text field.
 */
public class TestVO extends BaseVO {

	private static final long serialVersionUID = 1L;

	private String field;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	@Override
	public String toString() {
		return "TestVO [field=" + field + "]";
	}
}
