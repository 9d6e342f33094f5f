/*
 * Stand-in for the rules engine's REST client: a characteristic's name and its outcome; two are
 * equal when their names are.
 */
package com.rsame.rulesengine.restfulclient.response;

public class Characteristics {

	private String name;

	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null || other.getClass() != getClass())
			return false;
		String otherName = ((Characteristics) other).name;
		return name == null ? otherName == null : name.equals(otherName);
	}

	@Override
	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}
}
