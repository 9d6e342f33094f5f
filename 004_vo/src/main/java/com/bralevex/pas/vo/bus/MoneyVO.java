package com.bralevex.pas.vo.bus;

public class MoneyVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;
}
