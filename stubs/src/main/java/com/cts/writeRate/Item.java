/*
 * Stand-in for the rating engine's client model: one rated item (a risk) and its coverages.
 */
package com.cts.writeRate;

public class Item {

	private Coverage[] coverages;

	public Coverage[] getCoverages() {
		return coverages;
	}

	public void setCoverages(Coverage[] coverages) {
		this.coverages = coverages;
	}
}
