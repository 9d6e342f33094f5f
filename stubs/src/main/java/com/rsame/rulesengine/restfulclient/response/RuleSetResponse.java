/*
 * Stand-in for the rules engine's REST client: the answer for one rule set, each characteristic
 * with its outcome.
 */
package com.rsame.rulesengine.restfulclient.response;

import java.util.ArrayList;
import java.util.List;

public class RuleSetResponse {

	private List<Characteristics> characteristics;

	public List<Characteristics> getCharacteristics() {
		if (characteristics == null)
			characteristics = new ArrayList<Characteristics>();
		return characteristics;
	}
}
