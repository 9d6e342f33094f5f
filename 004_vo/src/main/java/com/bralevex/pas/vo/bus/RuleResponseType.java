package com.bralevex.pas.vo.bus;

public enum RuleResponseType {
	Pass, Fail, HardStop, Info;
}
