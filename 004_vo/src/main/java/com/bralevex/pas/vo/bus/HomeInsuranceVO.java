package com.bralevex.pas.vo.bus;

public class HomeInsuranceVO extends PolicyDataVO {

	private static final long serialVersionUID = 1L;
}
