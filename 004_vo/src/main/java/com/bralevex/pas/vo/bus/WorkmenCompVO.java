package com.bralevex.pas.vo.bus;

public class WorkmenCompVO extends PolicyDataVO {

	private static final long serialVersionUID = 1L;
}
