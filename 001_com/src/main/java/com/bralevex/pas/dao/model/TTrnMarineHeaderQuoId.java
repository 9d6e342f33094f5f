/*
 * Composite key of a declaration id and a validity start date, with value-based equals and
 * hashCode so that keys built from the same pair match in hashed collections and lookups. Both
 * parts can be changed through setters, so a key changed after it is stored in such a collection
 * stays filed under its old hash.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

public class TTrnMarineHeaderQuoId implements Serializable, POJOId {

	private static final long serialVersionUID = 1L;
	private long mhDeclarationId;
	private Date mhValidityStartDate;

	public TTrnMarineHeaderQuoId() {
	}

	public TTrnMarineHeaderQuoId(long mhDeclarationId, Date mhValidityStartDate) {
		this.mhDeclarationId = mhDeclarationId;
		this.mhValidityStartDate = mhValidityStartDate;
	}

	public long getMhDeclarationId() {
		
		return this.mhDeclarationId;
	}

	public void setMhDeclarationId(long mhDeclarationId) {
		
		this.mhDeclarationId = mhDeclarationId;
	}

	public Date getMhValidityStartDate() {
		
		return this.mhValidityStartDate;
	}

	public void setMhValidityStartDate(Date mhValidityStartDate) {
		
		this.mhValidityStartDate = mhValidityStartDate;
	}

	/**
	 * instanceof lets subclass instances compare equal; two null dates count as equal.
	 */
	public boolean equals(Object other) {
		
		if (this == other)
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof TTrnMarineHeaderQuoId))
			return false;
		TTrnMarineHeaderQuoId castOther = (TTrnMarineHeaderQuoId) other;

		return (this.getMhDeclarationId() == castOther.getMhDeclarationId())
				&& ((this.getMhValidityStartDate() == castOther
						.getMhValidityStartDate()) || (this
						.getMhValidityStartDate() != null
						&& castOther.getMhValidityStartDate() != null && this
						.getMhValidityStartDate().equals(
								castOther.getMhValidityStartDate())));
	}

	public int hashCode() {
		
		int result = 17;
		// Only the low 32 bits of the declaration id enter the hash. For id 5 and a null date:
		// 37*17+5 = 634, then 37*634+0 = 23458.
		result = 37 * result + (int) this.getMhDeclarationId();
		result = 37
				* result
				+ (getMhValidityStartDate() == null ? 0 : this
						.getMhValidityStartDate().hashCode());
		return result;
	}

}
