package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

public class PolicyDetailsVO extends BaseVO {

	private static final long serialVersionUID = 1L;
}
