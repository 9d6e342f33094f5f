package com.bralevex.pas.vo.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

public class TableData<T> extends BaseVO {

	private static final long serialVersionUID = 1L;
}
