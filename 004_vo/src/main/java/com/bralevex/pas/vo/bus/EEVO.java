package com.bralevex.pas.vo.bus;

public class EEVO extends RiskGroupDetails {

	private static final long serialVersionUID = 1L;
}
