/*
 * Composite key of a long bldId and a Date bldValidityStartDate, with equals and hashCode over
 * both and a toString that prints them. It also implements POJOWrapperId: that interface's id and
 * date accessors map onto bldId and bldValidityStartDate. The endt and policy getters return null
 * because this key has no such fields.
 */
package com.bralevex.pas.dao.model;

import com.bralevex.pas.cmn.pojo.wrapper.POJOWrapperId;

import java.io.Serializable;
import java.util.Date;

public class TTrnBuildingQuoId implements Serializable,POJOWrapperId {


	/**
	 * Fixes the version of the serialized form. Changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 564L;

	private long bldId;
    private Date bldValidityStartDate;

    public TTrnBuildingQuoId() {
    }

    public TTrnBuildingQuoId(long bldId, Date bldValidityStartDate) {
       this.bldId = bldId;
       this.bldValidityStartDate = bldValidityStartDate;
    }
   
    public long getBldId() {
        return this.bldId;
    }
    
    public void setBldId(long bldId) {
        this.bldId = bldId;
    }
    public Date getBldValidityStartDate() {
        return this.bldValidityStartDate;
    }
    
    public void setBldValidityStartDate(Date bldValidityStartDate) {
        this.bldValidityStartDate = bldValidityStartDate;
    }


   /**
    * bldId must match exactly. The dates match when both are null, or when Date.equals holds,
    * which compares millisecond values.
    */
   public boolean equals(Object other) {
         if ( (this == other ) ) return true;
		 if ( (other == null ) ) return false;
		 if ( !(other instanceof TTrnBuildingQuoId) ) return false;
		 TTrnBuildingQuoId castOther = ( TTrnBuildingQuoId ) other; 
         
		 return (this.getBldId()==castOther.getBldId())
 && ( (this.getBldValidityStartDate()==castOther.getBldValidityStartDate()) || ( this.getBldValidityStartDate()!=null && castOther.getBldValidityStartDate()!=null && this.getBldValidityStartDate().equals(castOther.getBldValidityStartDate()) ) );
   }
   
   /**
    * The cast keeps only the low 32 bits of bldId, so ids that differ only in the high bits share
    * a hash but still differ under equals. For example, bldId 5 with a null date gives 37*17+5 =
    * 634, then 37*634+0 = 23458.
    */
   public int hashCode() {
         int result = 17;
         
         result = 37 * result + (int) this.getBldId();
         result = 37 * result + ( getBldValidityStartDate() == null ? 0 : this.getBldValidityStartDate().hashCode() );
         return result;
   }


	
	/**
	 * id must not be null, because unboxing a null Long for setBldId throws NullPointerException.
	 */
	public void setId(Long id){
		
		setBldId(id);
		
	}

	public void setVSD(Date vsd) {
		setBldValidityStartDate(vsd);
		
	}

	public void setEndtId(Long endtId) {
		
		
	}

	@Override
	public void setPolicyId(Long policyId) {
		
		
	}
	
	@Override
	public Long getId() {
		// Boxes the primitive bldId, so this never returns null.
		return getBldId();
	}

	@Override
	public Date getVSD() {
		return getBldValidityStartDate();
	}

	@Override
	public Long getEndtId() {	
			// Always null, as this key has no such field.
			return null;
		
	}

	@Override
	public Long getPolicyId() {
		return null;
		
	}

	@Override
	public String toStringPojoId() {
		// Delegates to toString. For example, with bldId 5 and no date set it gives
		// TTrnBuildingQuoId [bldId=5, bldValidityStartDate=null].
		return toString();
	}

	@Override
	public String toString() {
		return "TTrnBuildingQuoId [bldId=" + bldId + ", bldValidityStartDate="
				+ bldValidityStartDate + "]";
	}


}
