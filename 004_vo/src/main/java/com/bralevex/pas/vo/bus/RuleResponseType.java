package com.bralevex.pas.vo.bus;

/**
 * Outcome of a rule. A higher precedence outranks a lower one: Pass, Info, Fail, HardStop.
 */
public enum RuleResponseType {
	Pass(0), Info(1), Fail(2), HardStop(3);

	private final int precedence;

	private RuleResponseType(int precedence) {
		this.precedence = precedence;
	}

	public int getPrecedence() {
		return precedence;
	}

	/**
	 * Tells whether the value is the exact name of one of the types.
	 */
	public static boolean contains(String value) {
		for (RuleResponseType type : values()) {
			if (type.name().equals(value)) {
				return true;
			}
		}
		return false;
	}
}
