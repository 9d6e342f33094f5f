package com.bralevex.pas.vo.bus;

public class TravelBaggageVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;
}
