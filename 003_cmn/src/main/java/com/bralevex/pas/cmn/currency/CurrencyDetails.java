/*
 * Holds one location's currency data as a mutable bean that a caller fills through the setters and
 * readers then query. No value is checked or defaulted: unset object fields read as null and the
 * two char fields read as the char zero. Scale can be taken from the single currency-wide field or
 * per policy type from the map.
 */
package com.bralevex.pas.cmn.currency;

import java.util.Map;

/**
 * The currency of one location: its scale, symbols, separators and names, and the scale of each
 * policy type.
 */
public class CurrencyDetails {

	/**
	 * Currency-wide scale. Separate per-policy-type scales live in policyTypeScaleMap, and nothing
	 * here keeps the two consistent.
	 */
	private Integer scale;
	private String pfxSymbol;
	private String sfxSymbol;
	/**
	 * Both separators are primitive chars, so an unset one is the char zero rather than null and
	 * cannot be told apart from a zero that was set on purpose.
	 */
	private char decimalPoint;
	private char groupSeparator;
	private String unitName;
	private String fractionName;
	private String currencyEName;
	private String currencyNativeName;
	/**
	 * Keyed by a Short policy type, so lookups need a Short key; an Integer key of equal value
	 * will not match. The setter stores the map reference itself, so later changes to that map
	 * show through the getter.
	 */
	private Map<Short, Integer> policyTypeScaleMap;

	public Integer getScale() {
		return scale;
	}

	public void setScale(Integer scale) {
		this.scale = scale;
	}

	public String getPfxSymbol() {
		return pfxSymbol;
	}

	public void setPfxSymbol(String pfxSymbol) {
		this.pfxSymbol = pfxSymbol;
	}

	public String getSfxSymbol() {
		return sfxSymbol;
	}

	public void setSfxSymbol(String sfxSymbol) {
		this.sfxSymbol = sfxSymbol;
	}

	public char getDecimalPoint() {
		return decimalPoint;
	}

	public void setDecimalPoint(char decimalPoint) {
		this.decimalPoint = decimalPoint;
	}

	public char getGroupSeparator() {
		return groupSeparator;
	}

	public void setGroupSeparator(char groupSeparator) {
		this.groupSeparator = groupSeparator;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getFractionName() {
		return fractionName;
	}

	public void setFractionName(String fractionName) {
		this.fractionName = fractionName;
	}

	public String getCurrencyEName() {
		return currencyEName;
	}

	public void setCurrencyEName(String currencyEName) {
		this.currencyEName = currencyEName;
	}

	public String getCurrencyNativeName() {
		return currencyNativeName;
	}

	public void setCurrencyNativeName(String currencyNativeName) {
		this.currencyNativeName = currencyNativeName;
	}

	public Map<Short, Integer> getPolicyTypeScaleMap() {
		return policyTypeScaleMap;
	}

	public void setPolicyTypeScaleMap(Map<Short, Integer> policyTypeScaleMap) {
		this.policyTypeScaleMap = policyTypeScaleMap;
	}
}
