/*
 * Three-part key of tskId, tskAssignor and tskAssignee, each a nullable wrapper; two instances are
 * equal only when all three match, and hashCode mixes the same three values so it agrees with
 * equals.
 */
package com.bralevex.pas.dao.model;

import java.io.Serializable;

public class VTrnTaskId implements Serializable {

	private Long tskId;
	private Integer tskAssignor;
	private Integer tskAssignee;

	public VTrnTaskId() {
	}

	/**
	 * Takes all three parts; the no-arg constructor leaves all of them null.
	 */
	public VTrnTaskId(Long tskId, Integer tskAssignor, Integer tskAssignee) {
		this.tskId = tskId;
		this.tskAssignor = tskAssignor;
		this.tskAssignee = tskAssignee;
	}

	public Long getTskId() {
		return this.tskId;
	}

	public void setTskId(Long tskId) {
		this.tskId = tskId;
	}

	public Integer getTskAssignor() {
		return this.tskAssignor;
	}

	public void setTskAssignor(Integer tskAssignor) {
		this.tskAssignor = tskAssignor;
	}

	public Integer getTskAssignee() {
		return this.tskAssignee;
	}

	public void setTskAssignee(Integer tskAssignee) {
		this.tskAssignee = tskAssignee;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof VTrnTaskId))
			return false;
		VTrnTaskId castOther = (VTrnTaskId) other;

		// For each field, == covers the same object or both null, and the equals branch covers
		// distinct boxed objects with the same value, which == alone would miss.
		return ((this.getTskId() == castOther.getTskId()) || (this.getTskId() != null
				&& castOther.getTskId() != null && this.getTskId().equals(
				castOther.getTskId())))
				&& ((this.getTskAssignor() == castOther.getTskAssignor()) || (this
						.getTskAssignor() != null
						&& castOther.getTskAssignor() != null && this
						.getTskAssignor().equals(castOther.getTskAssignor())))
				&& ((this.getTskAssignee() == castOther.getTskAssignee()) || (this
						.getTskAssignee() != null
						&& castOther.getTskAssignee() != null && this
						.getTskAssignee().equals(castOther.getTskAssignee())));
	}

	public int hashCode() {
		int result = 17;

		// Each step multiplies by 37 and adds the next part, with null counted as 0 and int
		// overflow wrapping. For 1, 2, 3: 37 * 17 + 1 = 630, 37 * 630 + 2 = 23312, 37 * 23312 + 3
		// = 862547.
		result = 37 * result
				+ (getTskId() == null ? 0 : this.getTskId().hashCode());
		result = 37
				* result
				+ (getTskAssignor() == null ? 0 : this.getTskAssignor()
						.hashCode());
		result = 37
				* result
				+ (getTskAssignee() == null ? 0 : this.getTskAssignee()
						.hashCode());
		return result;
	}

}
