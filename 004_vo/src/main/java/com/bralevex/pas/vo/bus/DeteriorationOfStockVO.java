package com.bralevex.pas.vo.bus;

public class DeteriorationOfStockVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;
}
