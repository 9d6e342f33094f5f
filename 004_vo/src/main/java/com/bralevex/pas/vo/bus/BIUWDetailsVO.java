package com.bralevex.pas.vo.bus;

public class BIUWDetailsVO extends UWDetails {

	private static final long serialVersionUID = 1L;
}
