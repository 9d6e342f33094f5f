package com.bralevex.pas.vo.app;

/**
 * The Enum RuleContext. Contexts in which rules are applied.
 */
public enum RuleContext {
	
	/**
	 * values() and ordinal() follow this declaration order.
	 */
	ISSUE_QUOTE,
	
	EDIT_QUOTE,
	
	QUOTE_PREMIUM,
	
	CUMULATIVE_LOSS_QUANTUM
	
}
