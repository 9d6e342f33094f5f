package com.bralevex.pas.vo.app;

import com.mindtree.ruc.cmn.base.BaseVO;

public class PaymentReportVO extends BaseVO {

	private static final long serialVersionUID = 1L;
}
