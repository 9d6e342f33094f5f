package com.bralevex.pas.vo.cmn;

import com.mindtree.ruc.cmn.base.BaseVO;

public class CommonVO extends BaseVO {

	private static final long serialVersionUID = 1L;
}
