/*
 * Stand-in for the rules engine's SOAP client: an attribute's name and value.
 */
package com.bralevex.rulesengine.client;

public class RuleAttribute {

	private String attributeName;

	private String attributeValue;

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getAttributeValue() {
		return attributeValue;
	}

	public void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
}
