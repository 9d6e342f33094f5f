/*
 * Stand-in for the rating engine's client model: a rating factor, a name and its value.
 */
package com.cts.writeRate;

public class Factor {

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
}
