package com.bralevex.pas.vo.bus;

public class EEUWDetailsVO extends UWDetails {

	private static final long serialVersionUID = 1L;
}
