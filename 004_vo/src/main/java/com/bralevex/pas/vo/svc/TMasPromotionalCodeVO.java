package com.bralevex.pas.vo.svc;

import com.mindtree.ruc.cmn.base.BaseVO;

public class TMasPromotionalCodeVO extends BaseVO {

	private static final long serialVersionUID = 1L;
}
