/*
 * Defines the five constants SBS, HOME, TRAVEL, PA and WC; their declaration order fixes each
 * one's ordinal.
 */
package com.bralevex.pas.vo.bus;

public enum LOB {
	SBS, HOME, TRAVEL,PA,WC;
}
