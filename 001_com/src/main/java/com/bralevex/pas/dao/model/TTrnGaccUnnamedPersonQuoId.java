/*
 * Composite key made of a gup id and a validity start date, compared and hashed by value so that
 * two keys built from the same pair count as equal in hashed collections. Both parts can be
 * changed through setters, so changing a key after it is stored in such a collection leaves it
 * under its old hash.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.POJOId;

import java.io.Serializable;
import java.util.Date;

public class TTrnGaccUnnamedPersonQuoId implements Serializable, POJOId {
	
	private long gupId;
	private Date gupValidityStartDate;
	
	
	public TTrnGaccUnnamedPersonQuoId() { }
	
	
	public TTrnGaccUnnamedPersonQuoId(long gupId, Date gupValidityStartDate) {
		this.gupId = gupId;
		this.gupValidityStartDate = gupValidityStartDate;
	}
	
	
	public long getGupId() {
		return gupId;
	}
	
	
	public void setGupId(long gupId) {
		this.gupId = gupId;
	}
	
	
	public Date getGupValidityStartDate() {
		return gupValidityStartDate;
	}
	
	
	public void setGupValidityStartDate(Date gupValidityStartDate) {
		this.gupValidityStartDate = gupValidityStartDate;
	}


	/**
	 * Matches any instance of this class or a subclass. Dates count as equal when both are null or
	 * when Date.equals holds.
	 */
	public boolean equals(Object other) {

		if (this == other) {
			return true; 
		}
		if ( (other == null) ) {
			return false;
		}
		
		if ( !(other instanceof TTrnGaccUnnamedPersonQuoId) ) {
			return false;
		}
		
		TTrnGaccUnnamedPersonQuoId castOther = (TTrnGaccUnnamedPersonQuoId) other;
		
		return 
		( this.getGupId() == castOther.getGupId() )
		&& ( (this.getGupValidityStartDate() == castOther.getGupValidityStartDate() ) || ( this.getGupValidityStartDate() != null && castOther.getGupValidityStartDate() != null && this.getGupValidityStartDate().equals(castOther.getGupValidityStartDate() ) ) );

	}
	
	
	public int hashCode() {
		
		int result = 17;
		
		// The cast keeps only the low 32 bits of gupId, so ids that differ only above bit 31 give
		// the same term here.
		result = 37 * result + (int) this.getGupId();
		result = 37 * result + ( getGupValidityStartDate() == null ? 0 : this.getGupValidityStartDate().hashCode() );
		return result;

	}

}
