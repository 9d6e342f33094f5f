package com.bralevex.pas.vo.bus;

public class PersonalAccidentVO extends PolicyDataVO {

	private static final long serialVersionUID = 1L;
}
