/*
 * Stand-in for the rules engine's REST client: a fact and its characteristics.
 */
package com.rsame.rulesengine.restfulclient.request;

import java.util.ArrayList;
import java.util.List;

public class Fact {

	private List<Characteristics> characteristics;

	public List<Characteristics> getCharacteristics() {
		if (characteristics == null)
			characteristics = new ArrayList<Characteristics>();
		return characteristics;
	}
}
