package com.bralevex.pas.vo.bus;

public class DeteriorationOfStockUWDetailsVO extends UWDetails {

	private static final long serialVersionUID = 1L;
}
