package com.bralevex.pas.vo.bus;

public class TravelInsuranceVO extends PolicyDataVO {

	private static final long serialVersionUID = 1L;
}
