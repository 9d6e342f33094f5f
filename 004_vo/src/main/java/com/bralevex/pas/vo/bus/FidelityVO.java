package com.bralevex.pas.vo.bus;

public class FidelityVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;
}
