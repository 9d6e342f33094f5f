/*
 * Stand-in for the framework's generic holder VO (com.mindtree.ruc).
 */
package com.mindtree.ruc.cmn.vo;

import com.mindtree.ruc.cmn.base.BaseVO;

public class DataHolderVO<T> extends BaseVO {

	private static final long serialVersionUID = 1L;

	private T data;

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
