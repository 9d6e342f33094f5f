/*
 * Composite key for the person quote row, made of a numeric id and a validity start date, compared
 * by value in equals and hashCode. The POJOWrapperId methods map the generic id and VSD names onto
 * these two fields.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

public class TTrnWctplPersonQuoId implements Serializable, POJOWrapperId {

	private static final long serialVersionUID = 5859911561595323477L;
	/**
	 * A primitive long, so it is 0, never null, after the no-arg constructor.
	 */
	private long wprId;
     private Date wprValidityStartDate;

    public TTrnWctplPersonQuoId() {
    }

    public TTrnWctplPersonQuoId(long wprId, Date wprValidityStartDate) {
       this.wprId = wprId;
       this.wprValidityStartDate = wprValidityStartDate;
    }
   
    public long getWprId() {
        return this.wprId;
    }
    
    public void setWprId(long wprId) {
        this.wprId = wprId;
    }
    public Date getWprValidityStartDate() {
        return this.wprValidityStartDate;
    }
    
    public void setWprValidityStartDate(Date wprValidityStartDate) {
        this.wprValidityStartDate = wprValidityStartDate;
    }

    /**
     * Two keys match when their ids are equal and their start dates are both null or equal by
     * Date.equals; a null date never matches a non-null one.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( (other == null ) ) return false;
        if ( !(other instanceof TTrnWctplPersonQuoId) ) return false;
        TTrnWctplPersonQuoId castOther = ( TTrnWctplPersonQuoId ) other; 
        
        return (this.getWprId()==castOther.getWprId())
 && ( (this.getWprValidityStartDate()==castOther.getWprValidityStartDate()) || ( this.getWprValidityStartDate()!=null && castOther.getWprValidityStartDate()!=null && this.getWprValidityStartDate().equals(castOther.getWprValidityStartDate()) ) );
    }
    
    /**
     * Hash built from the same two fields equals compares. The cast keeps only the low 32 bits of
     * wprId. For id 5 and a null date the result is 37*17+5 = 634, then 37*634+0 = 23458.
     */
    @Override
    public int hashCode() {
        int result = 17;
        
        result = 37 * result + (int) this.getWprId();
        result = 37 * result + ( getWprValidityStartDate() == null ? 0 : this.getWprValidityStartDate().hashCode() );
        return result;
    }

	/**
	 * Auto-unboxes its argument, so passing null throws NullPointerException instead of clearing
	 * the id.
	 */
	public void setId(Long id) {
		this.setWprId(id);
	}

	public void setVSD(Date vsd) {
		this.setWprValidityStartDate(vsd);
	}

	/**
	 * This key stores no endorsement or policy id, so these setters drop their argument and the
	 * matching getters below return null.
	 */
	public void setEndtId(Long endtId) {
		//Do Nothing
	}

	public void setPolicyId(Long policyId) {
		//Do Nothing
	}

	public Long getId() {
		return this.getWprId();
	}

	public Date getVSD() {
		return this.getWprValidityStartDate();
	}

	public Long getEndtId() {
		return null;
	}

	public Long getPolicyId() {
		return null;
	}

	/**
	 * The date is printed with Date.toString, and a missing date shows as null.
	 */
	public String toStringPojoId() {
		return "TTrnWctplPersonQuoId [wprId=" + wprId
				+ ", wprValidityStartDate=" + wprValidityStartDate + " ]";
	}
}
