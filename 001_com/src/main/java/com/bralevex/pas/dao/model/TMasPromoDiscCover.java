/*
 * Row that holds only its key, so all of its data is the promotional code inside
 * TMasPromoDiscCoverId. It has no equals of its own, so two rows compare by identity.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

/**
 * A cover that a promotional code discounts.
 */
public class TMasPromoDiscCover implements Serializable {

	private static final long serialVersionUID = 1L;

	private TMasPromoDiscCoverId id;

	public TMasPromoDiscCover() {
	}

	public TMasPromoDiscCoverId getId() {
		return this.id;
	}

	public void setId(TMasPromoDiscCoverId id) {
		this.id = id;
	}
}
