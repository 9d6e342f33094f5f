package com.bralevex.pas.vo.bus;

import com.mindtree.ruc.cmn.base.BaseVO;

public class PersonalAccidentPersonVO extends BaseVO {

	private static final long serialVersionUID = 1L;
}
